/*
 * Initializes a machine. It loads the machine's main parameters, lets the user set a date and time
 * with pickers, and on a button press runs an initialization that combines a Modbus write with an
 * FTP delivery. The view model is scoped to the activity, so its ParametersInfo stream and FTP
 * status LiveData are the same instances that anything else in that activity obtains. A display
 * observer keeps the binding in step with the parameters. The init button resets both statuses to
 * pending, attaches two extra observers and calls initializeMachine. checkOperationComplete
 * collects the terminal statuses, removes each observer as its stream finishes, and reports
 * success to the host activity or shows an error once both are known.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.AssetManager;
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
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentInitMachineBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.modbus.MachineModbus;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineInitParametersViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MachineInitParametersFragment extends Fragment implements GetMachineCallback {

    /**
     * Argument key for the machine id, read back in onCreate with a default of 0.
     */
    public static final String ARG_MACHINE_ID = "machine_id";

    public static final String ARG_PARAM2 = "param2";
    private int mMachineId;
    private MachineInitParametersViewModel mMachineInitParametersViewModel;

    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private AssetManager assetManager;
    private EditText editText;
    private EditText timeInput;
    private Calendar myCalendar;
    FragmentInitMachineBinding  binding;
    private DatePickerDialog.OnDateSetListener date;
    private TimePickerDialog.OnTimeSetListener time;
    MachineModbus mMachineModbus;
    private View viewModeLayout;
    private View editModeLayout;
    Machine bindedMachine;
    private File root;
    private Context mContext;
    private Menu fragmentMenu;

    /**
     * Latest status of each initialization stream, kept across calls to checkOperationComplete; a
     * result is reported only when both are set and neither holds its pending value.
     */
    private Integer modbusStatus;
    private Integer ftpStatus;

    /**
     * Forwards only the write status of each update, leaving the FTP argument null so the stored
     * FTP status is not touched.
     */
    final Observer<ParametersInfo> initializationModbusObserver = new Observer<ParametersInfo>() {
        @Override
        public void onChanged(final ParametersInfo parametersInfo) {
            checkOperationComplete(parametersInfo.getWriteStatus(), null);
        }
    };

    /**
     * Forwards only the FTP status, leaving the Modbus argument null.
     */
    final Observer<Integer> initializationFTPObserver = new Observer<Integer>() {
        @Override
        public void onChanged (final Integer ftpOperationStatus) {
            checkOperationComplete(null, ftpOperationStatus);
        }
    };

    @Override public void onStart() {
        super.onStart();
        final AnimationDrawable progressAnimation = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        progressAnimation.start();
    }

    public static MachineInitParametersFragment newInstance(int id, String param2) {
        MachineInitParametersFragment fragment = new MachineInitParametersFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, id);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MachineInitParametersFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mMachineId = getArguments().getInt(ARG_MACHINE_ID, 0);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Sets the databinding
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_init_machine, container, false);

        // Sets the Viewmodel
        mMachineInitParametersViewModel = ViewModelProviders.of(getActivity()).get(MachineInitParametersViewModel.class);
        binding.fragmentHeader.titleFragment.setText(R.string.title_init_machine);
        mContext = getContext();

        // When no new serial number has been entered, it is seeded from the current one so the
        // input starts with the existing value. Unless the status is 2, the displayed serial
        // number is then replaced by the one stored on the loaded machine.
        final Observer<ParametersInfo> o = new Observer<ParametersInfo>() {
            @Override
            public void onChanged(final ParametersInfo parametersInfo) {
                if(parametersInfo!=null && parametersInfo.getNewSerialNumber()==null) {
                    parametersInfo.setNewSerialNumber(parametersInfo.getSerialNumber());
                }
                binding.setParameters(parametersInfo);
                binding.fragmentHeader.setParameters(parametersInfo);
                if (parametersInfo != null && parametersInfo.getStatus()!= 2 && bindedMachine != null) {
                    binding.getParameters().setSerialNumber(bindedMachine.getSerialNumber());
                }

                if (parametersInfo != null) {
                    Log.e("TEST_MODBUS", "" + parametersInfo.getStatus());
                }
            }
        };
        // Registered with the view lifecycle owner, so it is removed when the view is destroyed.
        mMachineInitParametersViewModel.getData().observe(getViewLifecycleOwner(), o);
        mMachineInitParametersViewModel.getMachine(this, mMachineId);

        // One calendar backs both pickers: each dialog opens at its current values, and
        // updateLabel rewrites both fields from it, so picking a date also rewrites the time
        // field.
        myCalendar = Calendar.getInstance();
        editText = binding.dateInput.getEditText();
        timeInput = binding.timeInput.getEditText();

        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        // Definition of the time picker listener
        time = new TimePickerDialog.OnTimeSetListener(){

            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                // Seconds are zeroed because the picker offers only hour and minute, so the time
                // field always ends in ":00".
                myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                myCalendar.set(Calendar.MINUTE, minute);
                myCalendar.set(Calendar.SECOND, 0);
                updateLabel();
            }
        };

        editText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(mContext, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        timeInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The final true makes the dialog use the 24-hour clock, matching the "HH" pattern
                // in updateLabel.
                new TimePickerDialog(mContext, time, myCalendar.get(Calendar.HOUR_OF_DAY),
                        myCalendar.get(Calendar.MINUTE), true).show();
            }
        });

        binding.initMachineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInitializationProgress();
            }
        });

        return binding.getRoot();
    }

    /**
     * Acts only while the progress bar is visible, so updates before or after an initialization
     * run are ignored. Modbus 5 or 2 and FTP 2 or 3 are final. An FTP result other than 2 forces
     * the Modbus status to 2, because the delivery failed. For example, Modbus 5 followed by FTP 2
     * gives the success toast, while Modbus 5 followed by FTP 3 becomes Modbus 2 and gives the
     * error toast.
     */
    private void checkOperationComplete(Integer modbusStatus, Integer ftpStatus) {

        if (binding.loadingProgressBar.getVisibility() == View.VISIBLE) {
            if (modbusStatus != null && (modbusStatus == 5 || modbusStatus == 2)) {
                // The operation has been completed, remove the modbus observer and save the flag
                mMachineInitParametersViewModel.getData().removeObserver(
                        initializationModbusObserver
                );
                this.modbusStatus = modbusStatus;
            }

            if (ftpStatus != null && (ftpStatus == 2 || ftpStatus == 3)) {
                // The operation has been completed, remove the FTP observer and save the flag
                mMachineInitParametersViewModel.getFtpOperationStatus().removeObservers(this);
                this.ftpStatus = ftpStatus;

                // The machine was started up with the button; if the file delivery failed,
                // manually set an error in the machine initialization operation
                if (ftpStatus != 2) {
                    this.modbusStatus = 2;
                }
            }

            if (this.modbusStatus != null && this.ftpStatus != null) {
                // Guards against either stream still holding the pending value set in
                // showInitializationProgress.
                if (this.modbusStatus != 6 && this.ftpStatus != 1) {
                    if (this.modbusStatus == 5 && this.ftpStatus == 2) {
                        Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setText(getString(R.string.successMachineInitDialogMessage));
                        toast.show();

                        // On success the host activity receives the machine id; bindedMachine must
                        // already be loaded here.
                        mListener.showMenuFromSuccessfullInit(bindedMachine.getId());
                    } else if (this.modbusStatus == 2 || this.ftpStatus == 3) {
                        Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setText(getString(R.string.errorMachineInitDialogMessage));
                        toast.show();

                        // On error the inputs come back and the progress bar is hidden, which also
                        // stops further status updates from being handled.
                        binding.initMachineInputGroup.setVisibility(View.VISIBLE);
                        binding.loadingProgressBar.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
    /**
     * Showing the progress bar is what enables checkOperationComplete.
     */
    private void showInitializationProgress() {
        binding.initMachineInputGroup.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        // The run starts from the pending values, here and in the shared statuses, so no result is
        // reported until each stream has posted a terminal status.
        modbusStatus = 6;
        ftpStatus = 1;
        // The pending write status is set on the current value object, and the FTP status to 1,
        // before observing. An observer added to an active owner receives the current value at
        // once, and without this reset a final status from an earlier run could be reported
        // immediately.
        mMachineInitParametersViewModel.getData().getValue().setWriteStatus(6);
        mMachineInitParametersViewModel.getFtpOperationStatus().setValue(1);

        // Set the observers for the modbus and ftp operation status change
        mMachineInitParametersViewModel.getData().observe(this, initializationModbusObserver);
        mMachineInitParametersViewModel.getFtpOperationStatus().observe(this, initializationFTPObserver);

        // Delivers the main parameters to the TC Modbus and initialized the machine
        mMachineInitParametersViewModel.initializeMachine(bindedMachine);
    }

    /**
     * Formats the shared calendar into both fields. For example, day 5 of month index 2 prints as
     * "05/03/" plus the four-digit year, because Calendar months start at 0 while "MM" prints from
     * 1. Hour 14 and minute 7 print as "14:07:00".
     */
    private void updateLabel() {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALIAN);
        editText.setText(sdf.format(myCalendar.getTime()));

        SimpleDateFormat stf = new SimpleDateFormat("HH:mm:ss", Locale.ITALIAN);
        timeInput.setText(stf.format(myCalendar.getTime()));

    }

    void loadMachine(Machine machine) {
        bindedMachine = machine;
        binding.fragmentHeader.setMachine(bindedMachine);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other host fails immediately at
        // attach time.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no reference to the activity.
        mListener = null;
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu){
        // Stores the menu and hides the settings item for this screen.
        fragmentMenu = menu;
        MenuItem settingsItem = menu.findItem(R.id.action_settings);
        settingsItem.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onLoadedMachine(Machine machine) {
        loadMachine(machine);
        mMachineInitParametersViewModel.getMainparameters(machine);
    }

    /**
     * Implemented by the host activity to take over once an initialization succeeds, receiving the
     * initialized machine's id.
     */
    public interface OnFragmentInteractionListener {
        void showMenuFromSuccessfullInit(int machineId);
    }
}
