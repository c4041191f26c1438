/*
 * Shows a machine's MachineBackup rows in a RecyclerView and turns a tap on a card into a call to
 * the fragment's listener, passing that backup. The list is replaced as a whole through
 * setBackups, and each call redraws every row. Until the first call the adapter reports zero rows,
 * so binding never reads a null list. Each row reuses the job list item layout, and its file-name
 * text shows the backup's creation date.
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
import cloud.jallefen.contecprestressingcontrol.db.entity.MachineBackup;
import cloud.jallefen.contecprestressingcontrol.ui.BackupDataListFragment;

import java.util.List;

/**
 * Lists a machine's stored backups by creation date and hands the tapped one to the listener.
 */
public class BackupDataListAdapter extends RecyclerView.Adapter<BackupDataListAdapter.BackupViewHolder> {
    /**
     * Holds the card and the text of one reused job-list row. The ids belong to list_item_job, so
     * the layout and these lookups must change together.
     */
    class BackupViewHolder extends RecyclerView.ViewHolder {
        private final TextView backupDateView;
        private final CardView backupCardView;

        private BackupViewHolder(View itemView) {
            super(itemView);
            backupCardView = itemView.findViewById(R.id.job_card_view);
            backupDateView = itemView.findViewById(R.id.job_file_name);
        }
    }

    private final LayoutInflater mInflater;
    private final BackupDataListFragment.OnItemClickListener mListener;
    private List<MachineBackup> mBackups;

    public BackupDataListAdapter(Context context, BackupDataListFragment.OnItemClickListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.mListener = listener;
    }

    @NonNull
    @Override
    public BackupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BackupViewHolder(mInflater.inflate(R.layout.list_item_job, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BackupViewHolder holder, int position) {
        // The backup is final so the click listener below captures the backup of this bind. A
        // recycled holder gets a new listener on its next bind.
        final MachineBackup backup = mBackups.get(position);
        holder.backupDateView.setText(backup.getCreationDateString());
        holder.backupCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, taps do nothing.
                if (mListener != null) {
                    mListener.onItemClick(backup);
                }
            }
        });
    }

    public void setBackups(List<MachineBackup> backups) {
        // The list is kept by reference, not copied. With no item diff, notifyDataSetChanged
        // redraws every row.
        mBackups = backups;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mBackups != null ? mBackups.size() : 0;
    }
}
