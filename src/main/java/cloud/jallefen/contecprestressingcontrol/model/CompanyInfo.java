/*
 * Holds a company's name and postal address. The constructor sets every field at once, and setters
 * change them one by one. Nothing is validated or trimmed, so any field may be null or empty, and
 * readers must allow for that.
 */
package cloud.jallefen.contecprestressingcontrol.model;

/**
 * The company data printed on the job reports and edited on the settings screen.
 */
public class CompanyInfo {
    private String name;
    private String address;
    private String zipCode;
    private String city;
    private String county;
    private String country;

    /**
     * Argument order is name, address, zip code, city, county, country. All six are Strings, so
     * two swapped arguments still compile.
     */
    public CompanyInfo(String name, String address, String zipCode, String city, String county, String country) {
        this.name = name;
        this.address = address;
        this.zipCode = zipCode;
        this.city = city;
        this.county = county;
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
