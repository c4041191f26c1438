package cloud.jallefen.contecprestressingcontrol.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.db.entity.MachineBackup;
import cloud.jallefen.contecprestressingcontrol.model.BackupData;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.BackupListRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineAuthenticationRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineRepository;

import java.io.File;
import java.util.List;

/**
 * Backs the backup list screen with three repositories. Apart from the backup and restore status
 * and the backup data list, every LiveData here comes from a repository rather than being created
 * here. Values posted through those repositories therefore reach this screen and any other holder
 * of the same objects.
 */
public class BackupListViewModel extends AndroidViewModel {

    // Repository used to access the backup list data
    private BackupListRepository backupListRepository;
    // Repository used to access Machine data
    private MachineRepository mMachineRepository;
    // Repository used to access the machine modbus parameters
    private MachineParametersRepository mMachineParametersRepository;
    // Repository used to access the device's authentication data
    private MachineAuthenticationRepository mMachineAuthenticationRepository;

    // List of backup data
    private LiveData<List<BackupData>> data = new MutableLiveData<>();
    // MachineBackup object associated with latest modbus backup data that is read
    private MutableLiveData<MachineBackup> machineBackupData;
    // ParametersInfo object that contains the current state of the backup information from the machine,
    // as well as the backup data that will be read or written
    private MutableLiveData<ParametersInfo> parametersInfo;
    // Status for the various operations that can be performed concerning the backup list
    private MutableLiveData<Integer> operationStatus;
    // Status for the operations performed for backing up and restoring the prestressing machine,
    // shared by both the backup and the restore getter
    private MutableLiveData<Integer> operationStatusBackupRestore;
    // File that keeps the backup data of the machine
    private MutableLiveData<File> backupFileLiveData;
    // Authorization level of this device for the prestressing machine in focus
    private MutableLiveData<Integer> privilegeLevelData;

    /**
     * The constructor reads the repository's current ParametersInfo directly, so that LiveData
     * must already hold a value when this ViewModel is created. The status is changed in place on
     * the shared object, without setValue or postValue, so observers already attached get no
     * notification. Each construction also overwrites whatever status another screen left there.
     */
    public BackupListViewModel(Application application) {
        super(application);

        // Getting the BackupListRepository singleton instance
        backupListRepository = BackupListRepository.getInstance(application);
        // Getting the MutableLiveData of the machine backup
        machineBackupData = backupListRepository.getMachineBackupLiveData();
        // Creating a MachineRepository instance
        mMachineRepository = new MachineRepository(application);
        // Getting reference to the status of the Operations that can be performed
        // concerning the backup list
        operationStatus = backupListRepository.getOperationStatus();
        // Getting a reference to the singleton MachineAuthenticationRepository instance
        mMachineAuthenticationRepository = MachineAuthenticationRepository.getInstance();
        // Getting a reference to the LiveData that holds the backup file
        backupFileLiveData = backupListRepository.getMachineBackupFileLiveData();

        // Status shared by the backup and restore operations
        operationStatusBackupRestore = new MutableLiveData<>();

        // Getting the MachineParametersRepository singleton instance
        mMachineParametersRepository = MachineParametersRepository.getInstance();
        // Getting the ParametersInfo LiveData
        parametersInfo = mMachineParametersRepository.getLiveData();
        // Initializing the status value
        parametersInfo.getValue().setStatus(6);
        // Getting the LiveData containing the machine privilege level
        privilegeLevelData = mMachineAuthenticationRepository.getLiveData();
    }

    public LiveData<List<BackupData>> getData() {
        return data;
    }

    /**
     * @return MutableLiveData object that contains the current state of the backup information
     * from the machine, as well as the backup data that will be read or written
     */
    public MutableLiveData<ParametersInfo> getModbusData() {
        return parametersInfo;
    }

    /**
     * @return MachineBackup LiveData object associated with latest modbus backup data that is read
     */
    public MutableLiveData<MachineBackup> getMachineBackupData() {
        return machineBackupData;
    }

    /**
     * @return MutableLiveData object that reports the state of the operations that might take
     * place regarding the backup list
     */
    public MutableLiveData<Integer> getOperationStatus() {
        return operationStatus;
    }

    /**
     * @return MutableLiveData object that reports the status of the backup operations being performed
     * on the prestressing machine
     *
     * Backup and restore operations share the same MutableLiveData object.
     */
    public MutableLiveData<Integer> getBackupOperationStatus() {
        // Nothing in this class posts to this object. Its values come only from callers holding
        // the reference returned here or by getRestoreOperationStatus.
        return operationStatusBackupRestore;
    }

    /**
     * @return MutableLiveData object that reports the status of the restore operations being performed
     * on the prestressing machine
     *
     * Backup and restore operations share the same MutableLiveData object.
     */
    public MutableLiveData<Integer> getRestoreOperationStatus() {
        return operationStatusBackupRestore;
    }

    /**
     * @return MutableLiveData object containing this device's authorization level for the given machine
     */
    public MutableLiveData<Integer> getPrivilegeLevelData() {
        // Asks the repository again on every call and stores the result. The caller gets the
        // repository's current LiveData even if it was replaced after the constructor ran.
        return privilegeLevelData = mMachineAuthenticationRepository.getLiveData();
    }

    /**
     * @return MutableLiveData<File> object containing the backup file
     */
    public MutableLiveData<File> getMachineBackupFileLiveData() { return backupFileLiveData; }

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
     * Calls {@link BackupListRepository} in order to query and get a list of the machine's backups.
     *
     * @param machine the {@link Machine} object of interest
     * @return a {@link LiveData} object that contains a list of {@link MachineBackup} objects
     */
    public LiveData<List<MachineBackup>> getBackupList(Machine machine) {
        return backupListRepository.getMachineBackupListLiveData(machine);
    }

    /**
     * Calls {@link BackupListRepository} in order to create a backup data file from the given data
     * @param machine a {@link Machine} object corresponding to the machine of interest
     * @param backupDataString a string containing the data of the backup that was read
     */
    public void createBackupDataFile(Machine machine, String backupDataString) {
        // Takes backup data that is already a string. createBackupDataFileFromBackupRegisters
        // starts from raw register values instead.
        backupListRepository.createBackupDataFile(machine, backupDataString);
    }

    /**
     * Calls {@link BackupListRepository} in order to delete the given backup
     * @param machineBackup the backup to be deleted
     */
    public void deleteMachineBackupFile(MachineBackup machineBackup) {
        backupListRepository.delete(machineBackup);
    }

    /**
     * Calls {@link BackupListRepository} in order to get the data of the given backup
     * @param machineBackup {@link MachineBackup} object describing the backup that will be read
     */
    public void getMachineBackupData(MachineBackup machineBackup) {
        // Same name as the no-argument getter, but this one starts a request for the given backup
        // and returns nothing.
        backupListRepository.getMachineBackupData(machineBackup);
    }

    /**
     * Calls {@link BackupListRepository} in order to get the file of the given backup
     * @param machineBackup a {@link MachineBackup} object
     */
    public void getMachineBackupFile(MachineBackup machineBackup) {
        // Returns nothing; the file is not handed back by this call.
        backupListRepository.getMachineBackupFile(machineBackup);
    }

    /**
     * Read the backup and restore flag values and backup info parameters from the machine
     * @param machine a {@link Machine} object corresponding to the machine of interest
     */
    public void readBackupRestoreFlags(Machine machine) {
        // Returns nothing, so the flag values read from the machine have to reach the caller
        // through observed LiveData.
        mMachineParametersRepository.getBackupInfoParameters(machine);
    }

    /**
     * Read the backup data parameters from the machine's modbus server
     * @param machine a {@link Machine} object corresponding to the machine of interest
     */
    public void readModbusBackupData(Machine machine) {
        // Read the backup data parameters of the machine
        mMachineParametersRepository.getBackupDataParameters(machine);
    }

    /**
     * Writes a true value to the backup flag that is stored in the prestressing machine's modbus server
     * The purpose of this is to issue a backup command to the machine
     * @param machine a {@link Machine} object corresponding to the machine of interest
     */
    public void writeCommandBackupFlag(Machine machine) {
        // Backup command flag is set to true
        parametersInfo.getValue().setCmdBackup(true);
        // Write the backup flag value to transfer the command for a backup to take place
        mMachineParametersRepository.writeBackupInfoParameters(machine);
    }

    /**
     * Writes a true value to the restore flag that is stored in the prestressing machine's modbus server
     * The purpose of this is to issue a restore command to the machine
     * @param machine a {@link Machine} object corresponding to the machine of interest
     */
    public void writeCommandRestoreFlag(Machine machine) {
        // Restore command flag is set to true
        parametersInfo.getValue().setCmdRestore(true);
        // Write the restore flag value to transfer the command for a restore to take place
        mMachineParametersRepository.writeBackupInfoParameters(machine);
    }

    /**
     * Calls {@link BackupListRepository} to create a backup data file from the raw register values
     * that were read from the machine
     * @param machine a {@link Machine} object corresponding to the machine of interest
     * @param firstBackupRegisterAddress first modbus address to be read
     * @param backupDataRegisterValues short array that contain the data for all the backup
     *                                 information parameters
     */
    public void createBackupDataFileFromBackupRegisters(Machine machine, int firstBackupRegisterAddress, short[] backupDataRegisterValues) {
        // Java short is signed 16-bit, while a Modbus register holds 0 to 65535. A register
        // holding 40000 arrives in this array as -25536, and value & 0xFFFF gives back 40000.
        backupListRepository.createBackupDataFileFromBackupRegisters(machine, firstBackupRegisterAddress, backupDataRegisterValues);
    }

    /**
     * Write all modbus backup data parameters in the corresponding machine modbus addresses
     * @param machine a {@link Machine} object corresponding to the machine of interest
     */
    public void writeMachineBackupData(Machine machine) {
        // Write all modbus backup data parameters in the corresponding machine modbus addresses
        mMachineParametersRepository.writeBackupDataParameters(machine);
    }
}
