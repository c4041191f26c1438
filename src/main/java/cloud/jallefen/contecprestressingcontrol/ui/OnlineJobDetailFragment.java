/*
 * Shows one stored job report for a machine and lets the user preview, mail, save or delete it
 * through a view model. onCreate reads the machine id and report filename from the arguments.
 * onCreateView binds the layout, observes the job details and asks the view model for the machine,
 * which comes back through onLoadedMachine and then triggers the details request. Each menu action
 * registers observers on view model LiveData, shows the progress bar and starts the work, and the
 * observers hand the results to a mail chooser, a PDF viewer or a toast. Save and delete share one
 * operation status value, where 1 marks a running operation and blocks a second one.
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
import android.view.MenuInflater;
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
import cloud.jallefen.contecprestressingcontrol.viewmodel.JobDetailsViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the loaded machine through GetMachineCallback.onLoadedMachine, which the view model
 * calls after getMachine is requested in onCreateView.
 */
public class OnlineJobDetailFragment extends Fragment implements GetMachineCallback {
    /**
     * Public log tag for this fragment.
     */
    public static final String TAG = "ONLINE_JOB_D";

    // the fragment initialization parameters
    public static final String ARG_MACHINE_ID = "machine_id";
    /**
     * Argument key for the report filename, which is passed to every view model call that loads,
     * saves or deletes the report.
     */
    public static final String ARG_FILENAME = "filename";

    // reference to the current machine id
    private int mMachineId;

    // reference to the current filename
    private String mFilename;

    private FloatingActionButton mFabAddMachine;

    /**
     * Created in onCreateView and scoped to this fragment, so it holds the report data and the
     * file results across the fragment's own view recreations.
     */
    private JobDetailsViewModel mJobDetailsViewModel;

    /**
     * Set in onAttach and cleared in onDetach, so it is only valid while the fragment is attached.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Taken from the inflated root view and used for the adapter, FileProvider URIs and package
     * queries.
     */
    private Context mContext;

    // Job Details
    private JobDetailsInfo mJobDetails;
    /**
     * Receives the job rows and the elongation flag from the job details observer.
     */
    private JobRowsAdapter adapter;

    /**
     * Null until onLoadedMachine runs; the share, save and delete paths read its serial number or
     * pass it to the view model.
     */
    Machine bindedMachine;

    /**
     * progress bar for updates
     */
    private ProgressBar progressBar;

    /**
     * Data binding for fragment_job_details, created in onCreateView and read by onStart and
     * loadMachine.
     */
    FragmentJobDetailsBinding binding;

    /**
     * Group of header views that starts hidden and is toggled by tapping the header card.
     */
    private Group jobMoreDetailsGroup;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set each time the options menu is prepared, pointing at the share item of the current menu.
     */
    private MenuItem shareButton;

    /**
     * Set to true when a PDF is requested for preview or sharing, and set back to false when
     * sendMail starts.
     */
    boolean requestedPdf = false;

    /**
     * Required empty public constructor
     */
    public OnlineJobDetailFragment() {
    }

    /**
     * Reads the fragment arguments once; if there is no argument bundle at all, mMachineId stays 0
     * and mFilename stays null rather than "".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment never gets onCreateOptionsMenu or onPrepareOptionsMenu, so
        // none of the report actions would show.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mMachineId = getArguments().getInt(ARG_MACHINE_ID, 0);
            mFilename = getArguments().getString(ARG_FILENAME, "");
        }
    }

    /**
     * Starts the header gear animation each time the fragment becomes visible; binding is already
     * set because onCreateView runs before onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The cast requires the gear icon background to be an AnimationDrawable; any other
        // drawable makes this throw a ClassCastException.
        AnimationDrawable ad = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        ad.start();
    }

    /**
     * On create the view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the root view and the
        // container attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_details, container, false);
        mContext = binding.getRoot().getContext();
        // find the viewmodel
        mJobDetailsViewModel = ViewModelProviders.of(this).get(JobDetailsViewModel.class);
        binding.fragmentHeader.titleFragment.setText(R.string.title_job_details);

        progressBar = binding.getRoot().findViewById(R.id.loadProgressBar);

        // Keeps the latest details for the share actions and pushes them to the layout; a null
        // value reaches the binding but leaves the adapter rows as they were.
        Observer jobDetailsDataObserver = new Observer<JobDetailsInfo>() {
            @Override
            public void onChanged(final JobDetailsInfo jobDetailsInfo) {
                mJobDetails = jobDetailsInfo;

                binding.setJobDetailsInfo(jobDetailsInfo);
                if (jobDetailsInfo != null) {
                    adapter.setElongationEnabled(jobDetailsInfo.getElEnabledBoolean());
                    adapter.setJobs(jobDetailsInfo.getJobDetailRows());
                }
            }
        };

        // Registered before the adapter below is created, but LiveData only delivers once the view
        // lifecycle is started, which is after onCreateView returns, so adapter is set by then.
        mJobDetailsViewModel.getData().observe(getViewLifecycleOwner(), jobDetailsDataObserver);

        // drop any observer left on the pdf file data
        mJobDetailsViewModel.getPdfFileData().removeObservers(this);

        // load the machine, the job details follow in onLoadedMachine
        mJobDetailsViewModel.getMachine(this, mMachineId);

        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.jobListRecylerView);
        adapter = new JobRowsAdapter(mContext, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // tapping the header card toggles the hidden job details
        CardView headerCard = binding.getRoot().findViewById(R.id.jobHeaderCard);
        jobMoreDetailsGroup = binding.getRoot().findViewById(R.id.groupHiddenDefault);
        // Flips the hidden group between GONE and VISIBLE on each tap; INVISIBLE is treated like
        // VISIBLE and hides it.
        headerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jobMoreDetailsGroup.getVisibility() == View.GONE) {
                    jobMoreDetailsGroup.setVisibility(View.VISIBLE);
                }
                else {
                    jobMoreDetailsGroup.setVisibility(View.GONE);
                }
            }
        });


        return binding.getRoot();
    }

    /**
     * Share an XML report file
     */
    private void shareXMLReport() {
        // Waits for a non-null XML file; the null values that resetJobDetailsFile may post are
        // ignored.
        Observer xmlJobDetailsObserver = new Observer<File>() {
            @Override
            public void onChanged(final File s) {
                if(s != null) {
                    progressBar.setVisibility(View.GONE);
                    // Clears the file result in the view model before removing this observer, so
                    // the same file is not mailed again the next time the XML data is observed.
                    mJobDetailsViewModel.resetJobDetailsFile();
                    mJobDetailsViewModel.getXmlFileData().removeObservers(OnlineJobDetailFragment.this);

                    // Both placeholders need bindedMachine and mJobDetails to be loaded, otherwise
                    // this throws a NullPointerException.
                    String subject = getString(R.string.mail_subject_job_report).replace("#matricola#", bindedMachine.getSerialNumber());
                    String body = getString(R.string.mail_body_xml_job_report).replace("#matricola#", bindedMachine.getSerialNumber()).replace("#jobdate#", mJobDetails.getJobDate());
                    // send the mail
                    sendMail(s, null, subject, body, "");
                }
            }
        };

        // Observed with the fragment as owner, so it lives until the observer removes itself or
        // the fragment is destroyed, not just while the view exists.
        mJobDetailsViewModel.getXmlFileData().observe(this, xmlJobDetailsObserver);

        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        mJobDetailsViewModel.getXmlJobDetails();
    }

    /**
     * Share a PDF report file
     */
    private void sharePDFReport() {
        // Nothing is loaded yet, and enabledUseAuto below needs the details to choose between one
        // and two attachments.
        if(mJobDetails == null) {
            return;
        }
        // In auto mode this observer and the one below wait for two files that can arrive in
        // either order; each removes itself on its own file and only mails once the other LiveData
        // already holds a value.
        Observer pdfJobDetailsObserver = new Observer<File>() {
            @Override
            public void onChanged(final File s) {
                if(s != null) {
                    if(mJobDetails.enabledUseAuto()) {
                        mJobDetailsViewModel.getPdfFileData().removeObservers(OnlineJobDetailFragment.this);
                        // Example: the PDF arrives first, the auto value is still null, so nothing
                        // is sent; when the auto file arrives, the observer below finds this PDF
                        // and sends both.
                        if(mJobDetailsViewModel.getAutoJobPdfFileData().getValue() != null) {
                            progressBar.setVisibility(View.GONE);

                            String subject = getString(R.string.mail_subject_pdf_job_report).replace("#matricola#", bindedMachine.getSerialNumber());
                            String body = getString(R.string.mail_body_pdf_job_report).replace("#matricola#", bindedMachine.getSerialNumber()).replace("#jobdate#", mJobDetails.getJobDate());

                            sendMail(s, mJobDetailsViewModel.getAutoJobPdfFileData().getValue(), subject, body, "");
                            mJobDetailsViewModel.resetJobDetailsFile();
                        }
                    }
                    else {
                        progressBar.setVisibility(View.GONE);
                        mJobDetailsViewModel.resetJobDetailsFile();
                        mJobDetailsViewModel.getPdfFileData().removeObservers(OnlineJobDetailFragment.this);

                        String subject = getString(R.string.mail_subject_pdf_job_report).replace("#matricola#", bindedMachine.getSerialNumber());
                        String body = getString(R.string.mail_body_pdf_job_report).replace("#matricola#", bindedMachine.getSerialNumber()).replace("#jobdate#", mJobDetails.getJobDate());
                        sendMail(s, null, subject, body, "");
                    }
                }
            }
        };

        // Handles the auto job PDF and is the second half of the two-file wait, mailing the report
        // PDF as the first attachment and this file as the second.
        Observer autoPdfJobDetailsObserver = new Observer<File>() {
            @Override
            public void onChanged(final File s) {
                if(s != null) {
                    mJobDetailsViewModel.getAutoJobPdfFileData().removeObservers(OnlineJobDetailFragment.this);
                    if(mJobDetailsViewModel.getPdfFileData().getValue() != null) {
                        progressBar.setVisibility(View.GONE);

                        String subject = getString(R.string.mail_subject_pdf_job_report).replace("#matricola#", bindedMachine.getSerialNumber());
                        String body = getString(R.string.mail_body_pdf_job_report).replace("#matricola#", bindedMachine.getSerialNumber()).replace("#jobdate#", mJobDetails.getJobDate());

                        sendMail(mJobDetailsViewModel.getPdfFileData().getValue(), s, subject, body, "");
                        mJobDetailsViewModel.resetJobDetailsFile();
                    }
                }
            }
        };

        mJobDetailsViewModel.getPdfFileData().observe(this, pdfJobDetailsObserver);
        mJobDetailsViewModel.getAutoJobPdfFileData().observe(this, autoPdfJobDetailsObserver);

        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        // Auto mode requests both files, otherwise only the report PDF, so only the first observer
        // can complete.
        if(mJobDetails.enabledUseAuto()) {
            mJobDetailsViewModel.getMailPdfJobDetails();
            mJobDetailsViewModel.getMailAPdfAutoJobDetails();
        }
        else {
            mJobDetailsViewModel.getMailPdfJobDetails();
        }
        requestedPdf = true;
    }

    /**
     * Saves the report for offline use; status 2 means success and 3 failure, and any other value
     * is ignored by the observer.
     */
    private void saveOfflineReport() {
        // A status of 1 means a save or delete is still running, so a second request is dropped.
        if (mJobDetailsViewModel.getOperationStatus().getValue() != null &&
                mJobDetailsViewModel.getOperationStatus().getValue().intValue() == 1) {
            // there's already an operation running
            return;
        }

        Observer operationObserver = new Observer<Integer>() {
            @Override
            public void onChanged(final Integer status) {
                if (status != null && status.intValue() == 2) {
                    progressBar.setVisibility(View.GONE);
                    // The toast is created with placeholder text, then given the real message and
                    // the long duration.
                    Toast popup = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                    popup.setDuration(Toast.LENGTH_LONG);
                    popup.setText(getString(R.string.successfullSaveReportDialog));
                    popup.show();
                    // On success the fragment leaves by simulating back, since the saved report no
                    // longer needs this screen.
                    getActivity().onBackPressed();
                } else if (status != null && status.intValue() == 3) {
                    Toast popup = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                    popup.setDuration(Toast.LENGTH_LONG);
                    popup.setText(getString(R.string.failedSaveReportDialog));
                    popup.show();
                    progressBar.setVisibility(View.GONE);

                }
            }
        };

        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);

        // Order matters: observers of an earlier operation are removed first, and the status is
        // set to 1 before observing, because a new observer gets the current value at once and a
        // stale 2 or 3 would fire immediately.
        mJobDetailsViewModel.getOperationStatus().removeObservers(this);
        mJobDetailsViewModel.getOperationStatus().setValue(1);
        mJobDetailsViewModel.getOperationStatus().observe(this, operationObserver);
        // The result comes back only through the operation status set above.
        mJobDetailsViewModel.saveOfflineJobDetails(bindedMachine, mFilename);
    }

    /**
     * Deletes the report in steps: status 2 only means the delete finished and starts the write of
     * the report total to the machine; 4 is final success and 3 is failure.
     */
    private void deleteReport() {
        if (mJobDetailsViewModel.getOperationStatus().getValue() != null &&
                mJobDetailsViewModel.getOperationStatus().getValue().intValue() == 1) {
            // there's already an operation running
            return;
        }

        Observer operationObserver = new Observer<Integer>() {
            @Override
            public void onChanged(final Integer status) {
                if (status != null && status.intValue() == 2) {
                    // Updates the machine's report count after the delete; the view model is
                    // expected to move the status to 4 or 3 afterwards.
                    mJobDetailsViewModel.writeTotalReportsInMachine(bindedMachine);
                } else if (status != null && status.intValue() == 4) {
                    Toast popup = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                    popup.setDuration(Toast.LENGTH_LONG);
                    popup.setText(getString(R.string.successfullDeleteReportDialog));
                    popup.show();
                    progressBar.setVisibility(View.GONE);
                    // Tells the host activity the report is gone so it can leave or refresh this
                    // screen.
                    mListener.onDeletedJobDetail();
                } else if (status != null && status.intValue() == 3) {
                    Toast popup = Toast.makeText(getActivity(), "message", Toast.LENGTH_SHORT);
                    popup.setDuration(Toast.LENGTH_LONG);
                    popup.setText(getString(R.string.failedDeleteReportDialog));
                    popup.show();
                    progressBar.setVisibility(View.GONE);
                }
            }
        };
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);

        mJobDetailsViewModel.getOperationStatus().removeObservers(this);
        mJobDetailsViewModel.getOperationStatus().setValue(1);
        mJobDetailsViewModel.getOperationStatus().observe(this, operationObserver);
        mJobDetailsViewModel.deleteJobDetails(bindedMachine, mFilename);
    }

    private void showDeleteReportConfirmation() {
        // Checked here so no dialog opens during a running operation; deleteReport checks again
        // when confirmed.
        if (mJobDetailsViewModel.getOperationStatus().getValue() != null &&
                mJobDetailsViewModel.getOperationStatus().getValue().intValue() == 1) {
            // there's already an operation running
            return;
        }

        // ask for operation confirmation
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext())
                .setTitle(R.string.deleteJobReportFtpTitle)
                .setMessage(R.string.deleteJobReportFtpMessage)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog closes itself on either button; only confirmation starts the
                        // delete.
                        deleteReport();
                    }
                })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            //"erase" dialog
                        }
                    });

            AlertDialog deviceDiscoveryDialog = alertDialogBuilder.create();
            deviceDiscoveryDialog.show();
    }

    /**
     * Same single-file flow as the XML share, but it asks for the preview PDF and opens it in a
     * viewer instead of a mail.
     */
    private void previewPDFReport() {
        Observer pdfJobDetailsObserver = new Observer<File>() {
            @Override
            public void onChanged(final File s) {
                if (s != null) {
                    progressBar.setVisibility(View.GONE);
                    mJobDetailsViewModel.resetJobDetailsFile();
                    mJobDetailsViewModel.getPdfFileData().removeObservers(OnlineJobDetailFragment.this);
                    previewPdf(s);
                }
            }
        };

        mJobDetailsViewModel.getPdfFileData().observe(this, pdfJobDetailsObserver);

        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        mJobDetailsViewModel.getPdfJobDetails();
        requestedPdf = true;
    }


    /**
     * Builds a mail intent with one attachment, or two when autoJobFile is not null, and opens a
     * chooser; every caller passes an empty recipient.
     */
    void sendMail(File reportFile, File autoJobFile, String subject, String message, String recipient) {
        // we have completed the operation
        requestedPdf = false;
        // create a intent for sending a file to an e-mail
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto URI makes only mail apps match, which is the list queried
        // below for permission grants.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The authority string must match the FileProvider declared for the app, otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(mContext, "cloud.jallefen.contecprestressingcontrol.fileprovider", reportFile);
        // Each matching mail app is granted access to the content URI directly, in addition to the
        // grant flag on the intent.
        List<ResolveInfo> resInfoList = mContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            mContext.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        if (autoJobFile != null) {
            // add auto graph if any
            Uri uri2 = FileProvider.getUriForFile(mContext,
                        "cloud.jallefen.contecprestressingcontrol.fileprovider",
                        autoJobFile);

            // Queried while the intent is still ACTION_SENDTO, so it returns the same apps as the
            // first query and they get the second URI too.
            List<ResolveInfo> resInfoList2 = mContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList2) {
                String packageName = resolveInfo.activityInfo.packageName;
                mContext.grantUriPermission(packageName, uri2, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // Two attachments need ACTION_SEND_MULTIPLE with a list of streams; setType also
            // clears the mailto data, so this intent is matched by MIME type instead.
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("message/rfc822");
            ArrayList<Uri> attachments = new ArrayList<Uri>();
            attachments.add(uri);
            attachments.add(uri2);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments);
        }
        else {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        // try to send the mail
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.send_mail)));
        } catch (android.content.ActivityNotFoundException anfe) {
            Toast.makeText(mContext, R.string.missing_mail_client, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the PDF read-only in an external viewer through a content URI.
     */
    void previewPdf(File reportPdf) {
        Intent intentUrl = new Intent(Intent.ACTION_VIEW);
        intentUrl.setDataAndType(FileProvider.getUriForFile(mContext,
                "cloud.jallefen.contecprestressingcontrol.fileprovider",
                reportPdf), "application/pdf");
        // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack, so returning leads back
        // to this fragment.
        intentUrl.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_ACTIVITY_NO_HISTORY);
        Intent intentChoose = Intent.createChooser(intentUrl, "Open File");
        // If no app can show PDFs the failure is ignored and nothing is shown.
        try {
            startActivity(intentChoose);
        } catch (ActivityNotFoundException e) {
            // no PDF viewer installed
        }
    }


    /**
     * Stores the machine for the share, save and delete actions and shows it in the header.
     */
    void loadMachine(Machine machine) {
        bindedMachine = machine;
        binding.fragmentHeader.setMachine(bindedMachine);
    }

    /**
     * When the fragment is attached it must register a listener
     * so it needs entirely to implement the OnFragmentInteractionListener
     *
     * @param context the hosting context
     */
    @Override
    public void onAttach(Context context) {
        // The host must implement OnFragmentInteractionListener; any other host fails here at
        // attach time.
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement onSaveNewMachineListener");
        }
    }

    /**
     * nullify the listener
     */
    @Override
    public void onDetach() {
        super.onDetach() ;
        mListener = null;
    }

    /**
     * When the machine is loaded from the database
     * @param machine the loaded machine
     */
    @Override
    public void onLoadedMachine(Machine machine) {
        // The machine is stored before the details request, because that request and the later
        // actions all need it.
        loadMachine(machine);
        // and the reports
        mJobDetailsViewModel.getJobDetails(machine, mFilename);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu items are added from menu_jobdetail; their visibility is set each time in
        // onPrepareOptionsMenu.
        inflater.inflate(R.menu.menu_jobdetail, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // hide the settings item
        MenuItem settingsItem = menu.findItem(R.id.action_settings);
        // Settings and clear-all always stay hidden on this screen.
        settingsItem.setVisible(false);

        MenuItem clearItem = menu.findItem(R.id.action_clear_all);
        clearItem.setVisible(false).setEnabled(false);

        // A privilege level above 0 shows share, save and delete; otherwise all three are hidden
        // and disabled, and save and delete stay in the overflow in both cases.
        if(mJobDetailsViewModel.getPrivilegeLevelData() != null &&
                mJobDetailsViewModel.getPrivilegeLevelData().getValue() > 0) {
            shareButton = menu.findItem(R.id.action_share);
            shareButton.setVisible(true).setEnabled(true);

            //  Save Buttons
            MenuItem saveButton = menu.findItem(R.id.action_save);
            saveButton.setVisible(true).setEnabled(true);
            saveButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

            //  Delete Buttons
            MenuItem deleteButton = menu.findItem(R.id.action_delete);
            deleteButton.setVisible(true).setEnabled(true);
            deleteButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
        else {
            shareButton = menu.findItem(R.id.action_share);
            shareButton.setVisible(false).setEnabled(false);
            MenuItem saveButton = menu.findItem(R.id.action_save);
            saveButton.setVisible(false).setEnabled(false);
            saveButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            // Delete Buttons
            MenuItem deleteButton = menu.findItem(R.id.action_delete);
            deleteButton.setVisible(false).setEnabled(false);
            deleteButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }

        super.onPrepareOptionsMenu(menu);
    }


    /**
     * Runs the action of the selected options menu item.
     *
     * @param item The menu item that was selected.
     * @return the result of the base class handling.
     * @see #onCreateOptionsMenu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handler is called here and again at the end, and its result is what this method
        // returns.
        super.onOptionsItemSelected(item);

        // Each action id maps to one report operation; any other id is left to the base class.
        switch (item.getItemId()) {
            case R.id.action_preview_pdf:
                previewPDFReport();
                break;

            case R.id.action_share_pdf:
                sharePDFReport();
                break;

            case R.id.action_share_xml:
                shareXMLReport();
                break;

            case R.id.action_save:
                saveOfflineReport();
                break;

            case R.id.action_delete:
                // Delete goes through a confirmation dialog first; the other actions start right
                // away.
                showDeleteReportConfirmation();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fragment listener.
     */
    public interface OnFragmentInteractionListener {
        void onTapInteraction(String uri);
        /**
         * Called only after a delete has fully finished, at status 4.
         */
        void onDeletedJobDetail();
    }

    /**
     * Creates the fragment for the given machine id and report filename
     * @param item_id the machine id
     * @param path the report filename
     * @return the new fragment
     */
    public static OnlineJobDetailFragment newInstance(int item_id, String path) {
        // Stores the machine id and report filename as arguments, which onCreate reads back and
        // which survive fragment recreation.
        OnlineJobDetailFragment fragment = new OnlineJobDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, item_id);
        args.putString(ARG_FILENAME, path);
        fragment.setArguments(args);
        return fragment;
    }

}
