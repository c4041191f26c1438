package cloud.jallefen.contecprestressingcontrol.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.Job;
import cloud.jallefen.contecprestressingcontrol.repo.JobListRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineRepository;

import java.util.List;

/**
 * OfflineJobListViewModel is the ViewModelfor the OfflineJobListActivity.
 * Requests information from the Job list in the offline database.
 */

public class OfflineJobListViewModel  extends AndroidViewModel {
    private JobListRepository jobListRepository;
    private MachineRepository mMachineRepository;
    private LiveData<List<Job>> data;
    private MutableLiveData<Integer> operationStatus;

    /**
     * Class constructor.
     * @param application
     */
    public OfflineJobListViewModel(Application application) {
        super(application);
        jobListRepository = JobListRepository.getInstance(application);
        mMachineRepository = new MachineRepository(application);        // used only to search for the Machine selected inside the MachineList
        // This is the same repository getter OfflineJobDetailsViewModel uses, so both screens read
        // the same status source.
        operationStatus = jobListRepository.getOperationStatus();
        // This is fetched once in the constructor. getJobList returns nothing, so the list is read
        // from getData().
        data = jobListRepository.getJobListLiveData();
    }

    //============================================================================================
    // GETTERS AND SETTERS
    //============================================================================================
    public MutableLiveData<Integer> getOperationStatus() {
        return operationStatus;
    }
    public LiveData<List<Job>> getData() {
        return data;
    }

    //============================================================================================
    public void getMachine(GetMachineCallback callback, int id) {
        mMachineRepository.get(callback, id);
    }

    /**
     * Initiates the retrieval process of the job list associated with the given machine.
     * @param machine
     */
    public void getJobList(Machine machine) {
        // The result is not returned here. Observe getData() for the job list.
        jobListRepository.getOfflineJobList(machine);
    }

    /**
     * Check if the correct folders for the given machine are present.
     * If not it will create them.
     * @param machine
     */
    public void initializeJobListDirectory(Machine machine) {
        // Per the check described above, only missing folders are created, so calling this again
        // for the same Machine is meant to be harmless.
        jobListRepository.initializeOfflineJobListDirectory(machine);
    }
}
