package cloud.jallefen.contecprestressingcontrol.db;

import static cloud.jallefen.contecprestressingcontrol.MachineTestSupport.inBackground;
import static cloud.jallefen.contecprestressingcontrol.MachineTestSupport.resetApp;
import static cloud.jallefen.contecprestressingcontrol.MachineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineListViewModel;

/** J1–J3 on the app's Room database, and the backups kept per machine. */
@RunWith(RobolectricTestRunner.class)
public class MachineStorageTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void freshApp() throws Exception {
        resetApp();
    }

    private static <T> T observed(LiveData<T> data) {
        data.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
            }
        });
        return data.getValue();
    }

    @Test
    public void savedMachineIsListedUntilDeleted() throws Exception {
        final MachineListViewModel viewModel = new MachineListViewModel(application);
        final LiveData<List<Machine>> machines = viewModel.getAllMachines();
        observed(machines);

        viewModel.insert(new Machine(0, "SN-1", "127.0.0.1", "10.0.0.2", "10.0.0.3", "Gantry", false, true));
        waitUntil(() -> machines.getValue().size() == 1);
        final Machine saved = machines.getValue().get(0);
        assertEquals("Gantry", saved.getName());
        assertEquals("SN-1", saved.getSerialNumber());
        assertTrue(saved.getId() > 0);

        viewModel.delete(saved);
        waitUntil(() -> machines.getValue().isEmpty());
        assertEquals(null, inBackground(() -> MachineRoomDatabase.getDatabase(application).machineDao().getMachineByID(saved.getId())));
    }

    @Test
    public void backupsAreListedForTheirMachineOnly() throws Exception {
        OffsetDateTime created = OffsetDateTime.parse("2026-12-17T10:15:30+01:00");
        inBackground(() -> {
            MachineRoomDatabase.getDatabase(application).machineBackupDao().insert(new MachineBackup(created, created, "SN-1", "1;2;3"));
            MachineRoomDatabase.getDatabase(application).machineBackupDao().insert(new MachineBackup(created, created, "SN-2", "4;5;6"));
            return null;
        });

        final LiveData<List<MachineBackup>> backups = BackupListRepository.getInstance(application)
                .getMachineBackupListLiveData(new Machine(3, "SN-1", "", "", "", "Gantry", false, true));
        observed(backups);
        waitUntil(() -> backups.getValue() != null && !backups.getValue().isEmpty());
        assertEquals(1, backups.getValue().size());
        assertEquals("1;2;3", backups.getValue().get(0).getBackupData());
        assertEquals(created, backups.getValue().get(0).getCreationDate());
    }
}
