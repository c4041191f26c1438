/*
 * Turns one semicolon-separated job record into an in-memory model and can write it back as XML or
 * as the same CSV layout. The constructor that takes the text calls parseCSVString once. That call
 * reads a header line, an optional line of up to six automatic-job groups, then detail rows until
 * a stop marker. getXmlString and getCsvString both read the same shared fields, so anything
 * changed through the setters appears in both outputs. Three flags feed hasAnomalies: a load
 * mismatch, a quantity mismatch and each AutoJobRow's warn value.
 */
package cloud.jallefen.contecprestressingcontrol.model;

import android.util.Log;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class JobDetailsInfo {

    private String xmlString;
    private ArrayList<JobDetailRow> jobDetailRows;
    private String csvString;

    private String jobDate;
    private String machineSerial;
    private String ropeProducer;
    private String track;
    private String order;
    private String element;
    private String draw;
    private String expectedLoad;
    private String ropeNumber;
    private String ropeCertificate;
    private String realLoad;
    private String check;
    private String approved;

    private String model; //ricetta
    private String formwork; // stampo

    private String ropeLot;
    private String ropeRoll;
    private String csvFilename;
    /**
     * The parsed text split into lines: index 0 is the header, index 1 is the automatic-job line
     * only when useAuto is "1", and the detail rows follow.
     */
    private String[] csvData;

    private String elEnabled;
    private String length;
    private String elongFactor;
    private String useAuto;
    /**
     * Taken from field 0 of the automatic-job line and compared as text with expectedLoad to set
     * warningTheoricLoad.
     */
    private String techExpectedLoad;

    /**
     * Header field 16, kept only so getCsvString can write it back in the same position.
     */
    private String controlBit;

    /**
     * Always six entries, numbered 1 to 6, when built from CSV; parseCSVString fills them by
     * index, so it relies on them already existing.
     */
    private ArrayList<AutoJobRow> autoJobRows;
    /**
     * Width of one automatic-job group. Group i spans fields 5i+1 to 5i+5: for i = 2 these are
     * jack at 11, section at 12, qty at 13, real qty at 14 and warn at 15.
     */
    private static final int AUTO_JOB_OFFSET = 5;

    private static final int MAX_AUTO_JOBS = 6;

    /**
     * Set when techExpectedLoad and expectedLoad differ as strings; parseCSVString resets it,
     * while the two setters can only raise it.
     */
    private boolean warningTheoricLoad;
    /**
     * Set when the summed group quantities differ from the number of detail rows parsed.
     */
    private boolean warningTotalJobQuantity;

    /**
     * Sum of the qty fields of the groups that were filled; a qty that is not an integer adds
     * nothing.
     */
    private int theoricTotalQty;

    /**
     * The lists and the six placeholder AutoJobRow objects must exist before parseCSVString runs,
     * because the parser writes into autoJobRows.get(i) and adds to jobDetailRows.
     */
    public JobDetailsInfo(String csvString, String csvFilename) {
        super();
        this.csvString = csvString;
        this.csvFilename = csvFilename;

        jobDetailRows = new ArrayList<>();
        autoJobRows = new ArrayList<>();

        for (int i = 0; i < MAX_AUTO_JOBS; i++) {
            autoJobRows.add(new AutoJobRow(i + 1));
        }

        parseCSVString();
    }

    /**
     * Builds an empty record without parsing: autoJobRows is not created here, and every header
     * field starts as null.
     */
    public JobDetailsInfo() {
        super();
        jobDetailRows = new ArrayList<>();
    }

    /**
     * Builds one WORKHEADER element whose attributes carry the header fields, followed by one
     * empty ROW element for each detail row in list order.
     */
    public String getXmlString() {
        StringBuffer sb = new StringBuffer();

        sb.append("<WORKHEADER");
        // Free-text header fields go through escapeXml. escapeXml returns null for null, and
        // StringBuffer writes that as the text null.
        sb.append(" " + "data" + "=\"");
        sb.append(escapeXml(jobDate));
        sb.append("\"");
        sb.append(" " + "machine_serial" + "=\"");
        sb.append(escapeXml(machineSerial));
        sb.append("\"");
        sb.append(" " + "rope_producer" + "=\"");
        sb.append(escapeXml(ropeProducer));
        sb.append("\"");
        sb.append(" " + "rope_lot" + "=\"");
        sb.append(escapeXml(ropeLot));
        sb.append("\"");
        sb.append(" " + "rope_roll" + "=\"");
        sb.append(escapeXml(ropeRoll));
        sb.append("\"");
        sb.append(" " + "rope_certificate" + "=\"");
        sb.append(escapeXml(ropeCertificate));
        sb.append("\"");
        sb.append(" " + "track" + "=\"");
        sb.append(escapeXml(track));
        sb.append("\"");
        sb.append(" " + "order" + "=\"");
        sb.append(escapeXml(order));
        sb.append("\"");
        sb.append(" " + "element" + "=\"");
        sb.append(escapeXml(element));
        sb.append("\" ");
        sb.append(" " + "draw" + "=\"");
        sb.append(escapeXml(draw));
        sb.append("\"");
        sb.append(" " + "expected_load" + "=\"");
        sb.append(escapeXml(expectedLoad));
        sb.append("\"");
        sb.append(" " + "rope_number" + "=\"");
        sb.append(escapeXml(ropeNumber));
        sb.append("\"");
        sb.append(" " + "real_load" + "=\"");
        sb.append(escapeXml(realLoad));
        sb.append("\"");
        // check and approved are appended as they are, without escaping; a null value leaves the
        // attribute empty.
        sb.append(" " + "check" + "=\"");
        if(check != null)
            sb.append(check);
        sb.append("\"");
        sb.append(" " + "approved" + "=\"");
        if(approved != null)
            sb.append(approved);
        sb.append("\"");
        sb.append(" " + "machine" + "=\"");
        sb.append(model);
        sb.append("\"");
        // The container attribute repeats the track value already written above.
        sb.append(" " + "container" + "=\"");
        sb.append(escapeXml(track));
        sb.append("\"");
        sb.append(" " + "el_enabled" + "=\"");
        // This replaces a null or empty elEnabled in the object itself with "0", so getCsvString
        // called afterwards writes 0 in that field.
        if(elEnabled == null || elEnabled.equals(""))
            elEnabled = "0";

        sb.append(elEnabled);
        sb.append("\"");
        sb.append(" " + "lenght" + "=\"");
        if (length != null)
            sb.append(length);

        sb.append("\"");
        sb.append(" " + "elong_factor" + "=\"");

        if (elongFactor != null)
            sb.append(elongFactor);

        sb.append("\"");

        sb.append(" " + "use_auto" + "=\"");
        if (useAuto != null)
            sb.append(useAuto);
        sb.append("\"");

        sb.append(" " + "tech_expected_load" + "=\"");
        if (techExpectedLoad != null)
            sb.append(techExpectedLoad);
        sb.append("\"");

        // After parsing, useAuto is always "1", "0" or "-1" and never null. Records from the CSV
        // constructor therefore emit all six l1 to l6 groups even when automatic jobs are off.
        if (useAuto != null) {
            for(AutoJobRow autoRow : autoJobRows) {

                sb.append(" " + "l" + autoRow.number + "_jack" + "=\"");
                if(autoRow.getJack() != null)
                    sb.append(autoRow.getJack());
                sb.append("\"");

                sb.append(" " + "l" + autoRow.number + "_qty" + "=\"");
                if(autoRow.getQty() != null)
                    sb.append(autoRow.getQty());
                sb.append("\"");

                sb.append(" " + "l" + autoRow.number + "_real_qty" + "=\"");
                if(autoRow.getReal_qty() != null)
                    sb.append(autoRow.getReal_qty());
                sb.append("\"");

                sb.append(" " + "l" + autoRow.number + "_section" + "=\"");
                if(autoRow.getSection() != null)
                    sb.append(autoRow.getSection());
                sb.append("\"");

                sb.append(" " + "l" + autoRow.number + "_expected_load" + "=\"");
                if(autoRow.getExpectedLoad() != null)
                    sb.append(autoRow.getExpectedLoad());
                sb.append("\"");

                sb.append(" " + "l" + autoRow.number + "_warn" + "=\"");
                if(autoRow.getWarn() != null)
                    sb.append(autoRow.getWarn());
                sb.append("\"");
            }
        }

        sb.append(">");

        // Detail values are written from the stored strings. The numeric ones go through
        // Utility.formatStringNumber, with 0 for loads, 2 for error and 1 for elongation and
        // partial load as the second argument.
        for (JobDetailRow row : jobDetailRows) {
            sb.append("<ROW");
            sb.append(" " + "number" + "=\"");
            sb.append(row.number);
            sb.append("\" ");
            // dateTime is already the dd/MM/yy HH:mm text that parseCSVString produced in GMT.
            sb.append(" " + "datetime" + "=\"");
            sb.append(row.dateTime);
            sb.append("\" ");
            sb.append(" " + "container" + "=\"");
            sb.append(escapeXml(row.container));
            sb.append("\" ");
            sb.append(" " + "gun" + "=\"");
            sb.append(row.gun);
            sb.append("\" ");
            sb.append(" " + "rope_section" + "=\"");
            sb.append(row.ropeSection);
            sb.append("\" ");
            sb.append(" " + "expected_load" + "=\"");
            sb.append(Utility.formatStringNumber(row.expectedLoad,0));
            sb.append("\" ");
            sb.append(" " + "real_load" + "=\"");
            sb.append(Utility.formatStringNumber(row.realLoad,0));
            sb.append("\" ");
            sb.append(" " + "error" + "=\"");
            sb.append(Utility.formatStringNumber(row.error,2));
            sb.append("\" ");
            sb.append(" " + "note" + "=\"");
            if (row.note != null)
                sb.append(row.note);
            sb.append("\" ");
            sb.append(" " + "elong" + "=\"");
            sb.append(Utility.formatStringNumber(row.elongation,1));
            sb.append("\" ");
            sb.append(" " + "elong_theor" + "=\"");
            if (row.elongationTheor != null)
            {
                sb.append(Utility.formatStringNumber(row.elongationTheor,1));
            }
            sb.append("\" ");
            sb.append(" " + "partial_load" + "=\"");
            // An empty partial load is left out entirely rather than passed to the formatter.
            if (row.partialLoad != null && !row.partialLoad.equals("")){
                sb.append(Utility.formatStringNumber(row.partialLoad,1));
            }
            sb.append("\" ");

            sb.append(">");
            sb.append("</ROW>");
        }

        sb.append("</WORKHEADER>");

        return sb.toString();
    }

    /**
     * The ampersand is replaced first so the entities added afterwards are not escaped twice. For
     * example, "a&<b" becomes "a&amp;&lt;b", whereas doing & last would turn &lt; into &amp;lt;.
     */
    private static String escapeXml(String s) {
        if (s == null)
            return null;
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Reads the part of csvFilename before the first underscore as Unix seconds and formats that
     * instant as yyyyMMdd_HHmm in GMT. For example, "12345_x.csv" gives "12345", which becomes
     * 12345000 ms.
     */
    public String getDateFromFilename(){
        String str = csvFilename;
        int pos = str.indexOf("_");
        if (pos > -1)
            str = str.substring(0, pos);

        str = str.replace(".csv", "");

        // Anything other than digits left after removing ".csv" makes Long.parseLong throw
        // NumberFormatException, which this method does not catch.
        Date d = new Date((Long.parseLong(str)*1000));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmm");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(d);
    }

    private void parseCSVString() {

        // The pattern accepts both \n and \r\n line endings, so the \r\n lines that getCsvString
        // writes split back cleanly.
        csvData = csvString.split("\\r?\\n");
        // The limit of -1 keeps trailing empty fields, so the positions stay fixed. A header
        // ending in "TRUE;", as getCsvString writes it, yields one extra empty last field.
        String[] header = csvData[0].split(";",-1);

        // * Log info vari file CSV da ftp
        Log.e("FTP_CSV",csvData[0]);

        // Fields 0 to 16 are read without a length check, so a header with fewer than 17 fields
        // throws ArrayIndexOutOfBoundsException out of the constructor.
        ropeProducer = header[0];
        order = header[1];
        ropeLot = header[2];
        ropeRoll = header[3];
        ropeCertificate = header[4];
        track = header[5];
        element = header[6];
        draw = header[7];

        // Day, month and year fields are joined with slashes, which is the dd/MM/yy shape that
        // getCsvString parses to split them again.
        jobDate = header[8] + "/" + header[9] + "/" + header[10];

        expectedLoad = header[11];
        machineSerial = header[12];
        ropeNumber = header[13];
        realLoad = header[14];

        model = header[15];
        controlBit = header[16];

        // Fields 17 to 19 are optional and become empty strings when absent, so the getters and
        // the CSV writer never see null for them after parsing.
        if(header.length>17)
            elEnabled = header[17];
        else
            elEnabled = "";

        if(header.length>18)
            length = header[18];
        else
            length = "";
        if(header.length>19)
            elongFactor = header[19];
        else
            elongFactor  = "";

        // Only the exact text "TRUE" enables automatic jobs. Any other value gives "0", and a
        // missing field gives "-1", which every check here treats the same as "0".
        if (header.length>20)
            useAuto = header[20].equals("TRUE") ? "1" : "0";
        else
            useAuto = "-1";

        // Timestamps are formatted in GMT so that getCsvString, parsing with the same pattern and
        // zone, gets back the same minute.
        final SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy HH:mm");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        int row;

        theoricTotalQty = 0;
        warningTheoricLoad = false;

        if (useAuto.equals("1")) {

            // Seconda riga: intestazione lavori automatici
            row = 2;
            String[] headerAutoJob = csvData[1].split(";", -1);

            Log.e("FTP_CSV",csvData[1]);

            // The comparison is between strings, so "100" and "100.0" count as different and raise
            // the warning.
            techExpectedLoad = headerAutoJob[0];
            try {
                if(!techExpectedLoad.equals(expectedLoad))
                    warningTheoricLoad = true;
            }catch (Exception e){}

            for (int i = 0; i < MAX_AUTO_JOBS; i++) {
                // A group is used only if its warn field (index 5i+5) exists and its jack field is
                // neither empty nor "0". Unused groups keep the empty strings from the AutoJobRow
                // constructor.
                if (headerAutoJob.length > (i * AUTO_JOB_OFFSET) + AUTO_JOB_OFFSET &&
                        (!headerAutoJob[(i * AUTO_JOB_OFFSET) + 1].equals("") &&
                                !headerAutoJob[(i * AUTO_JOB_OFFSET) + 1].equals("0"))) {

                    autoJobRows.get(i).setJack(headerAutoJob[(i * 5) + 1]);
                    autoJobRows.get(i).setSection(headerAutoJob[(i * 5) + 2]);
                    autoJobRows.get(i).setQty(headerAutoJob[(i * 5) + 3]);
                    autoJobRows.get(i).setReal_qty(headerAutoJob[(i * 5) + 4]);
                    autoJobRows.get(i).setWarn(headerAutoJob[(i * AUTO_JOB_OFFSET) + AUTO_JOB_OFFSET]);

                    // A qty that is not an integer is skipped, so it lowers the total and can
                    // trigger warningTotalJobQuantity.
                    try {
                        // Somma le quantita teoriche
                        theoricTotalQty += Integer.parseInt(headerAutoJob[(i * 5) + 3]);
                    }
                    catch (Exception e){
                    }
                }

            }

        } else {
            row = 1;
        }

        // Every remaining line is read until the stop marker. Each row needs at least nine fields,
        // or indexing throws.
        for (int i = row; i < csvData.length; i++) {
            String[] dataRow = csvData[i].split(";", -1);

            // A row whose second field is "0" ends the job, and any lines after it are ignored.
            if (dataRow[1].equals("0")) break;

            // Formwork is read from the first detail row, whichever line that row is on.
            if (i == row) formwork = dataRow[3];

            // The row number must be an integer; anything else throws NumberFormatException out of
            // the constructor.
            JobDetailRow jobRow = new JobDetailRow(Integer.parseInt(dataRow[1]));

            // Field 2 is Unix seconds, multiplied by 1000 for the millisecond-based Date.
            Date d = new Date((Long.parseLong(dataRow[2])*1000));

            // * Log info vari file CSV da ftp
            Log.e("FTP_CSV",csvData[i]);

            jobRow.dateTime = formatter.format(d);
            // container is copied from the header track for every row, not read from the row
            // itself.
            jobRow.container = track;
            jobRow.gun = dataRow[4];
            jobRow.ropeSection = dataRow[5];
            jobRow.expectedLoad = dataRow[6];
            jobRow.realLoad = dataRow[7];
            jobRow.error = dataRow[8];

            // Fields 9 to 11 are optional; when absent they stay null, and getCsvString writes
            // empty fields for them.
            if (dataRow.length > 9)
                jobRow.elongation = dataRow[9];
            if (dataRow.length > 10)
                jobRow.elongationTheor = dataRow[10];
            if (dataRow.length > 11)
                jobRow.partialLoad = dataRow[11];

            jobDetailRows.add(jobRow);
        }

        // Compares the summed theoretical quantity with the number of detail rows parsed. Without
        // an auto line there is no theoretical total, so the check is skipped.
        warningTotalJobQuantity = false;
        // Example: groups with qty 4 and 3 give a total of 7, so 6 parsed rows raise the warning
        // while 7 rows do not.
        if (useAuto.equals("1") && !(theoricTotalQty == jobDetailRows.size())) {
            warningTotalJobQuantity = true;
        }

    }

    /**
     * Rebuilds the text in the field order that parseCSVString reads, and also stores the result
     * in csvString.
     */
    public String getCsvString() {
        StringBuffer sb = new StringBuffer();

        final String DELIM = ";";

        sb.append(ropeProducer);
        sb.append(DELIM);
        sb.append(order);
        sb.append(DELIM);
        sb.append(ropeLot);
        sb.append(DELIM);
        sb.append(ropeRoll);
        sb.append(DELIM);
        sb.append(ropeCertificate);
        sb.append(DELIM);
        sb.append(track);
        sb.append(DELIM);

        sb.append(element);
        sb.append(DELIM);
        sb.append(draw);
        sb.append(DELIM);

        // Separa la data in giorno, mese e anno
        final SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy");
        // The joined jobDate is split back into day, month and year. A header with day 05 and
        // month 03 comes back as 5 and 3, without leading zeros. If parsing fails, for example
        // because jobDate is null, three zeros are written instead.
        try {
            Date myDate = formatter.parse(jobDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);

            int day = calendar.get(Calendar.DAY_OF_MONTH);
            sb.append(day);
            sb.append(DELIM);
            int month = calendar.get(Calendar.MONTH) + 1;
            sb.append(month);
            sb.append(DELIM);
            SimpleDateFormat sdf = new SimpleDateFormat("yy");
            sb.append(sdf.format(calendar.getTime()));
            sb.append(DELIM);
        }catch (Exception e){

            sb.append(0);
            sb.append(DELIM);
            sb.append(0);
            sb.append(DELIM);
            sb.append(0);
            sb.append(DELIM);
        }

        sb.append(expectedLoad);
        sb.append(DELIM);
        sb.append(machineSerial);
        sb.append(DELIM);
        sb.append(ropeNumber);
        sb.append(DELIM);
        sb.append(realLoad);
        sb.append(DELIM);
        sb.append(model);
        sb.append(DELIM);
        sb.append(controlBit);
        sb.append(DELIM);
        sb.append(elEnabled);
        sb.append(DELIM);
        sb.append(length);
        sb.append(DELIM);
        sb.append(elongFactor);
        sb.append(DELIM);
        // "0" and "-1" both become FALSE, so a source file without field 20 gains that field on
        // output. A null value leaves the field empty.
        if (useAuto != null)
            sb.append(useAuto.equals("1") ? "TRUE" : "FALSE");
        sb.append(DELIM);
        sb.append("\r\n");

        if (useAuto != null && useAuto.equals("1")) {
            sb.append(techExpectedLoad);
            sb.append(DELIM);
            for(int i = 0; i<autoJobRows.size(); i++){
                // jack starts as an empty string, not null, so unused groups are still written as
                // five empty fields. This keeps every group aligned with the parser's five-field
                // offset.
                if(autoJobRows.get(i).getJack() != null)
                {
                    if (!autoJobRows.get(i).getJack().equals("") || !autoJobRows.get(i).getJack().equals("0"))
                    {
                        sb.append(autoJobRows.get(i).getJack());
                        sb.append(DELIM);
                        sb.append(autoJobRows.get(i).getSection());
                        sb.append(DELIM);
                        sb.append(autoJobRows.get(i).getQty());
                        sb.append(DELIM);
                        sb.append(autoJobRows.get(i).getReal_qty());
                        sb.append(DELIM);
                        sb.append(autoJobRows.get(i).getWarn());
                        sb.append(DELIM);
                    }
                }
            }
            sb.append("\r\n");
        }

        // Parses the stored minute-level text back to seconds, so any seconds in the original
        // stamp are lost. For example, a stamp 59 s into a minute comes back 59 s lower.
        final SimpleDateFormat formatterTimeStamp = new SimpleDateFormat("dd/MM/yy HH:mm");
        formatterTimeStamp.setTimeZone(TimeZone.getTimeZone("GMT"));

        for(int i = 0; i<jobDetailRows.size();i++){
            JobDetailRow row = jobDetailRows.get(i);
            // Field 0 is written as 0 and is not read by the parser. The row number goes in field
            // 1, so a row numbered 0 would act as the stop marker when the text is parsed again.
            sb.append(0);
            sb.append(DELIM);
            sb.append(row.number);
            sb.append(DELIM);
            try {
                Date myDate = formatterTimeStamp.parse(row.dateTime);
                sb.append((myDate.getTime())/1000);
            }catch (Exception e){
                sb.append(0);
            }
            sb.append(DELIM);
            // The single formwork value read from the first detail row is written to every row.
            sb.append(formwork);
            sb.append(DELIM);
            sb.append(row.gun);
            sb.append(DELIM);
            sb.append(row.ropeSection);
            sb.append(DELIM);
            sb.append(row.expectedLoad);
            sb.append(DELIM);
            sb.append(row.realLoad);
            sb.append(DELIM);
            sb.append(row.error);
            sb.append(DELIM);
            if (row.elongation != null)
                sb.append(row.elongation);
            sb.append(DELIM);
            if (row.elongationTheor != null)
                sb.append(row.elongationTheor);
            sb.append(DELIM);
            if (row.partialLoad != null)
                sb.append(row.partialLoad);
            sb.append(DELIM);
            sb.append("\r\n");

        }

        csvString = sb.toString();
        return csvString;
    }

    /**
     * Returns 0 when jobDetailRows is null, which happens only if null is passed to
     * setJobDetailRows.
     */
    public int getJobDetailRowsCount() {
        if (jobDetailRows != null) {
            return jobDetailRows.size();
        } else {
            return 0;
        }
    }

    public void setCsvString(String csvString) {
        this.csvString = csvString;
    }

    public String getJobDate() {
        return jobDate;
    }

    public void setJobDate(String jobDate) {
        this.jobDate = jobDate;
    }

    public String getMachineSerial() {
        return machineSerial;
    }

    public void setMachineSerial(String machineSerial) {
        this.machineSerial = machineSerial;
    }

    public String getRopeProducer() {
        return ropeProducer;
    }

    public void setRopeProducer(String ropeProducer) {
        this.ropeProducer = ropeProducer;
    }

    public String getRopeLot() {
        return ropeLot;
    }

    public void setRopeLot(String ropeLot) {
        this.ropeLot = ropeLot;
    }

    public String getRopeRoll() {
        return ropeRoll;
    }

    public void setRopeRoll(String ropeRoll) {
        this.ropeRoll = ropeRoll;
    }

    public String getRopeCertificate() {
        return ropeCertificate;
    }

    public void setRopeCertificate(String ropeCertificate) {
        this.ropeCertificate = ropeCertificate;
    }

    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getElement() {
        return element;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getExpectedLoad() {
        return expectedLoad;
    }

    /**
     * When techExpectedLoad is null, equals throws a NullPointerException that is caught, so the
     * flag is unchanged. The setter can raise the flag but never lowers it.
     */
    public void setExpectedLoad(String expectedLoad) {
        this.expectedLoad = expectedLoad;
        try {
            if(!techExpectedLoad.equals(expectedLoad))
                warningTheoricLoad = true;
        }catch (Exception e){}
    }

    public String getRopeNumber() {
        return ropeNumber;
    }

    public void setRopeNumber(String ropeNumber) {
        this.ropeNumber = ropeNumber;
    }

    public String getRealLoad() {
        return realLoad;
    }

    public void setRealLoad(String realLoad) {
        this.realLoad = realLoad;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getFormwork() {
        return formwork;
    }

    public void setFormwork(String formwork) {
        this.formwork = formwork;
    }

    public ArrayList<JobDetailRow> getJobDetailRows() {
        return jobDetailRows;
    }

    public void setJobDetailRows(ArrayList<JobDetailRow> jobDetailRows) {
        this.jobDetailRows = jobDetailRows;
    }

    /**
     * One parsed detail line, created by parseCSVString in file order; as an inner class, each
     * instance belongs to an enclosing JobDetailsInfo.
     */
    public class JobDetailRow {

        private int number;
        private String dateTime;
        private String container;
        private String gun;
        private String ropeSection;
        private String expectedLoad;
        private String realLoad;
        private String error;
        private String note;
        private String elongation;
        private String elongationTheor;
        private String partialLoad;

        public JobDetailRow(int number) {
            super();

            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getContainer() {
            return container;
        }

        public void setContainer(String container) {
            this.container = container;
        }

        public String getGun() {
            return gun;
        }

        public void setGun(String gun) {
            this.gun = gun;
        }

        public String getRopeSection() {
            return ropeSection;
        }

        public void setRopeSection(String ropeSection) {
            this.ropeSection = ropeSection;
        }

        public String getExpectedLoad() {
            return expectedLoad;
        }

        public void setExpectedLoad(String expectedLoad) {
            this.expectedLoad = expectedLoad;
        }

        public String getRealLoad() {
            return realLoad;
        }

        public void setRealLoad(String realLoad) {
            this.realLoad = realLoad;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getElongation() {
            return elongation;
        }

        public void setElongation(String elongation) {
            this.elongation = elongation;
        }

        public String getElongationTheor() {
            return elongationTheor;
        }

        public void setElongationTheor(String elongationTheor) {
            this.elongationTheor = elongationTheor;
        }

        /**
         * A null partialLoad is replaced by an empty string in the field itself, so later reads
         * and getCsvString see "" from then on.
         */
        public String getPartialLoad() {
            if (partialLoad == null)
                partialLoad = "";
            return partialLoad;
        }

        public void setPartialLoad(String partialLoad) {
            this.partialLoad = partialLoad;
        }
    }

    public String getElEnabled() {
        return elEnabled;
    }

    public void setElEnabled(String elEnabled) {
        this.elEnabled = elEnabled;
    }

    /**
     * Only the exact text "1" counts as enabled; null, empty and "0" all give false.
     */
    public Boolean getElEnabledBoolean() {
        if (elEnabled != null && elEnabled.equals("1"))
            return true;
        else return false;
    }

    /**
     * Never returns null, which lets callers put the value straight into text fields.
     */
    public String getLength() {
        if (length == null)
            return "";
        else
            return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getElongFactor() {
        if (elongFactor == null)
            return "";
        else
            return elongFactor;
    }

    public void setElongFactor(String elongFactor) {
        this.elongFactor = elongFactor;
    }

    public String getUseAuto() {
        return useAuto;
    }

    /**
     * Only "1" is true, so both "-1" (field absent) and "0" (field not TRUE) report automatic mode
     * as off.
     */
    public boolean enabledUseAuto() {
        if (useAuto == null)
            return false;
        else
            return useAuto.equals("1");
    }

    public void setUseAuto(String useAuto) {
        this.useAuto = useAuto;
    }

    public String getTechExpectedLoad() {
        return techExpectedLoad;
    }

    /**
     * Mirrors setExpectedLoad: a null argument throws inside the try and leaves the flag as it
     * was.
     */
    public void setTechExpectedLoad(String techExpectedLoad) {
        this.techExpectedLoad = techExpectedLoad;
        try {
            if (!techExpectedLoad.equals(expectedLoad))
                warningTheoricLoad = true;
        }catch (Exception e){}

    }

    public ArrayList<AutoJobRow> getAutoJobRows() {
        return autoJobRows;
    }

    /**
     * Checks the load flag, then the quantity flag, then each AutoJobRow's warn flag, and returns
     * at the first one that is set. It reads only stored flags and computes nothing anew.
     */
    public boolean hasAnomalies() {

        if (warningTheoricLoad)
            return true;

        if (warningTotalJobQuantity)
            return true;


        for (AutoJobRow row : autoJobRows) {
            if (row.isWarningAnomaly()) {
                return true;
            }
        }

        return false;
    }

    public boolean isWarningTotalJobQuantity() {
        return warningTotalJobQuantity;
    }

    public boolean isWarningTheoricLoad() {
        return warningTheoricLoad;
    }

    public int getTheoricTotalQty() {
        return theoricTotalQty;
    }

    /**
     * One of the six automatic-job groups; number is its 1-based position and becomes the l1 to l6
     * attribute prefix in getXmlString.
     */
    public class AutoJobRow {
        private int number;
        private String jack;
        private String qty;
        private String real_qty;
        private String section;
        private String expectedLoad;
        private String warn;
        private boolean warningAnomaly;

        public boolean isWarningAnomaly() {
            return warningAnomaly;
        }

        public void setWarningAnomaly(boolean warningAnomaly) {
            this.warningAnomaly = warningAnomaly;
        }

        /**
         * Every text field starts as an empty string, so unused groups produce empty attributes
         * and empty CSV fields rather than null ones.
         */
        public AutoJobRow(int n) {
            this.number = n;
            this.jack = "";
            this.qty = "";
            this.real_qty = "";
            this.section = "";
            this.expectedLoad = "";
            this.warn = "";
            this.warningAnomaly = false;
        }

        public int getNumber() {
            return number;
        }

        public String getJack() {
            return jack;
        }

        public void setJack(String jack) {
            this.jack = jack;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getReal_qty() {
            return real_qty;
        }

        public void setReal_qty(String real_qty) {
            this.real_qty = real_qty;
        }

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
        }

        /**
         * Uses the section text as an index into
         * Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE. A non-numeric or out-of-range
         * section gives an empty string.
         */
        public String getSectionSize() {
            try {
                return Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[Integer.parseInt(section)];
            }catch (Exception e){
                return "";
            }
        }

        /**
         * parseCSVString does not fill this value, so it stays empty unless setExpectedLoad is
         * called.
         */
        public String getExpectedLoad() {
            return expectedLoad;
        }

        public void setExpectedLoad(String expectedLoad) {
            this.expectedLoad = expectedLoad;
        }

        public String getWarn() {
            return warn;
        }

        /**
         * The anomaly flag is reset first and set again only for "1". A null warn throws inside
         * the try and leaves the flag false.
         */
        public void setWarn(String warn) {
            this.warn = warn;
            warningAnomaly = false;

            try {
                if(warn.equals("1"))
                    warningAnomaly = true;
            }catch (Exception e){}
        }
    }

}
