package cloud.jallefen.contecprestressingcontrol.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.Job;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.JobListRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineAuthenticationRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineRepository;

import java.util.List;

/**
 * Holds two MachineParametersRepository references. mRepository comes from getInstance and serves
 * the ParametersInfo LiveData and the main parameter reads. mMachineModbusRepository is created
 * with new and is used only for writing the report count.
 */
public class JobListViewModel extends AndroidViewModel {
    /**
     * Repository of the machine parameters used for getting and writing modbus data.
     */
    private MachineParametersRepository mRepository;
    /**
     * Repository used to access the Job List data
     */
    private JobListRepository jobListRepository;
    /**
     * Repository used to access Machine data
     */
    private MachineRepository mMachineRepository;
    /**
     * Repository used to access the machine modbus parameters
     */
    private MachineParametersRepository mMachineModbusRepository;
    /**
     * the live data holder that contains the status of the currently running operation
     */
    private MutableLiveData<Integer> operationStatus;
    /**
     * LiveData object containing the list of the jobs of interest to be displayed in the JobList row recyclerview
     */
    private LiveData<List<Job>> data;
    /**
     * Repository used to access the device's authentication data
     */
    private MachineAuthenticationRepository mMachineAuthenticationRepository;
    /**
     * Authorization level of this device for the prestressing machine in focus
     */
    private MutableLiveData<Integer> privilegeLevelData;
    /**
     * a MutableLiveData object containing the current state of the controller's holding register values as well as the parameters themselves
     */
    private MutableLiveData<ParametersInfo> parametersInfo;

    /**
     * The repository's ParametersInfo must already hold a value, because its status is set in
     * place. That in-place change sends no notification to observers, and it overwrites any status
     * left by another screen.
     */
    public JobListViewModel(Application application) {
        super(application);

        // Getting the MachineParametersRepository singleton instance
        mRepository = MachineParametersRepository.getInstance(application);
        // Getting the JobListRepository singleton instance
        jobListRepository = JobListRepository.getInstance(application);
        // Creating a MachineRepository instance
        mMachineRepository = new MachineRepository(application);
        // Creating a MachineParametersRepository instance
        mMachineModbusRepository = new MachineParametersRepository(application);
        // Getting reference to the status of the Operations that can be performed
        // concerning the job list fragment
        operationStatus = jobListRepository.getOperationStatus();
        // Getting reference to the liveData object describing the job list
        data = jobListRepository.getJobListLiveData();
        // Getting a reference to the singleton MachineAuthenticationRepository instance
        mMachineAuthenticationRepository = MachineAuthenticationRepository.getInstance();
        // Getting a reference to the authorization level LiveData
        privilegeLevelData = mMachineAuthenticationRepository.getLiveData();
        // Getting the ParametersInfo LiveData
        parametersInfo = mRepository.getLiveData();
        // Initializing the status value
        parametersInfo.getValue().setStatus(6);
    }

    /**
     * Get the status of the Operations that can be performed concerning the job list fragment
     */
    public MutableLiveData<Integer> getOperationStatus() {
        return operationStatus;
    }

    /**
     * @return MutableLiveData object containing the current state of the controller's holding register values
     * as well as the parameters themselves
     */
    public MutableLiveData<ParametersInfo> getModbusData() {
        return parametersInfo;
    }

    /**
     * Get the list of the jobs of interest to be displayed in the JobList row recyclerview
     */
    public LiveData<List<Job>> getData() {
        return data;
    }

    /**
     * Get the device's authorization level for the machine of interest
     */
    public MutableLiveData<Integer> getPrivilegeLevelData() {
        // Re-fetches from the authentication repository on each call and replaces the field, so
        // callers get its current LiveData.
        return privilegeLevelData = mMachineAuthenticationRepository.getLiveData();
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
     * Requests the job list of the machine of interest from {@link JobListRepository}
     *
     * @param machine previously fetched machine object from MachineRepository
     */
    public void getJobList(Machine machine) {
        jobListRepository.getJobList(machine);
    }

    /**
     * Initialize the job list directory by calling the {@link JobListRepository} method
     */
    public void initializeJobListDirectory(Machine machine) {
        // MachineInitParametersViewModel.initializeMachine issues this same repository call right
        // after writing the init parameters.
        jobListRepository.initializeJobListDirectory(machine);
    }

    /**
     * Writes the number of job details files to the machine
     */
    public void writeTotalReportsInMachine(Machine machine) {
        // Uses the instance created with new, while reads go through the getInstance instance.
        mMachineModbusRepository.writeTotalReportsInMachine(machine);
    }

    /**
     * Method to get the main parameters for the machine of interest
     * @param machine {@link Machine} object
     */
    public void getMainParameters(Machine machine) {
        // Returns nothing; the parameters read are expected to be observed through getModbusData.
        mRepository.getMainParameters(machine);
    }
}
