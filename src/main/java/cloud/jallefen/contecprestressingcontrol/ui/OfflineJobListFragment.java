/*
 * Shows the offline job reports stored for one machine in a list and lets the user delete all of
 * them from the options menu. The machine id arrives in the fragment arguments, and onCreateView
 * asks the activity-scoped view model for that machine. The view model answers through
 * onLoadedMachine, which keeps the machine, shows it in the header and requests its job list. Job
 * lists reach the adapter through a LiveData observer, and item taps go to the host activity's
 * listener captured in onAttach. Deleting sets a shared operation status to 1, watches it until it
 * becomes 2 or 3, reports the result and reloads the list on success.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.adapters.OfflineJobListAdapter;
import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentOfflineJobListBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.Job;
import cloud.jallefen.contecprestressingcontrol.viewmodel.OfflineJobListViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnFragmentInteractionListener}
 * interface.
 */
public class OfflineJobListFragment extends Fragment implements GetMachineCallback {

    public static final String TAG = "ONLINE_JOB_L";
    /**
     * Bundle key under which newInstance stores the machine id that onCreate reads back.
     */
    public static final String ARG_MACHINE_ID = "machine_id";

    /**
     * Stays 0 when the fragment has no arguments or the key is absent, and is then passed
     * unchanged to the view model's machine lookup.
     */
    private int mMachineId = 0;
    private OnFragmentInteractionListener mListener;
    private OfflineJobListViewModel mJobListViewModel;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private com.google.android.material.floatingactionbutton.FloatingActionButton mFabAddMachine;
    private ProgressBar progressBar;

    private OfflineJobListAdapter adapter;

    /**
     * Null until onLoadedMachine runs; refreshJobList does nothing while it is null.
     */
    Machine bindedMachine;

    FragmentOfflineJobListBinding binding;
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public OfflineJobListFragment() {
    }

    /**
     * Puts the machine id in the arguments so the value survives when the fragment manager
     * re-creates the fragment through the empty constructor.
     */
    @SuppressWarnings("unused")
    public static OfflineJobListFragment newInstance(int id, String name) {
        OfflineJobListFragment fragment = new OfflineJobListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onPrepareOptionsMenu and onOptionsItemSelected would
        // not be invoked, so the clear-all action would never reach this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mMachineId = getArguments().getInt(ARG_MACHINE_ID,0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The binding exists here because onCreateView runs before onStart. The cast requires the
        // gear icon's background to be an AnimationDrawable.
        AnimationDrawable loadingAnimation = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        loadingAnimation.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_job_list, container, false);
        binding.fragmentHeader.titleFragment.setText(R.string.title_job_list_offline);
        progressBar = binding.loadingProgressBar;
        Context context = binding.getRoot().getContext();
        // The adapter is only created further down. This works because LiveData delivers to a
        // lifecycle-bound observer only once the view lifecycle has started, which is after
        // onCreateView returns.
        final Observer<List<Job>> jobsObserver = new Observer<List<Job>>() {
            @Override
            public void onChanged(final List<Job> jobs) {
                adapter.setJobs(jobs);
            }
        };

        // Scoping to the activity keeps the job data and operation status across fragment
        // re-creation.
        mJobListViewModel = ViewModelProviders.of(getActivity()).get(OfflineJobListViewModel.class);
        mJobListViewModel.getData().observe(getViewLifecycleOwner(),jobsObserver);
        // The machine comes back asynchronously through onLoadedMachine, because this fragment is
        // the GetMachineCallback passed here.
        mJobListViewModel.getMachine(this,mMachineId);

        RecyclerView recyclerView = (RecyclerView) binding.getRoot().findViewById(R.id.jobListRecylerView);
        // mListener is already set here, because onAttach runs before onCreateView.
        adapter = new OfflineJobListAdapter(context,mListener);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return binding.getRoot();
    }

    private void showDeleteAllReportConfirmation()
    {
        // Status 1 marks a delete in progress, so no new confirmation is offered while it is 1.
        // Null means no operation has run yet.
        if (mJobListViewModel.getOperationStatus().getValue() == null || mJobListViewModel.getOperationStatus().getValue() != 1)
        {
            AlertDialog.Builder confirmationDialog;
            confirmationDialog = new AlertDialog.Builder(this.getContext());
            confirmationDialog.setTitle(R.string.deleteAllJobReportOfflineTitle);
            confirmationDialog.setMessage(R.string.deleteAllJobReportOfflineMessage);
            confirmationDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int id) {
                    deleteAllReport();
                }
            });
            // The empty handler just lets the dialog dismiss without deleting.
            confirmationDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int id) {
                }
            });
            AlertDialog alert = confirmationDialog.create();
            alert.show();
        }
    }

    private void deleteAllReport()
    {
        // The status is checked again because it may have changed while the dialog was open.
        if (mJobListViewModel.getOperationStatus().getValue() == null || mJobListViewModel.getOperationStatus().getValue() != 1) {
            // 2 = operation succeeded, 3 = operation failed
            final Observer<Integer> jobsObserver = new Observer<Integer>() {
                @Override
                public void onChanged(final Integer operationStatus) {
                    // A null status or 1 is ignored, so the observer stays registered until a
                    // final result of 2 or 3 arrives.
                    if (operationStatus != null && operationStatus == 2) {
                        Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setText(getString(R.string.successfullDeleteOfflineReportDialog));
                        toast.show();
                        progressBar.setVisibility(View.GONE);
                        // The observer removes itself so that later status changes do not show
                        // this toast again or trigger another reload.
                        mJobListViewModel.getOperationStatus().removeObserver(this);
                        refreshJobList();
                    } else if (operationStatus != null && operationStatus == 3) {
                        Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setText(getString(R.string.failedDeleteOfflineReportDialog));
                        toast.show();
                        progressBar.setVisibility(View.GONE);
                        mJobListViewModel.getOperationStatus().removeObserver(this);
                    }
                }
            };

            // The bar stays visible until the observer sees 2 or 3.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
            // Setting 1 before observing means the observer's first delivery is 1, which it
            // ignores, rather than a leftover 2 or 3 from an earlier run.
            mJobListViewModel.getOperationStatus().setValue(1);
            mJobListViewModel.getOperationStatus().observe(getViewLifecycleOwner(), jobsObserver);
            // Uses the machine from onLoadedMachine. The status is expected to move to 2 or 3 when
            // this finishes.
            mJobListViewModel.initializeJobListDirectory(bindedMachine);
        }
    }

    /**
     * Reloads the list through the view model's data, which the observer from onCreateView
     * forwards to the adapter.
     */
    public void refreshJobList()
    {
        if (bindedMachine != null)
        {
            mJobListViewModel.getJobList(bindedMachine);
        }
    }

    /**
     * Stores the machine for later deletes and refreshes, and binds it to the header layout.
     */
    void loadMachine(Machine machine)
    {
        bindedMachine = machine;
        binding.fragmentHeader.setMachine(bindedMachine);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the interaction listener. Any other context makes
        // attaching fail with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement onSaveNewMachineListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Called by the view model once the machine for mMachineId is loaded. The machine is stored
     * first, so refreshJobList and deletes can use it afterwards.
     */
    @Override
    public void onLoadedMachine(Machine mMachine) {
        loadMachine(mMachine);
        mJobListViewModel.getJobList(mMachine);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the directory string of the tapped job.
         */
        void onTapInteraction(String jobDirectory);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Both items must exist in the menu the host inflates, because findItem returns null for a
        // missing id. The settings action is hidden on this screen, and clear-all is kept in the
        // overflow menu.
        MenuItem item;
        item = menu.findItem(R.id.action_settings);
        item.setVisible(false);
        item = menu.findItem(R.id.action_clear_all);
        item.setVisible(true).setEnabled(true);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();

        // Only the clear-all action is handled here. Every other item is left to the superclass
        // result.
        if (id == R.id.action_clear_all) {
            showDeleteAllReportConfirmation();
        }

        return super.onOptionsItemSelected(item);
    }

}
