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
 * ViewModel for the MachineJobRepceParametersActivity.
 */

public class MachineJobRecipeParametersViewModel extends AndroidViewModel {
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
    public MachineJobRecipeParametersViewModel(Application application) {
        super(application);
        mRepository = MachineParametersRepository.getInstance(application);
        mMachineRepository = new MachineRepository(application);        // the instance is used to search for the Machine chosen inside the machine list
        mMachineAuthenticationRepository = MachineAuthenticationRepository.getInstance();

        // This is the shared repository LiveData. Every request below is a void call whose outcome
        // is read from getData().
        parametersInfo = mRepository.getLiveData();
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
    /**
     * Search the database for the Machine bearing the given id.
     * @param callback the callback for the async operation.
     * @param id the Machine id to search for.
     */
    public void getMachine(GetMachineCallback callback, int id) {
        // The result goes to the callback and is not cached here.
        mMachineRepository.get(callback, id);
    }

    /**
     * Start the retrieval process of the parmeters for the machine currently selected.
     * @param machine to query
     */
    public void getJobRecipeParameters(Machine machine) {
        // Only the Machine is passed. Recipe selection, if any, is not decided in this class.
        mRepository.getJobRecipeParameters(machine);
    }

    /**
     * Start the writing process of the parameters for the machine currently selected.
     * @param machine to update
     */
    public void writeJobRecipeParameters(Machine machine) {
        mRepository.writeJobRecipeParameters(machine);
    }

    /**
     * Start the emptying proces of the job table for the machine currently selected.
     * @param machine to empty
     */
    public void emptyJobRecipeParameters(Machine machine) {
        // This is forwarded at once with no confirmation step at this level.
        mRepository.emptyJobRecipeParameters(machine);
    }

    /**
     * Force the mutable live data to update.
     */
    public void updateParameters() {
        // LiveData notifies observers only when a value is set or posted. Changes made inside the
        // held ParametersInfo object reach observers only through a call like this.
        mRepository.forceUpdateLiveData();
    }

    /**
     * Delete the last fields inserted in the job recipe tables.
     */
    public void deleteLastJobRecipe() {
        // Unlike the other operations, this takes no Machine. It acts on whatever the repository
        // currently holds.
        mRepository.deleteLastJobRecipe();
    }

}
