package cloud.jallefen.contecprestressingcontrol.model;

import android.util.Log;
import android.widget.TextView;

import cloud.jallefen.contecprestressingcontrol.App;
import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.R;

import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Parameter values exchanged with the PLC as 16-bit registers, plus static helpers that decode
 * register arrays and format values for TextViews.
 */
@SuppressWarnings({"WeakerAccess", "SameParameterValue", "DefaultFileTemplate"})
public class ParametersInfo {
    //region Fields
    private String jack1Name;
    private String jack2Name;
    private String jack3Name;
    private String jack4Name;
    private String jack1CurrentStrandSize;
    private String jack2CurrentStrandSize;
    private String jack3CurrentStrandSize;
    private String jack4CurrentStrandSize;
    private String workOrder;
    private String activeJackStrandSection;
    private String strandProducer;
    private Integer elongationEnabledInput;
    private String totalStressingLoad;
    private Double lengthPista;
    private String activeJackName;
    private String error;
    private String activeJackStrand;
    private String date;
    private String serialNumber;
    private Double elongFactor;
    private String newSerialNumber;
    private String machineModel;
    private String runningStatus;
    private String keys;
    private String totalStrands;
    private String theoreticalTotal;
    private String batchNumber;

    private String coilNumber;
    private String drawingNumber;
    private String certificateNumber;
    private String element;
    private String keysRecipe;
    private String batchNumberRecipe;
    private String coilNumberRecipe;
    private String drawingNumberRecipe;
    private String certificateNumberRecipe;
    private String elementRecipe;
    private String workOrderRecipe;
    private String strandProducerRecipe;
    private Double lengthPistaRecipe;
    private Long totalServiceTime;
    private Long serviceTime;
    private Long setServiceHour;
    private String dateTimePlc;
    private String datePlc;
    private String timePlc;
    private String dateMonthRecipe;
    private String dateDayRecipe;
    private String dateYearRecipe;

    private Boolean cmdBackup;
    private Boolean backupInProgress;
    private Boolean restoreInProgress;
    private Boolean cmdRestore;
    private Boolean restoreDone;

    private Double calibrationLabel1;
    private Double calibrationLabel2;
    private Double calibrationLabel3;
    private Double calibrationLabel4;
    private Double calibrationLabel5;
    private Double calibrationLabel6;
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
    private Double totalElongation;
    private Double pressureRealtime;
    private Double elongFactorRecipe;
    private Double length1;
    private Double length2;
    private Double length3;
    private Double length4;
    private Double theoreticalTotalRecipe;
    private Double percentAnalogAux;
    private Double percentAnalogRunningIn;
    private Double percentAnalogWarmUp;
    private Double percentDetencioningIncrease;
    private Double forceSetRealtime;
    private Double forceActRealtime;
    private Double forceMemRealtime;
    private Double errorAllowed;
    private Double errorRealtime;
    private Double kImpulsi;

    private Integer secondPressostatoEnabledInput;
    private Integer enableProgramRecipeBitInput;
    private int status;
    private int writeStatus;
    private Integer recipe1Jack;
    private Integer recipe1Qty;
    private Integer recipe1Section;
    private Integer recipe2Jack;
    private Integer recipe2Qty;
    private Integer recipe2Section;
    private Integer recipe3Jack;
    private Integer recipe3Qty;
    private Integer recipe3Section;
    private Integer recipe4Jack;
    private Integer recipe4Qty;
    private Integer recipe4Section;
    private Integer recipe5Jack;
    private Integer recipe5Qty;
    private Integer recipe5Section;
    private Integer recipe6Jack;
    private Integer recipe6Qty;
    private Integer recipe6Section;

    private Integer gunType1;
    private Integer gunType2;
    private Integer gunType3;
    private Integer gunType4;
    private Integer jack1RealtimePressure;
    private Integer jack2RealtimePressure;
    private Integer jack3RealtimePressure;
    private Integer jack4RealtimePressure;
    private Integer jack1RealtimeDetencioning;
    private Integer jack2RealtimeDetencioning;
    private Integer jack3RealtimeDetencioning;
    private Integer jack4RealtimeDetencioning;
    private Integer activeJack;
    private Integer dateMonth;
    private Integer dateDay;
    private Integer dateYear;
    private Integer averagePress;
    private Integer jacksNumber;

    private Double jack1RealtimeForce;
    private Double jack2RealtimeForce;
    private Double jack3RealtimeForce;
    private Double jack4RealtimeForce;
    private Boolean elongationEnabled;

    private Boolean inAlarmBit;
    private Boolean inWorkingBit;
    private Boolean inRunningBit;
    private Boolean inPSelPreTestBit;
    private Boolean inPrewarmingBit;
    private Boolean runBit;
    private Boolean inCalibrationBit;
    private Boolean inPrestressingBit;
    private Boolean inStressingBit;
    private Boolean inTensioningBit;
    private Boolean enableProgramRecipeBit;
    private Boolean alertPressostato2;
    private Boolean alertPressostato1;
    private Boolean alertPressostato;
    private Boolean secondPressostatoEnabled;
    private Boolean antiRotation4;
    private Boolean antiRotation3;
    private Boolean antiRotation2;
    private Boolean antiRotation1;
    private Boolean hidraulicOilTemperature;

    private int yearPlc;
    private int monthPlc;
    private int dayPlc;
    private int hourPlc;
    private int minutePlc;
    private int secondPlc;
    private boolean requestCompleted;

    private JackObject jack1 = new JackObject();
    private JackObject jack2 = new JackObject();
    private JackObject jack3 = new JackObject();
    private JackObject jack4 = new JackObject();

    // Rows of the backup blob. setBackupData fills 21 rows of 120 registers and a last row of 70.
    private short[][] blobBackupDataCollection = new short[22][];
    //endregion

    public static Short[] getBooleansParametersShortArray(boolean[] booleanArray) {
        Short[] result = new Short[1];
        int packed = 0;

        // packs the flags into one register, first flag in the highest bit
        for (int i = 0; i < booleanArray.length; i++) {
            packed = (packed << 1) | (booleanArray[i] ? 1 : 0);
        }

        // The cast keeps the low 16 bits, so with more than 16 flags only the last 16 survive.
        // {true, false, true} packs to 0b101 = 5, and an empty array gives 0.
        result[0] = (short) packed;

        return result;
    }

    public static Short[] getBooleansParametersShortArray(Integer integerArray, int[] registerInfo) {
        //booleans
        if (integerArray == null)
            integerArray = 0;

        Short[] result = new Short[1];

        if (result.length > 0) {
            // shortValue keeps only the low 16 bits, so 65535 becomes -1 and 65536 becomes 0.
            result[0] = integerArray.shortValue();
        }

        return result;
    }

    public String getSecondPressostatoEnabledInput() {
        String result = "";

        // A missing value is shown as the no option.
        if (secondPressostatoEnabled == null) {
            result = App.getContext().getResources().getString(R.string.no_option);
        } else {
            if (this.secondPressostatoEnabled) {
                result = App.getContext().getResources().getString(R.string.yes_option);
            } else {
                result = App.getContext().getResources().getString(R.string.no_option);
            }
        }

        return result;
    }

    public void setSecondPressostatoEnabledInput(String value) {
        if (value != null) {
            // Compares against the localized yes text, so any other text stores false. A null
            // value leaves the current setting unchanged.
            secondPressostatoEnabled = value.equals(App.getContext().getResources().getString(R.string.yes_option));
        }
    }

    //region getterSetters

    public void setSecondPressostatoEnabledInput(Integer secondPressostatoEnabledInput) {
        this.secondPressostatoEnabledInput = secondPressostatoEnabledInput;
    }

    public static void setText(TextView tv, String value) {
        // A null value clears the field. Units are appended only for the listed view ids, and
        // other ids show the value as given.
        if (value == null) {
            tv.setText("");
        } else {
            if (tv.getId() == R.id.activeJackStrandSectionValue) {
                value += " cmq";
            } else if (tv.getId() == R.id.strand1AreaValue) {
                value += " mmq";
            } else if (tv.getId() == R.id.strand2AreaValue) {
                value += " mmq";
            } else if (tv.getId() == R.id.strand3AreaValue) {
                value += " mmq";
            } else if (tv.getId() == R.id.strand4AreaValue) {
                value += " mmq";
            }

            tv.setText(value);
        }
    }

    public static void setText(TextView tv, Integer valueInteger) {
        if (valueInteger == null) {
            tv.setText("");
        } else {
            // The UK locale keeps plain digits without grouping regardless of the device locale.
            String value = String.format(Locale.UK, "%d", valueInteger);

            if (tv.getId() == R.id.workingStabilizationTimeValue) {
                value += " ds";
            } else if (tv.getId() == R.id.workingStepIncrementsTimeValue) {
                value += " ds";
            } else if (tv.getId() == R.id.calibrationStepIncrementsTimeValue) {
                value += " ds";
            } else if (tv.getId() == R.id.warmingTimeValue) {
                value += " min";
            } else if (tv.getId() == R.id.stressingTimeValue) {
                value += " s";
            } else if (tv.getId() == R.id.returnTimeValue) {
                value += " s";
            } else if (tv.getId() == R.id.recipe1JackValue) {
                value = "" + value;
            } else if (tv.getId() == R.id.recipe1SectionValue) {
                value = "" + value;
            } else if (tv.getId() == R.id.recipe1QtyValue) {
                value = "" + value;
            }

            tv.setText(value);
        }
    }

    public static Integer toShortInt(short[] values) {
        Integer result = 0;

        if (values == null) {
            result = null;
        } else {
            // Only the first register is read, and it is sign-extended, so 0xFFFF gives -1. An
            // empty array throws.
            result = (int) values[0];
        }

        return result;
    }

    public static Double toDouble(short[] values) {
        Double result;

        if (values == null) {
            result = null;
        } else {
            // Two registers make one 32-bit float, low byte of each register first and the first
            // register as the low word. For example {0x0000, 0x3F80} gives the bytes 00 00 80 3F,
            // which read little-endian as 1.0. At least two elements are needed, otherwise the
            // index throws.
            byte[] bytes = new byte[4];
            bytes[0] = (byte) (values[0] & 0x00FF);
            bytes[1] = (byte) ((values[0] >> 8) & 0x00FF);
            bytes[2] = (byte) (values[1] & 0x00FF);
            bytes[3] = (byte) ((values[1] >> 8) & 0x00FF);

            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            result = (double) byteBuffer.getFloat();
        }

        return result;
    }

    public static Float toFloat(short[] values) {
        Float result;

        if (values == null) {
            result = null;
        } else {
            byte[] bytes = new byte[4];
            bytes[0] = (byte) (values[0] & 0x00FF);
            bytes[1] = (byte) ((values[0] >> 8) & 0x00FF);
            bytes[2] = (byte) (values[1] & 0x00FF);
            bytes[3] = (byte) ((values[1] >> 8) & 0x00FF);

            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            result = byteBuffer.getFloat();
        }

        return result;
    }

    public static Integer toInt(short[] values) {
        Integer result = null;

        if (values == null) {
            result = null;
        } else {
            // only the first register is used, the upper bytes stay zero
            byte[] bytes = new byte[4];
            bytes[0] = (byte) (values[0] & 0x00FF);
            bytes[1] = (byte) ((values[0] >> 8) & 0x00FF);

            // Because the upper bytes stay zero, the result is always 0 to 65535. {0xFFFF} gives
            // 65535 here, where toShortInt gives -1.
            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            result = byteBuffer.getInt();
        }

        return result;
    }

    public static Long toLong(short[] values) {
        Long result;

        if (values == null) {
            result = null;
        } else {
            byte[] bytes = new byte[4];
            bytes[0] = (byte) (values[0] & 0x00FF);
            bytes[1] = (byte) ((values[0] >> 8) & 0x00FF);
            bytes[2] = (byte) (values[1] & 0x00FF);
            bytes[3] = (byte) ((values[1] >> 8) & 0x00FF);

            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            result = (long) byteBuffer.getInt();
        }

        return result;
    }

    public static String toString(short[] values) {
        String result = "";

        if (values == null) {
            result = null;
        } else {
            short[] buffer = new short[2];

            // Each register holds two characters, low byte first, so {0x4241} gives "AB". Zero
            // bytes are skipped rather than ending the text, so characters after a zero byte are
            // still appended. An empty array gives "".
            for (int i = 0; i < values.length; i++) {
                buffer[0] = (short) (values[i] & 0x00FF);
                buffer[1] = (short) ((values[i] >> 8) & 0x00FF);

                if (buffer[0] != 0) {
                    // Each byte becomes the char with the same code, 0 to 255, with no charset
                    // decoding.
                    result = result.concat("" + (char) buffer[0]);
                }

                if (buffer[1] != 0) {
                    result = result.concat("" + (char) buffer[1]);
                }
            }
        }

        return result;
    }

    public static void setText(TextView tv, Long valueLong) {
        if (valueLong == null) {
            tv.setText("");
        } else {
            // Formatted with the UK locale like the Integer variant. Ids not listed below show the
            // bare number.
            String value = String.format(Locale.UK, "%d", valueLong);

            if (tv.getId() == R.id.totalServiceTimeValue) {
                value += " h";
            } else if (tv.getId() == R.id.serviceTimeValue) {
                value += " h";
            } else if (tv.getId() == R.id.setServiceHourValue) {
                value += " h";
            } else if (tv.getId() == R.id.workingStabilizationTimeValue) {
                value += " ds";
            } else if (tv.getId() == R.id.workingStepIncrementsTimeValue) {
                value += " ds";
            } else if (tv.getId() == R.id.calibrationStepIncrementsTimeValue) {
                value += " ds";
            } else if (tv.getId() == R.id.warmingTimeValue) {
                value += " min";
            } else if (tv.getId() == R.id.stressingTimeValue) {
                value += " s";
            } else if (tv.getId() == R.id.returnTimeValue) {
                value += " s";
            }

            tv.setText(value);
        }
    }

    // Parses with the UK format from the start of the text. Grouping is accepted, trailing text is
    // ignored and longValue drops the fraction, so "1,234.9 h" gives 1234. Empty or unparseable
    // text is logged and yields 0.
    public static Long getLong(TextView tv) {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.UK);
        Number valueNumber = 0.0d;

        try {
            valueNumber = numberFormat.parse(tv.getText().toString());
        } catch (Exception e) {
            Log.e("Parsing", e.getMessage());
        }

        return valueNumber.longValue();
    }

    public static void setText(TextView tv, Double valueDouble) {
        if (valueDouble == null) {
            tv.setText("");
        } else {
            // The UK locale keeps a dot as decimal separator whatever the device locale, and two
            // decimals are always shown, so 12.5 becomes "12.50".
            String value = String.format(Locale.UK, "%.2f", valueDouble);

            if (tv.getId() == R.id.safetySetupValue) {
                value += " bar";
            } else if (tv.getId() == R.id.pressureValue) {
                value += " bar";
            } else if (tv.getId() == R.id.percentAnalogAuxValue) {
                value += " %";
            } else if (tv.getId() == R.id.percentAnalogRunningInValue) {
                value += " %";
            } else if (tv.getId() == R.id.percentAnalogWarmUpValue) {
                value += " %";
            } else if (tv.getId() == R.id.percentDetencioningIncreaseValue) {
                value += " %";
            } else if (tv.getId() == R.id.forceActValue) {
                value += " daN";
            } else if (tv.getId() == R.id.forceSetValue) {
                value += " daN";
            } else if (tv.getId() == R.id.forceMemValue) {
                value += " daN";
            } else if (tv.getId() == R.id.errorValue) {
                value += " %";
            } else if (tv.getId() == R.id.safetySetupValue) {
                value += " bar";
            } else if (tv.getId() == R.id.jackAreaValue) {
                // The area is cut, not rounded, to three decimals and gets UK grouping, so
                // 1234.5679 shows as "1,234.567".
                NumberFormat format = NumberFormat.getInstance(Locale.UK);
                format.setMinimumFractionDigits(3);
                format.setMaximumFractionDigits(3);
                format.setRoundingMode(RoundingMode.DOWN);

                value = format.format(valueDouble);
                value += " cmq";
            } else if (tv.getId() == R.id.jackAreaInputText) {
                // Same truncation to three decimals as the area label, but without the unit, for
                // the input field.
                NumberFormat format = NumberFormat.getInstance(Locale.UK);
                format.setMinimumFractionDigits(3);
                format.setMaximumFractionDigits(3);
                format.setRoundingMode(RoundingMode.DOWN);

                value = format.format(valueDouble);
            } else if (tv.getId() == R.id.strand1PressureValue) {
                value += " bar";
            } else if (tv.getId() == R.id.strand2PressureValue) {
                value += " bar";
            } else if (tv.getId() == R.id.strand3PressureValue) {
                value += " bar";
            } else if (tv.getId() == R.id.strand4PressureValue) {
                value += " bar";
            } else if (tv.getId() == R.id.jackPressure25Value) {
                value += " bar";
            } else if (tv.getId() == R.id.jackPressure30Value) {
                value += " bar";
            } else if (tv.getId() == R.id.jackPressure35Value) {
                value += " bar";
            } else if (tv.getId() == R.id.jackPressure45Value) {
                value += " bar";
            } else if (tv.getId() == R.id.jackPressure55Value) {
                value += " bar";
            } else if (tv.getId() == R.id.jackPressure60Value) {
                value += " bar";
            } else if (tv.getId() == R.id.pressureValue) {
                value += " bar";
            } else if (tv.getId() == R.id.percentAnalogRunningInValue) {
                value += " %";
            } else if (tv.getId() == R.id.analogOutputValue) {
                value += " %";
            } else if (tv.getId() == R.id.percentAnalogAuxValue) {
                value += " %";
            } else if (tv.getId() == R.id.percentAnalogWarmUpValue) {
                value += " %";
            } else if (tv.getId() == R.id.percentDetencioningIncreaseValue) {
                value += " %";
            } else if (tv.getId() == R.id.calibrationAnalogDecelerationValue) {
                value += " %";
            } else if (tv.getId() == R.id.workingAnalogIncreaseValue) {
                value += " %";
            } else if (tv.getId() == R.id.workingAnalogDecelerationValue) {
                value += " %";
            } else if (tv.getId() == R.id.calibrationAnalogIncreaseValue) {
                value += " %";
            } else if (tv.getId() == R.id.calibrationAnalogIncreaseInDecelerationValue) {
                value += " %";
            } else if (tv.getId() == R.id.jackForce25Value) {
                value += " daN";
            } else if (tv.getId() == R.id.jackForce30Value) {
                value += " daN";
            } else if (tv.getId() == R.id.jackForce35Value) {
                value += " daN";
            } else if (tv.getId() == R.id.jackForce45Value) {
                value += " daN";
            } else if (tv.getId() == R.id.jackForce55Value) {
                value += " daN";
            } else if (tv.getId() == R.id.jackForce60Value) {
                value += " daN";
            } else if (tv.getId() == R.id.inc12Value) {
                value += " daN";
            } else if (tv.getId() == R.id.vis12Value) {
                value += " daN";
            } else if (tv.getId() == R.id.inc34Value) {
                value += " daN";
            } else if (tv.getId() == R.id.vis34Value) {
                value += " daN";
            } else if (tv.getId() == R.id.inc56Value) {
                value += " daN";
            } else if (tv.getId() == R.id.vis56Value) {
                value += " daN";
            } else if (tv.getId() == R.id.stressingValue) {
                value += " daN";
            } else if (tv.getId() == R.id.prestressingValue) {
                value += " daN";
            } else if (tv.getId() == R.id.strand1StressingValue) {
                value += " daN";
            } else if (tv.getId() == R.id.strand1PreStressingValue) {
                value += " daN";
            } else if (tv.getId() == R.id.strand2StressingValue) {
                value += " daN";
            } else if (tv.getId() == R.id.strand2PreStressingValue) {
                value += " daN";
            } else if (tv.getId() == R.id.strand3StressingValue) {
                value += " daN";
            } else if (tv.getId() == R.id.strand3PreStressingValue) {
                value += " daN";
            } else if (tv.getId() == R.id.strand4StressingValue) {
                value += " daN";
            } else if (tv.getId() == R.id.strand4PreStressingValue) {
                value += " daN";
            } else if (tv.getId() == R.id.kImpulsiValue) {
                // Eight decimals and no unit, so a small factor such as 0.00012345 is not shown as
                // 0.00.
                value = "" + String.format(Locale.UK, "%.8f", valueDouble);
            } else if (tv.getId() == R.id.kImpulsiInputText) {
                value = "" + String.format(Locale.UK, "%.8f", valueDouble);
            } else if (tv.getId() == R.id.length1Value) {
                value += " cm";
            } else if (tv.getId() == R.id.length2Value) {
                value += " cm";
            } else if (tv.getId() == R.id.length3Value) {
                value += " cm";
            } else if (tv.getId() == R.id.length4Value) {
                value += " cm";
            } else if (tv.getId() == R.id.correctionX1Value) {
                value += " cm";
            } else if (tv.getId() == R.id.correctionX2Value) {
                value += " cm";
            } else if (tv.getId() == R.id.correctionX3Value) {
                value += " cm";
            } else if (tv.getId() == R.id.correctionX4Value) {
                value += " cm";
            } else if (tv.getId() == R.id.correctionY1Value) {
                value += " cm";
            } else if (tv.getId() == R.id.correctionY2Value) {
                value += " cm";
            } else if (tv.getId() == R.id.correctionY3Value) {
                value += " cm";
            } else if (tv.getId() == R.id.correctionY4Value) {
                value += " cm";
            } else if (tv.getId() == R.id.correctionZ1Value) {
                value += " cm";
            } else if (tv.getId() == R.id.correctionZ2Value) {
                value += " cm";
            } else if (tv.getId() == R.id.correctionZ3Value) {
                value += " cm";
            } else if (tv.getId() == R.id.correctionZ4Value) {
                value += " cm";
            } else if (tv.getId() == R.id.lengthPistaValue) {
                value = "" + value;
            } else if (tv.getId() == R.id.elongFactorValue) {
                value = "" + value;
            }

            tv.setText(value);
        }
    }
    //endregion

    public static int getBackupFirstRegisterAddress() {
        return Constants.REGISTER_BACKUP_DATA_1[0];
    }

    public String printBackupDataHex() {
        String result = "";

        for (short[] data : blobBackupDataCollection) {
            int address = getBackupFirstRegisterAddress();

            // Rows that were never filled are null and are skipped.
            if (data != null && data.length > 0) {
                //noinspection ForLoopReplaceableByForEach
                for (int i = 0; i < data.length; i++) {
                    // Masking with 0x0FFFF stops sign extension, so -1 prints as ffff rather than
                    // ffffffff.
                    result += "" + address + ": " + Integer.toHexString(data[i] & 0x0FFFF) + " ; ";
                    address++;
                }
            }
        }

        return result;
    }

    // Accepts only an array of exactly getBackupArraySize() values. Anything else, including null,
    // throws before the stored rows are touched.
    public void setBackupData(short[] data) throws Exception {
        if (data != null && data.length == getBackupArraySize()) {
            // Clearing first drops the rows of a previous backup, so none of them survive next to
            // the new data.
            clearBlobBackupData();

            // the data is split into rows of 120 registers, the last row holds the rest of 2590
            int backupDataIndex = 0;
            int backupDataRowIndex = 0;
            // The first row is created up front. Each further row is created as soon as the
            // previous one holds 120 values.
            blobBackupDataCollection[backupDataIndex] = new short[120];

            for (short value : data) {
                blobBackupDataCollection[backupDataIndex][backupDataRowIndex] = value;

                backupDataRowIndex++;

                if (backupDataRowIndex % 120 == 0) {
                    backupDataIndex++;
                    backupDataRowIndex = 0;

                    int size = 120;

                    // With 2590 values, rows 0 to 20 hold 120 each (2520), and row 21 gets 2590 -
                    // 21 * 120 = 70, which fills exactly the 22 rows. This only lines up when
                    // getBackupArraySize() is 2590; a longer array would run past the last row.
                    if (backupDataIndex * 120 + size > 2590) {
                        size = (2590 - (backupDataIndex * 120));
                    }

                    blobBackupDataCollection[backupDataIndex] = new short[size];
                }
            }
        } else {
            throw new Exception();
        }
    }

}
