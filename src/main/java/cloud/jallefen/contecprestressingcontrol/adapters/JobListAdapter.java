package cloud.jallefen.contecprestressingcontrol.adapters;

import android.content.Context;

import cloud.jallefen.contecprestressingcontrol.ui.OfflineJobListFragment;
import cloud.jallefen.contecprestressingcontrol.ui.OnlineJobListFragment;

/**
 * Lists the machine's online jobs as OfflineJobListAdapter lists the saved ones, and reports the
 * tapped job's file name to the online list's listener.
 */
public class JobListAdapter extends OfflineJobListAdapter {

    public JobListAdapter(Context context, final OnlineJobListFragment.OnFragmentInteractionListener listener) {
        super(context, listener == null ? null : new OfflineJobListFragment.OnFragmentInteractionListener() {
            @Override
            public void onTapInteraction(String fileName) {
                listener.onTapInteraction(fileName);
            }
        });
    }
}
