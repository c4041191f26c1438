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
import cloud.jallefen.contecprestressingcontrol.repo.MachineRepository;

import java.io.File;

/**
 * OfflineJobDetailsViewModel is the ViewModel for the OfflineJobDetailsActivity.
 * Requests information from the Job list in the offline database and handles the log into the
 * password protected levels.
 */

public class OfflineJobDetailsViewModel extends AndroidViewModel {

    // Repositories
    private JobListRepository jobListRepository;
    private MachineRepository mMachineRepository;
    private MachineAuthenticationRepository mMachineAuthenticationRepository;

    // LiveData
    private LiveData<JobDetailsInfo> data;
    private MutableLiveData<Integer> operationStatus;
    private MutableLiveData<Integer> privilegeLevelData;

    private LiveData<File> pdfFileData;
    private LiveData<File> autoJobPdfFileData;
    private LiveData<File> xmlFileData;

    /**
     * Class constructor.
     * @param application
     */
    public OfflineJobDetailsViewModel(Application application) {
        super(application);
        // Every LiveData field below is taken from this repository once, in the constructor.
        jobListRepository = JobListRepository.getInstance(application);
        mMachineRepository = new MachineRepository(application);     // this instance will be used to query the Machine records searching for the Machine selected in the MachineList.
        data = jobListRepository.getJobDetailsData();

        pdfFileData = jobListRepository.getPdfFileLiveData();
        autoJobPdfFileData = jobListRepository.getPdfAutoJobDetailsFileLiveData();
        xmlFileData = jobListRepository.getXmlFileLiveData();

        // This is the same getter OfflineJobListViewModel uses for its operation status.
        operationStatus = jobListRepository.getOperationStatus();

        // Repository that handles the authentication to password protected privilege levels.
        mMachineAuthenticationRepository = MachineAuthenticationRepository.getInstance();
        // The privilege level comes from the authentication repository that MachineListViewModel
        // initialises.
        privilegeLevelData = mMachineAuthenticationRepository.getLiveData();
    }

    //============================================================================================
    // GETTERS AND SETTERS
    //============================================================================================

    public LiveData<JobDetailsInfo> getData() {
        return data;
    }

    public MutableLiveData<Integer> getOperationStatus() {
        return operationStatus;
    }
    public MutableLiveData<Integer> getPrivilegeLevelData() { return privilegeLevelData; }
    public LiveData<File> getPdfFileData() {
        return pdfFileData;
    }
    public LiveData<File> getAutoJobPdfFileData() { return autoJobPdfFileData; }
    public LiveData<File> getXmlFileData() {
        return xmlFileData;
    }


    //============================================================================================

    /**
     * Search the Machine database for the Machine bearing the given id.
     * @param callback
     * @param id
     */
    public void getMachine(GetMachineCallback callback, int id) {
        mMachineRepository.get(callback, id);
    }

    // Initiates the retrieval of the job details from the offline database
    public void getJobDetails(Machine machine, String jobFilename) {
        // Nothing is returned. The loaded details are read through getData().
        jobListRepository.getOfflineJobDetails(machine, jobFilename);
    }

    // Initiates the creation process of the PDF report (which will be shared) for the job details.
    public void getPdfJobDetails() {
        // Before getJobDetails has produced details, data holds null. The export is then skipped
        // silently and no file LiveData changes. The three exports below use the same guard.
        if (data.getValue() != null) {
            jobListRepository.getPdfJob(data.getValue());
        }
    }

    // Initiates the creation process of the PDF file that will be mailed for the job details information.
    public void getMailPdfJobDetails() {
        if (data.getValue() != null)
            jobListRepository.getPdfMailJob(data.getValue());
    }

    // Starts the PDF file creation for the job details information exported from the automatic job details screen.
    public void getMailAPdfAutoJobDetails() {
        if (data.getValue() != null)
            jobListRepository.getPdfMailAutoJob(data.getValue());
    }

    // Initiates the creation process of the XML file (which swill be shared) for the job detais.
    public void getXmlJobDetails() {
        if (data.getValue() != null)
            jobListRepository.getXmlJob(data.getValue());
    }

    // Force the mutable data for the pdf and xml file to be empty
    public void resetJobDetailsFile() {
        // Only the field references are replaced. Code still observing the earlier LiveData
        // objects must call the getters again to follow the new ones.
        pdfFileData = jobListRepository.getPdfFileLiveData();
        autoJobPdfFileData = jobListRepository.getPdfAutoJobDetailsFileLiveData();
        xmlFileData = jobListRepository.getXmlFileLiveData();
    }

    // Delete the job file with the given filename for the given machine
    public void deleteJobDetails(Machine machine, String jobFilename) {
        // Deletion is forwarded only. data is not cleared here.
        jobListRepository.deleteOfflineJobDetails(machine, jobFilename);
    }

    // Edit the job file related to the given jo details
    public void editJobDetails(Machine machine, String jobFileName) {
        // This writes the details currently held in data under jobFileName.
        jobListRepository.writeJobFile(machine, jobFileName, data.getValue());
    }
}
