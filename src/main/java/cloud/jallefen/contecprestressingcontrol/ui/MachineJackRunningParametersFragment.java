/*
 * Shows a jack's running parameters read-only from the activity-scoped
 * MachineJackParametersViewModel that the other jack parameter fragments also use. The observer
 * binds updates only while the fragment is active. setUserVisibleHint sets that flag, and
 * activation also requests a fresh read for the bound machine and jack. There is no edit mode:
 * switchMode does nothing, isEditing is always false, and the menu handling only hides the
 * settings item.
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
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJackRunningParametersBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineJackParametersViewModel;

public class MachineJackRunningParametersFragment extends Fragment {

    public static final String ARG_MACHINE_ID = "machine_id";
    public static final String ARG_JACK_INDEX = "jack_index";

    FragmentJackRunningParametersBinding binding;
    private OnFragmentInteractionListener mListener;
    private MachineJackParametersViewModel mJackParametersViewModel;

    Machine bindedMachine;
    private int mMachineId;
    private int mJackIndex;

    private Menu fragmentMenu;
    /**
     * Set by setUserVisibleHint; the observer drops every update while it is false.
     */
    private boolean active;

    private boolean writeInProgress;

    public MachineJackRunningParametersFragment() {
        // Required empty public constructor
    }

    public static MachineJackRunningParametersFragment newInstance(int id, int jack_index) {
        MachineJackRunningParametersFragment fragment = new MachineJackRunningParametersFragment();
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

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jack_running_parameters,
                container, false);
        // Activity scope means this LiveData is shared with sibling fragments, hence the active
        // gate in the observer.
        mJackParametersViewModel = ViewModelProviders.of(getActivity()).get(MachineJackParametersViewModel.class);

        binding.fragmentHeader.titleFragment.setText(R.string.jackRunningParameters);

        writeInProgress = false;
        active = false;



        Observer<ParametersInfo> nameObserver = new Observer<ParametersInfo>() {
            @Override
            public void onChanged(final ParametersInfo o) {

                // The parent info and header are bound even when o is null; only jack selection
                // and logging need a non-null value.
                if(active==true) {
                    binding.setParametersParent(o);
                    binding.fragmentHeader.setParameters(o);
                    if (o != null) {
                        // Indices outside 1–4 keep whatever parameters were bound before.
                        if (mJackIndex == 1) {
                            binding.setParameters(o.getJack1());
                        } else if (mJackIndex == 2) {
                            binding.setParameters(o.getJack2());
                        } else if (mJackIndex == 3) {
                            binding.setParameters(o.getJack3());
                        } else if (mJackIndex == 4) {
                            binding.setParameters(o.getJack4());
                        }

                        Log.e("jack run TEST_MODBUS", "" + o.getStatus());
                    }
                }

            }
        };

        // Tied to the view lifecycle, so recreated views do not accumulate observers.
        mJackParametersViewModel.getData().observe(getViewLifecycleOwner(),nameObserver);
        loadMachine(mJackParametersViewModel.getMachineInfo());
        // The view layout is always shown and the spinner always hidden, since this fragment has
        // no loading or edit state.
        binding.viewParametersLayout.setVisibility(View.VISIBLE);
        binding.loadingProgressBar.setVisibility(View.GONE);
        return binding.getRoot();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // May arrive before onCreateView; setActive then only records the flag because the view
        // model is still null.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setActive(true);
        } else {
            setActive(false);
        }
    }



    public void setActive(Boolean isVisible) {
        this.active = isVisible;

        if (this.active) {
            // Uses bindedMachine as it stands, which is null until loadMachine receives a machine.
            if(mJackParametersViewModel!=null)  mJackParametersViewModel.getJackParameters(bindedMachine,mJackIndex);
        }
    }

    public void loadMachine(Machine m) {
        // A null machine keeps the previous one and leaves the header unchanged.
        if(m!=null) {
            bindedMachine = m;
            binding.fragmentHeader.setMachine(bindedMachine);
        }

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
        // Only hides settings; the save and edit items keep whatever state they already have.
        fragmentMenu = menu;
        menu.findItem(R.id.action_settings).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No items are handled here; the result comes from the superclass.
        super.onOptionsItemSelected(item);

        return super.onOptionsItemSelected(item);
    }


    public void switchMode() {
        // Running parameters have no edit mode
    }

    /**
     * Always false, matching the no-op switchMode.
     */
    public boolean isEditing(){
        return false;
    }


}
