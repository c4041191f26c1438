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
 * MachineMenuViewModel is the ViewModel for the MachineMenuActivity.
 * It retrieves the Machine parameters and handle the logging to privilege level above password protected.
 */

public class MachineMenuViewModel extends AndroidViewModel {

    // Repositories
    private MachineParametersRepository mRepository;
    private MachineAuthenticationRepository mMachineAuthenticationRepository;
    private MachineRepository mMachineRepository;

    private MutableLiveData<ParametersInfo> parametersInfo;
    private MutableLiveData<Integer> privilegeLevelData;

    private GetMachineCallback mCallback;

    /**
     * Class constructor.
     *
     * @param application
     */
    public MachineMenuViewModel(Application application) {
        super(application);
        mRepository = MachineParametersRepository.getInstance(application);
        mMachineAuthenticationRepository = MachineAuthenticationRepository.getInstance();
        mMachineRepository = new MachineRepository(application);            // this instance is used only to retrieve the Machine selected inside the MachineListActivity

        parametersInfo = mRepository.getLiveData();
        // getValue() must already be non-null, so the repository LiveData needs a value before
        // this ViewModel is built. Setting status on the held object changes it for every holder
        // of that object but does not notify observers.
        parametersInfo.getValue().setStatus(6);
        privilegeLevelData = mMachineAuthenticationRepository.getLiveData();
    }

    //============================================================================================
    // GETTERS AND SETTERS
    //============================================================================================
    public MutableLiveData<ParametersInfo> getData() {
        return parametersInfo;
    
    }
    public MutableLiveData<Integer> getPrivileLevelData() {
        return privilegeLevelData;
    }

    //============================================================================================
    /**
     * Search for the target Machine.
     * @param callback
     * @param id
     */
    public void getMachine(GetMachineCallback callback, int id) {
        mMachineRepository.get(callback, id);
    }

    /**
     * Updates the Machine record selected.
     * @param machine The machine to update.
     */
    public void updateMachine(Machine machine) {
        mMachineRepository.updateMachine(machine);
    }

    /**
     * Start the retrieval process of the main parameters for the given Machine.
     * @param machine the Machine to query.
     * @param defaultAddress whether to use the default address.
     */
    public void getMainParameters(Machine machine, boolean defaultAddress) {
        // defaultAddress is forwarded unchanged to the repository.
        mRepository.getMainParameters(machine, defaultAddress);
    }

    /**
     * Allocate resources for the internal buffer of the repository.
     */
    public void initParameters() {
        // This is a static call. The mRepository and parametersInfo fields keep the references
        // obtained in the constructor.
        MachineParametersRepository.initInstance();
    }

    /**
     * Confirm the inserted password is for initialization level.
     * @param password the inserted password.
     * @return true = correct password. false = wrong password.
     */
    public Boolean checkInitializationPassword(String password) {
        // This answers synchronously. changePrivilegeLevel returns nothing, so its effect is read
        // from getPrivileLevelData().
        return mMachineAuthenticationRepository.checkInitPassword(password);
    }

    /**
     * Check the given password to access additional parameters and functions.
     * @param machine the Machine relative to the password.
     * @param password
     */
    public void changePrivilegeLevel(Machine machine, String password) {
        // The Machine is passed along with the password, so the check is per Machine.
        mMachineAuthenticationRepository.checkPw(machine, password);
    }

    /**
     * Reinitialize the assigned privilege level to the lowest level.
     */
    public void logout() {
        // This is the same call as MachineListViewModel.initMachineAuthentication.
        mMachineAuthenticationRepository.logout();
    }

}
