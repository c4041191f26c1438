/*
 * Shows the stored backups of one machine and drives backup, restore, export, import and delete of
 * them through an activity-scoped view model. The machine is fetched asynchronously by id, and
 * only when onLoadedMachine delivers it are the list and backup-data observers attached, so every
 * operation that uses bindedMachine depends on that callback having run. Backup and restore are
 * each a numbered state machine: an observer on the operation's status LiveData issues the next
 * Modbus request, and the Modbus data observer inspects the reply and advances the status, so the
 * two observers take turns. Export and import flow through further LiveData observers gated by the
 * exportingData and ongoingImportOperation flags.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.adapters.BackupDataListAdapter;
import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentBackupListBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.db.entity.MachineBackup;
import cloud.jallefen.contecprestressingcontrol.model.BackupData;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.BackupListViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Implements GetMachineCallback so the view model can hand back, through onLoadedMachine, the
 * machine requested by id in onCreateView.
 */
public class BackupDataListFragment extends Fragment implements GetMachineCallback {
    public  static final String TAG = "BACKUP_LIST";


    /**
     * Click contract handed to the list adapter; here each item click opens the actions dialog for
     * the clicked backup.
     */
    public interface OnItemClickListener {
        void onItemClick(MachineBackup item);
    }

    public static final String ARG_MACHINE_ID = "machine_id";

    /**
     * Read from the arguments in onCreate and passed to getMachine; stays 0 when the fragment was
     * created without arguments.
     */
    private int mMachineId;
    private BackupListViewModel mBackupListViewModel;

    private RecyclerView recyclerView;
    private BackupDataListAdapter adapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar progressBar;
    private Group loadingGroup;
    private TextView loadingMessage;
    private FloatingActionButton mFabAddMachine;


    /**
     * Set by launchExportOperation and cleared once the backup file arrives; it lets the shared
     * backup-data observer tell an export request from the restore's fetch of the same data, and
     * export wins when both apply.
     */
    private boolean exportingData;
    /**
     * Each run flag keeps a second launch of its operation from starting and makes late status
     * values be ignored; the paired Integer mirrors the last value of the view model's status
     * LiveData so the Modbus observer knows which step to check, and is null when no run is
     * active.
     */
    private boolean ongoingBackupOperation;
    private Integer ongoingBackupOperationStatus;
    private boolean ongoingRestoreOperation;
    private Integer ongoingRestoreOperationStatus;
    /**
     * True only between handing an imported file to the view model and the first operation status
     * of 2, 3 or 101; other statuses seen meanwhile are ignored.
     */
    private boolean ongoingImportOperation;
    /**
     * Request code for the file picker; onActivityResult reads the chosen file only for this code
     * with RESULT_OK.
     */
    private static final int FILE_IMPORT_INTENT_CALLED = 1;


    /**
     * Null until onLoadedMachine; backup, restore, export and import all pass it to the view
     * model.
     */
    Machine bindedMachine;
    /**
     * The backup being exported or restored; restore sets it at launch and the backup-data
     * observer replaces it with the loaded copy before the Modbus steps use its data.
     */
    MachineBackup bindedMachineBackup;
    /**
     * Besides the views, holds the latest ParametersInfo set by the Modbus observer; the backup
     * and restore steps read and modify that same object.
     */
    FragmentBackupListBinding binding;


    /**
     * Only the machine id is put into the arguments bundle; onCreate reads it back.
     */
    public static BackupDataListFragment newInstance(int machine_id, String machine_serial_numer) {
        BackupDataListFragment fragment = new BackupDataListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, machine_id);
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

        ((AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground()).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        exportingData = false;
        ongoingBackupOperation = false;
        ongoingRestoreOperation = false;
        ongoingBackupOperationStatus = null;
        ongoingRestoreOperationStatus = null;

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_backup_list, container, false);
        binding.fragmentHeader.titleFragment.setText(R.string.title_backup_list);
        progressBar = binding.loadingProgressBar;
        loadingGroup = binding.loadingGroup;
        loadingMessage = binding.loadingMessage;

        Context context = binding.getRoot().getContext();
        // Scoped to the activity, so the view model and its LiveData outlive this fragment's view;
        // getMachine answers through onLoadedMachine.
        mBackupListViewModel = ViewModelProviders.of(getActivity()).get(BackupListViewModel.class);
        mBackupListViewModel.getMachine(this, mMachineId);

        recyclerView = binding.getRoot().findViewById(R.id.backupListRecylerView);
        adapter = new BackupDataListAdapter(context, new OnItemClickListener() {
            @Override
            public void onItemClick(MachineBackup item) {
                showBackupActionsDialog(item);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        setupModbusObserver();

        // Cleared before the import observer is attached, so a status the activity-scoped LiveData
        // already holds, which it delivers to a new observer, cannot open an import dialog.
        ongoingImportOperation = false;
        setupBackupImportObserver();

        return binding.getRoot();
    }

    /**
     * Every Modbus reply is first pushed into the layout and header bindings, then checked against
     * the current backup step if a backup run has a status, otherwise against the current restore
     * step; backup takes precedence. In either run, write status 4 or status 2 sets that run's
     * status to -1, which its own observer turns into the error dialog. A step whose condition is
     * not met leaves the status unchanged and waits for the next reply.
     */
    public void setupModbusObserver() {
        Observer<ParametersInfo> observer = new Observer<ParametersInfo>() {
            @Override
            public void onChanged(@Nullable final ParametersInfo parametersInfo) {

                binding.setParameters(parametersInfo);
                binding.fragmentHeader.setParameters(parametersInfo);

                if (parametersInfo != null) {
                    Log.e("TEST_MODBUS", parametersInfo.getStatus() + "");
                    Log.e("TEST_MODBUS", parametersInfo.getSerialNumber() + "");

                    if (ongoingBackupOperationStatus != null && ongoingBackupOperation) {
                        if (parametersInfo.getWriteStatus() == 4 || parametersInfo.getStatus() == 2) {
                            //check write status and status
                            mBackupListViewModel.getBackupOperationStatus().setValue(-1);

                        }  else {
                            // Backup step 0 advances only when all four backup and restore flags
                            // are present and false; if any is null or true the status stays 0.
                            if (ongoingBackupOperationStatus == 0) {
                                //check if command or flag is already set previously
                                if (parametersInfo.getCmdBackup() != null && !parametersInfo.getCmdBackup() &&
                                        parametersInfo.getBackupInProgress() != null && !parametersInfo.getBackupInProgress() &&
                                        parametersInfo.getCmdRestore() != null && !parametersInfo.getCmdRestore() &&
                                        parametersInfo.getRestoreInProgress() != null && !parametersInfo.getRestoreInProgress()) {

                                    //all is ok, go to next step
                                    mBackupListViewModel.getBackupOperationStatus().setValue(1);
                                }

                            } else if (ongoingBackupOperationStatus == 1) {
                                // Step 1 waits for write status 5 after writeCommandBackupFlag;
                                // moving to 2 makes the status observer read the flags again.
                                if (parametersInfo.getWriteStatus() == 5) {
                                    //command backup written correctly, go to the next step
                                    mBackupListViewModel.getBackupOperationStatus().setValue(2);
                                }

                            } else if (ongoingBackupOperationStatus == 2) {
                                // Step 2: while the backup command flag still reads true the flags
                                // are read again and this check repeats on the next reply; once it
                                // is false, step 3 makes the status observer read the backup
                                // registers.
                                if (parametersInfo.getCmdBackup()) {
                                    // command still not accepted, ask for flags again
                                    mBackupListViewModel.readBackupRestoreFlags(bindedMachine);

                                } else {
                                    //it is necessary to wait for the end of the backup operation
                                    mBackupListViewModel.getBackupOperationStatus().setValue(3);
                                }

                            } else if (ongoingBackupOperationStatus == 3) {
                                // Step 3: clearing the completion flag on the shared object means
                                // a completion seen here is consumed once; the registers are saved
                                // starting at the backup first register address and step 4 closes
                                // the run.
                                if (parametersInfo.isRequestCompleted()) {
                                    //reset the request completed flag
                                    parametersInfo.setRequestCompleted(false);

                                    // save backup and go to next step
                                    mBackupListViewModel.createBackupDataFileFromBackupRegisters(bindedMachine, ParametersInfo.getBackupFirstRegisterAddress(),
                                            parametersInfo.getBackupRegistersArray());
                                    mBackupListViewModel.getBackupOperationStatus().setValue(4);
                                }
                            }
                        }

                    } else if (ongoingRestoreOperationStatus != null && ongoingRestoreOperation) {
                        if (parametersInfo.getWriteStatus() == 4 || parametersInfo.getStatus() == 2) {
                            //check write status and status
                            mBackupListViewModel.getRestoreOperationStatus().setValue(-1);

                        } else {
                            // Restore step 1 advances once a flag read shows all four backup and
                            // restore flags false.
                            if (ongoingRestoreOperationStatus == 1) {
                                //check if command or flag is already set previously
                                if (!parametersInfo.getCmdBackup() && !parametersInfo.getBackupInProgress() &&
                                        !parametersInfo.getCmdRestore() && !parametersInfo.getRestoreInProgress()) {

                                    //all is ok, go to next step
                                    mBackupListViewModel.getRestoreOperationStatus().setValue(2);
                                }

                            } else if (ongoingRestoreOperationStatus == 2) {
                                //if backup is set for the trasmission, it is necessary to wait for write confirmation
                                if (parametersInfo.getWriteStatus() == 5) {
                                    // Waits for write status 5 after writeMachineBackupData; step
                                    // 3 then sends the restore command.
                                    mBackupListViewModel.getRestoreOperationStatus().setValue(3);
                                }

                            } else if (ongoingRestoreOperationStatus == 3) {
                                //if restore command is set, it is necessary to wait for write confirmation
                                if (parametersInfo.getWriteStatus() == 5) {
                                    // Waits for write status 5 after writeCommandRestoreFlag; step
                                    // 4 then reads the flags.
                                    mBackupListViewModel.getRestoreOperationStatus().setValue(4);
                                }

                            } else if (ongoingRestoreOperationStatus == 4) {
                                // Step 4 repeats the flag read until the restore command flag
                                // reads false, then step 5 ends the run.
                                if (parametersInfo.getCmdRestore()) {
                                    // command still not accepted, ask for flags again
                                    mBackupListViewModel.readBackupRestoreFlags(bindedMachine);
                                } else {
                                    //it is necessary to wait for the end of the restore operation
                                    mBackupListViewModel.getRestoreOperationStatus().setValue(5);
                                }
                            }
                        }
                    }
                }
            }
        };

        // Bound to the view lifecycle, so replies stop reaching this observer once the view is
        // destroyed.
        mBackupListViewModel.getModbusData().observe(getViewLifecycleOwner(), observer);
    }

    /**
     * Set up only after bindedMachine is known, since the list LiveData is obtained for that
     * machine; whatever list arrives, null included, is passed to the adapter as is.
     */
    private void setupBackupListObserver() {
        Observer<List<MachineBackup>> observer = new Observer<List<MachineBackup>>() {
            @Override
            public void onChanged(@Nullable final List<MachineBackup> backups) {
                adapter.setBackups(backups);
            }
        };

        mBackupListViewModel.getBackupList(bindedMachine).observe(getViewLifecycleOwner(), observer);
    }

    private void setupBackupImportObserver() {
        Observer<Integer> observer = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable final Integer operationStatus) {
                // While an import is pending only status 3 (error dialog), 2 (success dialog) or
                // 101 (serial mismatch dialog) ends it; any other value keeps it pending.
                if (ongoingImportOperation) {
                    if (operationStatus != null && operationStatus == 3) {
                        showImportBackupErrorDialog();
                        ongoingImportOperation = false;

                    } else if (operationStatus != null && operationStatus == 2) {
                        showImportBackupSuccessDialog();
                        ongoingImportOperation = false;

                    } else if (operationStatus != null && operationStatus == 101) {
                        showImportBackupSuccessSerialNotMatchDialog();
                        ongoingImportOperation = false;
                    }
                }
            }
        };

        mBackupListViewModel.getOperationStatus().observe(getViewLifecycleOwner(), observer);
    }

    /**
     * One observer serves both export and restore, since both call getMachineBackupData. Export is
     * checked first; a reply is taken for restore only at restore step 0, where it becomes
     * bindedMachineBackup and moves the restore to step 1. A null backup is ignored.
     */
    private void setupBackupDataObserver() {
        Observer<MachineBackup> observer = new Observer<MachineBackup>() {
            @Override
            public void onChanged(@Nullable final MachineBackup machineBackup) {

                if (machineBackup != null) {


                    if (exportingData) {
                        bindedMachineBackup = machineBackup;
                        shareBackupFile();

                    } else if (ongoingRestoreOperationStatus != null && ongoingRestoreOperation && ongoingRestoreOperationStatus == 0) {
                        bindedMachineBackup = machineBackup;
                        mBackupListViewModel.getRestoreOperationStatus().setValue(1);
                    }

                }
            }
        };

        mBackupListViewModel.getMachineBackupData().observe(getViewLifecycleOwner(), observer);
    }

    /**
     * Hides the list behind the loading group and starts the backup state machine; a call while a
     * backup runs does nothing. Status 0 reads the flags, 1 writes the backup command, 2 reads the
     * flags, 3 reads the backup registers, 4 shows the done dialog and -1 the error dialog; the
     * Modbus observer decides each transition.
     */
    public void launchBackupOperation() {
        if (!ongoingBackupOperation) {
            loadingGroup.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            loadingMessage.setText(R.string.backup_in_progress);

            ongoingBackupOperation = true;

            Observer<Integer> observer = new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable final Integer backupOperationStatus) {
                    //if there is a problem ended the observing

                    ongoingBackupOperationStatus = backupOperationStatus;

                    // A null status, or any value after the run has ended, is ignored.
                    if (backupOperationStatus != null && ongoingBackupOperation) {
                        if (backupOperationStatus == -1) {
                            loadingGroup.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            showBackupErrorDialog();
                            ongoingBackupOperation = false;
                            ongoingBackupOperationStatus = null;

                            // The observer was registered with the fragment as owner, so removing
                            // that owner's observers detaches this run's observer; the next launch
                            // adds a fresh one.
                            mBackupListViewModel.getBackupOperationStatus().removeObservers(BackupDataListFragment.this);

                        } else if (backupOperationStatus == 0) {

                            mBackupListViewModel.readBackupRestoreFlags(bindedMachine);

                        } else if (backupOperationStatus == 1) {
                            // Marks the command flag as set on the parameters shown in the layout
                            // before the write is requested.
                            binding.getParameters().setCmdBackup(true);
                            mBackupListViewModel.writeCommandBackupFlag(bindedMachine);

                        } else if (backupOperationStatus == 2) {
                            mBackupListViewModel.readBackupRestoreFlags(bindedMachine);

                        } else if (backupOperationStatus == 3) {
                            mBackupListViewModel.readModbusBackupData(bindedMachine);

                        } else if (backupOperationStatus == 4) {
                            loadingGroup.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            showBackupDoneDialog();
                            ongoingBackupOperation = false;
                            ongoingBackupOperationStatus = null;

                            mBackupListViewModel.getBackupOperationStatus().removeObservers(BackupDataListFragment.this);
                        }

                    }
                }
            };


            // The status is set to 0 before observing: LiveData hands its current value to a new
            // observer once the fragment is at least started, so step 0 runs right after
            // registration, and a value left by an earlier run is overwritten first.
            mBackupListViewModel.getBackupOperationStatus().setValue(0);
            mBackupListViewModel.getBackupOperationStatus().observe(this, observer);

        }
    }

    /**
     * Stores the chosen backup and starts the restore state machine; ignored while a restore runs.
     * Status 0 fetches the backup's data, 1 reads the flags, 2 writes the data registers, 3 writes
     * the restore command, 4 reads the flags, 5 shows the done dialog and -1 the error dialog.
     */
    public void launchRestoreOperation(MachineBackup machineBackup) {
        if (!ongoingRestoreOperation) {
            bindedMachineBackup = machineBackup;

            loadingGroup.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            loadingMessage.setText(R.string.restore_in_progress);

            ongoingRestoreOperation = true;

            Observer<Integer> observer = new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable final Integer restoreOperationtatus) {
                    //if there is a problem ended the observing

                    ongoingRestoreOperationStatus = restoreOperationtatus;

                    if (restoreOperationtatus != null && ongoingRestoreOperation) {
                        if (restoreOperationtatus == -1) {
                            loadingGroup.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            showRestoreErrorDialog();
                            ongoingRestoreOperation = false;
                            ongoingRestoreOperationStatus = null;

                            mBackupListViewModel.getRestoreOperationStatus().removeObservers(BackupDataListFragment.this);

                        } else if (restoreOperationtatus == 0) {
                            // The reply goes to the backup-data observer, which moves the run to
                            // step 1 only while the status is 0 and no export is pending.
                            mBackupListViewModel.getMachineBackupData(bindedMachineBackup);

                        } else if (restoreOperationtatus == 1) {
                            mBackupListViewModel.readBackupRestoreFlags(bindedMachine);

                        } else if (restoreOperationtatus == 2) {
                            // The register array is built from the machine's serial number and the
                            // stored backup data, covering the backup array size from the first
                            // backup register address, and placed on the current parameters before
                            // the write is requested. If no parameters have arrived yet, the call
                            // on null throws and ends the run like a failed conversion.
                            try {
                                ParametersInfo parametersInfo = binding.getParameters();

                                // prepare backup array
                                BackupData backupData = new BackupData(bindedMachine.getSerialNumber(), bindedMachineBackup.getBackupData());
                                short[] backupDataArray = backupData.exportShortDataRegisters(ParametersInfo.getBackupFirstRegisterAddress(), ParametersInfo.getBackupArraySize());
                                parametersInfo.setBackupData(backupDataArray); // data array set

                                mBackupListViewModel.writeMachineBackupData(bindedMachine);

                            } catch (Exception e) {
                                // A failed conversion is logged, no write is sent and the
                                // restore ends as failed.
                                Log.e(TAG, String.valueOf(e.getMessage()));
                                mBackupListViewModel.getRestoreOperationStatus().setValue(-1);
                            }
                        } else if (restoreOperationtatus == 3) {
                            mBackupListViewModel.writeCommandRestoreFlag(bindedMachine);

                        } else if (restoreOperationtatus == 4) {
                            mBackupListViewModel.readBackupRestoreFlags(bindedMachine);

                        } else if (restoreOperationtatus == 5) {
                            loadingGroup.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            showRestoreDoneDialog();
                            ongoingRestoreOperation = false;
                            ongoingRestoreOperationStatus = null;

                            mBackupListViewModel.getRestoreOperationStatus().removeObservers(BackupDataListFragment.this);
                        }
                    }
                }
            };


            // Same ordering as the backup launch: the 0 set here is delivered to the new observer,
            // which requests the backup data.
            mBackupListViewModel.getRestoreOperationStatus().setValue(0);
            mBackupListViewModel.getRestoreOperationStatus().observe(this, observer);
        }

    }

    /**
     * Called from onLoadedMachine; the observers are set up here because the list LiveData is
     * obtained for the machine and the restore and export replies are only useful once
     * bindedMachine is known.
     */
    void loadMachine(Machine machine) {
        bindedMachine = machine;
        binding.fragmentHeader.setMachine(bindedMachine);

        setupBackupListObserver();
        setupBackupDataObserver();
    }

    /**
     * The file observer is registered before the request, with the fragment as owner. When a
     * non-null file arrives during an export, it hides the progress bar, clears exportingData,
     * removes itself and fills the mail templates: the subject gets the serial number, the body
     * also the backup's creation date. The recipient is left empty.
     */
    private void shareBackupFile() {
        Observer<File> observer = new Observer<File>() {
            @Override
            public void onChanged(@Nullable final File machineBackupFile) {
                if (machineBackupFile !=null && exportingData) {
                    progressBar.setVisibility(View.GONE);
                    exportingData = false;

                    //stop observing the backup file
                    mBackupListViewModel.getMachineBackupFileLiveData().removeObservers(BackupDataListFragment.this);

                    String mailSubject = getString(R.string.mail_subject_backup)
                            .replace("#matricola#", bindedMachine.getSerialNumber());
                    String mailBody = getString(R.string.mail_body_backup)
                            .replace("#matricola#", bindedMachine.getSerialNumber())
                            .replace("#backupdate#", bindedMachineBackup.getCreationDateString());

                    sendBackupMail(machineBackupFile, mailSubject, mailBody, "");
                }
            }
        };

        mBackupListViewModel.getMachineBackupFileLiveData().observe(this, observer);

        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);

        mBackupListViewModel.getMachineBackupFile(bindedMachineBackup);
    }

    /**
     * Builds a mailto SENDTO intent, turns the file into a content URI through this app's
     * FileProvider authority, and grants read and write on it to each package whose activity can
     * handle the intent, since the chooser may pick any of them. If no activity can be started, a
     * toast replaces the chooser.
     */
    void sendBackupMail(File file, String mailSubject, String mailBody, String recipientEmail) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {recipientEmail});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailSubject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, mailBody);

        //grant access to the file to every app that can handle the intent
        Uri backupFileUri = FileProvider.getUriForFile(getContext(), "cloud.jallefen.contecprestressingcontrol" + ".fileprovider", file);

        List<ResolveInfo> resInfoList = getContext().getPackageManager().queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getContext().grantUriPermission(packageName, backupFileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION|Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        //add file to send
        emailIntent.putExtra(Intent.EXTRA_STREAM, backupFileUri);

        try
        {
            // the user can choose the email client to use to send the data
            startActivity(Intent.createChooser(emailIntent, getString(R.string.send_mail)));
        }
        catch(ActivityNotFoundException exception)
        {
            Toast.makeText(getContext(), R.string.missing_mail_client, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Not cancellable by back or by an outside touch, so only the two buttons close it, and only
     * the start button launches the backup.
     */
    void showLaunchBackupDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(R.string.launch_backup_message)
                .setTitle(R.string.launch_backup_title)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                // Add the buttons
                .setPositiveButton(R.string.start_backup, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        launchBackupOperation();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The title template gets the backup's creation date; the backup is kept in a final local for
     * the start button's listener.
     */
    void showLaunchRestoreDialog(MachineBackup machineBackup) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final MachineBackup backup = machineBackup;

        builder.setMessage(R.string.launch_restore_message)
                .setTitle(getString(R.string.launch_restore_title).replace("#data_backup#", machineBackup.getCreationDateString()))
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                // Add the buttons
                .setPositiveButton(R.string.start_restore, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        launchRestoreOperation(backup);
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * This and the result dialogs below differ only in their texts; each closes by its button, by
     * back or by an outside touch.
     */
    void showBackupDoneDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(R.string.backup_done_message)
                .setTitle(R.string.backup_done_title)
                // Add the buttons
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    void showBackupErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(R.string.backup_error_message)
                .setTitle(R.string.backup_error_title)
                // Add the buttons
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    void showImportBackupErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(R.string.backup_import_error_message)
                .setTitle(R.string.backup_import_title)
                // Add the buttons
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    void showImportBackupSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(R.string.backup_import_message)
                .setTitle(R.string.backup_import_title)
                // Add the buttons
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    void showImportBackupSuccessSerialNotMatchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(R.string.backup_import_serial_not_match_message)
                .setTitle(R.string.backup_import_title)
                // Add the buttons
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    void showRestoreDoneDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(R.string.restore_done_message)
                .setTitle(R.string.restore_done_title)
                // Add the buttons
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    void showRestoreErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(R.string.restore_error_message)
            .setTitle(R.string.restore_error_title)
                // Add the buttons
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Item positions depend on privilege: at level 2 or more the list is export, restore, delete
     * at 0, 1, 2; below that it is export, delete at 0, 1. So which = 1 restores at level 2 but
     * asks to delete at level 1, and each switch must match its own array. The cancel action sits
     * on the positive button.
     */
    void showBackupActionsDialog(MachineBackup machineBackup) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final MachineBackup backup = machineBackup;

        builder.setTitle(getString(R.string.backup_actions).replace("#data_backup#", machineBackup.getCreationDateString()))
            // Add the buttons
                .setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        //restore is offered only from privilege level 2 upwards
        if (mBackupListViewModel.getPrivilegeLevelData() != null && mBackupListViewModel.getPrivilegeLevelData().getValue() >= 2) {
            builder.setItems(new String[]{getString(R.string.export_item), getString(R.string.restore_item), getString(R.string.delete)}, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            launchExportOperation(backup);
                            break;

                        case 1:
                            showLaunchRestoreDialog(backup);
                            break;

                        case 2:
                            showDeleteMachineBackupConfirmation(backup);
                            break;
                    }
                }
            });
        } else {
            builder.setItems(new String[]{getString(R.string.export_item), getString(R.string.delete)}, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            launchExportOperation(backup);
                            break;


                        case 1:
                            showDeleteMachineBackupConfirmation(backup);
                            break;
                    }
                }
            });
        }

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The flag is set before requesting the data so the backup-data observer routes the reply to
     * shareBackupFile.
     */
    void launchExportOperation(MachineBackup machineBackup) {
        exportingData = true;
        mBackupListViewModel.getMachineBackupData(machineBackup);
    }

    /**
     * Deletion runs only from the OK button of this confirmation; cancel, back or an outside touch
     * close it without deleting.
     */
    void showDeleteMachineBackupConfirmation(MachineBackup machineBackup) {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final MachineBackup backup = machineBackup;

        builder.setMessage(getString(R.string.delete_backup_message).replace("#data_backup#", machineBackup.getCreationDateString()))
                .setTitle(R.string.delete_backup_title)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                // Add the buttons
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mBackupListViewModel.deleteMachineBackupFile(backup);
                    }
                });

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Reads line by line and appends a newline after each line, so every line break becomes \n and
     * the result ends with one unless the stream is empty, which gives an empty string; for
     * example a CRLF-separated "a" and "b" read back as a\nb\n. Uses the platform default charset,
     * and closing the reader also closes the stream.
     */
    public static String convertStreamToString(InputStream is) throws Exception{
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;

        while ((line = reader.readLine()) != null) {

            sb.append(line);
            sb.append("\n");

        }

        reader.close();

        return sb.toString();
    }

    /**
     * The stream is already closed by convertStreamToString, so the close below has no further
     * effect.
     */
    public static String getStringFromFile (FileDescriptor fd) throws Exception {
        FileInputStream fileInputStream=new FileInputStream(fd);

        String ret = convertStreamToString(fileInputStream);

        //Make sure you close all streams.
        fileInputStream.close();

        return ret;
    }

    /**
     * Uses the URI's path as a file-system path, so it can read only a URI whose path names a
     * readable file; onActivityResult uses it below API 19.
     */
    public static String getStringFromFile (Uri fileUri) throws Exception {
        File file = new File(fileUri.getPath());
        FileInputStream fileInputStream=new FileInputStream(file);

        String ret = convertStreamToString(fileInputStream);

        //Make sure you close all streams.
        fileInputStream.close();

        return ret;
    }

    /**
     * Opens a chooser for plain-text files. From API 19 it first checks storage read permission;
     * without it, it only requests the permission, and onRequestPermissionsResult opens the picker
     * if it is granted. The chosen file comes back to onActivityResult under
     * FILE_IMPORT_INTENT_CALLED.
     */
    public void startImportBackupProcess() {
        Intent intent;

        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent();
            intent.setType("text/plain");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            startActivityForResult(Intent.createChooser(intent,getString(R.string.pick_backup_file)),FILE_IMPORT_INTENT_CALLED);
        } else {
            // Check if we have read permission
            int readPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                //ask permission
                this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSION_REQUEST_READ_EXTERNAL_STORAGE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("text/plain");
                startActivityForResult(Intent.createChooser(intent, getString(R.string.pick_backup_file)), FILE_IMPORT_INTENT_CALLED);
            }
        }
    }

    /**
     * Request code for the storage permission; onRequestPermissionsResult reopens the picker only
     * for this code.
     */
    static final int MY_PERMISSION_REQUEST_READ_EXTERNAL_STORAGE = 2;

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);

        switch (requestCode)
        {
            case MY_PERMISSION_REQUEST_READ_EXTERNAL_STORAGE:
            {
                // Only the first result is checked, since exactly one permission is requested; a
                // denied or cancelled request, which gives an empty array, leaves the import
                // unstarted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) //if permission is granted
                {
                    Intent intent;
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("text/plain");
                    startActivityForResult(Intent.createChooser(intent,getString(R.string.pick_backup_file)),FILE_IMPORT_INTENT_CALLED);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result carrying the permission request code with RESULT_OK also reopens the picker.
        if(requestCode==MY_PERMISSION_REQUEST_READ_EXTERNAL_STORAGE && resultCode==Activity.RESULT_OK)
        {
            //app  is granted permission,start selecting again
            Intent intent;
            intent=new Intent(Intent.ACTION_GET_CONTENT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("text/plain");
            startActivityForResult(Intent.createChooser(intent,getString(R.string.pick_backup_file)),FILE_IMPORT_INTENT_CALLED);
        }

        // The whole text of the chosen file is handed to createBackupDataFile with bindedMachine,
        // and only after that call is ongoingImportOperation set so the import observer reacts.
        // From API 19 the file is read through the content resolver and the descriptor is closed
        // even if reading fails; below that the URI path is read directly. A missing file or a
        // read error is printed and leaves the flag false, so no import dialog appears.
        if (requestCode == FILE_IMPORT_INTENT_CALLED && resultCode == Activity.RESULT_OK ) {
            if (data != null) {
                if (data.getData() != null) {
                    Uri fileUri = data.getData();

                    try {
                        int flags = data.getFlags();
                        if (Build.VERSION.SDK_INT >= 19) {
                            ParcelFileDescriptor pfd = null;
                            try {
                                pfd = getActivity().getContentResolver().openFileDescriptor(fileUri, "r");
                            }
                            catch (FileNotFoundException e) {
                                e.printStackTrace();
                                Log.e("MainActivity", "File not found.");
                                return;
                            }
                            FileDescriptor fd = pfd.getFileDescriptor();
                            String data1;
                            try {
                                data1 = getStringFromFile(fd);
                            } finally {
                                pfd.close();
                            }
                            mBackupListViewModel.createBackupDataFile(bindedMachine, data1);

                            ongoingImportOperation = true;

                        } else {
                            String data2 = getStringFromFile(fileUri);
                            mBackupListViewModel.createBackupDataFile(bindedMachine, data2);

                            ongoingImportOperation = true;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Callback for getMachine from onCreateView; loadMachine binds the machine and attaches its
     * observers, then getBackupList is called for the same machine.
     */
    @Override
    public void onLoadedMachine(Machine machine) {
        loadMachine(machine);
        mBackupListViewModel.getBackupList(machine);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu){
        MenuItem settingsItem= menu.findItem(R.id.action_settings);
        settingsItem.setVisible(false);

        MenuItem importItem= menu.findItem(R.id.action_import_backup);
        MenuItem launchBackupItem= menu.findItem(R.id.action_launch_backup);

        launchBackupItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        importItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

        if (mBackupListViewModel.getPrivilegeLevelData() != null && mBackupListViewModel.getPrivilegeLevelData().getValue() >= 2) {
            importItem.setVisible(true).setEnabled(true);
            launchBackupItem.setVisible(true).setEnabled(true);
        } else {
            importItem.setVisible(false).setEnabled(false);
            launchBackupItem.setVisible(false).setEnabled(false);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case R.id.action_import_backup:
                startImportBackupProcess();
                break;


            case R.id.action_launch_backup:
                showLaunchBackupDialog();
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
