package cloud.jallefen.contecprestressingcontrol.model;

import cloud.jallefen.contecprestressingcontrol.App;
import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * This class is a snapshot of the machine's PLC state: status bits, real-time force values, four
 * jacks, dates and raw backup register sections. Several getters resolve text from the app
 * resources, so they need App's context to be available.
 */
public class ParametersInfo {

    /**
     * Both constant arrays are indexed by the same section number and must stay aligned. A null
     * section fails on unboxing and an index outside the arrays throws; either one falls back to
     * the localized data-not-available text. Otherwise index i yields the name at i followed by
     * its area, as "NAME(AREA mmq)". The other five recipe getters do the same for their own
     * section.
     */
    public String getRecipe1SectionString() {
        try {
            return Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[recipe1Section] + "(" + Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[recipe1Section] + " mmq)";
        } catch (Exception e) {
            return App.getContext().getResources().getString(R.string.data_not_available);
        }
    }

    public String getRecipe2SectionString() {
        try {
            return Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[recipe2Section] + "(" + Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[recipe2Section] + " mmq)";
        } catch (Exception e) {
            return App.getContext().getResources().getString(R.string.data_not_available);
        }
    }

    public String getRecipe3SectionString() {
        try {
            return Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[recipe3Section] + "(" + Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[recipe3Section] + " mmq)";
        } catch (Exception e) {
            return App.getContext().getResources().getString(R.string.data_not_available);
        }
    }

    public String getRecipe4SectionString() {
        try {
            return Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[recipe4Section] + "(" + Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[recipe4Section] + " mmq)";
        } catch (Exception e) {
            return App.getContext().getResources().getString(R.string.data_not_available);
        }
    }

    public String getRecipe5SectionString() {
        try {
            return Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[recipe5Section] + "(" + Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[recipe5Section] + " mmq)";
        } catch (Exception e) {
            return App.getContext().getResources().getString(R.string.data_not_available);
        }
    }

    public String getRecipe6SectionString() {
        try {
            return Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[recipe6Section] + "(" + Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[recipe6Section] + " mmq)";
        } catch (Exception e) {
            return App.getContext().getResources().getString(R.string.data_not_available);
        }
    }

    private Integer activeJack;
    private String activeJackName;
    private String activeJackStrandSection;
    private String activeJackStrand;
    private String machineModel;
    private String runningStatus;
    private String date;
    private String datePlc;
    private String timePlc;
    private String totalStressingLoad;
    private String totalStrands;
    private String theoreticalTotal;
    private Integer jacksNumber;
    private Integer recipe6Section;
    private Integer recipe6Qty;
    private Integer recipe5Section;
    private Integer recipe4Section;
    private Integer recipe3Section;
    private Integer recipe2Section;
    private Integer recipe1Section;
    private Boolean runBit;
    private Boolean inWorkingBit;
    private Boolean inCalibrationBit;
    private Boolean inRunningBit;
    private Boolean inTensioningBit;
    private Boolean inPrewarmingBit;
    private Boolean inStressingBit;
    private Boolean inPrestressingBit;
    private Boolean inPSelPreTestBit;
    private Boolean inAlarmBit;
    //Real-time data
    private Double pressureRealtime;
    private Double forceActRealtime;
    private Double forceSetRealtime;
    private Double forceMemRealtime;
    private Double errorRealtime;
    //Hold all jacks of the PLC
    private JackObject jack1 = new JackObject();
    private JackObject jack2 = new JackObject();
    private JackObject jack3 = new JackObject();
    private JackObject jack4 = new JackObject();
    private Integer dateDay;
    private Integer dateMonth;
    private Integer dateYear;
    //PLC date and time
    private int dayPlc;
    private int monthPlc;
    private int yearPlc;
    private int hourPlc;
    private int minutePlc;
    private int secondPlc;
    /**
     * There is one slot per backup section, 22 in all. A slot stays null until filled and is
     * skipped when the registers are concatenated.
     */
    private short[][] blobBackupDataCollection = new short[22][];

    public void setRecipe6Section(Integer recipe6Section) {
        this.recipe6Section = recipe6Section;
    }

    public Integer getRecipe6Qty() {
        return recipe6Qty;
    }

    public void setRecipe6Qty(Integer recipe6Qty) {
        this.recipe6Qty = recipe6Qty;
    }

    public Integer getDateMonth() {
        return dateMonth;
    }

    /**
     * The date is rebuilt from its parts without zero padding, so day 5, month 3 and year 2024
     * give "5/3/2024". A part that is still null prints as "null".
     */
    public void setDateMonth(Integer dateMonth) {
        this.dateMonth = dateMonth;
        this.date = this.dateDay + "/" + this.dateMonth + "/" + this.dateYear;
    }

    public Integer getDateYear() {
        return dateYear;
    }

    public void setDateYear(Integer dateYear) {
        this.dateYear = dateYear;
        this.date = this.dateDay + "/" + this.dateMonth + "/" + this.dateYear;
    }

    public String getTheoreticalTotal() {
        return theoreticalTotal;
    }

    public void setTheoreticalTotal(String theoreticalTotal) {
        this.theoreticalTotal = theoreticalTotal;
    }


    public String getTotalStrands() {
        return totalStrands;
    }

    /**
     * This appends the character 1 to the string instead of adding one, so "12" becomes "121" and
     * a null count gives "null1".
     */
    public String getNTiroCorrente() {
        return totalStrands + "1";
    }

    public void setTotalStrands(String totalStrands) {
        this.totalStrands = totalStrands;
    }

    public String getTotalStressingLoad() {
        return totalStressingLoad;
    }

    public void setTotalStressingLoad(String totalStressingLoad) {
        this.totalStressingLoad = totalStressingLoad;
    }

    public Boolean getRunBit() {
        return runBit;
    }

    public void setRunBit(Boolean runBit) {
        this.runBit = runBit;
    }

    public Boolean getInWorkingBit() {
        return inWorkingBit;
    }

    public void setInWorkingBit(Boolean inWorkingBit) {
        this.inWorkingBit = inWorkingBit;
    }

    public Boolean getInCalibrationBit() {
        return inCalibrationBit;
    }

    public void setInCalibrationBit(Boolean inCalibrationBit) {
        this.inCalibrationBit = inCalibrationBit;
    }

    public Boolean getInRunningBit() {
        return inRunningBit;
    }

    public void setInRunningBit(Boolean inRunningBit) {
        this.inRunningBit = inRunningBit;
    }

    public Boolean getInTensioningBit() {
        return inTensioningBit;
    }

    public void setInTensioningBit(Boolean inTensioningBit) {
        this.inTensioningBit = inTensioningBit;
    }

    public Boolean getInPrewarmingBit() {
        return inPrewarmingBit;
    }

    public void setInPrewarmingBit(Boolean inPrewarmingBit) {
        this.inPrewarmingBit = inPrewarmingBit;
    }

    public Boolean getInStressingBit() {
        return inStressingBit;
    }

    public void setInStressingBit(Boolean inStressingBit) {
        this.inStressingBit = inStressingBit;
    }

    public Boolean getInPrestressingBit() {
        return inPrestressingBit;
    }

    public void setInPrestressingBit(Boolean inPrestressingBit) {
        this.inPrestressingBit = inPrestressingBit;
    }

    public Boolean getInPSelPreTestBit() {
        return inPSelPreTestBit;
    }

    public void setInPSelPreTestBit(Boolean inPSelPreTestBit) {
        this.inPSelPreTestBit = inPSelPreTestBit;
    }

    public Boolean getInAlarmBit() {
        return inAlarmBit;
    }

    public void setInAlarmBit(Boolean inAlarmBit) {
        this.inAlarmBit = inAlarmBit;
    }

    public Double getPressureRealtime() {
        return pressureRealtime;
    }

    public void setPressureRealtime(Double pressureRealtime) {
        this.pressureRealtime = pressureRealtime;
    }

    public Double getForceActRealtime() {
        return forceActRealtime;
    }

    public void setForceActRealtime(Double forceActRealtime) {
        this.forceActRealtime = forceActRealtime;
    }

    public Double getForceSetRealtime() {
        return forceSetRealtime;
    }

    public void setForceSetRealtime(Double forceSetRealtime) {
        this.forceSetRealtime = forceSetRealtime;
    }

    public Double getForceMemRealtime() {
        return forceMemRealtime;
    }

    public void setForceMemRealtime(Double forceMemRealtime) {
        this.forceMemRealtime = forceMemRealtime;
    }

    public Double getErrorRealtime() {
        return errorRealtime;
    }

    public void setErrorRealtime(Double errorRealtime) {
        this.errorRealtime = errorRealtime;
    }

    public Integer getActiveJack() {
        return activeJack;
    }

    public void setActiveJack(Integer activeJack) {
        this.activeJack = activeJack;
    }

    public String getActiveJackName() {
        return activeJackName;
    }

    public void setActiveJackName(String activeJackName) {
        this.activeJackName = activeJackName;
    }

    public String getActiveJackStrandSection() {
        return activeJackStrandSection;
    }

    public void setActiveJackStrandSection(String activeJackStrandSection) {
        this.activeJackStrandSection = activeJackStrandSection;
    }

    public String getActiveJackStrand() {
        return activeJackStrand;
    }

    public void setActiveJackStrand(String activeJackStrand) {
        this.activeJackStrand = activeJackStrand;
    }

    public String getMachineModel() {
        return machineModel;
    }

    public void setMachineModel(String machineModel) {
        this.machineModel = machineModel;
    }

    /**
     * The checks run in a fixed order and the first match wins, so a set working bit outranks
     * calibration, tensioning, prewarming and running. Working together with the pre-test bit
     * means prestressing, and working alone means stressing. A null bit counts as not set, and
     * with nothing set the result is standby.
     */
    public String getRunningStatus() {
        if (inWorkingBit != null && inPSelPreTestBit != null && (inWorkingBit && inPSelPreTestBit)) {
            return App.getContext().getResources().getString(R.string.prestressing_status);
        }
        if (inWorkingBit != null && inPSelPreTestBit != null && (inWorkingBit && !inPSelPreTestBit)) {
            return App.getContext().getResources().getString(R.string.stressing_status);
        }
        if (inCalibrationBit != null && inCalibrationBit) {
            return App.getContext().getResources().getString(R.string.calibration_status);
        }
        if (inTensioningBit != null && inTensioningBit) {
            return App.getContext().getResources().getString(R.string.tensioning_status);
        }
        if (inPrewarmingBit != null && inPrewarmingBit) {
            return App.getContext().getResources().getString(R.string.prewarming_status);
        }
        if (inRunningBit != null && inRunningBit) {
            return App.getContext().getResources().getString(R.string.running_status);
        }
        return App.getContext().getResources().getString(R.string.standby_status);
    }

    /**
     * The checks mirror getRunningStatus one for one, so this returns true exactly when that
     * method would not return standby. Change both methods together.
     */
    public Boolean isRunning() {
        if (inWorkingBit != null && inPSelPreTestBit != null && (inWorkingBit && inPSelPreTestBit)) {
            return true;
        }
        if (inWorkingBit != null && inPSelPreTestBit != null && (inWorkingBit && !inPSelPreTestBit)) {
            return true;
        }
        if (inCalibrationBit != null && inCalibrationBit) {
            return true;
        }
        if (inTensioningBit != null && inTensioningBit) {
            return true;
        }
        if (inPrewarmingBit != null && inPrewarmingBit) {
            return true;
        }
        if (inRunningBit != null && inRunningBit) {
            return true;
        }
        return false;
    }

    public void setRunningStatus(String runningStatus) {
        this.runningStatus = runningStatus;
    }

    public String getDate() {
        return date;
    }

    // Concatenates all stored backup sections into one register array
    public short[] getBackupRegistersArray() {
        // The size comes from getBackupArraySize() and must equal the summed length of the
        // non-null, non-empty slots. A larger size leaves trailing zeros, and a smaller one makes
        // the copy throw ArrayIndexOutOfBoundsException. Slots are copied in index order 0 to 21,
        // so slot lengths 4 and 3 fill registers 0-3 from the first slot and 4-6 from the second.
        short[] backupRegistersArray = new short[getBackupArraySize()];
        int i = 0;
        for (short[] arraySection : blobBackupDataCollection) {
            if (arraySection != null && arraySection.length > 0) {
                for (short b : arraySection) {
                    backupRegistersArray[i] = b;
                    ++i;
                }
            }
        }
        return backupRegistersArray;
    }

    /**
     * A null count reads as "0" instead of "null".
     */
    public String getJacksNumberString() {
        if (jacksNumber == null) {
            return "0";
        }
        return jacksNumber.toString();
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text, and nothing here
     * catches it.
     */
    public void setJacksNumberString(String jacksNumberString) {
        this.jacksNumber = Integer.parseInt(jacksNumberString);
    }

    /**
     * The raw string is stored before parsing. An unparsable value therefore stays in date while
     * dateDay, dateMonth and dateYear keep their previous values. Calendar months start at 0,
     * hence the +1. SimpleDateFormat is lenient by default, so "31/02/2024" rolls over into March
     * instead of failing. Only ParseException is caught.
     */
    public void setDate(String dateString) {
        this.date = dateString;
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date dateJAVA = formatter.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateJAVA);
            this.dateDay = calendar.get(Calendar.DAY_OF_MONTH);
            this.dateMonth = calendar.get(Calendar.MONTH) + 1;
            this.dateYear = calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public String getDatePlc() {
        return datePlc;
    }

    /**
     * This parses the same way as setDate and fills the int PLC day, month and year.
     */
    public void setDatePlc(String datePlc) {
        this.datePlc = datePlc;
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date dateJAVA = formatter.parse(datePlc);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateJAVA);
            this.dayPlc = calendar.get(Calendar.DAY_OF_MONTH);
            this.monthPlc = calendar.get(Calendar.MONTH) + 1;
            this.yearPlc = calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public String getTimePlc() {
        return timePlc;
    }

    /**
     * This parses HH:mm:ss into the hour, minute and second fields. On a parse error the string is
     * kept and the fields stay as they were.
     */
    public void setTimePlc(String timePlc) {
        this.timePlc = timePlc;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        try {
            Date dateJAVA = formatter.parse(timePlc);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateJAVA);
            this.hourPlc = calendar.get(Calendar.HOUR_OF_DAY);
            this.minutePlc = calendar.get(Calendar.MINUTE);
            this.secondPlc = calendar.get(Calendar.SECOND);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public int getYearPlc() {
        return yearPlc;
    }

    /**
     * The int parts start at 0, so setting only the year gives "0/0/2024" until the day and month
     * are also set.
     */
    public void setYearPlc(int yearPlc) {
        this.yearPlc = yearPlc;
        this.datePlc = this.dayPlc + "/" + this.monthPlc + "/" + this.yearPlc;
    }

    public int getMonthPlc() {
        return monthPlc;
    }

    public void setMonthPlc(int monthPlc) {
        this.monthPlc = monthPlc;
        this.datePlc = this.dayPlc + "/" + this.monthPlc + "/" + this.yearPlc;
    }

    public int getDayPlc() {
        return dayPlc;
    }

    public void setDayPlc(int dayPlc) {
        this.dayPlc = dayPlc;
        this.datePlc = this.dayPlc + "/" + this.monthPlc + "/" + this.yearPlc;
    }

    public int getHourPlc() {
        return hourPlc;
    }

    /**
     * timePlc is rebuilt the same way, without padding: 9, 5 and 7 give "9:5:7".
     */
    public void setHourPlc(int hourPlc) {
        this.hourPlc = hourPlc;
        this.timePlc = this.hourPlc + ":" + this.minutePlc + ":" + this.secondPlc;
    }

    public int getMinutePlc() {
        return minutePlc;
    }

    public void setMinutePlc(int minutePlc) {
        this.minutePlc = minutePlc;
        this.timePlc = this.hourPlc + ":" + this.minutePlc + ":" + this.secondPlc;
    }

    public int getSecondPlc() {
        return secondPlc;
    }

    public JackObject getJack2() {
        return jack2;
    }

    public void setJack2(JackObject jack2) {
        this.jack2 = jack2;
    }

    public JackObject getJack3() {
        return jack3;
    }

    public void setJack3(JackObject jack3) {
        this.jack3 = jack3;
    }

    public JackObject getJack4() {
        return jack4;
    }

    public void setJack4(JackObject jack4) {
        this.jack4 = jack4;
    }

    public JackObject getJack1() {
        return jack1;
    }

    public void setJack1(JackObject jack1) {
        this.jack1 = jack1;
    }

    /**
     * This replaces the collection with 22 empty slots instead of clearing each one. Arrays
     * already returned by getBackupRegistersArray are separate and keep their contents.
     */
    public void clearBlobBackupData() {
        this.blobBackupDataCollection = new short[22][];
    }

}
