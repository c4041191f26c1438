/*
 * Shows a machine's general parameters and switches between a view layout, an edit layout and a
 * loading spinner, writing edited values back through the view model. onCreateView builds the
 * binding and gets the view model, then setModbusObserver subscribes to its ParametersInfo stream
 * and asks it for the machine. The machine arrives through onLoadedMachine, which binds it to the
 * header and requests a parameter read. The observer turns read and write statuses into toasts,
 * leaves edit mode after a successful write, and refreshes the edit menu item once a read
 * completes. The editing and writeInProgress flags and the menu captured in onPrepareOptionsMenu
 * are shared by the menu handlers and the observer, and switchMode needs that menu to have been
 * prepared.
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
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentGeneralParametersBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineGeneralParametersViewModel;

/**
 * Fragment containing the general parameters of the machine
 */
public class MachineGeneralParametersFragment extends Fragment implements GetMachineCallback {

    /**
     * Argument key under which newInstance stores the machine id and onCreate reads it back.
     */
    public static final String ARG_MACHINE_ID = "machine_id";

    /**
     * Stays 0 when the fragment has no arguments or the key is absent, because of the getInt
     * default.
     */
    private int mMachineId;
    private MachineGeneralParametersViewModel mMachineGeneralParametersViewModel;

    /**
     * Created in onCreateView; onStart and the observer dereference it, so both rely on the view
     * existing.
     */
    FragmentGeneralParametersBinding binding;
    MenuItem editButton;
    MenuItem saveButton;
    // Flag to check whether there is a write in progress (via Modbus) for the parameters
    private boolean writeInProgress;
    // Flag to check whether the user set the edit mode traversing the save/edit button
    private boolean editing;
    /**
     * Set only by loadMachine and passed to every read and write request, so it is null until the
     * machine has been delivered.
     */
    Machine bindedMachine;
    private Context mContext;
    /**
     * Captured in onPrepareOptionsMenu; switchMode looks up the save and edit items in it.
     */
    private Menu fragmentMenu;

    public MachineGeneralParametersFragment() {
        // Required empty public constructor
    }

    public static MachineGeneralParametersFragment newInstance(int id) {
        MachineGeneralParametersFragment fragment = new MachineGeneralParametersFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mMachineId = getArguments().getInt(ARG_MACHINE_ID, 0);
        }
    }

    @Override public void onStart() {
        super.onStart();
        // The gear icon's background must be an AnimationDrawable for this cast; onCreateView has
        // already set binding by the time the fragment starts.
        final AnimationDrawable progressAnimation = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        progressAnimation.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Sets the databinding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_general_parameters, container, false);

        // Sets the Viewmodel
        mMachineGeneralParametersViewModel = ViewModelProviders.of(this).get(MachineGeneralParametersViewModel.class);
        // Both flags are reset whenever the view is rebuilt, so a recreated view always starts in
        // view mode with no write pending.
        writeInProgress = false;
        editing = false;
        binding.fragmentHeader.titleFragment.setText(R.string.title_general_parameters);
        mContext = getContext();
        showViewParamState();
        setModbusObserver();

        return binding.getRoot();
    }

    /**
     * Each of the three state helpers makes exactly one of the view layout, edit layout and
     * progress bar visible and hides the other two.
     */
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
     * Shows the edit item only when the privilege level is at least 3 and loaded parameters report
     * the machine as not running. For example, level 3 with isRunning false shows it, while level
     * 2 or a running machine hides it. Nothing happens before the menu has been prepared, because
     * editButton is still null.
     */
    private void setEditButtonState(){
        if (editButton!=null){
            // Editing requires privilege level 3 or higher
            if (mMachineGeneralParametersViewModel.getPrivilegeLevelData() != null && mMachineGeneralParametersViewModel.getPrivilegeLevelData().getValue()>=3) {
                if(binding.getParameters() != null && !binding.getParameters().isRunning()) {
                    editButton.setVisible(true).setEnabled(true);
                }else{
                    editButton.setVisible(false).setEnabled(false);
                }
            } else {
                editButton.setVisible(false).setEnabled(false);
            }
        }
    }

    private void setModbusObserver() {
        final Observer<ParametersInfo> o = new Observer<ParametersInfo>() {
            @Override
            public void onChanged( final ParametersInfo parametersInfo) {
                // Binds before the null check, so a null update also clears the bound parameters.
                binding.setParameters(parametersInfo);
                binding.fragmentHeader.setParameters(parametersInfo);
                if(parametersInfo!=null) {
                    // A write status of 2 during a pending write shows the write error and returns
                    // to the edit layout. editing stays true, so the user can correct the values
                    // and save again.
                    if (writeInProgress && parametersInfo.getWriteStatus() == 2) {
                        Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setText(getString(R.string.writeJobParamError));
                        toast.show();
                        writeInProgress = false;
                        showEditParamState();
                    } else if (!writeInProgress && parametersInfo.getStatus() == 2) {
                        Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setText(getString(R.string.getJobParamError));
                        toast.show();
                    }else if (parametersInfo.getStatus()==6){ // The tablet is getting data from the parameters
                    }else { // In case of success
                        // Write status 5 clears the pending flag before switchMode. With editing
                        // still true, switchMode goes back to view mode, hides save and triggers a
                        // fresh read.
                        if(writeInProgress && parametersInfo.getWriteStatus() == 5) {
                            Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setText(getString(R.string.writeModbusSuccess));
                            toast.show();
                            // Back to viewing mode.
                            writeInProgress = false;
                            switchMode();
                        }else if (parametersInfo.isRequestCompleted() && !writeInProgress) {
                            setEditButtonState();
                        }
                    }
                    Log.e("TEST_MODBUS", "" + parametersInfo.getStatus());
                }
            }
        };
        // Tied to the view lifecycle, so the observer is dropped with the view and registered
        // again for each new view.
        mMachineGeneralParametersViewModel.getData().observe(getViewLifecycleOwner(), o);
        // Passes this fragment as the GetMachineCallback, so the result comes back through
        // onLoadedMachine.
        mMachineGeneralParametersViewModel.getMachine(this, mMachineId);
    }

    void loadMachine(Machine machine) {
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
    public void onPrepareOptionsMenu(final Menu menu){
        fragmentMenu = menu;
        saveButton = menu.findItem(R.id.action_save);
        editButton = menu.findItem(R.id.action_edit);

        // Both items start hidden on every menu preparation; setEditButtonState then shows edit
        // again if the privilege and running checks allow it.
        saveButton.setVisible(false)
                .setEnabled(false);
        editButton.setVisible(false)
                .setEnabled(false);

        setEditButtonState();

        MenuItem settingsItem = menu.findItem(R.id.action_settings);
        settingsItem.setVisible(false);

        // Recall this menu building in parent class
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.action_edit:
                switchMode();
                break;
            case R.id.action_save:{
                // The flag is set before the write so the observer reads later write statuses as
                // the outcome of this save. The loading state hides both parameter layouts until
                // that outcome arrives.
                writeInProgress = true;
                showLoadingState();
                mMachineGeneralParametersViewModel.writeGeneralParameters(bindedMachine);
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Toggles between edit and view mode. Leaving edit mode hides save but does not show edit; the
     * edit item comes back through setEditButtonState once the refresh read completes.
     */
    public void switchMode() {
        if(!editing) {
            editing = true;
            showEditParamState();
            //  Replacing edit button by the save button
            fragmentMenu.findItem(R.id.action_save)
                    .setVisible(true)
                    .setEnabled(true);
            fragmentMenu.findItem(R.id.action_edit)
                    .setVisible(false)
                    .setEnabled(false);
        } else {
            editing = false;
            showViewParamState();
            fragmentMenu.findItem(R.id.action_save)
                    .setVisible(false)
                    .setEnabled(false);
            // Reading parameters when I switch back to the "view_parameters" mode (to refresh)
            mMachineGeneralParametersViewModel.getGeneralParameters(bindedMachine);
        }
    }

    public boolean isEditing() {
        return editing;
    }

    @Override
    public void onLoadedMachine(Machine machine) {
        loadMachine(machine);
        mMachineGeneralParametersViewModel.getGeneralParameters(machine);
    }
}
