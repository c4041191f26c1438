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
import android.widget.ArrayAdapter;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import org.apache.commons.lang3.ArrayUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import cloud.jallefen.contecprestressingcontrol.Utility;
import android.view.View;
import android.widget.AdapterView;

/**
 * Register descriptors from Constants are int arrays used the same way throughout: element [0] is
 * compared as the start address, element [1] is read as the register count by the string encoder,
 * and element [3] is the bit index passed to toBit when several flags share one register.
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
    // Written only by the Integer overload of setElongationEnabledInput; the yes/no text accessors
    // read and write elongationEnabled instead.
    private Integer elongationEnabledInput;
    private String totalStressingLoad;
    private Double lengthPista;
    private String activeJackName;
    private String error;
    private String activeJackStrand;
    // Text form of dateDay, dateMonth and dateYear. Each of those setters rebuilds it as
    // day/month/year without zero padding, and setDate parses it back into the three numbers.
    private String date;
    private String serialNumber;
    private Double elongFactor;
    // Serial number to be written. getInitParametersShortArray encodes this field, while
    // serialNumber holds the value decoded from the device.
    private String newSerialNumber;
    private String machineModel;
    // Set by setRunningStatus, but getRunningStatus derives its text from the state bits and does
    // not read this field.
    private String runningStatus;
    private String keys;
    private String totalStrands;
    // Kept as the text decoded from its register; the recipe counterpart theoreticalTotalRecipe is
    // decoded as a float instead.
    private String theoreticalTotal;
    private String batchNumber;

    private String coilNumber;
    private String drawingNumber;
    private String certificateNumber;
    private String element;
    // The ...Recipe fields form a second set of job data, decoded from and encoded to the
    // REGISTER_RECIPE_* descriptors, separate from the job fields above with the same names.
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
    // Text built from dayPlc, monthPlc and yearPlc by their setters, or parsed into them by
    // setDatePlc.
    private String datePlc;
    // Text built from hourPlc, minutePlc and secondPlc by their setters, or parsed into them by
    // setTimePlc.
    private String timePlc;
    // Recipe date parts are kept as text, as decoded by toString, and joined by getDateRecipe.
    private String dateMonthRecipe;
    private String dateDayRecipe;
    private String dateYearRecipe;

    // These five flags are decoded together from the single REGISTER_BACKUP_IN_PROGRESS register
    // and packed back into one register by getBackupInfoShortArray.
    private Boolean cmdBackup;
    private Boolean backupInProgress;
    private Boolean restoreInProgress;
    private Boolean cmdRestore;
    private Boolean restoreDone;

    // Only calibrationLabel1 has a getter that returns text with a fallback; labels 2 to 6 are
    // returned as stored.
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
    // Shown by setText with eight decimals instead of the default two.
    private Double kImpulsi;

    // Written only by the Integer overload of setSecondPressostatoEnabledInput; the yes/no text
    // pair works on secondPressostatoEnabled.
    private Integer secondPressostatoEnabledInput;
    private Integer enableProgramRecipeBitInput;
    private int status;
    private int writeStatus;
    // Six recipe slots, each a jack, a section index and a quantity. A section of 99 marks a slot
    // as empty for getNextRecipes, deleteLastRecipe and the getRecipeNString methods.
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
    // Decoded with toInt, so it ranges from 0 to 65535.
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

    // Primitive ints start at 0, so before any date is read or set the derived strings read 0/0/0
    // and 0:0:0, and the init and date/time arrays send zeros.
    private int yearPlc;
    private int monthPlc;
    private int dayPlc;
    private int hourPlc;
    private int minutePlc;
    private int secondPlc;
    // Plain flag stored and returned by its accessors; nothing else in this class reads or sets
    // it.
    private boolean requestCompleted;

    // Each jack starts as a fresh JackObject so setParameterByRegister can call its setters
    // without a null check; setJack1 to setJack4 replace the whole object.
    private JackObject jack1 = new JackObject();
    private JackObject jack2 = new JackObject();
    private JackObject jack3 = new JackObject();
    private JackObject jack4 = new JackObject();

    // Backup image as 22 rows. setBackupData fills 21 rows of 120 registers and a last row of 70,
    // since 21 * 120 + 70 = 2590, while setParameterByRegister stores each REGISTER_BACKUP_DATA_n
    // block as row n - 1.
    private short[][] blobBackupDataCollection = new short[22][];
    //endregion

    public static Short[] getBooleansParametersShortArray(boolean[] booleanArray) {
        // Worked example: {true, false, true} shifts in 1, 0 and 1 to give 0b101 = 5. An empty
        // array gives 0, and with more than 16 flags the earliest ones are cut off by the cast to
        // short.
        Short[] result = new Short[1];
        int packed = 0;

        // packs the flags into one register, first flag in the highest bit
        for (int i = 0; i < booleanArray.length; i++) {
            packed = (packed << 1) | (booleanArray[i] ? 1 : 0);
        }

        result[0] = (short) packed;

        return result;
    }

    // Ignores registerInfo and writes the low 16 bits of the Integer as one register; a null
    // Integer is written as 0.
    public static Short[] getBooleansParametersShortArray(Integer integerArray, int[] registerInfo) {
        //booleans
        if (integerArray == null)
            integerArray = 0;

        Short[] result = new Short[1];

        if (result.length > 0) {
            result[0] = integerArray.shortValue();
        }

        return result;
    }

    // Maps the Boolean to the localized yes or no text for a two-way binding; a flag that was
    // never read shows as no.
    public String getSecondPressostatoEnabledInput() {
        String result = "";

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

    // Any text other than the localized yes option, including the no option, stores false; null
    // leaves the flag as it was.
    public void setSecondPressostatoEnabledInput(String value) {
        if (value != null) {
            secondPressostatoEnabled = value.equals(App.getContext().getResources().getString(R.string.yes_option));
        }
    }

    //region getterSetters

    public void setSecondPressostatoEnabledInput(Integer secondPressostatoEnabledInput) {
        // Only the Integer field changes here; the Boolean that the text accessors and
        // getGeneralParametersShortArray use is not touched.
        this.secondPressostatoEnabledInput = secondPressostatoEnabledInput;
    }

    // Appends a suffix chosen by view id for the strand section and strand area views; any other
    // view gets the text as passed, and null clears the view.
    public static void setText(TextView tv, String value) {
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
            // Locale.UK fixes digits and sign so the text parses back with the UK NumberFormat in
            // getInt, even on devices with other locales.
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

    // Sign-extends the first register: 0xFFFF gives -1, where toInt gives 65535 for the same bits.
    // Only values[0] is read, and null passes through as null.
    public static Integer toShortInt(short[] values) {
        Integer result = 0;

        if (values == null) {
            result = null;
        } else {
            result = (int) values[0];
        }

        return result;
    }

    // Reads an IEEE 754 single-precision float from two registers, values[0] as the low word and
    // values[1] as the high word, each low byte first. Example: 1.0f is 0x3F800000, held as
    // values[0] = 0x0000 and values[1] = 0x3F80, which gives the bytes 00 00 80 3F. The array must
    // hold at least two elements.
    public static Double toDouble(short[] values) {
        Double result;

        if (values == null) {
            result = null;
        } else {
            byte[] bytes = new byte[4];
            // Masking after the shift drops the sign extension of a negative short, so each byte
            // keeps its raw bit pattern.
            bytes[0] = (byte) (values[0] & 0x00FF);
            bytes[1] = (byte) ((values[0] >> 8) & 0x00FF);
            bytes[2] = (byte) (values[1] & 0x00FF);
            bytes[3] = (byte) ((values[1] >> 8) & 0x00FF);

            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            // Widening keeps single precision, so 0.1f comes out as 0.10000000149011612, not 0.1.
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

    // Because only two bytes are filled, the result lies between 0 and 65535: register 0xFFFF
    // reads as 65535, not -1.
    public static Integer toInt(short[] values) {
        Integer result = null;

        if (values == null) {
            result = null;
        } else {
            // only the first register is used, the upper bytes stay zero
            byte[] bytes = new byte[4];
            bytes[0] = (byte) (values[0] & 0x00FF);
            bytes[1] = (byte) ((values[0] >> 8) & 0x00FF);

            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            result = byteBuffer.getInt();
        }

        return result;
    }

    // Reads a signed 32-bit value, low word first, and then widens it: {0x0001, 0x0002} gives
    // 0x00020001 = 131073, while {0xFFFF, 0xFFFF} gives -1, not 4294967295.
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

    // Decodes text packed two characters per register, low byte first: register 0x4241 yields AB.
    // Zero bytes are dropped wherever they appear instead of ending the text, so the zero padding
    // added by getStringParameterShortArray disappears. Each byte becomes the char with the same
    // code, 0 to 255.
    public static String toString(short[] values) {
        String result = "";

        if (values == null) {
            result = null;
        } else {
            short[] buffer = new short[2];

            for (int i = 0; i < values.length; i++) {
                buffer[0] = (short) (values[i] & 0x00FF);
                buffer[1] = (short) ((values[i] >> 8) & 0x00FF);

                // A zero low byte is skipped but the high byte of the same register is still
                // checked, so 0x4100 yields A.
                if (buffer[0] != 0) {
                    result = result.concat("" + (char) buffer[0]);
                }

                if (buffer[1] != 0) {
                    result = result.concat("" + (char) buffer[1]);
                }
            }
        }

        return result;
    }

    // Long values get h for the service-time views and the same time suffixes as the Integer
    // overload for the other time views; any other view shows the bare number.
    public static void setText(TextView tv, Long valueLong) {
        if (valueLong == null) {
            tv.setText("");
        } else {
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

    // NumberFormat.parse reads the leading number and ignores what follows, so 12 h written by
    // setText comes back as 12. Text that does not start with a number logs the error and returns
    // 0, and longValue truncates fractions, so 3.9 gives 3.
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

    // Formats with two decimals in Locale.UK, then adds a suffix chosen by view id. The checks run
    // top to bottom and the first matching id decides.
    public static void setText(TextView tv, Double valueDouble) {
        if (valueDouble == null) {
            tv.setText("");
        } else {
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
                // Jack area keeps three decimals and rounds toward zero, so 12.3459 shows as
                // 12.345. The UK NumberFormat also groups thousands, so 1234.5 shows as 1,234.500
                // followed by the cmq suffix.
                NumberFormat format = NumberFormat.getInstance(Locale.UK);
                format.setMinimumFractionDigits(3);
                format.setMaximumFractionDigits(3);
                format.setRoundingMode(RoundingMode.DOWN);

                value = format.format(valueDouble);
                value += " cmq";
            } else if (tv.getId() == R.id.jackAreaInputText) {
                // The input field gets the same three-decimal rounding-down text without a suffix,
                // so the user edits a plain number.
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
                // Eight decimals here: 0.00012345 shows as 0.00012345, where the default two
                // decimals would give 0.00.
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
                // These two ids keep the default two-decimal text with no suffix.
                value = "" + value;
            } else if (tv.getId() == R.id.elongFactorValue) {
                value = "" + value;
            }

            tv.setText(value);
        }
    }
    //endregion

    public static int getBackupFirstRegisterAddress() {
        // Element [0] of a descriptor is its address, as compared in setParameterByRegister.
        return Constants.REGISTER_BACKUP_DATA_1[0];
    }

    // Lists each stored register as address: hex ; numbering consecutively from the first backup
    // address across all rows. Null or empty rows add nothing and do not advance the address.
    public String printBackupDataHex() {
        String result = "";

        int address = getBackupFirstRegisterAddress();

        for (short[] data : blobBackupDataCollection) {

            if (data != null && data.length > 0) {
                //noinspection ForLoopReplaceableByForEach
                for (int i = 0; i < data.length; i++) {
                    // Masking with 0x0FFFF prints a negative register as its 16-bit pattern: -1
                    // gives ffff instead of ffffffff.
                    result += "" + address + ": " + Integer.toHexString(data[i] & 0x0FFFF) + " ; ";
                    address++;
                }
            }
        }

        return result;
    }

    // Accepts exactly getBackupArraySize() registers and otherwise throws a plain Exception
    // without touching the stored rows; on success the previous rows are discarded first.
    public void setBackupData(short[] data) throws Exception {
        if (data != null && data.length == getBackupArraySize()) {
            clearBlobBackupData();

            // the data is split into rows of 120 registers, the last row holds the rest of 2590
            int backupDataIndex = 0;
            int backupDataRowIndex = 0;
            blobBackupDataCollection[backupDataIndex] = new short[120];

            for (short value : data) {
                blobBackupDataCollection[backupDataIndex][backupDataRowIndex] = value;

                backupDataRowIndex++;

                // After every 120th value a new row starts. Row 21 would end at 21 * 120 + 120 =
                // 2640, past 2590, so it gets 2590 - 2520 = 70 slots; its 70th value leaves the
                // row index at 70, which is not a multiple of 120, so no 23rd row is allocated.
                if (backupDataRowIndex % 120 == 0) {
                    backupDataIndex++;
                    backupDataRowIndex = 0;

                    int size = 120;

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


    // Packs the text two bytes per register, first byte in the low half, into exactly
    // registerInfo[1] registers; shorter text is padded with zero bytes and longer text is cut
    // off. Example with registerInfo[1] = 2: ABC gives bytes 41 42 43 and registers 0x4241 and
    // 0x0043, which toString turns back into ABC.
    public static Short[] getStringParameterShortArray(String parameterValue, int [] registerInfo){
        // Characters that US-ASCII cannot map become '?', so each character still takes exactly
        // one byte and the byte count matches the register layout.
        // A null value is written as zero registers, like the other encoders.
        if (parameterValue == null) {
            parameterValue = "";
        }
        byte [] bytesArray = parameterValue.getBytes(Charset.forName("US-ASCII"));
        //np: numero de registradores de 16 bits para escrever parâmetro
        int np = registerInfo[1];
        Short[] shortBytesArray = new Short[np];
        int indexShortBytesArray = 0;

        // Steps through byte positions two at a time, so the loop runs registerInfo[1] times
        // whatever the text length.
        for (int currentIndexByteArray = 0; currentIndexByteArray < np*2; currentIndexByteArray+=2) {
            ByteBuffer bb = ByteBuffer.allocate(2);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            // Positions past the end of the text are filled with zero bytes, which toString skips
            // on the way back.
            if(bytesArray.length<=currentIndexByteArray){
                bb.put((byte) 0);
            }
            else{
                bb.put(bytesArray[currentIndexByteArray]);
            }

            if(bytesArray.length<=currentIndexByteArray+1){
                bb.put((byte) 0);
            }
            else{
                bb.put(bytesArray[currentIndexByteArray+1]);
            }
            // Reading back in LITTLE_ENDIAN order puts the first byte written into the low half of
            // the register.
            shortBytesArray[indexShortBytesArray++] = bb.getShort(0);

        }

        return shortBytesArray;
    }

    // Writes the value as two registers, low word first, by laying the long out little-endian and
    // taking its first four bytes. Example: 70000 = 0x00011170 gives 0x1170 then 0x0001. Bits
    // above 32 are dropped, null gives two zero registers, and registerInfo is not consulted.
    public static Short[] getUnsignedIntParameterShortArray(Long parameterValue, int [] registerInfo){
        short [] shortBytesArray = new short[2];
        if(parameterValue==null){
            shortBytesArray[0] = 0;
            shortBytesArray[1] = 0;
        }else{
            ByteBuffer bb = ByteBuffer.allocate(8);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            bb.putLong(parameterValue);
            shortBytesArray[0] = bb.getShort(0);
            shortBytesArray[1] = bb.getShort(2);
        }
        return ArrayUtils.toObject(shortBytesArray);

    }

    // Narrows to 16 bits by casting: 70000 becomes 4464 (70000 - 65536) and 40000 becomes -25536,
    // while null becomes 0. One register is written whatever registerInfo says.
    public static Short[] getShortIntParameterShortArray(Integer parameterValue, int [] registerInfo){

        Short[] res = new Short[1];

        if(parameterValue==null){
            res[0] = (short)0;
        }
        else{
            res[0] = (short)(int)parameterValue;
        }

        return res;
    }

    public static Short[] getDoubleParameterShortArray(Double parameterValue, int [] registerInfo){
        short [] shortBytesArray = new short[2];
        if(parameterValue==null){
            shortBytesArray[0] = 0;
            shortBytesArray[1] = 0;
        }else{
            ByteBuffer bb = ByteBuffer.allocate(8);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            bb.putFloat(parameterValue.floatValue());
            shortBytesArray[0] = bb.getShort(0);
            shortBytesArray[1] = bb.getShort(2);
        }
        return ArrayUtils.toObject(shortBytesArray);
    }

    // Unlike getBooleansParametersShortArray, element i goes to bit i, so the first element is the
    // lowest bit. Example: {true, false, true, false, false} sets bits 0 and 2 for 5. A null array
    // gives 0.
    public static Short[] getBooleansParameterShortArray(Boolean[] parameterValues){
        Short[] res = new Short[1];
        if(parameterValues==null){
            res[0]= 0;
        }else{
            res[0] = 0;
            for(short index=0; index<parameterValues.length; index++){
                if(parameterValues[index]){
                    res[0] = (short) (res[0].intValue() | (1<<index));
                }else{
                    res[0] = (short) (res[0].intValue() & ~(1<<index));
                }
            }
        }
        return res;
    }

    // Shifts each int in with the first element ending highest: {1, 0, 1} gives 5. A value other
    // than 0 or 1 ORs extra low bits in, and only the last 16 shifts survive in the short.
    public static Short[] intbooleansToShort(int[] bytes) {

        short n = 0;

        for (int i : bytes) {

            n <<= 1;
            n |= (short) i;

        }
        Short[] res = new Short[1];
        res[0]= n;
        return res;
    }

    // Shows ON or OFF, the exact words getBoolean tests for, and empty text for null.
    public static void setText(TextView textView, Boolean value){
        if(value==null){
            textView.setText("");
        }else if(value){
            textView.setText("ON");
        }else{
            textView.setText("OFF");
        }
    }

    // Parses the leading number in UK format, so 15 ds gives 15 and 1,200 gives 1200. On failure
    // it logs and returns 0, and intValue truncates a fraction.
    public static Integer getInt(TextView textView){
        Number number = 0.00d;
        NumberFormat format = NumberFormat.getInstance(Locale.UK);
        try{

            number = format.parse(textView.getText().toString());

        } catch (Exception e) {
            Log.e("Parsing", e.getMessage());
        }

        return number.intValue();
    }

    // Every branch parses with the UK format, so text such as 1,234.500 followed by the cmq suffix
    // reads as 1234.5. Text that does not start with a number logs the failure and yields 0.0.
    public static Double getDouble(TextView textView){
        Number number = 0.00d;
        NumberFormat format = NumberFormat.getInstance(Locale.UK);
        try{
            if(textView.getId()== R.id.jackAreaInputText){
                format.setMinimumFractionDigits(3);
                format.setMaximumFractionDigits(3);
                format.setRoundingMode(RoundingMode.DOWN);
                number = format.parse(textView.getText().toString());
            }else if(textView.getId()==R.id.jackAreaValue){
                format.setMinimumFractionDigits(3);
                format.setMaximumFractionDigits(3);
                format.setRoundingMode(RoundingMode.DOWN);
                number = format.parse(textView.getText().toString());
            }
            else{
                number = format.parse(textView.getText().toString());
            }

        } catch (Exception e) {
            Log.e("Parsing", e.getMessage());
        }

        return number.doubleValue();
    }

    // Only the exact text ON counts as true; OFF, empty text and anything else give false.
    public static Boolean getBoolean(TextView textView){
        if(textView.getText().toString().equals("ON")){
            return true;
        }else{
            return false;
        }
    }

    // Binding adapter helper. With no adapter yet, the wanted value goes into the new listener,
    // which selects it when the first selection event arrives; with an adapter, the value's
    // position is selected at once. A fresh listener replaces the old one on each call.
    public static void bindSpinnerData(AppCompatSpinner spinner, String newSelectedValue, final InverseBindingListener newTextAttrChanged) {
        String nextSelectedValue = null;
        // The pending value is handed over only while the adapter is missing, since otherwise the
        // selection below already applies it.
        if(spinner.getAdapter()==null && newSelectedValue != null ){
            nextSelectedValue = newSelectedValue;
        }
        spinner.setOnItemSelectedListener(new StringValueOnItemSelectedListener(nextSelectedValue, newTextAttrChanged));
        if (spinner.getAdapter() != null && newSelectedValue != null) {
            // ArrayAdapter.getPosition searches the adapter's items with equals, so the value must
            // match an item's text.
            Integer position = ((ArrayAdapter)spinner.getAdapter()).getPosition(newSelectedValue);
            if (position != null) {
                spinner.setSelection(position);
            }
        }
    }

    // The adapter must hold strings because of the cast; with nothing selected the spinner returns
    // null and so does this method.
    public static String captureSelectedValue(AppCompatSpinner spinner){
        return (String)spinner.getSelectedItem();
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getWriteStatus() {
        return writeStatus;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public boolean isRequestCompleted() {
        return requestCompleted;
    }

    public void setRequestCompleted(boolean requestCompleted) {
        this.requestCompleted = requestCompleted;
    }

    public String getNewSerialNumber() {
        return newSerialNumber;
    }

    public void setNewSerialNumber(String newSerialNumber) {
        this.newSerialNumber = newSerialNumber;
    }

    public void setWriteStatus(int writeStatus) {
        this.writeStatus = writeStatus;
    }

    public Integer getJacksNumber() {
        return jacksNumber;
    }

    public void setJacksNumber(Integer jacksNumber) {
        this.jacksNumber = jacksNumber;
    }

    public Integer getAveragePress() {
        return averagePress;
    }

    public void setAveragePress(Integer averagePress) {
        this.averagePress = averagePress;
    }

    public Double getPercentAnalogAux() {
        return percentAnalogAux;
    }

    public void setPercentAnalogAux(Double percentAnalogAux) {
        this.percentAnalogAux = percentAnalogAux;
    }

    public Double getPercentAnalogRunningIn() {
        return percentAnalogRunningIn;
    }

    public void setPercentAnalogRunningIn(Double percentAnalogRunningIn) {
        this.percentAnalogRunningIn = percentAnalogRunningIn;
    }

    public Double getPercentAnalogWarmUp() {
        return percentAnalogWarmUp;
    }

    public void setPercentAnalogWarmUp(Double percentAnalogWarmUp) {
        this.percentAnalogWarmUp = percentAnalogWarmUp;
    }

    public Double getPercentDetencioningIncrease() {
        return percentDetencioningIncrease;
    }

    public void setPercentDetencioningIncrease(Double percentDetencioningIncrease) {
        this.percentDetencioningIncrease = percentDetencioningIncrease;
    }

    public Boolean getHidraulicOilTemperature() {
        return hidraulicOilTemperature;
    }

    public void setHidraulicOilTemperature(Boolean hidraulicOilTemperature) {
        this.hidraulicOilTemperature = hidraulicOilTemperature;
    }

    public Long getTotalServiceTime() {
        return totalServiceTime;
    }

    public void setTotalServiceTime(Long totalServiceTime) {
        this.totalServiceTime = totalServiceTime;
    }

    public Long getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(Long serviceTime) {
        this.serviceTime = serviceTime;
    }

    public Long getSetServiceHour() {
        return setServiceHour;
    }

    public void setSetServiceHour(Long setServiceHour) {
        this.setServiceHour = setServiceHour;
    }

    public String getJack1Name() {
        return jack1Name;
    }

    public void setJack1Name(String jack1Name) {
        this.jack1Name = jack1Name;
    }

    public Double getJack1RealtimeForce() {
        return jack1RealtimeForce;
    }

    public void setJack1RealtimeForce(Double jack1RealtimeForce) {
        this.jack1RealtimeForce = jack1RealtimeForce;
    }

    public Integer getJack1RealtimePressure() {
        return jack1RealtimePressure;
    }

    public void setJack1RealtimePressure(Integer jack1RealtimePressure) {
        this.jack1RealtimePressure = jack1RealtimePressure;
    }

    public String getJack1CurrentStrandSize() {
        return jack1CurrentStrandSize;
    }

    public void setJack1CurrentStrandSize(String jack1CurrentStrandSize) {
        this.jack1CurrentStrandSize = jack1CurrentStrandSize;
    }

    public Integer getJack1RealtimeDetencioning() {
        return jack1RealtimeDetencioning;
    }

    public void setJack1RealtimeDetencioning(Integer jack1RealtimeDetencioning) {
        this.jack1RealtimeDetencioning = jack1RealtimeDetencioning;
    }

    public String getJack2Name() {
        return jack2Name;
    }

    public void setJack2Name(String jack2Name) {
        this.jack2Name = jack2Name;
    }

    public Double getJack2RealtimeForce() {
        return jack2RealtimeForce;
    }

    public void setJack2RealtimeForce(Double jack2RealtimeForce) {
        this.jack2RealtimeForce = jack2RealtimeForce;
    }

    public Integer getJack2RealtimePressure() {
        return jack2RealtimePressure;
    }

    public void setJack2RealtimePressure(Integer jack2RealtimePressure) {
        this.jack2RealtimePressure = jack2RealtimePressure;
    }

    public String getJack2CurrentStrandSize() {
        return jack2CurrentStrandSize;
    }

    public void setJack2CurrentStrandSize(String jack2CurrentStrandSize) {
        this.jack2CurrentStrandSize = jack2CurrentStrandSize;
    }

    public Integer getJack2RealtimeDetencioning() {
        return jack2RealtimeDetencioning;
    }

    public void setJack2RealtimeDetencioning(Integer jack2RealtimeDetencioning) {
        this.jack2RealtimeDetencioning = jack2RealtimeDetencioning;
    }

    public String getJack3Name() {
        return jack3Name;
    }

    public void setJack3Name(String jack3Name) {
        this.jack3Name = jack3Name;
    }

    public Double getJack3RealtimeForce() {
        return jack3RealtimeForce;
    }

    public void setJack3RealtimeForce(Double jack3RealtimeForce) {
        this.jack3RealtimeForce = jack3RealtimeForce;
    }

    public Integer getJack3RealtimePressure() {
        return jack3RealtimePressure;
    }

    public void setJack3RealtimePressure(Integer jack3RealtimePressure) {
        this.jack3RealtimePressure = jack3RealtimePressure;
    }

    public String getJack3CurrentStrandSize() {
        return jack3CurrentStrandSize;
    }

    public void setJack3CurrentStrandSize(String jack3CurrentStrandSize) {
        this.jack3CurrentStrandSize = jack3CurrentStrandSize;
    }

    public Integer getJack3RealtimeDetencioning() {
        return jack3RealtimeDetencioning;
    }

    public void setJack3RealtimeDetencioning(Integer jack3RealtimeDetencioning) {
        this.jack3RealtimeDetencioning = jack3RealtimeDetencioning;
    }

    public String getJack4Name() {
        return jack4Name;
    }

    public void setJack4Name(String jack4Name) {
        this.jack4Name = jack4Name;
    }

    public Double getJack4RealtimeForce() {
        return jack4RealtimeForce;
    }

    public void setJack4RealtimeForce(Double jack4RealtimeForce) {
        this.jack4RealtimeForce = jack4RealtimeForce;
    }

    public Integer getJack4RealtimePressure() {
        return jack4RealtimePressure;
    }

    public void setJack4RealtimePressure(Integer jack4RealtimePressure) {
        this.jack4RealtimePressure = jack4RealtimePressure;
    }

    public String getJack4CurrentStrandSize() {
        return jack4CurrentStrandSize;
    }

    public void setJack4CurrentStrandSize(String jack4CurrentStrandSize) {
        this.jack4CurrentStrandSize = jack4CurrentStrandSize;
    }

    public Integer getJack4RealtimeDetencioning() {
        return jack4RealtimeDetencioning;
    }

    public void setJack4RealtimeDetencioning(Integer jack4RealtimeDetencioning) {
        this.jack4RealtimeDetencioning = jack4RealtimeDetencioning;
    }

    public String getStrandProducer() {
        return strandProducer;
    }

    public void setStrandProducer(String strandProducer) {
        this.strandProducer = strandProducer;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getCoilNumber() {
        return coilNumber;
    }

    public void setCoilNumber(String coilNumber) {
        this.coilNumber = coilNumber;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public String getWorkOrder() {
        return workOrder;
    }

    public void setWorkOrder(String workOrder) {
        this.workOrder = workOrder;
    }

    public String getElement() {
        return element;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public String getDrawingNumber(){
        return drawingNumber;
    }

    public void setDrawingNumber(String drawingNumber) {
        this.drawingNumber = drawingNumber;
    }

    public Integer getDateDay() {
        return dateDay;
    }

    public void setDateDay(Integer datedaySpinner) {
        this.dateDay = datedaySpinner;
        // Rebuilds date from the three parts without zero padding: day 5 and month 3 give 5/3/
        // followed by the year. A part that was never set prints as null.
        this.date = dateDay + "/" + dateMonth + "/" + dateYear;
    }

    public String getDateRecipe() {

        // Returns an empty string unless all three recipe date parts are present and non-empty;
        // otherwise joins them as day/month/year.
        if(dateDayRecipe==null||dateMonthRecipe==null||dateYearRecipe==null||dateDayRecipe.equals("")||dateMonthRecipe.equals("")||dateYearRecipe.equals("")){
            return "";
        }

        return  dateDayRecipe + "/" + dateMonthRecipe + "/" + dateYearRecipe;
    }

    // Parses dd/MM/yyyy and stores day, month and year as unpadded text. On a ParseException the
    // three parts keep their previous values.
    public void setDateRecipe(String date) {
        // SimpleDateFormat is lenient by default, so an out-of-range day rolls forward: day 31 of
        // month 2 becomes a day in month 3.
        SimpleDateFormat parser = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date dateStr = parser.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateStr);
            dateDayRecipe = ""+ calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar months start at 0, hence the + 1.
            dateMonthRecipe = "" + (calendar.get(Calendar.MONTH) + 1);
            dateYearRecipe = "" + calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public Integer getRecipe1Jack() {
        return recipe1Jack;
    }

    public void setRecipe1Jack(Integer recipe1Jack) {
        this.recipe1Jack = recipe1Jack;
    }

    public Integer getRecipe1Section() {
        return recipe1Section;
    }

    public void setRecipe1Section(Integer recipe1Section) {
        this.recipe1Section = recipe1Section;
    }

    public Integer getRecipe1Qty() {
        return recipe1Qty;
    }

    public void setRecipe1Qty(Integer recipe1Qty) {
        this.recipe1Qty = recipe1Qty;
    }

    public Integer getRecipe2Jack() {
        return recipe2Jack;
    }

    public void setRecipe2Jack(Integer recipe2Jack) {
        this.recipe2Jack = recipe2Jack;
    }

    public Integer getRecipe2Section() {
        return recipe2Section;
    }

    public void setRecipe2Section(Integer recipe2Section) {
        this.recipe2Section = recipe2Section;
    }

    public Integer getRecipe2Qty() {
        return recipe2Qty;
    }

    public void setRecipe2Qty(Integer recipe2Qty) {
        this.recipe2Qty = recipe2Qty;
    }

    public Integer getRecipe3Jack() {
        return recipe3Jack;
    }

    public void setRecipe3Jack(Integer recipe3Jack) {
        this.recipe3Jack = recipe3Jack;
    }

    public Integer getRecipe3Section() {
        return recipe3Section;
    }

    public void setRecipe3Section(Integer recipe3Section) {
        this.recipe3Section = recipe3Section;
    }

    public Integer getRecipe3Qty() {
        return recipe3Qty;
    }

    public void setRecipe3Qty(Integer recipe3Qty) {
        this.recipe3Qty = recipe3Qty;
    }

    public Integer getRecipe4Jack() {
        return recipe4Jack;
    }

    public void setRecipe4Jack(Integer recipe4Jack) {
        this.recipe4Jack = recipe4Jack;
    }

    public Integer getRecipe4Section() {
        return recipe4Section;
    }

    public void setRecipe4Section(Integer recipe4Section) {
        this.recipe4Section = recipe4Section;
    }

    public Integer getRecipe4Qty() {
        return recipe4Qty;
    }

    public void setRecipe4Qty(Integer recipe4Qty) {
        this.recipe4Qty = recipe4Qty;
    }

    public Integer getRecipe5Jack() {
        return recipe5Jack;
    }

    public void setRecipe5Jack(Integer recipe5Jack) {
        this.recipe5Jack = recipe5Jack;
    }

    public Integer getRecipe5Section() {
        return recipe5Section;
    }

    public void setRecipe5Section(Integer recipe5Section) {
        this.recipe5Section = recipe5Section;
    }

    public Integer getRecipe5Qty() {
        return recipe5Qty;
    }

    public void setRecipe5Qty(Integer recipe5Qty) {
        this.recipe5Qty = recipe5Qty;
    }

    public Integer getRecipe6Jack() {
        return recipe6Jack;
    }

    public void setRecipe6Jack(Integer recipe6Jack) {
        this.recipe6Jack = recipe6Jack;
    }

    public Integer getRecipe6Section() {
        return recipe6Section;
    }

    // Looks the section index up in two parallel Constants arrays, the first giving the text and
    // the second the value shown before mmq. A null index or one outside the arrays throws inside
    // the try and yields the localized not-available text.
    public String getRecipe1SectionString() {
        try {
            return Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[recipe1Section] + "(" + Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[recipe1Section] + " mmq)";
        } catch (Exception e) {
            return App.getContext().getResources().getString(R.string.data_not_available);
        }
    }

    // Same lookup as getRecipe1SectionString for slot 2.
    public String getRecipe2SectionString() {
        try {
            return Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[recipe2Section] + "(" + Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[recipe2Section] + " mmq)";
        } catch (Exception e) {
            return App.getContext().getResources().getString(R.string.data_not_available);
        }
    }

    // Same lookup as getRecipe1SectionString for slot 3.
    public String getRecipe3SectionString() {
        try {
            return Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[recipe3Section] + "(" + Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[recipe3Section] + " mmq)";
        } catch (Exception e) {
            return App.getContext().getResources().getString(R.string.data_not_available);
        }
    }

    // Same lookup as getRecipe1SectionString for slot 4.
    public String getRecipe4SectionString() {
        try {
            return Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[recipe4Section] + "(" + Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[recipe4Section] + " mmq)";
        } catch (Exception e) {
            return App.getContext().getResources().getString(R.string.data_not_available);
        }
    }

    // Same lookup as getRecipe1SectionString for slot 5.
    public String getRecipe5SectionString() {
        try {
            return Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[recipe5Section] + "(" + Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[recipe5Section] + " mmq)";
        } catch (Exception e) {
            return App.getContext().getResources().getString(R.string.data_not_available);
        }
    }

    // Same lookup as getRecipe1SectionString for slot 6.
    public String getRecipe6SectionString() {
        try {
            return Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[recipe6Section] + "(" + Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[recipe6Section] + " mmq)";
        } catch (Exception e) {
            return App.getContext().getResources().getString(R.string.data_not_available);
        }
    }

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

    public void setDateMonth(Integer dateMonth) {
        this.dateMonth = dateMonth;
        // Like setDateDay, rebuilds date from all three parts so it stays in step with whichever
        // part changes.
        this.date = this.dateDay + "/" + this.dateMonth + "/" + this.dateYear;
    }

    public Integer getDateYear() {
        return dateYear;
    }

    public void setDateYear(Integer dateYear) {
        this.dateYear = dateYear;
        // Like setDateDay, rebuilds date from all three parts.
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
     * Returns the count plus one, so "12" becomes "13". A null or non-numeric count gives the
     * localized data-not-available text.
     */
    public String getNTiroCorrente() {
        try {
            return String.valueOf(Integer.parseInt(totalStrands.trim()) + 1);
        } catch (Exception e) {
            return App.getContext().getResources().getString(R.string.data_not_available);
        }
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

    // Picks the first matching state in a fixed priority: working with the pre-test bit gives
    // prestressing, working without it gives stressing, then calibration, tensioning, prewarming
    // and running follow. A null bit counts as not set, and with nothing set the result is the
    // standby text.
    public String getRunningStatus() {
        // Both bits must be non-null before unboxing; a null inWorkingBit skips both working
        // checks.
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

    // Tests the same conditions in the same order as getRunningStatus, so it returns true exactly
    // when that method would return something other than the standby text.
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
        // Rows are copied in order and null or empty rows are skipped. If the rows hold fewer than
        // 2590 registers the tail stays 0; if they hold more, the write past the end throws
        // ArrayIndexOutOfBoundsException.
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

    // A null count shows as 0 so the bound text is never empty.
    public String getJacksNumberString() {
        if (jacksNumber == null) {
            return "0";
        }
        return jacksNumber.toString();
    }

    public void setJacksNumberString(String jacksNumberString) {
        // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text.
        this.jacksNumber = Integer.parseInt(jacksNumberString);
    }

    // Stores the text first, then parses dd/MM/yyyy into the three numeric parts; the parser also
    // accepts the unpadded form that setDateDay builds. If parsing fails, date keeps the new text
    // while the numeric parts keep their old values.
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

    // Same parsing as setDate, but into the PLC day, month and year; on failure datePlc holds the
    // new text and the ints keep their old values.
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

    // Parses HH:mm:ss into the PLC hour, minute and second; on a ParseException only timePlc
    // changes.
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

    public void setYearPlc(int yearPlc) {
        // Rebuilds datePlc as day/month/year without padding; with day and month still 0 it reads
        // 0/0/ followed by the year.
        this.yearPlc = yearPlc;
        this.datePlc = this.dayPlc + "/" + this.monthPlc + "/" + this.yearPlc;
    }

    public int getMonthPlc() {
        return monthPlc;
    }

    public void setMonthPlc(int monthPlc) {
        // Rebuilds datePlc from all three PLC date parts.
        this.monthPlc = monthPlc;
        this.datePlc = this.dayPlc + "/" + this.monthPlc + "/" + this.yearPlc;
    }

    public int getDayPlc() {
        return dayPlc;
    }

    public void setDayPlc(int dayPlc) {
        // Rebuilds datePlc from all three PLC date parts.
        this.dayPlc = dayPlc;
        this.datePlc = this.dayPlc + "/" + this.monthPlc + "/" + this.yearPlc;
    }

    public int getHourPlc() {
        return hourPlc;
    }

    public void setHourPlc(int hourPlc) {
        // Rebuilds timePlc without padding: hour 9, minute 5 and second 0 give 9:5:0.
        this.hourPlc = hourPlc;
        this.timePlc = this.hourPlc + ":" + this.minutePlc + ":" + this.secondPlc;
    }

    public int getMinutePlc() {
        return minutePlc;
    }

    public void setMinutePlc(int minutePlc) {
        // Rebuilds timePlc from all three PLC time parts.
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

    // Replaces all rows with 22 null rows; getBackupDataShortArray then returns null until every
    // row is set again.
    public void clearBlobBackupData() {
        this.blobBackupDataCollection = new short[22][];
    }

    /*
     * Stores a value read from a PLC register into the matching field or jack,
     * selected by the register address in register[0].
     */
    public void setParameterByRegister(int[] register, short[] value) {
        // Within a chain the first matching address wins, and an address matching no branch
        // changes nothing. A null value passes through the decoders as null, so the target field
        // becomes null.
        if (register[0] == Constants.REGISTER_SERIAL_NUMBER[0]) {
            serialNumber = toString(value);
        } else if (register[0] == Constants.REGISTER_STRESSINGJACKS[0]) {
            // Counts and averagePress use toShortInt, which sign-extends the register, unlike the
            // toInt fields below.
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
            // Service times are signed 32-bit values, low word first, as toLong decodes them.
            totalServiceTime = toLong(value);
        } else if (register[0] == Constants.REGISTER_SERVICE_TIME[0]) {
            serviceTime = toLong(value);
        } else if (register[0] == Constants.REGISTER_SET_SERVICE_HOUR[0]) {
            setServiceHour = toLong(value);
        } else if (register[0] == Constants.REGISTER_JACK_1_ANALOG_OUTPUT[0]) {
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
            // One register carries the four strand-active flags, so only the strand 1 address is
            // matched; each flag's bit index comes from element [3] of its own descriptor.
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
            // The auto-return, lock-off-time and running flags share one register and are split by
            // bit index the same way.
            jack1.setJackAutoReturnFlag(toBit(value, Constants.REGISTER_JACK_1_AUTO_RETURN_FLAG[3]));
            jack1.setJackLockOffTimeFlag(toBit(value, Constants.REGISTER_JACK_1_LOCK_OFF_TIME_FLAG[3]));
            jack1.setJackIsRunning(toBit(value, Constants.REGISTER_JACK_1_IS_RUNNING[3]));
        } else if (register[0] == Constants.REGISTER_JACK_1_STRAND_1_SIZE[0]) {
            // Strand sizes, jack name and strand areas are register text decoded by toString.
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
            // Four strand-active flags decoded from one register, as for jack 1.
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
        // The comparison restarts here as a new if-chain, so an address is tested against this
        // second chain too, even when the first chain above matched.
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
            // Job text fields, decoded from register text with toString.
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
            // Date parts go through their setters so date is rebuilt as each part arrives; once
            // all three have arrived it reads day/month/year.
            setDateDay(toInt(value));
        } else if (register[0] == Constants.REGISTER_MONTHDATE[0]) {
            setDateMonth(toInt(value));
        } else if (register[0] == Constants.REGISTER_YEARDATE[0]) {
            setDateYear(toInt(value));
        } else if (register[0] == Constants.REGISTER_THEORETIC_TOTAL[0]) {
            // Theoretical total, total strands and total stressing load are stored as decoded
            // text, not numbers.
            theoreticalTotal = toString(value);
        } else if (register[0] == Constants.REGISTER_TOTAL_STRANDS[0]) {
            totalStrands = toString(value);
        } else if (register[0] == Constants.REGISTER_TOTAL_STRESSING_LOAD[0]) {
            totalStressingLoad = toString(value);
        } else if (register[0] == Constants.REGISTER_REALTIME_RUN_BIT[0]) {
            // One state register holds nine flags; the realtime status text and isRunning are
            // derived from them.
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
            // The alarm flag has its own register, so it is matched separately from the other
            // state bits.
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
            // Decoded unsigned by toInt, so register 1 gives 1 and 0xFFFF gives 65535.
            activeJack = toInt(value);
        } else if (register[0] == Constants.REGISTER_REALTIME_JACK_NAME[0]) {
            // Active jack name, strand section and strand are decoded as text for display.
            activeJackName = toString(value);
        } else if (register[0] == Constants.REGISTER_REALTIME_JACK_STRAND_SECTION[0]) {
            activeJackStrandSection = toString(value);
        } else if (register[0] == Constants.REGISTER_REALTIME_JACK_STRAND[0]) {
            activeJackStrand = toString(value);
        } else if (register[0] == Constants.REGISTER_MACHINE_MODEL_READ[0]) {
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
            // Five backup and restore flags share one register. getBackupInfoShortArray packs them
            // back with cmdRestore highest, then cmdBackup, restoreDone, restoreInProgress and
            // backupInProgress.
            backupInProgress = toBit(value, Constants.REGISTER_BACKUP_IN_PROGRESS[3]);
            restoreInProgress = toBit(value, Constants.REGISTER_RESTORE_IN_PROGRESS[3]);
            restoreDone = toBit(value, Constants.REGISTER_RESTORE_DONE[3]);
            cmdBackup = toBit(value, Constants.REGISTER_CMD_BACKUP[3]);
            cmdRestore = toBit(value, Constants.REGISTER_CMD_RESTORE[3]);
        } else if (register[0] == Constants.REGISTER_BACKUP_DATA_1[0]) {
            // The row is the array passed in, not a copy, so it has whatever length the read
            // returned; getBackupRegistersArray needs the rows to total at most 2590.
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
            blobBackupDataCollection[21] = value;
        } else if (register[0] == Constants.REGISTER_ALERT_PRESSOSTATO[0]) {
            // Three alert flags share one register and are split by their bit indexes.
            alertPressostato = toBit(value, Constants.REGISTER_ALERT_PRESSOSTATO[3]);
            alertPressostato1 = toBit(value, Constants.REGISTER_ALERT_PRESSOSTATO_1[3]);
            alertPressostato2 = toBit(value, Constants.REGISTER_ALERT_PRESSOSTATO_2[3]);
        } else if (register[0] == Constants.REGISTER_SECONDO_PRESSOSTATO_ENABLED[0]) {
            // The stored Boolean also drives the yes/no text accessors for this flag.
            secondPressostatoEnabled = toBit(value, Constants.REGISTER_SECONDO_PRESSOSTATO_ENABLED[3]);
        } else if (register[0] == Constants.REGISTER_ERROR_ALLOWED[0]) {
            // Decoded as a two-register float and sent back as one by
            // getGeneralParametersShortArray.
            errorAllowed = toDouble(value);
        } else if (register[0] == Constants.REGISTER_ELONGATION_ENABLED[0]) {
            // Five flags share one register. getElongationParametersShortArray writes them back
            // with elongationEnabled in bit 0 and antiRotation1 to antiRotation4 in bits 1 to 4.
            elongationEnabled = toBit(value, Constants.REGISTER_ELONGATION_ENABLED[3]);
            antiRotation1 = toBit(value, Constants.REGISTER_ANTIROTATION_1[3]);
            antiRotation2 = toBit(value, Constants.REGISTER_ANTIROTATION_2[3]);
            antiRotation3 = toBit(value, Constants.REGISTER_ANTIROTATION_3[3]);
            antiRotation4 = toBit(value, Constants.REGISTER_ANTIROTATION_4[3]);
        } else if (register[0] == Constants.REGISTER_TOTAL_ELONGATION[0]) {
            // Elongation values are two-register floats, encoded back by
            // getElongationParametersShortArray.
            totalElongation = toDouble(value);
        } else if (register[0] == Constants.REGISTER_LENGTH_1[0]) {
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
            // Gun types are decoded unsigned with toInt.
            gunType1 = toInt(value);
        } else if (register[0] == Constants.REGISTER_GUN_TYPE_2[0]) {
            gunType2 = toInt(value);
        } else if (register[0] == Constants.REGISTER_GUN_TYPE_3[0]) {
            gunType3 = toInt(value);
        } else if (register[0] == Constants.REGISTER_GUN_TYPE_4[0]) {
            gunType4 = toInt(value);
        } else if (register[0] == Constants.REGISTER_CALIBRATION_LABEL_1[0]) {
            // Calibration labels are two-register floats.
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
            // Decoded as a float; setText shows it with eight decimals.
            kImpulsi = toDouble(value);
        } else if (register[0] == Constants.REGISTER_LENGTH_PISTA[0]) {
            lengthPista = toDouble(value);
        } else if (register[0] == Constants.REGISTER_ELONG_FACTOR[0]) {
            elongFactor = toDouble(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_STRAND_PRODUCER[0]) {
            // Recipe text fields, encoded back as row 0 of getJobRecipeParametersShortArray.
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
            // Recipe date parts stay as decoded text and are joined later by getDateRecipe.
            setDateDayRecipe(toString(value));
        } else if (register[0] == Constants.REGISTER_RECIPE_MONTHDATE[0]) {
            setDateMonthRecipe(toString(value));
        } else if (register[0] == Constants.REGISTER_RECIPE_YEARDATE[0]) {
            setDateYearRecipe(toString(value));
        } else if (register[0] == Constants.REGISTER_RECIPE_THEORETIC_TOTAL[0]) {
            // Recipe totals and lengths are two-register floats.
            theoreticalTotalRecipe = toDouble(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_LENGTH_PISTA[0]) {
            lengthPistaRecipe = toDouble(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_ELONG_FACTOR[0]) {
            elongFactorRecipe = toDouble(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_1_JACK[0]) {
            // Jack and section come back sign-extended by toShortInt, while qty goes through toInt
            // and reads unsigned.
            recipe1Jack = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_1_SECTION[0]) {
            recipe1Section = toShortInt(value);
        } else if (register[0] == Constants.REGISTER_RECIPE_1_QTY[0]) {
            // Qty is unsigned: 40000 sent as register -25536 reads back as 40000.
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
            // Strand section indexes for all four jacks, decoded unsigned and stored in each
            // JackObject.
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
            // Only a register equal to exactly 1 counts as enabled.
            enableProgramRecipeBit = toIntBoolean(value);
        }

    }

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

    public Boolean getRestoreDone() {
        return restoreDone;
    }

    public void setRestoreDone(Boolean restoreDone) {
        this.restoreDone = restoreDone;
    }

    // Builds four register rows for the job: row 0 the eight text fields in order, row 1 day,
    // month and year as one register each, row 2 the total strands text, row 3 length and
    // elongation factor as two float registers each.
    public Short[][] getJobParametersShortArray(){
        // Job Short Array
        Short[][] jobParArray = new Short[4][];
        jobParArray[0] = new Short[120];
        jobParArray[1] = new Short[3];
        jobParArray[2] = new Short[15];
        jobParArray[3] = new Short[4];

        // Initialize a List of Short and cast it to Short Array
        List<Short> shortList;
        shortList = new ArrayList<>();
        // Each text field takes registerInfo[1] registers from its descriptor. List.toArray reuses
        // the presized array when the list fits, leaving unfilled slots null, and returns a new
        // exact-size array when the list is longer.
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
        // Date parts are narrowed to one register each; a null part is sent as 0.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(dateDay, Constants.REGISTER_DAYDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(dateMonth, Constants.REGISTER_MONTHDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(dateYear, Constants.REGISTER_YEARDATE)));
        // Cast
        jobParArray[1] = shortList.toArray(new Short[3]);

        shortList = new ArrayList<>();
        // Total strands is sent back as text, the same form it is decoded in.
        shortList.addAll(Arrays.asList(getStringParameterShortArray(totalStrands, Constants.REGISTER_TOTAL_STRANDS)));
        // Cast
        jobParArray[2] = shortList.toArray(new Short[15]);

        shortList = new ArrayList<>();
        // Both values go out as single-precision floats, low word first.
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(lengthPista, Constants.REGISTER_LENGTH_PISTA)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(elongFactor, Constants.REGISTER_ELONG_FACTOR)));
        // Cast
        jobParArray[3] = shortList.toArray(new Short[4]);

        return jobParArray;
    }

    // Builds four rows of general settings: averagePress and four percentages (1 + 4 * 2 = 9
    // registers), the jacks number, the second pressostato flag as 0 or 1, and the allowed error
    // as a float.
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
        // averagePress takes one register and each percentage two, in the order the registers are
        // read.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(averagePress, Constants.REGISTER_AVERAGE_PRESS)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(percentAnalogAux, Constants.REGISTER_PERCENT_ANALOG_AUX)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(percentAnalogRunningIn, Constants.REGISTER_PERCENT_ANALOG_RUNNING_IN)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(percentAnalogWarmUp, Constants.REGISTER_PERCENT_ANALOG_WARM_UP)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(percentDetencioningIncrease, Constants.REGISTER_PERCENT_DETENCIONING_INCREASE)));

        // Cast
        genParArray[0] = shortList.toArray(new Short[9]);

        shortList = new ArrayList<>();
        // The jacks number alone as one register; null becomes 0.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(jacksNumber, Constants.REGISTER_STRESSINGJACKS)));
        // Cast
        genParArray[1] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        // true becomes register value 1 and false becomes 0.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray((secondPressostatoEnabled == true) ? 1 : 0, Constants.REGISTER_SECONDO_PRESSOSTATO_ENABLED)));
        // Cast
        genParArray[2] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        // getDoubleParameterShortArray returns two entries, so toArray allocates a new two-entry
        // array instead of using the one-entry one.
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray((errorAllowed), Constants.REGISTER_ERROR_ALLOWED)));
        // Cast
        genParArray[3] = shortList.toArray(new Short[1]);

        return genParArray;
    }

    // Elongation parameters
    public Short[][] getElongationParametersShortArray(){
        // Elongation Short Array
        Short[][] genParArray = new Short[8][];
        // Eight rows: the packed flags, the total elongation, four lengths as 8 registers, then X,
        // Y and Z corrections per jack as 6 registers each for jacks 1 to 4, and kImpulsi as one
        // float.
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
        // Element order sets bit order: elongationEnabled lands in bit 0 and antiRotation4 in bit
        // 4.
        shortList.addAll(Arrays.asList(getBooleansParameterShortArray(new Boolean[] {elongationEnabled, antiRotation1, antiRotation2, antiRotation3, antiRotation4}))) ;
        // Cast
        genParArray[0] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(totalElongation, Constants.REGISTER_TOTAL_ELONGATION)));
        // Cast
        genParArray[1] = shortList.toArray(new Short[2]);

        shortList = new ArrayList<>();
        // Lengths 1 to 4 go out as two-register floats in order.
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(length1, Constants.REGISTER_LENGTH_1)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(length2, Constants.REGISTER_LENGTH_2)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(length3, Constants.REGISTER_LENGTH_3)));
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(length4, Constants.REGISTER_LENGTH_4)));
        // Cast
        genParArray[2] = shortList.toArray(new Short[8]);

        shortList = new ArrayList<>();
        // Jack 1 corrections in X, Y, Z order; rows 4 to 6 repeat this for jacks 2 to 4.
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
        // kImpulsi goes out as a float, so digits beyond single precision are lost even though
        // setText shows eight decimals.
        shortList.addAll(Arrays.asList(getDoubleParameterShortArray(kImpulsi, Constants.REGISTER_K_IMPULSI)));
        // Cast
        genParArray[7] = shortList.toArray(new Short[2]);

        return genParArray;
    }

    // Maintenance parameters
    public Short[][] getMaintenanceParametersShortArray(){
        // Maintenance Short Array
        Short[][] genParArray = new Short[2][];
        // Two rows of two registers each: serviceTime, then setServiceHour.
        genParArray[0] = new Short[2];
        genParArray[1] = new Short[2];

        // Initialize a List of Short and cast it to Short Array
        List<Short> shortList;
        shortList = new ArrayList<>();
        // Sent as 32-bit values, low word first, the layout toLong reads back.
        shortList.addAll(Arrays.asList(getUnsignedIntParameterShortArray(serviceTime, Constants.REGISTER_SERVICE_TIME)));
        // Cast
        genParArray[0] = shortList.toArray(new Short[2]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getUnsignedIntParameterShortArray(setServiceHour , Constants.REGISTER_SET_SERVICE_HOUR)));
        // Cast
        genParArray[1] = shortList.toArray(new Short[2]);

        return genParArray;
    }

    public void setSecondPlc(int secondPlc) {
        // Rebuilds timePlc from all three PLC time parts.
        this.secondPlc = secondPlc;
        this.timePlc = this.hourPlc + ":" + this.minutePlc + ":" + this.secondPlc;
    }

    public String getDateTimePlc() {
        return dateTimePlc;
    }

    public void setDateTimePlc(String dateTimePlc) {
        this.dateTimePlc = dateTimePlc;
    }

    // Builds seven rows for machine initialization: a constant 1 for the init bit, the jacks
    // number, the new serial number padded to its register count, a recordings count of 0, year to
    // minute plus a zero second, a constant 1 for the date-write register, and the machine model
    // text. The date rows come from the PLC ints, so they must be set first or zeros are sent.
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
        // The init register is written as the constant 1.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( 1, Constants.REGISTER_INIT_MACHINE_BIT)));
        // Cast
        initParArray[0] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( jacksNumber, Constants.REGISTER_STRESSINGJACKS)));
        // Cast
        initParArray[1] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        // newSerialNumber, not serialNumber, is encoded here.
        shortList.addAll(Arrays.asList(getStringParameterShortArray(newSerialNumber, Constants.REGISTER_SERIAL_NUMBER)));
        // Cast
        initParArray[2] = shortList.toArray(new Short[10]);

        shortList = new ArrayList<>();
        // The recordings count is written as 0.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(0, Constants.REGISTER_RECORDINGS_COUNT)));
        // Cast
        initParArray[3] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        // Order is year, month, day, hour, minute, second, unlike the day/month/year order of the
        // text fields.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray(yearPlc, Constants.REGISTER_PLCYEARDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( monthPlc, Constants.REGISTER_PLCMONTHDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( dayPlc, Constants.REGISTER_PLCDAYDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( hourPlc, Constants.REGISTER_PLCHOURDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( minutePlc, Constants.REGISTER_PLCMINUTEDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( 0, Constants.REGISTER_PLCSECONDDATE))); //i secondi vengono sempre inviati a 0
        // Cast
        initParArray[4] = shortList.toArray(new Short[6]);

        shortList = new ArrayList<>();
        // The date-write register gets the constant 1 alongside the date rows.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( 1, Constants.REGISTER_WRITE_PLCDAYDATE)));
        // Cast
        initParArray[5] = shortList.toArray(new Short[1]);

        shortList = new ArrayList<>();
        // Machine model text padded or cut to its descriptor's register count.
        shortList.addAll(Arrays.asList(getStringParameterShortArray(machineModel, Constants.REGISTER_MACHINE_MODEL_WRITE)));
        // Cast
        initParArray[6] = shortList.toArray(new Short[15]);
        return initParArray;
    }

    // Same six date registers and date-write constant as rows 4 and 5 of the init array, without
    // the other init values.
    public Short[][] getDateTimeParametersShortArray(){
        // Date/time Short Array
        Short[][] dateTimeParArray = new Short[2][];
        dateTimeParArray[0] = new Short[6];
        dateTimeParArray[1] = new Short[1];
        // Initialize a List of Short and cast it to Short Array
        List<Short> shortList;
        shortList = new ArrayList<>();
        // Year first, as in getInitParametersShortArray; the second is again sent as 0.
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( yearPlc, Constants.REGISTER_PLCYEARDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( monthPlc, Constants.REGISTER_PLCMONTHDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( dayPlc, Constants.REGISTER_PLCDAYDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( hourPlc, Constants.REGISTER_PLCHOURDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( minutePlc, Constants.REGISTER_PLCMINUTEDATE)));
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( 0, Constants.REGISTER_PLCSECONDDATE)));
        // Cast
        dateTimeParArray[0] = shortList.toArray(new Short[6]);

        shortList = new ArrayList<>();
        shortList.addAll(Arrays.asList(getShortIntParameterShortArray( 1, Constants.REGISTER_WRITE_PLCDAYDATE)));
        // Cast
        dateTimeParArray[1] = shortList.toArray(new Short[1]);

        return dateTimeParArray;
    }

    // Shifts the first register right by bitNumber and keeps the lowest bit: register 0x0005 gives
    // true for bits 0 and 2 and false for bit 1. Null gives null.
    public Boolean toBit(short[] shortValue, int bitNumber) {
        if (shortValue == null) {
            return null;
        }
        // The short is sign-extended before the shift, so bit 15 of a negative register still
        // reads as 1.
        short s = (short) ((shortValue[0] >> bitNumber) & 0x0001);
        if(s>0){
            return true;
        }else {
            return false;
        }
    }

    // Tests the whole first register for exactly 1: 1 gives true, while 0, 2 or 0x0101 give false.
    // Null gives null.
    public Boolean toIntBoolean(short[] shortValue) {
        if (shortValue == null) {
            return null;
        }
        if(shortValue[0]==1){
            return true;
        }else {
            return false;
        }
    }

    // Packs the array into an int, one bit per element, first element in the highest bit.
    int booleansToInt(boolean[] boolArray) {
        // Example: {true, true, false} gives 0b110 = 6; with more than 32 elements the earliest
        // bits shift out.
        final int n = boolArray.length;
        int y = 0;
        for (int i = 0; i < n; i++) {
            y <<= 1;   //shifting y to left by 1 position
            final int x = (boolArray[i]) ? 1 : 0;  //converting
            y |= x;   //setting rightmost bit of y
        }
        return y;
    }

    // Backup Info [0]
    public Short[][] getBackupInfoShortArray(){
        // One register holding the five backup flags, cmdRestore in bit 4 down to backupInProgress
        // in bit 0, so only cmdBackup set gives 0b01000 = 8.
        Short[][] backupInfo = new Short[1][];
        backupInfo[0] = new Short[1];

        List<Short> shortList = new ArrayList<>();
        // The Boolean fields are unboxed into a boolean array here, so all five must be non-null.
        shortList.addAll(Arrays.asList(getBooleansParametersShortArray(new boolean[]{cmdRestore, cmdBackup, restoreDone, restoreInProgress, backupInProgress}) ));

        backupInfo[0] = shortList.toArray(new Short[1]);
        return backupInfo;
    }
    // Returns all 22 rows boxed in order, or null as soon as any row is null or empty, so a
    // partial backup is never returned as a row set.
    public Short[][] getBackupDataShortArray(){
        Short[][] backupData = new Short[22][];

        int addressPosition = 0;
        for(short[] blob : blobBackupDataCollection){
            getBackupFirstRegisterAddress();
            // A row counts as present only when it is non-null and has at least one register.
            if(blob != null && blob.length > 0){
                backupData[addressPosition] = ArrayUtils.toObject(blob);

                addressPosition++;
            }else {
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

    public Double getCorrectionX1() {
        return correctionX1;
    }

    public void setCorrectionX1(Double correctionX1) {
        this.correctionX1 = correctionX1;
    }

    public Double getCorrectionX2() {
        return correctionX2;
    }

    public void setCorrectionX2(Double correctionX2) {
        this.correctionX2 = correctionX2;
    }

    public Double getCorrectionX3() {
        return correctionX3;
    }

    public void setCorrectionX3(Double correctionX3) {
        this.correctionX3 = correctionX3;
    }

    public Double getCorrectionX4() {
        return correctionX4;
    }

    public void setCorrectionX4(Double correctionX4) {
        this.correctionX4 = correctionX4;
    }

    public Double getCorrectionY1() {
        return correctionY1;
    }

    public void setCorrectionY1(Double correctionY1) {
        this.correctionY1 = correctionY1;
    }

    public Double getCorrectionY2() {
        return correctionY2;
    }

    public void setCorrectionY2(Double correctionY2) {
        this.correctionY2 = correctionY2;
    }

    public Double getCorrectionY3() {
        return correctionY3;
    }

    public void setCorrectionY3(Double correctionY3) {
        this.correctionY3 = correctionY3;
    }

    public Double getCorrectionY4() {
        return correctionY4;
    }

    public void setCorrectionY4(Double correctionY4) {
        this.correctionY4 = correctionY4;
    }

    public Double getCorrectionZ1() {
        return correctionZ1;
    }

    public void setCorrectionZ1(Double correctionZ1) {
        this.correctionZ1 = correctionZ1;
    }

    public Double getCorrectionZ2() {
        return correctionZ2;
    }

    public void setCorrectionZ2(Double correctionZ2) {
        this.correctionZ2 = correctionZ2;
    }

    public Double getCorrectionZ3() {
        return correctionZ3;
    }

    public void setCorrectionZ3(Double correctionZ3) {
        this.correctionZ3 = correctionZ3;
    }

    public Double getCorrectionZ4() {
        return correctionZ4;
    }

    public void setCorrectionZ4(Double correctionZ4) {
        this.correctionZ4 = correctionZ4;
    }

    public Integer getGunType1() {
        return gunType1;
    }

    public void setGunType1(Integer gunType1) {
        this.gunType1 = gunType1;
    }

    public Integer getGunType2() {
        return gunType2;
    }

    public void setGunType2(Integer gunType2) {
        this.gunType2 = gunType2;
    }

    public Integer getGunType3() {
        return gunType3;
    }

    public void setGunType3(Integer gunType3) {
        this.gunType3 = gunType3;
    }

    public Integer getGunType4() {
        return gunType4;
    }

    public void setGunType4(Integer gunType4) {
        this.gunType4 = gunType4;
    }

    // Maps elongationEnabled to the localized yes or no text; null shows as no.
    public String getElongationEnabledInput() {
        if(elongationEnabled==null)
            return App.getContext().getResources().getString(R.string.no_option);

        if(elongationEnabled) {
            return App.getContext().getResources().getString(R.string.yes_option);
        } else {
            return App.getContext().getResources().getString(R.string.no_option);
        }
    }

    // Any text other than the localized yes option stores false; null leaves the flag as it was.
    public void setElongationEnabledInput(String elongationEnabledInput) {
        if(elongationEnabledInput!=null)
            this.elongationEnabled = elongationEnabledInput.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    // Writes only the Integer field; elongationEnabled and the encoded flags do not change.
    public void setElongationEnabledInput(Integer elongationEnabled) {
        this.elongationEnabledInput = elongationEnabled;
    }

    // Yes/no text for antiRotation1; null shows as no.
    public String getAntiRotation1Input() {
        if(antiRotation1==null)
            return App.getContext().getResources().getString(R.string.no_option);

        if(antiRotation1) {
            return App.getContext().getResources().getString(R.string.yes_option);
        } else {
            return App.getContext().getResources().getString(R.string.no_option);
        }
    }

    // Stores true only for the localized yes text; null leaves the flag as it was.
    public void setAntiRotation1Input(String value) {
        if(value!=null)
            this.antiRotation1 = value.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    // Yes/no text for antiRotation2, same rules as for antiRotation1.
    public String getAntiRotation2Input() {
        if(antiRotation2==null)
            return App.getContext().getResources().getString(R.string.no_option);

        if(antiRotation2) {
            return App.getContext().getResources().getString(R.string.yes_option);
        } else {
            return App.getContext().getResources().getString(R.string.no_option);
        }
    }

    // Stores true only for the localized yes text.
    public void setAntiRotation2Input(String value) {
        if(value!=null)
            this.antiRotation2 = value.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    // Yes/no text for antiRotation3, same rules as for antiRotation1.
    public String getAntiRotation3Input() {
        if(antiRotation3==null)
            return App.getContext().getResources().getString(R.string.no_option);

        if(antiRotation3) {
            return App.getContext().getResources().getString(R.string.yes_option);
        } else {
            return App.getContext().getResources().getString(R.string.no_option);
        }
    }

    // Stores true only for the localized yes text.
    public void setAntiRotation3Input(String value) {
        if(value!=null)
            this.antiRotation3 = value.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    // Yes/no text for antiRotation4, same rules as for antiRotation1.
    public String getAntiRotation4Input() {
        if(antiRotation4==null)
            return App.getContext().getResources().getString(R.string.no_option);

        if(antiRotation4) {
            return App.getContext().getResources().getString(R.string.yes_option);
        } else {
            return App.getContext().getResources().getString(R.string.no_option);
        }
    }

    // Stores true only for the localized yes text.
    public void setAntiRotation4Input(String value) {
        if(value!=null)
            this.antiRotation4 = value.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    public String getCalibrationLabel1() {
        // Unlike the other five labels this returns text: the stored number by string
        // concatenation, so 25.0 shows as 25.0, or the localized force25Title when the value is
        // null.
        return calibrationLabel1!=null ? ""+calibrationLabel1 : App.getContext().getResources().getString(R.string.force25Title);
    }

    public void setCalibrationLabel1(Double calibrationLabel1) {
        this.calibrationLabel1 = calibrationLabel1;
    }

    public Double getCalibrationLabel2() {
        return calibrationLabel2;
    }

    public void setCalibrationLabel2(Double calibrationLabel2) {
        this.calibrationLabel2 = calibrationLabel2;
    }

    public Double getCalibrationLabel3() {
        return calibrationLabel3;
    }

    public void setCalibrationLabel3(Double calibrationLabel3) {
        this.calibrationLabel3 = calibrationLabel3;
    }

    public Double getCalibrationLabel4() {
        return calibrationLabel4;
    }

    public void setCalibrationLabel4(Double calibrationLabel4) {
        this.calibrationLabel4 = calibrationLabel4;
    }

    public Double getCalibrationLabel5() {
        return calibrationLabel5;
    }

    public void setCalibrationLabel5(Double calibrationLabel5) {
        this.calibrationLabel5 = calibrationLabel5;
    }

    public Double getCalibrationLabel6() {
        return calibrationLabel6;
    }

    public void setCalibrationLabel6(Double calibrationLabel6) {
        this.calibrationLabel6 = calibrationLabel6;
    }

    public Double getKImpulsi() {
        return kImpulsi;
    }

    public void setKImpulsi(Double kImpulsi) {
        this.kImpulsi = kImpulsi;
    }

    public Double getLengthPista() {
        return lengthPista;
    }

    public void setLengthPista(Double lengthPista) {
        this.lengthPista = lengthPista;
    }

    public Double getElongFactor() {
        return elongFactor;
    }

    public void setElongFactor(Double elongFactor) {
        this.elongFactor = elongFactor;
    }

    public String getStrandProducerRecipe() {
        return strandProducerRecipe;
    }

    public void setStrandProducerRecipe(String strandProducerRecipe) {
        this.strandProducerRecipe = strandProducerRecipe;
    }

    public String getBatchNumberRecipe() {
        return batchNumberRecipe;
    }

    public void setBatchNumberRecipe(String batchNumberRecipe) {
        this.batchNumberRecipe = batchNumberRecipe;
    }

    public String getCoilNumberRecipe() {
        return coilNumberRecipe;
    }

    public void setCoilNumberRecipe(String coilNumberRecipe) {
        this.coilNumberRecipe = coilNumberRecipe;
    }

    public String getCertificateNumberRecipe() {
        return certificateNumberRecipe;
    }

    public void setCertificateNumberRecipe(String certificateNumberRecipe) {
        this.certificateNumberRecipe = certificateNumberRecipe;
    }

    public String getKeysRecipe() {
        return keysRecipe;
    }

    public void setKeysRecipe(String keysRecipe) {
        this.keysRecipe = keysRecipe;
    }

    public String getWorkOrderRecipe() {
        return workOrderRecipe;
    }

    public void setWorkOrderRecipe(String workOrderRecipe) {
        this.workOrderRecipe = workOrderRecipe;
    }

    public String getElementRecipe() {
        return elementRecipe;
    }

    public void setElementRecipe(String elementRecipe) {
        this.elementRecipe = elementRecipe;
    }

    public String getDrawingNumberRecipe() {
        return drawingNumberRecipe;
    }

    public void setDrawingNumberRecipe(String drawingNumberRecipe) {
        this.drawingNumberRecipe = drawingNumberRecipe;
    }

    public String getDateDayRecipe() {
        return dateDayRecipe;
    }

    public void setDateDayRecipe(String dateDayRecipe) {
        this.dateDayRecipe = dateDayRecipe;
    }

    public String getDateMonthRecipe() {
        return dateMonthRecipe;
    }

    public void setDateMonthRecipe(String dateMonthRecipe) {
        this.dateMonthRecipe = dateMonthRecipe;
    }

    public String getDateYearRecipe() {
        return dateYearRecipe;
    }

    public void setDateYearRecipe(String dateYearRecipe) {
        this.dateYearRecipe = dateYearRecipe;
    }

    public Double getTheoreticalTotalRecipe() {
        return theoreticalTotalRecipe;
    }

    public void setTheoreticalTotalRecipe(Double theoreticalTotalRecipe) {
        this.theoreticalTotalRecipe = theoreticalTotalRecipe;
    }

    public Double getLengthPistaRecipe() {
        return lengthPistaRecipe;
    }

    public void setLengthPistaRecipe(Double lengthPistaRecipe) {
        this.lengthPistaRecipe = lengthPistaRecipe;
    }

    public Double getElongFactorRecipe() {
        return elongFactorRecipe;
    }

    public void setElongFactorRecipe(Double elongFactorRecipe) {
        this.elongFactorRecipe = elongFactorRecipe;
    }

    // Jack numbers 1 to 4 select jack1 to jack4 and return their four strand option values in
    // strand order; null, 0 or any other number gives an empty array.
    public Integer[] getAvailableSectionsByJack(Integer jack) {
        if(jack==null || jack==0)
            return new Integer[0];

        if(jack==1)
            return new Integer[] {jack1.getStrand1SectionIndexForOptions(), jack1.getStrand2SectionIndexForOptions(), jack1.getStrand3SectionIndexForOptions(), jack1.getStrand4SectionIndexForOptions()};
        else if(jack==2)
            return new Integer[] {jack2.getStrand1SectionIndexForOptions(), jack2.getStrand2SectionIndexForOptions(), jack2.getStrand3SectionIndexForOptions(), jack2.getStrand4SectionIndexForOptions()};
        else if(jack==3)
            return new Integer[] {jack3.getStrand1SectionIndexForOptions(), jack3.getStrand2SectionIndexForOptions(), jack3.getStrand3SectionIndexForOptions(), jack3.getStrand4SectionIndexForOptions()};
        else if(jack==4)
            return new Integer[] {jack4.getStrand1SectionIndexForOptions(), jack4.getStrand2SectionIndexForOptions(), jack4.getStrand3SectionIndexForOptions(), jack4.getStrand4SectionIndexForOptions()};
        else
            return new Integer[0];
    }

    // Counts filled recipe slots from slot 1 and stops at the first null section or section 99, so
    // it returns 0 to 6. Example: slots 1 and 2 filled and slot 3 set to 99 give 2, even if slot 4
    // is filled. The count is the zero-based index setRecipe takes for the next free slot.
    public Integer getNextRecipes() {
        Integer step = 0;
        for(int i = 0; i<6 ;i++){
            if(i == 0) {
                if(getRecipe1Section()==null || getRecipe1Section() == 99)
                    break;
                else
                    step++;
            } else if(i == 1) {
                if(getRecipe2Section()==null || getRecipe2Section() == 99)
                    break;
                else
                    step++;
            } else if(i == 2) {
                if(getRecipe3Section()==null || getRecipe3Section() == 99)
                    break;
                else
                    step++;
            } else if(i == 3) {
                if(getRecipe4Section()==null || getRecipe4Section() == 99)
                    break;
                else
                    step++;
            } else if(i == 4) {
                if(getRecipe5Section()==null || getRecipe5Section() == 99)
                    break;
                else
                    step++;
            } else if(i == 5) {
                if(getRecipe6Section()==null || getRecipe6Section() == 99)
                    break;
                else
                    step++;
            }
        }
        return step;
    }

    // number is zero-based, 0 for recipe 1 through 5 for recipe 6; any other number changes
    // nothing.
    public void setRecipe(int number, int jack, int section, int qty) {
        if(number==0) {
            recipe1Jack = jack;
            recipe1Section = section;
            recipe1Qty = qty;
        } else if(number==1) {
            recipe2Jack = jack;
            recipe2Section = section;
            recipe2Qty = qty;
        } else if(number==2) {
            recipe3Jack = jack;
            recipe3Section = section;
            recipe3Qty = qty;
        } else if(number==3) {
            recipe4Jack = jack;
            recipe4Section = section;
            recipe4Qty = qty;
        } else if(number==4) {
            recipe5Jack = jack;
            recipe5Section = section;
            recipe5Qty = qty;
        } else if(number==5) {
            recipe6Jack = jack;
            recipe6Section = section;
            recipe6Qty = qty;
        }
    }

    // Clears the last filled slot of the leading run: with a count of 2 it resets recipe 2 to jack
    // 0, section 99 and qty 0, after which getNextRecipes returns 1. A count of 0 clears nothing.
    public void deleteLastRecipe() {
        Integer nextRecipe = getNextRecipes();

        if(nextRecipe==1) {
            recipe1Jack = 0;
            recipe1Section = 99;
            recipe1Qty = 0;
        } else if(nextRecipe==2) {
            recipe2Jack = 0;
            recipe2Section = 99;
            recipe2Qty = 0;
        } else if(nextRecipe==3) {
            recipe3Jack = 0;
            recipe3Section = 99;
            recipe3Qty = 0;
        } else if(nextRecipe==4) {
            recipe4Jack = 0;
            recipe4Section = 99;
            recipe4Qty = 0;
        } else if(nextRecipe==5) {
            recipe5Jack = 0;
            recipe5Section = 99;
            recipe5Qty = 0;
        } else if(nextRecipe==6) {
            recipe6Jack = 0;
            recipe6Section = 99;
            recipe6Qty = 0;
        }
    }

    // Empty for a slot that is unset or cleared, meaning a null part, jack or qty of 0 or less, or
    // section 99. Otherwise it joins the localized jack, section and quantity labels with the
    // values, the section text coming from Utility.sectionSizeIndexToString.
    public String getRecipe1String() {
        if(recipe1Jack==null || recipe1Section==null || recipe1Qty==null || recipe1Jack<=0 || recipe1Section==99 || recipe1Qty<=0) {
            return "";
        } else {
            return App.getContext().getResources().getString(R.string.jack) + ":" + recipe1Jack + ", " + App.getContext().getResources().getString(R.string.section) + ":" + Utility.sectionSizeIndexToString(recipe1Section) + ", " + App.getContext().getResources().getString(R.string.job_recipe_qty) + ":" + recipe1Qty;
        }
    }

    // Same rule and format as getRecipe1String for slot 2.
    public String getRecipe2String() {
        if(recipe2Jack==null || recipe2Section==null || recipe2Qty==null || recipe2Jack<=0 || recipe2Section==99 || recipe2Qty<=0) {
            return "";
        } else {
            return App.getContext().getResources().getString(R.string.jack) + ":" + recipe2Jack + ", " + App.getContext().getResources().getString(R.string.section) + ":" + Utility.sectionSizeIndexToString(recipe2Section) + ", " + App.getContext().getResources().getString(R.string.job_recipe_qty) + ":" + recipe2Qty;
        }
    }

    // Same rule and format as getRecipe1String for slot 3.
    public String getRecipe3String() {
        if(recipe3Jack==null || recipe3Section==null || recipe3Qty==null || recipe3Jack<=0 || recipe3Section==99 || recipe3Qty<=0) {
            return "";
        } else {
            return App.getContext().getResources().getString(R.string.jack) + ":" + recipe3Jack + ", " + App.getContext().getResources().getString(R.string.section) + ":" + Utility.sectionSizeIndexToString(recipe3Section) + ", " + App.getContext().getResources().getString(R.string.job_recipe_qty) + ":" + recipe3Qty;
        }
    }

    // Same rule and format as getRecipe1String for slot 4.
    public String getRecipe4String() {
        if(recipe4Jack==null || recipe4Section==null || recipe4Qty==null || recipe4Jack<=0 || recipe4Section==99 || recipe4Qty<=0) {
            return "";
        } else {
            return App.getContext().getResources().getString(R.string.jack) + ":" + recipe4Jack + ", " + App.getContext().getResources().getString(R.string.section) + ":" + Utility.sectionSizeIndexToString(recipe4Section) + ", " + App.getContext().getResources().getString(R.string.job_recipe_qty) + ":" + recipe4Qty;
        }
    }

    // Same rule and format as getRecipe1String for slot 5.
    public String getRecipe5String() {
        if(recipe5Jack==null || recipe5Section==null || recipe5Qty==null || recipe5Jack<=0 || recipe5Section==99 || recipe5Qty<=0) {
            return "";
        } else {
            return App.getContext().getResources().getString(R.string.jack) + ":" + recipe5Jack + ", " + App.getContext().getResources().getString(R.string.section) + ":" + Utility.sectionSizeIndexToString(recipe5Section) + ", " + App.getContext().getResources().getString(R.string.job_recipe_qty) + ":" + recipe5Qty;
        }
    }

    // Same rule and format as getRecipe1String for slot 6.
    public String getRecipe6String() {
        if(recipe6Jack==null || recipe6Section==null || recipe6Qty==null || recipe6Jack<=0 || recipe6Section==99 || recipe6Qty<=0) {
            return "";
        } else {
            return App.getContext().getResources().getString(R.string.jack) + ":" + recipe6Jack + ", " + App.getContext().getResources().getString(R.string.section) + ":" + Utility.sectionSizeIndexToString(recipe6Section) + ", " + App.getContext().getResources().getString(R.string.job_recipe_qty) + ":" + recipe6Qty;
        }
    }

    // Builds the recipe rows: row 0 the eight recipe text fields, row 2 length, elongation factor
    // and theoretical total as two float registers each (3 * 2 = 6), and rows 3 to 8 the jack,
    // section and qty of recipes 1 to 6 as one register each.
    public Short[][] getJobRecipeParametersShortArray() {
        Short[][] valuesShortArray = new Short[9][];

        valuesShortArray[0] = new Short[120];
        valuesShortArray[1] = new Short[3];
        valuesShortArray[2] = new Short[6];
        valuesShortArray[3] = new Short[3];
        valuesShortArray[4] = new Short[3];
        valuesShortArray[5] = new Short[3];
        valuesShortArray[6] = new Short[3];
        valuesShortArray[7] = new Short[3];
        valuesShortArray[8] = new Short[3];

        ArrayList<Short> ShortArrayAux = new ArrayList<Short>();

        // Text fields go out in the same order as the job text in getJobParametersShortArray, each
        // sized by its REGISTER_RECIPE descriptor.
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.strandProducerRecipe, Constants.REGISTER_RECIPE_STRAND_PRODUCER)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.workOrderRecipe, Constants.REGISTER_RECIPE_WORK_ORDER)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.batchNumberRecipe, Constants.REGISTER_RECIPE_BATCH_NUMBER)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.coilNumberRecipe, Constants.REGISTER_RECIPE_COIL_NUMBER)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.certificateNumberRecipe, Constants.REGISTER_RECIPE_CERTIFICATE_NUMBER)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.keysRecipe, Constants.REGISTER_RECIPE_KEYS)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.elementRecipe, Constants.REGISTER_RECIPE_ELEMENT)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.drawingNumberRecipe, Constants.REGISTER_RECIPE_DRAWING_NUMBER)));

        // Passing the preallocated array's length keeps the row at least that long; unfilled slots
        // are left null.
        valuesShortArray[0] = ShortArrayAux.toArray(new Short[valuesShortArray[0].length]);
        ShortArrayAux = new ArrayList<Short>();

        ShortArrayAux.addAll(Arrays.asList(getDoubleParameterShortArray(this.lengthPistaRecipe, Constants.REGISTER_RECIPE_LENGTH_PISTA)));
        ShortArrayAux.addAll(Arrays.asList(getDoubleParameterShortArray(this.elongFactorRecipe, Constants.REGISTER_RECIPE_ELONG_FACTOR)));
        ShortArrayAux.addAll(Arrays.asList(getDoubleParameterShortArray(this.theoreticalTotalRecipe, Constants.REGISTER_RECIPE_THEORETIC_TOTAL)));

        valuesShortArray[2] = ShortArrayAux.toArray(new Short[valuesShortArray[2].length]);
        ShortArrayAux = new ArrayList<Short>();

        // Each value is narrowed to one register, so qty 40000 is sent as -25536, which toInt
        // reads back as 40000.
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe1Jack, Constants.REGISTER_RECIPE_1_JACK)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe1Section, Constants.REGISTER_RECIPE_1_SECTION)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe1Qty, Constants.REGISTER_RECIPE_1_QTY)));

        valuesShortArray[3] = ShortArrayAux.toArray(new Short[valuesShortArray[3].length]);
        ShortArrayAux = new ArrayList<Short>();

        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe2Jack, Constants.REGISTER_RECIPE_2_JACK)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe2Section, Constants.REGISTER_RECIPE_2_SECTION)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe2Qty, Constants.REGISTER_RECIPE_2_QTY)));

        valuesShortArray[4] = ShortArrayAux.toArray(new Short[valuesShortArray[4].length]);
        ShortArrayAux = new ArrayList<Short>();

        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe3Jack, Constants.REGISTER_RECIPE_3_JACK)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe3Section, Constants.REGISTER_RECIPE_3_SECTION)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe3Qty, Constants.REGISTER_RECIPE_3_QTY)));

        valuesShortArray[5] = ShortArrayAux.toArray(new Short[valuesShortArray[5].length]);
        ShortArrayAux = new ArrayList<Short>();

        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe4Jack, Constants.REGISTER_RECIPE_4_JACK)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe4Section, Constants.REGISTER_RECIPE_4_SECTION)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe4Qty, Constants.REGISTER_RECIPE_4_QTY)));

        valuesShortArray[6] = ShortArrayAux.toArray(new Short[valuesShortArray[6].length]);
        ShortArrayAux = new ArrayList<Short>();

        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe5Jack, Constants.REGISTER_RECIPE_5_JACK)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe5Section, Constants.REGISTER_RECIPE_5_SECTION)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe5Qty, Constants.REGISTER_RECIPE_5_QTY)));

        valuesShortArray[7] = ShortArrayAux.toArray(new Short[valuesShortArray[7].length]);
        ShortArrayAux = new ArrayList<Short>();

        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe6Jack, Constants.REGISTER_RECIPE_6_JACK)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe6Section, Constants.REGISTER_RECIPE_6_SECTION)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe6Qty, Constants.REGISTER_RECIPE_6_QTY)));

        valuesShortArray[8] = ShortArrayAux.toArray(new Short[valuesShortArray[8].length]);
        return valuesShortArray;
    }

    // A single true flag packs to register value 1.
    public Short[][] getEmptyRecipeShortArray() {
        Short[][] valuesShortArray = new Short[1][];
        valuesShortArray[0] = new Short[1];
        ArrayList<Short> ShortArrayAux = new ArrayList<Short>();

        boolean[] booleanParametersValue = {
           true
        };

        ShortArrayAux.addAll(Arrays.asList(getBooleansParametersShortArray(booleanParametersValue)));
        valuesShortArray[0] = ShortArrayAux.toArray(new Short[valuesShortArray[0].length]);
        return valuesShortArray;
    }

    // Packs enableProgramRecipeBit as 0 or 1 in one register; the field must be non-null because
    // it is unboxed into the boolean array.
    public Short[][] getEnableProgramRecipeShortArray() {
        Short[][] valuesShortArray = new Short[1][];
        valuesShortArray[0] = new Short[1];
        ArrayList<Short> ShortArrayAux = new ArrayList<Short>();

        boolean[] booleanParametersValue = {
                this.enableProgramRecipeBit
        };

        ShortArrayAux.addAll(Arrays.asList(getBooleansParametersShortArray(booleanParametersValue)));
        valuesShortArray[0] = ShortArrayAux.toArray(new Short[valuesShortArray[0].length]);
        return valuesShortArray;
    }

    public Boolean getEnableProgramRecipeBit() {
        return enableProgramRecipeBit;
    }

    public void setEnableProgramRecipeBit(Boolean enableProgramRecipeBit) {
        this.enableProgramRecipeBit = enableProgramRecipeBit;
    }

    // Yes/no text for enableProgramRecipeBit; null shows as no.
    public String getEnableProgramRecipeBitInput() {
        if (this.enableProgramRecipeBit == null) {
            return App.getContext().getResources().getString(R.string.no_option);
        } else if (this.enableProgramRecipeBit) {
            return App.getContext().getResources().getString(R.string.yes_option);
        } else {
            return App.getContext().getResources().getString(R.string.no_option);
        }
    }

    public void setEnableProgramRecipeBitInput(String enableProgramRecipeBitInput) {
        // Stores true only for the localized yes text; null leaves the flag as it was.
        if (enableProgramRecipeBitInput != null) {
            this.enableProgramRecipeBit = enableProgramRecipeBitInput.equals(App.getContext().getResources().getString(R.string.yes_option));
        }
    }

    public void setEnableProgramRecipeBitInput(Integer enableProgramRecipeBitInput) {
        // Writes only the Integer field; the Boolean used by the text pair and the encoder does
        // not change.
        this.enableProgramRecipeBitInput = enableProgramRecipeBitInput;
    }

    public static int getBackupArraySize() {
        // Total backup registers: setBackupData requires exactly this many and
        // getBackupRegistersArray returns an array of this size. At 120 per row this is 21 full
        // rows plus 70, matching the 22 rows of blobBackupDataCollection.
        return 2590;
    }

    // Spinner listener created by bindSpinnerData: it applies a pending initial value once, then
    // reports later selections to data binding.
    private static class StringValueOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        private InverseBindingListener inverseBindingListener_;
        /**
         * Value to select when the first event arrives; it is cleared after use so that later
         * events go to the binding listener.
         */
        private String initialSelectedPlanet_;

        public StringValueOnItemSelectedListener(String initialSelectedPlanet, InverseBindingListener inverseBindingListener) {
            this.initialSelectedPlanet_ = initialSelectedPlanet;
            this.inverseBindingListener_ = inverseBindingListener;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // The first event with a pending value only moves the selection and does not notify
            // binding. If setSelection changes the position, the resulting event takes the
            // onChange branch.
            if (this.initialSelectedPlanet_ != null) {
                ArrayAdapter<String> planetAdapter = (ArrayAdapter<String>) adapterView.getAdapter();
                Integer planetPosition = planetAdapter.getPosition(this.initialSelectedPlanet_);
                if (planetPosition != null) {
                    adapterView.setSelection(planetPosition);
                }
                this.initialSelectedPlanet_ = null;
            } else if (this.inverseBindingListener_ != null) {
                this.inverseBindingListener_.onChange();
            }
        }

        /**
         * Losing the selection is not reported to binding.
         */
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
}
