/*
 * Shows and edits the configuration parameters of one jack, using the view model shared across the
 * activity. The observer binds each ParametersInfo while the fragment is active, shows toasts for
 * status codes and refreshes the edit menu item. The edit item calls switchMode, which toggles
 * between the view and edit layouts and notifies the host through OnFragmentInteractionListener.
 * The save item sets writeInProgress, shows the progress bar and asks the view model to write. The
 * observer ends the write on write status 2 (back to edit) or 5 (toast, then switchMode after two
 * seconds, which reads the values back). The host must implement the listener, or onAttach throws.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJackConfigParametersBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineJackParametersViewModel;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link MachineJackConfigParametersFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link MachineJackConfigParametersFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MachineJackConfigParametersFragment extends Fragment {
    public static final String ARG_MACHINE_ID = "machine_id";
    public static final String ARG_JACK_INDEX = "jack_index";

    private int mMachineId = 0;
    private int mJackIndex;
    /**
     * Set to true in onCreateView and toggled by setUserVisibleHint. While it is false, the
     * observer ignores all emissions.
     */
    private boolean active;
    /**
     * Set by the save item and cleared only when the observer sees write status 2 or 5. While it
     * is set, read-status toasts and edit-button refreshes are suppressed.
     */
    private boolean writeInProgress;
    /**
     * Tells switchMode which direction to toggle. It also keeps setEditButtonState from re-showing
     * the edit item during editing.
     */
    private boolean editing;
    /**
     * Captured in onPrepareOptionsMenu. switchMode dereferences it, so the menu must have been
     * prepared before any mode switch.
     */
    private Menu fragmentMenu;

    private OnFragmentInteractionListener mListener;

    private MachineJackParametersViewModel mJackParametersViewModel;
    Machine bindedMachine;
    FragmentJackConfigParametersBinding binding;
    MenuItem saveButton;
    MenuItem editButton;

    public MachineJackConfigParametersFragment() {
        // Required empty public constructor
    }

    public static MachineJackConfigParametersFragment newInstance(int id,  int jack_index) {
        MachineJackConfigParametersFragment fragment = new MachineJackConfigParametersFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, id);
        args.putInt(ARG_JACK_INDEX, jack_index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mMachineId = getArguments().getInt(ARG_MACHINE_ID, 0);
            mJackIndex = getArguments().getInt(ARG_JACK_INDEX, 1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        AnimationDrawable gearIcon = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        gearIcon.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jack_config_parameters, container, false);

        mJackParametersViewModel = ViewModelProviders.of(getActivity()).get(MachineJackParametersViewModel.class);
        binding.fragmentHeader.titleFragment.setText(R.string.jackConfigParameters);

        writeInProgress = false;
        editing = false;
        active = true;

        setModbusObserver();
        showViewParamState();

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setActive(true);
        } else {
            setActive(false);
        }
    }

    public void setActive(Boolean active){
        this.active = active;
        if (active == true){
            if (mJackParametersViewModel != null){
                mJackParametersViewModel.getJackParameters(bindedMachine, mJackIndex);
            }
        }
    }

    /**
     * The edit item is shown only when parent parameters are bound, privilege data exists with
     * value 3 or more, the machine is not running and the fragment is not editing. For example,
     * privilege 2 hides it. Privilege 3 with a stopped machine shows it, unless editing is on, in
     * which case it is left untouched.
     */
    private void setEditButtonState(){
        if(editButton != null) {
            if (binding.getParametersParent() != null &&
                    mJackParametersViewModel.getPrivilegeLevelData() != null &&
                    mJackParametersViewModel.getPrivilegeLevelData().getValue() >= 3) {
                if (!(binding.getParametersParent() != null && binding.getParametersParent().isRunning())) {
                    if (!editing) {
                        editButton.setVisible(true).setEnabled(true);
                    }
                } else {
                    editButton.setVisible(false).setEnabled(false);
                }
            } else {
                editButton.setVisible(false).setEnabled(false);
            }
        }
    }

    /**
     * Each of these three state methods leaves exactly one of view layout, edit layout or progress
     * bar visible.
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
     * Registers the observer against the view lifecycle and binds the machine currently held by
     * the view model. It is called from onCreateView, so the binding and the view model already
     * exist.
     */
    private void setModbusObserver(){
        Observer<ParametersInfo> modbusObserver = new Observer<ParametersInfo>(){
            @Override
            public void onChanged(final ParametersInfo parametersInfo){
                if(active) {
                    // The parent and header are updated even with a null value, which clears them,
                    // before the null check skips everything else.
                    binding.setParametersParent(parametersInfo);
                    binding.fragmentHeader.setParameters(parametersInfo);

                    if(parametersInfo != null) {

                        if (mJackIndex == 1) {
                            binding.setParameters(parametersInfo.getJack1());
                        } else if (mJackIndex == 2) {
                            binding.setParameters(parametersInfo.getJack2());
                        } else if (mJackIndex == 3) {
                            binding.setParameters(parametersInfo.getJack3());
                        } else if (mJackIndex == 4) {
                            binding.setParameters(parametersInfo.getJack4());
                        }

                        // Branch order matters. With writeInProgress true, status 6 and write
                        // status 5, the status-6 branch wins, so the success toast and mode switch
                        // wait for a later emission.
                        if(writeInProgress && parametersInfo.getWriteStatus() == 2){
                            // The placeholder text and short duration are both replaced before the
                            // toast is shown.
                            Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setText(getString(R.string.writeJobParamError));
                            toast.show();

                            writeInProgress = false;
                            showEditParamState();
                        }else if(!writeInProgress && parametersInfo.getStatus() == 2){
                            Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setText(getString(R.string.getJobParamError));
                            toast.show();
                        } else if(parametersInfo.getStatus() ==  6){
                            // status 6 is ignored here
                        } else if(writeInProgress && parametersInfo.getWriteStatus() == 5) {
                            Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setText(getString(R.string.writeModbusSuccess));
                            toast.show();

                            writeInProgress = false;

                            // After a successful write, waits 2000 ms and then calls switchMode
                            // if the fragment is still attached.
                            // Since editing is true, this leaves edit mode and reads the
                            // parameters back.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mListener != null) {
                                        switchMode();
                                    }
                                }
                            }, 2000);

                        }else if(parametersInfo.isRequestCompleted() && !writeInProgress){
                            setEditButtonState();
                            parametersInfo.setRequestCompleted(false);
                        }

                        Log.e("jack config TEST_MODBUS", "" + parametersInfo.getStatus());
                    }
                }
            }
        };

        mJackParametersViewModel.getData().observe(getViewLifecycleOwner(), modbusObserver);
        loadMachine(mJackParametersViewModel.getMachineInfo());
    }

    public void loadMachine(Machine machine) {
        if (machine != null) {
            this.bindedMachine = machine;
            binding.fragmentHeader.setMachine(bindedMachine);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is required, because switchMode calls it without a null check.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Kept so that switchMode can change the save and edit items outside menu preparation.
        fragmentMenu = menu;

        saveButton = menu.findItem(R.id.action_save);
        editButton = menu.findItem(R.id.action_edit);

        // Both items are hidden first, so only setEditButtonState can make the edit item visible
        // again.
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
            case R.id.action_edit:
                switchMode();
                break;
            case R.id.action_save:
                // The flag is set before the request so that emissions produced by the write are
                // treated as write results rather than read results.
                writeInProgress = true;
                showLoadingState();
                mJackParametersViewModel.writeJackConfigParameters(bindedMachine, mJackIndex);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Entering edit mode shows the save item and hides the edit item. Leaving it hides the save
     * item and re-reads the parameters. The edit item stays hidden until setEditButtonState shows
     * it again, either when the observer sees a completed request or when the menu is prepared.
     */
    public void switchMode(){
        if(!editing){
            editing = true;
            showEditParamState();

            fragmentMenu.findItem(R.id.action_save).setVisible(true).setEnabled(true);
            fragmentMenu.findItem(R.id.action_edit).setVisible(false).setEnabled(false);

            mListener.onEnabledEditMode();

        }else{
            editing = false;
            showViewParamState();

            fragmentMenu.findItem(R.id.action_save).setVisible(false).setEnabled(false);
            mJackParametersViewModel.getJackParameters(bindedMachine, mJackIndex);

            mListener.onDisabledEditMode();
        }
    }

    /**
     * Exposes the mode toggled by switchMode to callers outside the fragment.
     */
    public boolean isEditing(){
        return editing;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onEnabledEditMode();
        void onDisabledEditMode();
    }
}
