package cloud.jallefen.contecprestressingcontrol.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.MachineAuthenticationRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineRepository;

/**
 * Screen state for the elongation parameters. The constructor leaves the ParametersInfo status
 * alone, so getData starts with whatever status another screen left on the shared object.
 */
public class MachineElongationParametersViewModel extends AndroidViewModel {

    // Repository used to access the machine modbus parameters
    private MachineParametersRepository mRepository;
    // Repository used to access Machine data
    private MachineRepository mMachineRepository;
    // Parameter info object containing the machine parameters
    private MutableLiveData<ParametersInfo> parametersInfo;
    // Repository used to access the device's authentication data
    private MachineAuthenticationRepository mMachineAuthenticationRepository;
    // Authorization level of this device for the prestressing machine in focus
    private MutableLiveData<Integer> privilegeLevelData;
    private GetMachineCallback mCallback;

    public MachineElongationParametersViewModel(Application application) {
        super(application);

        // Getting the MachineParametersRepository singleton instance
        mRepository = MachineParametersRepository.getInstance(application);
        // Creating a MachineRepository instance
        mMachineRepository = new MachineRepository(application);
        // Getting the liveData of the Modbus data
        parametersInfo = mRepository.getLiveData();
        // Getting a reference to the singleton MachineAuthenticationRepository instance
        mMachineAuthenticationRepository = MachineAuthenticationRepository.getInstance();
        // Getting a reference to the authorization level LiveData
        privilegeLevelData = mMachineAuthenticationRepository.getLiveData();
    }

    /**
     * Get the MutableLiveData object with the requested data that is currently loaded
     */
    public MutableLiveData<ParametersInfo> getData() {
        return parametersInfo;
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
     * @return MutableLiveData object containing the device's authorization level for the given machine
     */
    public MutableLiveData<Integer> getPrivilegeLevelData() {
        // Returns the LiveData captured in the constructor, without asking the repository again.
        return privilegeLevelData;
    }

    /**
     * Request to read the elongation parameters from the modbus server
     * @param machine a {@link Machine} object for which the request will be performed
     */
    public void getElongationParameters(Machine machine) {
        // Returns nothing; the values read have to be observed through getData.
        mRepository.getElongationParameters(machine);
    }

    /**
     * Request to write the elongation parameters to the modbus server
     * @param machine a {@link Machine} object for which the request will be performed
     */
    public void writeElongationParameters(Machine machine) {
        // Takes only the machine, so the values written are the ones the repository already holds.
        // Edits must be made on the ParametersInfo from getData before calling.
        mRepository.writeElongationParameters(machine);
    }
}
