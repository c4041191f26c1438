/*
 * Wraps the Room machine DAO for the UI layer. The full machine list is a LiveData fetched once at
 * construction. Insert, update, delete and single-machine lookups each start a new AsyncTask, so
 * the database is not touched on the calling thread. A lookup delivers its result through
 * GetMachineCallback on the main thread, and only if the callback is still reachable.
 */
package cloud.jallefen.contecprestressingcontrol.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.db.MachineRoomDatabase;
import cloud.jallefen.contecprestressingcontrol.db.dao.MachineDao;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;

import java.lang.ref.WeakReference;
import java.util.List;

public class MachineRepository {
    private MachineDao mMachineDao;
    private LiveData<List<Machine>> mAllMachines;

    public MachineRepository(Application application) {
        MachineRoomDatabase db = MachineRoomDatabase.getDatabase(application);
        mMachineDao = db.machineDao();
        // Fetched once here, so every caller of getAllMachines shares the same LiveData, which
        // Room refreshes when the table changes.
        mAllMachines = mMachineDao.getAllMachine();
    }

    public LiveData<List<Machine>> getAllMachines() {
        return mAllMachines;
    }

    /**
     * Each call builds a new task, because an AsyncTask instance can run only once.
     */
    public void insert (Machine machine) {
        new insertAsyncTask(mMachineDao).execute(machine);
    }

    public void updateMachine(Machine machine) {
        new UpdateAsyncTask(mMachineDao).execute(machine);
    }

    public void get(GetMachineCallback callback, int machineIdToLoad) {
        new LoadMachineTask(mMachineDao, callback, machineIdToLoad).execute();
    }

    public void delete(Machine machine) {
        new deleteAsyncTask(mMachineDao).execute(machine);
    }

    /**
     * The loaded machine is kept in a field between doInBackground and onPostExecute. The Integer
     * result is always 1 and is not read.
     */
    private static class LoadMachineTask extends AsyncTask<Void, Void, Integer> {
        private MachineDao mAsyncTaskDao;
        private WeakReference<GetMachineCallback> weakReference;
        private int machineId;

        private Machine machine;
        LoadMachineTask(MachineDao dao, GetMachineCallback callback, int machineIdToLoad) {
            mAsyncTaskDao = dao;
            // Held weakly, so a pending load does not keep the callback alive. If the callback has
            // been collected by the time the load ends, the result is dropped.
            weakReference = new WeakReference<>(callback);
            machineId = machineIdToLoad;
        }

        @Override
        protected Integer doInBackground(final Void... params) {
            machine = mAsyncTaskDao.getMachineByID(machineId);
            return 1;
        }

        @Override
        protected void onPostExecute(final Integer success) {
            if (weakReference.get() != null) {
                // onPostExecute runs on the main thread, so the callback receives the machine
                // there.
                weakReference.get().onLoadedMachine(machine);
            }
        }
    }

    private static class insertAsyncTask extends AsyncTask<Machine, Void, Void> {
        private MachineDao mAsyncTaskDao;
        insertAsyncTask(MachineDao dao) {
            mAsyncTaskDao = dao;
        }
        @Override
        protected Void doInBackground(final Machine... params) {
            // Only the first argument is used, and any further machines passed to execute are
            // ignored. Nothing reports completion back to the caller.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }


    private static class UpdateAsyncTask extends AsyncTask<Machine, Void, Void> {

        private MachineDao mAsyncTaskDao;

        UpdateAsyncTask(MachineDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Machine... params) {
            // Like insert, only params[0] is written and no result is returned.
            mAsyncTaskDao.updateMachine(params[0]);
            return null;
        }

    }

    private static class deleteAsyncTask extends AsyncTask<Machine, Void, Void> {
        private MachineDao mAsyncTaskDao;
        deleteAsyncTask(MachineDao dao) {
            mAsyncTaskDao = dao;
        }
        @Override
        protected Void doInBackground(final Machine... params) {
            // Runs off the main thread like the other writes. The caller learns of the change only
            // through observers of getAllMachines.
            mAsyncTaskDao.deleteMachine(params[0]);
            return null;
        }
    }
}
