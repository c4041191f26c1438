package cloud.jallefen.contecprestressingcontrol.model;
import cloud.jallefen.contecprestressingcontrol.Constants;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public class ParametersInfo {
    private Boolean secondPressostatoEnabled;
    private Boolean elongationEnabled;
    private Boolean antiRotation1;
    private Boolean antiRotation2;
    private Boolean antiRotation3;
    private Boolean antiRotation4;

    private Double errorAllowed;
    private Double totalElongation;
    private Double length1;
    private Double length2;
    private Double length3;
    private Double length4;
    private Double correctionX1;
    private Double correctionY1;
    private Double correctionZ1;
    private Double correctionX2;
    private Double correctionY2;
    private Double correctionZ2;
    private Double correctionX3;
    private Double correctionY3;
    private Double correctionZ3;
    private Double correctionX4;
    private Double correctionY4;
    private Double correctionZ4;
    private Double kImpulsi;

    private String strandProducer;
    private String workOrder;
    private String batchNumber;
    private String coilNumber;
    private String certificateNumber;
    private String keys;
    private String element;
    private String drawingNumber;
    private Integer dateDay;
    private Integer dateMonth;
    private Integer dateYear;
    private String totalStrands;
    private Double elongFactor;
    private Integer averagePress;
    private Long serviceTime;
    private Long setServiceHour;
    private String machineModel;

    public Boolean getAlertPressostato() {
        return alertPressostato;
    }

    public void setAlertPressostato(Boolean alertPressostato) {
        this.alertPressostato = alertPressostato;
    }

    public Boolean getAlertPressostato1() {
        return alertPressostato1;
    }

    public void setAlertPressostato1(Boolean alertPressostato1) {
        this.alertPressostato1 = alertPressostato1;
    }

    public Boolean getAlertPressostato2() {
        return alertPressostato2;
    }

    public void setAlertPressostato2(Boolean alertPressostato2) {
        this.alertPressostato2 = alertPressostato2;
    }
    private Boolean alertPressostato;
    private Boolean alertPressostato1;
    private Boolean alertPressostato2;
    private Boolean cmdBackup;
    private Boolean cmdRestore;
    private Boolean backupInProgress;

    public Boolean getCmdRestore() {
        return cmdRestore;
    }

    public void setCmdRestore(Boolean cmdRestore) {
        this.cmdRestore = cmdRestore;
    }

    public Boolean getCmdBackup() {
        return cmdBackup;
    }

    public void setCmdBackup(Boolean cmdBackup) {
        this.cmdBackup = cmdBackup;
    }

    public Boolean getRestoreInProgress() {
        return restoreInProgress;
    }

    public void setRestoreInProgress(Boolean restoreInProgress) {
        this.restoreInProgress = restoreInProgress;
    }

    public Boolean getBackupInProgress() {
        return backupInProgress;
    }

    public void setBackupInProgress(Boolean backupInProgress) {
        this.backupInProgress = backupInProgress;
    }
    private Boolean restoreDone;

    public Boolean getRestoreDone() {
        return restoreDone;
    }

    public void setRestoreDone(Boolean restoreDone) {
        this.restoreDone = restoreDone;
    }

    private Boolean restoreInProgress;


    /**
     * Builds the job block as four rows, each filled from its own list. The order of the addAll
     * calls is the order of the words in the row, so reordering them moves values to other
     * registers.
     */
    public Short[][] getJobParametersShortArray(){
        // Job Short Array
        Short[][] jobParArray = new Short[4][];
        // These allocations only set the outer row count; each row is replaced by the toArray
        // result below.
        jobParArray[0] = new Short[120];
        jobParArray[1] = new Short[3];
        jobParArray[2] = new Short[15];
        jobParArray[3] = new Short[4];

        // Initialize a List of Short and cast it to Short Array
        List<Short> shortList;
        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getStringParameterShortArray(strandProducer, Constants.REGISTER_STRAND_PRODUCER)));
        shortList.addAll(Arrays.asList(getStringParameterShortArray(workOrder, Constants.REGISTER_WORK_ORDER)));
        shortList.addAll(Arrays.asList(getStringParameterShortArray(batchNumber, Constants.REGISTER_BATCH_NUMBER)));
        shortList.addAll(Arrays.asList(getStringParameterShortArray(coilNumber, Constants.REGISTER_COIL_NUMBER)));
        shortList.addAll(Arrays.asList(getStringParameterShortArray(certificateNumber, Constants.REGISTER_CERTIFICATE_NUMBER)));
        shortList.addAll(Arrays.asList(getStringParameterShortArray(keys, Constants.REGISTER_KEYS)));
        shortList.addAll(Arrays.asList(getStringParameterShortArray(element, Constants.REGISTER_ELEMENT)));
        shortList.addAll(Arrays.asList(getStringParameterShortArray(drawingNumber, Constants.REGISTER_DRAWING_NUMBER)));
        // Cast
        jobParArray[0] = shortList.toArray(new Short[120]);

        shortList = new ArrayList<>();
        // Day, month and year follow each other in this row in that order.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(dateDay, Constants.REGISTER_DAYDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(dateMonth, Constants.REGISTER_MONTHDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(dateYear, Constants.REGISTER_YEARDATE)));
        // Cast
        jobParArray[1] = shortList.toArray(new Short[3]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getStringParameterShortArray(totalStrands, Constants.REGISTER_TOTAL_STRANDS)));
        // Cast
        jobParArray[2] = shortList.toArray(new Short[15]);

        shortList = new ArrayList<>();
        // lengthPista and elongFactor share one row of at least four words.
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(lengthPista, Constants.REGISTER_LENGTH_PISTA)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(elongFactor, Constants.REGISTER_ELONG_FACTOR)));
        // Cast
        jobParArray[3] = shortList.toArray(new Short[4]);

        return jobParArray;
    }

    /**
     * Builds the general block. Row 0 holds the average pressure followed by the four analog
     * percentages, in that order.
     */
    public Short[][] getGeneralParametersShortArray(){
        // General Short Array
        Short[][] genParArray = new Short[4][];
        genParArray[0] = new Short[9];
        genParArray[1] = new Short[1];
        genParArray[1] = new Short[1];
        genParArray[1] = new Short[1];

        // Initialize a List of Short and cast it to Short Array
        List<Short> shortList;
        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(averagePress, Constants.REGISTER_AVERAGE_PRESS)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(percentAnalogAux, Constants.REGISTER_PERCENT_ANALOG_AUX)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(percentAnalogRunningIn, Constants.REGISTER_PERCENT_ANALOG_RUNNING_IN)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(percentAnalogWarmUp, Constants.REGISTER_PERCENT_ANALOG_WARM_UP)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(percentDetencioningIncrease, Constants.REGISTER_PERCENT_DETENCIONING_INCREASE)));

        // Cast
        genParArray[0] = shortList.toArray(new Short[9]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(jacksNumber, Constants.REGISTER_STRESSINGJACKS)));
        // Cast
        genParArray[1] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        // The comparison unboxes secondPressostatoEnabled, so it must be set before this call. A
        // null Boolean throws NullPointerException here.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray((secondPressostatoEnabled == true) ? 1 : 0, Constants.REGISTER_SECONDO_PRESSOSTATO_ENABLED)));
        // Cast
        genParArray[2] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        // errorAllowed gets its own row, which has a minimum length of one.
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray((errorAllowed), Constants.REGISTER_ERROR_ALLOWED)));
        // Cast
        genParArray[3] = shortList.toArray(new Short[1]);

        return genParArray;
    }

    // Elongation parameters
    public Short[][] getElongationParametersShortArray(){
        // Elongation Short Array
        Short[][] genParArray = new Short[8][];
        genParArray[0] = new Short[1];
        genParArray[1] = new Short[2];
        genParArray[2] = new Short[8];
        genParArray[3] = new Short[6];
        genParArray[4] = new Short[6];
        genParArray[5] = new Short[6];
        genParArray[6] = new Short[6];
        genParArray[7] = new Short[2];

        // Initialize a List of Short and cast it to Short Array
        List<Short> shortList;
        shortList = new ArrayList<>();
        // The enable flag comes first and is followed by the four anti-rotation flags. All five go
        // into a single row.
        shortList.addAll(Arrays.asList(getBooleansParameterShortArray(new Boolean[] {elongationEnabled, antiRotation1, antiRotation2, antiRotation3, antiRotation4}))) ;
        // Cast
        genParArray[0] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(totalElongation, Constants.REGISTER_TOTAL_ELONGATION)));
        // Cast
        genParArray[1] = shortList.toArray(new Short[2]);

        // length1 to length4 share one row in index order.
        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(length1, Constants.REGISTER_LENGTH_1)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(length2, Constants.REGISTER_LENGTH_2)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(length3, Constants.REGISTER_LENGTH_3)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(length4, Constants.REGISTER_LENGTH_4)));
        // Cast
        genParArray[2] = shortList.toArray(new Short[8]);

        // Each correction row holds X, Y and Z in that order. For example, three values in a
        // Short[6] leave slots 3 to 5 null if each value yields a single word.
        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(correctionX1, Constants.REGISTER_CORRECTION_X_1)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(correctionY1, Constants.REGISTER_CORRECTION_Y_1)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(correctionZ1, Constants.REGISTER_CORRECTION_Z_1)));

        // Cast
        genParArray[3] = shortList.toArray(new Short[6]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(correctionX2, Constants.REGISTER_CORRECTION_X_2)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(correctionY2, Constants.REGISTER_CORRECTION_Y_2)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(correctionZ2, Constants.REGISTER_CORRECTION_Z_2)));

        // Cast
        genParArray[4] = shortList.toArray(new Short[6]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(correctionX3, Constants.REGISTER_CORRECTION_X_3)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(correctionY3, Constants.REGISTER_CORRECTION_Y_3)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(correctionZ3, Constants.REGISTER_CORRECTION_Z_3)));

        // Cast
        genParArray[5] = shortList.toArray(new Short[6]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(correctionX4, Constants.REGISTER_CORRECTION_X_4)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(correctionY4, Constants.REGISTER_CORRECTION_Y_4)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(correctionZ4, Constants.REGISTER_CORRECTION_Z_4)));

        // Cast
        genParArray[6] = shortList.toArray(new Short[6]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(kImpulsi, Constants.REGISTER_K_IMPULSI)));
        // Cast
        genParArray[7] = shortList.toArray(new Short[2]);

        return genParArray;
    }

    // Maintenance parameters
    public Short[][] getMaintenanceParametersShortArray(){
        // Maintenance Short Array
        Short[][] genParArray = new Short[2][];
        genParArray[0] = new Short[2];
        genParArray[1] = new Short[2];

        // Initialize a List of Short and cast it to Short Array
        List<Short> shortList;
        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getUnsignedIntParameterShortArray(serviceTime, Constants.REGISTER_SERVICE_TIME)));
        // Cast
        genParArray[0] = shortList.toArray(new Short[2]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getUnsignedIntParameterShortArray(setServiceHour , Constants.REGISTER_SET_SERVICE_HOUR)));
        // Cast
        genParArray[1] = shortList.toArray(new Short[2]);

        return genParArray;
    }

    private String timePlc;

    /**
     * Rebuilds timePlc from the current hour and minute, so those must be set before the seconds
     * for timePlc to match. The ints are not padded: hour 9, minute 5, second 7 gives "9:5:7".
     */
    public void setSecondPlc(int secondPlc) {
        this.secondPlc = secondPlc;
        this.timePlc = this.hourPlc + ":" + this.minutePlc + ":" + this.secondPlc;
    }

    private Double lengthPista;
    private Double percentAnalogAux;
    private Double percentAnalogRunningIn;
    private Double percentAnalogWarmUp;
    private Double percentDetencioningIncrease;
    private Integer jacksNumber;
    private String dateTimePlc;

    public String getDateTimePlc() {
        return dateTimePlc;
    }

    public void setDateTimePlc(String dateTimePlc) {
        this.dateTimePlc = dateTimePlc;
    }
    private String newSerialNumber;

    /**
     * Builds the init block in seven rows: the init bit, the jack count, the serial number, the
     * recordings count, the PLC date and time, the date write flag, and the machine model.
     */
    public Short[][] getInitParametersShortArray(){
        // Init Short Array
        Short[][] initParArray = new Short[7][];
        initParArray[0] = new Short[1];
        initParArray[1] = new Short[1];
        initParArray[2] = new Short[10];
        initParArray[3] = new Short[1];
        initParArray[4] = new Short[6];
        initParArray[5] = new Short[1];
        initParArray[6] = new Short[15];
        // Initialize a List of Short and cast it to Short Array
        List<Short> shortList;
        shortList = new ArrayList<>();
        // The init bit is always sent as 1, whatever the field values are.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( 1, Constants.REGISTER_INIT_MACHINE_BIT)));
        // Cast
        initParArray[0] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( jacksNumber, Constants.REGISTER_STRESSINGJACKS)));
        // Cast
        initParArray[1] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getStringParameterShortArray(newSerialNumber, Constants.REGISTER_SERIAL_NUMBER)));
        // Cast
        initParArray[2] = shortList.toArray(new Short[10]);

        shortList = new ArrayList<>();
        // The recordings count is always sent as 0.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(0, Constants.REGISTER_RECORDINGS_COUNT)));
        // Cast
        initParArray[3] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        // The PLC date goes year first, then month, day, hour and minute.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(yearPlc, Constants.REGISTER_PLCYEARDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( monthPlc, Constants.REGISTER_PLCMONTHDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( dayPlc, Constants.REGISTER_PLCDAYDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( hourPlc, Constants.REGISTER_PLCHOURDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( minutePlc, Constants.REGISTER_PLCMINUTEDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( 0, Constants.REGISTER_PLCSECONDDATE))); //i secondi vengono sempre inviati a 0
        // Cast
        initParArray[4] = shortList.toArray(new Short[6]);

        shortList = new ArrayList<>();
        // The date write flag is at row 5, after the date words at row 4, so writing rows in index
        // order sets the date before raising the flag.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( 1, Constants.REGISTER_WRITE_PLCDAYDATE)));
        // Cast
        initParArray[5] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getStringParameterShortArray(machineModel, Constants.REGISTER_MACHINE_MODEL_WRITE)));
        // Cast
        initParArray[6] = shortList.toArray(new Short[15]);
        return initParArray;
    }

    /**
     * Holds the same two rows as rows 4 and 5 of the init block, for setting the PLC clock on its
     * own.
     */
    public Short[][] getDateTimeParametersShortArray(){
        // Date/time Short Array
        Short[][] dateTimeParArray = new Short[2][];
        dateTimeParArray[0] = new Short[6];
        dateTimeParArray[1] = new Short[1];
        // Initialize a List of Short and cast it to Short Array
        List<Short> shortList;
        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( yearPlc, Constants.REGISTER_PLCYEARDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( monthPlc, Constants.REGISTER_PLCMONTHDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( dayPlc, Constants.REGISTER_PLCDAYDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( hourPlc, Constants.REGISTER_PLCHOURDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( minutePlc, Constants.REGISTER_PLCMINUTEDATE)));
        // Seconds are always sent as 0 here too, so secondPlc never reaches the PLC from this
        // block.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( 0, Constants.REGISTER_PLCSECONDDATE)));
        // Cast
        dateTimeParArray[0] = shortList.toArray(new Short[6]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( 1, Constants.REGISTER_WRITE_PLCDAYDATE)));
        // Cast
        dateTimeParArray[1] = shortList.toArray(new Short[1]);

        return dateTimeParArray;
    }

    private int yearPlc;
    private int monthPlc;
    private int dayPlc;
    private int hourPlc;
    private int minutePlc;
    private int secondPlc;

    /**
     * Reads only the first word. bitNumber 0 is the least significant bit, and the valid range for
     * a 16-bit word is 0 to 15. Example: word 0b0101 with bitNumber 2 returns true. A null array
     * returns null, and an empty array throws ArrayIndexOutOfBoundsException.
     */
    public Boolean toBit(short[] shortValue, int bitNumber) {
        if (shortValue == null) {
            return null;
        }
        // The short is promoted to int before shifting, and masking with 1 keeps only the bit that
        // was asked for.
        short s = (short) ((shortValue[0] >> bitNumber) & 0x0001);
        if(s>0){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Returns true only when the first word is exactly 1. Values such as 2 or -1 give false, not
     * true.
     */
    public Boolean toIntBoolean(short[] shortValue) {
        if (shortValue == null) {
            return null;
        }
        // An empty array throws ArrayIndexOutOfBoundsException here.
        if(shortValue[0]==1){
            return true;
        }else {
            return false;
        }
    }

    // Packs the array into an int, one bit per element, first element in the highest bit.
    int booleansToInt(boolean[] boolArray) {
        final int n = boolArray.length;
        int y = 0;
        for (int i = 0; i < n; i++) {
            y <<= 1;   //shifting y to left by 1 position
            final int x = (boolArray[i]) ? 1 : 0;  //converting
            y |= x;   //setting rightmost bit of y
        }
        return y;
    }

    // Backup Device Emulation
    private short[][] blobBackupDataCollection = new short[22][];
    // Backup Info [0]
    public Short[][] getBackupInfoShortArray(){
        Short[][] backupInfo = new Short[1][];
        backupInfo[0] = new Short[1];

        List<Short> shortList = new ArrayList<>();
        // Building the primitive boolean array unboxes all five flags, so each must be non-null.
        // Otherwise NullPointerException is thrown.
        shortList.addAll(Arrays.asList(getBooleansParametersShortArray(new boolean[]{cmdRestore, cmdBackup, restoreDone, restoreInProgress, backupInProgress}) ));

        backupInfo[0] = shortList.toArray(new Short[1]);
        return backupInfo;
    }
    /**
     * Copies the blobs into rows in slot order. The result is null unless every one of the 22
     * slots holds a non-empty blob.
     */
    public Short[][] getBackupDataShortArray(){
        Short[][] backupData = new Short[22][];

        int addressPosition = 0;
        for(short[] blob : blobBackupDataCollection){
            getBackupFirstRegisterAddress();
            if(blob != null && blob.length > 0){
                // The copy boxes each short into a new Short array, so later changes to the result
                // do not reach the stored blob.
                backupData[addressPosition] = ArrayUtils.toObject(blob);

                addressPosition++;
            }else {
                // Any null or empty slot discards the rows already copied.
                backupData = null;
                break;
            }
        }
        return backupData;
    }

    public Boolean getSecondPressostatoEnabled() {
        return secondPressostatoEnabled;
    }

    public void setSecondPressostatoEnabled(Boolean secondPressostatoEnabled) {
        this.secondPressostatoEnabled = secondPressostatoEnabled;
    }

    public Double getErrorAllowed() {
        return errorAllowed;
    }

    public void setErrorAllowed(Double errorAllowed) {
        this.errorAllowed = errorAllowed;
    }

    public Boolean getElongationEnabled() {
        return elongationEnabled;
    }

    public void setElongationEnabled(Boolean elongationEnabled) {
        this.elongationEnabled = elongationEnabled;
    }

    public Boolean getAntiRotation1() {
        return antiRotation1;
    }

    public void setAntiRotation1(Boolean antiRotation1) {
        this.antiRotation1 = antiRotation1;
    }

    public Boolean getAntiRotation2() {
        return antiRotation2;
    }

    public void setAntiRotation2(Boolean antiRotation2) {
        this.antiRotation2 = antiRotation2;
    }

    public Boolean getAntiRotation3() {
        return antiRotation3;
    }

    public void setAntiRotation3(Boolean antiRotation3) {
        this.antiRotation3 = antiRotation3;
    }

    public Boolean getAntiRotation4() {
        return antiRotation4;
    }

    public void setAntiRotation4(Boolean antiRotation4) {
        this.antiRotation4 = antiRotation4;
    }

    public Double getTotalElongation() {
        return totalElongation;
    }

    public void setTotalElongation(Double totalElongation) {
        this.totalElongation = totalElongation;
    }

    public Double getLength1() {
        return length1;
    }

    public void setLength1(Double length1) {
        this.length1 = length1;
    }

    public Double getLength2() {
        return length2;
    }

    public void setLength2(Double length2) {
        this.length2 = length2;
    }

    public Double getLength3() {
        return length3;
    }

    public void setLength3(Double length3) {
        this.length3 = length3;
    }

    public Double getLength4() {
        return length4;
    }

    public void setLength4(Double length4) {
        this.length4 = length4;
    }
}
