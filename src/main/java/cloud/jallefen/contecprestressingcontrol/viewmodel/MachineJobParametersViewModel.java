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
 * ViewModel for the MachineJobParametersActivity.
 */

public class MachineJobParametersViewModel extends AndroidViewModel {
    /**
     * Unlike the jack screen, no jack index is involved. Job parameters are requested per Machine
     * only.
     */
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
    public MachineJobParametersViewModel(Application application) {
        super(application);
        mRepository = MachineParametersRepository.getInstance(application);
        mMachineRepository = new MachineRepository(application);               // this instance will be used only to search for the Machine chosen inside the MachineListActivity
        mMachineAuthenticationRepository = MachineAuthenticationRepository.getInstance();

        // This is the repository's LiveData itself. getJobParameters and writeJobParameters return
        // nothing, so their effect is read through getData().
        parametersInfo = mRepository.getLiveData();
        // This only calls getInstance. The authentication repository is initialised by
        // MachineListViewModel through initInstance.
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
    // COMMUNICATION METHODS
    //============================================================================================
    /**
     * Search the database for the Machine bearing the given id.
     * @param callback the callback for the async operation.
     * @param id the Machine id to search for.
     */
    public void getMachine(GetMachineCallback callback, int id) {
        // The found Machine goes to the callback. Nothing is kept in this ViewModel.
        mMachineRepository.get(callback, id);
    }

    /**
     * Start the retrieval process of the parameters for the job currently being processed by the given Machine.
     * @param machine.
     */
    public void getJobParameters(Machine machine) {
        mRepository.getJobParameters(machine);
    }

    /**
     * Initiates the writing process of the parameters for the job currently being processed by the
     * given Machine.
     * @param machine
     */
    public void writeJobParameters(Machine machine) {
        // Only the Machine is passed. The values to write are not provided by this method.
        mRepository.writeJobParameters(machine);
    }

}
