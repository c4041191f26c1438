package cloud.jallefen.contecprestressingcontrol.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo;
import cloud.jallefen.contecprestressingcontrol.repo.JobListRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineAuthenticationRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineRepository;

import java.io.File;

/**
 * Exposes one job's details and the PDF and XML files built from them. The modbus repository here
 * is created with new, so it is a separate object from the one
 * MachineParametersRepository.getInstance hands to other screens.
 */
public class JobDetailsViewModel extends AndroidViewModel {

    // Repository used to access the Job Details data
    private JobListRepository jobListRepository;
    // Repository used to access Machine data
    private MachineRepository mMachineRepository;
    // Repository used to access the machine modbus parameters
    private MachineParametersRepository mMachineModbusRepository;
    // Repository used to access the device's authentication data
    private MachineAuthenticationRepository mMachineAuthenticationRepository;

    // JobDetailsInfo object containing current info about the job that is being queried
    private LiveData<JobDetailsInfo> data;
    // Operation status regarding job details program
    private MutableLiveData<Integer> operationStatus;
    // Authorization level of this device for the prestressing machine in focus
    private MutableLiveData<Integer> privilegeLevelData;
    // PDF file containing the job details
    private LiveData<File> pdfFileData;
    // PDF file containing the job details that is used for automatic mailing
    private LiveData<File> autoJobPdfFileData;
    // XML file containing the job details
    private LiveData<File> xmlFileData;

    /**
     * Unlike several other screens, this constructor does not touch the ParametersInfo status.
     */
    public JobDetailsViewModel(Application application) {
        super(application);

        // Getting the JobListRepository singleton instance
        jobListRepository = JobListRepository.getInstance(application);
        // Creating a MachineRepository instance
        mMachineRepository = new MachineRepository(application);
        // Creating a MachineParametersRepository instance
        mMachineModbusRepository = new MachineParametersRepository(application);
        // Getting the LiveData of JobDetailsInfo
        data = jobListRepository.getJobDetailsData();
        // Getting a reference to the created pdf file containing the job details
        pdfFileData = jobListRepository.getPdfFileLiveData();
        // Getting a reference to the pdf file used for automatically mailing the job details
        autoJobPdfFileData = jobListRepository.getPdfAutoJobDetailsFileLiveData();
        // Getting a reference to the xml file containing the job details
        xmlFileData = jobListRepository.getXmlFileLiveData();
        // Getting reference to the status of the Operations that can be performed
        // concerning the job details fragment
        operationStatus = jobListRepository.getOperationStatus();
        // Getting a reference to the singleton MachineAuthenticationRepository instance
        mMachineAuthenticationRepository = MachineAuthenticationRepository.getInstance();
        // Getting a reference to the authorization level LiveData
        privilegeLevelData = mMachineAuthenticationRepository.getLiveData();
    }

    /**
     * Get the LiveData object containing the data of the job details file
     */
    public LiveData<JobDetailsInfo> getData() {
        return data;
    }

    /**
     * Get the status of the Operations that can be performed concerning the job details fragment
     */
    public MutableLiveData<Integer> getOperationStatus() {
        return operationStatus;
    }

    /**
     * @return MutableLiveData object containing the device's authorization level for the given machine
     */
    public MutableLiveData<Integer> getPrivilegeLevelData() {
        // Returns the LiveData captured in the constructor. Unlike the getter in
        // BackupListViewModel, it does not ask the repository again.
        return privilegeLevelData;
    }

    /**
     * @return a LiveData object with a reference to the created pdf file containing the job details
     */
    public LiveData<File> getPdfFileData() {
        return pdfFileData;
    }

    /**
     * @return a LiveData object with a reference to the pdf file used for automatically
     * mailing the job details
     */
    public LiveData<File> getAutoJobPdfFileData() {
        return autoJobPdfFileData;
    }

    /**
     * @return a LiveData object with a reference to the created xml file containing the job details
     */
    public LiveData<File> getXmlFileData() {
        return xmlFileData;
    }

    /**
     * Calls the {@link MachineRepository} to get the {@link Machine} object with the given machineId.
     *
     * @param callback a reference to an object implementing GetMachineCallback interface
     * @param machineId the id of the machine on the database.
     */
    public void getMachine(GetMachineCallback callback, int machineId) {
        // The Machine is delivered through the callback; this method returns nothing.
        mMachineRepository.get(callback, machineId);
    }

    /**
     * Requests the job detail info of the job of interest from {@link JobListRepository}
     *
     * @param machine previously fetched machine object from MachineRepository
     * @param uniqueImposedName the name of the job details file
     */
    public void getJobDetails(Machine machine, String uniqueImposedName) {
        // Returns nothing. The PDF and XML requests below read the details from data, so they do
        // nothing until a value has been loaded there.
        jobListRepository.getJobDetails(machine, uniqueImposedName);
    }

    /**
     * Initiates the process of creating a PDF file that displays the details
     * of the job of interest
     */
    public void getPdfJobDetails() {
        // With no job details loaded yet, the request is skipped silently: no file update and no
        // status change come from here.
        if(data.getValue() != null) {
            jobListRepository.getPdfJob(data.getValue());
        }
    }

    /**
     * Initiates the process of creating a PDF file that can be sent to an email recipient, to display the details
     * of the job of interest in pdf form
     */
    public void getMailPdfJobDetails() {
        // Same rule as the plain PDF request: nothing happens while no job details are loaded.
        if(data.getValue() != null) {
            jobListRepository.getPdfMailJob(data.getValue());
        }
    }

    /**
     * Initiates the process of creating a PDF file with the details of the job of interest
     * for automatic mailing
     */
    public void getMailAPdfAutoJobDetails() {
        // Skipped silently when no job details are loaded, so the file LiveData for automatic
        // mailing gets no new value.
        if(data.getValue() != null) {
            jobListRepository.getPdfMailAutoJob(data.getValue());
        }
    }

    /**
     * Initiates the process of creating an XML file which describes the job of interest
     */
    public void getXmlJobDetails() {
        // Skipped silently when no job details are loaded.
        if(data.getValue() != null) {
            jobListRepository.getXmlJob(data.getValue());
        }
    }

    /**
     * Fetches the file LiveData objects again from {@link JobListRepository}
     */
    public void resetJobDetailsFile() {
        // Only the fields are reassigned. Observers still attached to the previous LiveData
        // objects stay on them, so callers must call the getters again and observe the new
        // objects.
        pdfFileData = jobListRepository.getPdfFileLiveData();
        autoJobPdfFileData = jobListRepository.getPdfAutoJobDetailsFileLiveData();
        xmlFileData = jobListRepository.getXmlFileLiveData();
    }

    /**
     * Function called to save the content of the job detail that resides on the LiveData object
     * so that it can be viewed in offline mode
     */
    public void saveOfflineJobDetails(Machine machine, String uniqueImposedName) {
        // Unlike the file requests, this passes the current value without a null check. If nothing
        // has been loaded, the repository receives null.
        jobListRepository.saveOfflineJobDetails(machine, uniqueImposedName, data.getValue());
    }

    /**
     * Delete the specified job detail file
     *
     * @param uniqueImposedName The unique name of the job detail file
     */
    public void deleteJobDetails(Machine machine, String uniqueImposedName) {
        jobListRepository.deleteJobDetails(machine, uniqueImposedName);
    }

    /**
     * Writes the number of job details files to the machine
     */
    public void writeTotalReportsInMachine(Machine machine) {
        // Goes through the MachineParametersRepository created in this constructor, not the
        // instance returned by getInstance.
        mMachineModbusRepository.writeTotalReportsInMachine(machine);
    }
}
