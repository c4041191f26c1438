package cloud.jallefen.contecprestressingcontrol;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small conversions shared by the report export and the machine link.
 */
public final class Utility {

    private Utility() {
    }

    /**
     * The number in the text with exactly the given decimals and a '.' separator, e.g.
     * ("2.000000018", 2) gives "2.00". Text that is no number comes back as it is, null as "".
     */
    public static String formatStringNumber(String number, int decimals) {
        if (number == null) {
            return "";
        }
        try {
            return new BigDecimal(number.trim()).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * The recipe section code as the strand section it stands for, with its area.
     */
    public static String sectionSizeIndexToString(Integer sectionIndex) {
        if (sectionIndex == null || sectionIndex < 0 || sectionIndex >= Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE.length) {
            return String.valueOf(sectionIndex);
        }
        return Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[sectionIndex] + "(" + Constants.STRAND_SECTIONS_MMQ_SUPPORTED_JOB_RECIPE[sectionIndex] + " mmq)";
    }

    /**
     * Two registers, low word first, as an unsigned 32-bit number.
     */
    public static Long shortDatatoLong(short[] data) {
        if (data == null || data.length < 2) {
            return null;
        }
        return ((data[1] & 0xFFFFL) << 16) | (data[0] & 0xFFFFL);
    }
}
