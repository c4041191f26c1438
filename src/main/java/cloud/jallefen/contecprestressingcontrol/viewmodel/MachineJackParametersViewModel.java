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
 * ViewModel for the MachineJackParametersActivity.
 */

public class MachineJackParametersViewModel extends AndroidViewModel {

    /**
     * The parameters repository comes from getInstance(application) rather than being constructed
     * here. The other parameter ViewModels in this package obtain it the same way.
     */
    private MachineParametersRepository mRepository;
    private MachineRepository mMachineRepository;
    private MachineAuthenticationRepository mMachineAuthenticationRepository;

    private MutableLiveData<ParametersInfo> parametersInfo;
    private MutableLiveData<Machine> machineData;
    private MutableLiveData<Integer> privilegeLevelData;
    private GetMachineCallback mCallback;

    /**
     * This is only assigned through setMachineInfo, so it stays null until the activity supplies a
     * Machine. getMachine does not fill it.
     */
    private Machine machineInfo;

    /**
     * Class constructor.
     * @param application
     */
    public MachineJackParametersViewModel(Application application) {
        super(application);
        mRepository = MachineParametersRepository.getInstance(application);
        mMachineRepository = new MachineRepository(application);            // used only to retrieve the selected Machine selected in the MachineList

        // This is captured once. getData() hands out this same repository object, not a copy, and
        // the request methods below return nothing, so callers observe it for results.
        parametersInfo = mRepository.getLiveData();

        mMachineAuthenticationRepository = MachineAuthenticationRepository.getInstance();
        // MachineListViewModel is the class here that calls initInstance on the authentication
        // repository. This constructor only calls getInstance.
        privilegeLevelData = mMachineAuthenticationRepository.getLiveData();
    }

    //============================================================================================
    // GETTERS AND SETTERS
    //============================================================================================

    public MutableLiveData<ParametersInfo> getData() {
        return parametersInfo;
    }
    /**
     * The Machine is delivered to the callback only. It is not stored in machineInfo.
     */
    public void getMachine(GetMachineCallback callback, int id) {
        mMachineRepository.get(callback, id);
    }

    public MutableLiveData<Integer> getPrivilegeLevelData() {
        return privilegeLevelData;
    }

    public Machine getMachineInfo() {
        return machineInfo;
    }

    public void setMachineInfo(Machine mi) {
        machineInfo = mi;
    }

    //============================================================================================

    /**
     * Request the current jack parameters reading from the Machine.
     * @param machine The Machine to connect to.
     * @param index The index of the jack.
     */
    public void getJackParameters(Machine machine, int index) {
        // index selects the jack and is passed on unchecked. No range test happens in this class.
        mRepository.getJackParameters(machine, index);
    }

    /**
     * Initiates the write process of the configuration parameters for the given Jack.
     * @param machine The Machine to connect to.
     * @param index The Jack to work on.
     */
    public void writeJackConfigParameters(Machine machine, int index) {
        // The four write methods differ only in which parameter group they target. Each forwards
        // machine and index unchanged and supplies no values itself.
        mRepository.writeJackConfigParameters(machine, index);
    }

    /**
     * Initiates the write process of the dynamic parameters for the given Jack.
     * @param machine the Machine to connect to.
     * @param index the Jack to work on.
     */
    public void writeJackDynamicParameters(Machine machine, int index) {
        mRepository.writeJackDynamicParameters(machine, index);
    }

    /**
     * Initiates the write process of the running parameters for the given Jack.
     * @param machine The Machine to connect to.
     * @param index The Jack to work on.
     */
    public void writeJackRunningParameters(Machine machine, int index) {
        mRepository.writeJackRunningParameters(machine, index);
    }

    /**
     * Initiates the write process of the setup parameters for the given Jack.
     * @param machine The Machine to connect to.
     * @param index The Jack to work on.
     */
    public void writeJackSetupParameters(Machine machine, int index) {
        mRepository.writeJackSetupParameters(machine, index);
    }
}
