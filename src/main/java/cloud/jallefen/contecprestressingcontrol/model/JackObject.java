/*
 * Holds one jack's parameters, four strands' values and run settings, and turns selected groups of
 * them into arrays of Short registers. Four builder methods (config, dynamic, setup, running) pass
 * fields in a fixed order through ParametersInfo converters keyed by REGISTER_JACK_1_* constants,
 * so the order of fields inside a group fixes the register order. The other methods translate
 * between raw fields and localized selector strings: yes/no flags, 'size – area mmq' items and
 * strand titles, all read from the application context's resources. The size-item and strand-list
 * getters rebuild and overwrite their cached fields from the raw values on every call, so the raw
 * fields stay the source of truth.
 */
package cloud.jallefen.contecprestressingcontrol.model;

import cloud.jallefen.contecprestressingcontrol.App;
import cloud.jallefen.contecprestressingcontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

import static cloud.jallefen.contecprestressingcontrol.App.getContext;
import static cloud.jallefen.contecprestressingcontrol.Constants.*;
import static cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.intbooleansToShort;

/**
 * Has no constructor logic: every field starts null except the primitive
 * workingActiveJackStrandItem, which starts at 0.
 */
public class JackObject {

    private Double jackSafetySetup;
    private String jackName;
    private Double jackArea;
    /**
     * Section index per strand, returned raw by getStrandNSectionIndex and filtered by strand
     * activity in getStrandNSectionIndexForOptions.
     */
    private Integer strand1SectionIndex;
    private Integer strand2SectionIndex;
    private Integer strand3SectionIndex;
    private Integer strand4SectionIndex;

    private Double jackStrand1Pressure;
    /**
     * Size and area are kept as text and sent as string parameters; the matching SizeItem field
     * caches their joined selector text, which the SizeItem getter rebuilds on every call.
     */
    private String jackStrand1Size;
    private String jackStrand1Area;
    private String jackStrand1SizeItem;
    private Double jackStrand2Pressure;
    private String jackStrand2Size;
    private String jackStrand2Area;
    private String jackStrand2SizeItem;
    private Double jackStrand3Pressure;
    private String jackStrand3Size;
    private String jackStrand3Area;
    private String jackStrand3SizeItem;
    private Double jackStrand4Pressure;
    private String jackStrand4Size;
    private String jackStrand4Area;
    private String jackStrand4SizeItem;

    /**
     * Active flags have three states, and every method here that reads them treats null the same
     * as false.
     */
    private Boolean jackStrand1Active;
    private Boolean jackStrand2Active;
    private Boolean jackStrand3Active;
    private Boolean jackStrand4Active;

    private Integer jackStrand1ActiveInput;
    private Integer jackStrand2ActiveInput;
    private Integer jackStrand3ActiveInput;
    private Integer jackStrand4ActiveInput;

    /**
     * Working ramp settings, sent as group 0 of the dynamic array; each Double fills two registers
     * and each Integer one, six registers in all.
     */
    private Double jackWorkingAnalogDeceleration;
    private Integer jackWorkingStabilizationTime;
    private Double jackWorkingAnalogIncrease;
    private Integer jackWorkingStepIncrementsTime;

    /**
     * Calibration counterparts, sent as group 1 of the dynamic array: three Doubles and one
     * Integer, seven registers.
     */
    private Double jackCalibrationAnalogDeceleration;
    private Double jackCalibrationAnalogIncrease;
    private Double jackCalibrationAnalogIncreaseInDeceleration;
    private Integer jackCalibrationStepIncrementsTime;

    private Double jackAnalogOutput;
    private Double jackInc12;
    private Double jackVis12;
    private Double jackInc34;
    private Double jackVis34;
    private Double jackInc56;
    private Double jackVis56;
    private Double jackForce25;
    private Double jackForce30;
    private Double jackForce35;
    private Double jackForce45;
    private Double jackForce55;
    private Double jackForce60;
    private Double jackPressure;
    private Double jackPressure25;
    private Double jackPressure30;
    private Double jackPressure35;
    private Double jackPressure45;
    private Double jackPressure55;
    private Double jackPressure60;
    private Double jackCurrentStrandStressingForce;
    private Double jackCurrentStrandPreStressingForce;

    /**
     * Per-strand target forces; the setup array sends each strand's pre-stressing force before its
     * stressing force.
     */
    private Double jackStrand1StressingForce;
    private Double jackStrand1PreStressingForce;
    private Double jackStrand2StressingForce;
    private Double jackStrand2PreStressingForce;
    private Double jackStrand3StressingForce;
    private Double jackStrand3PreStressingForce;
    private Double jackStrand4StressingForce;
    private Double jackStrand4PreStressingForce;
    /**
     * Number of the strand being worked. The item setter only writes 1 to 4, and this value is the
     * only content of the setup array's second group.
     */
    private Integer workingActiveJackStrand;
    private int workingActiveJackStrandItem;
    /**
     * Titles of the active strands, rebuilt on every getAvailableJackStrands call.
     */
    private String[] availableJackStrands;

    private Boolean jackAutoReturnFlag;
    private Boolean jackLockOffTimeFlag;
    /**
     * Cycle count and timings, each sent as one register by getJackRunningParametersShortArray.
     */
    private Integer jackCyclesNumber;
    private Integer jackStressingTime;
    private Integer jackReturnTime;
    private Integer jackWarmingTime;
    private Integer jackDone;
    private Boolean jackIsRunning;

    // Function that returns Short arrays
    public Short[][] getJackConfigParametersShortArray()
    {
        // Builds thirteen groups: area, safety setup, name, the four strand pressures, then size
        // and area for each strand in turn, and last the packed active flags. The lengths
        // allocated here assume two registers per Double, five for the name, three per size or
        // area string and one for the flags. Each of these arrays is replaced below by a toArray
        // result.
        Short[][] shortArrays = new Short[13][];
        shortArrays[0] = new Short[2];
        shortArrays[1] = new Short[2];
        shortArrays[2] = new Short[5];
        shortArrays[3] = new Short[8];
        shortArrays[4] = new Short[3];
        shortArrays[5] = new Short[3];
        shortArrays[6] = new Short[3];
        shortArrays[7] = new Short[3];
        shortArrays[8] = new Short[3];
        shortArrays[9] = new Short[3];
        shortArrays[10] = new Short[3];
        shortArrays[11] = new Short[3];
        shortArrays[12] = new Short[1];
        // toArray(new Short[n]) only sets the type and a starting size. If ParametersInfo returns
        // more shorts, a new larger array is returned; if it returns fewer, the array keeps length
        // n and its unfilled tail is null.
        List<Short> registers = new ArrayList<>();

        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackArea, REGISTER_JACK_1_AREA)));
        shortArrays[0] = registers.toArray(new Short[2]);

        // Each group gets a fresh list, so one group's registers never carry over into the next.
        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackSafetySetup, REGISTER_JACK_1_SAFETY_SETUP)));
        shortArrays[1] = registers.toArray(new Short[2]);

        registers = new ArrayList<>();
        // The name is converted as a string parameter, and its group is sized for five registers.
        registers.addAll(Arrays.asList(ParametersInfo.getStringParameterShortArray(jackName, REGISTER_JACK_1_JACK_NAME)));
        shortArrays[2] = registers.toArray(new Short[5]);

        // The four pressures share one group, so their registers come out back to back in strand
        // order 1 to 4: eight registers at two per Double.
        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackStrand1Pressure, REGISTER_JACK_1_STRAND_1_PRESSURE)));
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackStrand2Pressure, REGISTER_JACK_1_STRAND_2_PRESSURE)));
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackStrand3Pressure, REGISTER_JACK_1_STRAND_3_PRESSURE)));
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackStrand4Pressure, REGISTER_JACK_1_STRAND_4_PRESSURE)));
        shortArrays[3] = registers.toArray(new Short[8]);

        // Each strand's size and area go into separate three-register groups, size then area, from
        // strand 1 to strand 4, filling slots 4 to 11.
        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getStringParameterShortArray(jackStrand1Size, REGISTER_JACK_1_STRAND_1_SIZE)));
        shortArrays[4] = registers.toArray(new Short[3]);

        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getStringParameterShortArray(jackStrand1Area, REGISTER_JACK_1_STRAND_1_AREA)));
        shortArrays[5] = registers.toArray(new Short[3]);

        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getStringParameterShortArray(jackStrand2Size, REGISTER_JACK_1_STRAND_2_SIZE)));
        shortArrays[6] = registers.toArray(new Short[3]);

        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getStringParameterShortArray(jackStrand2Area, REGISTER_JACK_1_STRAND_2_AREA)));
        shortArrays[7] = registers.toArray(new Short[3]);

        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getStringParameterShortArray(jackStrand3Size, REGISTER_JACK_1_STRAND_3_SIZE)));
        shortArrays[8] = registers.toArray(new Short[3]);

        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getStringParameterShortArray(jackStrand3Area, REGISTER_JACK_1_STRAND_3_AREA)));
        shortArrays[9] = registers.toArray(new Short[3]);

        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getStringParameterShortArray(jackStrand4Size, REGISTER_JACK_1_STRAND_4_SIZE)));
        shortArrays[10] = registers.toArray(new Short[3]);

        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getStringParameterShortArray(jackStrand4Area, REGISTER_JACK_1_STRAND_4_AREA)));
        shortArrays[11] = registers.toArray(new Short[3]);

        // Flags are listed from strand 4 down to strand 1, and intbooleansToShort packs them in
        // this order into one register. Swapping entries moves a flag to another strand's
        // position. A null flag counts as inactive.
        int[] baseIntArray = {
                jackStrand4Active != null && jackStrand4Active ? 1 : 0,
                jackStrand3Active != null && jackStrand3Active ? 1 : 0,
                jackStrand2Active != null && jackStrand2Active ? 1 : 0,
                jackStrand1Active != null && jackStrand1Active ? 1 : 0,
        };
        // Example: strands 1 and 3 active and 2 and 4 inactive give {0, 1, 0, 1} to the packer,
        // and the resulting single register is the last group, slot 12.
        shortArrays[12] = intbooleansToShort(baseIntArray);

        return shortArrays;
    }

    public Short[][] getJackDynamicParametersShortArray()
    {
        // Group 0 holds working deceleration, increase, stabilization time and step time (2+2+1+1
        // = 6 registers). Group 1 holds the three calibration Doubles and the calibration step
        // time (2+2+2+1 = 7).
        Short[][] shortArrays = new Short[4][];
        shortArrays[0] = new Short[6];
        shortArrays[1] = new Short[7];
        List<Short> registers = new ArrayList<>();

        // The order of these addAll lines is the register order; swapping two of them would send
        // each value to the other's position.
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackWorkingAnalogDeceleration, REGISTER_JACK_1_WORKING_ANALOG_DECELERATION)));
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackWorkingAnalogIncrease, REGISTER_JACK_1_WORKING_ANALOG_INCREASE)));
        registers.addAll(Arrays.asList(ParametersInfo.getShortIntParameterShortArray(jackWorkingStabilizationTime, REGISTER_JACK_1_WORKING_STABILIZATION_TIME)));
        registers.addAll(Arrays.asList(ParametersInfo.getShortIntParameterShortArray(jackWorkingStepIncrementsTime, REGISTER_JACK_1_WORKING_STEP_INCREMENTS_TIME)));
        shortArrays[0] = registers.toArray(new Short[6]);

        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackCalibrationAnalogDeceleration, REGISTER_JACK_1_CALIBRATION_ANALOG_DECELERATION)));
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackCalibrationAnalogIncrease, REGISTER_JACK_1_CALIBRATION_ANALOG_INCREASE)));
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackCalibrationAnalogIncreaseInDeceleration, REGISTER_JACK_1_CALIBRATION_ANALOG_INCREASE_IN_DECELERATION)));
        registers.addAll(Arrays.asList(ParametersInfo.getShortIntParameterShortArray(jackCalibrationStepIncrementsTime, REGISTER_JACK_1_CALIBRATION_STEP_INCREMENTS_TIME)));
        shortArrays[1] = registers.toArray(new Short[7]);

        return shortArrays;
    }

    public Short[][] getJackSetupParametersShortArray()
    {
        // Group 0 holds the eight force targets, pre-stressing then stressing for strands 1 to 4,
        // in sixteen registers at two per Double. Group 1 holds the working strand number in one
        // register.
        Short[][] shortArrays = new Short[2][];
        shortArrays[0] = new Short[16];
        List<Short> registers = new ArrayList<>();

        // Strands forces
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackStrand1PreStressingForce, REGISTER_JACK_1_STRAND_1_PRE_STRESSING_FORCE)));
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackStrand1StressingForce, REGISTER_JACK_1_STRAND_1_STRESSING_FORCE)));
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackStrand2PreStressingForce, REGISTER_JACK_1_STRAND_2_PRE_STRESSING_FORCE)));
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackStrand2StressingForce, REGISTER_JACK_1_STRAND_2_STRESSING_FORCE)));
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackStrand3PreStressingForce, REGISTER_JACK_1_STRAND_3_PRE_STRESSING_FORCE)));
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackStrand3StressingForce, REGISTER_JACK_1_STRAND_3_STRESSING_FORCE)));
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackStrand4PreStressingForce, REGISTER_JACK_1_STRAND_4_PRE_STRESSING_FORCE)));
        registers.addAll(Arrays.asList(ParametersInfo.getDoubleParameterShortArray(jackStrand4StressingForce, REGISTER_JACK_1_STRAND_4_STRESSING_FORCE)));
        // Sixteen fits eight Doubles at two registers each; the list order above is the order on
        // the wire.
        shortArrays[0] = registers.toArray(new Short[16]);

        // Active strand
        shortArrays[1] = new Short[1];
        // The working strand number is converted as a short integer, and the toArray result
        // replaces the Short[1] allocated just above.
        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getShortIntParameterShortArray(workingActiveJackStrand, REGISTER_JACK_1_WORKING_STRAND)));
        shortArrays[1] = registers.toArray(new Short[1]);
        return shortArrays;
    }

    public Short[][] getJackRunningParametersShortArray()
    {
        // Group 0 holds the cycle count alone, group 1 the stressing time then the return time,
        // and group 2 the warming time, one register each.
        Short[][] shortArrays = new Short[4][];
        shortArrays[0] = new Short[1];
        shortArrays[1] = new Short[2];
        shortArrays[2] = new Short[1];
        List<Short> registers = new ArrayList<>();

        registers.addAll(Arrays.asList(ParametersInfo.getShortIntParameterShortArray(jackCyclesNumber, REGISTER_JACK_1_CYCLES_NUMBER)));
        shortArrays[0] = registers.toArray(new Short[1]);

        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getShortIntParameterShortArray(jackStressingTime, REGISTER_JACK_1_STRESSING_TIME)));
        registers.addAll(Arrays.asList(ParametersInfo.getShortIntParameterShortArray(jackReturnTime, REGISTER_JACK_1_RETURN_TIME)));
        shortArrays[1] = registers.toArray(new Short[2]);

        registers = new ArrayList<>();
        registers.addAll(Arrays.asList(ParametersInfo.getShortIntParameterShortArray(jackWarmingTime, REGISTER_JACK_1_WARMING_TIME)));
        shortArrays[2] = registers.toArray(new Short[1]);

        return shortArrays;
    }

    public Double getJackSafetySetup() {
        return jackSafetySetup;
    }

    public void setJackSafetySetup(Double jackSafetySetup) {
        this.jackSafetySetup = jackSafetySetup;
    }

    public String getJackName() {
        return jackName;
    }

    public void setJackName(String jackName) {
        this.jackName = jackName;
    }

    public Double getJackArea() {
        return jackArea;
    }

    public void setJackArea(Double jackArea) {
        this.jackArea = jackArea;
    }

    public Integer getStrand1SectionIndex() {
        return strand1SectionIndex;
    }

    /**
     * Returns strand 1's section index only when the strand is active and an index is set, and 99
     * otherwise. For example, an inactive strand with index 2 still gives 99, and an active strand
     * with a null index also gives 99.
     */
    public Integer getStrand1SectionIndexForOptions()
    {
        Integer strandIndex = 99;
        if (jackStrand1Active != null && jackStrand1Active)
            if (strand1SectionIndex != null)
                strandIndex = strand1SectionIndex;
        return strandIndex;
    }

    /**
     * Same rule as for strand 1, using strand 2's flag and index.
     */
    public Integer getStrand2SectionIndexForOptions()
    {
        Integer strandIndex = 99;
        if (jackStrand2Active != null && jackStrand2Active)
            if (strand2SectionIndex != null)
                strandIndex = strand2SectionIndex;
        return strandIndex;
    }

    /**
     * Same rule as for strand 1, using strand 3's flag and index.
     */
    public Integer getStrand3SectionIndexForOptions()
    {
        Integer strandIndex = 99;
        if (jackStrand3Active != null && jackStrand3Active)
            if (strand3SectionIndex != null)
                strandIndex = strand3SectionIndex;
        return strandIndex;
    }

    /**
     * Same rule as for strand 1, using strand 4's flag and index.
     */
    public Integer getStrand4SectionIndexForOptions()
    {
        Integer strandIndex = 99;
        if (jackStrand4Active != null && jackStrand4Active)
            if (strand4SectionIndex != null)
                strandIndex = strand4SectionIndex;
        return strandIndex;
    }

    public void setStrand1SectionIndex(Integer strand1SectionIndex) {
        this.strand1SectionIndex = strand1SectionIndex;
    }

    public Integer getStrand2SectionIndex() {
        return strand2SectionIndex;
    }

    public void setStrand2SectionIndex(Integer strand2SectionIndex) {
        this.strand2SectionIndex = strand2SectionIndex;
    }

    public Integer getStrand3SectionIndex() {
        return strand3SectionIndex;
    }

    public void setStrand3SectionIndex(Integer strand3SectionIndex) {
        this.strand3SectionIndex = strand3SectionIndex;
    }

    public Integer getStrand4SectionIndex() {
        return strand4SectionIndex;
    }

    public void setStrand4SectionIndex(Integer strand4SectionIndex) {
        this.strand4SectionIndex = strand4SectionIndex;
    }

    public Double getJackStrand1Pressure() {
        return jackStrand1Pressure;
    }

    public void setJackStrand1Pressure(Double jackStrand1Pressure) {
        this.jackStrand1Pressure = jackStrand1Pressure;
    }

    public String getJackStrand1Size() {
        return jackStrand1Size;
    }

    public void setJackStrand1Size(String jackStrand1Size) {
        this.jackStrand1Size = jackStrand1Size;
    }

    public Boolean getJackStrand2Active() {
        return jackStrand2Active;
    }

    public void setJackStrand2Active(Boolean jackStrand2Active) {
        this.jackStrand2Active = jackStrand2Active;
    }

    public Double getJackStrand2Pressure() {
        return jackStrand2Pressure;
    }

    public void setJackStrand2Pressure(Double jackStrand2Pressure) {
        this.jackStrand2Pressure = jackStrand2Pressure;
    }

    public String getJackStrand2Size() {
        return jackStrand2Size;
    }

    public void setJackStrand2Size(String jackStrand2Size) {
        this.jackStrand2Size = jackStrand2Size;
    }

    public Boolean getJackStrand3Active() {
        return jackStrand3Active;
    }

    public void setJackStrand3Active(Boolean jackStrand3Active) {
        this.jackStrand3Active = jackStrand3Active;
    }

    public Double getJackStrand3Pressure() {
        return jackStrand3Pressure;
    }

    public void setJackStrand3Pressure(Double jackStrand3Pressure) {
        this.jackStrand3Pressure = jackStrand3Pressure;
    }

    public String getJackStrand3Size() {
        return jackStrand3Size;
    }

    public void setJackStrand3Size(String jackStrand3Size) {
        this.jackStrand3Size = jackStrand3Size;
    }

    public Boolean getJackStrand4Active() {
        return jackStrand4Active;
    }

    public void setJackStrand4Active(Boolean jackStrand4Active) {
        this.jackStrand4Active = jackStrand4Active;
    }

    public Double getJackStrand4Pressure() {
        return jackStrand4Pressure;
    }

    public void setJackStrand4Pressure(Double jackStrand4Pressure) {
        this.jackStrand4Pressure = jackStrand4Pressure;
    }

    public String getJackStrand4Size() {
        return jackStrand4Size;
    }

    public void setJackStrand4Size(String jackStrand4Size) {
        this.jackStrand4Size = jackStrand4Size;
    }

    public Double getJackWorkingAnalogDeceleration() {
        return jackWorkingAnalogDeceleration;
    }

    public void setJackWorkingAnalogDeceleration(Double jackWorkingAnalogDeceleration) {
        this.jackWorkingAnalogDeceleration = jackWorkingAnalogDeceleration;
    }

    public Integer getJackWorkingStabilizationTime() {
        return jackWorkingStabilizationTime;
    }

    public void setJackWorkingStabilizationTime(Integer jackWorkingStabilizationTime) {
        this.jackWorkingStabilizationTime = jackWorkingStabilizationTime;
    }

    public Double getJackWorkingAnalogIncrease() {
        return jackWorkingAnalogIncrease;
    }

    public void setJackWorkingAnalogIncrease(Double jackWorkingAnalogIncrease) {
        this.jackWorkingAnalogIncrease = jackWorkingAnalogIncrease;
    }

    public Integer getJackWorkingStepIncrementsTime() {
        return jackWorkingStepIncrementsTime;
    }

    public void setJackWorkingStepIncrementsTime(Integer jackWorkingStepIncrementsTime) {
        this.jackWorkingStepIncrementsTime = jackWorkingStepIncrementsTime;
    }

    public Double getJackCalibrationAnalogDeceleration() {
        return jackCalibrationAnalogDeceleration;
    }

    public void setJackCalibrationAnalogDeceleration(Double jackCalibrationAnalogDeceleration) {
        this.jackCalibrationAnalogDeceleration = jackCalibrationAnalogDeceleration;
    }

    public Double getJackCalibrationAnalogIncrease() {
        return jackCalibrationAnalogIncrease;
    }

    public void setJackCalibrationAnalogIncrease(Double jackCalibrationAnalogIncrease) {
        this.jackCalibrationAnalogIncrease = jackCalibrationAnalogIncrease;
    }

    public Double getJackCalibrationAnalogIncreaseInDeceleration() {
        return jackCalibrationAnalogIncreaseInDeceleration;
    }

    public void setJackCalibrationAnalogIncreaseInDeceleration(Double jackCalibrationAnalogIncreaseInDeceleration) {
        this.jackCalibrationAnalogIncreaseInDeceleration = jackCalibrationAnalogIncreaseInDeceleration;
    }

    public Integer getJackCalibrationStepIncrementsTime() {
        return jackCalibrationStepIncrementsTime;
    }

    public void setJackCalibrationStepIncrementsTime(Integer jackCalibrationStepIncrementsTime) {
        this.jackCalibrationStepIncrementsTime = jackCalibrationStepIncrementsTime;
    }

    public Double getJackAnalogOutput() {
        return jackAnalogOutput;
    }

    public void setJackAnalogOutput(Double jackAnalogOutput) {
        this.jackAnalogOutput = jackAnalogOutput;
    }

    public Double getJackInc12() {
        return jackInc12;
    }

    public void setJackInc12(Double jackInc12) {
        this.jackInc12 = jackInc12;
    }

    public Double getJackVis12() {
        return jackVis12;
    }

    public void setJackVis12(Double jackVis12) {
        this.jackVis12 = jackVis12;
    }

    public Double getJackInc34() {
        return jackInc34;
    }

    public void setJackInc34(Double jackInc34) {
        this.jackInc34 = jackInc34;
    }

    public Double getJackVis34() {
        return jackVis34;
    }

    public void setJackVis34(Double jackVis34) {
        this.jackVis34 = jackVis34;
    }

    public Double getJackInc56() {
        return jackInc56;
    }

    public void setJackInc56(Double jackInc56) {
        this.jackInc56 = jackInc56;
    }

    public Double getJackVis56() {
        return jackVis56;
    }

    public void setJackVis56(Double jackVis56) {
        this.jackVis56 = jackVis56;
    }

    public Double getJackForce25() {
        return jackForce25;
    }

    public void setJackForce25(Double jackForce25) {
        this.jackForce25 = jackForce25;
    }

    public Double getJackForce30() {
        return jackForce30;
    }

    public void setJackForce30(Double jackForce30) {
        this.jackForce30 = jackForce30;
    }

    public Double getJackForce35() {
        return jackForce35;
    }

    public void setJackForce35(Double jackForce35) {
        this.jackForce35 = jackForce35;
    }

    public Double getJackForce45() {
        return jackForce45;
    }

    public void setJackForce45(Double jackForce45) {
        this.jackForce45 = jackForce45;
    }

    public Double getJackForce55() {
        return jackForce55;
    }

    public void setJackForce55(Double jackForce55) {
        this.jackForce55 = jackForce55;
    }

    public Double getJackForce60() {
        return jackForce60;
    }

    public void setJackForce60(Double jackForce60) {
        this.jackForce60 = jackForce60;
    }

    public Double getJackPressure() {
        return jackPressure;
    }

    public void setJackPressure(Double jackPressure) {
        this.jackPressure = jackPressure;
    }

    public Double getJackPressure25() {
        return jackPressure25;
    }

    public void setJackPressure25(Double jackPressure25) {
        this.jackPressure25 = jackPressure25;
    }

    public Double getJackPressure30() {
        return jackPressure30;
    }

    public void setJackPressure30(Double jackPressure30) {
        this.jackPressure30 = jackPressure30;
    }

    public Double getJackPressure35() {
        return jackPressure35;
    }

    public void setJackPressure35(Double jackPressure35) {
        this.jackPressure35 = jackPressure35;
    }

    public Double getJackPressure45() {
        return jackPressure45;
    }

    public void setJackPressure45(Double jackPressure45) {
        this.jackPressure45 = jackPressure45;
    }

    public Double getJackPressure55() {
        return jackPressure55;
    }

    public void setJackPressure55(Double jackPressure55) {
        this.jackPressure55 = jackPressure55;
    }

    public Double getJackPressure60() {
        return jackPressure60;
    }

    public void setJackPressure60(Double jackPressure60) {
        this.jackPressure60 = jackPressure60;
    }

    public Double getJackCurrentStrandStressingForce() {
        return jackCurrentStrandStressingForce;
    }

    public void setJackCurrentStrandStressingForce(Double jackCurrentStrandStressingForce) {
        this.jackCurrentStrandStressingForce = jackCurrentStrandStressingForce;
    }

    public Double getJackCurrentStrandPreStressingForce() {
        return jackCurrentStrandPreStressingForce;
    }

    public void setJackCurrentStrandPreStressingForce(Double jackCurrentStrandPreStressingForce) {
        this.jackCurrentStrandPreStressingForce = jackCurrentStrandPreStressingForce;
    }

    public Double getJackStrand1StressingForce() {
        return jackStrand1StressingForce;
    }

    public void setJackStrand1StressingForce(Double jackStrand1StressingForce) {
        this.jackStrand1StressingForce = jackStrand1StressingForce;
    }

    public Double getJackStrand1PreStressingForce() {
        return jackStrand1PreStressingForce;
    }

    public void setJackStrand1PreStressingForce(Double jackStrand1PreStressingForce) {
        this.jackStrand1PreStressingForce = jackStrand1PreStressingForce;
    }

    public Double getJackStrand2StressingForce() {
        return jackStrand2StressingForce;
    }

    public void setJackStrand2StressingForce(Double jackStrand2StressingForce) {
        this.jackStrand2StressingForce = jackStrand2StressingForce;
    }

    public Double getJackStrand2PreStressingForce() {
        return jackStrand2PreStressingForce;
    }

    public void setJackStrand2PreStressingForce(Double jackStrand2PreStressingForce) {
        this.jackStrand2PreStressingForce = jackStrand2PreStressingForce;
    }

    public Double getJackStrand3StressingForce() {
        return jackStrand3StressingForce;
    }

    public void setJackStrand3StressingForce(Double jackStrand3StressingForce) {
        this.jackStrand3StressingForce = jackStrand3StressingForce;
    }

    public Double getJackStrand3PreStressingForce() {
        return jackStrand3PreStressingForce;
    }

    public void setJackStrand3PreStressingForce(Double jackStrand3PreStressingForce) {
        this.jackStrand3PreStressingForce = jackStrand3PreStressingForce;
    }

    public Double getJackStrand4StressingForce() {
        return jackStrand4StressingForce;
    }

    public void setJackStrand4StressingForce(Double jackStrand4StressingForce) {
        this.jackStrand4StressingForce = jackStrand4StressingForce;
    }

    public Double getJackStrand4PreStressingForce() {
        return jackStrand4PreStressingForce;
    }

    public void setJackStrand4PreStressingForce(Double jackStrand4PreStressingForce) {
        this.jackStrand4PreStressingForce = jackStrand4PreStressingForce;
    }

    public Boolean getJackAutoReturnFlag() {
        return jackAutoReturnFlag;
    }

    public void setJackAutoReturnFlag(Boolean jackAutoReturnFlag) {
        this.jackAutoReturnFlag = jackAutoReturnFlag;
    }

    public Boolean getJackLockOffTimeFlag() {
        return jackLockOffTimeFlag;
    }

    public void setJackLockOffTimeFlag(Boolean jackLockOffTimeFlag) {
        this.jackLockOffTimeFlag = jackLockOffTimeFlag;
    }

    public Integer getJackCyclesNumber() {
        return jackCyclesNumber;
    }

    public void setJackCyclesNumber(Integer jackCyclesNumber) {
        this.jackCyclesNumber = jackCyclesNumber;
    }

    public Integer getJackStressingTime() {
        return jackStressingTime;
    }

    public void setJackStressingTime(Integer jackStressingTime) {
        this.jackStressingTime = jackStressingTime;
    }

    public Integer getJackReturnTime() {
        return jackReturnTime;
    }

    public void setJackReturnTime(Integer jackReturnTime) {
        this.jackReturnTime = jackReturnTime;
    }

    public Integer getJackDone() {
        return jackDone;
    }

    public void setJackDone(Integer jackDone) {
        this.jackDone = jackDone;
    }

    public Boolean getJackIsRunning() {
        return jackIsRunning;
    }

    public void setJackIsRunning(Boolean jackIsRunning) {
        this.jackIsRunning = jackIsRunning;
    }

    public Integer getJackWarmingTime() {
        return jackWarmingTime;
    }

    public void setJackWarmingTime(Integer jackWarmingTime) {
        this.jackWarmingTime = jackWarmingTime;
    }

    public String getJackStrand1Area() {
        return jackStrand1Area;
    }

    public void setJackStrand1Area(String jackStrand1Area) {
        this.jackStrand1Area = jackStrand1Area;
    }

    public String getJackStrand2Area() {
        return jackStrand2Area;
    }

    public void setJackStrand2Area(String jackStrand2Area) {
        this.jackStrand2Area = jackStrand2Area;
    }

    public String getJackStrand3Area() {
        return jackStrand3Area;
    }

    public void setJackStrand3Area(String jackStrand3Area) {
        this.jackStrand3Area = jackStrand3Area;
    }

    public String getJackStrand4Area() {
        return jackStrand4Area;
    }

    public void setJackStrand4Area(String jackStrand4Area) {
        this.jackStrand4Area = jackStrand4Area;
    }

    public void setJackStrand3ActiveInput(Integer jackStrand3ActiveInput) {
        this.jackStrand3ActiveInput = jackStrand3ActiveInput;
    }

    public void setJackStrand4ActiveInput(Integer jackStrand4ActiveInput) {
        this.jackStrand4ActiveInput = jackStrand4ActiveInput;
    }

    /**
     * Rebuilds the selector text on each call and stores it in jackStrand1SizeItem, so any text
     * given to the setter is replaced by the regenerated one. Size '12.7' and area '98.7' give
     * '12.7 – 98.7 mmq'. That text is kept only if ArrayUtils.indexOf finds it at index 1 or later
     * in AVAILABLE_STRAND_SIZES; a miss (-1), a match at index 0, or a null size or area yields
     * the no_option string instead.
     */
    public String getJackStrand1SizeItem()
    {
        if (jackStrand1Size != null && jackStrand1Area != null) {
            // generateSizeAreaSpinnerString trims both parts, so stored values with stray spaces
            // still match a listed item.
            String sizeItem = generateSizeAreaSpinnerString(jackStrand1Size, jackStrand1Area);
            if (ArrayUtils.indexOf(AVAILABLE_STRAND_SIZES, sizeItem) > 0) {
                jackStrand1SizeItem = sizeItem;
            } else {
                jackStrand1SizeItem = getContext().getResources().getString(R.string.no_option);
            }
        } else {
            jackStrand1SizeItem = getContext().getResources().getString(R.string.no_option);
        }
        return jackStrand1SizeItem;
    }


    /**
     * Splits the selector text back into size and area, so '12.7 – 98.7 mmq' sets size '12.7' and
     * area '98.7'. The no_option text, null, or text without the separators sets both to empty
     * strings. The getter then builds ' –  mmq' from them and returns no_option unless that text
     * is listed past index 0.
     */
    public void setJackStrand1SizeItem(String jackStrand1SizeItem) {
        this.jackStrand1SizeItem = jackStrand1SizeItem;
        String[] sizeAreaArray = splitSizeAreaSpinnerString(jackStrand1SizeItem);
        this.jackStrand1Size = sizeAreaArray[0];
        this.jackStrand1Area = sizeAreaArray[1];
    }

    /**
     * Same rules as getJackStrand1SizeItem, using strand 2's size and area and overwriting
     * jackStrand2SizeItem.
     */
    public String getJackStrand2SizeItem() {
        if (jackStrand2Size != null && jackStrand2Area != null) {
            String sizeItem = generateSizeAreaSpinnerString(jackStrand2Size, jackStrand2Area);
            if (ArrayUtils.indexOf(AVAILABLE_STRAND_SIZES, sizeItem) > 0) {
                jackStrand2SizeItem = sizeItem;
            } else {
                jackStrand2SizeItem = getContext().getResources().getString(R.string.no_option);
            }
        } else {
            jackStrand2SizeItem = getContext().getResources().getString(R.string.no_option);
        }
        return jackStrand2SizeItem;
    }

    /**
     * Same parsing as setJackStrand1SizeItem: strand 2's size and area become the parts of the
     * text, or empty strings when it cannot be parsed.
     */
    public void setJackStrand2SizeItem(String jackStrand2SizeItem) {
        this.jackStrand2SizeItem = jackStrand2SizeItem;
        String[] sizeAreaArray = splitSizeAreaSpinnerString(jackStrand2SizeItem);
        this.jackStrand2Size = sizeAreaArray[0];
        this.jackStrand2Area = sizeAreaArray[1];
    }

    /**
     * Same rules as getJackStrand1SizeItem, using strand 3's size and area.
     */
    public String getJackStrand3SizeItem() {
        if (jackStrand3Size != null && jackStrand3Area != null) {
            String sizeItem = generateSizeAreaSpinnerString(jackStrand3Size, jackStrand3Area);
            if (ArrayUtils.indexOf(AVAILABLE_STRAND_SIZES, sizeItem) > 0) {
                jackStrand3SizeItem = sizeItem;
            } else {
                jackStrand3SizeItem = getContext().getResources().getString(R.string.no_option);
            }
        } else {
            jackStrand3SizeItem = getContext().getResources().getString(R.string.no_option);
        }
        return jackStrand3SizeItem;
    }

    /**
     * Same parsing as setJackStrand1SizeItem, writing strand 3's size and area.
     */
    public void setJackStrand3SizeItem(String jackStrand3SizeItem) {
        this.jackStrand3SizeItem = jackStrand3SizeItem;
        String[] sizeAreaArray = splitSizeAreaSpinnerString(jackStrand3SizeItem);
        this.jackStrand3Size = sizeAreaArray[0];
        this.jackStrand3Area = sizeAreaArray[1];
    }

    /**
     * Same rules as getJackStrand1SizeItem, using strand 4's size and area.
     */
    public String getJackStrand4SizeItem() {
        if (jackStrand4Size != null && jackStrand4Area != null) {
            String sizeItem = generateSizeAreaSpinnerString(jackStrand4Size, jackStrand4Area);
            if (ArrayUtils.indexOf(AVAILABLE_STRAND_SIZES, sizeItem) > 0) {
                jackStrand4SizeItem = sizeItem;
            } else {
                jackStrand4SizeItem = getContext().getResources().getString(R.string.no_option);
            }
        } else {
            jackStrand4SizeItem = getContext().getResources().getString(R.string.no_option);
        }
        return jackStrand4SizeItem;
    }

    /**
     * Same parsing as setJackStrand1SizeItem, writing strand 4's size and area.
     */
    public void setJackStrand4SizeItem(String jackStrand4SizeItem) {
        this.jackStrand4SizeItem = jackStrand4SizeItem;
        String[] sizeAreaArray = splitSizeAreaSpinnerString(jackStrand4SizeItem);
        this.jackStrand4Size = sizeAreaArray[0];
        this.jackStrand4Area = sizeAreaArray[1];
    }

    /**
     * Joins the trimmed size and area with a space, an en dash and a space, then appends ' mmq'.
     * splitSizeAreaSpinnerString depends on exactly this layout. Neither argument may be null,
     * which every caller checks before calling.
     */
    private String generateSizeAreaSpinnerString(String size, String area)
    {
        return size.trim() + " – " + area.trim() + " mmq";
    }

    private String[] splitSizeAreaSpinnerString(String sizeAreaString)
    {
        // Takes the text before the three-character ' – ' separator as the size, and the text from
        // three characters after it up to ' mmq' as the area. For '12.7 – 98.7 mmq' the separator
        // is at 4, so the size is characters 0–3 and the area characters 7–10.
        String[] sizeAreaArray = new String[2];
        // Any exception, such as null input or a missing separator (indexOf returns -1 and
        // substring throws), ends in the catch. Both parts then become empty strings, so the
        // elements are never null.
        try
        {
            // The no_option item maps to empty size and area instead of being parsed.
            if (sizeAreaString.equals(getContext().getResources().getString(R.string.no_option)))
            {
                sizeAreaArray[0] = "";
                sizeAreaArray[1] = "";
            }
            else
            {
                sizeAreaArray[0] = sizeAreaString.substring(0, sizeAreaString.indexOf(" – "));
                sizeAreaArray[1] = sizeAreaString.substring(sizeAreaString.indexOf(" – ") + 3, sizeAreaString.indexOf(" mmq"));
            }
        } catch (Exception e) {
            sizeAreaArray[0] = "";
            sizeAreaArray[1] = "";
        }
        return sizeAreaArray;
    }

    public Boolean getJackStrand1Active() {
        return jackStrand1Active;
    }

    public void setJackStrand1Active(Boolean jackStrand1Active) {
        this.jackStrand1Active = jackStrand1Active;
    }

    /**
     * Shows the flag as the localized yes or no text; a null flag shows as no.
     */
    public String getJackStrand1ActiveInput() {
        if (jackStrand1Active == null)
            return getContext().getResources().getString(R.string.no_option);
        if (jackStrand1Active)
            return getContext().getResources().getString(R.string.yes_option);
        else
            return getContext().getResources().getString(R.string.no_option);
    }

    /**
     * Null input leaves the flag unchanged. Any other text that is not exactly the yes string,
     * including the no string, sets the flag to false.
     */
    public void setJackStrand1ActiveInput(String jackStrand1ActiveInput) {
        if (jackStrand1ActiveInput != null)
            this.jackStrand1Active = jackStrand1ActiveInput.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    public void setJackStrand1ActiveInput(Integer jackStrand1ActiveInput) {}

    /**
     * Same mapping as for strand 1, using strand 2's flag.
     */
    public String getJackStrand2ActiveInput() {
        if (jackStrand2Active == null)
            return getContext().getResources().getString(R.string.no_option);
        if (jackStrand2Active)
            return getContext().getResources().getString(R.string.yes_option);
        else
            return getContext().getResources().getString(R.string.no_option);
    }

    /**
     * Same rules as the strand 1 String setter: null is ignored and only the exact yes text sets
     * true.
     */
    public void setJackStrand2ActiveInput(String jackStrand2ActiveInput) {
        if (jackStrand2ActiveInput != null)
            this.jackStrand2Active = jackStrand2ActiveInput.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    public void setJackStrand2ActiveInput(Integer jackStrand2ActiveInput) {}

    /**
     * Same mapping as for strand 1, using strand 3's flag.
     */
    public String getJackStrand3ActiveInput() {
        if (jackStrand3Active == null)
            return getContext().getResources().getString(R.string.no_option);
        if (jackStrand3Active)
            return getContext().getResources().getString(R.string.yes_option);
        else
            return getContext().getResources().getString(R.string.no_option);
    }

    /**
     * Same rules as the strand 1 String setter, writing strand 3's flag.
     */
    public void setJackStrand3ActiveInput(String jackStrand3ActiveInput) {
        if (jackStrand3ActiveInput != null)
            this.jackStrand3Active = jackStrand3ActiveInput.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    /**
     * Same mapping as for strand 1, using strand 4's flag.
     */
    public String getJackStrand4ActiveInput() {
        if (jackStrand4Active == null)
            return getContext().getResources().getString(R.string.no_option);
        if (jackStrand4Active)
            return getContext().getResources().getString(R.string.yes_option);
        else
            return getContext().getResources().getString(R.string.no_option);
    }

    /**
     * Same rules as the strand 1 String setter, writing strand 4's flag.
     */
    public void setJackStrand4ActiveInput(String jackStrand4ActiveInput) {
        if (jackStrand4ActiveInput != null)
            this.jackStrand4Active = jackStrand4ActiveInput.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    public String[] getAvailableJackStrands()
    {
        // Collects the titles of active strands in order 1 to 4 and skips inactive or null ones.
        // With strands 2 and 4 active the result is {strand2Title, strand4Title}; with none active
        // it is a zero-length array, never null.
        List<String> strands = new ArrayList<>();
        if (jackStrand1Active != null && jackStrand1Active)
            strands.add(getContext().getResources().getString(R.string.strand1Title));

        if (jackStrand2Active != null && jackStrand2Active)
            strands.add(getContext().getResources().getString(R.string.strand2Title));

        if (jackStrand3Active != null && jackStrand3Active)
            strands.add(getContext().getResources().getString(R.string.strand3Title));

        if (jackStrand4Active != null && jackStrand4Active)
            strands.add(getContext().getResources().getString(R.string.strand4Title));

        // The result is also cached in availableJackStrands and overwritten on every call.
        availableJackStrands = new String[strands.size()];
        if (strands.size() > 0) {
            strands.toArray(availableJackStrands);
        }
        return availableJackStrands;
    }

    public String getWorkingActiveJackStrandItem() {
        // Returns the selector title of the working strand. A null working strand, or one whose
        // strand is not active, gives strand1Title.
        if (workingActiveJackStrand == null)
            return getContext().getResources().getString(R.string.strand1Title);

        String[] strandsArray = getAvailableJackStrands();
        for (int i = 0; i < strandsArray.length; i++) {
            // Strips every non-digit from each title and compares the number left with
            // workingActiveJackStrand. Each title must contain its strand number as its only
            // digits; a title with no digit makes parseInt throw NumberFormatException.
            String strandNumber = strandsArray[i].replaceAll("[^0-9]", "");
            int strandNumberInt = Integer.parseInt(strandNumber);
            if (strandNumberInt == workingActiveJackStrand) {
                return strandsArray[i];
            }
        }
        // Reached when no active title carries the working number, for example working strand 3
        // while strand 3 is inactive.
        return getContext().getResources().getString(R.string.strand1Title);
    }

    public void setWorkingActiveJackStrandItem(String activeJackStrandItem) {
        // Maps a strand title back to its number 1 to 4. Null resets the value to 1, while
        // non-null text that matches no title leaves the current value unchanged.
        if (activeJackStrandItem != null) {
            if (activeJackStrandItem.equals(getContext().getResources().getString(R.string.strand1Title)))
                workingActiveJackStrand = 1;
            else if (activeJackStrandItem.equals(getContext().getResources().getString(R.string.strand2Title)))
                workingActiveJackStrand = 2;
            else if (activeJackStrandItem.equals(getContext().getResources().getString(R.string.strand3Title)))
                workingActiveJackStrand = 3;
            else if (activeJackStrandItem.equals(getContext().getResources().getString(R.string.strand4Title)))
                workingActiveJackStrand = 4;
        }
        else
            workingActiveJackStrand = 1;
    }

    /**
     * Unboxes the Integer field, so a value must be set before calling this; otherwise unboxing
     * throws NullPointerException.
     */
    public int getWorkingActiveJackStrand() {
        return workingActiveJackStrand;
    }

    /**
     * Stores the number as given, with no check against the range 1 to 4 or against the active
     * strands.
     */
    public void setWorkingActiveJackStrand(Integer activeJackStrand) {
        workingActiveJackStrand = activeJackStrand;
    }
}
