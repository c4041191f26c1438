package cloud.jallefen.contecprestressingcontrol.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.JobListRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineRepository;

/**
 * Screen state for machine initialization. It holds no authentication repository and exposes no
 * privilege level, and its constructor leaves the ParametersInfo status unchanged.
 */
public class MachineInitParametersViewModel extends AndroidViewModel {

    // Repository used to access the machine modbus parameters
    private MachineParametersRepository mRepository;
    // Repository used to access the Job List data
    private JobListRepository jobListRepository;
    // Repository used to access machine data
    private MachineRepository mMachineRepository;
    // Parameter info object containing the machine parameters
    private MutableLiveData<ParametersInfo> parametersInfo;
    // Status of the operations performed by the job list repository
    private MutableLiveData<Integer> operationStatus;
    private GetMachineCallback mCallback;

    public MachineInitParametersViewModel(Application application) {
        super(application);

        // Getting the MachineParametersRepository singleton instance
        mRepository = MachineParametersRepository.getInstance(application);
        // Getting the JobListRepository singleton instance
        jobListRepository = JobListRepository.getInstance(application);
        // Creating a MachineRepository instance
        mMachineRepository = new MachineRepository(application);
        // Getting the liveData of the Modbus data
        parametersInfo = mRepository.getLiveData();

        // Getting reference to the status of the Operations that can be performed
        // by the job list repository
        operationStatus = jobListRepository.getOperationStatus();
    }

    /**
     * Get the MutableLiveData object containing the machine parameters
     */
    public MutableLiveData<ParametersInfo> getData() {
        return parametersInfo;
    }

    /**
     * Get the status of the Operations that can be observed concerning the initialization of the machine
     */
    public MutableLiveData<Integer> getFtpOperationStatus() {
        // Despite the getter's name, this is the operation status of JobListRepository. It is
        // obtained the same way by JobListViewModel and JobDetailsViewModel, so operations started
        // from those screens can also post here.
        return operationStatus;
    }

    /**
     * Calls the {@link MachineRepository} to get the {@link Machine} object with the given machineId.
     *
     * @param callback  a reference to an object implementing GetMachineCallback interface
     * @param machineId the id of the machine on the database.
     */
    public void getMachine(GetMachineCallback callback, int machineId) {
        // The Machine is delivered through the callback; this method returns nothing.
        mMachineRepository.get(callback, machineId);
    }

    /**
     * Makes a request to refresh the machine's data
     * @param machine the {@link Machine} object on which the refresh of the data shall take place
     */
    public void getMainparameters(Machine machine) {
        mRepository.getMainParameters(machine);
    }

    /**
     * Writes the initialization parameters to the prestressing machine
     * and initializes its job list directory
     */
    public void initializeMachine(Machine machine) {
        // The two requests are issued back to back. Nothing here waits for the parameter write or
        // checks its result before the job list directory is initialized.
        mRepository.writeInitMachineParameters(machine);

        jobListRepository.initializeJobListDirectory(machine);
    }

}
