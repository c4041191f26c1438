/*
 * Shows a list of Machine records as clickable cards and reports which machine was tapped.
 * setMachines stores the list and rebinds every row. getItemCount and onBindViewHolder read that
 * list, and until the first setMachines call it is null and the count is 0. Each card's click
 * handler passes the bound machine's id to the fragment listener, if there is one.
 */
package cloud.jallefen.contecprestressingcontrol.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.ui.MachineListFragment;

import java.util.List;

public class MachineListAdapter extends RecyclerView.Adapter<MachineListAdapter.MachineViewHolder> {
    /**
     * Looks up the card and its three text views once for each inflated row, so rebinding a
     * recycled row only sets text and the click handler.
     */
    class MachineViewHolder extends RecyclerView.ViewHolder {
        private final TextView machineNameView;
        private final TextView machinePublicAddress;
        private final TextView machineSerialNumberView;
        public final CardView machineCardView;

        private MachineViewHolder(View itemView) {
            super(itemView);
            machineCardView = itemView.findViewById(R.id.machine_card_view);
            machineNameView = itemView.findViewById(R.id.machineName);
            machinePublicAddress = itemView.findViewById(R.id.publicAddress);
            machineSerialNumberView = itemView.findViewById(R.id.serialNumber);
        }
    }

    private final LayoutInflater mInflater;
    /**
     * Holds the reference passed to setMachines. It is null until that first call, which is why
     * getItemCount and onBindViewHolder check for null.
     */
    private List<Machine> mMachines; // Cached copy of machines
    /**
     * May be null. In that case taps on a card do nothing.
     */
    private final MachineListFragment.OnFragmentInteractionListener mListener;

    public MachineListAdapter(Context context, MachineListFragment.OnFragmentInteractionListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.mListener = listener;
    }

    @Override
    public MachineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Inflating
        // against parent still applies its layout params.
        View itemView = mInflater.inflate(R.layout.list_item_machine, parent, false);
        return new MachineViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MachineViewHolder holder, int position) {
        if (mMachines != null) {
            // position ranges from 0 to size minus 1, because getItemCount returns
            // mMachines.size() for a non-null list.
            final Machine current = mMachines.get(position);
            holder.machineNameView.setText(current.getName());
            holder.machineSerialNumberView.setText(current.getSerialNumber());
            holder.machinePublicAddress.setText(current.getPublicAddress());
            // A new handler is set on every bind because holders are reused. The handler captures
            // current, so a tap reports the machine bound at that moment, not one from an earlier
            // use of the holder.
            holder.machineCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onTapInteraction(current.getId());
                    }
                }
            });
        } else {
            // Covers the case of data not being ready yet.
            holder.machineNameView.setText(R.string.no_machine);
        }
    }

    public void setMachines(List<Machine> machines){
        mMachines = machines;
        // Rebinds every visible row with no diffing, so replacing a long list redraws all of it.
        notifyDataSetChanged();
    }

    // getItemCount() is called many times, and when it is first called,
    // mMachines has not been updated (means initially, it's null, and we can't return null).
    @Override
    public int getItemCount() {
        if (mMachines != null)
            return mMachines.size();
        else return 0;
    }

}
