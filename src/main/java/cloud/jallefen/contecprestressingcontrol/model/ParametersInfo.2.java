package cloud.jallefen.contecprestressingcontrol.model;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;
import cloud.jallefen.contecprestressingcontrol.R;

import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.ArrayUtils;

/**
 * This class holds the parameter values bound to the screens, plus static helpers. The helpers
 * turn values into 16-bit register words for writing to the device, and read typed values back
 * from views.
 */
public class ParametersInfo {

    public static Short[] getStringParameterShortArray(String parameterValue, int [] registerInfo){
        // Characters that US-ASCII cannot map become '?', so each character still takes exactly
        // one byte and the byte count matches the register layout.
        byte [] bytesArray = parameterValue.getBytes(Charset.forName("US-ASCII"));
        //np: numero de registradores de 16 bits para escrever parâmetro
        int np = registerInfo[1];
        Short[] shortBytesArray = new Short[np];
        int indexShortBytesArray = 0;

        // Each step packs two ASCII bytes into one 16-bit register. Text longer than np*2 bytes is
        // cut off, and shorter text is padded with zero bytes, so the result always holds exactly
        // np registers.
        for (int currentIndexByteArray = 0; currentIndexByteArray < np*2; currentIndexByteArray+=2) {
            ByteBuffer bb = ByteBuffer.allocate(2);
            // Little-endian, so the first character of each pair lands in the low byte. For
            // example, "ABC" with np = 2 gives 0x4241, then 0x0043.
            bb.order(ByteOrder.LITTLE_ENDIAN);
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
            shortBytesArray[indexShortBytesArray++] = bb.getShort(0);

        }

        return shortBytesArray;
    }

    public static Short[] getUnsignedIntParameterShortArray(Long parameterValue, int [] registerInfo){
        short [] shortBytesArray = new short[2];
        // A null value is written as two zero registers, so the register count stays the same.
        if(parameterValue==null){
            shortBytesArray[0] = 0;
            shortBytesArray[1] = 0;
        }else{
            ByteBuffer bb = ByteBuffer.allocate(8);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            // Only the low 32 bits are sent, as two registers with the low word first, and bits
            // above 32 are dropped. For example, 70000 = 0x00011170 gives [0x1170, 0x0001].
            bb.putLong(parameterValue);
            shortBytesArray[0] = bb.getShort(0);
            shortBytesArray[1] = bb.getShort(2);
        }
        return ArrayUtils.toObject(shortBytesArray);

    }

    public static Short[] getShortIntParameterShortArray(Integer parameterValue, int [] registerInfo){

        Short[] res = new Short[1];

        if(parameterValue==null){
            res[0] = (short)0;
        }
        else{
            // The cast keeps only the low 16 bits, so 40000 is sent as -25536, and the device sees
            // the same bit pattern 0x9C40.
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
            // The buffer has room for 8 bytes, but only the first 4 written by putFloat are read
            // back.
            ByteBuffer bb = ByteBuffer.allocate(8);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            // The value is narrowed to a 4-byte IEEE 754 float and split with the low word first.
            // For example, 1.0 = 0x3F800000 gives [0x0000, 0x3F80]. Precision beyond float is
            // lost.
            bb.putFloat(parameterValue.floatValue());
            shortBytesArray[0] = bb.getShort(0);
            shortBytesArray[1] = bb.getShort(2);
        }
        return ArrayUtils.toObject(shortBytesArray);
    }

    public static Short[] getBooleansParameterShortArray(Boolean[] parameterValues){
        Short[] res = new Short[1];
        // A null array is written as one register with every bit cleared.
        if(parameterValues==null){
            res[0]= 0;
        }else{
            res[0] = 0;
            // Element i sets or clears bit i, so element 0 is the least significant bit. Element
            // 15 lands in the sign bit. Elements from 16 on shift past 16 bits and are lost in the
            // cast. Elements must not be null, because each one is unboxed.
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

    public static Short[] intbooleansToShort(int[] bytes) {

        short n = 0;

        // This runs in the opposite order to getBooleansParameterShortArray: the first element
        // ends up as the most significant bit. For example, {1,0,1} gives 0b101 = 5. Only the last
        // 16 elements survive the shifts. Values other than 0 or 1 are ORed in as-is and can set
        // several bits.
        for (int i : bytes) {

            n <<= 1;
            n |= (short) i;

        }
        Short[] res = new Short[1];
        res[0]= n;
        return res;
    }

    /**
     * This must stay consistent with getBoolean, which recognizes only "ON".
     */
    public static void setText(TextView textView, Boolean value){
        if(value==null){
            textView.setText("");
        }else if(value){
            textView.setText("ON");
        }else{
            textView.setText("OFF");
        }
    }

    public static Integer getInt(TextView textView){
        Number number = 0.00d;
        // The UK locale makes '.' the decimal separator and ',' the grouping separator, whatever
        // the device locale is. For example, "1,234.5" parses to 1234.5.
        NumberFormat format = NumberFormat.getInstance(Locale.UK);
        try{

            // parse reads the longest valid leading number, so "12abc" gives 12. Empty text
            // throws, and the value stays 0.
            number = format.parse(textView.getText().toString());

        } catch (Exception e) {
            Log.e("Parsing", e.getMessage());
        }

        // intValue truncates toward zero, so "12.7" gives 12 and "-3.9" gives -3.
        return number.intValue();
    }

    /**
     * Any parse failure is logged and 0.0 is returned, so an empty field reads back as zero.
     */
    public static Double getDouble(TextView textView){
        Number number = 0.00d;
        NumberFormat format = NumberFormat.getInstance(Locale.UK);
        try{
            // The two jack-area views get three fraction digits and rounding down. All other views
            // use the plain UK format.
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

    public static Boolean getBoolean(TextView textView){
        // Only the exact text "ON" reads as true. An empty view, which setText shows for null,
        // reads back as false.
        if(textView.getText().toString().equals("ON")){
            return true;
        }else{
            return false;
        }
    }

    /**
     * If the adapter is not attached yet, the value is handed to the listener so it can be applied
     * later. Once an adapter exists, the value is selected by its position. Each call replaces the
     * previous listener.
     */
    public static void bindSpinnerData(AppCompatSpinner spinner, String newSelectedValue, final InverseBindingListener newTextAttrChanged) {
        String nextSelectedValue = null;
        if(spinner.getAdapter()==null && newSelectedValue != null ){
            nextSelectedValue = newSelectedValue;
        }
        spinner.setOnItemSelectedListener(new StringValueOnItemSelectedListener(nextSelectedValue, newTextAttrChanged));
        if (spinner.getAdapter() != null && newSelectedValue != null) {
            // The adapter's items must be Strings for this lookup to match newSelectedValue.
            Integer position = ((ArrayAdapter)spinner.getAdapter()).getPosition(newSelectedValue);
            if (position != null) {
                spinner.setSelection(position);
            }
        }
    }

    public static String captureSelectedValue(AppCompatSpinner spinner){
        // This returns null when nothing is selected. Every item must be a String, or the cast
        // fails.
        return (String)spinner.getSelectedItem();
    }


    private int status;
    private String error;
    private String serialNumber;
    private int writeStatus;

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

    private boolean requestCompleted;


    public boolean isRequestCompleted() {
        return requestCompleted;
    }

    public void setRequestCompleted(boolean requestCompleted) {
        this.requestCompleted = requestCompleted;
    }

    private String newSerialNumber;

    public String getNewSerialNumber() {
        return newSerialNumber;
    }

    public void setNewSerialNumber(String newSerialNumber) {
        this.newSerialNumber = newSerialNumber;
    }

    public void setWriteStatus(int writeStatus) {
        this.writeStatus = writeStatus;
    }

    private Integer jacksNumber;

    public Integer getJacksNumber() {
        return jacksNumber;
    }


    public void setJacksNumber(Integer jacksNumber) {
        this.jacksNumber = jacksNumber;
    }

    private Integer averagePress;
    private Double percentAnalogAux;
    private Double percentAnalogRunningIn;
    private Double percentAnalogWarmUp;
    private Double percentDetencioningIncrease;
    private Boolean hidraulicOilTemperature;
    private Long totalServiceTime;
    private Long serviceTime;
    private Long setServiceHour;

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

    private String jack1Name;
    private Double jack1RealtimeForce;
    private Integer jack1RealtimePressure;
    private String jack1CurrentStrandSize;
    private Integer jack1RealtimeDetencioning;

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

    private String jack2Name;
    private Double jack2RealtimeForce;
    private Integer jack2RealtimePressure;
    private String jack2CurrentStrandSize;
    private Integer jack2RealtimeDetencioning;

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

    private String jack3Name;
    private Double jack3RealtimeForce;
    private Integer jack3RealtimePressure;
    private String jack3CurrentStrandSize;
    private Integer jack3RealtimeDetencioning;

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

    private String jack4Name;
    private Double jack4RealtimeForce;
    private Integer jack4RealtimePressure;
    private String jack4CurrentStrandSize;
    private Integer jack4RealtimeDetencioning;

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

    private String strandProducer;

    public String getStrandProducer() {
        return strandProducer;
    }

    public void setStrandProducer(String strandProducer) {
        this.strandProducer = strandProducer;
    }

    private String batchNumber;

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    private String coilNumber;

    public String getCoilNumber() {
        return coilNumber;
    }

    public void setCoilNumber(String coilNumber) {
        this.coilNumber = coilNumber;
    }

    private String certificateNumber;

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    private String keys;

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    private String workOrder;

    public String getWorkOrder() {
        return workOrder;
    }

    public void setWorkOrder(String workOrder) {
        this.workOrder = workOrder;
    }

    private String element;

    public String getElement() {
        return element;
    }

    public void setElement(String element) {
        this.element = element;
    }

    private String drawingNumber;

    public String getDrawingNumber(){
        return drawingNumber;
    }

    public void setDrawingNumber(String drawingNumber) {
        this.drawingNumber = drawingNumber;
    }


    private Integer dateDay;
    private Integer dateMonth;
    private Integer dateYear;
    private String date;

    public Integer getDateDay() {
        return dateDay;
    }

    public void setDateDay(Integer datedaySpinner) {
        this.dateDay = datedaySpinner;
        // The combined date string is rebuilt only when the day is set, using whatever month and
        // year are held at that moment.
        this.date = dateDay + "/" + dateMonth + "/" + dateYear;
    }


    private String dateDayRecipe;
    private String dateMonthRecipe;
    private String dateYearRecipe;

    public String getDateRecipe() {

        // If any of the three parts is missing or blank, the recipe date reads as an empty string
        // instead of a partial date.
        if(dateDayRecipe==null||dateMonthRecipe==null||dateYearRecipe==null||dateDayRecipe.equals("")||dateMonthRecipe.equals("")||dateYearRecipe.equals("")){
            return "";
        }

        return  dateDayRecipe + "/" + dateMonthRecipe + "/" + dateYearRecipe;
    }

    public void setDateRecipe(String date) {
        // The format uses day/month/year with no zero padding required on input. The parser is
        // lenient, so "31/02/2021" rolls over to 3 March.
        SimpleDateFormat parser = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date dateStr = parser.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateStr);
            // The parts are stored without zero padding, so "05/03/2021" is stored as "5", "3",
            // "2021" and read back as "5/3/2021".
            dateDayRecipe = ""+ calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar months start at 0, so 1 is added to store the usual month number.
            dateMonthRecipe = "" + (calendar.get(Calendar.MONTH) + 1);
            dateYearRecipe = "" + calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    private Integer recipe1Jack;
    private Integer recipe1Section;
    private Integer recipe1Qty;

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

    private Integer recipe2Jack;
    private Integer recipe2Section;
    private Integer recipe2Qty;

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


    private Integer recipe3Jack;
    private Integer recipe3Section;
    private Integer recipe3Qty;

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


    private Integer recipe4Jack;
    private Integer recipe4Section;
    private Integer recipe4Qty;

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

    private Integer recipe5Jack;
    private Integer recipe5Section;
    private Integer recipe5Qty;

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

    private Integer recipe6Jack;
    private Integer recipe6Section;

    public Integer getRecipe6Jack() {
        return recipe6Jack;
    }

    public void setRecipe6Jack(Integer recipe6Jack) {
        this.recipe6Jack = recipe6Jack;
    }

    public Integer getRecipe6Section() {
        return recipe6Section;
    }

}
