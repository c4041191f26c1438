/*
 * Room entity holding one machine's connection settings: a serial number, a display name, three
 * address strings and two flags. Room rebuilds rows through the all-fields constructor. The
 * ignored no-argument constructor gives a blank machine whose strings are empty rather than null,
 * so allowedSaveConfiguration can be called on it straight away.
 */
package cloud.jallefen.contecprestressingcontrol.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class Machine {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String serialNumber;
    private String publicAddress;
    private String plcAddress;
    private String displayAddress;
    private String name;
    private Boolean hasOfflineReports;
    private Boolean public_address_is_default;

    /**
     * Used by Room to rebuild stored rows; every value is taken as given, including null Booleans.
     */
    public Machine(int id, String serialNumber, String publicAddress, String plcAddress, String displayAddress, String name, Boolean hasOfflineReports, Boolean public_address_is_default) {
        this.id =id;
        this.serialNumber = serialNumber;
        this.publicAddress = publicAddress;
        this.plcAddress = plcAddress;
        this.displayAddress = displayAddress;
        this.name = name;
        this.hasOfflineReports = hasOfflineReports;
        this.public_address_is_default = public_address_is_default;
    }

    @Ignore
    public Machine(){
        id = 0;
        serialNumber = "";
        publicAddress = "";
        plcAddress = "";
        displayAddress = "";
        name = "";
        hasOfflineReports = false;
        public_address_is_default = true;
    }

    public int getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getPublicAddress() {
        return publicAddress;
    }

    public void setPublicAddress(String publicAddress) {
        this.publicAddress = publicAddress;
    }

    public String getPlcAddress() {
        return plcAddress;
    }

    public void setPlcAddress(String plcAddress) {
        this.plcAddress = plcAddress;
    }

    public String getDisplayAddress() {
        return displayAddress;
    }

    public void setDisplayAddress(String displayAddress) {
        this.displayAddress = displayAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getHasOfflineReports() {
        return hasOfflineReports;
    }

    public void setHasOfflineReports(Boolean hasOfflineReports) {
        this.hasOfflineReports = hasOfflineReports;
    }

    public Boolean getPublic_address_is_default() {
        return public_address_is_default;
    }

    public void setPublic_address_is_default(Boolean public_address_is_default) {
        this.public_address_is_default = public_address_is_default;
    }

    /**
     * Saving is allowed only when both serial number and name are non-empty. Both are read with
     * length(), so neither may be null. For example, a blank Machine with name "M1" and serial ""
     * returns false.
     */
    public boolean allowedSaveConfiguration(){
        return (serialNumber.length() > 0 && name.length() > 0) ? true : false ;
    }
}
