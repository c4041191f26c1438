/*
 * Stores, reads, deletes and exports machine backups through one shared repository instance backed
 * by a Room DAO. Work runs on AsyncTasks, and results come back through LiveData fields that
 * callers must fetch or create before starting the matching task. The backup list and
 * single-backup lookups go through the DAO. Backups are created either by parsing a backup string
 * or from a raw register array, and each insert reports a numeric status on the shared
 * operationStatus LiveData. Export writes a backup's data as a UTF-8 text file under the app's
 * files directory and posts the resulting File.
 */
package cloud.jallefen.contecprestressingcontrol.repo;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cloud.jallefen.contecprestressingcontrol.db.MachineRoomDatabase;
import cloud.jallefen.contecprestressingcontrol.db.dao.MachineBackupDao;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.db.entity.MachineBackup;
import cloud.jallefen.contecprestressingcontrol.model.BackupData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

public class BackupListRepository {

    /**
     * Static and set only when getInstance builds a new instance, so every task receives the DAO
     * of the database first opened.
     */
    private static MachineBackupDao mMachineBackupDao;
    private LiveData<List<MachineBackup>> mAllMachineBackupsLiveData;

    private MutableLiveData<File> mMachineBackupFileLiveData;
    private MutableLiveData<MachineBackup> machineBackupLiveData;
    private MutableLiveData<Integer> operationStatus;
    private Application mApplication;

    /**
     * Lazily created in getInstance; the Application passed to the first call is kept until
     * destroyInstance clears this field.
     */
    private static BackupListRepository INSTANCE;

    private BackupListRepository(Application application) {
        mApplication = application;
    }

    public static BackupListRepository getInstance(Application application) {
        if (INSTANCE == null) {
            INSTANCE = new BackupListRepository(application);
            MachineRoomDatabase db = MachineRoomDatabase.getDatabase(application);
            mMachineBackupDao = db.machineBackupDao();
        }

        return INSTANCE;
    }

    /**
     * Only the instance is cleared; the next getInstance call builds a new one and fetches the DAO
     * again.
     */
    public static void destroyInstance(){
        INSTANCE = null;
    }

    /**
     * Each call replaces the field with a new DAO query keyed by the machine's serial number, so
     * observers of an earlier result keep following the earlier machine.
     */
    public LiveData<List<MachineBackup>> getMachineBackupListLiveData(Machine forMachine){
        mAllMachineBackupsLiveData = mMachineBackupDao.getAllBackups(forMachine.getSerialNumber());
        return mAllMachineBackupsLiveData;
    }


    /**
     * Created once and seeded with null, posted asynchronously, so observers see an empty
     * selection until getMachineBackupData posts a row; call this before getMachineBackupData,
     * which posts into whatever object this field holds.
     */
    public MutableLiveData<MachineBackup> getMachineBackupLiveData(){
        if(machineBackupLiveData == null){
            machineBackupLiveData = new MutableLiveData<>();
            machineBackupLiveData.postValue(null);
        }
        return machineBackupLiveData;
    }

    /**
     * Every call replaces the field with a fresh LiveData, so only the object returned by the
     * latest call receives the File from a later getMachineBackupFile.
     */
    public MutableLiveData<File> getMachineBackupFileLiveData(){
        mMachineBackupFileLiveData = new MutableLiveData<>();
        return mMachineBackupFileLiveData;
    }

    /**
     * Export goes to "<filesDir>/backup"; the task posts into the LiveData from the last
     * getMachineBackupFileLiveData call.
     */
    public void getMachineBackupFile(MachineBackup backup){

        File foldersFiles = mApplication.getBaseContext().getFilesDir();

        String pathBackupFolder = "" + foldersFiles.getAbsolutePath() + "/backup";

        GenerateFileMachineBackupTask fileMachineBackupTask = new GenerateFileMachineBackupTask(mMachineBackupFileLiveData, mApplication.getBaseContext(), pathBackupFolder, backup);
        fileMachineBackupTask.execute();
    }


    public void delete(MachineBackup backup){
        new deleteAsyncTask(mMachineBackupDao).execute(backup);
    }



    public void getMachineBackupData(MachineBackup backup){
        new getAsyncTask(mMachineBackupDao,machineBackupLiveData).execute(backup);
    }

    /**
     * Re-reads the backup by its id in the background and posts the stored row, or whatever the
     * DAO returns for a missing id, to the shared selection LiveData.
     */
    private static class getAsyncTask extends AsyncTask<MachineBackup, Void, Void> {

        private MachineBackupDao mAsyncTaskDao;
        private MutableLiveData<MachineBackup> mMachineBackupLiveData;
        getAsyncTask(MachineBackupDao dao, MutableLiveData<MachineBackup> machineBackupLiveData) {
            mAsyncTaskDao = dao;
            mMachineBackupLiveData = machineBackupLiveData;
        }
        @Override
        protected Void doInBackground(final MachineBackup... params) {
            MachineBackup machineBackup = mAsyncTaskDao.getMachineBackupByID(params[0].getId());
            mMachineBackupLiveData.postValue(machineBackup);
            return null;
        }
    }


    /**
     * Deletes the given backup row off the main thread; nothing reports completion back to the
     * caller.
     */
    private static class deleteAsyncTask extends AsyncTask<MachineBackup, Void, Void> {

        private MachineBackupDao mAsyncTaskDao;

        deleteAsyncTask(MachineBackupDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final MachineBackup... params) {
            mAsyncTaskDao.deleteMachineBackup(params[0]);
            return null;
        }
    }




    /**
     * Writes one backup's data to a text file; the LiveData is only weakly held, so a result is
     * dropped if the caller no longer references it.
     */
    private static class GenerateFileMachineBackupTask extends AsyncTask<Void, Void, Integer> {

        private WeakReference<MutableLiveData<File>> weakReferenceData;
        private final String filename;
        private final Context context;
        private File file;
        private final MachineBackup machineBackup;

        GenerateFileMachineBackupTask(MutableLiveData<File> weakRefData, Context context, final String filename, final MachineBackup machineBackup) {
            this.filename = filename;
            this.context = context;
            this.machineBackup = machineBackup;
            weakReferenceData = new WeakReference<>(weakRefData);
        }

        /**
         * Always returns 1, whatever happens; failures only reach the log.
         */
        @Override
        protected Integer doInBackground(Void... voids) {
            try {
                FileOutputStream fos;
                try {
                    File backupFileFolder = new File(filename);
                    // The file name is built from the serial and the creation time in epoch
                    // seconds, e.g. serial "A1" at second 1000 gives "backup_A1_1000.txt".
                    StringBuilder fileNameBuilder = new StringBuilder("backup_").
                            append(machineBackup.getSerialNumber()).
                            append("_").
                            append(machineBackup.getCreationDate().toEpochSecond()).
                            append(".txt");

                    this.file = new File(backupFileFolder, fileNameBuilder.toString());

                    // The folder is created on first export; an existing file with the same name
                    // is removed so each export starts from an empty file.
                    if(!backupFileFolder.exists()){
                        backupFileFolder.mkdirs();
                    }
                    if(file.exists()){
                        file.delete();
                    }
                    file.createNewFile();


                    fos = new FileOutputStream(file);
                    fos.write(machineBackup.getBackupData().getBytes(Charset.forName("UTF-8")));
                    fos.close();
                } catch (IOException e) {
                    Log.e("Exception", "File write failed: " + e.toString());
                }
                Log.e("BACKUP_FILE_GENERATOR","GENERATED BACKUP FILE");

            }catch (Exception ex){
                Log.e("BACKUP_FILE_GENERATOR", ex.getMessage());
            }
            return 1;
        }

        /**
         * Posts the File built in the background; it is null if an exception was thrown before the
         * name was built.
         */
        @Override
        protected void onPostExecute(Integer integer) {
            if(weakReferenceData.get() != null){
                weakReferenceData.get().postValue(file);
            }
        }

    }





    /**
     * Parses a backup string into registers, serialises them again, stores the result as a new row
     * and reports a status code.
     */
    private static class CreateBackupDataFileTask extends AsyncTask<Void, Void, Integer> {

        private WeakReference<MutableLiveData<Integer>> operationStatus;
        private final MachineBackupDao machineBackupDao;
        private final String backupDataString;
        private final Machine machine;

        CreateBackupDataFileTask(MutableLiveData<Integer> operationStatus, MachineBackupDao machineBackupDao, final Machine machine, final String backupDataString) {
            this.machineBackupDao = machineBackupDao;
            this.backupDataString = backupDataString;
            this.operationStatus = new WeakReference<>(operationStatus);
            this.machine = machine;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            try{
                BackupData backupData = new BackupData(machine.getSerialNumber());
                int registersParsed = backupData.parseRegistersFromString(backupDataString);
                // This local shadows the raw input field, so the stored text is the re-serialised
                // form, not the string the caller passed.
                String backupDataString = backupData.registersToStringData();

                // The first date comes from the parsed creation timestamp, read as epoch seconds
                // in UTC; the second date is the import time.
                MachineBackup machineBackup = new MachineBackup(OffsetDateTime.of(LocalDateTime.ofEpochSecond(backupData.getCreationTimestamp(),0,ZoneOffset.UTC), ZoneOffset.UTC),
                        LocalDateTime.now().atOffset(ZoneOffset.UTC),
                        machine.getSerialNumber(), backupDataString);

                mMachineBackupDao.insert(machineBackup);

                // A positive count is returned as the status, e.g. 40 parsed registers post 40;
                // zero registers post 2, and any exception posts 3. A parse of exactly 2 registers
                // also posts 2.
                if(registersParsed > 0){
                    return registersParsed;
                }else{
                    return 2;
                }

            }catch (Exception ex){
                if(ex.getMessage() != null)
                    Log.e("FILESYSTEM", ex.getMessage());
            }
            return 3;
        }

        @Override
        protected void onPostExecute(Integer idToFetch) {
            operationStatus.get().postValue(idToFetch);
        }
    }

    /**
     * Lazily created and shared by both create operations, so an observer sees the status of
     * whichever task finishes last.
     */
    public MutableLiveData<Integer> getOperationStatus(){
        if(operationStatus == null){
            operationStatus = new MutableLiveData<>();
        }
        return operationStatus;
    }

    /**
     * The getter runs first so the field is non-null before it is handed to the task.
     */
    public void createBackupDataFile(final Machine machine, final String backupString){
        getOperationStatus();
        CreateBackupDataFileTask createBackupDataFileTask = new CreateBackupDataFileTask(operationStatus, mMachineBackupDao, machine, backupString);
        createBackupDataFileTask.execute();
    }

    /**
     * Builds a backup from a register array starting at the given register number, stamped with
     * the current time, and stores it.
     */
    private static class CreateBackupDataFileFromBackupRegistersTask extends AsyncTask<Void, Void, Integer> {

        private WeakReference<MutableLiveData<Integer>> operationStatus;
        private final MachineBackupDao machineBackupDao;
        private final short[] registersArray;
        private final int firstRegister;
        private final Machine machine;

        CreateBackupDataFileFromBackupRegistersTask(MutableLiveData<Integer> operationStatus, MachineBackupDao machineBackupDao, final Machine machine, final int firstRegister, final short[] registersArray) {
            this.machineBackupDao = machineBackupDao;
            this.registersArray = registersArray;
            this.firstRegister = firstRegister;
            this.operationStatus = new WeakReference<>(operationStatus);
            this.machine = machine;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            try{
                // The creation time given to BackupData is the current epoch second in UTC, and
                // both dates on the row are also now.
                BackupData backupData = new BackupData(machine.getSerialNumber(), LocalDateTime.now().atOffset(ZoneOffset.UTC).toEpochSecond());
                backupData.addRegisters(firstRegister, registersArray);
                String backupDataString = backupData.registersToStringData();

                MachineBackup machineBackup = new MachineBackup(LocalDateTime.now().atOffset(ZoneOffset.UTC),
                        LocalDateTime.now().atOffset(ZoneOffset.UTC),
                        machine.getSerialNumber(), backupDataString);

                mMachineBackupDao.insert(machineBackup);
                // Success posts 2 and any exception posts 3, so register counts are not reported
                // on this path.
                return 2;

            }catch (Exception ex){
                if(ex.getMessage() != null)
                    Log.e("FILESYSTEM", ex.getMessage());
            }
            return 3;
        }

        @Override
        protected void onPostExecute(Integer idToFetch) {
            operationStatus.get().postValue(idToFetch);
        }
    }

    /**
     * Shares the operationStatus LiveData with createBackupDataFile; the getter call guarantees it
     * exists before the task gets it.
     */
    public void createBackupDataFileFromBackupRegisters(final Machine machine, final int first, final short[] backupRegistersArray){
        getOperationStatus();
        CreateBackupDataFileFromBackupRegistersTask createBackupDataFileFromBackupRegistersTask = new CreateBackupDataFileFromBackupRegistersTask(operationStatus, mMachineBackupDao, machine, first, backupRegistersArray);
        createBackupDataFileFromBackupRegistersTask.execute();
    }

}
