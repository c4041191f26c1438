/*
 * Renders each JobDetailRow of a report as one multi-line text in a RecyclerView. The rows and the
 * elongation switch are both set from outside, and each change redraws the whole list. Until
 * setJobs is called the list shows nothing. The text is rebuilt on every bind: two lines per row,
 * or three while elongation is enabled.
 */
package cloud.jallefen.contecprestressingcontrol.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo;

import java.util.ArrayList;

/**
 * Shows the rows of one job report: number, date, gun, section, expected and real load, error,
 * and the elongations when the report has them.
 */
public class JobRowsAdapter extends RecyclerView.Adapter<JobRowsAdapter.RowViewHolder> {
    class RowViewHolder extends RecyclerView.ViewHolder {
        private final TextView rowView;

        private RowViewHolder(View itemView) {
            super(itemView);
            rowView = itemView.findViewById(R.id.job_row_text);
        }
    }

    private final LayoutInflater mInflater;
    private ArrayList<JobDetailsInfo.JobDetailRow> mRows;
    private boolean mElongationEnabled;

    public JobRowsAdapter(Context context, boolean elongationEnabled) {
        this.mInflater = LayoutInflater.from(context);
        this.mElongationEnabled = elongationEnabled;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowViewHolder(mInflater.inflate(R.layout.list_item_job_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        JobDetailsInfo.JobDetailRow row = mRows.get(position);
        StringBuilder text = new StringBuilder();
        // First line holds number and date; second holds gun, rope section, expected over real
        // load, then error. Fields are separated by two spaces, so an expected load of 100 and a
        // real load of 98 read "100 / 98".
        text.append(row.getNumber()).append("  ").append(row.getDateTime())
                .append("\n").append(row.getGun()).append("  ").append(row.getRopeSection())
                .append("  ").append(row.getExpectedLoad()).append(" / ").append(row.getRealLoad())
                .append("  ").append(row.getError());
        // The third line, measured over theoretical elongation, appears only while the flag is on.
        // Turning the flag off drops the line on the next redraw.
        if (mElongationEnabled) {
            text.append("\n").append(row.getElongation()).append(" / ").append(row.getElongationTheor());
        }
        holder.rowView.setText(text);
    }

    public void setElongationEnabled(Boolean elongationEnabled) {
        // A null Boolean counts as disabled, so the primitive field is never unboxed from null.
        mElongationEnabled = elongationEnabled != null && elongationEnabled;
        notifyDataSetChanged();
    }

    public void setJobs(ArrayList<JobDetailsInfo.JobDetailRow> rows) {
        // The list is kept by reference; a null list yields zero items.
        mRows = rows;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mRows != null ? mRows.size() : 0;
    }
}
