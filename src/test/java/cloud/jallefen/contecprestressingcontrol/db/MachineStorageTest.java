/*
 * Checks that backups stored in the app's Room database come back through BackupListRepository's
 * LiveData only for the machine whose serial number they carry. Each test first resets the app's
 * singletons, writes its rows off the main thread, then observes the LiveData and runs the main
 * looper until a value arrives.
 */
package cloud.jallefen.contecprestressingcontrol.db;

import static cloud.jallefen.contecprestressingcontrol.MachineTestSupport.inBackground;
import static cloud.jallefen.contecprestressingcontrol.MachineTestSupport.resetApp;
import static cloud.jallefen.contecprestressingcontrol.MachineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.OffsetDateTime;

import java.util.List;

import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.db.entity.MachineBackup;
import cloud.jallefen.contecprestressingcontrol.repo.BackupListRepository;

/** The backups kept per machine in the app's Room database. */
@RunWith(RobolectricTestRunner.class)
public class MachineStorageTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void freshApp() throws Exception {
        resetApp();
    }

    /**
     * A LiveData produced by Room runs its query only while it has an active observer, so an empty
     * observer is attached and never removed; the value returned at once may still be null, which
     * is why callers then wait.
     */
    private static <T> T observed(LiveData<T> data) {
        data.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
            }
        });
        return data.getValue();
    }

    @Test
    public void backupsAreListedForTheirMachineOnly() throws Exception {
        OffsetDateTime created = OffsetDateTime.parse("2026-12-17T10:15:30+01:00");
        // Both inserts run on a worker thread, as the app's repositories do, and the test blocks
        // until they have finished.
        inBackground(() -> {
            MachineRoomDatabase.getDatabase(application).machineBackupDao().insert(new MachineBackup(created, created, "SN-1", "1;2;3"));
            MachineRoomDatabase.getDatabase(application).machineBackupDao().insert(new MachineBackup(created, created, "SN-2", "4;5;6"));
            return null;
        });

        // This machine has id 3 and is never saved; of the two stored rows, only the one with its
        // serial number SN-1 is expected back.
        final LiveData<List<MachineBackup>> backups = BackupListRepository.getInstance(application)
                .getMachineBackupListLiveData(new Machine(3, "SN-1", "", "", "", "Gantry", false, true));
        observed(backups);
        waitUntil(() -> backups.getValue() != null && !backups.getValue().isEmpty());
        // One backup out of two, holding "1;2;3"; its creation date must also come back equal, and
        // OffsetDateTime equality compares the offset as well.
        assertEquals(1, backups.getValue().size());
        assertEquals("1;2;3", backups.getValue().get(0).getBackupData());
        assertEquals(created, backups.getValue().get(0).getCreationDate());
    }
}
