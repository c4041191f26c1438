/*
 * Keeps the stored Machine list available as LiveData and passes insert, delete and lookup-by-id
 * requests on to one MachineRepository. The list LiveData is fetched once in the constructor, and
 * the same object is handed to every caller. The shared authentication repository is initialized
 * here with the application's base context before its instance is read. initMachineAuthentication
 * resets that shared state through logout.
 */
package cloud.jallefen.contecprestressingcontrol.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.repo.MachineAuthenticationRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineRepository;

import java.util.List;

/**
 * This ViewModel is used to handle the interaction (add, delete, etc.) between the user and the
 * Machine database.
 * It is tied to the insert/modify/delete section of the MachineListActivity.
 */

public class MachineListViewModel extends AndroidViewModel {
    // Repositories
    private MachineRepository mRepository;
    private MachineAuthenticationRepository mMachineAuthenticationRepository;

    private LiveData<List<Machine>> mAllMachines;

    /**
     * Class constructor.
     * @param application
     */
    public MachineListViewModel(Application application) {
        super(application);
        mRepository = new MachineRepository(application);
        mAllMachines = mRepository.getAllMachines();

        // initInstance has to run before getInstance on the next line, because the instance is
        // read immediately afterward.
        MachineAuthenticationRepository.initInstance(getApplication().getBaseContext());
        mMachineAuthenticationRepository = MachineAuthenticationRepository.getInstance();
    }

    //============================================================================================
    // GETTERS AND SETTERS
    //============================================================================================

    public LiveData<List<Machine>> getAllMachines() {
        // Returns the LiveData captured at construction, so observers see later list changes
        // without asking for it again.
        return mAllMachines;
    }

    //============================================================================================

    public void insert(Machine machine) { mRepository.insert(machine); }

    public void delete(Machine machine) {
        mRepository.delete(machine);
    }

    public void get(GetMachineCallback callback, int id) {
        // The Machine comes back through the callback rather than as a return value, so callers
        // must handle the result there.
        mRepository.get(callback, id);
    }

    public void initMachineAuthentication() {
        // Initialization is done by logout, which resets any privilege level gained earlier on the
        // shared repository instance.
        mMachineAuthenticationRepository.logout();
    }

    //============================================================================================
}
