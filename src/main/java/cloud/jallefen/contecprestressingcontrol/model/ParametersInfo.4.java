package cloud.jallefen.contecprestressingcontrol.model;

import android.util.Log;
import cloud.jallefen.contecprestressingcontrol.Constants;

/**
 * Snapshot of machine state built up one PLC register at a time. It holds job data, realtime
 * values, per-jack settings in four JackObject instances, recipe data and the backup blob. The
 * boxed fields start out null and stay null until their register has been read once, so anything
 * reading them must handle null.
 */
public class ParametersInfo {
    /**
     * Job text fields. Each one is replaced whole every time its register is read.
     */
    private String machineModel;
    private String keys;
    private String element;
    private String strandProducer;
    private String workOrder;
    private String batchNumber;
    private String coilNumber;
    private String certificateNumber;
    private String serialNumber;
    private String drawingNumber;
    private String totalStressingLoad;
    private String totalStrands;
    private String theoreticalTotal;
    /**
     * averagePress and jacksNumber are filled through toShortInt, while most other integer fields
     * go through toInt.
     */
    private Integer averagePress;
    private Double percentDetencioningIncrease;
    private Double percentAnalogAux;
    private Double percentAnalogWarmUp;
    private Double percentAnalogRunningIn;
    private Integer jacksNumber;
    /**
     * The three service time counters are read through toLong, the only Long fields here.
     */
    private Long totalServiceTime;
    private Long serviceTime;
    private Long setServiceHour;
    private Double pressureRealtime;
    private Double forceActRealtime;
    private Double forceSetRealtime;
    private Double forceMemRealtime;
    private Double errorRealtime;
    /**
     * activeJack is a number, but the name, section and strand of the active jack are kept as
     * text.
     */
    private Integer activeJack;
    private String activeJackName;
    private String activeJackStrandSection;
    private String activeJackStrand;
    private Double lengthPista;
    private Double elongFactor;
    private Double totalElongation;
    private Double errorAllowed;
    private Double length1;
    private Double length2;
    private Double length3;
    private Double length4;
    private Double correctionX1;
    private Double correctionX2;
    private Double correctionX3;
    private Double correctionX4;
    private Double correctionY1;
    private Double correctionY2;
    private Double correctionY3;
    private Double correctionY4;
    private Double correctionZ1;
    private Double correctionZ2;
    private Double correctionZ3;
    private Double correctionZ4;
    private Integer gunType1;
    private Integer gunType2;
    private Integer gunType3;
    private Integer gunType4;
    private Double calibrationLabel1;
    private Double calibrationLabel2;
    private Double calibrationLabel3;
    private Double calibrationLabel4;
    private Double calibrationLabel5;
    private Double calibrationLabel6;

    /**
     * The four jacks are created up front so setParameterByRegister can call their setters without
     * a null check. The shown code never replaces them.
     */
    private JackObject jack1 = new JackObject();
    private JackObject jack2 = new JackObject();
    private JackObject jack3 = new JackObject();
    private JackObject jack4 = new JackObject();


    /**
     * Machine state flags decoded from packed bit registers. Several flags share one word, so they
     * are all refreshed together whenever that word is read.
     */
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
    private Double kImpulsi;
    /**
     * Recipe copies of the job fields. They are kept apart so a recipe read never overwrites the
     * live job values, and the reverse.
     */
    private String strandProducerRecipe;
    private String workOrderRecipe;
    private String batchNumberRecipe;
    private String coilNumberRecipe;
    private String certificateNumberRecipe;
    private String keysRecipe;
    private String elementRecipe;
    private String drawingNumberRecipe;
    /**
     * theoreticalTotalRecipe is a Double, while theoreticalTotal is a String. The two go through
     * different converters.
     */
    private Double theoreticalTotalRecipe;
    private Double lengthPistaRecipe;
    private Double elongFactorRecipe;
    /**
     * Six recipe rows, each with a jack, a section and a quantity. Jack and section are read
     * through toShortInt and quantity through toInt.
     */
    private Integer recipe1Jack;
    private Integer recipe1Section;
    private Integer recipe1Qty;
    private Integer recipe2Jack;
    private Integer recipe2Section;
    private Integer recipe2Qty;
    private Integer recipe3Jack;
    private Integer recipe3Section;
    private Integer recipe3Qty;
    private Integer recipe4Jack;
    private Integer recipe4Section;
    private Integer recipe4Qty;
    private Integer recipe5Jack;
    private Integer recipe5Section;
    private Integer recipe5Qty;
    private Integer recipe6Jack;
    private Integer recipe6Section;
    private Integer recipe6Qty;
    /**
     * Filled through toIntBoolean, which takes no bit index, unlike the flags read with toBit.
     */
    private Boolean enableProgramRecipeBit;

    /**
     * Backup and restore handshake flags. All five are decoded from the one word addressed by
     * REGISTER_BACKUP_IN_PROGRESS.
     */
    private Boolean backupInProgress;
    private Boolean restoreInProgress;
    private Boolean restoreDone;
    private Boolean cmdBackup;
    private Boolean cmdRestore;
    /**
     * One slot per backup data register. REGISTER_BACKUP_DATA_n goes to index n - 1, so the 22
     * registers fill indices 0 to 21. Each slot is null until its register arrives.
     */
    private short[][] blobBackupDataCollection = new short[22][];

    /**
     * The three pressure switch alerts share the word of REGISTER_ALERT_PRESSOSTATO. The enable
     * flag for the second switch comes from its own register.
     */
    private Boolean alertPressostato;
    private Boolean alertPressostato1;
    private Boolean alertPressostato2;
    private Boolean secondPressostatoEnabled;

    /**
     * The elongation enable flag and the four anti-rotation flags share the word addressed by
     * REGISTER_ELONGATION_ENABLED.
     */
    private Boolean elongationEnabled;
    private Boolean antiRotation1;
    private Boolean antiRotation2;
    private Boolean antiRotation3;
    private Boolean antiRotation4;

    /*
     * Stores a value read from a PLC register into the matching field or jack,
     * selected by the register address in register[0].
     */
    public void setParameterByRegister(int[] register, short[] value) {
        // Dispatch looks only at register[0], the address. For packed flags, the bit index comes
        // from element [3] of each flag's own constant, not from the register argument. register
        // must be non-null with at least one element, or the comparison throws. An address that
        // matches no branch leaves every field unchanged. Within one if chain the first matching
        // branch wins, so if two constants share an address only the earlier branch runs.
        if (register[0] == Constants.REGISTER_SERIAL_NUMBER[0]) {
            // serialNumber is stored as text.
            serialNumber = toString(value);
        } else if (register[0] == Constants.REGISTER_STRESSINGJACKS[0]) {
            jacksNumber = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_AVERAGE_PRESS[0]) {
            averagePress = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_PERCENT_ANALOG_AUX[0]) {
            percentAnalogAux = toDouble(value);
        } else if (register[0] == Constants.REGISTER_PERCENT_ANALOG_RUNNING_IN[0]) {
            percentAnalogRunningIn = toDouble(value);
        } else if (register[0] == Constants.REGISTER_PERCENT_ANALOG_WARM_UP[0]) {
            percentAnalogWarmUp = toDouble(value);
        } else if (register[0] == Constants.REGISTER_PERCENT_DETENCIONING_INCREASE[0]) {
            percentDetencioningIncrease = toDouble(value);
        } else if (register[0] == Constants.REGISTER_TOTAL_SERVICE_TIME[0]) {
            totalServiceTime = toLong(value);
        } else if (register[0] == Constants.REGISTER_SERVICE_TIME[0]) {
            serviceTime = toLong(value);
        } else if (register[0] == Constants.REGISTER_SET_SERVICE_HOUR[0]) {
            setServiceHour = toLong(value);
        } else if (register[0] == Constants.REGISTER_JACK_1_ANALOG_OUTPUT[0]) {
            // Jack 1 block. Jacks 2, 3 and 4 repeat the same registers in the same order with
            // their own constants. A register added for one jack has to be added to all four
            // blocks to keep them in step.
            jack1.setJackAnalogOutput(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_PRESSURE[0]) {
            jack1.setJackPressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_WARMING_TIME[0]) {
            jack1.setJackWarmingTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_AREA[0]) {
            jack1.setJackArea(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_CURRENT_STRAND_PRE_STRESSING_FORCE[0]) {
            jack1.setJackCurrentStrandPreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_CURRENT_STRAND_STRESSING_FORCE[0]) {
            jack1.setJackCurrentStrandStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_WORKING_STRAND[0]) {
            jack1.setWorkingActiveJackStrand(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_1_PRESSURE[0]) {
            jack1.setJackStrand1Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_2_PRESSURE[0]) {
            jack1.setJackStrand2Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_3_PRESSURE[0]) {
            jack1.setJackStrand3Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_4_PRESSURE[0]) {
            jack1.setJackStrand4Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_SAFETY_SETUP[0]) {
            jack1.setJackSafetySetup(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_CYCLES_NUMBER[0]) {
            jack1.setJackCyclesNumber(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_DONE[0]) {
            jack1.setJackDone(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRESSING_TIME[0]) {
            jack1.setJackStressingTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_RETURN_TIME[0]) {
            jack1.setJackReturnTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_INC_1_2[0]) {
            jack1.setJackInc12(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_INC_3_4[0]) {
            jack1.setJackInc34(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_INC_5_6[0]) {
            jack1.setJackInc56(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_VIS_1_2[0]) {
            jack1.setJackVis12(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_VIS_3_4[0]) {
            jack1.setJackVis34(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_VIS_5_6[0]) {
            jack1.setJackVis56(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_WORKING_ANALOG_DECELERATION[0]) {
            jack1.setJackWorkingAnalogDeceleration(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_WORKING_ANALOG_INCREASE[0]) {
            jack1.setJackWorkingAnalogIncrease(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_WORKING_STABILIZATION_TIME[0]) {
            jack1.setJackWorkingStabilizationTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_WORKING_STEP_INCREMENTS_TIME[0]) {
            jack1.setJackWorkingStepIncrementsTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_1_ACTIVE[0]) {
            // The four strand-active flags of jack 1 live in one word. Only the address of
            // STRAND_1_ACTIVE is tested. The other three constants supply just their bit index
            // from [3]. A later branch keyed on the same address would never run.
            jack1.setJackStrand1Active(toBit(value, Constants.REGISTER_JACK_1_STRAND_1_ACTIVE[3]));
            jack1.setJackStrand2Active(toBit(value, Constants.REGISTER_JACK_1_STRAND_2_ACTIVE[3]));
            jack1.setJackStrand3Active(toBit(value, Constants.REGISTER_JACK_1_STRAND_3_ACTIVE[3]));
            jack1.setJackStrand4Active(toBit(value, Constants.REGISTER_JACK_1_STRAND_4_ACTIVE[3]));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_1_PRE_STRESSING_FORCE[0]) {
            jack1.setJackStrand1PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_1_STRESSING_FORCE[0]) {
            jack1.setJackStrand1StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_2_PRE_STRESSING_FORCE[0]) {
            jack1.setJackStrand2PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_2_STRESSING_FORCE[0]) {
            jack1.setJackStrand2StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_3_PRE_STRESSING_FORCE[0]) {
            jack1.setJackStrand3PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_3_STRESSING_FORCE[0]) {
            jack1.setJackStrand3StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_4_PRE_STRESSING_FORCE[0]) {
            jack1.setJackStrand4PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_4_STRESSING_FORCE[0]) {
            jack1.setJackStrand4StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_CALIBRATION_ANALOG_DECELERATION[0]) {
            jack1.setJackCalibrationAnalogDeceleration(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_CALIBRATION_ANALOG_INCREASE[0]) {
            jack1.setJackCalibrationAnalogIncrease(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_CALIBRATION_ANALOG_INCREASE_IN_DECELERATION[0]) {
            jack1.setJackCalibrationAnalogIncreaseInDeceleration(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_CALIBRATION_STEP_INCREMENTS_TIME[0]) {
            jack1.setJackCalibrationStepIncrementsTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_FORCE_25[0]) {
            // Force and pressure points come in matching suffixes: 25, 30, 35, 45, 55 and 60.
            jack1.setJackForce25(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_FORCE_30[0]) {
            jack1.setJackForce30(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_FORCE_35[0]) {
            jack1.setJackForce35(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_FORCE_45[0]) {
            jack1.setJackForce45(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_FORCE_55[0]) {
            jack1.setJackForce55(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_FORCE_60[0]) {
            jack1.setJackForce60(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_PRESSURE_25[0]) {
            jack1.setJackPressure25(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_PRESSURE_30[0]) {
            jack1.setJackPressure30(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_PRESSURE_35[0]) {
            jack1.setJackPressure35(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_PRESSURE_45[0]) {
            jack1.setJackPressure45(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_PRESSURE_55[0]) {
            jack1.setJackPressure55(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_PRESSURE_60[0]) {
            jack1.setJackPressure60(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_AUTO_RETURN_FLAG[0]) {
            // The auto return, lock-off time and running flags of jack 1 are read from the one
            // word at the AUTO_RETURN_FLAG address, each at its own bit index.
            jack1.setJackAutoReturnFlag(toBit(value, Constants.REGISTER_JACK_1_AUTO_RETURN_FLAG[3]));
            jack1.setJackLockOffTimeFlag(toBit(value, Constants.REGISTER_JACK_1_LOCK_OFF_TIME_FLAG[3]));
            jack1.setJackIsRunning(toBit(value, Constants.REGISTER_JACK_1_IS_RUNNING[3]));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_1_SIZE[0]) {
            // Strand sizes and strand areas are stored as text, while the jack area itself is a
            // Double.
            jack1.setJackStrand1Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_2_SIZE[0]) {
            jack1.setJackStrand2Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_3_SIZE[0]) {
            jack1.setJackStrand3Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_4_SIZE[0]) {
            jack1.setJackStrand4Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_JACK_NAME[0]) {
            jack1.setJackName(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_1_AREA[0]) {
            jack1.setJackStrand1Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_2_AREA[0]) {
            jack1.setJackStrand2Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_3_AREA[0]) {
            jack1.setJackStrand3Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_4_AREA[0]) {
            jack1.setJackStrand4Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_ANALOG_OUTPUT[0]) {
            jack2.setJackAnalogOutput(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_PRESSURE[0]) {
            jack2.setJackPressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_WARMING_TIME[0]) {
            jack2.setJackWarmingTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_AREA[0]) {
            jack2.setJackArea(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_CURRENT_STRAND_PRE_STRESSING_FORCE[0]) {
            jack2.setJackCurrentStrandPreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_CURRENT_STRAND_STRESSING_FORCE[0]) {
            jack2.setJackCurrentStrandStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_WORKING_STRAND[0]) {
            jack2.setWorkingActiveJackStrand(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_1_PRESSURE[0]) {
            jack2.setJackStrand1Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_2_PRESSURE[0]) {
            jack2.setJackStrand2Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_3_PRESSURE[0]) {
            jack2.setJackStrand3Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_4_PRESSURE[0]) {
            jack2.setJackStrand4Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_SAFETY_SETUP[0]) {
            jack2.setJackSafetySetup(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_CYCLES_NUMBER[0]) {
            jack2.setJackCyclesNumber(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_DONE[0]) {
            jack2.setJackDone(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRESSING_TIME[0]) {
            jack2.setJackStressingTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_RETURN_TIME[0]) {
            jack2.setJackReturnTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_INC_1_2[0]) {
            jack2.setJackInc12(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_INC_3_4[0]) {
            jack2.setJackInc34(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_INC_5_6[0]) {
            jack2.setJackInc56(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_VIS_1_2[0]) {
            jack2.setJackVis12(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_VIS_3_4[0]) {
            jack2.setJackVis34(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_VIS_5_6[0]) {
            jack2.setJackVis56(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_WORKING_ANALOG_DECELERATION[0]) {
            jack2.setJackWorkingAnalogDeceleration(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_WORKING_ANALOG_INCREASE[0]) {
            jack2.setJackWorkingAnalogIncrease(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_WORKING_STABILIZATION_TIME[0]) {
            jack2.setJackWorkingStabilizationTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_WORKING_STEP_INCREMENTS_TIME[0]) {
            jack2.setJackWorkingStepIncrementsTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_1_ACTIVE[0]) {
            // The four strand-active flags of jack 2 share one word, keyed on the STRAND_1_ACTIVE
            // address.
            jack2.setJackStrand1Active(toBit(value, Constants.REGISTER_JACK_2_STRAND_1_ACTIVE[3]));
            jack2.setJackStrand2Active(toBit(value, Constants.REGISTER_JACK_2_STRAND_2_ACTIVE[3]));
            jack2.setJackStrand3Active(toBit(value, Constants.REGISTER_JACK_2_STRAND_3_ACTIVE[3]));
            jack2.setJackStrand4Active(toBit(value, Constants.REGISTER_JACK_2_STRAND_4_ACTIVE[3]));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_1_PRE_STRESSING_FORCE[0]) {
            jack2.setJackStrand1PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_1_STRESSING_FORCE[0]) {
            jack2.setJackStrand1StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_2_PRE_STRESSING_FORCE[0]) {
            jack2.setJackStrand2PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_2_STRESSING_FORCE[0]) {
            jack2.setJackStrand2StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_3_PRE_STRESSING_FORCE[0]) {
            jack2.setJackStrand3PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_3_STRESSING_FORCE[0]) {
            jack2.setJackStrand3StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_4_PRE_STRESSING_FORCE[0]) {
            jack2.setJackStrand4PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_4_STRESSING_FORCE[0]) {
            jack2.setJackStrand4StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_CALIBRATION_ANALOG_DECELERATION[0]) {
            jack2.setJackCalibrationAnalogDeceleration(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_CALIBRATION_ANALOG_INCREASE[0]) {
            jack2.setJackCalibrationAnalogIncrease(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_CALIBRATION_ANALOG_INCREASE_IN_DECELERATION[0]) {
            jack2.setJackCalibrationAnalogIncreaseInDeceleration(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_CALIBRATION_STEP_INCREMENTS_TIME[0]) {
            jack2.setJackCalibrationStepIncrementsTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_FORCE_25[0]) {
            jack2.setJackForce25(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_FORCE_30[0]) {
            jack2.setJackForce30(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_FORCE_35[0]) {
            jack2.setJackForce35(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_FORCE_45[0]) {
            jack2.setJackForce45(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_FORCE_55[0]) {
            jack2.setJackForce55(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_FORCE_60[0]) {
            jack2.setJackForce60(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_PRESSURE_25[0]) {
            jack2.setJackPressure25(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_PRESSURE_30[0]) {
            jack2.setJackPressure30(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_PRESSURE_35[0]) {
            jack2.setJackPressure35(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_PRESSURE_45[0]) {
            jack2.setJackPressure45(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_PRESSURE_55[0]) {
            jack2.setJackPressure55(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_PRESSURE_60[0]) {
            jack2.setJackPressure60(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_AUTO_RETURN_FLAG[0]) {
            // The auto return, lock-off time and running flags of jack 2 share one word.
            jack2.setJackAutoReturnFlag(toBit(value, Constants.REGISTER_JACK_2_AUTO_RETURN_FLAG[3]));
            jack2.setJackLockOffTimeFlag(toBit(value, Constants.REGISTER_JACK_2_LOCK_OFF_TIME_FLAG[3]));
            jack2.setJackIsRunning(toBit(value, Constants.REGISTER_JACK_2_IS_RUNNING[3]));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_1_SIZE[0]) {
            jack2.setJackStrand1Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_2_SIZE[0]) {
            jack2.setJackStrand2Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_3_SIZE[0]) {
            jack2.setJackStrand3Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_4_SIZE[0]) {
            jack2.setJackStrand4Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_JACK_NAME[0]) {
            jack2.setJackName(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_1_AREA[0]) {
            jack2.setJackStrand1Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_2_AREA[0]) {
            jack2.setJackStrand2Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_3_AREA[0]) {
            jack2.setJackStrand3Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_4_AREA[0]) {
            jack2.setJackStrand4Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_ANALOG_OUTPUT[0]) {
            jack3.setJackAnalogOutput(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_PRESSURE[0]) {
            jack3.setJackPressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_WARMING_TIME[0]) {
            jack3.setJackWarmingTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_AREA[0]) {
            jack3.setJackArea(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_CURRENT_STRAND_PRE_STRESSING_FORCE[0]) {
            jack3.setJackCurrentStrandPreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_CURRENT_STRAND_STRESSING_FORCE[0]) {
            jack3.setJackCurrentStrandStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_WORKING_STRAND[0]) {
            jack3.setWorkingActiveJackStrand(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_1_PRESSURE[0]) {
            jack3.setJackStrand1Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_2_PRESSURE[0]) {
            jack3.setJackStrand2Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_3_PRESSURE[0]) {
            jack3.setJackStrand3Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_4_PRESSURE[0]) {
            jack3.setJackStrand4Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_SAFETY_SETUP[0]) {
            jack3.setJackSafetySetup(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_CYCLES_NUMBER[0]) {
            jack3.setJackCyclesNumber(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_DONE[0]) {
            jack3.setJackDone(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRESSING_TIME[0]) {
            jack3.setJackStressingTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_RETURN_TIME[0]) {
            jack3.setJackReturnTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_INC_1_2[0]) {
            jack3.setJackInc12(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_INC_3_4[0]) {
            jack3.setJackInc34(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_INC_5_6[0]) {
            jack3.setJackInc56(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_VIS_1_2[0]) {
            jack3.setJackVis12(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_VIS_3_4[0]) {
            jack3.setJackVis34(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_VIS_5_6[0]) {
            jack3.setJackVis56(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_WORKING_ANALOG_DECELERATION[0]) {
            jack3.setJackWorkingAnalogDeceleration(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_WORKING_ANALOG_INCREASE[0]) {
            jack3.setJackWorkingAnalogIncrease(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_WORKING_STABILIZATION_TIME[0]) {
            jack3.setJackWorkingStabilizationTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_WORKING_STEP_INCREMENTS_TIME[0]) {
            jack3.setJackWorkingStepIncrementsTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_1_ACTIVE[0]) {
            // The four strand-active flags of jack 3 share one word, keyed on the STRAND_1_ACTIVE
            // address.
            jack3.setJackStrand1Active(toBit(value, Constants.REGISTER_JACK_3_STRAND_1_ACTIVE[3]));
            jack3.setJackStrand2Active(toBit(value, Constants.REGISTER_JACK_3_STRAND_2_ACTIVE[3]));
            jack3.setJackStrand3Active(toBit(value, Constants.REGISTER_JACK_3_STRAND_3_ACTIVE[3]));
            jack3.setJackStrand4Active(toBit(value, Constants.REGISTER_JACK_3_STRAND_4_ACTIVE[3]));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_1_PRE_STRESSING_FORCE[0]) {
            jack3.setJackStrand1PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_1_STRESSING_FORCE[0]) {
            jack3.setJackStrand1StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_2_PRE_STRESSING_FORCE[0]) {
            jack3.setJackStrand2PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_2_STRESSING_FORCE[0]) {
            jack3.setJackStrand2StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_3_PRE_STRESSING_FORCE[0]) {
            jack3.setJackStrand3PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_3_STRESSING_FORCE[0]) {
            jack3.setJackStrand3StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_4_PRE_STRESSING_FORCE[0]) {
            jack3.setJackStrand4PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_4_STRESSING_FORCE[0]) {
            jack3.setJackStrand4StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_CALIBRATION_ANALOG_DECELERATION[0]) {
            jack3.setJackCalibrationAnalogDeceleration(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_CALIBRATION_ANALOG_INCREASE[0]) {
            jack3.setJackCalibrationAnalogIncrease(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_CALIBRATION_ANALOG_INCREASE_IN_DECELERATION[0]) {
            jack3.setJackCalibrationAnalogIncreaseInDeceleration(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_CALIBRATION_STEP_INCREMENTS_TIME[0]) {
            jack3.setJackCalibrationStepIncrementsTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_FORCE_25[0]) {
            jack3.setJackForce25(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_FORCE_30[0]) {
            jack3.setJackForce30(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_FORCE_35[0]) {
            jack3.setJackForce35(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_FORCE_45[0]) {
            jack3.setJackForce45(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_FORCE_55[0]) {
            jack3.setJackForce55(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_FORCE_60[0]) {
            jack3.setJackForce60(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_PRESSURE_25[0]) {
            jack3.setJackPressure25(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_PRESSURE_30[0]) {
            jack3.setJackPressure30(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_PRESSURE_35[0]) {
            jack3.setJackPressure35(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_PRESSURE_45[0]) {
            jack3.setJackPressure45(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_PRESSURE_55[0]) {
            jack3.setJackPressure55(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_PRESSURE_60[0]) {
            jack3.setJackPressure60(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_AUTO_RETURN_FLAG[0]) {
            // The auto return, lock-off time and running flags of jack 3 share one word.
            jack3.setJackAutoReturnFlag(toBit(value, Constants.REGISTER_JACK_3_AUTO_RETURN_FLAG[3]));
            jack3.setJackLockOffTimeFlag(toBit(value, Constants.REGISTER_JACK_3_LOCK_OFF_TIME_FLAG[3]));
            jack3.setJackIsRunning(toBit(value, Constants.REGISTER_JACK_3_IS_RUNNING[3]));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_1_SIZE[0]) {
            jack3.setJackStrand1Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_2_SIZE[0]) {
            jack3.setJackStrand2Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_3_SIZE[0]) {
            jack3.setJackStrand3Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_4_SIZE[0]) {
            jack3.setJackStrand4Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_JACK_NAME[0]) {
            jack3.setJackName(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_1_AREA[0]) {
            jack3.setJackStrand1Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_2_AREA[0]) {
            jack3.setJackStrand2Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_3_AREA[0]) {
            jack3.setJackStrand3Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_4_AREA[0]) {
            jack3.setJackStrand4Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_ANALOG_OUTPUT[0]) {
            jack4.setJackAnalogOutput(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_PRESSURE[0]) {
            jack4.setJackPressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_WARMING_TIME[0]) {
            jack4.setJackWarmingTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_AREA[0]) {
            jack4.setJackArea(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_CURRENT_STRAND_PRE_STRESSING_FORCE[0]) {
            jack4.setJackCurrentStrandPreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_CURRENT_STRAND_STRESSING_FORCE[0]) {
            jack4.setJackCurrentStrandStressingForce(toDouble(value));
        }
        // A new if chain starts here instead of continuing the else-if. Every address is tested
        // against this chain as well, whether or not it matched above. An address present in both
        // chains would update one field in each.
        if (register[0] == Constants.REGISTER_JACK_4_WORKING_STRAND[0]) {
            jack4.setWorkingActiveJackStrand(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_1_PRESSURE[0]) {
            jack4.setJackStrand1Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_2_PRESSURE[0]) {
            jack4.setJackStrand2Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_3_PRESSURE[0]) {
            jack4.setJackStrand3Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_4_PRESSURE[0]) {
            jack4.setJackStrand4Pressure(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_SAFETY_SETUP[0]) {
            jack4.setJackSafetySetup(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_CYCLES_NUMBER[0]) {
            jack4.setJackCyclesNumber(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_DONE[0]) {
            jack4.setJackDone(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRESSING_TIME[0]) {
            jack4.setJackStressingTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_RETURN_TIME[0]) {
            jack4.setJackReturnTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_INC_1_2[0]) {
            jack4.setJackInc12(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_INC_3_4[0]) {
            jack4.setJackInc34(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_INC_5_6[0]) {
            jack4.setJackInc56(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_VIS_1_2[0]) {
            jack4.setJackVis12(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_VIS_3_4[0]) {
            jack4.setJackVis34(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_VIS_5_6[0]) {
            jack4.setJackVis56(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_WORKING_ANALOG_DECELERATION[0]) {
            jack4.setJackWorkingAnalogDeceleration(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_WORKING_ANALOG_INCREASE[0]) {
            jack4.setJackWorkingAnalogIncrease(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_WORKING_STABILIZATION_TIME[0]) {
            jack4.setJackWorkingStabilizationTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_WORKING_STEP_INCREMENTS_TIME[0]) {
            jack4.setJackWorkingStepIncrementsTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_1_ACTIVE[0]) {
            // The four strand-active flags of jack 4 share one word, keyed on the STRAND_1_ACTIVE
            // address.
            jack4.setJackStrand1Active(toBit(value, Constants.REGISTER_JACK_4_STRAND_1_ACTIVE[3]));
            jack4.setJackStrand2Active(toBit(value, Constants.REGISTER_JACK_4_STRAND_2_ACTIVE[3]));
            jack4.setJackStrand3Active(toBit(value, Constants.REGISTER_JACK_4_STRAND_3_ACTIVE[3]));
            jack4.setJackStrand4Active(toBit(value, Constants.REGISTER_JACK_4_STRAND_4_ACTIVE[3]));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_1_PRE_STRESSING_FORCE[0]) {
            jack4.setJackStrand1PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_1_STRESSING_FORCE[0]) {
            jack4.setJackStrand1StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_2_PRE_STRESSING_FORCE[0]) {
            jack4.setJackStrand2PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_2_STRESSING_FORCE[0]) {
            jack4.setJackStrand2StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_3_PRE_STRESSING_FORCE[0]) {
            jack4.setJackStrand3PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_3_STRESSING_FORCE[0]) {
            jack4.setJackStrand3StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_4_PRE_STRESSING_FORCE[0]) {
            jack4.setJackStrand4PreStressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_4_STRESSING_FORCE[0]) {
            jack4.setJackStrand4StressingForce(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_CALIBRATION_ANALOG_DECELERATION[0]) {
            jack4.setJackCalibrationAnalogDeceleration(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_CALIBRATION_ANALOG_INCREASE[0]) {
            jack4.setJackCalibrationAnalogIncrease(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_CALIBRATION_ANALOG_INCREASE_IN_DECELERATION[0]) {
            jack4.setJackCalibrationAnalogIncreaseInDeceleration(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_CALIBRATION_STEP_INCREMENTS_TIME[0]) {
            jack4.setJackCalibrationStepIncrementsTime(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_FORCE_25[0]) {
            jack4.setJackForce25(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_FORCE_30[0]) {
            jack4.setJackForce30(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_FORCE_35[0]) {
            jack4.setJackForce35(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_FORCE_45[0]) {
            jack4.setJackForce45(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_FORCE_55[0]) {
            jack4.setJackForce55(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_FORCE_60[0]) {
            jack4.setJackForce60(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_PRESSURE_25[0]) {
            jack4.setJackPressure25(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_PRESSURE_30[0]) {
            jack4.setJackPressure30(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_PRESSURE_35[0]) {
            jack4.setJackPressure35(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_PRESSURE_45[0]) {
            jack4.setJackPressure45(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_PRESSURE_55[0]) {
            jack4.setJackPressure55(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_PRESSURE_60[0]) {
            jack4.setJackPressure60(toDouble(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_AUTO_RETURN_FLAG[0]) {
            // The auto return, lock-off time and running flags of jack 4 share one word.
            jack4.setJackAutoReturnFlag(toBit(value, Constants.REGISTER_JACK_4_AUTO_RETURN_FLAG[3]));
            jack4.setJackLockOffTimeFlag(toBit(value, Constants.REGISTER_JACK_4_LOCK_OFF_TIME_FLAG[3]));
            jack4.setJackIsRunning(toBit(value, Constants.REGISTER_JACK_4_IS_RUNNING[3]));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_1_SIZE[0]) {
            jack4.setJackStrand1Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_2_SIZE[0]) {
            jack4.setJackStrand2Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_3_SIZE[0]) {
            jack4.setJackStrand3Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_4_SIZE[0]) {
            jack4.setJackStrand4Size(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_JACK_NAME[0]) {
            jack4.setJackName(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_1_AREA[0]) {
            jack4.setJackStrand1Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_2_AREA[0]) {
            jack4.setJackStrand2Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_3_AREA[0]) {
            jack4.setJackStrand3Area(toString(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_4_AREA[0]) {
            jack4.setJackStrand4Area(toString(value));
        } else if (register[0] == Constants.REGISTER_STRAND_PRODUCER[0]) {
            strandProducer = toString(value);
        } else if (register[0] == Constants.REGISTER_WORK_ORDER[0]) {
            workOrder = toString(value);
        } else if (register[0] == Constants.REGISTER_BATCH_NUMBER[0]) {
            batchNumber = toString(value);
        } else if (register[0] == Constants.REGISTER_COIL_NUMBER[0]) {
            coilNumber = toString(value);
        } else if (register[0] == Constants.REGISTER_CERTIFICATE_NUMBER[0]) {
            certificateNumber = toString(value);
        } else if (register[0] == Constants.REGISTER_KEYS[0]) {
            keys = toString(value);
        } else if (register[0] == Constants.REGISTER_ELEMENT[0]) {
            element = toString(value);
        } else if (register[0] == Constants.REGISTER_DRAWING_NUMBER[0]) {
            drawingNumber = toString(value);
        } else if (register[0] == Constants.REGISTER_DAYDATE[0]) {
            // Job date parts are passed on as integers through toInt. The recipe date parts
            // further down are passed as text.
            setDateDay(toInt(value));
        } else if (register[0] == Constants.REGISTER_MONTHDATE[0]) {
            setDateMonth(toInt(value));
        } else if (register[0] == Constants.REGISTER_YEARDATE[0]) {
            setDateYear(toInt(value));
        } else if (register[0] == Constants.REGISTER_THEORETIC_TOTAL[0]) {
            // The totals of the job are stored as text here.
            theoreticalTotal = toString(value);
        } else if (register[0] == Constants.REGISTER_TOTAL_STRANDS[0]) {
            totalStrands = toString(value);
        } else if (register[0] == Constants.REGISTER_TOTAL_STRESSING_LOAD[0]) {
            totalStressingLoad = toString(value);
        } else if (register[0] == Constants.REGISTER_REALTIME_RUN_BIT[0]) {
            // One word carries nine machine state flags, each at the bit index held in [3] of its
            // constant. The alarm flag is not in this word. It is read from its own register in
            // the next branch.
            runBit = toBit(value, Constants.REGISTER_REALTIME_RUN_BIT[3]);
            inWorkingBit = toBit(value, Constants.REGISTER_REALTIME_IN_WORKING_BIT[3]);
            inCalibrationBit = toBit(value, Constants.REGISTER_REALTIME_IN_CALIBRATION_BIT[3]);
            inRunningBit = toBit(value, Constants.REGISTER_REALTIME_IN_RUNNING_BIT[3]);
            inTensioningBit = toBit(value, Constants.REGISTER_REALTIME_IN_TENSIONING_BIT[3]);
            inPrewarmingBit = toBit(value, Constants.REGISTER_REALTIME_IN_PREWARMING_BIT[3]);
            inStressingBit = toBit(value, Constants.REGISTER_REALTIME_IN_STRESSING_BIT[3]);
            inPrestressingBit = toBit(value, Constants.REGISTER_REALTIME_IN_PRESTRESSING_BIT[3]);
            inPSelPreTestBit = toBit(value, Constants.REGISTER_REALTIME_IN_P_SEL_PRE_TES_BIT[3]);
        } else if (register[0] == Constants.REGISTER_REALTIME_IN_ALARM_BIT[0]) {
            // The alarm flag has its own register, so it refreshes independently of the other
            // state flags.
            inAlarmBit = toBit(value, Constants.REGISTER_REALTIME_IN_ALARM_BIT[3]);
        } else if (register[0] == Constants.REGISTER_REALTIME_PRESSURE[0]) {
            pressureRealtime = toDouble(value);
            Log.e("TEST", "job parameters not initialized " + pressureRealtime);
        } else if (register[0] == Constants.REGISTER_REALTIME_FORCE_ACT[0]) {
            forceActRealtime = toDouble(value);
        } else if (register[0] == Constants.REGISTER_REALTIME_FORCE_SET[0]) {
            forceSetRealtime = toDouble(value);
        } else if (register[0] == Constants.REGISTER_REALTIME_FORCE_MEM[0]) {
            forceMemRealtime = toDouble(value);
        } else if (register[0] == Constants.REGISTER_REALTIME_ERROR[0]) {
            errorRealtime = toDouble(value);
        } else if (register[0] == Constants.REGISTER_REALTIME_ACTIVE_JACK[0]) {
            // activeJack is only stored as a number here. Nothing in this method uses it to choose
            // among jack1 to jack4.
            activeJack = toInt(value);
        } else if (register[0] == Constants.REGISTER_REALTIME_JACK_NAME[0]) {
            // The active jack's name, strand section and strand are kept as text, separate from
            // the names held in each JackObject.
            activeJackName = toString(value);
        } else if (register[0] == Constants.REGISTER_REALTIME_JACK_STRAND_SECTION[0]) {
            activeJackStrandSection = toString(value);
        } else if (register[0] == Constants.REGISTER_REALTIME_JACK_STRAND[0]) {
            activeJackStrand = toString(value);
        } else if (register[0] == Constants.REGISTER_MACHINE_MODEL_READ[0]) {
            // machineModel is only ever set from the REGISTER_MACHINE_MODEL_READ register.
            machineModel = toString(value);
        }
        else if (register[0] == Constants.REGISTER_PLCDAYDATE[0])
            setDayPlc(toInt(value));
        else if (register[0] == Constants.REGISTER_PLCMONTHDATE[0])
            setMonthPlc(toInt(value));
        else if (register[0] == Constants.REGISTER_PLCYEARDATE[0])
            setYearPlc(toInt(value));
        else if (register[0] == Constants.REGISTER_PLCHOURDATE[0])
            setHourPlc(toInt(value));
        else if (register[0] == Constants.REGISTER_PLCMINUTEDATE[0])
            setMinutePlc(toInt(value));
        else if (register[0] == Constants.REGISTER_PLCSECONDDATE[0])
            setSecondPlc(toInt(value));
        else if (register[0] == Constants.REGISTER_BACKUP_IN_PROGRESS[0]) {
            // The five backup and restore flags share this word. All five are overwritten on every
            // read of it.
            backupInProgress = toBit(value, Constants.REGISTER_BACKUP_IN_PROGRESS[3]);
            restoreInProgress = toBit(value, Constants.REGISTER_RESTORE_IN_PROGRESS[3]);
            restoreDone = toBit(value, Constants.REGISTER_RESTORE_DONE[3]);
            cmdBackup = toBit(value, Constants.REGISTER_CMD_BACKUP[3]);
            cmdRestore = toBit(value, Constants.REGISTER_CMD_RESTORE[3]);
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_1[0]) {
            // The array is stored as given, not copied. Later writes by the caller to the same
            // array show up in this slot.
            blobBackupDataCollection[0] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_2[0]) {
            blobBackupDataCollection[1] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_3[0]) {
            blobBackupDataCollection[2] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_4[0]) {
            blobBackupDataCollection[3] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_5[0]) {
            blobBackupDataCollection[4] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_6[0]) {
            blobBackupDataCollection[5] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_7[0]) {
            blobBackupDataCollection[6] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_8[0]) {
            blobBackupDataCollection[7] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_9[0]) {
            blobBackupDataCollection[8] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_10[0]) {
            blobBackupDataCollection[9] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_11[0]) {
            blobBackupDataCollection[10] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_12[0]) {
            blobBackupDataCollection[11] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_13[0]) {
            blobBackupDataCollection[12] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_14[0]) {
            blobBackupDataCollection[13] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_15[0]) {
            blobBackupDataCollection[14] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_16[0]) {
            blobBackupDataCollection[15] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_17[0]) {
            blobBackupDataCollection[16] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_18[0]) {
            blobBackupDataCollection[17] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_19[0]) {
            blobBackupDataCollection[18] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_20[0]) {
            blobBackupDataCollection[19] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_21[0]) {
            blobBackupDataCollection[20] = value;
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_22[0]) {
            // REGISTER_BACKUP_DATA_22 fills the last slot, index 21. The array has no room for a
            // twenty-third block.
            blobBackupDataCollection[21] = value;
        } else if (register[0] == Constants.REGISTER_ALERT_PRESSOSTATO[0]) {
            // The three pressure switch alerts are decoded from one word, each at its own bit
            // index.
            alertPressostato = toBit(value, Constants.REGISTER_ALERT_PRESSOSTATO[3]);
            alertPressostato1 = toBit(value, Constants.REGISTER_ALERT_PRESSOSTATO_1[3]);
            alertPressostato2 = toBit(value, Constants.REGISTER_ALERT_PRESSOSTATO_2[3]);
        } else if (register[0] == Constants.REGISTER_SECONDO_PRESSOSTATO_ENABLED[0]) {
            secondPressostatoEnabled = toBit(value, Constants.REGISTER_SECONDO_PRESSOSTATO_ENABLED[3]);
        } else if (register[0] == Constants.REGISTER_ERROR_ALLOWED[0]) {
            errorAllowed = toDouble(value);
        } else if (register[0] == Constants.REGISTER_ELONGATION_ENABLED[0]) {
            // The elongation enable flag and the four anti-rotation flags come from one word, each
            // at its own bit index.
            elongationEnabled = toBit(value, Constants.REGISTER_ELONGATION_ENABLED[3]);
            antiRotation1 = toBit(value, Constants.REGISTER_ANTIROTATION_1[3]);
            antiRotation2 = toBit(value, Constants.REGISTER_ANTIROTATION_2[3]);
            antiRotation3 = toBit(value, Constants.REGISTER_ANTIROTATION_3[3]);
            antiRotation4 = toBit(value, Constants.REGISTER_ANTIROTATION_4[3]);
        } else if (register[0] == Constants.REGISTER_TOTAL_ELONGATION[0]) {
            // totalElongation is read from the PLC. It is not computed from the lengths and
            // corrections below.
            totalElongation = toDouble(value);
        } else if (register[0] == Constants.REGISTER_LENGTH_1[0]) {
            // The four lengths, X, Y and Z corrections, and gun types are numbered 1 to 4, one per
            // position, each in its own register.
            length1 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_LENGTH_2[0]) {
            length2 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_LENGTH_3[0]) {
            length3 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_LENGTH_4[0]) {
            length4 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CORRECTION_X_1[0]) {
            correctionX1 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CORRECTION_X_2[0]) {
            correctionX2 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CORRECTION_X_3[0]) {
            correctionX3 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CORRECTION_X_4[0]) {
            correctionX4 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CORRECTION_Y_1[0]) {
            correctionY1 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CORRECTION_Y_2[0]) {
            correctionY2 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CORRECTION_Y_3[0]) {
            correctionY3 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CORRECTION_Y_4[0]) {
            correctionY4 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CORRECTION_Z_1[0]) {
            correctionZ1 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CORRECTION_Z_2[0]) {
            correctionZ2 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CORRECTION_Z_3[0]) {
            correctionZ3 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CORRECTION_Z_4[0]) {
            correctionZ4 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_GUN_TYPE_1[0]) {
            // Gun types are integers read through toInt.
            gunType1 = toInt(value);
        } else if (register[0] == Constants.REGISTER_GUN_TYPE_2[0]) {
            gunType2 = toInt(value);
        } else if (register[0] == Constants.REGISTER_GUN_TYPE_3[0]) {
            gunType3 = toInt(value);
        } else if (register[0] == Constants.REGISTER_GUN_TYPE_4[0]) {
            gunType4 = toInt(value);
        } else if (register[0] == Constants.REGISTER_CALIBRATION_LABEL_1[0]) {
            // Six calibration labels, each a Double from its own register.
            calibrationLabel1 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CALIBRATION_LABEL_2[0]) {
            calibrationLabel2 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CALIBRATION_LABEL_3[0]) {
            calibrationLabel3 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CALIBRATION_LABEL_4[0]) {
            calibrationLabel4 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CALIBRATION_LABEL_5[0]) {
            calibrationLabel5 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_CALIBRATION_LABEL_6[0]) {
            calibrationLabel6 = toDouble(value);
        } else if (register[0] == Constants.REGISTER_K_IMPULSI[0]) {
            kImpulsi = toDouble(value);
        } else if (register[0] == Constants.REGISTER_LENGTH_PISTA[0]) {
            // lengthPista and elongFactor here are the live values. The recipe versions are read
            // into lengthPistaRecipe and elongFactorRecipe.
            lengthPista = toDouble(value);
        } else if (register[0] == Constants.REGISTER_ELONG_FACTOR[0]) {
            elongFactor = toDouble(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_STRAND_PRODUCER[0]) {
            strandProducerRecipe = toString(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_WORK_ORDER[0]) {
            workOrderRecipe = toString(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_BATCH_NUMBER[0]) {
            batchNumberRecipe = toString(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_COIL_NUMBER[0]) {
            coilNumberRecipe = toString(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_CERTIFICATE_NUMBER[0]) {
            certificateNumberRecipe = toString(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_KEYS[0]) {
            keysRecipe = toString(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_ELEMENT[0]) {
            elementRecipe = toString(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_DRAWING_NUMBER[0]) {
            drawingNumberRecipe = toString(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_DAYDATE[0]) {
            // Recipe date parts are handed over as text through toString, unlike the job date
            // parts.
            setDateDayRecipe(toString(value));
        } else if (register[0] == Constants.REGISTER_RECIPE_MONTHDATE[0]) {
            setDateMonthRecipe(toString(value));
        } else if (register[0] == Constants.REGISTER_RECIPE_YEARDATE[0]) {
            setDateYearRecipe(toString(value));
        } else if (register[0] == Constants.REGISTER_RECIPE_THEORETIC_TOTAL[0]) {
            theoreticalTotalRecipe = toDouble(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_LENGTH_PISTA[0]) {
            lengthPistaRecipe = toDouble(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_ELONG_FACTOR[0]) {
            elongFactorRecipe = toDouble(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_1_JACK[0]) {
            // Recipe row 1. Jack and section go through toShortInt, and quantity through toInt.
            // Rows 2 to 6 follow the same pattern.
            recipe1Jack = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_1_SECTION[0]) {
            recipe1Section = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_1_QTY[0]) {
            recipe1Qty = toInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_2_JACK[0]) {
            recipe2Jack = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_2_SECTION[0]) {
            recipe2Section = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_2_QTY[0]) {
            recipe2Qty = toInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_3_JACK[0]) {
            recipe3Jack = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_3_SECTION[0]) {
            recipe3Section = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_3_QTY[0]) {
            recipe3Qty = toInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_4_JACK[0]) {
            recipe4Jack = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_4_SECTION[0]) {
            recipe4Section = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_4_QTY[0]) {
            recipe4Qty = toInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_5_JACK[0]) {
            recipe5Jack = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_5_SECTION[0]) {
            recipe5Section = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_5_QTY[0]) {
            recipe5Qty = toInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_6_JACK[0]) {
            recipe6Jack = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_6_SECTION[0]) {
            recipe6Section = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_6_QTY[0]) {
            recipe6Qty = toInt(value);
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_1_SECTION_INDEX[0]) {
            // The strand section indices of all four jacks are grouped here, outside each jack's
            // block, and all go through toInt.
            jack1.setStrand1SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_2_SECTION_INDEX[0]) {
            jack1.setStrand2SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_3_SECTION_INDEX[0]) {
            jack1.setStrand3SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_4_SECTION_INDEX[0]) {
            jack1.setStrand4SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_1_SECTION_INDEX[0]) {
            jack2.setStrand1SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_2_SECTION_INDEX[0]) {
            jack2.setStrand2SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_3_SECTION_INDEX[0]) {
            jack2.setStrand3SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_2_STRAND_4_SECTION_INDEX[0]) {
            jack2.setStrand4SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_1_SECTION_INDEX[0]) {
            jack3.setStrand1SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_2_SECTION_INDEX[0]) {
            jack3.setStrand2SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_3_SECTION_INDEX[0]) {
            jack3.setStrand3SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_3_STRAND_4_SECTION_INDEX[0]) {
            jack3.setStrand4SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_1_SECTION_INDEX[0]) {
            jack4.setStrand1SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_2_SECTION_INDEX[0]) {
            jack4.setStrand2SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_3_SECTION_INDEX[0]) {
            jack4.setStrand3SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_JACK_4_STRAND_4_SECTION_INDEX[0]) {
            jack4.setStrand4SectionIndex(toInt(value));
        } else if (register[0] == Constants.REGISTER_ENABLE_PROGRAM_RECIPE_BIT[0]) {
            // The only field set through toIntBoolean, with no bit index passed.
            enableProgramRecipeBit = toIntBoolean(value);
        }

    }

}
