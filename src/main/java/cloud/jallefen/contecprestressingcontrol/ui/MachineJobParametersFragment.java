/*
 * Shows and edits the current job parameters of one machine, selected by an id. The machine is
 * loaded asynchronously through a fragment-scoped view model. Its callback binds the machine
 * header and then requests the job parameters, which arrive as ParametersInfo through an
 * observable. The observer binds every update, shows toasts based on the read and write status
 * codes, and updates the edit menu item. Edit and save menu items switch between read-only, edit
 * and loading layouts. A successful write returns at once to read-only and re-reads the
 * parameters. A date field opens a calendar dialog and writes the chosen day as dd/MM/yyyy.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentSendJobParametersBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineJobParametersViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MachineJobParametersFragment extends Fragment implements GetMachineCallback {

    /**
     * True from the press of save until the observer sees a write status of 2 or 5.
     */
    private boolean writeInProgress;

    /**
     * Kept from onPrepareOptionsMenu for switchMode, which dereferences it, so the menu must be
     * prepared before switchMode runs.
     */
    private Menu fragmentMenu;
    MenuItem saveButton;
    MenuItem editButton;

    /**
     * Holds the date last picked and starts at the current time; it seeds the dialog and is
     * formatted into the date field.
     */
    private Calendar myCalendar;
    private EditText editText;
    private DatePickerDialog.OnDateSetListener date;

    /**
     * Captured in onCreateView and used as the dialog's context when the date field is clicked.
     */
    private Context mContext;

    private boolean editing;

    FragmentSendJobParametersBinding binding;

    public static final String ARG_MACHINE_ID = "machine_id";

    /**
     * Sent to the view model to load the machine; 0 when no argument was given.
     */
    private int mMachineId;

    /**
     * Null until onLoadedMachine runs; passed to every read and write request.
     */
    Machine bindedMachine;

    private MachineJobParametersViewModel mMachineJobParametersViewModel;

    public MachineJobParametersFragment() {
    }

    public static MachineJobParametersFragment newInstance(int id) {
        MachineJobParametersFragment fragment = new MachineJobParametersFragment();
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

    @Override
    public void onStart() {
        super.onStart();
        // binding is created in onCreateView, which runs before onStart; the cast requires the
        // icon's background to be an AnimationDrawable.
        AnimationDrawable gearAnim = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        gearAnim.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate( inflater,
                R.layout.fragment_send_job_parameters,
                container,
                false);

        // Scoped to this fragment, so each fragment gets its own view model and its own data.
        mMachineJobParametersViewModel = ViewModelProviders.of(this).get(MachineJobParametersViewModel.class);
        binding.fragmentHeader.titleFragment.setText(R.string.title_job_parameters);

        //imposto tutte le variaibli di gestione dello stato ai valori iniziali
        writeInProgress = false;
        // The fragment object can outlive its view, so each new view starts in read-only mode with
        // no write pending.
        editing = false;

        mContext = getContext();

        myCalendar = Calendar.getInstance();

        showViewParamState();

        //inizializzo il campo con il calendario per l'immissione della data
        initDateEditText();

        // Registers the observer and starts the machine load, whose callback issues the first
        // read.
        setModbusObserver();

        return binding.getRoot();
    }

    /**
     *  Viene mostrato il layout in sola lettura
     */
    private void showViewParamState()
    {
        binding.viewParametersLayout.setVisibility(View.VISIBLE);
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.editParametersLayout.setVisibility(View.GONE);
    }

    /**
     *  Viene mostrato il layout modificabile
     */
    private void showEditParamState()
    {
        binding.editParametersLayout.setVisibility(View.VISIBLE);
        binding.viewParametersLayout.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.GONE);
    }

    /**
     *  Viene mostrato lo stato di pending con solamente la progressBar circolare
     */
    private void showLoadingState()
    {
        binding.editParametersLayout.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.viewParametersLayout.setVisibility(View.GONE);
    }

    /**
     * The edit item is shown only when the privilege level is above 0 and bound parameters exist
     * with the machine not running; in every other case it is hidden and disabled. Unlike
     * switchMode, it does not look at editing.
     */
    private void setEditButtonState()
    {
        if (editButton!=null) {
            // non permetto l'editing dei parametri con livello di privilegio pari a 0, oppure se
            // i parametri di JOB del macchinario selezionato sono impossibili da controllare (Running = True)
            if (mMachineJobParametersViewModel.getPrivilegeLevelData() == null || mMachineJobParametersViewModel.getPrivilegeLevelData().getValue() <= 0 )
                editButton.setVisible(false).setEnabled(false);
            else {
                if (binding.getParameters() != null && !binding.getParameters().isRunning())
                    editButton.setVisible(true).setEnabled(true);
                else
                    editButton.setVisible(false).setEnabled(false);
            }
        }
    }

    /**
     *  Inizializza il campo di selezione della data con un calendario a finestra
     */
    private void initDateEditText() {

        // Takes the text field inside the date input; the click listener and updateLabel both work
        // on this field.
        editText = binding.dateInput.getEditText();

        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The dialog's month is zero-based, as Calendar.MONTH expects, so it is stored
                // unchanged; a month index of 2 prints as 03.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        editText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog opens on the date last picked, or on today before any pick.
                new DatePickerDialog(mContext, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }

        });
    }

    /**
     *  Imposta l'observer sui parametri del JOB e in base ai risultati della richiesta modbus avvisa l'utilizzatore
     */
    private void setModbusObserver() {
        //setto l'obserable dei dati ricevuti
        final Observer<ParametersInfo> observer = new Observer<ParametersInfo>() {
            @Override
            public void onChanged(final ParametersInfo parametersInfo) {

                // No visibility gate: every update is bound, null included, which clears the shown
                // parameters.
                binding.setParameters(parametersInfo);
                binding.fragmentHeader.setParameters(parametersInfo);

                if(parametersInfo != null) {
                    // Branch order matters. A failed write is checked first. A failed read is
                    // reported only when no write is pending. Everything else is skipped while the
                    // status is 6.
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
                        // On a write status of 5, switchMode runs at once with editing still true.
                        // It shows the read-only layout, hides save and requests a fresh read.
                        if (writeInProgress && parametersInfo.getWriteStatus() == 5) {
                            Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setText(getString(R.string.writeModbusSuccess));
                            toast.show();
                            writeInProgress = false;
                            //Dopo che viene scritto con successo dovrebbe rimanere nel frammento corrente e
                            //mostrare i parametri in modalità di sola lettura
                            switchMode();

                        } else if(parametersInfo.isRequestCompleted() && !writeInProgress){

                            //Si tiene sotto controllo l'abilitazione del pulsante EDIT in questo punto
                            //perchè evitare di farlo comparire e ammodificare i parametri mente la macchina
                            //sta scrivendo i parametri nel PLC
                            setEditButtonState();
                        }

                    }

                    // Logs the read status of every non-null update.
                    Log.e("TEST_MODBUS", "" + parametersInfo.getStatus());
               }
            }
        };
        // Tied to the view's lifecycle, so each new view registers its own observer and the old
        // one is removed with the old view.
        mMachineJobParametersViewModel.getData().observe(getViewLifecycleOwner(), observer);

        // Passes this fragment as the callback; the read is issued from onLoadedMachine, so no
        // parameters are requested before the machine is known.
        mMachineJobParametersViewModel.getMachine(this, mMachineId);
    }

    /**
     *  Aggiorna il valore scritto nel inputEditText quando viene selezionata una data dal calendario
     */
    private void updateLabel() {
        // Two-digit day and month with a four-digit year; day 5 with month index 2 becomes 05/03
        // followed by the year.
        String myFormat = "dd/MM/yyyy";

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ITALIAN);
        editText.setText(sdf.format(myCalendar.getTime()));
    }

    //scrivo il macchinario nel frammento
    void loadMachine(Machine machine)
    {
        // Unlike a null check, this stores whatever it is given, so a null machine replaces any
        // earlier one.
        bindedMachine = machine;
        binding.fragmentHeader.setMachine(bindedMachine);
    }

    /**
     *  Richiede al servizio i parametri relativi
     *  al lavoro attuale della macchina associata al frammento
     */
    @Override
    public void onLoadedMachine(Machine machine) {
        // The header is bound first, then the job parameters of this machine are requested.
        loadMachine(machine);
        mMachineJobParametersViewModel.getJobParameters(machine);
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

        // Looked up each time the menu is prepared and both hidden; only the edit item can be
        // shown again, by setEditButtonState.
        saveButton = menu.findItem(R.id.action_save);
        editButton = menu.findItem(R.id.action_edit);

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
                // The flag is set before the request, so the observer treats the next update's
                // write status as this save's result; the loading layout stays until it arrives.
                writeInProgress = true;
                showLoadingState();
                mMachineJobParametersViewModel.writeJobParameters(bindedMachine);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    // Esegue il cambio di modalità tra quella di modifica dei parametri e quella di visualizzazione
    public void switchMode() {
        // Entering edit mode shows save and hides edit. Leaving hides save and requests a fresh
        // read. The edit item is shown again by setEditButtonState once that read completes.
        if(!editing) {
            editing = true;
            showEditParamState();
            fragmentMenu.findItem(R.id.action_save).setVisible(true).setEnabled(true);
            fragmentMenu.findItem(R.id.action_edit).setVisible(false).setEnabled(false);
        } else {
            editing = false;
            showViewParamState();
            fragmentMenu.findItem(R.id.action_save).setVisible(false).setEnabled(false);
            mMachineJobParametersViewModel.getJobParameters(bindedMachine);
        }
    }

    /**
     * Reports the current mode as last set by switchMode.
     */
    public boolean isEditing() {
        return editing;
    }

}
