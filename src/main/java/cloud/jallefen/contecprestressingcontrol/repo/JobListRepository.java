/*
 * Keeps one shared set of MutableLiveData holders for job lists, job details, generated report
 * files and operation status, and fills them from AsyncTasks so that FTP, file and report work
 * runs off the main thread. Each public method chooses the machine's public or PLC address, or a
 * per-machine folder under files/csv, then starts one task. That task's onPostExecute posts its
 * result into the holder it was given. Status holders receive 1 from some operations as they
 * start, then 2 or 3 from the task. The file holders are created only by their getters, so a
 * getter must run before the method whose task posts into that holder.
 */
package cloud.jallefen.contecprestressingcontrol.repo;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.CompanyInfo;
import cloud.jallefen.contecprestressingcontrol.model.Job;
import cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo;
import cloud.jallefen.contecprestressingcontrol.pdf.JobReportGenerator;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.apache.commons.net.ftp.FTPClient;

/**
 * Singleton repository that holds the LiveData to observe; its public methods
 * start AsyncTasks that do the actual work in the background.
 */
public class JobListRepository {

    /**
     * Set by the first getInstance call and cleared by destroyInstance. Every LiveData holder
     * below lives on this object, so clearing it also drops them for whatever instance comes next.
     */
    private static JobListRepository INSTANCE;
    /**
     * Used only to reach the app's files directory and the company info repository.
     */
    private Application mApplication;

    private JobListRepository(Application application) {
        this.mApplication = application;
    }

    /**
     * Only the Application passed on the first call is kept; later arguments are ignored while an
     * instance exists.
     */
    public static JobListRepository getInstance(Application application) {
        if (INSTANCE == null) {
            INSTANCE = new JobListRepository(application);
        }
        return INSTANCE;
    }

    /**
     * A later getInstance builds a fresh repository whose holders start empty, so observers of the
     * old holders receive no further updates.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Created once and then reused. Online and offline list tasks both post into this same holder,
     * so observers see whichever list arrived last.
     */
    private MutableLiveData<List<Job>> jobListData;

    /**
     * Replaced with a new holder each time initializeJobListDirectory (outside test mode) or
     * deleteJobDetails runs. Callers must fetch it through the getter after starting one of those
     * operations; an instance fetched earlier is never posted to again.
     */
    private MutableLiveData<Integer> jobListFilesOnlineCount;


    /**
     * Posts an empty list on creation, so first observers receive an empty list rather than
     * nothing. postValue hands the value to the main thread later, so getValue may still be null
     * right after this returns.
     */
    public MutableLiveData<List<Job>> getJobListLiveData() {
        if (jobListData == null) {
            jobListData = new MutableLiveData<>();
            List<Job> jobList = new ArrayList<>();
            jobListData.postValue(jobList);
        }
        return jobListData;
    }

    /**
     * Returns null until initializeJobListDirectory (outside test mode) or deleteJobDetails has
     * run at least once.
     */
    public MutableLiveData<Integer> getJobListFilesOnlineCount() {
        return jobListFilesOnlineCount;
    }

    private MutableLiveData<JobDetailsInfo> jobDetailsData;

    /**
     * Starts with an empty JobDetailsInfo, the same way the job list holder starts with an empty
     * list.
     */
    public MutableLiveData<JobDetailsInfo> getJobDetailsData() {
        if (jobDetailsData == null) {
            jobDetailsData = new MutableLiveData<>();
            JobDetailsInfo jobDetails = new JobDetailsInfo();
            jobDetailsData.postValue(jobDetails);
        }
        return jobDetailsData;
    }

    private MutableLiveData<File> pdfJobDetailsFile;

    /**
     * Each call replaces the holder that getPdfJob and getPdfMailJob post into. Call it before
     * those methods and observe the returned instance, because earlier instances receive nothing
     * more.
     */
    public MutableLiveData<File> getPdfFileLiveData() {
        pdfJobDetailsFile = new MutableLiveData<>();
        return pdfJobDetailsFile;
    }

    /**
     * Follows the same replacement rule as getPdfFileLiveData, but for the holder
     * getPdfMailAutoJob posts into.
     */
    public MutableLiveData<File> getPdfAutoJobDetailsFileLiveData() {
        pdfAutoJobDetailsFile = new MutableLiveData<>();
        return pdfAutoJobDetailsFile;
    }

    private MutableLiveData<File> xmlJobDetailsFile;

    /**
     * Follows the same replacement rule, for the holder getXmlJob posts into.
     */
    public MutableLiveData<File> getXmlFileLiveData() {
        xmlJobDetailsFile = new MutableLiveData<>();
        return xmlJobDetailsFile;
    }

    private MutableLiveData<File> pdfAutoJobDetailsFile;

    /**
     * initializeJobListDirectory, initializeOfflineJobListDirectory and deleteJobDetails post 1
     * here as they start. The tasks then post 2 when they reach their success return, or 3 on
     * failure or exception.
     */
    private MutableLiveData<Integer> operationStatus;

    public MutableLiveData<Integer> getOperationStatus() {
        if (operationStatus == null) {
            operationStatus = new MutableLiveData<>();
        }
        return operationStatus;
    }

    /**
     * Creates the holder on demand, so it can be called before getOperationStatus. postValue makes
     * it usable from any thread.
     */
    public void updateOperationStatus(Integer status) {
        if (operationStatus == null) {
            operationStatus = new MutableLiveData<>();
        }
        operationStatus.postValue(status);
    }

    /**
     * Re-posts the current list so observers redraw without a new download. It reads jobListData
     * directly, so getJobListLiveData must have run first.
     */
    public void updateLiveData() {
        jobListData.postValue(jobListData.getValue());
    }


    /**
     * In test mode it reports 2 at once, without contacting the server and without creating the
     * count holder.
     */
    public void initializeJobListDirectory(Machine machine) {
        // Called only for its side effect: it guarantees that operationStatus exists before the
        // postValue calls below.
        getOperationStatus();
        if (Constants.TEST_DEBUG) {
            operationStatus.postValue(2);
        } else {
            operationStatus.postValue(1);
            jobListFilesOnlineCount = new MutableLiveData<>();
            // Every FTP operation uses this address choice: the public address when it is flagged
            // as default, otherwise the PLC address.
            if (machine.getPublic_address_is_default()) {
                new InitializeJobListTask(machine.getPublicAddress(),
                        21,
                        operationStatus,
                        jobListFilesOnlineCount).execute();
            } else {
                new InitializeJobListTask(machine.getPlcAddress(),
                        21,
                        operationStatus,
                        jobListFilesOnlineCount).execute();
            }
        }
    }

    /**
     * Empties the machine's local folder files/csv/<machine id>, not the remote directory. 1 is
     * posted before the task starts, so observers see the start state first.
     */
    public void initializeOfflineJobListDirectory(Machine machine) {
        getOperationStatus();
        String csvPath = mApplication.getBaseContext()
                .getFilesDir()
                .getAbsolutePath() + "/csv/" + machine.getId();
        operationStatus.postValue(1);
        new ClearAllOfflineJobDetailsTask(operationStatus, csvPath).execute();
    }

    /**
     * The result arrives asynchronously in the job list holder, and no status is posted for it.
     * Observers of getJobListLiveData get the sorted list, or an empty list on failure.
     */
    public void getJobList(Machine machine) {
        getJobListLiveData();
        if (machine.getPublic_address_is_default()) {
            new DownloadJobListTask(machine.getPublicAddress(),
                    21,
                    jobListData).execute();
        } else {
            new DownloadJobListTask(machine.getPlcAddress(),
                    21,
                    jobListData).execute();
        }
    }

    /**
     * filename is a remote name as listed by getJobList. The parsed details, or null on failure,
     * are posted to the job details holder.
     */
    public void getJobDetails(Machine machine, String filename) {
        getJobDetailsData();
        if (machine.getPublic_address_is_default()) {
            new DownloadJobDetailsTask(machine.getPublicAddress(),
                    21,
                    jobDetailsData,
                    filename).execute();
        } else {
            new DownloadJobDetailsTask(machine.getPlcAddress(),
                    21,
                    jobDetailsData,
                    filename).execute();
        }
    }

    /**
     * Stores the job as files/csv/<machine id>/<filename>. It does not create operationStatus
     * itself, so getOperationStatus or updateOperationStatus must have been called earlier to give
     * the task a holder to report 2 or 3 into.
     */
    public void saveOfflineJobDetails(Machine machine, String filename, JobDetailsInfo jobDetailsInfo) {
        String csvPath = mApplication.getBaseContext()
                .getFilesDir()
                .getAbsolutePath() + "/csv/" + machine.getId();
        getJobDetailsData();
        new SaveOfflineJobDetailsTask(operationStatus, csvPath, filename, jobDetailsInfo).execute();
    }

    /**
     * Lists the machine's local folder and replaces whatever list the shared holder held,
     * including a previously downloaded online list.
     */
    public void getOfflineJobList(Machine machine) {
        String csvPath = mApplication.getBaseContext()
                .getFilesDir()
                .getAbsolutePath() + "/csv/" + machine.getId();
        getJobListLiveData();
        new GetOfflineJobListTask(csvPath, jobListData).execute();
    }

    /**
     * Reads one saved CSV. filename is joined onto the folder path exactly as given.
     */
    public void getOfflineJobDetails(Machine machine, String filename) {
        String csvPath = mApplication.getBaseContext()
                .getFilesDir()
                .getAbsolutePath() + "/csv/" + machine.getId() + "/" + filename;
        getJobDetailsData();
        new GetOfflineJobDetailsTask(csvPath, jobDetailsData).execute();
    }


    /**
     * PDFBox on Android needs its resource loader set up with a Context before any document is
     * built, so that setup happens first, on the calling thread. Company info is whatever value
     * the other repository's holder has at this moment; it is not waited for.
     */
    public void getPdfJob(JobDetailsInfo jobDetailsInfo) {
        PDFBoxResourceLoader.init(mApplication.getBaseContext());
        String pdfPath = mApplication.getBaseContext()
                .getFilesDir()
                .getAbsolutePath() + "/pdf";
        CompanyInfo companyInfo = CompanyInfoRepository.getInstance(mApplication).getCompanyInfoData().getValue();
        Bitmap logoBitmap = CompanyInfoRepository.getInstance(mApplication).getCompanyLogoBitmap();
        new GeneratePdfJobDetailsTask(pdfJobDetailsFile,
                mApplication.getBaseContext(),
                pdfPath, jobDetailsInfo,
                companyInfo,
                logoBitmap).execute();
    }

    /**
     * Takes the same inputs as getPdfJob but calls JobReportGenerator.generatePdf instead of the
     * preview variant. It posts into the same holder as getPdfJob.
     */
    public void getPdfMailJob(JobDetailsInfo jobDetailsInfo) {
        PDFBoxResourceLoader.init(mApplication.getBaseContext());
        String pdfPath = mApplication.getBaseContext()
                .getFilesDir()
                .getAbsolutePath() + "/pdf";
        CompanyInfo companyInfo = CompanyInfoRepository.getInstance(mApplication).getCompanyInfoData().getValue();
        Bitmap logoBitmap = CompanyInfoRepository.getInstance(mApplication).getCompanyLogoBitmap();
        new GeneratePdfMailJobDetailsTask(pdfJobDetailsFile,
                mApplication.getBaseContext(),
                pdfPath, jobDetailsInfo,
                companyInfo,
                logoBitmap).execute();
    }

    /**
     * Variant that calls JobReportGenerator.generatePdfAutoJob and posts into the separate auto
     * holder.
     */
    public void getPdfMailAutoJob(JobDetailsInfo jobDetailsInfo) {
        PDFBoxResourceLoader.init(mApplication.getBaseContext());
        String pdfPath = mApplication.getBaseContext()
                .getFilesDir()
                .getAbsolutePath() + "/pdf";
        CompanyInfo companyInfo = CompanyInfoRepository.getInstance(mApplication).getCompanyInfoData().getValue();
        Bitmap logoBitmap = CompanyInfoRepository.getInstance(mApplication).getCompanyLogoBitmap();
        new GeneratePdfMailAutoJobDetailsTask(pdfAutoJobDetailsFile,
                mApplication.getBaseContext(),
                pdfPath, jobDetailsInfo,
                companyInfo,
                logoBitmap).execute();
    }

    /**
     * The output folder is files/xml. The task names the file from the machine serial and the date
     * taken from the job's file name.
     */
    public void getXmlJob(JobDetailsInfo jobDetailsInfo) {
        String pdfPath = mApplication.getBaseContext()
                .getFilesDir()
                .getAbsolutePath() + "/xml";
        new GenerateXmlJobDetailsTask(xmlJobDetailsFile,
                mApplication.getBaseContext(),
                pdfPath, jobDetailsInfo).execute();
    }

    /**
     * Deletes one remote file, then reports the number of remaining entries through a newly
     * created count holder and the outcome through operationStatus.
     */
    public void deleteJobDetails(Machine machine, String filename) {
        getOperationStatus();
        operationStatus.postValue(1);
        jobListFilesOnlineCount = new MutableLiveData<>();
        if (machine.getPublic_address_is_default()) {
            new DeleteJobDetailsTask(operationStatus,
                    machine.getPublicAddress(),
                    21,
                    filename,
                    jobListFilesOnlineCount).execute();
        } else {
            new DeleteJobDetailsTask(operationStatus,
                    machine.getPlcAddress(),
                    21,
                    filename,
                    jobListFilesOnlineCount).execute();
        }
    }

    /**
     * Removes a single local CSV. The status is 2 only when the file existed and was deleted.
     */
    public void deleteOfflineJobDetails(Machine machine, String filename) {
        String csvPath = mApplication.getBaseContext()
                .getFilesDir()
                .getAbsolutePath() + "/csv/" + machine.getId() + "/" + filename;
        getOperationStatus();
        new DeleteOfflineJobDetailsTask(operationStatus, csvPath).execute();
    }

    /**
     * Overwrites an existing local CSV with the job's current CSV text. If the file is missing,
     * the result is 3 and no file is created.
     */
    public void writeJobFile(Machine machine, String filename, JobDetailsInfo jobDetailsInfo) {
        String csvPath = mApplication.getBaseContext()
                .getFilesDir()
                .getAbsolutePath() + "/csv/" + machine.getId() + "/" + filename;
        getOperationStatus();
        // getCsvString runs here, before the task starts. Later changes to jobDetailsInfo
        // therefore do not alter what gets written.
        new WriteOfflineJobDetailsTask(operationStatus, csvPath, jobDetailsInfo.getCsvString()).execute();
    }

    /**
     * Empties the remote job directory. It logs in, creates the directory if it is missing, and
     * otherwise deletes every listed file. It posts 0 to the count holder, returns 3 on rejected
     * login or any exception, and returns 2 otherwise.
     */
    private static class InitializeJobListTask extends AsyncTask<Void, Void, Integer> {

        private final String host;
        private final int port;
        private List<Job> jobList;
        /**
         * Holders are held weakly so that a pending task does not keep them alive by itself. While
         * the repository exists, it holds them strongly.
         */
        WeakReference<MutableLiveData<Integer>> operationStatus;
        private WeakReference<MutableLiveData<Integer>> jobListFilesOnlineCount;

        InitializeJobListTask(String host,
                              int port,
                              MutableLiveData<Integer> operationStatus,
                              MutableLiveData<Integer> jobListFilesOnlineCount) {
            this.host = host;
            this.port = port;
            this.operationStatus = new WeakReference<>(operationStatus);
            this.jobListFilesOnlineCount = new WeakReference<>(jobListFilesOnlineCount);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            jobList = new ArrayList<>();
            try {
                FTPClient con = new FTPClient();
                // A 5000 ms connect timeout makes an unreachable controller fail within seconds
                // instead of stalling the task.
                con.setConnectTimeout(5000);
                con.connect(host);
                // login returns false when the credentials are rejected. The socket is closed
                // before returning 3 so the connection is not left open.
                if (!con.login("<FTP_USERNAME>", "<FTP_PASSWORD>")) {
                    con.disconnect();
                    return 3;
                }
                // changeWorkingDirectory returns false when the directory cannot be entered, and
                // that is how the missing-directory case is detected.
                boolean available = con.changeWorkingDirectory("/usr/CSV_Jallefen/");
                if (!available) {
                    // A directory created just now holds no files, so the count is posted as 0
                    // without listing anything.
                    con.makeDirectory("/usr/CSV_Jallefen/");
                    con.changeWorkingDirectory("/usr/CSV_Jallefen/");
                    jobListFilesOnlineCount.get().postValue(0);
                } else {
                    // Remove every job file already on the device
                    con.enterLocalPassiveMode();
                    // Names are first collected into jobList, and files are deleted in a second
                    // loop over those Job objects.
                    String[] files = con.listNames();
                    for (String file : files) {
                        jobList.add(new Job(file));
                    }
                    // 0 is posted afterwards no matter what deleteFile returned for each file.
                    for (Job job : jobList) {
                        con.deleteFile(job.getFileName());
                    }
                    jobListFilesOnlineCount.get().postValue(0);
                }
                con.logout();
                con.disconnect();
                return 2;

            } catch (Exception e) {
                Log.e("FTP_CLIENT", e.getMessage());
            }
            // Reached only through the catch above, so any exception yields 3.
            return 3;
        }

        @Override
        protected void onPostExecute(Integer status) {
            // onPostExecute already runs on the main thread. postValue still defers delivery to a
            // later main-loop pass.
            operationStatus.get().postValue(status);
        }
    }

    /**
     * Fetches the names in the remote directory, creating the directory if it is missing, and
     * posts them in descending name order. The return value of login is not checked. Any exception
     * is logged, and whatever was collected before it, possibly nothing, is still posted.
     */
    private static class DownloadJobListTask extends AsyncTask<Void, Void, Integer> {

        private final String host;
        private final int port;
        private List<Job> jobList;
        private WeakReference<MutableLiveData<List<Job>>> weakReferenceData;

        DownloadJobListTask(String host, int port, MutableLiveData<List<Job>> data) {
            this.host = host;
            this.port = port;
            weakReferenceData = new WeakReference<>(data);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            jobList = new ArrayList<>();
            if (Constants.TEST_DEBUG) {
                // In test mode one fixed job is listed without connecting to anything.
                jobList.add(new Job("1539956593"));
            } else {
                FTPClient con = new FTPClient();
                try {
                    con.setConnectTimeout(5000);
                    con.connect(host);
                    con.login("<FTP_USERNAME>", "<FTP_PASSWORD>");
                    boolean available = con.changeWorkingDirectory("/usr/CSV_Jallefen/");
                    if (!available) {
                        con.makeDirectory("/usr/CSV_Jallefen/");
                        con.changeWorkingDirectory("/usr/CSV_Jallefen/");
                    }
                    con.enterLocalPassiveMode();
                    String[] files = con.listNames();
                    // The sort below compares other against toBeSorted, which reverses natural
                    // string order. The comparison goes character by character, so names "20",
                    // "31" and "100" come out as "31", "20", "100". Descending order follows
                    // numeric order only while names have equal length.
                    for (String file : files) {
                        jobList.add(new Job(file));
                    }
                    // Newest first: descending by file name
                    Collections.sort(jobList,
                            (Job toBeSorted, Job other) ->
                                    other.getFileName()
                                            .compareTo(
                                                    toBeSorted.getFileName()));
                    con.logout();
                    con.disconnect();

                } catch (Exception e) {
                    Log.e("FTP_CLIENT", e.getMessage());
                } finally {
                    // Closes the connection when an exception left it open. After a normal logout
                    // and disconnect, isConnected is false and nothing more happens.
                    if (con.isConnected()) {
                        try {
                            con.disconnect();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            // The return value is always 1, and onPostExecute ignores it; only jobList is posted.
            return 1;
        }

        @Override
        protected void onPostExecute(Integer status) {
            // Posts a new list object, replacing the initial empty list or an earlier result.
            weakReferenceData.get().postValue(jobList);
        }
    }

    /**
     * Downloads one remote CSV as text and builds a JobDetailsInfo from it and the file name.
     * jobDetails stays null when any step throws, and that null is what gets posted.
     */
    private static class DownloadJobDetailsTask extends AsyncTask<Void, Void, Integer> {

        private final String host;
        private final int port;
        private JobDetailsInfo jobDetails;
        private final String filename;

        private WeakReference<MutableLiveData<JobDetailsInfo>> weakReferenceData;

        DownloadJobDetailsTask(String host,
                               int port,
                               MutableLiveData<JobDetailsInfo> data,
                               String filename) {
            this.host = host;
            this.port = port;
            this.filename = filename;
            weakReferenceData = new WeakReference<>(data);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            try {
                if (Constants.TEST_DEBUG) {
                    // Test mode builds the details from a fixed inline CSV sample instead of
                    // connecting to the server.
                    String osservatiData = ";T3ST 2;;;;CASSERO 1;ER;;29;6;20;125250;ES12411;8;111122;MPU2DE;1;1;3230.0;2000000.0\n35;1;1593449214;0;1;139;10000;10051;0.5136967;11.040866;11.678698;5600;;;;;;;;\n36;2;1593449238;0;1;139;10000;10048;0.4805148;10.913695;11.674804;5600;;;;;;;;\n37;3;1593449265;0;1;139;10000;10048.402;0.481689;10.298458;11.674942;5600;;;;;;;;\n38;4;1593449290;0;1;139;10000;10041.182;0.4101277;10.277834;11.666553;5600;;;;;;;;\n39;5;1593449311;0;1;139;10000;10052.406;0.5213321;10.143788;11.679594;5600;;;;;;;;\n40;6;1593449338;0;1;139;10000;10046.412;0.4619777;10.215967;11.67263;5600;;;;;;;;\n41;7;1593449360;0;1;139;10000;10045.441;0.4523576;10.267524;11.671502;5600;;;;;;;;\n42;8;1593449392;0;1;139;10000;10054.449;0.541544;10.195345;11.681968;5600;;;;;;;;\n0;0;0;0;0;0;0.0;0.0;0.0;10.09567;0.2276419;5600;;;;;;;;\n";
                    // This local variable shadows the field, so the test details carry this fixed
                    // name rather than the one requested.
                    String filename = "1549289717";
                    jobDetails = new JobDetailsInfo(osservatiData, filename);
                } else {
                    FTPClient con = new FTPClient();
                    con.setConnectTimeout(5000);
                    con.connect(host);
                    con.login("<FTP_USERNAME>", "<FTP_PASSWORD>");
                    con.changeWorkingDirectory("/usr/CSV_Jallefen/");
                    con.enterLocalPassiveMode();
                    // retrieveFileStream opens a data transfer that must be read to the end and
                    // closed before completePendingCommand reads the server's end-of-transfer
                    // reply. Changing that order leaves the control connection out of step for the
                    // logout that follows.
                    InputStream inputStream = con.retrieveFileStream(filename);
                    // The bytes are decoded as UTF-8, and every line is re-terminated with CRLF.
                    // JobDetailsInfo therefore always receives lines ending in \r\n, including
                    // after the last line, whatever endings the server sent.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    StringBuilder responseStrBuilder = new StringBuilder();
                    String inputStr;
                    try {
                        while ((inputStr = reader.readLine()) != null) {
                            responseStrBuilder.append(inputStr + "\r\n");
                        }
                    } finally {
                        reader.close();
                    }
                    con.completePendingCommand();
                    String csvJobDetails = responseStrBuilder.toString();
                    jobDetails = new JobDetailsInfo(csvJobDetails, filename);
                    con.logout();
                    con.disconnect();
                }
            } catch (Exception e) {
                Log.e("FTP_CLIENT", e.getMessage());
            }

            return 1;
        }

        @Override
        protected void onPostExecute(Integer status) {
            // Posts null when the download threw, so observers of the details holder must handle a
            // missing value.
            weakReferenceData.get().postValue(jobDetails);
        }
    }

    /**
     * Deletes one remote file, then counts the remaining directory entries with listFiles and
     * posts that count before logging out. It returns 3 when deleteFile returns false or anything
     * throws, and 2 otherwise.
     */
    private static class DeleteJobDetailsTask extends AsyncTask<Void, Void, Integer> {

        private final String host;
        private final int port;
        private JobDetailsInfo jobDetails;
        private final String filename;
        private WeakReference<MutableLiveData<Integer>> jobListFilesOnlineCount;
        private WeakReference<MutableLiveData<Integer>> operationStatus;

        DeleteJobDetailsTask(MutableLiveData<Integer> operationStatus,
                             String host,
                             int port,
                             String filename,
                             MutableLiveData<Integer> jobListFilesOnlineCount) {
            this.host = host;
            this.port = port;
            this.filename = filename;
            this.jobListFilesOnlineCount = new WeakReference<>(jobListFilesOnlineCount);
            this.operationStatus = new WeakReference<>(operationStatus);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            try {
                FTPClient con = new FTPClient();
                con.setConnectTimeout(5000);
                con.connect(host);
                con.login("<FTP_USERNAME>", "<FTP_PASSWORD>");
                con.changeWorkingDirectory("/usr/CSV_Jallefen/");
                con.enterLocalPassiveMode();
                // The delete result is captured first, so the count taken next reflects the
                // directory after deletion. For example, five entries and a successful delete post
                // 4.
                boolean deleted = con.deleteFile(filename);
                // listFiles returns every entry in the current directory, so any subdirectory
                // there is counted as well.
                jobListFilesOnlineCount.get().postValue(con.listFiles().length);
                con.logout();
                con.disconnect();
                // Checked only after logout and disconnect, so a refused delete still closes the
                // session before returning 3.
                if (!deleted) {
                    return 3;
                }
            } catch (Exception e) {
                Log.e("FTP_CLIENT", e.getMessage());
                return 3;
            }
            return 2;
        }

        @Override
        protected void onPostExecute(Integer status) {
            operationStatus.get().postValue(status);
        }
    }

    /**
     * Writes jobDetailsInfo.getXmlString() as UTF-8 into report_<serial>_<date>.txt under the
     * given folder, replacing any earlier report with the same serial and date. The File is posted
     * afterwards even if the write failed.
     */
    private static class GenerateXmlJobDetailsTask extends AsyncTask<Void, Void, Integer> {


        private File file;

        /**
         * Holds the output folder path, not a file name; the file name is built in doInBackground.
         */
        private final String filename;
        private final JobDetailsInfo jobDetailsInfo;
        private WeakReference<MutableLiveData<File>> weakReferenceData;

        GenerateXmlJobDetailsTask(MutableLiveData<File> data,
                                  Context context,
                                  String filename,
                                  JobDetailsInfo jobDetailsInfo) {

            this.filename = filename;
            this.jobDetailsInfo = jobDetailsInfo;

            weakReferenceData = new WeakReference<>(data);
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            try {
                try {

                    // For example, serial "A12" and date part "D" give report_A12_D.txt, so two
                    // jobs from the same machine with the same date part share a name.
                    String filename1 = "report_" + jobDetailsInfo.getMachineSerial() + "_" + jobDetailsInfo.getDateFromFilename() + ".txt";
                    File directory = new File(filename);
                    file = new File(directory, filename1);
                    // mkdirs also creates any missing parent folders.
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    // An older report with the same name is removed, then an empty file is created
                    // before the bytes are written.
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                    FileOutputStream outputStream = new FileOutputStream(file);
                    outputStream.write(jobDetailsInfo.getXmlString().getBytes(Charset.forName("UTF-8")));
                    outputStream.close();

                } catch (IOException e) {
                    // file is assigned before the write starts, so observers receive the File even
                    // when writing failed. Its arrival must not be taken as proof that the content
                    // exists.
                    Log.e("Exception", "File write failed: " + e.toString());
                }
                Log.e("XML_GENERATOR", "GENERATED XML REPORT");
            } catch (Exception e) {
                Log.e("XML_GENERATOR", e.getMessage());
            }
            return 1;
        }

        @Override
        protected void onPostExecute(Integer status) {
            // Posting is skipped if the weakly held holder has already been collected.
            if (weakReferenceData.get() != null) weakReferenceData.get().postValue(file);
        }
    }

    /**
     * Runs JobReportGenerator.generatePdfPreview off the main thread with the folder, company
     * data, job and logo. It posts the returned File, or null when generation threw.
     */
    private static class GeneratePdfJobDetailsTask extends AsyncTask<Void, Void, Integer> {


        private File file;

        private final String filename;
        private final Context context;
        private final JobDetailsInfo jobDetailsInfo;

        private final CompanyInfo companyInfo;
        private final Bitmap logoBitmap;
        private WeakReference<MutableLiveData<File>> weakReferenceData;

        GeneratePdfJobDetailsTask(MutableLiveData<File> data,
                                  Context context,
                                  String filename,
                                  JobDetailsInfo jobDetailsInfo,
                                  CompanyInfo companyInfo,
                                  Bitmap logoBitmap) {

            this.filename = filename;
            this.context = context;
            this.jobDetailsInfo = jobDetailsInfo;
            this.companyInfo = companyInfo;
            this.logoBitmap = logoBitmap;
            weakReferenceData = new WeakReference<>(data);
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            try {
                // Whatever the generator returns is posted unchanged; this task does no file
                // handling of its own.
                file = JobReportGenerator.generatePdfPreview(context, filename, companyInfo, jobDetailsInfo, logoBitmap);
                Log.e("PDF_GENERATOR", "GENERATED PDF REPORT");
            } catch (Exception e) {
                Log.e("PDF_GENERATOR", e.getMessage());
            }

            return 1;
        }

        @Override
        protected void onPostExecute(Integer status) {
            if (weakReferenceData.get() != null) weakReferenceData.get().postValue(file);
        }
    }

    /**
     * Same as the preview task, except that it calls JobReportGenerator.generatePdf. Its result
     * goes to the same holder as the preview.
     */
    private static class GeneratePdfMailJobDetailsTask extends AsyncTask<Void, Void, Integer> {


        private File file;

        private final String filename;
        private final Context context;
        private final JobDetailsInfo jobDetailsInfo;

        private final CompanyInfo companyInfo;
        private final Bitmap logoBitmap;
        private WeakReference<MutableLiveData<File>> weakReferenceData;

        GeneratePdfMailJobDetailsTask(MutableLiveData<File> data,
                                      Context context,
                                      String filename,
                                      JobDetailsInfo jobDetailsInfo,
                                      CompanyInfo companyInfo,
                                      Bitmap logoBitmap) {

            this.filename = filename;
            this.context = context;
            this.jobDetailsInfo = jobDetailsInfo;
            this.companyInfo = companyInfo;
            this.logoBitmap = logoBitmap;
            weakReferenceData = new WeakReference<>(data);
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            try {
                // The returned File is stored for onPostExecute. On an exception, file stays null.
                file = JobReportGenerator.generatePdf(context, filename, companyInfo, jobDetailsInfo, logoBitmap);
                Log.e("PDF_GENERATOR", "GENERATED PDF REPORT");
            } catch (Exception e) {
                Log.e("PDF_GENERATOR", e.getMessage());
            }

            return 1;
        }

        @Override
        protected void onPostExecute(Integer status) {
            if (weakReferenceData.get() != null) weakReferenceData.get().postValue(file);
        }
    }

    /**
     * Same as the other PDF tasks, except that it calls JobReportGenerator.generatePdfAutoJob and
     * posts into the auto holder.
     */
    private static class GeneratePdfMailAutoJobDetailsTask extends AsyncTask<Void, Void, Integer> {


        private File file;

        private final String filename;
        private final Context context;
        private final JobDetailsInfo jobDetailsInfo;

        private final CompanyInfo companyInfo;
        private final Bitmap logoBitmap;
        private WeakReference<MutableLiveData<File>> weakReferenceData;

        GeneratePdfMailAutoJobDetailsTask(MutableLiveData<File> data,
                                          Context context,
                                          String filename,
                                          JobDetailsInfo jobDetailsInfo,
                                          CompanyInfo companyInfo,
                                          Bitmap logoBitmap) {

            this.filename = filename;
            this.context = context;
            this.jobDetailsInfo = jobDetailsInfo;
            this.companyInfo = companyInfo;
            this.logoBitmap = logoBitmap;
            weakReferenceData = new WeakReference<>(data);
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            try {
                // The returned File is stored for onPostExecute. On an exception, file stays null.
                file = JobReportGenerator.generatePdfAutoJob(context, filename, companyInfo, jobDetailsInfo, logoBitmap);
                Log.e("PDF_GENERATOR", "GENERATED PDF REPORT");
            } catch (Exception e) {
                Log.e("PDF_GENERATOR", e.getMessage());
            }

            return 1;
        }

        @Override
        protected void onPostExecute(Integer status) {
            if (weakReferenceData.get() != null) weakReferenceData.get().postValue(file);
        }
    }

    /**
     * Deletes each entry directly inside the machine's local folder. A folder that does not exist
     * counts as success and returns 2.
     */
    private static class ClearAllOfflineJobDetailsTask extends AsyncTask<Void, Void, Integer> {

        private final String csvPath;
        private WeakReference<MutableLiveData<Integer>> operationStatus;

        ClearAllOfflineJobDetailsTask(MutableLiveData<Integer> operationStatus, String csvPath) {
            this.csvPath = csvPath;
            this.operationStatus = new WeakReference<>(operationStatus);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            try {
                File csvFile = new File(csvPath);
                if(csvFile.exists()) {
                    File[] files = csvFile.listFiles();
                    // Each File.delete result is ignored. A subfolder that still has contents is
                    // not removed, and the task still reports 2.
                    for(File file: files) {
                        file.delete();
                    }
                }
            } catch (Exception e) {
                Log.e("FILESYSTEM", e.getMessage());
                return 3;
            }
            return 2;
        }

        @Override
        protected void onPostExecute(Integer status) {
            operationStatus.get().postValue(status);
        }
    }

    /**
     * Returns 2 only when the file existed and delete returned true. A missing file or a refused
     * delete gives 3.
     */
    private static class DeleteOfflineJobDetailsTask extends AsyncTask<Void, Void, Integer> {


        private final String csvPath;
        private WeakReference<MutableLiveData<Integer>> operationStatus;

        DeleteOfflineJobDetailsTask(MutableLiveData<Integer> operationStatus, String csvPath) {
            this.csvPath = csvPath;
            this.operationStatus = new WeakReference<>(operationStatus);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            try {
                File csvFile = new File(csvPath);
                if(csvFile.exists()) {
                    boolean result = csvFile.delete();
                    if(result) {
                        return 2;
                    }
                }
            } catch (Exception e) {
                Log.e("FTP_CLIENT", e.getMessage());
                return 3;
            }
            return 3;
        }

        @Override
        protected void onPostExecute(Integer status) {
            operationStatus.get().postValue(status);
        }
    }

    /**
     * Writes only when the file already exists. FileWriter truncates it, so the new text replaces
     * the old content instead of being appended.
     */
    private static class WriteOfflineJobDetailsTask extends AsyncTask<Void, Void, Integer> {


        private final String csvPath;
        private final String csvString;
        private WeakReference<MutableLiveData<Integer>> operationStatus;

        WriteOfflineJobDetailsTask(MutableLiveData<Integer> operationStatus, String csvPath, String csvString) {
            this.csvPath = csvPath;
            this.csvString = csvString;
            this.operationStatus = new WeakReference<>(operationStatus);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            try {
                File csvFile = new File(csvPath);
                Properties p = new Properties();
                if(csvFile.exists()) {
                    FileWriter fileWriter = new FileWriter(csvPath);
                    PrintWriter printWriter = new PrintWriter(fileWriter);
                    // FileWriter encodes with the platform default charset, which on Android is
                    // UTF-8.
                    printWriter.print(csvString);
                    printWriter.close();
                } else {
                    return 3;
                }
            } catch (Exception e) {
                Log.e("FTP_CLIENT", e.getMessage());
                return 3;
            }
            return 2;
        }

        @Override
        protected void onPostExecute(Integer status) {
            operationStatus.get().postValue(status);
        }
    }

    /**
     * Writes the job's CSV text as UTF-8 to dstPath/filename. It creates the folder if needed and
     * replaces any existing file, returning 2 on success and 3 on rejection or failure.
     */
    private static class SaveOfflineJobDetailsTask extends AsyncTask<Void, Void, Integer> {

        private String dstPath;
        private String filename;
        private JobDetailsInfo jobDetailsInfo;
        private WeakReference<MutableLiveData<Integer>> operationStatus;

        SaveOfflineJobDetailsTask(MutableLiveData<Integer> operationStatus, String dstPath, String filename, JobDetailsInfo jobDetailsInfo) {
            this.dstPath = dstPath;
            this.filename = filename;
            this.jobDetailsInfo = jobDetailsInfo;
            this.operationStatus = new WeakReference<>(operationStatus);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            try {
                File dstDir = new File(dstPath);
                File dstFile = new File(dstDir, filename);
                // Comparing canonical paths keeps the file directly inside or below dstDir. A name
                // such as "../x" resolves outside the folder and is rejected with 3. Adding the
                // separator stops a sibling folder such as ".../12b" from passing as inside
                // ".../12".
                if (!dstFile.getCanonicalPath().startsWith(dstDir.getCanonicalPath() + File.separator)) {
                    Log.e("C_INFO_REPO", "Invalid file name: " + filename);
                    return 3;
                }
                // mkdirs creates files/csv and the machine folder in one step when neither exists
                // yet.
                if (!dstDir.exists()) {
                    dstDir.mkdirs();
                }
                if (dstFile.exists()) {
                    dstFile.delete();
                }
                dstFile.createNewFile();
                FileOutputStream dstOStream = new FileOutputStream(dstFile);
                try {
                    // getCsvString runs here on the background thread, unlike writeJobFile, which
                    // builds its text before its task starts.
                    dstOStream.write(jobDetailsInfo.getCsvString().getBytes(Charset.forName("UTF-8")));
                } catch (Exception e) {
                    Log.e("C_INFO_REPO", e.getMessage());
                    // On a write failure the stream is closed before returning 3. An exception
                    // thrown by close itself falls to the outer catch, which also returns 3.
                    dstOStream.close();
                    return 3;
                }
                dstOStream.close();
            } catch (Exception e) {
                Log.e("C_INFO_REPO", e.getMessage());
                return 3;
            }
            return 2;
        }

        @Override
        protected void onPostExecute(Integer status) {
            operationStatus.get().postValue(status);
        }
    }

    /**
     * Lists the entries of the machine's local folder, one Job per name, sorted in the same
     * descending name order as the online list. Entries are not filtered, so a subfolder name
     * would also become a Job.
     */
    private static class GetOfflineJobListTask extends AsyncTask<Void, Void, Integer> {

        private List<Job> jobList;
        private final String csvPath;
        private WeakReference<MutableLiveData<List<Job>>> weakReferenceData;

        GetOfflineJobListTask(String csvPath, MutableLiveData<List<Job>> data) {
            this.csvPath = csvPath;
            weakReferenceData = new WeakReference<>(data);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            jobList = new ArrayList<>();
            try {
                File csvFile = new File(csvPath);
                File[] files = csvFile.listFiles();
                // Only File.getName is used, so the Job names match the names passed when the
                // files were saved.
                for(File file: files) {
                    jobList.add(new Job(file.getName()));
                }
                // Newest first: descending by file name
                Collections.sort(jobList,
                        (Job toBeSorted, Job other) ->
                                other.getFileName()
                                        .compareTo(
                                                toBeSorted.getFileName()));

            } catch (Exception e) {
                Log.e("FILESYSTEM", e.getMessage());
            }
            return 1;
        }

        @Override
        protected void onPostExecute(Integer status) {
            weakReferenceData.get().postValue(jobList);
        }
    }


    /**
     * Reads one local CSV in full and builds a JobDetailsInfo from the text and the file's own
     * name, just as the download task uses the remote name. Any failure leaves jobDetails null,
     * and null is posted.
     */
    private static class GetOfflineJobDetailsTask extends AsyncTask<Void, Void, Integer> {

        private JobDetailsInfo jobDetails;
        private final String csvPath;
        private WeakReference<MutableLiveData<JobDetailsInfo>> weakReferenceData;

        GetOfflineJobDetailsTask(String csvPath, MutableLiveData<JobDetailsInfo> data) {
            this.csvPath = csvPath;
            weakReferenceData = new WeakReference<>(data);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            try {
                File file = new File(csvPath);
                // The buffer size comes from file.length() cast to int. A missing file has length
                // 0, and opening it then throws, which lands in the catch.
                byte[] bytes = new byte[(int) file.length()];
                FileInputStream fis = new FileInputStream(file);
                try {
                    //read file into bytes[]
                    fis.read(bytes);
                } finally {
                    fis.close();
                }
                // new String(bytes) decodes with the platform default charset. On Android that
                // default is UTF-8, matching what SaveOfflineJobDetailsTask writes.
                String csvString = new String(bytes);
                jobDetails = new JobDetailsInfo(csvString, file.getName());
            } catch (Exception e) {
                Log.e("FTP_CLIENT", e.getMessage());
            }
            return 1;
        }

        @Override
        protected void onPostExecute(Integer status) {
            // Posts null when the read failed, so observers of the details holder must handle a
            // missing value.
            weakReferenceData.get().postValue(jobDetails);
        }
    }
}
