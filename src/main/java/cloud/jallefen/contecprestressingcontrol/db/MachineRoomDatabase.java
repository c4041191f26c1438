package cloud.jallefen.contecprestressingcontrol.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import org.threeten.bp.OffsetDateTime;

import cloud.jallefen.contecprestressingcontrol.db.dao.MachineBackupDao;
import cloud.jallefen.contecprestressingcontrol.db.dao.MachineDao;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.db.entity.MachineBackup;

/**
 * The app's database: the saved machines and their backups. One instance for the whole process;
 * it keeps a rollback journal (no WAL), so the database is the one file that its backup copies
 * and its restore writes over.
 */
@Database(entities = {Machine.class, MachineBackup.class}, version = 1, exportSchema = false)
@TypeConverters(MachineRoomDatabase.Converters.class)
public abstract class MachineRoomDatabase extends RoomDatabase {

    private static volatile MachineRoomDatabase INSTANCE;

    public abstract MachineDao machineDao();

    public abstract MachineBackupDao machineBackupDao();

    public static MachineRoomDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (MachineRoomDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            MachineRoomDatabase.class, "machine_database")
                            .setJournalMode(JournalMode.TRUNCATE).build();
                }
            }
        }
        return INSTANCE;
    }

    /** Backup dates are stored as ISO-8601 text with their offset. */
    public static class Converters {
        @TypeConverter
        public static OffsetDateTime toOffsetDateTime(String value) {
            return value == null ? null : OffsetDateTime.parse(value);
        }

        @TypeConverter
        public static String fromOffsetDateTime(OffsetDateTime date) {
            return date == null ? null : date.toString();
        }
    }
}
