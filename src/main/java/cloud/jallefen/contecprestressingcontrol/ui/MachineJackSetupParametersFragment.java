/*
 * Shows and edits the setup parameters of one jack of a machine, picked by an index from 1 to 4.
 * Updates arrive as ParametersInfo from an observable held by a view model taken from the
 * activity. The observer binds the matching jack, shows toasts based on the read and write status
 * codes, fills the strand spinner and decides whether the edit menu item appears. The screen moves
 * between a read-only layout, an edit layout and a loading indicator. Edit enters edit mode, save
 * sets writeInProgress and asks the view model to write, and a successful write returns to
 * read-only after a delay. Updates are ignored unless the page is marked visible, and the host
 * activity must implement OnFragmentInteractionListener to hear about mode changes.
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
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJackSetupParametersBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineJackParametersViewModel;

import java.util.Arrays;

public class MachineJackSetupParametersFragment extends Fragment {

    /**
     * Log tag used only for the status value logged after each handled update.
     */
    private static final String TAG = "jack setup TEST_MODBUS";

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    public static final String ARG_MACHINE_ID = "machine_id";
    public static final String ARG_JACK_INDEX = "jack_index";

    /**
     * Gate for the observer: only while true are updates bound and acted on. The view model comes
     * from the activity, so other fragments of the same activity can share its instance and data,
     * and this flag keeps a hidden page from reacting. Set from setUserVisibleHint and reset to
     * false for each new view.
     */
    private boolean active;

    /**
     * True from the moment save is pressed until the observer sees a write status of 2 or 5; while
     * true, the observer reads the write status instead of the read status.
     */
    private boolean writeInProgress;
    /**
     * Current mode: false for the read-only layout, true for the edit layout; flipped only by
     * switchMode.
     */
    private boolean editing;

    /**
     * Looked up in onPrepareOptionsMenu and null before it runs, which is why setEditButtonState
     * checks for null.
     */
    MenuItem saveButton;
    MenuItem editButton;

    private View viewModeLayout;

    /**
     * Kept from onPrepareOptionsMenu for switchMode, which dereferences it, so switchMode must not
     * run before the menu has been prepared.
     */
    private Menu fragmentMenu;

    FragmentJackSetupParametersBinding binding;

    private int mMachineId;
    /**
     * Selects getJack1 to getJack4 in the observer; a value outside 1..4 binds no jack and fills
     * no spinner. It defaults to 1 when the argument is missing.
     */
    private int mJackIndex;

    /**
     * Last non-null machine passed to loadMachine; it is sent with every read and write request
     * and stays null if the view model had no machine info.
     */
    Machine bindedMachine;

    private MachineJackParametersViewModel mJackParametersViewModel;

    private OnFragmentInteractionListener mListener;

    /**
     * Last strand list given to the spinner adapter, kept so the adapter is rebuilt only when the
     * list changes; cleared in onCreateView so a new view gets a new adapter.
     */
    String[] optionsWorkingStrandsSpinner;

    public MachineJackSetupParametersFragment() {
    }

    public static MachineJackSetupParametersFragment newInstance(int id, int jack_index) {
        MachineJackSetupParametersFragment fragment = new MachineJackSetupParametersFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, id);
        args.putInt(ARG_JACK_INDEX, jack_index);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onPrepareOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            mMachineId = getArguments().getInt(ARG_MACHINE_ID, 0);
            mJackIndex = getArguments().getInt(ARG_JACK_INDEX, 1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // binding is created in onCreateView, which runs before onStart; the cast requires the
        // gear icon's background to be an AnimationDrawable.
        AnimationDrawable gearAnim = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        gearAnim.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(  inflater,
                R.layout.fragment_jack_setup_parameters,
                container,
                false);

        // Scoped to the activity rather than to the fragment, so the instance survives this
        // fragment's view and can be shared.
        mJackParametersViewModel = ViewModelProviders.of(getActivity()).get(MachineJackParametersViewModel.class);

        binding.fragmentHeader.titleFragment.setText(R.string.jackSetupParameters);

        //imposto tutte le variaibli di gestione dello stato ai valori iniziali
        writeInProgress = false;
        // The fragment object can outlive its view, so every new view starts in read-only mode
        // with no write pending and the page inactive until a visibility hint arrives.
        editing = false;

        active = false;

        optionsWorkingStrandsSpinner = null;

        // Must run after binding and the view model are set: it registers the observer and binds
        // the machine header.
        setModbusObserver();

        showViewParamState();

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Called by a pager with the page's visibility; this is the only path shown that sets
        // active.
        if(isVisibleToUser)
            setActive(true);
        else    setActive(false);
    }

    public void setActive(Boolean active) {
        this.active = active;

        // A page that becomes visible asks for a fresh read of its own jack. The view model is
        // null if the hint arrives before onCreateView, and then no read is requested.
        if (active) {
            if (mJackParametersViewModel != null) {
                mJackParametersViewModel.getJackParameters(bindedMachine, mJackIndex);
            }
        }
    }

    /**
     * The edit item is shown only when parameters are bound, the privilege level is at least 2 and
     * the machine is not running. While editing, a state that allows editing leaves the item as
     * switchMode set it. Any other state hides and disables the item.
     */
    private void setEditButtonState() {
        if (editButton!=null) {
            // non permetto l'editing dei parametri con livello di privilegio inferiore a 2, oppure
            // se i parametri del macchinario selezionato sono impossibili da controllare (Running = True)
            if (binding.getParametersParent() == null || mJackParametersViewModel.getPrivilegeLevelData() == null ||
                    mJackParametersViewModel.getPrivilegeLevelData().getValue() < 2)
                editButton.setVisible(false).setEnabled(false);
            else {
                if ((binding.getParametersParent() != null) && (!binding.getParametersParent().isRunning())) {
                    if (!editing)
                        editButton.setVisible(true).setEnabled(true);
                } else {
                    editButton.setVisible(false).setEnabled(false);
                }
            }
        }
    }

    /**
     *  Viene mostrato il layout in sola lettura
     */
    private void showViewParamState() {
        // Each of the three state helpers makes exactly one of the read-only layout, the edit
        // layout and the progress bar visible and hides the other two.
        binding.viewParametersLayout.setVisibility(View.VISIBLE);
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.editParametersLayout.setVisibility(View.GONE);
    }

    /**
     *  Viene mostrato il layout modificabile
     */
    private void showEditParamState() {
        binding.editParametersLayout.setVisibility(View.VISIBLE);
        binding.viewParametersLayout.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.GONE);
    }

    /**
     *  Viene mostrato lo stato di pending con solamente la progressBar circolare
     */
    private void showLoadingState() {
        binding.editParametersLayout.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.viewParametersLayout.setVisibility(View.GONE);
    }

    /**
     *  Imposta l'observer sui parametri del JOB, sui parametri delle spine
     *  e in base ai risultati della richiesta modbus avvisa l'utilizzatore
     */
    private void setModbusObserver() {
        //setto l'obserable dei dati ricevuti
        final Observer<ParametersInfo> observer = new Observer<ParametersInfo>() {
            @Override
            public void onChanged(final ParametersInfo parametersInfo) {

                // While inactive the update is dropped entirely, so the bound values are those
                // from the last update seen while active.
                if (active) {
                    // Bound even when null, so setEditButtonState then sees no parent and hides
                    // the edit item.
                    binding.setParametersParent(parametersInfo);
                    binding.fragmentHeader.setParameters(parametersInfo);

                    if (parametersInfo != null) {

                        if(mJackIndex == 1) {
                            binding.setParameters(parametersInfo.getJack1());
                        } else if(mJackIndex == 2) {
                            binding.setParameters(parametersInfo.getJack2());
                        } else if(mJackIndex == 3) {
                            binding.setParameters(parametersInfo.getJack3());
                        } else if(mJackIndex == 4) {
                            binding.setParameters(parametersInfo.getJack4());
                        }

                        // Branch order matters. A failed write is checked first. A failed read is
                        // reported only when no write is pending. All remaining handling is
                        // skipped while the status is 6.
                        if (writeInProgress && (parametersInfo.getWriteStatus() == 2)) {
                            Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setText(getString(R.string.writeJobParamError));
                            toast.show();
                            writeInProgress = false;
                            // Returns to the edit layout with editing still true, so the user can
                            // retry the save.
                            showEditParamState();
                        } else if (!writeInProgress && (parametersInfo.getStatus() == 2)) {
                            Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setText(getString(R.string.getJobParamError));
                            toast.show();
                        } else if ((parametersInfo.getStatus() != 6)) {
                            // A write status of 5 ends the pending write with a success message;
                            // the requestCompleted branch is not reached on this update.
                            if (writeInProgress && parametersInfo.getWriteStatus() == 5) {
                                Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setText(getString(R.string.writeModbusSuccess));
                                toast.show();
                                writeInProgress = false;
                                // The 2000 ms delay lets the success toast be seen first. The
                                // check on mListener and getView keeps switchMode from touching a
                                // detached fragment or a destroyed view. With editing still true,
                                // switchMode shows the read-only layout and requests a fresh read.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //Dopo che viene scritto con successo dovrebbe rimanere nel frammento corrente e
                                        //mostrare i parametri in modalità di sola lettura
                                        if (mListener != null && getView() != null)
                                            switchMode();
                                    }
                                }, 2000);

                            } else if (parametersInfo.isRequestCompleted()) {
                                //scrivo la lista degli elementi selezionabili nella spinner presente nella pagina dei parametri
                                //della singola spina specifica
                                if(mJackIndex == 1) {
                                    // Refreshes the strand choices and current selection on every
                                    // completed read, even while a write is pending.
                                    setupSpinnerWorkingStrand(parametersInfo.getJack1().getAvailableJackStrands(), parametersInfo.getJack1().getWorkingActiveJackStrandItem());
                                } else if(mJackIndex == 2) {
                                    setupSpinnerWorkingStrand(parametersInfo.getJack2().getAvailableJackStrands(), parametersInfo.getJack2().getWorkingActiveJackStrandItem());
                                } else if(mJackIndex == 3) {
                                    setupSpinnerWorkingStrand(parametersInfo.getJack3().getAvailableJackStrands(), parametersInfo.getJack3().getWorkingActiveJackStrandItem());
                                } else if(mJackIndex == 4) {
                                    setupSpinnerWorkingStrand(parametersInfo.getJack4().getAvailableJackStrands(), parametersInfo.getJack4().getWorkingActiveJackStrandItem());
                                }

                                // The flag is cleared on the received object itself, so a later
                                // emission of the same object does not reach this branch again
                                // until it is marked complete once more.
                                if(!writeInProgress) {
                                    //si controlla lo stato del pulsante di EDIT ogni volta che cambia il valore del parametro Running
                                    setEditButtonState();

                                    //Dopo che si e' ricevuta la risposta di Ready si riabilita nuovamente il flusso
                                    //alla ricezione di newJobParameters
                                    parametersInfo.setRequestCompleted(false);
                                }
                            }
                        }
                        // Logs the read status of every non-null update handled while active.
                        Log.e(TAG, "" + parametersInfo.getStatus());
                    }
                }
            }
        };

        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed and
        // a fresh one is registered on each onCreateView.
        mJackParametersViewModel.getData().observe(getViewLifecycleOwner(), observer);

        // The machine comes synchronously from the view model; loadMachine ignores null and keeps
        // any earlier machine.
        Machine machine = mJackParametersViewModel.getMachineInfo();
        loadMachine(machine);
    }

    /**
     * Utilizzato per popolare la spinner di selezione dei toroni
     *
     * @param availableJackStrands lista di stringhe con gli identificativi dei toroni
     * @param workingActiveJackStrandItem identificativo del torone attualmente selzionato
     */
    public void setupSpinnerWorkingStrand(String[] availableJackStrands, String workingActiveJackStrandItem) {
        // The adapter is rebuilt only on the first call or when the list differs element by
        // element, so unchanged data does not reset the spinner on each update.
        if(optionsWorkingStrandsSpinner == null || !Arrays.equals(optionsWorkingStrandsSpinner,availableJackStrands)) {
            optionsWorkingStrandsSpinner = availableJackStrands;
            ArrayAdapter adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, availableJackStrands);
            adapter.setDropDownViewResource(R.layout.spinner_item);

            binding.setSpinAdapterWorkingStrand(adapter);

            binding.chooseWorkingStrandInput.setAdapter(adapter);
            Log.e("test",""+((ArrayAdapter) binding.chooseWorkingStrandInput.getAdapter()).getCount());
        }
        // Forces the pending binding of the adapter to run now, before the spinner's adapter is
        // read below.
        binding.executePendingBindings();

        if (binding.chooseWorkingStrandInput.getAdapter() != null) {
            // Finds the strand read from the device in the adapter by equality and selects it, so
            // the spinner follows the device value even when the list is unchanged.
            Integer curr_pos = ((ArrayAdapter) binding.chooseWorkingStrandInput.getAdapter()).getPosition(workingActiveJackStrandItem);
            if (curr_pos != null)
                binding.chooseWorkingStrandInput.setSelection(curr_pos);
        }
    }

    //scrivo il macchinario nel frammento
    public void loadMachine(Machine machine)
    {
        if (machine != null) {
            bindedMachine = machine;
            binding.fragmentHeader.setMachine(bindedMachine);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; attaching to any other context throws, so
        // mListener is non-null while the fragment is attached.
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
        // Cleared on detach so that the delayed runnable after a successful write skips
        // switchMode.
        mListener = null;
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {

        fragmentMenu = menu;

        saveButton = menu.findItem(R.id.action_save);
        editButton = menu.findItem(R.id.action_edit);

        // Both items start hidden each time the menu is prepared; only the edit item can be shown
        // again, by setEditButtonState.
        saveButton.setVisible(false).setEnabled(false);
        editButton.setVisible(false).setEnabled(false);
        setEditButtonState();

        MenuItem item = menu.findItem(R.id.action_settings);
        item.setVisible(false);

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
                // The flag is set before the request, so the observer reads the next update's
                // write status as the result of this save; the loading layout stays until that
                // result arrives.
                writeInProgress = true;
                showLoadingState();
                mJackParametersViewModel.writeJackSetupParameters(bindedMachine, mJackIndex);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    // Esegue il cambio di modalità tra quella di modifica dei parametri e quella di visualizzazione
    public void switchMode() {
        // Entering edit mode shows save, hides edit and tells the host. Leaving hides save,
        // requests a fresh read so the read-only layout shows device values, and tells the host.
        // The edit item is not re-shown here; setEditButtonState does it when the fresh read
        // completes or the menu is prepared again.
        if(!editing) {
            editing = true;

            //tentativo sistemazione UI utilizzo spinner
            if((ArrayAdapter) binding.chooseWorkingStrandInput.getAdapter() != null)
                ((ArrayAdapter) binding.chooseWorkingStrandInput.getAdapter()).notifyDataSetChanged();

            showEditParamState();
            fragmentMenu.findItem(R.id.action_save).setVisible(true).setEnabled(true);
            fragmentMenu.findItem(R.id.action_edit).setVisible(false).setEnabled(false);
            mListener.onEnabledEditMode();
        } else {
            editing = false;

            showViewParamState();
            fragmentMenu.findItem(R.id.action_save).setVisible(false).setEnabled(false);
            mJackParametersViewModel.getJackParameters(bindedMachine, mJackIndex);
            mListener.onDisabledEditMode();
        }
    }

    public boolean isEditing() {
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
