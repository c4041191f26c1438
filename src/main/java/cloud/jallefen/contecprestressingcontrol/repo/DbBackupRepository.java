/*
 * Copies the app's Room database file to a timestamped file in the public Downloads directory, and
 * restores it from a content Uri the user chose, each on its own AsyncTask. Progress and outcome
 * are reported as integer codes through one shared MutableLiveData. A backup posts 0, 1 and 2 and
 * ends with 3 on success or 4 on failure. A restore posts 5 and 6 and ends with 7 or 8.
 * getInstance must run first, because it sets the static DAOs that the start methods pass to the
 * tasks.
 */
package cloud.jallefen.contecprestressingcontrol.repo;

import android.app.Application;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import cloud.jallefen.contecprestressingcontrol.db.MachineRoomDatabase;
import cloud.jallefen.contecprestressingcontrol.db.dao.MachineBackupDao;
import cloud.jallefen.contecprestressingcontrol.db.dao.MachineDao;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DbBackupRepository {
    /**
     * The singleton is held until destroyInstance clears it. The DAOs below are static and are
     * reassigned only when a new instance is built.
     */
    private static DbBackupRepository INSTANCE;

    /**
     * Created lazily by getOperationStatus and handed to every task started from this instance, so
     * observers see codes from backups and restores alike.
     */
    private MutableLiveData<Integer> operationStatus;

    private Application mApplication;

    private static MachineDao mMachineDao;
    private static MachineBackupDao mMachineBackupDao;

    private DbBackupRepository(Application application) {
        this.mApplication = application;
    }

    /**
     * The first call builds the instance and looks up both DAOs from the same Room database. Later
     * calls return that instance and ignore the argument.
     */
    public static DbBackupRepository getInstance(Application application) {
        if (INSTANCE == null) {
            INSTANCE = new DbBackupRepository(application);

            MachineRoomDatabase prestressingRoomDatabase = MachineRoomDatabase.getDatabase(application);
            mMachineBackupDao = prestressingRoomDatabase.machineBackupDao();
            mMachineDao = prestressingRoomDatabase.machineDao();
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    public MutableLiveData<Integer> getOperationStatus() {
        if (operationStatus == null) {
            operationStatus = new MutableLiveData<>();
        }

        return operationStatus;
    }

    public void startInternalBackupOperation() {
        // Called for its side effect: it makes sure operationStatus exists before the field is
        // passed to the task, which would otherwise receive null.
        this.getOperationStatus();

        new InternalBackupToFileTask(mApplication, operationStatus,
                mMachineBackupDao, mMachineDao).execute();
    }

    /**
     * chosenFile is opened through the ContentResolver, so it can be any Uri the resolver can
     * read, not only a file path.
     */
    public void startInternalRestoreOperation(Uri chosenFile) {
        this.getOperationStatus();

        new InternalRestoreFromFileTask(mApplication, operationStatus,
                mMachineBackupDao, mMachineDao, chosenFile).execute();
    }


    /**
     * Direct file copying from one location to another.
     *
     * @param src Source File
     * @param dst Destination File
     * @throws IOException when any exception occurs with a file operation.
     */
    private static void copy(File src, File dst) throws IOException {
        // A single transferTo call copies from position 0 over the source's full size. Opening the
        // FileOutputStream truncates the destination, so its old contents are replaced. Both
        // streams are closed even when the transfer throws.
        try (FileInputStream inputStream = new FileInputStream(src);
             FileOutputStream outputStream = new FileOutputStream(dst)) {
            FileChannel inChannel = inputStream.getChannel();
            FileChannel outChannel = outputStream.getChannel();

            inChannel.transferTo(0, inChannel.size(), outChannel);
        }
    }

    private static class InternalBackupToFileTask extends AsyncTask<Void, Void, Integer> {
        private final Application application;
        private final MachineDao machineDao;
        private final MachineBackupDao machineBackupDao;

        /**
         * The status LiveData is held weakly, so the task does not keep it alive on its own.
         */
        private WeakReference<MutableLiveData<Integer>> operationStatus;

        InternalBackupToFileTask(Application mApplication, MutableLiveData<Integer> operationStatus,
                                 MachineBackupDao machineBackupDao, MachineDao mmachineDao) {
            this.application = mApplication;
            this.machineBackupDao = machineBackupDao;
            this.machineDao = mmachineDao;

            this.operationStatus = new WeakReference<>(operationStatus);
        }

        @Override
        protected Integer doInBackground(final Void... params) {
            try {
                // Code 0 is posted before the checkpoint and 1 after it. postValue is used because
                // doInBackground runs off the main thread.
                operationStatus.get().postValue(0);

                // Force a checkpoint through both DAOs
                machineDao.checkpoint(new SimpleSQLiteQuery("pragma wal_checkpoint(full)"));
                // A full WAL checkpoint writes committed pages from the write-ahead log into the
                // main database file, so the single file copied below holds current data.
                machineBackupDao.checkpoint(new SimpleSQLiteQuery("pragma wal_checkpoint(full)"));

                operationStatus.get().postValue(1);

                Date dateNow = new Date();
                // Times are formatted in GMT to the minute. A backup taken at 09:05 GMT, for
                // example, gets a name ending in _0905.bak.
                DateFormat df = new SimpleDateFormat("yyyyMMdd_HHmm");
                df.setTimeZone(TimeZone.getTimeZone("GMT"));

                // The path is taken from the writable database, which is opened if it is not open
                // already.
                File mainDatabase = new File(MachineRoomDatabase.getDatabase(application)
                        .getOpenHelper().getWritableDatabase().getPath());
                // A second backup within the same GMT minute finds this name already taken, so
                // createNewFile returns false and the task returns 4.
                File backupFile = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                        "contec_mpu_backup_"+df.format(dateNow)+".bak");


                // Create the backup file and copy the db file into it
                if (backupFile.createNewFile()) {
                    try (FileInputStream inputStream = new FileInputStream(mainDatabase);
                         FileOutputStream outputStream = new FileOutputStream(backupFile)) {
                        FileChannel inChannel = inputStream.getChannel();
                        FileChannel outChannel = outputStream.getChannel();

                        inChannel.transferTo(0, inChannel.size(), outChannel);
                    }

                    // Code 2 is posted only when the channel copy finished without throwing.
                    operationStatus.get().postValue(2);

                    // 3 is not posted here; it reaches observers when onPostExecute posts the
                    // return value on the main thread.
                    return 3;
                } else {
                    return 4;
                }
            } catch (Exception ex) { // on any failure:
                // Any exception from the checkpoint, the file creation or the copy ends here, and
                // the task reports 4.
                Log.e("FILESYSTEM", ex.getMessage());

                return 4;
            }
        }

        @Override
        protected void onPostExecute(final Integer success) {
            // Posts the final code, 3 or 4, after the intermediate codes posted from the
            // background thread.
            operationStatus.get().postValue(success);
        }

    }

    private static class InternalRestoreFromFileTask extends AsyncTask<Void, Void, Integer> {

        private final Application application;
        private final MachineDao machineDao;
        private final MachineBackupDao machineBackupDao;
        private final Uri chosenFile;

        private WeakReference<MutableLiveData<Integer>> operationStatus;

        InternalRestoreFromFileTask(Application mApplication, MutableLiveData<Integer> operationStatus,
                                    MachineBackupDao machineBackupDao, MachineDao machineDao, Uri chosenFile) {
            this.application = mApplication;
            this.machineBackupDao = machineBackupDao;
            this.machineDao = machineDao;
            this.chosenFile = chosenFile;

            this.operationStatus = new WeakReference<>(operationStatus);
        }

        /**
         * Restores the main database from the chosen file.
         * - Firstly, a copy of the current Database is created in the Downloads directory (just in case)
         * - Only after the successful creation of that copy does the recovery start.
         * - The binary data are read from the chosenFile and copied into the main database.
         * - On failure the copy is written back over the main database.
         *
         * @param params Defaults
         * @return 7 if successful or 8 if not.
         */
        @Override
        protected Integer doInBackground(final Void... params) {
            try {
                // Code 5 marks the start of the restore; code 6 marks that the chosen data has
                // been fully written.
                operationStatus.get().postValue(5);

                //Read the db file
                File mainDatabase = new File(MachineRoomDatabase.getDatabase(application)
                        .getOpenHelper().getWritableDatabase().getPath());
                // The name is fixed, unlike the timestamped backups. A file of this name left over
                // from an earlier run makes createNewFile return false, so the restore returns 8
                // without touching the database.
                File beBackupFile = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                        "contec_mpu_backup.bak");

                if (beBackupFile.createNewFile()) {
                    //Create a Backup Before performing the restore
                    try {
                        copy(mainDatabase, beBackupFile);
                    } catch (IOException e) {
                        // The partial copy is deleted before rethrowing, so the catch block finds
                        // no safety file and does not write an incomplete copy over the database.
                        beBackupFile.delete();
                        throw e;
                    }

                    //Open the chosenFile InputStream to pipe the binaries
                    try (InputStream is = application
                            .getContentResolver()
                            .openInputStream(chosenFile);
                         //Open the app database OutputStream to pipe the binaries
                         OutputStream os = new FileOutputStream(mainDatabase)) {

                        //Transfer bytes from in to out
                        byte[] buf = new byte[1024];
                        // Opening the FileOutputStream has already truncated the database file. A
                        // failure from here until the loop ends leaves the file incomplete until
                        // the catch block copies the safety file back.
                        int len;
                        // Copies in blocks of up to 1024 bytes. read returns -1 at end of stream,
                        // which ends the loop.
                        while ((len = is.read(buf)) > 0) {
                            os.write(buf, 0, len);
                        }
                    }

                    operationStatus.get().postValue(6);

                    // The safety file is removed only after a complete write, so the next restore
                    // can create it again.
                    beBackupFile.delete();

                    return 7;
                } else {
                    return 8;
                }
            } catch (Exception ex) { // on any failure:
                // Reached on any exception, including the one rethrown after a failed safety copy.
                Log.e("FILESYSTEM", ex.getMessage());

                File dbFile = new File(MachineRoomDatabase.getDatabase(application)
                        .getOpenHelper().getWritableDatabase().getPath());
                File backupFile = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                        "contec_mpu_backup.bak");

                // When the safety file exists, copying it back replaces whatever part of the
                // chosen file had already been written.
                if (backupFile.exists()) {
                    try {
                        DbBackupRepository.copy(backupFile, dbFile); //Copy the backup over the new file.
                        backupFile.delete();
                    } catch (IOException e) {
                        // If copying back fails, the safety file is kept and the task still
                        // returns 8.
                        e.printStackTrace();
                    }
                }

                return 8;
            }
        }

        @Override
        protected void onPostExecute(final Integer success) {
            // Posts the final code, 7 or 8, on the main thread.
            operationStatus.get().postValue(success);
        }
    }
}
