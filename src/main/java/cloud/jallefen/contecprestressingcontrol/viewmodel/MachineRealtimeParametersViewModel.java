package cloud.jallefen.contecprestressingcontrol.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineRepository;

/**
 * ViewModel for the MachineRealtimeParametersActivity.
 */

public class MachineRealtimeParametersViewModel extends AndroidViewModel {
    /**
     * No authentication repository is held, so this screen exposes no privilege level.
     */
    private MachineParametersRepository mRepository;
    private MachineRepository mMachineRepository;

    private MutableLiveData<ParametersInfo> parametersInfo;
    private GetMachineCallback mCallback;

    /**
     * Class constructor.
     * @param application
     */
    public MachineRealtimeParametersViewModel(Application application) {
        super(application);
        mRepository = MachineParametersRepository.getInstance(application);
        mMachineRepository = new MachineRepository(application); // this instance will be used only for seeking the selected Machine
        // This is the shared repository LiveData. Realtime readings are read from getData().
        parametersInfo = mRepository.getLiveData();

    }
    //============================================================================================
    // GETTERS AND SETTERS
    //============================================================================================
    public MutableLiveData<ParametersInfo> getData() {
        return parametersInfo;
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
     * Start the real time parameters retrieval process forthe given Machine.
     * @param machine
     */
    public void getMachineRealtimeParameters(Machine machine) {
        // Each call starts a new retrieval. Nothing here prevents repeated calls.
        mRepository.getMachineRealtimeParameters(machine);
    }
}
