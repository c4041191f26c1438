/*
 * Shows a machine's program-job enable parameters and lets a user with privilege level 3 or higher
 * change them and write them to the machine, with one layout set to view, edit or loading.
 * onCreateView builds the binding and view model, shows the view layout, then registers the
 * parameter observer before requesting the machine, whose arrival in onLoadedMachine triggers the
 * first read. The save action sets writeInProgress and starts a write. The observer then uses
 * write or read status codes to finish the write, show errors or update the edit item. switchMode
 * toggles edit mode through the menu stored in onPrepareOptionsMenu.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentProgramJobsParametersBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineEnableProgramJobsParametersViewModel;

/**
 * GetMachineCallback lets the view model deliver the machine found for mMachineId; that delivery
 * starts the first read.
 */
public class MachineEnableProgramJobsParametersFragment extends Fragment implements GetMachineCallback {

    public static final String ARG_MACHINE_ID = "machine_id";
    FragmentProgramJobsParametersBinding binding;
    MenuItem saveButton;
    MenuItem editButton;
    /**
     * Assigned only in loadMachine; null until the machine callback, yet used by every read and
     * write request.
     */
    Machine bindedMachine;
    private MachineEnableProgramJobsParametersViewModel mMachineEnableProgramJobsParametersViewModel;
    /**
     * Defaults to 0 if no arguments or no machine_id value were supplied.
     */
    private int mMachineId;
    /**
     * Tracks whether the edit layout and save item are active; switchMode is its only toggle after
     * creation.
     */
    private boolean editing;
    private Context mContext;


    public static MachineEnableProgramJobsParametersFragment newInstance(int machineId) {
        MachineEnableProgramJobsParametersFragment fragment = new MachineEnableProgramJobsParametersFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, machineId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * True from the save action until a write result is seen; decides whether the observer looks
     * at getWriteStatus or getStatus.
     */
    private boolean writeInProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            mMachineId = getArguments().getInt(ARG_MACHINE_ID, 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateView has run before onStart, so the binding is set; the cast requires the gear
        // icon's background to be an AnimationDrawable.
        AnimationDrawable frameAnimation = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        frameAnimation.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_jobs_parameters, container, false);

        mMachineEnableProgramJobsParametersViewModel = ViewModelProviders.of(this).get(MachineEnableProgramJobsParametersViewModel.class);

        writeInProgress = false;
        editing = false;
        binding.fragmentHeader.titleFragment.setText(R.string.title_general_parameters);

        mContext = getContext();

        showViewParamState();
        // Registering the observer first ensures the read started from onLoadedMachine is not
        // missed.
        setModbusObserver();

        return binding.getRoot();
    }

    private void showViewParamState() {

        binding.viewParametersLayout.setVisibility(View.VISIBLE);
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.editParametersLayout.setVisibility(View.GONE);

    }

    private void showEditParamState() {

        binding.editParametersLayout.setVisibility(View.VISIBLE);
        binding.viewParametersLayout.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.GONE);

    }

    private void showLoadingState() {

        binding.editParametersLayout.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.viewParametersLayout.setVisibility(View.GONE);

    }


    private void setEditButtonState() {
        if (editButton != null) {
            // Shows edit only for privilege level 3 or more and when the bound parameters are not
            // running; for example, level 5 with a stopped machine shows it and level 2 never
            // does. It does nothing while the menu is not yet prepared.
            if (mMachineEnableProgramJobsParametersViewModel.getPrivilegeLevelData() != null && mMachineEnableProgramJobsParametersViewModel.getPrivilegeLevelData().getValue() >= 3) {
                if (binding.getParameters() != null && !binding.getParameters().isRunning()) {
                    editButton.setVisible(true).setEnabled(true);
                } else {
                    editButton.setVisible(false).setEnabled(false);
                }
            } else {
                editButton.setVisible(false).setEnabled(false);
            }
        }
    }


    private void setModbusObserver() {
        Observer observer = new Observer<ParametersInfo>() {
            @Override
            public void onChanged(final ParametersInfo param_) {

                // Every update, null included, is bound to the layout and header before status
                // checks.
                binding.setParameters(param_);
                binding.fragmentHeader.setParameters(param_);

                if (param_ != null) {

                    Toast toast;

                    // status codes: 2 = completed with error, 5 = write completed ok, 6 = connection lost
                    if (writeInProgress && param_.getWriteStatus() == 2) {

                        toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(Toast.LENGTH_LONG);

                        toast.setText(getString(R.string.writeJobParamError));
                        toast.show();
                        writeInProgress = false;
                        // A failed write moves from loading back to the edit layout, keeping the
                        // entered values for another save; editing remains true.
                        showEditParamState();
                    } else if (!writeInProgress && param_.getStatus() == 2) {
                        toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setText(getString(R.string.getJobParamError));
                        toast.show();
                    } else if (param_.getStatus() != 6) {
                        if (writeInProgress && param_.getWriteStatus() == 5) {

                            toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                            toast.setDuration(Toast.LENGTH_LONG);

                            toast.setText(getString(R.string.writeModbusSuccess));
                            toast.show();

                            writeInProgress = false;
                            // Because editing is still true, this call exits edit mode, hides save
                            // and rereads the parameters so the view reflects the written values.
                            switchMode();

                        } else if (param_.isRequestCompleted() && !writeInProgress) {
                            // Only a completed read refreshes the edit item, since its isRunning
                            // value decides visibility.
                            setEditButtonState();

                        }

                    }

                    Log.e("TEST_MODBUS", String.valueOf(param_.getStatus()));
                }

            }
        };
        mMachineEnableProgramJobsParametersViewModel.getData().observe(getViewLifecycleOwner(), observer);

        mMachineEnableProgramJobsParametersViewModel.getMachine(this, mMachineId);
    }

    void loadMachine(final Machine machine) {
        bindedMachine = machine;
        binding.fragmentHeader.setMachine(bindedMachine);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {

        fragmentMenu = menu;

        saveButton = menu.findItem(R.id.action_save);
        editButton = menu.findItem(R.id.action_edit);
        // Both items begin hidden; edit may be re-shown by setEditButtonState, and save appears
        // only through switchMode.
        saveButton.setVisible(false).setEnabled(false);
        editButton.setVisible(false).setEnabled(false);
        setEditButtonState();
        menu.findItem(R.id.action_settings).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Stored when the menu is prepared; switchMode uses it directly, so it needs
     * onPrepareOptionsMenu to have run first.
     */
    private Menu fragmentMenu;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
        switch (menuItem.getItemId()) {
            case R.id.action_edit:
                this.switchMode();
                break;
            case R.id.action_save:
                // Set before the write so the resulting updates take the observer's write
                // branches; the loading layout is shown until one does.
                writeInProgress = true;
                showLoadingState();
                mMachineEnableProgramJobsParametersViewModel.writeEnableProgramJobsParameters(bindedMachine);
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void switchMode() {
        // On leaving edit mode the edit item is not re-shown here; the observer does that after
        // the new read completes.
        if (!editing) {
            editing = true;
            showEditParamState();
            fragmentMenu.findItem(R.id.action_save).setVisible(true).setEnabled(true);
            fragmentMenu.findItem(R.id.action_edit).setVisible(false).setEnabled(false);
        } else {
            editing = false;
            showViewParamState();
            fragmentMenu.findItem(R.id.action_save).setVisible(false).setEnabled(false);
            mMachineEnableProgramJobsParametersViewModel.getEnableProgramJobsParameters(bindedMachine);
        }
    }

    public boolean isEditing() {
        return editing;
    }

    @Override
    public void onLoadedMachine(Machine machine) {
        loadMachine(machine);
        // Binds the header, then requests this machine's parameters, which reach the layout
        // through the getData observer.
        mMachineEnableProgramJobsParametersViewModel.getEnableProgramJobsParameters(machine);
    }


}
