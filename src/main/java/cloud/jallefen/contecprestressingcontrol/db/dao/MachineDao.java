/*
 * Room access to saved machines: the full list as LiveData that refreshes on change, a blocking
 * lookup by id, and insert, update and delete of one row.
 */
package cloud.jallefen.contecprestressingcontrol.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;

@Dao
public interface MachineDao {
    @Query("SELECT * FROM Machine")
    LiveData<List<Machine>> getAllMachine();

    /**
     * Returns null when no row matches. As a blocking query, it must run off the main thread.
     */
    @Query("SELECT * FROM Machine WHERE id = :id")
    Machine getMachineByID(int id);

    @Insert
    void insert(Machine machine);

    /**
     * Update and delete find the row by its primary key.
     */
    @Update
    void updateMachine(Machine machine);

    @Delete
    void deleteMachine(Machine machine);

    /** Runs a statement such as a WAL checkpoint. */
    @RawQuery
    int checkpoint(SupportSQLiteQuery query);
}
