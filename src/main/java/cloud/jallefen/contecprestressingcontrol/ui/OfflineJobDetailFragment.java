/*
 * Shows one stored offline job report for a machine and lets the user edit, save, delete, preview
 * or mail it. newInstance stores the machine id and report file name as arguments, and onCreate
 * reads them back. onCreateView binds the layout, observes the view model's job data and asks the
 * view model for the machine with this fragment as callback; onLoadedMachine then binds the
 * machine and requests the job details, which reach the observer and fill the binding and row
 * adapter. Menu actions register one-shot observers on view model LiveData, show the progress bar
 * and trigger a request, and each observer detaches once its result arrives. The shared state is
 * bindedMachine, mJobDetails, the editing flag and the view model's operation status.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.adapters.JobRowsAdapter;
import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJobDetailsBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.OfflineJobDetailsViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements GetMachineCallback so the view model can hand back the machine loaded for mMachineId.
 * The host activity must implement OnFragmentInteractionListener, which onAttach checks.
 */
public class OfflineJobDetailFragment extends Fragment implements GetMachineCallback {

    /**
     * Obtained with ViewModelProviders.of(this), so it is scoped to this fragment and keeps the
     * job data, generated files and operation status across configuration changes.
     */
    private OfflineJobDetailsViewModel mJobDetailsViewModel;
    /**
     * Argument keys written by newInstance and read by onCreate; both sides must use the same
     * constants.
     */
    public static final String ARG_MACHINE_ID = "machine_id";
    public static final String ARG_FILENAME = "filename";
    public static final String TAG = "ONLINE_JOB_D";
    /**
     * Machine id from the arguments, 0 when the key is absent; it is passed to getMachine when the
     * view is created.
     */
    private int mMachineId;
    /**
     * Report file name from the arguments. It goes together with bindedMachine to every load, edit
     * and delete request.
     */
    private String mFilename;
    private OnFragmentInteractionListener mListener;
    /**
     * Latest job details delivered by the data observer, null until the first load. sharePDFReport
     * returns early while it is null, and the mail templates read its job date.
     */
    private JobDetailsInfo mJobDetails;
    /**
     * Machine delivered through onLoadedMachine and null until then. Its serial number fills the
     * mail templates, and it is passed to the load, edit and delete calls.
     */
    Machine bindedMachine;
    FragmentJobDetailsBinding binding;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Captured in onPrepareOptionsMenu; switchMode reads items from it, so the menu must have been
     * prepared before switchMode runs.
     */
    private Menu fragmentMenu;
    private MenuItem shareButton;
    private JobRowsAdapter adapter;
    private Group jobMoreDetailsGroup;
    private Context mContext;
    private FloatingActionButton mFabAddMachine;
    private boolean writeInProgress;
    /**
     * True while the edit layout is shown. It selects which menu items onPrepareOptionsMenu shows,
     * which direction switchMode toggles, and whether displaySaveChangesDialog shows its dialog.
     */
    private boolean editing;
    /**
     * Same view as binding.loadProgressBar. It is shown while a file is generated or a save or
     * delete runs, and hidden when the result arrives.
     */
    private ProgressBar progressBar;

    public OfflineJobDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param machine_id Machine ID.
     * @param filename Report file name.
     * @return A new instance of fragment OfflineJobDetailFragment.
     */
    public static OfflineJobDetailFragment newInstance(int machine_id, String filename) {
        OfflineJobDetailFragment fragment = new OfflineJobDetailFragment();
        // Arguments are kept in a Bundle rather than constructor fields because the framework
        // recreates fragments through the empty constructor and restores only the arguments.
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, machine_id);
        args.putString(ARG_FILENAME, filename);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework would not invoke onPrepareOptionsMenu and
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
        // With no arguments bundle, both fields keep their Java defaults, 0 and null, rather than
        // the 0 and empty-string fallbacks used below.
        if (getArguments() != null) {
            mMachineId = getArguments().getInt(ARG_MACHINE_ID, 0);
            mFilename  = getArguments().getString(ARG_FILENAME, "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The header gear icon's background must be an AnimationDrawable, or this cast throws
        // ClassCastException. It relies on binding, which onCreateView sets before onStart runs.
        AnimationDrawable drawable = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        drawable.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data binding inflation gives the typed binding used by setJobDetailsInfo and
        // fragmentHeader.setMachine to drive the layout.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_job_details, container, false);

        View root = binding.getRoot();
        mContext = root.getContext();
        mJobDetailsViewModel = ViewModelProviders.of(this).get(OfflineJobDetailsViewModel.class);
        binding.fragmentHeader.titleFragment.setText(R.string.title_job_details);
        progressBar = binding.getRoot().findViewById(R.id.loadProgressBar);
        // Every newly created view starts in view mode, whatever mode a previous view was in.
        editing = false;

        // A null job still clears the bound details, but the adapter rows and elongation flag keep
        // their previous values.
        Observer<JobDetailsInfo> observer = new Observer<JobDetailsInfo>() {
            @Override
            public void onChanged(final JobDetailsInfo job) {
                mJobDetails = job;
                binding.setJobDetailsInfo(job);
                if(job != null) {
                    adapter.setElongationEnabled(job.getElEnabledBoolean());
                    adapter.setJobs(job.getJobDetailRows());
                }
            }
        };
        // Observing with the view lifecycle owner detaches this observer when the view is
        // destroyed, so recreated views do not pile up observers.
        mJobDetailsViewModel.getData().observe(getViewLifecycleOwner(), observer);
        // PDF observers are registered with the fragment as owner, not the view, so any left from
        // a previous view are dropped here before new requests attach their own.
        mJobDetailsViewModel.getPdfFileData().removeObservers(this);
        // Starts the load chain: the view model returns the machine to onLoadedMachine, which
        // requests the job details that the observer above then receives.
        mJobDetailsViewModel.getMachine(this, mMachineId);

        // Set up the recycler view
        RecyclerView jobListView = binding.getRoot().findViewById(R.id.jobListRecylerView);
        // The adapter gets its rows and elongation flag only from the job observer; until then the
        // list is empty.
        adapter = new JobRowsAdapter(mContext,false);
        jobListView.setAdapter(adapter);
        jobListView.setLayoutManager(new LinearLayoutManager(mContext));

        // Set up collapsible layout
        CardView jobHeaderCard = binding.getRoot().findViewById(R.id.jobHeaderCard);
        jobMoreDetailsGroup = binding.getRoot().findViewById(R.id.groupHiddenDefault);
        jobHeaderCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the extra-details group: GONE becomes VISIBLE, and any other state,
                // including INVISIBLE, becomes GONE.
                if(jobMoreDetailsGroup.getVisibility()==View.GONE) {
                    jobMoreDetailsGroup.setVisibility(View.VISIBLE);
                } else {
                    jobMoreDetailsGroup.setVisibility(View.GONE);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Set to true by sharePDFReport and previewPDFReport and cleared by sendMail.
     */
    boolean requestedPdf = false;

    /**
     * Displays the loading view and requests the XML report.
     */
    private void shareXMLReport() {
        // Null values are ignored, so the reset performed after a send does not trigger another
        // mail. Removing the observer makes the mail go out once per request even if the file data
        // is set again.
        Observer<File> observer = new Observer<File>() {
            @Override
            public void onChanged(final File jobPdf) {
                if(jobPdf != null) {
                    progressBar.setVisibility(View.GONE);
                    mJobDetailsViewModel.resetJobDetailsFile();
                    mJobDetailsViewModel.getXmlFileData().removeObservers(OfflineJobDetailFragment.this);
                    // String.replace substitutes every occurrence, so each #matricola# in the
                    // template becomes the machine serial number and each #jobdate# becomes the
                    // job date.
                    String subject= getString(R.string.mail_subject_job_report).replace("#matricola#", bindedMachine.getSerialNumber());
                    String text = getString(R.string.mail_body_xml_job_report)
                            .replace("#matricola#", bindedMachine.getSerialNumber())
                            .replace("#jobdate#", mJobDetails.getJobDate());
                    sendMail(jobPdf,null,subject,text,"");
                }
            }
        };
        // The observer is attached before the request is made, so the file produced by
        // getXmlJobDetails is delivered to it.
        mJobDetailsViewModel.getXmlFileData().observe(this, observer);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        mJobDetailsViewModel.getXmlJobDetails();
    }

    /**
     * Displays the loading view and requests the PDF report.
     */
    private void sharePDFReport() {
        // enabledUseAuto and the job date used in the mail text both need loaded job details, so
        // nothing is requested before the first load.
        if(mJobDetails == null) {
            return;
        }
        // In auto mode the main PDF and the auto-job PDF are produced separately, and whichever
        // observer sees the other file already present sends the mail with both. Without auto
        // mode, the main file alone is mailed.
        Observer<File> observer = new Observer<File>() {
            @Override
            public void onChanged(final File jobPdf) {
                if(jobPdf != null) {
                    if(mJobDetails.enabledUseAuto()) {
                        mJobDetailsViewModel.getPdfFileData().removeObservers(OfflineJobDetailFragment.this);
                        // If the auto file has not arrived yet, this observer only detaches and
                        // leaves the send to autoObserver. For example, main PDF first: the auto
                        // value is null here, so nothing is sent; later autoObserver finds the
                        // main value non-null and sends both.
                        if(mJobDetailsViewModel.getAutoJobPdfFileData().getValue() != null) {
                            progressBar.setVisibility(View.GONE);
                            String subject= getString(R.string.mail_subject_pdf_job_report).replace("#matricola#", bindedMachine.getSerialNumber());
                            String text = getString(R.string.mail_body_pdf_job_report)
                                    .replace("#matricola#", bindedMachine.getSerialNumber())
                                    .replace("#jobdate#", mJobDetails.getJobDate());
                            sendMail(jobPdf,mJobDetailsViewModel.getAutoJobPdfFileData().getValue(),subject,text,"");
                            // The reset runs after sendMail because sendMail reads the auto file
                            // value passed in just above; resetting first could leave it null.
                            mJobDetailsViewModel.resetJobDetailsFile();
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        mJobDetailsViewModel.resetJobDetailsFile();
                        mJobDetailsViewModel.getPdfFileData().removeObservers(OfflineJobDetailFragment.this);
                        String subject= getString(R.string.mail_subject_pdf_job_report).replace("#matricola#", bindedMachine.getSerialNumber());
                        String text = getString(R.string.mail_body_pdf_job_report)
                                .replace("#matricola#", bindedMachine.getSerialNumber())
                                .replace("#jobdate#", mJobDetails.getJobDate());
                        sendMail(jobPdf, null, subject, text, "");
                    }
                }
            }
        };

        // Mirror of the main observer for the auto-job file. It sends only when the main PDF value
        // is already set, otherwise it detaches and waits for the main observer.
        Observer<File> autoObserver = new Observer<File>() {
            @Override
            public void onChanged(final File jobPdf) {
                if(jobPdf != null) {
                    mJobDetailsViewModel.getAutoJobPdfFileData().removeObservers(OfflineJobDetailFragment.this);
                    if(mJobDetailsViewModel.getPdfFileData().getValue() != null) {
                        progressBar.setVisibility(View.GONE);
                        String subject= getString(R.string.mail_subject_pdf_job_report).replace("#matricola#", bindedMachine.getSerialNumber());
                        String text = getString(R.string.mail_body_pdf_job_report)
                                .replace("#matricola#", bindedMachine.getSerialNumber())
                                .replace("#jobdate#", mJobDetails.getJobDate());
                        sendMail(mJobDetailsViewModel.getPdfFileData().getValue(),jobPdf,subject,text,"");
                        mJobDetailsViewModel.resetJobDetailsFile();
                    }
                }
            }
        };

        mJobDetailsViewModel.getPdfFileData().observe(this, observer);
        mJobDetailsViewModel.getAutoJobPdfFileData().observe(this, autoObserver);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        // Both observers are registered in either mode, but only auto mode requests the auto-job
        // file; without it, autoObserver stays idle unless that data becomes non-null.
        if(mJobDetails.enabledUseAuto()) {
            mJobDetailsViewModel.getMailPdfJobDetails();
            mJobDetailsViewModel.getMailAPdfAutoJobDetails();
        } else {
            mJobDetailsViewModel.getMailPdfJobDetails();
        }
        requestedPdf = true;
    }

    /**
     * Displays the loading view and requests the PDF report for preview.
     */
    private void previewPDFReport() {
        // One-shot observer: on the first non-null file it hides the progress bar, resets the
        // stored files, detaches and opens the file in a viewer.
        Observer<File> observer = new Observer<File>() {
            @Override
            public void onChanged(final File jobPdf) {
                if(jobPdf != null) {
                    progressBar.setVisibility(View.GONE);
                    mJobDetailsViewModel.resetJobDetailsFile();
                    mJobDetailsViewModel.getPdfFileData().removeObservers(OfflineJobDetailFragment.this);
                    previewPdf(jobPdf);
                }
            }
        };
        mJobDetailsViewModel.getPdfFileData().observe(this, observer);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        // Uses getPdfJobDetails, a different request from the getMailPdfJobDetails used when
        // sharing.
        mJobDetailsViewModel.getPdfJobDetails();
        requestedPdf = true;
    }

    /**
     * Displays email app to share the report and the auto job report if given.
     */
    void sendMail(File file, File aFile, String subject, String text, String old_email) {
        requestedPdf = false;
        // ACTION_SENDTO with a mailto: URI limits the resolved activities, and so the permission
        // grants below, to apps that handle mail addresses.
        Intent msg = new Intent(Intent.ACTION_SENDTO);
        msg.setData(Uri.parse("mailto:"));
        // The recipient array holds the single old_email value.
        msg.putExtra(Intent.EXTRA_EMAIL, new String[]{old_email});
        msg.putExtra(Intent.EXTRA_SUBJECT, subject);
        msg.putExtra(Intent.EXTRA_TEXT, text);
        // The authority must match the FileProvider declared by the app; FileProvider throws
        // IllegalArgumentException for a file outside its configured paths.
        Uri uri = FileProvider.getUriForFile(this.mContext, "cloud.jallefen.contecprestressingcontrol.fileprovider", file);
        // A content URI is unreadable to other apps without a grant, so read and write access is
        // granted to each package that can handle the mail intent.
        List<ResolveInfo> resInfoList = this.mContext.getPackageManager().queryIntentActivities(msg, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            this.mContext.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // With a second file, the grants for its URI are computed while the intent is still
        // ACTION_SENDTO, so the same mail apps receive access to both files.
        if (aFile != null) {
            Uri auri = FileProvider.getUriForFile(this.mContext, "cloud.jallefen.contecprestressingcontrol.fileprovider", aFile);
            resInfoList = this.mContext.getPackageManager().queryIntentActivities(msg, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                this.mContext.grantUriPermission(packageName, auri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // setType clears the mailto data set earlier, so with two attachments the chooser
            // resolves by the message/rfc822 type and the EXTRA_STREAM list of both URIs.
            msg.setAction(Intent.ACTION_SEND_MULTIPLE);
            msg.setType("message/rfc822");
            ArrayList<Uri> uris = new ArrayList<Uri>();
            uris.add(uri);
            uris.add(auri);
            msg.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        } else {
            // With one file, the intent stays ACTION_SENDTO with the mailto data and carries the
            // single URI as EXTRA_STREAM.
            msg.putExtra(Intent.EXTRA_STREAM, uri);
        }
        // If no activity can take the chooser intent, a short toast reports the missing mail
        // client instead of letting the exception escape.
        try {
            startActivity(Intent.createChooser(msg, getString(R.string.send_mail)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this.mContext, R.string.missing_mail_client, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the PDF report in a viewer app.
     */
    void previewPdf(File file) {
        // The grant flags travel on the intent, so whichever viewer the user picks can read the
        // content URI; FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(this.mContext, "cloud.jallefen.contecprestressingcontrol.fileprovider", file);
        intent.setDataAndType(uri, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "Open File");
        // An ActivityNotFoundException is caught and produces no message.
        try {
            startActivity(chooser);
        } catch (ActivityNotFoundException e) {

        }
    }

    /**
     * Stores the machine for the later load, edit, delete and mail calls, and shows it in the
     * header through data binding.
     */
    void loadMachine(Machine machine) {
        bindedMachine = machine;
        binding.fragmentHeader.setMachine(bindedMachine);
    }

    private void deleteReport() {
        // An operation status of 1 marks a save or delete in progress; a second request is ignored
        // until the status changes.
        if(mJobDetailsViewModel.getOperationStatus().getValue()==null || mJobDetailsViewModel.getOperationStatus().getValue()!= 1) {
            Observer<Integer> observer = new Observer<Integer>() {
                @Override
                public void onChanged(final Integer operationStatus) {
                    // Status 2 is handled as success and 3 as failure; the initial 1 matches
                    // neither branch.
                    if(operationStatus!=null&&operationStatus==2) {
                        Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(1);
                        toast.setText(getString(R.string.successfullDeleteOfflineReportDialog));
                        toast.show();
                        progressBar.setVisibility(View.GONE);
                        // After a successful delete the fragment leaves the screen, since the
                        // report it shows no longer exists.
                        getActivity().onBackPressed();
                    } else if(operationStatus!=null&&operationStatus==3) {
                        Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(1);
                        toast.setText(getString(R.string.failedDeleteOfflineReportDialog));
                        toast.show();
                        progressBar.setVisibility(View.GONE);
                    }
                }
            };
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
            // The order matters: old observers go first, then the status is set to 1, then the new
            // observer attaches. Its first delivery is therefore 1, so a 2 or 3 left from an
            // earlier operation cannot fire it. setValue must run on the main thread.
            mJobDetailsViewModel.getOperationStatus().removeObservers(this);
            mJobDetailsViewModel.getOperationStatus().setValue(1);
            mJobDetailsViewModel.getOperationStatus().observe(this, observer);
            mJobDetailsViewModel.deleteJobDetails(bindedMachine, mFilename);
        }
    }

    /**
     * Both outcomes end with switchMode, which leaves edit mode, hides the progress bar and
     * reloads the job details from storage, so a failed save also returns to view mode.
     */
    private void editReport() {
        if(mJobDetailsViewModel.getOperationStatus().getValue()==null || mJobDetailsViewModel.getOperationStatus().getValue()!= 1) {
            Observer<Integer> observer = new Observer<Integer>() {
                @Override
                public void onChanged(final Integer operationStatus) {
                    if(operationStatus!=null&&operationStatus==2) {
                        Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(1);
                        toast.setText(getString(R.string.successfullEditOfflineReportDialog));
                        toast.show();
                        switchMode();
                    } else if(operationStatus!=null&&operationStatus==3) {
                        Toast toast = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(1);
                        toast.setText(getString(R.string.failedSaveReportDialog));
                        toast.show();
                        switchMode();
                    }
                }
            };
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
            mJobDetailsViewModel.getOperationStatus().removeObservers(this);
            mJobDetailsViewModel.getOperationStatus().setValue(1);
            mJobDetailsViewModel.getOperationStatus().observe(this, observer);
            mJobDetailsViewModel.editJobDetails(bindedMachine, mFilename);
        }
    }

    /**
     * Asks for confirmation only when no operation is running; OK calls deleteReport, which checks
     * the status again, and Cancel does nothing.
     */
    private void showDeleteReportConfirmation() {
        if(mJobDetailsViewModel.getOperationStatus().getValue()==null || mJobDetailsViewModel.getOperationStatus().getValue()!= 1) {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    //set title
                    .setTitle(R.string.deleteJobReportOfflineTitle)
                    //set message
                    .setMessage(R.string.deleteJobReportOfflineMessage)
                    //set positive button
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            deleteReport();
                        }
                    })
                    //set negative button
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    })
                    .create();
            alertDialog.show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement onSaveNewMachineListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener reference on detach keeps the fragment from holding the activity
        // after it is gone.
        mListener = null;
    }

    @Override
    public void onLoadedMachine(Machine machine) {
        loadMachine(machine);
        mJobDetailsViewModel.getJobDetails(machine, mFilename);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        fragmentMenu = menu;
        // Hide clear all
        MenuItem clearMenuItem = menu.findItem(R.id.action_clear_all);
        clearMenuItem.setVisible(false).setEnabled(false);

        shareButton = menu.findItem(R.id.action_share);

        MenuItem saveMenuItem = menu.findItem(R.id.action_save);

        MenuItem settingsMenuItem = menu.findItem(R.id.action_settings);
        settingsMenuItem.setVisible(false);

        shareButton.setVisible(true).setEnabled(true);

        MenuItem deleteMenuItem = menu.findItem(R.id.action_delete);
        deleteMenuItem.setVisible(true).setEnabled(true);
        deleteMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

        // In view mode the edit item is shown in the overflow. In edit mode save is shown and
        // share, delete and clear-all are hidden, while the edit item keeps the state switchMode
        // gave it.
        if(!editing) {
            MenuItem editMenuItem = menu.findItem(R.id.action_edit);
            editMenuItem.setVisible(true).setEnabled(true).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        } else {
            saveMenuItem.setVisible(true).setEnabled(true);
            shareButton.setVisible(false).setEnabled(false);
            deleteMenuItem.setVisible(false).setEnabled(false);
            clearMenuItem.setVisible(false).setEnabled(false);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
        switch (menuItem.getItemId() ) {
            case R.id.action_edit:
                switchMode();
                break;
            case R.id.action_save:
                editReport();
                break;
            case R.id.action_delete:
                showDeleteReportConfirmation();
                break;
            case R.id.action_preview_pdf:
                previewPDFReport();
                break;
            case R.id.action_share_pdf:
                sharePDFReport();
                break;
            case R.id.action_share_xml:
                shareXMLReport();
                break;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Entering edit mode shows the edit layout and hides the header card. Leaving it restores the
     * header card and reloads the details through getJobDetails, which refreshes the display from
     * storage after a save or a discard. fragmentMenu must already be set.
     */
    public void switchMode() {
        if(!editing) {
            editing = true;
            binding.editParametersLayout.setVisibility(View.VISIBLE);
            binding.jobListRecylerView.setVisibility(View.VISIBLE);
            binding.jobHeaderCard.setVisibility(View.GONE);
            binding.loadProgressBar.setVisibility(View.GONE);
            fragmentMenu.findItem(R.id.action_save).setVisible(true).setEnabled(true);
            fragmentMenu.findItem(R.id.action_edit).setVisible(false).setEnabled(false);
            fragmentMenu.findItem(R.id.action_share).setVisible(false).setEnabled(false);
            fragmentMenu.findItem(R.id.action_delete).setVisible(false).setEnabled(false);
            fragmentMenu.findItem(R.id.action_clear_all).setVisible(false).setEnabled(false);
        } else {
            editing = false;
            binding.jobHeaderCard.setVisibility(View.VISIBLE);
            binding.jobListRecylerView.setVisibility(View.VISIBLE);
            binding.editParametersLayout.setVisibility(View.GONE);
            binding.loadProgressBar.setVisibility(View.GONE);
            fragmentMenu.findItem(R.id.action_save).setVisible(false).setEnabled(false);
            fragmentMenu.findItem(R.id.action_edit).setVisible(true).setEnabled(true);
            fragmentMenu.findItem(R.id.action_share).setVisible(true).setEnabled(true);
            fragmentMenu.findItem(R.id.action_delete).setVisible(true).setEnabled(true);
            fragmentMenu.findItem(R.id.action_clear_all).setVisible(false).setEnabled(false);
            mJobDetailsViewModel.getJobDetails(bindedMachine, mFilename);
        }
    }

    /**
     * Shows the save changes dialog while editing.
     * @return true if editing, false if not editing.
     */
    public boolean displaySaveChangesDialog() {
        // Yes saves through editReport, No leaves edit mode through switchMode, which reloads the
        // stored details, and Cancel keeps editing.
        if(editing) {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    //set title
                    .setTitle(R.string.saveEditMessageTitle)
                    //set message
                    .setMessage(R.string.saveEditMessage)
                    //set positive button
                    .setPositiveButton(R.string.yes_option, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                           editReport();
                        }
                    })
                    //set negative button
                    .setNegativeButton(R.string.no_option, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                           switchMode();
                        }
                    })
                    .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    })
                    .create();

            alertDialog.show();
            // True reports that a dialog was shown because editing was active; false means no
            // dialog was shown.
            return true;
        }
        return false;
    }

    /**
     * Contract the host activity must implement; onAttach enforces it and keeps the reference
     * until onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onTapInteraction(String data);
    }
}
