package cloud.jallefen.contecprestressingcontrol.ui;

import static cloud.jallefen.contecprestressingcontrol.MachineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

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
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.R;
import machine.MachineStandIn;

/** The job reports: listed from the machine's FTP folder, shown, exported, kept offline. */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {
    /**
     * The leading number of each file name orders the list: 1593460000 is larger than 1593449214,
     * so ORD-18 shows above ORD-17.
     */
    private static final String AUTO_JOB = "1593449214_ORD-17.csv";
    private static final String PLAIN_JOB = "1593460000_ORD-18.csv";

    private MachineStandIn machine;
    private File reports;

    @Before
    public void setUp() throws Exception {
        resetApp();
        machine = startMachine();
        seedText(machine, Constants.REGISTER_SERIAL_NUMBER, "ES12411");
        seedInt(machine, Constants.REGISTER_STRESSINGJACKS, 2);
        seedInt(machine, Constants.REGISTER_RECORDINGS_COUNT, 2);
        saveMachine("Gantry 1", "ES12411", "127.0.0.1");
        reports = machine.getReportFolder();
        // AUTO_JOB has a longer header, a second header line starting 40000 and twelve-field rows;
        // PLAIN_JOB has a shorter header and nine-field rows; both end with an all-zero row. The
        // "&" in the producer is there for the XML check.
        write(AUTO_JOB, "ACME & SONS;ORD-17;LOT5;ROLL2;CERT9;CASSERO 1;BEAM A;DWG-3;29;6;20;40000;ES12411;4;40120;MPU2DE;1;1;3230.0;2000000.0;TRUE\r\n"
                + "40000;1;2;2;2;0;2;2;2;2;0;;;;;;;;;;;;;;;;;;;;;\r\n"
                + "101;1;1593449214;0;1;139;10000;10030;0.3;11.0;11.6;5600;\r\n"
                + "102;2;1593449238;0;1;139;10000;10020;0.2;10.9;11.6;5600;\r\n"
                + "103;3;1593449265;0;2;139;10000;10040;0.4;10.8;11.6;5600;\r\n"
                + "104;4;1593449290;0;2;139;10000;10030;0.3;10.7;11.6;5600;\r\n"
                + "0;0;0;0;0;0;0.0;0.0;0.0;0;0;0;\r\n");
        write(PLAIN_JOB, "ACME STRANDS;ORD-18;LOT6;ROLL3;CERT9;CASSERO 2;BEAM B;DWG-4;29;6;20;30000;ES12411;2;30050;MPU2DE;1\r\n"
                + "201;1;1593460000;0;1;139;15000;15020;0.1\r\n"
                + "202;2;1593460030;0;2;139;15000;15030;0.2\r\n"
                + "0;0;0;0;0;0;0.0;0.0;0.0\r\n");
    }

    @After
    public void tearDown() {
        machine.close();
    }

    private void write(String name, String csv) throws Exception {
        // Writes the CSV as US-ASCII, creating or replacing the file in the report folder.
        Files.write(new File(reports, name).toPath(), csv.getBytes(StandardCharsets.US_ASCII));
    }

    /** Taps the report row that shows the order number. */
    private static void tapReport(MachineListActivity activity, String order) throws Exception {
        final ViewGroup list = activity.findViewById(R.id.jobListRecylerView);
        // Waits until the order number is on screen, because the list fills in after the app reads
        // the folder.
        waitUntil(() -> screenText(list).contains(order));
        // There is no break, so every row whose text holds the order number is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (screenText(list.getChildAt(i)).contains(order)) {
                list.getChildAt(i).performClick();
            }
        }
        run(500);
    }

    private static Intent nextChooser() throws Exception {
        final org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        final Intent[] started = new Intent[1];
        // The lambda cannot assign a local, so a one-slot array holds the intent. Each call takes
        // the next started activity off the queue, and the chooser carries the real intent in
        // EXTRA_INTENT.
        waitUntil(() -> (started[0] = app.getNextStartedActivity()) != null);
        return started[0].getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void confirm() throws Exception {
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(300);
    }

    @Test
    public void onlineReportsAreListedNewestFirstAndAllDeleted() throws Exception {
        MachineListActivity activity = openCard(R.id.onlineJobListParametersCard);
        final ViewGroup list = activity.findViewById(R.id.jobListRecylerView);
        // Row 0 holds ORD-18 and row 1 holds ORD-17, which gives the newest-first order.
        waitUntil(() -> list.getChildCount() == 2);
        assertTrue(screenText(list.getChildAt(0)).contains("ORD-18"));
        assertTrue(screenText(list.getChildAt(1)).contains("ORD-17"));

        clickMenu(activity, R.id.action_clear_all);
        confirm();
        // Index 0 of REGISTER_RECORDINGS_COUNT is the address passed to getRegister. The count was
        // seeded as 2 and must reach 0 once both files are gone.
        waitUntil(() -> reports.list().length == 0 && machine.getRegister(Constants.REGISTER_RECORDINGS_COUNT[0]) == 0);
    }

    @Test
    public void anOnlineReportIsShownExportedSavedAndDeleted() throws Exception {
        MachineListActivity activity = openCard(R.id.onlineJobListParametersCard);
        tapReport(activity, "ORD-17");
        // 10040 appears only in the third data row of AUTO_JOB, so this waits for the rows as well
        // as the header.
        waitUntil(() -> shown(activity).contains("BEAM A") && shown(activity).contains("10040"));
        // The header shows the summary; a tap on it shows the further details, and no edit field shows.
        assertFalse(shown(activity).contains("LOT5"));
        activity.findViewById(R.id.jobHeaderCard).performClick();
        waitUntil(() -> shown(activity).contains("LOT5"));
        // An online report is read-only, so the edit layout stays hidden.
        assertFalse(activity.findViewById(R.id.editParametersLayout).isShown());

        clickMenu(activity, R.id.action_preview_pdf);
        Intent view = nextChooser();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The preview file is found by the last segment of the view Uri, so that segment must be
        // the PDF's name under files/pdf.
        File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pdf/" + view.getData().getLastPathSegment());
        try (PDDocument document = PDDocument.load(pdf)) {
            assertTrue(new PDFTextStripper().getText(document).contains("ORD-17"));
        }

        clickMenu(activity, R.id.action_share_pdf);
        Intent mail = nextChooser();
        // The share intent may carry one stream or a list of them, and either form passes.
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM) != null ? mail.getParcelableExtra(Intent.EXTRA_STREAM)
                : mail.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        clickMenu(activity, R.id.action_share_xml);
        Intent xmlMail = nextChooser();
        ArrayList<Uri> xmlFiles = xmlMail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(xmlFiles), xmlFiles != null ? !xmlFiles.isEmpty() : xmlMail.getParcelableExtra(Intent.EXTRA_STREAM) != null);
        // The producer's "&" is escaped, so the report reads back as XML with the name whole.
        File xml = new File(RuntimeEnvironment.getApplication().getFilesDir(), "xml/report_ES12411_20200629_1646.txt");
        // Parsing would fail on a bare "&", so reading the whole name back shows the escaping.
        assertEquals("ACME & SONS", DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml)
                .getDocumentElement().getAttribute("rope_producer"));

        clickMenu(activity, R.id.action_save);
        // The offline copy keeps the report's own file name under files/csv/1.
        final File copy = new File(RuntimeEnvironment.getApplication().getFilesDir(), "csv/1/" + AUTO_JOB);
        waitUntil(copy::exists);
        waitUntil(() -> activity.getCurrentScreen() instanceof OnlineJobListFragment);

        tapReport(activity, "ORD-17");
        waitUntil(() -> shown(activity).contains("BEAM A"));
        clickMenu(activity, R.id.action_delete);
        confirm();
        // Deleting one of the two reports lowers the seeded count from 2 to 1.
        waitUntil(() -> !new File(reports, AUTO_JOB).exists() && machine.getRegister(Constants.REGISTER_RECORDINGS_COUNT[0]) == 1);
        waitUntil(() -> activity.getCurrentScreen() instanceof OnlineJobListFragment);
    }

    @Test
    public void anOfflineCopyIsListedEditedAndDeleted() throws Exception {
        MachineListActivity activity = openCard(R.id.onlineJobListParametersCard);
        tapReport(activity, "ORD-18");
        waitUntil(() -> shown(activity).contains("BEAM B"));
        clickMenu(activity, R.id.action_save);
        final File copy = new File(RuntimeEnvironment.getApplication().getFilesDir(), "csv/1/" + PLAIN_JOB);
        waitUntil(copy::exists);
        waitUntil(() -> activity.getCurrentScreen() instanceof OnlineJobListFragment);
        // Back goes to the machine menu, which holds the offline card.
        activity.onBackPressed();
        waitUntil(() -> activity.getCurrentScreen() instanceof MachineMenuFragment);
        run(300);

        activity.findViewById(R.id.offlineJobListParametersCard).performClick();
        run(300);
        tapReport(activity, "ORD-18");
        waitUntil(() -> shown(activity).contains("BEAM B"));
        clickMenu(activity, R.id.action_edit);
        // Changes the element field; the save that follows must write it into the copy.
        type(activity.findViewById(R.id.fragment_container), R.id.elementInput, "BEAM C");
        clickMenu(activity, R.id.action_save);
        waitUntil(() -> new String(Files.readAllBytes(copy.toPath()), StandardCharsets.US_ASCII).contains("BEAM C"));
        // PLAIN_JOB lacks the longer layout's fields, so nothing absent may be written as the text
        // "null".
        assertFalse(new String(Files.readAllBytes(copy.toPath()), StandardCharsets.US_ASCII).contains("null"));
        // Each row keeps its own formwork (fourth field), not the header's track.
        assertEquals("0", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.US_ASCII).split("\r\n")[1].split(";")[3]);

        clickMenu(activity, R.id.action_delete);
        confirm();
        waitUntil(() -> !copy.exists() && activity.getCurrentScreen() instanceof OfflineJobListFragment);
        assertEquals(activity.getString(R.string.successfullDeleteOfflineReportDialog), ShadowToast.getTextOfLatestToast());
        // Deleting the offline copy leaves the original on the machine.
        assertTrue(new File(reports, PLAIN_JOB).exists());
    }

    @Test
    public void allOfflineCopiesAreDeleted() throws Exception {
        // Puts the copy in place directly, without going through the save action.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "csv/1");
        folder.mkdirs();
        Files.copy(new File(reports, PLAIN_JOB).toPath(), new File(folder, PLAIN_JOB).toPath());
        MachineListActivity activity = openCard(R.id.offlineJobListParametersCard);
        final ViewGroup list = activity.findViewById(R.id.jobListRecylerView);
        waitUntil(() -> list.getChildCount() == 1);

        clickMenu(activity, R.id.action_clear_all);
        confirm();
        // The folder may be removed, so list() may return null.
        waitUntil(() -> folder.list() == null || folder.list().length == 0);
    }
}
