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
 * Viemodel for the MachineMaintenanceParametersActivity.
 */

public class MachineMaintenanceParametersViewModel extends AndroidViewModel {

    private MachineParametersRepository mRepository;
    private MachineRepository mMachineRepository;
    private MachineAuthenticationRepository mMachineAuthenticationRepository;

    private MutableLiveData<ParametersInfo> parametersInfo;
    private MutableLiveData<Integer> privilegeLevelData;
    private GetMachineCallback mCallback;

    /**
     * Class constructor.
     * @param application
     */
    public MachineMaintenanceParametersViewModel(Application application) {
        super(application);
        mRepository = MachineParametersRepository.getInstance(application);
        mMachineRepository = new MachineRepository(application);                // will be used only to seek for the selected machine
        // This is the repository's LiveData, not a copy. Requests below return nothing and report
        // through getData().
        parametersInfo = mRepository.getLiveData();
        mMachineAuthenticationRepository = MachineAuthenticationRepository.getInstance();

        // The privilege level is read from the authentication repository, which only
        // MachineListViewModel initialises.
        privilegeLevelData = mMachineAuthenticationRepository.getLiveData();
    }

    //============================================================================================
    // GETTERS AND SETTERS
    //============================================================================================
    public MutableLiveData<ParametersInfo> getData() {
        return parametersInfo;
    }

    public MutableLiveData<Integer> getPrivilegeLevelData() {
        return privilegeLevelData;
    }

    //============================================================================================
    public void getMachine(GetMachineCallback callback, int id) {
        // The result reaches the callback only.
        mMachineRepository.get(callback, id);
    }

    /**
     * Start the retrieval process of the maintenance parameters for the given Machine.
     * @param machine the Machine to query.
     */
    public void getMachineMaintenaceParameters(Machine machine) {
        // Nothing is returned. The maintenance values are read from getData().
        mRepository.getMaintenanceParameters(machine);
    }

    /**
     * Initiates the write process of the maintenance parameters for the given Machine.
     * @param machine the Machine to connect to.
     */
    public void writeMaintenanceParameters(Machine machine) {
        // Only the Machine is passed. The values to write are not supplied by this method.
        mRepository.writeMaintenanceParameters(machine);
    }

}
