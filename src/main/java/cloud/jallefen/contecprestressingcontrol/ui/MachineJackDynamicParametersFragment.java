/*
 * Shows and edits the dynamic parameters of one jack of a machine, using a
 * MachineJackParametersViewModel scoped to the activity, so sibling fragments share the same
 * observed data. The observer set up in onCreateView binds each ParametersInfo only while the
 * fragment is marked active. setUserVisibleHint sets that flag, and becoming active also requests
 * a fresh read for the bound machine and jack. The menu's edit item calls switchMode to swap the
 * view layout for the edit layout. Save sets writeInProgress, shows the spinner and asks the view
 * model to write. The observer then returns to the edit layout on a write error, or to the view
 * layout two seconds after success. The host activity must implement OnFragmentInteractionListener
 * and is told when edit mode starts and ends.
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
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJackDynamicParametersBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineJackParametersViewModel;

public class MachineJackDynamicParametersFragment extends Fragment {

    public static final String ARG_MACHINE_ID = "machine_id";
    public static final String ARG_JACK_INDEX = "jack_index";

    FragmentJackDynamicParametersBinding binding;
    private OnFragmentInteractionListener mListener;
    private MachineJackParametersViewModel mJackParametersViewModel;

    Machine bindedMachine;
    private int mMachineId;
    private int mJackIndex;



    /**
     * True from switchMode entering edit mode until it leaves it; setEditButtonState checks it so
     * the edit item is not shown again while editing.
     */
    private boolean editing;
    MenuItem saveButton;
    MenuItem editButton;
    private Menu fragmentMenu;

    /**
     * Set when save is pressed and cleared by the observer on write status 2 or 5. While it is
     * true, read errors and completed requests are not handled.
     */
    private boolean writeInProgress;
    /**
     * Gate for the observer: since the view model is shared, only the fragment marked visible
     * binds incoming data.
     */
    private boolean active;

    public MachineJackDynamicParametersFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the machine id and jack index into the arguments bundle, which the framework keeps
     * across fragment re-creation; onCreate reads them back.
     */
    public static MachineJackDynamicParametersFragment newInstance(int id, int jack_index) {
        MachineJackDynamicParametersFragment fragment = new MachineJackDynamicParametersFragment();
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
        // Needs binding, which onCreateView creates before onStart runs; the cast requires the
        // header gear background to be an AnimationDrawable.
        AnimationDrawable frameAnimation = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        frameAnimation.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jack_dynamic_parameters,
                container, false);
        // Scoping to the activity gives every fragment of that activity the same view model
        // instance and LiveData.
        mJackParametersViewModel = ViewModelProviders.of(getActivity()).get(MachineJackParametersViewModel.class);

        binding.fragmentHeader.titleFragment.setText(R.string.jackDynamicParameters);

        // Flags are reset on each view creation, so a recreated view starts in view mode and
        // inactive.
        writeInProgress = false;
        editing= false;
        active = false;

        // Must follow the view model assignment above, because setModbusObserver reads
        // mJackParametersViewModel.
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



    public void setActive(Boolean isVisible) {
        // On activation, bindedMachine may still be null if getMachineInfo had not supplied a
        // machine when the view was created.
        this.active = isVisible;

        if (this.active) {
            if(mJackParametersViewModel!=null)  mJackParametersViewModel.getJackParameters(bindedMachine,mJackIndex);
        }
    }

    /**
     * The edit item is shown only if the menu has been prepared, parameters are bound, the
     * privilege level is at least 2 and the machine is not running. For example, level 1 hides it,
     * and so does level 3 with the machine running. If not running but already editing, visibility
     * is left as it is.
     */
    private void setEditButtonState() {
        if (editButton !=null) {
            if (binding.getParametersParent() != null &&
                    mJackParametersViewModel.getPrivilegeLevelData()!=null &&
                    mJackParametersViewModel.getPrivilegeLevelData().getValue() >= 2) {

                if (binding.getParametersParent() != null && !binding.getParametersParent().isRunning()) {
                    if(!editing){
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
     * The view layout, the edit layout and the spinner are mutually exclusive; each show method
     * makes exactly one of them visible.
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



    public void setModbusObserver() {

        Observer<ParametersInfo> nameObserver = new Observer<ParametersInfo>() {
            @Override
            public void onChanged(final ParametersInfo o) {
                // Updates that arrive while inactive are dropped completely, including status
                // toasts.
                if(active==true) {
                    binding.setParametersParent(o);
                    binding.fragmentHeader.setParameters(o);
                    if (o != null) {

                        // Picks the jack sub-object by index; an index outside 1–4 leaves the
                        // previously bound parameters in place.
                        if (mJackIndex == 1) {
                            binding.setParameters(o.getJack1());
                        } else if (mJackIndex == 2) {
                            binding.setParameters(o.getJack2());
                        } else if (mJackIndex == 3) {
                            binding.setParameters(o.getJack3());
                        } else if (mJackIndex == 4) {
                            binding.setParameters(o.getJack4());
                        }

                        // Branch order matters: a write error is checked before a read error, and
                        // status 6 matches but does nothing, which also skips the
                        // completed-request handling below. Example: a pending write with write
                        // status 2 shows the error toast, clears the flag and returns to the edit
                        // layout so the user can retry.
                        if (writeInProgress && o.getWriteStatus() == 2) {
                            Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setText(getString(R.string.writeJobParamError));
                            toast.show();
                            writeInProgress = false;
                            showEditParamState();
                        } else if (!writeInProgress && o.getStatus() == 2) {
                            Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setText(getString(R.string.getJobParamError));
                            toast.show();
                        } else if (o.getStatus() == 6) {

                        } else if (writeInProgress && o.getWriteStatus() == 5) {
                            Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setText(getString(R.string.writeModbusSuccess));
                            toast.show();
                            writeInProgress = false;
                            // After 2000 ms, switchMode flips editing from true to false, shows
                            // the view layout and re-requests the parameters. It is skipped if
                            // onDetach has since cleared mListener.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mListener != null) {
                                        switchMode();
                                    }
                                }
                            }, 2000);
                        } else {
                            // Clearing the flag on the shared object means each completed request
                            // refreshes the edit item only once.
                            if (o.isRequestCompleted() && !writeInProgress) {
                                setEditButtonState();
                                o.setRequestCompleted(false);
                            }
                        }

                        Log.e("jack dynam TEST_MODBUS", "" + o.getStatus());
                    }
                }
            }
        };


        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed and
        // recreated views do not add duplicates.
        mJackParametersViewModel.getData().observe(getViewLifecycleOwner(),nameObserver);
        // A null machine from the view model leaves bindedMachine unchanged.
        loadMachine(mJackParametersViewModel.getMachineInfo());
      
    }


    public void loadMachine(Machine m) {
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
            // Attaching to a host without the listener fails immediately instead of failing later
            // in switchMode.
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
        // Each preparation hides both save and edit; setEditButtonState may then show edit again.
        fragmentMenu = menu;
        saveButton = menu.findItem(R.id.action_save);
        editButton = menu.findItem(R.id.action_edit);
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

                // Set before the request so that the observer treats the next write status as the
                // result of this save.
                writeInProgress = true;
                showLoadingState();
                mJackParametersViewModel.writeJackDynamicParameters(bindedMachine,mJackIndex);
                break;

            case R.id.action_edit:
                switchMode();
                break;

            default:

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs fragmentMenu and mListener, so it only works after the menu is prepared and while
     * attached. Leaving edit mode does not show the edit item again. It reappears through
     * setEditButtonState when the re-requested read completes.
     */
    public void switchMode() {

        if (!editing) {
            this.editing=true;
            showEditParamState();

            fragmentMenu.findItem(R.id.action_save).setVisible(true).setEnabled(true);
            fragmentMenu.findItem(R.id.action_edit).setVisible(false).setEnabled(false);
            mListener.onEnabledEditMode();
        } else {
            this.editing=false;
            showViewParamState();
            fragmentMenu.findItem(R.id.action_save).setVisible(false).setEnabled(false);
            mJackParametersViewModel.getJackParameters(bindedMachine,mJackIndex);
            mListener.onDisabledEditMode();
        }

    }

    public boolean isEditing(){
        return editing;
    }



}
