/*
 * Plain data holder for one rope job: a header of text fields describing the rope, its
 * certificate, the order, the loads and the approval, plus a list of JobRow entries. Nothing is
 * parsed or checked. Loads and approval values are kept as strings exactly as set. Every field
 * starts null except jobRows, which starts as an empty list.
 */
package cloud.jallefen.contecprestressingcontrol.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RopeMachineJob {
    /**
     * Stored by reference, so later changes to the caller's Date object show through here.
     */
    private Date date;
    private String machineSerial;
    private String ropeProducer;
    private String ropeLot;
    private String ropeRoll;
    private String ropeCertificate;
    private String track;
    private String order;
    private String element;
    private String draw;
    /**
     * Kept as text with no numeric conversion, so comparing the expected load with the real load
     * is left to the caller.
     */
    private String expectedLoad;
    private String ropeNumber;
    private String realLoad;
    private String check;
    private String approved;
    private List<JobRow> jobRows;

    /**
     * Package-private, so instances are created only from within this package. The list starts
     * empty and modifiable, so rows can be appended through getJobRows.
     */
    RopeMachineJob() {
        jobRows = new ArrayList<>();
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getMachineSerial() {
        return machineSerial;
    }

    public void setMachineSerial(String machineSerial) {
        this.machineSerial = machineSerial;
    }

    public String getRopeProducer() {
        return ropeProducer;
    }

    public void setRopeProducer(String ropeProducer) {
        this.ropeProducer = ropeProducer;
    }

    public String getRopeLot() {
        return ropeLot;
    }

    public void setRopeLot(String ropeLot) {
        this.ropeLot = ropeLot;
    }

    public String getRopeRoll() {
        return ropeRoll;
    }

    public void setRopeRoll(String ropeRoll) {
        this.ropeRoll = ropeRoll;
    }

    public String getRopeCertificate() {
        return ropeCertificate;
    }

    public void setRopeCertificate(String ropeCertificate) {
        this.ropeCertificate = ropeCertificate;
    }

    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getElement() {
        return element;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getExpectedLoad() {
        return expectedLoad;
    }

    public void setExpectedLoad(String expectedLoad) {
        this.expectedLoad = expectedLoad;
    }

    public String getRopeNumber() {
        return ropeNumber;
    }

    public void setRopeNumber(String ropeNumber) {
        this.ropeNumber = ropeNumber;
    }

    public String getRealLoad() {
        return realLoad;
    }

    public void setRealLoad(String realLoad) {
        this.realLoad = realLoad;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    /**
     * Returns the live list, not a copy, so additions through it change this job.
     */
    public List<JobRow> getJobRows() {
        return jobRows;
    }

    /**
     * Replaces the list outright; passing null makes getJobRows return null.
     */
    public void setJobRows(List<JobRow> jobRows) {
        this.jobRows = jobRows;
    }

    /**
     * A non-static inner class, so each row is tied to an enclosing job instance. Because it is
     * private, only this class can name or create rows.
     */
    private class JobRow {
        private int number;
        private Date datetime;
        private String container;
        private String gun;
        private String ropeSection;
        /**
         * The per-row expected and real loads are also stored as text, separate from the job-level
         * loads.
         */
        private String expectedLoad;
        private String realLoad;
        private String error;
        private String note;

        /**
         * Only the row number is set; time, container, gun, section, loads, error and note stay
         * null until their setters are called.
         */
        JobRow(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public Date getDatetime() {
            return datetime;
        }

        public void setDatetime(Date datetime) {
            this.datetime = datetime;
        }

        public String getContainer() {
            return container;
        }

        public void setContainer(String container) {
            this.container = container;
        }

        public String getGun() {
            return gun;
        }

        public void setGun(String gun) {
            this.gun = gun;
        }

        public String getRopeSection() {
            return ropeSection;
        }

        public void setRopeSection(String ropeSection) {
            this.ropeSection = ropeSection;
        }

        public String getExpectedLoad() {
            return expectedLoad;
        }

        public void setExpectedLoad(String expectedLoad) {
            this.expectedLoad = expectedLoad;
        }

        public String getRealLoad() {
            return realLoad;
        }

        public void setRealLoad(String realLoad) {
            this.realLoad = realLoad;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
