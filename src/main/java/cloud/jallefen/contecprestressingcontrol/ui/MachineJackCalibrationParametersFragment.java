/*
 * Shows the calibration parameters of one jack of a machine, read-only. The activity-scoped
 * MachineJackParametersViewModel publishes ParametersInfo through getData(). The observer copies
 * it into the binding only while the fragment is active, picking the jack sub-object by the index
 * from the arguments. setUserVisibleHint drives setActive, and setActive(true) asks the view model
 * to fetch that jack's parameters for the bound machine. onCreateView must run before onStart,
 * because onStart reads the binding to start the header gear animation.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJackCalibrationParametersBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineJackParametersViewModel;

public class MachineJackCalibrationParametersFragment extends Fragment {

    public static final String ARG_MACHINE_ID = "machine_id";
    public static final String ARG_JACK_INDEX = "jack_index";

    private int mMachineId = 0;
    /**
     * Selects which of getJack1 to getJack4 is bound. Without arguments it stays 0, and then no
     * jack parameters are bound.
     */
    private int mJackIndex;
    /**
     * Gates the observer. It is reset to false in onCreateView, so updates are ignored until
     * setUserVisibleHint(true) sets it again.
     */
    private boolean active;

    private MachineJackParametersViewModel mJackParametersViewModel;
    Machine bindedMachine;
    private View viewModeLayout;
    FragmentJackCalibrationParametersBinding binding;
    MenuItem saveButton;

    public MachineJackCalibrationParametersFragment() {
        // Required empty public constructor
    }

    public static MachineJackCalibrationParametersFragment newInstance(int id,  int jack_index) {
        MachineJackCalibrationParametersFragment fragment = new MachineJackCalibrationParametersFragment();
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
            // A missing key falls back to jack 1.
            mJackIndex = getArguments().getInt(ARG_JACK_INDEX, 1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast requires the header gear icon's background to be an AnimationDrawable.
        AnimationDrawable gearIcon = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        gearIcon.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jack_calibration_parameters, container, false);

        // Scoped to the activity, so every fragment of the same activity gets the same view model
        // instance and the same data.
        mJackParametersViewModel = ViewModelProviders.of(getActivity()).get(MachineJackParametersViewModel.class);
        binding.fragmentHeader.titleFragment.setText(R.string.calibrationTitle);

        active = false;

        Observer<ParametersInfo> modbusObserver = new Observer<ParametersInfo>(){
            @Override
            public void onChanged(final ParametersInfo parametersInfo){
                // Emissions that arrive while the page is not visible leave the bound values
                // unchanged.
                if(active) {
                    binding.setParametersParent(parametersInfo);
                    binding.fragmentHeader.setParameters(parametersInfo);
                    // Index 2 binds getJack2(). Any index outside 1 to 4 leaves the previous jack
                    // parameters in place.
                    if (mJackIndex == 1) {
                        binding.setParameters(parametersInfo.getJack1());
                    } else if (mJackIndex == 2) {
                        binding.setParameters(parametersInfo.getJack2());
                    } else if (mJackIndex == 3) {
                        binding.setParameters(parametersInfo.getJack3());
                    } else if (mJackIndex == 4) {
                        binding.setParameters(parametersInfo.getJack4());
                    }

                    parametersInfo.getStatus();
                    Log.e("jack calib TEST_MODBUS", "" + parametersInfo.getStatus());
                }
            }
        };

        viewModeLayout = binding.getRoot().findViewById(R.id.viewParametersLayout);

        viewModeLayout.setVisibility(View.VISIBLE);

        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so a recreated view does not stack observers.
        mJackParametersViewModel.getData().observe(getViewLifecycleOwner(), modbusObserver);

        // If the view model has no machine yet, loadMachine does nothing and bindedMachine stays
        // as it was.
        loadMachine(mJackParametersViewModel.getMachineInfo());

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

    /**
     * Before onCreateView the view model is still null, so only the flag is stored and no fetch is
     * requested.
     */
    public void setActive(Boolean active){
        this.active = active;
        if (active == true){
            if (mJackParametersViewModel != null){
                mJackParametersViewModel.getJackParameters(bindedMachine, mJackIndex);
            }
        }
    }

    public void loadMachine(Machine machine) {
        if (machine != null) {
            this.bindedMachine = machine;
            binding.fragmentHeader.setMachine(bindedMachine);
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {

        // Every item looked up here must exist in the menu, because the returned item is
        // dereferenced without a check.
        saveButton = menu.findItem(R.id.action_save);
        saveButton.setVisible(false).setEnabled(false);

        menu.findItem(R.id.action_settings).setVisible(false);
        menu.findItem(R.id.action_edit).setVisible(false).setEnabled(false);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here. The returned value is the superclass result.
        super.onOptionsItemSelected(item);
        return super.onOptionsItemSelected(item);
    }

    public interface OnFragmentInteractionListener {
        void onEnabledEditMode();
        void onDisabledEditMode();
    }
}
