/*
 * Robolectric tests that launch MachineListActivity and drive its screens against a MachineStandIn
 * that setUp starts and seeds with a serial, a jack count of two and a model, and that tearDown
 * closes after each test. Each test saves or adds a machine record in the Room database and opens
 * it from the list. It then checks either what the screens show against the PLC registers, or the
 * registers against what was typed. The shared statics of MachineTestSupport do the launching,
 * typing, seeding and waiting. readEnded ties a screen's read to the model register, so a test can
 * tell one read from the next.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import static cloud.jallefen.contecprestressingcontrol.MachineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.MachineRoomDatabase;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.repo.CompanyInfoRepository;
import machine.MachineStandIn;

/** The jobs of the hosts and their own screens, run from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MachineScreensTest {
    /**
     * The register server for every test here; it is created fresh in setUp, and some tests close
     * it or change its registers midway.
     */
    private MachineStandIn machine;

    @Before
    public void setUp() throws Exception {
        resetApp();
        machine = startMachine();
        // The menu depends on these values: the serial is compared on screen, two jacks make jack
        // 2's card show while jack 3's stays hidden, and model MPU-2 is what readEnded waits for.
        seedText(machine, Constants.REGISTER_SERIAL_NUMBER, "SN-0001");
        seedInt(machine, Constants.REGISTER_STRESSINGJACKS, 2);
        seedText(machine, Constants.REGISTER_MACHINE_MODEL_READ, "MPU-2");
    }

    @After
    public void tearDown() {
        machine.close();
    }

    /**
     * Adding is refused while the name is empty: the positive button leaves the dialog open with
     * an error on the name field. Only once the name and serial are filled does the row appear,
     * replacing the empty-list text.
     */
    @Test
    public void aMachineIsAddedOnlyWithNameAndSerialAndThenListed() throws Exception {
        MachineListActivity activity = launch();
        // The list starts empty, so the no-machine text shows before anything is added.
        waitUntil(() -> activity.findViewById(R.id.noMachineText).getVisibility() == View.VISIBLE);

        clickMenu(activity, R.id.action_add);
        AlertDialog dialog = (AlertDialog) latestDialog();
        View form = dialog.getWindow().getDecorView();
        type(form, R.id.publicAddressInput, "127.0.0.1");
        // Only the address is filled, so this first press must fail validation.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(((TextInputLayout) form.findViewById(R.id.nameInput)).getError());
        assertTrue(dialog.isShowing());

        type(form, R.id.nameInput, "Gantry 1");
        type(form, R.id.serialNumberInput, "SN-0001");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final ViewGroup list = activity.findViewById(R.id.machineListRecyclerView);
        waitUntil(() -> list.getChildCount() == 1);

        String shown = screenText(list);
        // The message argument is the whole list text, so a failed check shows what the row held.
        assertTrue(shown, shown.contains("Gantry 1") && shown.contains("SN-0001") && shown.contains("127.0.0.1"));
        assertEquals(View.GONE, activity.findViewById(R.id.noMachineText).getVisibility());
    }

    /**
     * A long press asks for confirmation; confirming removes the row from the list and the record
     * with ID 1 from the database.
     */
    @Test
    public void aLongPressDeletesTheMachineOnceConfirmed() throws Exception {
        saveMachine("Gantry 1", "SN-0001", "127.0.0.1");
        MachineListActivity activity = launch();
        final ViewGroup list = activity.findViewById(R.id.machineListRecyclerView);
        waitUntil(() -> list.getChildCount() == 1);

        list.getChildAt(0).performLongClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> list.getChildCount() == 0);

        MachineRoomDatabase database = MachineRoomDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // The lookup runs through inBackground, because Room refuses queries on the main thread by
        // default; ID 1 is taken as the ID of the one machine saved.
        assertNull(inBackground(() -> database.machineDao().getMachineByID(1)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noMachineText).getVisibility());
    }

    /**
     * The menu shows the stored name and serial and, after the Modbus read, a card for each of the
     * two seeded jacks but not a third. The public address icon is dark as the address in use, and
     * each address label shares a parent with its value.
     */
    @Test
    public void theMenuShowsTheMachineReadOverModbusAndItsCards() throws Exception {
        saveMachine("Gantry 1", "SN-0001", "127.0.0.1");
        MachineListActivity activity = launch();
        openFirstMachine(activity);
        String shown = screenText(activity.findViewById(R.id.fragment_container));
        assertTrue(shown, shown.contains("Gantry 1") && shown.contains("SN-0001"));
        // Jack 2's card is waited on because it depends on the jack count read from the PLC; jack
        // 3's stays gone because that count is 2.
        waitUntil(() -> activity.findViewById(R.id.jack2ParametersCard).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.jack3ParametersCard).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.initMachineParametersCard).getVisibility());
        assertAddressIconsDark(activity, R.id.imageView3, R.id.imageView4);
        assertEquals(activity.findViewById(R.id.publicAddressLabel).getParent(),
                activity.findViewById(R.id.machinePublicAddress).getParent());
        assertEquals(activity.findViewById(R.id.plcAddressLabel).getParent(),
                activity.findViewById(R.id.machinePlcAddress).getParent());
    }

    /** The header tints the icon of the address in use dark and the other light; both show an image. */
    private static void assertAddressIconsDark(MachineListActivity activity, int dark, int light) throws Exception {
        // Only the dark icon is waited on; once it is dark, the light one is checked at once with
        // no further wait.
        waitUntil(() -> tint(activity, dark) == activity.getColor(R.color.colorPrimaryDark));
        assertEquals(activity.getColor(R.color.colorPrimary), tint(activity, light));
        assertNotNull(((ImageView) activity.findViewById(light)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(dark)).getDrawable());
    }

    private static int tint(MachineListActivity activity, int id) {
        // Reads the default colour of the tint list; a view with no tint list returns null here
        // and the call throws.
        return ((ImageView) activity.findViewById(id)).getImageTintList().getDefaultColor();
    }

    @Test
    public void theOtherAddressIsTriedAndKeptAndNoAnswerShowsOffline() throws Exception {
        Machine saved = saveMachine("Gantry 1", "SN-0001", "127.0.0.1");
        saved.setPublicAddress("127.0.0.2");
        MachineRoomDatabase database = MachineRoomDatabase.getDatabase(RuntimeEnvironment.getApplication());
        inBackground(() -> {
            database.machineDao().updateMachine(saved);
            return null;
        });
        MachineListActivity activity = launch();
        openFirstMachine(activity);
        // Each poll queries the database again off the main thread; the flag turns false once the
        // app has fallen back to the other address and stored that choice.
        waitUntil(() -> !inBackground(() -> database.machineDao().getMachineByID(1)).getPublic_address_is_default());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.initMachineParametersCard).getVisibility());
        assertAddressIconsDark(activity, R.id.imageView4, R.id.imageView3);

        // Closing the machine here means the next open finds nothing answering on either address.
        machine.close();
        activity.onBackPressed();
        // The 300 passed to run gives the return to the list time to settle before the machine is
        // opened again.
        run(300);
        openFirstMachine(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.initMachineParametersCard).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingProgressBar).getVisibility());
    }

    /**
     * The level 2 and level 3 passwords are seeded as 1234 and 5678, each with a zero second word.
     * A wrong answer leaves the elongation card hidden, while 5678 raises the level to 3 and shows
     * the card. Pressing the login card again while logged in logs out to level 0.
     */
    @Test
    public void loginChecksThePlcPasswordsAndLogoutDropsTheLevel() throws Exception {
        seed(machine, Constants.REGISTER_PRIV_2_PW_REQUEST_REGISTERS[0], new Short[]{1234, 0});
        seed(machine, Constants.REGISTER_PRIV_3_PW_REQUEST_REGISTERS[0], new Short[]{5678, 0});
        saveMachine("Gantry 1", "SN-0001", "127.0.0.1");
        MachineListActivity activity = launch();
        openFirstMachine(activity);
        final View elongationCard = activity.findViewById(R.id.elongationParametersCard);
        assertEquals(View.GONE, elongationCard.getVisibility());

        activity.findViewById(R.id.loginCard).performClick();
        answer("9999");
        // Nothing is waited for here because nothing should change; the fixed 1000 gives a wrong
        // login time to show up before the check.
        run(1000);
        assertEquals(View.GONE, elongationCard.getVisibility());

        activity.findViewById(R.id.loginCard).performClick();
        answer("5678");
        waitUntil(() -> elongationCard.getVisibility() == View.VISIBLE);
        assertEquals(Integer.valueOf(3), levelOf(activity));

        activity.findViewById(R.id.loginCard).performClick();
        waitUntil(() -> elongationCard.getVisibility() == View.GONE);
        assertEquals(Integer.valueOf(0), levelOf(activity));
    }

    private static Integer levelOf(MachineListActivity activity) {
        // The level lives in the MachineMenuViewModel scoped to the current fragment, so it is
        // read through that fragment's provider rather than the activity's.
        return androidx.lifecycle.ViewModelProviders.of(activity.getCurrentScreen())
                .get(cloud.jallefen.contecprestressingcontrol.viewmodel.MachineMenuViewModel.class)
                .getPrivileLevelData().getValue();
    }

    /**
     * Each screen reads the machine, its model last: waits for the model that setUp seeded, so
     * that the read on screen has ended, then gives the PLC another model for the next screen.
     */
    private void readEnded(String nextModel) throws Exception {
        waitUntil(() -> "MPU-2".equals(cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository.getInstance()
                .getLiveData().getValue().getMachineModel()));
        seedText(machine, Constants.REGISTER_MACHINE_MODEL_READ, nextModel);
    }

    @Test
    public void initializationWritesTheMachineAndClearsItsReports() throws Exception {
        // The old report file must be gone at the end, which shows that initialization empties the
        // machine's report folder.
        File reports = machine.getReportFolder();
        new File(reports, "1700000000_OLD.csv").createNewFile();
        saveMachine("Gantry 1", "SN-0001", "127.0.0.1");
        MachineListActivity activity = launch();
        openFirstMachine(activity);
        readEnded("MPU-3");

        activity.findViewById(R.id.initMachineParametersCard).performClick();
        // A wrong admin password keeps the menu on screen.
        answer("wrong");
        assertTrue(activity.getCurrentScreen() instanceof MachineMenuFragment);
        activity.findViewById(R.id.initMachineParametersCard).performClick();
        answer("<INITIAL_ADMIN_PASSWORD>");
        waitUntil(() -> activity.getCurrentScreen() instanceof MachineInitParametersFragment);
        // The init form is filled from the PLC, so it shows MPU-3, the model readEnded set after
        // the menu's read.
        waitUntil(() -> shown(activity).contains("MPU-3"));
        run(300);
        View screen = activity.findViewById(R.id.fragment_container);
        type(screen, R.id.serialNumberInput, "SN-0002");
        type(screen, R.id.machineModelInput, "MPU-4");
        type(screen, R.id.dateInput, "24/02/2027");
        type(screen, R.id.timeInput, "08:45:00");
        ((android.widget.Spinner) activity.findViewById(R.id.jackNumberInput)).setSelection(3);
        run(300);
        // The loading bar must be hidden before the button is pressed, so the form is no longer
        // busy reading.
        assertFalse(activity.findViewById(R.id.loadingProgressBar).isShown());
        // At work the machine refuses: the screen says so and stays, the PLC keeps its serial.
        machine.setRegister(Constants.REGISTER_REALTIME_IN_WORKING_BIT[0], 2);
        activity.findViewById(R.id.initMachineButton).performClick();
        waitUntil(() -> activity.getString(R.string.errorMachineInitDialogMessage).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.getCurrentScreen() instanceof MachineInitParametersFragment);
        // The serial register still holds setUp's value because the refused init wrote nothing.
        assertEquals("SN-0001", readText(machine, Constants.REGISTER_SERIAL_NUMBER));
        machine.setRegister(Constants.REGISTER_REALTIME_IN_WORKING_BIT[0], 0);
        activity.findViewById(R.id.initMachineButton).performClick();
        waitUntil(() -> activity.getCurrentScreen() instanceof MachineMenuFragment);
        assertEquals(activity.getString(R.string.successMachineInitDialogMessage), ShadowToast.getTextOfLatestToast());

        assertEquals("SN-0002", readText(machine, Constants.REGISTER_SERIAL_NUMBER));
        assertEquals("MPU-4", readText(machine, Constants.REGISTER_MACHINE_MODEL_WRITE));
        assertEquals(3, machine.getRegister(Constants.REGISTER_STRESSINGJACKS[0]));
        // The year register takes 2027 from the typed date 24/02/2027.
        assertEquals(2027, machine.getRegister(Constants.REGISTER_PLCYEARDATE[0]));
        assertEquals(0, reports.list().length);
    }

    /**
     * Jack 1's pages are browsed to the calibration page first, then jack 2's card opens on its
     * setup page with the seeded force 120.5 and strand 3 chosen. Saving 150.0 reaches only jack
     * 2's register and leaves the working strand at 3.
     */
    @Test
    public void jackPagesReadTheChosenJackAndSetupWritesIt() throws Exception {
        seedDouble(machine, Constants.REGISTER_JACK_2_STRAND_1_STRESSING_FORCE, 120.5);
        machine.setRegister(Constants.REGISTER_JACK_2_STRAND_1_ACTIVE[0], 7);
        machine.setRegister(Constants.REGISTER_JACK_2_WORKING_STRAND[0], 3);
        saveMachine("Gantry 1", "SN-0001", "127.0.0.1");
        MachineListActivity activity = openCard(R.id.jack1ParametersCard);
        // Jack 1's pages up to its calibration first.
        waitUntil(() -> ((MachineJackParametersFragment) activity.getCurrentScreen()).getCurrentPage() != null);
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.jackParametersPager)).setCurrentItem(5, false);
        waitUntil(() -> ((MachineJackParametersFragment) activity.getCurrentScreen()).getCurrentPage() instanceof MachineJackCalibrationParametersFragment);
        run(1000);
        // Leaving jack 1 before opening jack 2 checks that the second read is for the chosen jack
        // and not left over from the first.
        activity.onBackPressed();
        run(300);

        activity.findViewById(R.id.jack2ParametersCard).performClick();
        waitUntil(() -> screenText(activity.findViewById(R.id.fragment_container)).contains("120.5"));
        MachineJackParametersFragment pager = (MachineJackParametersFragment) activity.getCurrentScreen();
        assertTrue(pager.getCurrentPage() instanceof MachineJackSetupParametersFragment);
        // The working strand shows once the whole read has ended.
        waitUntil(() -> activity.getString(R.string.strand3Title).equals(((android.widget.Spinner) activity.findViewById(R.id.chooseWorkingStrandInput)).getSelectedItem()));
        run(300);

        clickMenu(activity, R.id.action_edit);
        type(activity.findViewById(R.id.fragment_container), R.id.strand1StressingForceInputText, "150.0");
        clickMenu(activity, R.id.action_save);
        waitUntil(() -> Double.valueOf(150.0).equals(readDouble(machine, Constants.REGISTER_JACK_2_STRAND_1_STRESSING_FORCE)));
        // Jack 1's force register stays 0.0, so the save went only to jack 2.
        assertEquals(0.0, readDouble(machine, Constants.REGISTER_JACK_1_STRAND_1_STRESSING_FORCE), 0.0);
        assertEquals(3, machine.getRegister(Constants.REGISTER_JACK_2_WORKING_STRAND[0]));
    }

    /**
     * Logging in with the admin password reveals the date-time card. The date 24/02/2027 and time
     * 08:45:00 typed there land in the PLC as year 2027, day 24 and minute 45.
     */
    @Test
    public void dateAndTimeAreWrittenToThePlc() throws Exception {
        saveMachine("Gantry 1", "SN-0001", "127.0.0.1");
        MachineListActivity activity = launch();
        openFirstMachine(activity);
        activity.findViewById(R.id.loginCard).performClick();
        answer("<INITIAL_ADMIN_PASSWORD>");
        waitUntil(() -> activity.findViewById(R.id.setDatetimeCard).getVisibility() == View.VISIBLE);
        readEnded("MPU-3");

        activity.findViewById(R.id.setDatetimeCard).performClick();
        waitUntil(() -> activity.getCurrentScreen() instanceof MachineDateTimeFragment);
        // The date-time screen reads the machine again, and that read has ended once the model
        // shows MPU-3, as set by readEnded.
        waitUntil(() -> "MPU-3".equals(cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository.getInstance()
                .getLiveData().getValue().getMachineModel()));
        run(300);
        View screen = activity.findViewById(R.id.fragment_container);
        type(screen, R.id.dateInput, "24/02/2027");
        type(screen, R.id.timeInput, "08:45:00");
        activity.findViewById(R.id.setDatetimeButton).performClick();
        // The day-date write register reaching 1 is the signal waited on before the date fields
        // are read back.
        waitUntil(() -> machine.getRegister(Constants.REGISTER_WRITE_PLCDAYDATE[0]) == 1);

        assertEquals(2027, machine.getRegister(Constants.REGISTER_PLCYEARDATE[0]));
        assertEquals(24, machine.getRegister(Constants.REGISTER_PLCDAYDATE[0]));
        assertEquals(45, machine.getRegister(Constants.REGISTER_PLCMINUTEDATE[0]));
    }

    /** The company data as the app reads it back from its preferences when it starts again. */
    private static cloud.jallefen.contecprestressingcontrol.model.CompanyInfo savedCompany() {
        // Dropping the singleton makes getInstance build a new repository that loads from the
        // stored preferences, instead of returning values held in memory.
        CompanyInfoRepository.destroyInstance();
        return CompanyInfoRepository.getInstance(RuntimeEnvironment.getApplication()).getCompanyInfoData().getValue();
    }

    /**
     * Saving stores the typed company name and city; reset stores the default company again, and
     * the form shows it.
     */
    @Test
    public void companySettingsAreSavedAndReset() throws Exception {
        MachineListActivity activity = launch();
        clickMenu(activity, R.id.action_settings);
        waitUntil(() -> activity.getCurrentScreen() instanceof SettingsFragment);
        run(300);
        View screen = activity.findViewById(R.id.fragment_container);
        type(screen, R.id.companyNameInput, "Precompressi Srl");
        type(screen, R.id.cityInput, "Verona");
        clickMenu(activity, R.id.action_save);
        // savedCompany rebuilds the repository on each call, so each check reads stored data.
        assertEquals("Precompressi Srl", savedCompany().getName());
        assertEquals("Verona", savedCompany().getCity());

        clickMenu(activity, R.id.action_reset);
        assertEquals("Example Company", savedCompany().getName());
        // The screen view was taken before the reset, so this wait checks that the same form
        // refreshed in place.
        waitUntil(() -> screenText(screen).contains("Example Company"));
    }
}
