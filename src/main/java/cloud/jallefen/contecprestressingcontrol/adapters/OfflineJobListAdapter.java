/*
 * Lists Job entries as cards labelled from their file names and reports the tapped job's file name
 * to the fragment listener. setJobs stores the list and rebinds everything. getItemCount gives 0
 * while the list is null. A row's label is built from the date and commessa parsed from the file
 * name, and the raw file name is shown if parsing throws.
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
import cloud.jallefen.contecprestressingcontrol.model.Job;
import cloud.jallefen.contecprestressingcontrol.ui.OfflineJobListFragment;

import java.util.List;

public class OfflineJobListAdapter extends RecyclerView.Adapter<OfflineJobListAdapter.MachineViewHolder> {
    /**
     * Holds the card and the single text view that shows the job label.
     */
    class MachineViewHolder extends RecyclerView.ViewHolder {
        private final TextView jobFileNameView;
        public final CardView jobCardView;

        private MachineViewHolder(View itemView) {
            super(itemView);
            jobCardView = itemView.findViewById(R.id.job_card_view);
            jobFileNameView = itemView.findViewById(R.id.job_file_name);
        }
    }

    private final LayoutInflater mInflater;
    /**
     * Reference from setJobs. It is null before the first call.
     */
    private List<Job> mJobs; // Cached copy of jobs
    /**
     * Taps are ignored when this is null.
     */
    private final OfflineJobListFragment.OnFragmentInteractionListener mListener;

    public OfflineJobListAdapter(Context context, OfflineJobListFragment.OnFragmentInteractionListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.mListener = listener;
    }

    @Override
    public MachineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_item_job, parent, false);
        return new MachineViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MachineViewHolder holder, int position) {
        // The isEmpty check adds nothing in practice, because an empty list makes getItemCount 0
        // and no row is bound.
        if (mJobs != null && ! mJobs.isEmpty()) {
            final Job current = mJobs.get(position);
            try {
                // The date and commessa strings are joined with no separator between them. Any
                // exception from either parse falls through to the catch.
                holder.jobFileNameView.setText(current.getDateFromFilename() + current.getCommessaFromFilename());
            } catch (Exception e) {
                // Falls back to the unparsed file name, so every bound row still shows some text.
                holder.jobFileNameView.setText(current.getFileName());
            }
            holder.jobCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // Jobs are identified by file name rather than by id, so the listener must
                        // find the job by that name.
                        mListener.onTapInteraction(current.getFileName());
                    }
                }
            });
        } else {
            // Covers the case of data not being ready yet.
            holder.jobFileNameView.setText(R.string.no_job);
        }
    }

    public void setJobs(List<Job> jobs){
        mJobs = jobs;
        // Every row is redrawn after a replacement, whatever changed.
        notifyDataSetChanged();
    }

    // getItemCount() is called many times, and when it is first called,
    // mJobs has not been updated (means initially, it's null, and we can't return null).
    @Override
    public int getItemCount() {
        if (mJobs != null)
            return mJobs.size();
        else return 0;
    }

}
