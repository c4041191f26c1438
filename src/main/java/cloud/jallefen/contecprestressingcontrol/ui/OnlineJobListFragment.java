/*
 * Shows the job reports of one machine in a list, with its live modbus parameters in a header,
 * using a view model shared with the host activity. The machine id comes from the fragment
 * arguments. onCreateView registers the observers and asks the view model for the machine; the
 * machine arrives in onLoadedMachine, which stores it and starts loading the job list and main
 * parameters. The delete-all menu item appears only at privilege level 2 or above. Confirming it
 * runs a deletion sequence driven by integer codes on the view model's operation status LiveData.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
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
import cloud.jallefen.contecprestressingcontrol.adapters.JobListAdapter;
import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentOnlineJobListBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.Job;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.JobListViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

/**
 * This fragment consist of RecyclerView containing list of reports from a particular {@link Machine}.
 * Its {@link JobListViewModel} is scoped to the host activity.
 * <p>
 * It implements {@link GetMachineCallback} to receive the {@link Machine}'s data once it has been retrieved.
 */

public class OnlineJobListFragment extends Fragment implements GetMachineCallback {

    /**
     * Must be implemented by the host activity, since onAttach throws otherwise; the instance is
     * handed to the list adapter.
     */
    public interface OnFragmentInteractionListener {
        void onTapInteraction(String filename );
    }
    // the fragment initialization parameters
    public static final String ARG_MACHINE_ID = "machine_id";

    public static final String TAG = "ONLINE_JOB_L";

    /**
     * Stays 0 when no arguments were set; passed to the view model to look up the machine.
     */
    private int mMachineId;

    private OnFragmentInteractionListener mListener;
    private FloatingActionButton mFabAddMachine;
    /**
     * Null until onLoadedMachine runs; refreshJobList does nothing while it is null.
     */
    Machine bindedMachine;

    private ProgressBar progressBar;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private JobListViewModel mJobListViewModel;
    private JobListAdapter adapter;

    public OnlineJobListFragment() {
        // Required empty public constructor
    }

    /**
     * Only the id goes into the arguments bundle, so onCreate can read it back after the fragment
     * is recreated.
     */
    public static OnlineJobListFragment newInstance(int id, String param2) {
        OnlineJobListFragment fragment = new OnlineJobListFragment();
        Bundle args = new Bundle();
        args.putInt( ARG_MACHINE_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment receives no onPrepareOptionsMenu or onOptionsItemSelected
        // calls.
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            mMachineId = getArguments().getInt( ARG_MACHINE_ID, 0);
        }
    }
    /**
     * Assigned in onCreateView; onStart, the observers and loadMachine all dereference it, so they
     * rely on the view having been created.
     */
    FragmentOnlineJobListBinding binding;
    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onCreateView, so binding is set here. The cast requires the gear icon's
        // background to be an AnimationDrawable.
        AnimationDrawable anim = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        anim.start();

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_job_list, container, false);
        binding.fragmentHeader.titleFragment.setText(R.string.title_job_list);

        progressBar = binding.loadingProgressBar;

        Context context = binding.getRoot().getContext();


        // Replaces the adapter's job list on each emission. adapter is assigned later in this
        // method, but LiveData only delivers once the view lifecycle is started, which is after
        // onCreateView returns.
        final Observer<List<Job>> jobListObserver = new Observer<List<Job>>() {
            @Override
            public void onChanged(final List<Job> jobs) {
                // Update the cached copy of the jobs in the adapter.
                adapter.setJobs(jobs);
            }
        };

        // The parameters are pushed to both the main layout and the header binding, null included;
        // only non-null values are logged.
        final Observer<ParametersInfo> modbusDataObserver = new Observer<ParametersInfo>() {
            @Override
            public void onChanged(final ParametersInfo parametersInfo) {
                // Bind the modbus parameters to the layout.
                binding.setParameters(parametersInfo);
                binding.fragmentHeader.setParameters(parametersInfo);
                if( parametersInfo != null) {
                    Log.e("TEST_MODBUS", "" + parametersInfo.getStatus() );
                    Log.e("TEST_MODBUS", "" + parametersInfo.getSerialNumber() );

                }
            }
        };

        //initialize view model
        mJobListViewModel = ViewModelProviders.of(getActivity()).get(JobListViewModel.class);


        //observer for job list
        mJobListViewModel.getData().observe(getViewLifecycleOwner(), jobListObserver);


        //observer for modbus data
        mJobListViewModel.getModbusData().observe(getViewLifecycleOwner(), modbusDataObserver);

        //retrieve machine; the result arrives in onLoadedMachine
        mJobListViewModel.getMachine(this, mMachineId);


        //set recyclerview adapter
        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.jobListRecylerView);
        // mListener is already set here, because onAttach runs before onCreateView.
        adapter = new JobListAdapter( context, mListener );
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        return binding.getRoot();
    }

    /**
     * Runs only when no operation is in progress, so a second delete request during a running one
     * is ignored.
     */
    private void deleteAllReport(){


        // 1 = operation in progress
        if(mJobListViewModel.getOperationStatus().getValue() == null ||
                mJobListViewModel.getOperationStatus().getValue() != 1) {

            // Reacts to the codes the view model posts. Code 2 continues the sequence by writing
            // the report total. Code 4 reports success and reloads the list. Code 3 reports
            // failure. Any other value, including the initial 1, is ignored.
            final Observer<Integer> operationObserver = new Observer<Integer>() {
                @Override
                public void onChanged(final Integer operationStatus) {

                    // 2 = connected, 4 = deletion succeeded, 3 = deletion failed
                    if (operationStatus != null && operationStatus == 2) {

                        // Returning leaves the progress bar visible because the sequence has not
                        // finished yet.
                        mJobListViewModel.writeTotalReportsInMachine(bindedMachine);
                        return;
                    } else if (operationStatus != null && operationStatus == 4) {

                        // The toast is created with placeholder text, then given a long duration
                        // and the real message.
                        Toast toastMessage = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toastMessage.setDuration(Toast.LENGTH_LONG);
                        toastMessage.setText(getString(R.string.successfullDeleteReportDialog));
                        toastMessage.show();

                        progressBar.setVisibility(View.GONE);

                        //refresh job list
                        refreshJobList();
                    } else if (operationStatus != null && operationStatus == 3) {

                        Toast toastMessage = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toastMessage.setDuration(Toast.LENGTH_LONG);
                        toastMessage.setText(getString(R.string.failedDeleteReportDialog));
                        toastMessage.show();

                        progressBar.setVisibility(View.GONE);
                    }
                }
            };

            //show progress indicator
            progressBar.setVisibility(View.VISIBLE);


            //start to delete all report
            progressBar.setIndeterminate(true);

            // Set before observing: LiveData hands its current value to a new observer at once.
            // The observer therefore first sees 1, which matches no branch, instead of a 2, 3 or 4
            // left from an earlier run.
            mJobListViewModel.getOperationStatus().setValue(1);
            // Drops the observer from a previous delete, so each status change is handled only
            // once.
            mJobListViewModel.getOperationStatus().removeObservers(this);
            mJobListViewModel.getOperationStatus().observe(this, operationObserver);

            // Started only after the observer is attached, so no status posted by this call is
            // missed.
            mJobListViewModel.initializeJobListDirectory(bindedMachine);
        }


    }

    /**
     * The if governs the whole builder chain, so no dialog appears while status is 1.
     */
    private void showDeleteAllReportConfirmation(){

        if(mJobListViewModel.getOperationStatus().getValue() == null ||
                mJobListViewModel.getOperationStatus().getValue() != 1)
        new AlertDialog.Builder(getContext())
                .setTitle( R.string.deleteAllJobReportFtpTitle )
                .setMessage( R.string.deleteAllJobReportFtpMessage )
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        deleteAllReport();
                    }
                })
                .setNegativeButton( R.string.cancel, new DialogInterface.OnClickListener(){
                    // Cancel just lets the dialog close without touching the operation status.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                } )
                .create()
                .show();
    }

    /**
     * Used after a successful delete; it re-requests the jobs, which then arrive through the job
     * list observer.
     */
    public void refreshJobList(){
        if( bindedMachine != null)
            mJobListViewModel.getJobList(bindedMachine);
    }

    /**
     * Also binds the machine to the header layout, which needs binding to exist.
     */
    void loadMachine( Machine machine ){
        this.bindedMachine = machine;
        binding.fragmentHeader.setMachine( bindedMachine );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Makes the host activity's listener available to the adapter created in onCreateView.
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
        // Clears the reference so the detached fragment no longer holds the activity.
        mListener = null;
    }

    @Override
    public void onLoadedMachine(Machine machine) {
        // The machine is stored first, so later refreshes and deletes have a target, before both
        // loads are requested.
        loadMachine( machine );
        //Load job list data and main parameters from view model
        mJobListViewModel.getJobList(machine);
        mJobListViewModel.getMainParameters(machine);

    }


    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // The menu must contain both items, because findItem's result is used without a check.
        MenuItem settingsMenuItem = menu.findItem(R.id.action_settings );
        settingsMenuItem.setVisible(false);

        MenuItem deleteAllMenuItem = menu.findItem(R.id.action_clear_all);

        // Level 2 or higher shows the delete-all item in the overflow; for example, level 1 hides
        // and disables it.
        if (mJobListViewModel.getPrivilegeLevelData() != null &&
                mJobListViewModel.getPrivilegeLevelData().getValue() >= 2) {
            deleteAllMenuItem.setVisible(true).setEnabled(true);
            deleteAllMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        } else
            deleteAllMenuItem.setVisible(false).setEnabled(false);

        super.onPrepareOptionsMenu(menu);

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Only the clear-all item is handled here. The returned value comes from the superclass
        // rather than signalling that the item was consumed.
        if( item.getItemId() == R.id.action_clear_all)
        {
            showDeleteAllReportConfirmation();
        }
        return super.onOptionsItemSelected(item);
    }

}
