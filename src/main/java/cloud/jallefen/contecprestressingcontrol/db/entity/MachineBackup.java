/*
 * Room entity storing one machine backup as text, tagged with the machine's serial number and with
 * creation and import times. The constructor does not take the id, so it stays 0 until Room fills
 * it through setId.
 */
package cloud.jallefen.contecprestressingcontrol.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

@Entity
public class MachineBackup {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private OffsetDateTime creationDate;
    private OffsetDateTime importDate;
    private String serialNumber;
    /**
     * Stored as one string, with no parsing or checking here.
     */
    private String backupData;

    public MachineBackup(OffsetDateTime creationDate, OffsetDateTime importDate, String serialNumber, String backupData) {
        this.creationDate = creationDate;
        this.importDate = importDate;
        this.serialNumber = serialNumber;
        this.backupData = backupData;
    }

    public OffsetDateTime getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(OffsetDateTime creationDate) {
        this.creationDate = creationDate;
    }

    public OffsetDateTime getImportDate() {
        return importDate;
    }

    public void setImportDate(OffsetDateTime importDate) {
        this.importDate = importDate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getBackupData() {
        return backupData;
    }

    public void setBackupData(String backupData) {
        this.backupData = backupData;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Formats the creation time as day/month/year with a 24-hour clock. It uses the date-time as
     * written in its own offset, without converting to the device's zone, and a null creationDate
     * throws.
     */
    public String getCreationDateString(){
        return creationDate.toLocalDateTime().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
    }
}
