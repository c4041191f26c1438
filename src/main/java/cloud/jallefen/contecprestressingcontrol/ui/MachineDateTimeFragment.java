/*
 * Sets the machine's date and time. The view model looks up the machine id from the arguments and
 * calls onLoadedMachine, which binds the machine and starts reading the main parameters. That
 * LiveData then feeds both this layout and the header. The date and time pickers share one
 * calendar and fill the text fields. The set button marks a write as pending, hides the inputs and
 * asks the view model to write. The observer ends the wait once the status leaves 6: it restores
 * the inputs and shows success for 5, or an error for any other value.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentSetDatetimeMachineBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineDateTimeViewModel;

/**
 * Sets the machine's clock: shows the PLC date and time read from the machine, lets the user pick
 * new ones and writes them.
 */
public class MachineDateTimeFragment extends Fragment implements GetMachineCallback {
    /**
     * Bundle key for the machine id: newInstance writes it and onCreate reads it, with 0 as the
     * default.
     */
    public static final String ARG_MACHINE_ID = "machine_id";

    private int mMachineId;
    private FragmentSetDatetimeMachineBinding binding;
    private MachineDateTimeViewModel mMachineDateTimeViewModel;
    private Machine bindedMachine;
    /**
     * One calendar serves both pickers, so a picked date keeps the picked time and the reverse. It
     * starts at the current moment.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * True from the button tap until the observer sees a status other than 6.
     */
    private boolean writeInProgress;

    public static MachineDateTimeFragment newInstance(int machineId) {
        MachineDateTimeFragment fragment = new MachineDateTimeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, machineId);
        fragment.setArguments(args);
        return fragment;
    }

    public MachineDateTimeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // getArguments() is non-null only for fragments created through newInstance.
        mMachineId = getArguments().getInt(ARG_MACHINE_ID, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_datetime_machine, container, false);
        mMachineDateTimeViewModel = ViewModelProviders.of(this).get(MachineDateTimeViewModel.class);
        ((AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground()).start();
        binding.fragmentHeader.titleFragment.setText(R.string.title_datetime);

        mMachineDateTimeViewModel.getData().observe(getViewLifecycleOwner(), new Observer<ParametersInfo>() {
            @Override
            public void onChanged(ParametersInfo parametersInfo) {
                // Both the layout and the header get the value even when it is null, which clears
                // what they show.
                binding.setParameters(parametersInfo);
                binding.fragmentHeader.setParameters(parametersInfo);
                if (parametersInfo == null) {
                    return;
                }
                int writeStatus = parametersInfo.getWriteStatus();
                // Status 6 is set by the button just before writing, so while a write is pending
                // any other value is the machine's answer: 5 gives the success toast, anything
                // else the error toast.
                if (writeInProgress && writeStatus != 6) {
                    writeInProgress = false;
                    showInput(true);
                    Toast.makeText(getContext(), writeStatus == 5 ? R.string.writeModbusSuccess : R.string.writeJobParamError, Toast.LENGTH_LONG).show();
                }
            }
        });
        // The view model answers through onLoadedMachine with the stored machine.
        mMachineDateTimeViewModel.getMachine(this, mMachineId);

        final EditText dateText = binding.dateInput.getEditText();
        final EditText timeText = binding.timeInput.getEditText();
        // With focus off, a tap opens the picker instead of a keyboard.
        dateText.setFocusable(false);
        timeText.setFocusable(false);
        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
                    // Only year, month and day change. Picking 5 March after picking 14:30 keeps
                    // 14:30.
                    myCalendar.set(year, month, dayOfMonth);
                    dateText.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.ITALIAN).format(myCalendar.getTime()));
                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(getContext(), (view, hourOfDay, minute) -> {
                    myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    myCalendar.set(Calendar.MINUTE, minute);
                    // Seconds are zeroed, so 14:30 shows as "14:30:00".
                    myCalendar.set(Calendar.SECOND, 0);
                    timeText.setText(new SimpleDateFormat("HH:mm:ss", Locale.ITALIAN).format(myCalendar.getTime()));
                }, myCalendar.get(Calendar.HOUR_OF_DAY), myCalendar.get(Calendar.MINUTE), true).show();
            }
        });
        binding.setDatetimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the machine has loaded do nothing.
                if (bindedMachine == null) {
                    return;
                }
                writeInProgress = true;
                showInput(false);
                // Setting 6 first means the next non-6 status the observer receives is the write's
                // result, not a value left from earlier.
                mMachineDateTimeViewModel.getData().getValue().setWriteStatus(6);
                mMachineDateTimeViewModel.writeDateTime(bindedMachine);
            }
        });
        return binding.getRoot();
    }

    private void showInput(boolean show) {
        binding.setDatetimeInputGroup.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.setDatetimeButton.setEnabled(show);
        // The progress bar shows exactly while the inputs are hidden.
        binding.loadingProgressBar.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoadedMachine(Machine machine) {
        bindedMachine = machine;
        // The binding is null before onCreateView. A null machine leaves the screen unchanged and
        // starts no parameter read.
        if (binding != null && machine != null) {
            binding.setMachine(machine);
            binding.fragmentHeader.setMachine(machine);
            mMachineDateTimeViewModel.getMainParameters(machine);
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Hides the settings action on this screen.
        menu.findItem(R.id.action_settings).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }
}
