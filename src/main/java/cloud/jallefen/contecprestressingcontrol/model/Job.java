package cloud.jallefen.contecprestressingcontrol.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * One job report file, on the machine's FTP folder or saved on the device. Its name starts with
 * the job's epoch seconds, optionally followed by "_" and the work order, then ".csv".
 */
public class Job {
    private final String fileName;

    public Job(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * The job's date from the leading epoch seconds, formatted as JobDetailsInfo does.
     */
    public String getDateFromFilename() {
        String str = fileName;
        int pos = str.indexOf("_");
        if (pos > -1)
            str = str.substring(0, pos);
        str = str.replace(".csv", "");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmm");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(new Date(Long.parseLong(str) * 1000));
    }

    /**
     * The work order: what follows the first "_", without the extension; "" when there is none.
     */
    public String getCommessaFromFilename() {
        int pos = fileName.indexOf("_");
        return pos > -1 ? fileName.substring(pos + 1).replace(".csv", "") : "";
    }
}
