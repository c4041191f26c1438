/*
 * Shows and edits a jack's prewarming parameters from the same activity-scoped
 * MachineJackParametersViewModel. The observer binds every update regardless of visibility and
 * selects the jack sub-object by index. Edit state is held only in the visibility of the edit and
 * view layouts, which switchMode swaps while updating the menu items and notifying the host. Save
 * and edit both just call switchMode.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJackPrewarmingParametersBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineJackParametersViewModel;

public class MachineJackPrewarmingParametersFragment extends Fragment {

    public static final String ARG_MACHINE_ID = "machine_id";
    public static final String ARG_JACK_INDEX = "jack_index";

    FragmentJackPrewarmingParametersBinding binding;
    private OnFragmentInteractionListener mListener;
    private MachineJackParametersViewModel mJackParametersViewModel;

    Machine bindedMachine;
    private int mMachineId;
    private int mJackIndex;

    /**
     * Their visibility is the only record of edit mode; switchMode and isEditing both read it.
     */
    private View editModeLayout, viewModeLayout;
    MenuItem saveButton;
    private Menu fragmentMenu;

    public MachineJackPrewarmingParametersFragment() {
        // Required empty public constructor
    }

    public static MachineJackPrewarmingParametersFragment newInstance(int id, int jack_index) {
        MachineJackPrewarmingParametersFragment fragment = new MachineJackPrewarmingParametersFragment();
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
            // Falls back to jack 1 when the argument is absent.
            mJackIndex = getArguments().getInt(ARG_JACK_INDEX,1);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Depends on binding from onCreateView and on the gear background being an
        // AnimationDrawable.
        AnimationDrawable frameAnimation = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        frameAnimation.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jack_prewarming_parameters,
                container, false);
        mJackParametersViewModel = ViewModelProviders.of(getActivity()).get(MachineJackParametersViewModel.class);

        binding.fragmentHeader.titleFragment.setText(R.string.jackPrewarmingParameters);

        Observer<ParametersInfo> nameObserver = new Observer<ParametersInfo>() {
            @Override
            public void onChanged(final ParametersInfo o) {

                // Binds every update without an active check. The value is dereferenced without a
                // null check, so the observer expects a non-null ParametersInfo.
                binding.setParametersParent(o);
                binding.fragmentHeader.setParameters(o);

                // Indices outside 1–4 keep whatever parameters were bound before.
                if(mJackIndex == 1) {
                    binding.setParameters(o.getJack1());
                } else if(mJackIndex == 2) {
                    binding.setParameters(o.getJack2());
                } else if(mJackIndex == 3) {
                    binding.setParameters(o.getJack3());
                } else if(mJackIndex == 4) {
                    binding.setParameters(o.getJack4());
                }

                o.getStatus();

                Log.e("TEST_MODBUS",""+o.getStatus());


            }
        };

        // Views are looked up by id on the root. The fragment starts in view mode, with the edit
        // layout hidden.
        editModeLayout = binding.getRoot().findViewById(R.id.editParametersLayout);
        viewModeLayout = binding.getRoot().findViewById(R.id.viewParametersLayout);
        editModeLayout.setVisibility(View.GONE);
        viewModeLayout.setVisibility(View.VISIBLE);

        // Tied to the view lifecycle so the observer goes away with the view.
        mJackParametersViewModel.getData().observe(getViewLifecycleOwner(),nameObserver);
        loadMachine(mJackParametersViewModel.getMachineInfo());
        return binding.getRoot();
    }

    /**
     * Unlike the other parameter fragments, this one binds a null machine as well and replaces the
     * previous one.
     */
    void loadMachine(Machine m) {

        bindedMachine = m;
        binding.fragmentHeader.setMachine(bindedMachine);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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

    public interface OnFragmentInteractionListener {
        void onEnabledEditMode();

        void onDisabledEditMode();
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Every preparation hides save and shows edit, even if the edit layout is currently
        // visible.
        fragmentMenu = menu;
        saveButton = menu.findItem(R.id.action_save);
        saveButton.setVisible(false).setEnabled(false);
        menu.findItem(R.id.action_settings).setVisible(false);
        menu.findItem(R.id.action_edit).setVisible(true).setEnabled(true);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {

            // Save only toggles the layouts back; no write is requested from here.
            case R.id.action_save:
                switchMode();

                break;

            case R.id.action_edit:
                switchMode();
                break;

            default:

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The layout's visibility decides the direction: GONE enters edit mode, anything else returns
     * to view mode. Needs fragmentMenu and mListener to be set, so it works only after menu
     * preparation and while attached.
     */
    public void switchMode() {

        if (editModeLayout.getVisibility() == View.GONE) {
            editModeLayout.setVisibility(View.VISIBLE);
            viewModeLayout.setVisibility(View.GONE);
            fragmentMenu.findItem(R.id.action_save).setVisible(true).setEnabled(true);
            fragmentMenu.findItem(R.id.action_edit).setVisible(false).setEnabled(false);
            mListener.onEnabledEditMode();
        } else {
            editModeLayout.setVisibility(View.GONE);
            viewModeLayout.setVisibility(View.VISIBLE);
            fragmentMenu.findItem(R.id.action_save).setVisible(false).setEnabled(false);
            fragmentMenu.findItem(R.id.action_edit).setVisible(true).setEnabled(true);
            mListener.onDisabledEditMode();
        }

    }

    public boolean isEditing(){
        // True only when the edit layout is VISIBLE; INVISIBLE counts as not editing.
        return (editModeLayout.getVisibility()==View.VISIBLE) ? true : false;
    }


}
