/*
 * Drives the backup screens of the running app against a simulated machine started in a temporary
 * folder. Before each test the app is reset, the machine is started and seeded with a serial
 * number and a jack count, and a matching machine is saved as the first entry of the app's list;
 * afterwards the machine is closed. The three tests take a backup of the machine's backup
 * registers and write it back, import a backup file made for a different serial, and copy the
 * app's database to Downloads and then restore it.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import static cloud.jallefen.contecprestressingcontrol.MachineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.MachineRoomDatabase;
import cloud.jallefen.contecprestressingcontrol.db.dao.MachineDao;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import machine.MachineStandIn;

/** The machine's backups and the app's own database backup. */
@RunWith(RobolectricTestRunner.class)
public class BackupScreensTest {
    /**
     * FIRST is the address where the backup block starts; COUNT is how many consecutive registers
     * from there the tests fill and check.
     */
    private static final int FIRST = Constants.REGISTER_BACKUP_DATA_1[0];
    private static final int COUNT = 2590;

    private MachineStandIn machine;

    @Before
    public void setUp() throws Exception {
        resetApp();
        machine = startMachine();
        // The serial number seeded here is the same as the one saved for the app's machine below;
        // the import test gives its file a different one.
        seedText(machine, Constants.REGISTER_SERIAL_NUMBER, "ES12411");
        seedInt(machine, Constants.REGISTER_STRESSINGJACKS, 2);
        saveMachine("Gantry 1", "ES12411", "127.0.0.1");
    }

    @After
    public void tearDown() {
        machine.close();
    }

    /**
     * Confirms the dialog on top and lets the app run for 300 ms so the work the button started
     * can get going.
     */
    private static void positive() throws Exception {
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(300);
    }

    /** Answers the file picker that the screen opened with the file. */
    private static void pick(MachineListActivity activity, File file) throws Exception {
        // Takes the intent the screen passed to startActivityForResult and answers it as a picker
        // would, with RESULT_OK and the file's URI.
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        run(300);
    }

    @Test
    public void aBackupIsTakenStoredAndRestoredToTheMachine() throws Exception {
        for (int i = 0; i < COUNT; i++) {
            // Each value i % 1000 + 1 is at least 1 (register FIRST + 1500 holds 501), so after
            // the registers are zeroed below, only a restore can bring the values back.
            machine.setRegister(FIRST + i, i % 1000 + 1);
        }
        MachineListActivity activity = openCard(R.id.backupListCard);
        clickMenu(activity, R.id.action_launch_backup);
        positive();
        final ViewGroup list = activity.findViewById(R.id.backupListRecylerView);
        // The backup is complete once the list shows one row and a result dialog is open; that
        // dialog is dismissed before the progress bar is checked.
        waitUntil(() -> list.getChildCount() == 1 && latestDialog().isShowing());
        latestDialog().dismiss();
        run(100);
        assertFalse(activity.findViewById(R.id.loadingProgressBar).isShown());

        for (int i = 0; i < COUNT; i++) {
            machine.setRegister(FIRST + i, 0);
        }
        // Tapping the row opens a list dialog; position 1 is tapped, and the confirmation that
        // follows is accepted.
        list.getChildAt(0).performClick();
        run(300);
        AlertDialog actions = (AlertDialog) latestDialog();
        actions.getListView().performItemClick(null, 1, 1);
        run(300);
        positive();
        // Waits for the last register to get its value back, (2590 - 1) % 1000 + 1 = 590, then
        // checks all of them.
        waitUntil(() -> machine.getRegister(FIRST + COUNT - 1) == (COUNT - 1) % 1000 + 1);
        for (int i = 0; i < COUNT; i++) {
            assertEquals(i % 1000 + 1, machine.getRegister(FIRST + i));
        }
        // REGISTER_CMD_RESTORE gives the address at index 0 and a bit position at index 3; the
        // test ends only once that bit reads 0.
        waitUntil(() -> (machine.getRegister(Constants.REGISTER_CMD_RESTORE[0]) & (1 << Constants.REGISTER_CMD_RESTORE[3])) == 0);
    }

    @Test
    public void aBackupFileOfAnotherMachineIsImportedWithAWarning() throws Exception {
        // The file as built here: a serial line, a second header line, "BACKUP_DATA", then one
        // "address:hex;" line per register, for example an address followed by ":a;" for i = 10.
        StringBuilder text = new StringBuilder("OTHER-1\n1593449214\nBACKUP_DATA\n");
        for (int i = 0; i < COUNT; i++) {
            text.append(FIRST + i).append(':').append(Integer.toHexString(i % 16)).append(";\n");
        }
        File file = File.createTempFile("backup", ".txt");
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.US_ASCII));
        MachineListActivity activity = openCard(R.id.backupListCard);
        // Read permission is granted only after the card is open and before the import menu item
        // is tapped.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);

        clickMenu(activity, R.id.action_import_backup);
        pick(activity, file);
        // The warning is expected because the file's serial OTHER-1 differs from the machine's
        // ES12411, yet the backup is still added to the list.
        waitUntil(() -> screenText(latestDialog().getWindow().getDecorView()).contains(
                activity.getString(R.string.backup_import_serial_not_match_message)));
        final ViewGroup list = activity.findViewById(R.id.backupListRecylerView);
        waitUntil(() -> list.getChildCount() == 1);
    }

    @Test
    public void theDatabaseIsCopiedToDownloadsAndRestored() throws Exception {
        MachineListActivity activity = launch();
        clickMenu(activity, R.id.action_settings);
        waitUntil(() -> activity.getCurrentScreen() instanceof SettingsFragment);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.backupInternalDbButton).performClick();
        final File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Downloads must hold exactly one file, which is taken to be the copy.
        waitUntil(() -> downloads.list() != null && downloads.list().length == 1);
        File copy = downloads.listFiles()[0];
        // The name must be the prefix followed by 8 digits, an underscore, 4 digits and ".bak".
        assertTrue(copy.getName(), copy.getName().matches("contec_mpu_backup_\\d{8}_\\d{4}\\.bak"));

        final MachineDao machines = MachineRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).machineDao();
        // After the copy, the database is changed on purpose: machine 1 is deleted and a second
        // one is saved, so the restore has to bring back Gantry 1 and drop Gantry 2.
        final Machine first = inBackground(() -> machines.getMachineByID(1));
        inBackground(() -> {
            machines.deleteMachine(first);
            return null;
        });
        saveMachine("Gantry 2", "ES99999", "127.0.0.1");
        activity.findViewById(R.id.restoreInternalDbButton).performClick();
        pick(activity, copy);
        waitUntil(() -> activity.getString(R.string.restore_done_title).equals(ShadowToast.getTextOfLatestToast()));

        // The app started again lists what the backup held, and only that.
        resetApp();
        // resetApp has closed the database and cleared the singletons, so this launch reads the
        // restored file from the start.
        MachineListActivity again = launch();
        final ViewGroup list = again.findViewById(R.id.machineListRecyclerView);
        waitUntil(() -> list.getChildCount() > 0);
        run(300);
        // Exactly one row, holding Gantry 1: Gantry 2, which was saved after the copy was made, is
        // gone.
        assertEquals(1, list.getChildCount());
        assertTrue(screenText(list).contains("Gantry 1"));
    }
}
