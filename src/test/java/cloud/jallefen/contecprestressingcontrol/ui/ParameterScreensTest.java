/*
 * Robolectric tests of the parameter screens, each opened from the first machine's menu through
 * openCard after setUp seeds a serial and two jacks and saves one machine record. Each test seeds
 * MachineStandIn registers and waits until the screen shows them. It then edits through the
 * action_edit and action_save menu items and checks the registers the app wrote, the values read
 * back, or that a running machine refused the write. The LiveData of MachineParametersRepository
 * is read directly where the screen alone cannot show whether polling stopped or a write was
 * refused.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import static cloud.jallefen.contecprestressingcontrol.MachineTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;
import machine.MachineStandIn;

/** The parameter screens: values read from the machine, edited, written and read back. */
@RunWith(RobolectricTestRunner.class)
public class ParameterScreensTest {
    /**
     * Register server started fresh for each test and closed after it.
     */
    private MachineStandIn machine;

    @Before
    public void setUp() throws Exception {
        resetApp();
        machine = startMachine();
        seedText(machine, Constants.REGISTER_SERIAL_NUMBER, "SN-0001");
        seedInt(machine, Constants.REGISTER_STRESSINGJACKS, 2);
        saveMachine("Gantry 1", "SN-0001", "127.0.0.1");
    }

    @After
    public void tearDown() {
        machine.close();
    }

    /** Opens the edit layout, types the text into the field and saves. */
    private static void editAndSave(MachineListActivity activity, int fieldId, String text) throws Exception {
        clickMenu(activity, R.id.action_edit);
        type(activity.findViewById(R.id.fragment_container), fieldId, text);
        clickMenu(activity, R.id.action_save);
    }

    /**
     * The fixed 400 by 800 dp screen at xxhdpi (three pixels per dp, so 1200 by 2400 px) gives the
     * gauges a known size for the pixel checks. Pressure is first 12.5 with the alarm and pressure
     * alert set, then 175 with both cleared. After the screen is left, a change to 44 never
     * reaches the repository, which keeps 175.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp-xxhdpi")
    public void realtimeValuesRefreshWhileShownAndStopWhenLeft() throws Exception {
        seedDouble(machine, Constants.REGISTER_REALTIME_PRESSURE, 12.5);
        seedInt(machine, Constants.REGISTER_REALTIME_IN_ALARM_BIT, 1);
        seedInt(machine, Constants.REGISTER_ALERT_PRESSOSTATO, 1);
        MachineListActivity activity = openCard(R.id.realtimeJobParametersCard);
        waitUntil(() -> shown(activity).contains("12.5"));
        // the header holds an imageView4 too: the alarm icon is the one beside the alarm text
        ImageView alarmIcon = ((View) activity.findViewById(R.id.textView4).getParent()).findViewById(R.id.imageView4);
        ImageView pressureIcon = activity.findViewById(R.id.pressureAlertIcon);
        waitUntil(() -> alarmIcon.getVisibility() == View.VISIBLE);
        assertNotNull(alarmIcon.getDrawable());
        assertNotNull(pressureIcon.getDrawable());
        // The yellow tint marks the set pressure alert; it turns white below once the alert is
        // cleared.
        assertEquals(activity.getColor(R.color.yellow), pressureIcon.getImageTintList().getDefaultColor());
        seedInt(machine, Constants.REGISTER_REALTIME_IN_ALARM_BIT, 0);
        seedInt(machine, Constants.REGISTER_ALERT_PRESSOSTATO, 0);
        seedDouble(machine, Constants.REGISTER_REALTIME_PRESSURE, 175.0);
        waitUntil(() -> shown(activity).contains("175"));
        waitUntil(() -> alarmIcon.getVisibility() == View.GONE);
        assertEquals(activity.getColor(R.color.white), pressureIcon.getImageTintList().getDefaultColor());
        assertGaugesHoldTheirNeedles(activity);

        activity.onBackPressed();
        // The two waits add up to 4000 between leaving and checking, long enough for a poll that
        // is still running to have shown up. The repository still holding 175 shows that polling
        // stopped.
        run(1500);
        seedDouble(machine, Constants.REGISTER_REALTIME_PRESSURE, 44.0);
        run(2500);
        ParametersInfo parameters = MachineParametersRepository.getInstance().getLiveData().getValue();
        assertEquals(175.0, parameters.getPressureRealtime(), 0.001);
    }

    /**
     * Each needle layer lies on its gauge, the dial keeps its numbers (40 px, 350 at its right
     * end) inside its frame, the force numbers (30 px) fit above the bar, and at 175 bar, half the
     * scale, the needle drawn toward 0 has turned to point straight up from the dial's centre.
     */
    private static void assertGaugesHoldTheirNeedles(MachineListActivity activity) {
        View dial = activity.findViewById(R.id.gaugePressure), needle = activity.findViewById(R.id.needleLayer);
        View bar = activity.findViewById(R.id.forceLoadGauge), forceNeedle = activity.findViewById(R.id.forceNeedleLayer);
        int[] dialAt = new int[2], needleAt = new int[2], barAt = new int[2], forceNeedleAt = new int[2];
        dial.getLocationOnScreen(dialAt);
        needle.getLocationOnScreen(needleAt);
        bar.getLocationOnScreen(barAt);
        forceNeedle.getLocationOnScreen(forceNeedleAt);
        // Equal on-screen positions and sizes mean each needle layer lies exactly over its gauge.
        assertArrayEquals(dialAt, needleAt);
        assertArrayEquals(barAt, forceNeedleAt);
        int w = dial.getWidth(), h = dial.getHeight();
        assertEquals(w, needle.getWidth());
        assertEquals(h, needle.getHeight());
        assertEquals(bar.getWidth(), forceNeedle.getWidth());
        assertEquals(bar.getHeight(), forceNeedle.getHeight());
        Paint numbers = new Paint();
        numbers.setTextSize(40f);
        // With w = 600 and h = 300, the numbers reach 300 + 300 - 30 = 570 from the left, so "350"
        // at 40 px must measure at most 30 px; h must also exceed 95 + 40 = 135.
        assertTrue(h > 95 + 40 && w / 2 + h - 30 + numbers.measureText("350") <= w);
        // 0.35 times the height minus 5 must be at least 30, so the bar must be at least 100 px
        // tall, because 0.35 × 100 - 5 = 30.
        assertTrue(bar.getHeight() * 0.35f - 5 >= 30);

        Animation turn = needle.getAnimation();
        turn.initialize(w, h, w, h);
        Transformation end = new Transformation();
        // The first call at time 0 starts the animation clock; the second, far past any duration,
        // yields the end of the turn.
        turn.getTransformation(0, end);
        turn.getTransformation(Long.MAX_VALUE / 4, end);
        // The tip starts h - 35 left of centre and 10 above the bottom, pointing toward 0. After
        // the turn it must lie within 5 % of h from the centre line and in the top quarter.
        float[] tip = {w / 2f - (h - 35), h - 10};
        end.getMatrix().mapPoints(tip);
        assertEquals(w / 2f, tip[0], h * 0.05f);
        assertTrue(tip[1] < h / 4f);
    }

    /**
     * The seven job text register groups, indexed 0 to 6 in the seeded strings.
     */
    private static final int[][] JOB_TEXTS = {Constants.REGISTER_BATCH_NUMBER, Constants.REGISTER_COIL_NUMBER,
            Constants.REGISTER_CERTIFICATE_NUMBER, Constants.REGISTER_KEYS, Constants.REGISTER_WORK_ORDER,
            Constants.REGISTER_ELEMENT, Constants.REGISTER_DRAWING_NUMBER};

    private void seedJobTexts(int open) {
        for (int text = 0; text < JOB_TEXTS.length; text++) {
            // Each text carries its index and the open count: index 3 on the third open (open = 2)
            // is "T3-2", so a value left over from an earlier open cannot pass.
            seedText(machine, JOB_TEXTS[text], "T" + text + "-" + open);
        }
    }

    /**
     * The job screen is opened ten times, and each time it shows the texts seeded just before. The
     * edit then sets the work order and element, while the other texts keep their last seeded
     * values.
     */
    @Test
    public void jobParametersAreReadEditedAndSent() throws Exception {
        seedJobTexts(0);
        MachineListActivity activity = openCard(R.id.sendJobParametersCard);
        // Each open shows the texts the PLC holds then.
        for (int open = 0; open < 10; open++) {
            if (open > 0) {
                activity.onBackPressed();
                run(300);
                seedJobTexts(open);
                activity.findViewById(R.id.sendJobParametersCard).performClick();
            }
            // The last text, "T6-" plus the open count, is waited for first; all seven are then
            // checked without waiting.
            final String last = "T" + (JOB_TEXTS.length - 1) + "-" + open;
            waitUntil(() -> shown(activity).contains(last));
            for (int text = 0; text < JOB_TEXTS.length; text++) {
                assertTrue(shown(activity).contains("T" + text + "-" + open));
            }
        }

        clickMenu(activity, R.id.action_edit);
        type(activity.findViewById(R.id.fragment_container), R.id.workOrderInput, "WO-77");
        type(activity.findViewById(R.id.fragment_container), R.id.elementInput, "EL-77");
        clickMenu(activity, R.id.action_save);
        waitUntil(() -> "WO-77".equals(readText(machine, Constants.REGISTER_WORK_ORDER)));
        waitUntil(() -> shown(activity).contains("WO-77"));
        assertEquals("EL-77", readText(machine, Constants.REGISTER_ELEMENT));
        // The batch and drawing numbers were not edited, so they keep the open 9 values T0-9 and
        // T6-9.
        assertEquals("T0-9", readText(machine, Constants.REGISTER_BATCH_NUMBER));
        assertEquals("T6-9", readText(machine, Constants.REGISTER_DRAWING_NUMBER));
    }

    /**
     * With the working bit set, saving leaves the PLC work order at WO-1 and keeps the edit form
     * open.
     */
    @Test
    public void jobParametersAreRefusedWhileTheMachineRuns() throws Exception {
        seedText(machine, Constants.REGISTER_WORK_ORDER, "WO-1");
        MachineListActivity activity = openCard(R.id.sendJobParametersCard);
        waitUntil(() -> shown(activity).contains("WO-1"));

        clickMenu(activity, R.id.action_edit);
        type(activity.findViewById(R.id.fragment_container), R.id.workOrderInput, "WO-77");
        // Element [0] is the register and element [3] the bit position, so 1 << bit sets only the
        // working bit.
        machine.setRegister(Constants.REGISTER_REALTIME_IN_WORKING_BIT[0], 1 << Constants.REGISTER_REALTIME_IN_WORKING_BIT[3]);
        clickMenu(activity, R.id.action_save);
        // Waits for write status 2, then 500 more, before checking that the PLC still holds WO-1.
        waitUntil(() -> MachineParametersRepository.getInstance().getLiveData().getValue().getWriteStatus() == 2);
        run(500);
        assertEquals("WO-1", readText(machine, Constants.REGISTER_WORK_ORDER));
        // The refused save hands the form back for another try.
        assertTrue(activity.findViewById(R.id.editParametersLayout).isShown());
    }

    /**
     * The recipe screen, enabled by its bit and showing WO-R, gets two rows added through the
     * dialog and one deleted, and is then saved. Row 1 ends with jack 1 and quantity 3, row 2 is
     * empty, and the work order is WO-S. Deleting the recipe then sets the empty-recipe write
     * register.
     */
    @Test
    public void jobRecipeRowsAreAddedDeletedSentAndEmptied() throws Exception {
        machine.setRegister(Constants.REGISTER_ENABLE_PROGRAM_RECIPE_BIT[0], 1 << Constants.REGISTER_ENABLE_PROGRAM_RECIPE_BIT[3]);
        seedInt(machine, Constants.REGISTER_JACK_1_STRAND_1_SECTION_INDEX, 1);
        seedText(machine, Constants.REGISTER_RECIPE_WORK_ORDER, "WO-R");
        for (int row = 0; row < 6; row++) {
            // Rows of three registers; a section of 99 marks an empty row.
            machine.setRegister(Constants.REGISTER_RECIPE_1_SECTION[0] + 3 * row, 99);
        }
        machine.setRegister(Constants.REGISTER_JACK_1_STRAND_1_ACTIVE[0], 1);
        // The sections a row offers are those of the jack's active strands, read with the recipe.
        MachineListActivity activity = openCard(R.id.sendJobRecipesParametersCard);
        // Waits until the repository has strand 1 of jack 1 active and the work order shows,
        // because the section spinner has nothing to offer before that.
        waitUntil(() -> Boolean.TRUE.equals(MachineParametersRepository.getInstance().getLiveData().getValue().getJack1().getJackStrand1Active())
                && shown(activity).contains("WO-R"));
        run(300);
        clickMenu(activity, R.id.action_edit);
        assertTrue(activity.findViewById(R.id.addRecipeButton).isShown());
        type(activity.findViewById(R.id.fragment_container), R.id.workOrderInput, "WO-S");
        for (int row = 0; row < 2; row++) {
            activity.findViewById(R.id.addRecipeButton).performClick();
            run(300);
            android.app.Dialog dialog = latestDialog();
            android.widget.EditText quantity = dialog.findViewById(R.id.DJR_qty_edittext);
            // The first row takes its jack first, the second its quantity first.
            if (row == 1) {
                quantity.setText("4");
            }
            ((Spinner) dialog.findViewById(R.id.DJR_jack_spinner)).setSelection(1);
            run(300);
            ((Spinner) dialog.findViewById(R.id.DJR_section_spinner)).setSelection(0);
            run(300);
            if (row == 0) {
                quantity.setText("3");
            }
            assertTrue(dialog.findViewById(R.id.DJR_confirm_button).isEnabled());
            dialog.findViewById(R.id.DJR_confirm_button).performClick();
            run(300);
        }
        // After this delete, the save leaves row 2 at section 99, so the row removed is the second
        // one added, with quantity 4.
        activity.findViewById(R.id.deleteRecipeButton).performClick();
        run(300);
        clickMenu(activity, R.id.action_save);
        waitUntil(() -> machine.getRegister(Constants.REGISTER_RECIPE_1_QTY[0]) == 3);
        assertEquals(1, machine.getRegister(Constants.REGISTER_RECIPE_1_JACK[0]));
        assertEquals(99, machine.getRegister(Constants.REGISTER_RECIPE_2_SECTION[0]));
        assertEquals("WO-S", readText(machine, Constants.REGISTER_RECIPE_WORK_ORDER));

        clickMenu(activity, R.id.action_delete);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Emptying is taken as done once the first register of the empty-recipe group is non-zero.
        waitUntil(() -> machine.getRegister(Constants.WRITE_JOB_EMPTY_RECIPE_JOB_SET_1_REGISTERS[0][0]) != 0);
    }

    /**
     * Average press is read as 321, then 456 is written to the register and shown again.
     */
    @Test
    public void generalParametersAreWritten() throws Exception {
        seedInt(machine, Constants.REGISTER_AVERAGE_PRESS, 321);
        MachineListActivity activity = openCard(R.id.generalParametersCard);
        waitUntil(() -> shown(activity).contains("321"));

        editAndSave(activity, R.id.averagePressInputText, "456");
        waitUntil(() -> machine.getRegister(Constants.REGISTER_AVERAGE_PRESS[0]) == 456);
        waitUntil(() -> shown(activity).contains("456"));
    }

    /**
     * Length 2 is read as 12.5, and the edit writes 25.5 to its register.
     */
    @Test
    public void elongationParametersAreWritten() throws Exception {
        seedDouble(machine, Constants.REGISTER_LENGTH_2, 12.5);
        MachineListActivity activity = openCard(R.id.elongationParametersCard);
        waitUntil(() -> shown(activity).contains("12.5"));

        editAndSave(activity, R.id.length2InputText, "25.5");
        waitUntil(() -> Double.valueOf(25.5).equals(readDouble(machine, Constants.REGISTER_LENGTH_2)));
    }

    /**
     * Choosing the yes option and saving sets bit 0 of the program recipe register.
     */
    @Test
    public void programJobsAreEnabled() throws Exception {
        MachineListActivity activity = openCard(R.id.programJobsParametersCard);
        // No value is seeded, so a fixed wait lets the read finish before editing.
        run(1000);
        clickMenu(activity, R.id.action_edit);
        Spinner enable = activity.findViewById(R.id.enableProgramRecipeBitInput);
        String yes = activity.getString(R.string.yes_option);
        for (int i = 0; i < enable.getCount(); i++) {
            // Items are compared by label, so the test does not depend on where yes sits in the
            // spinner; the loop does not stop early, so the last matching item is chosen.
            if (yes.equals(enable.getItemAtPosition(i).toString())) {
                enable.setSelection(i);
            }
        }
        run(300);
        clickMenu(activity, R.id.action_save);
        waitUntil(() -> (machine.getRegister(Constants.REGISTER_ENABLE_PROGRAM_RECIPE_BIT[0]) & 1) == 1);
    }

    /**
     * The service time is seeded as 1234 through getUnsignedIntParameterShortArray. The service
     * hour set to 500 is then checked by converting the register words back with toLong.
     */
    @Test
    public void maintenanceServiceHourIsSet() throws Exception {
        seed(machine, Constants.REGISTER_SERVICE_TIME, ParametersInfo.getUnsignedIntParameterShortArray(1234L, Constants.REGISTER_SERVICE_TIME));
        MachineListActivity activity = openCard(R.id.maintenanceParametersCard);
        waitUntil(() -> shown(activity).contains("1234"));

        editAndSave(activity, R.id.setServiceHourInputText, "500");
        waitUntil(() -> Long.valueOf(500).equals(ParametersInfo.toLong(read(machine, Constants.REGISTER_SET_SERVICE_HOUR))));
    }
}
