/*
 * Shows a machine's maintenance parameters in a view, edit or loading layout and lets a user write
 * edited values back. When the view is created, an observer on the view model's ParametersInfo
 * data is registered and the machine is requested with this fragment as the callback.
 * onLoadedMachine then stores the machine and asks for its parameters, and each update is bound to
 * the layout by the observer. Pressing save sets writeInProgress and starts a write. The observer
 * reads the read and write status codes to show toasts, leave edit mode and decide when to offer
 * the edit action.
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
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentMaintenanceParametersBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineMaintenanceParametersViewModel;

/**
 * Implements GetMachineCallback so the view model can return the loaded Machine through
 * onLoadedMachine.
 */
public class MachineMaintenanceParametersFragment extends Fragment implements GetMachineCallback {
    public static final String ARG_MACHINE_ID = "machine_id";
    private Context mContext;
    private int mMachineId;
    FragmentMaintenanceParametersBinding binding;
    private MachineMaintenanceParametersViewModel mMachineMaintenanceParametersViewModel;
    /**
     * Set only when save is pressed and cleared when the observer sees write status 2 or 5. While
     * it is set, read status 2 is not reported and the edit button is not refreshed.
     */
    private boolean writeInProgress;
    private Menu fragmentMenu;
    MenuItem saveButton;
    MenuItem editButton;
    /**
     * Toggled only by switchMode; it decides which branch the next call takes.
     */
    private boolean editing;
    /**
     * Null until onLoadedMachine runs, and both the save write and the re-read after leaving edit
     * mode pass it on.
     */
    Machine bindedMachine;
    public MachineMaintenanceParametersFragment() {
    }

    /**
     * The value is stored under ARG_MACHINE_ID and read back in onCreate as the machine id.
     */
    public static MachineMaintenanceParametersFragment newInstance(int sectionNumber) {
        MachineMaintenanceParametersFragment fragment = new MachineMaintenanceParametersFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // A missing key yields 0, the same as when no arguments were set.
            mMachineId = getArguments().getInt(ARG_MACHINE_ID, 0);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // binding is inflated in onCreateView, which the Fragment lifecycle runs before onStart.
        // The gear icon's background must be an AnimationDrawable or this cast fails.
        AnimationDrawable gearAnimationDrawable = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        gearAnimationDrawable.start();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_parameters, container, false);
        mMachineMaintenanceParametersViewModel = ViewModelProviders.of(this).get(MachineMaintenanceParametersViewModel.class);
        binding.fragmentHeader.titleFragment.setText(R.string.title_maintenance_parameters);
        mContext = getContext();
        // The fragment starts in the read-only layout until the edit action is chosen.
        showViewParamState();

        setModbusObserver();
        return binding.getRoot();
    }

    void loadMachine(Machine machine){
        bindedMachine = machine;
        binding.fragmentHeader.setMachine(bindedMachine);
    }
    private void showViewParamState(){
        binding.viewParametersLayout.setVisibility(View.VISIBLE);
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.editParametersLayout.setVisibility(View.GONE);
    }
    private void showEditParamState(){
        binding.editParametersLayout.setVisibility(View.VISIBLE);
        binding.viewParametersLayout.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.GONE);
    }
    private void showLoadingState(){
        binding.editParametersLayout.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.viewParametersLayout.setVisibility(View.GONE);
    }

    /**
     * Does nothing before onPrepareOptionsMenu has set editButton. Example: privilege level 3 with
     * parameters reporting not running shows the edit button, while level 4 on a running machine
     * hides it.
     */
    private void setEditButtonState(){

        // Editing is only offered from privilege level 3 and while the machine is not running
        if(editButton != null){
            if(mMachineMaintenanceParametersViewModel.getPrivilegeLevelData() != null && mMachineMaintenanceParametersViewModel.getPrivilegeLevelData().getValue() >= 3){
                if(binding.getParameters() != null && !binding.getParameters().isRunning()){
                    editButton.setVisible(true).setEnabled(true);
                }
                else {
                    editButton.setVisible(false).setEnabled(false);
                }

            }
            else{
                editButton.setVisible(false).setEnabled(false);
            }
        }
    }
    private void setModbusObserver(){
        final Observer<ParametersInfo> parametersObserver = new Observer<ParametersInfo>() {
            @Override
            public void onChanged(final ParametersInfo parametersInfo) {
                // The binding is updated even when parametersInfo is null, and only the status
                // handling below is skipped.
                binding.setParameters(parametersInfo);
                binding.fragmentHeader.setParameters(parametersInfo);

                // Report read/write outcome; status 6 shows nothing
                if(parametersInfo != null) {
                    // A failed write brings back the edit form with its values, so the user can
                    // retry the save.
                    if (writeInProgress && parametersInfo.getWriteStatus() == 2) {
                        Toast errorToast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        errorToast.setDuration(Toast.LENGTH_LONG);
                        errorToast.setText(getString(R.string.writeJobParamError));
                        errorToast.show();
                        writeInProgress = false;
                        showEditParamState();
                    } else if (!writeInProgress && parametersInfo.getStatus() == 2) {
                        Toast errorToast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        errorToast.setDuration(Toast.LENGTH_LONG);
                        errorToast.setText(getString(R.string.getJobParamError));
                        errorToast.show();
                    } else if (parametersInfo.getStatus() != 6) {
                        // Write status 5 while saving leaves edit mode through switchMode, which
                        // also re-reads the parameters.
                        if (writeInProgress && parametersInfo.getWriteStatus() == 5) {
                            Toast successToast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                            successToast.setDuration(Toast.LENGTH_LONG);
                            successToast.setText(getString(R.string.writeModbusSuccess));
                            successToast.show();
                            writeInProgress = false;
                            switchMode();
                        } else if (parametersInfo.isRequestCompleted() && !writeInProgress) {
                            setEditButtonState();
                        }
                    }
                    Log.e("TEST_MODBUS", "" + parametersInfo.getStatus());
                }
            }
        };
        // Observing with the view's lifecycle owner stops updates once the view is destroyed. The
        // machine request that follows answers through onLoadedMachine, which triggers the
        // parameter read.
        mMachineMaintenanceParametersViewModel.getData().observe(getViewLifecycleOwner(), parametersObserver);
        mMachineMaintenanceParametersViewModel.getMachine(this, mMachineId);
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
        // Kept so that switchMode can toggle the save and edit items later.
        fragmentMenu = menu;
        saveButton = menu.findItem(R.id.action_save);
        editButton = menu.findItem(R.id.action_edit);
        // Both actions are hidden first, and setEditButtonState then shows the edit action again
        // only if the privilege and running checks allow it.
        saveButton.setVisible(false).setEnabled(false);
        editButton.setVisible(false).setEnabled(false);
        setEditButtonState();
        menu.findItem(R.id.action_settings).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case R.id.action_save:
                // The flag is set before the write starts, so the observer treats the next write
                // status as the outcome of this save.
                writeInProgress = true;
                showLoadingState();
                mMachineMaintenanceParametersViewModel.writeMaintenanceParameters(bindedMachine);
                break;
            case R.id.action_edit:
                ParametersInfo.getDoubleParameterShortArray(mMachineMaintenanceParametersViewModel.getData().getValue().getJack1().getJackSafetySetup(), null);
                switchMode();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Entering edit mode swaps the edit action for save. Leaving it hides save and reloads the
     * parameters, and the edit action returns only when the observer calls setEditButtonState
     * after that read completes.
     */
    public void switchMode(){
        if(!editing) {
            editing = true;
            showEditParamState();
            fragmentMenu.findItem(R.id.action_save).setVisible(true).setEnabled(true);
            fragmentMenu.findItem(R.id.action_edit).setVisible(false).setEnabled(false);
        }
        else {
            editing = false;
            showViewParamState();
            fragmentMenu.findItem(R.id.action_save).setVisible(false).setEnabled(false);
            mMachineMaintenanceParametersViewModel.getMachineMaintenaceParameters(bindedMachine);
        }
    }

    public boolean isEditing() {
        return editing;
    }

    @Override
    public void onLoadedMachine(Machine machine) {
        loadMachine(machine);
        mMachineMaintenanceParametersViewModel.getMachineMaintenaceParameters(machine);
    }
}
