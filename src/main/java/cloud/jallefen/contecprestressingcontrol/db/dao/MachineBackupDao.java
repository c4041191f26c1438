/*
 * Room access to MachineBackup rows: a live, newest-first list for one serial number, a single
 * lookup by id, insert and delete, and a raw statement runner. The list query emits again whenever
 * the table changes.
 */
package cloud.jallefen.contecprestressingcontrol.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import cloud.jallefen.contecprestressingcontrol.db.entity.MachineBackup;

@Dao
public interface MachineBackupDao {
    /** One machine's backups, newest first. */
    @Query("SELECT * FROM MachineBackup WHERE serialNumber = :serialNumber ORDER BY creationDate DESC")
    LiveData<List<MachineBackup>> getAllBackups(String serialNumber);

    /**
     * A blocking single-row read that returns null when no row has this id. Room rejects the call
     * on the main thread.
     */
    @Query("SELECT * FROM MachineBackup WHERE id = :id")
    MachineBackup getMachineBackupByID(int id);

    @Insert
    void insert(MachineBackup machineBackup);

    @Delete
    void deleteMachineBackup(MachineBackup machineBackup);

    /** Runs a statement such as a WAL checkpoint. */
    @RawQuery
    int checkpoint(SupportSQLiteQuery query);
}
