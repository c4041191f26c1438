/*
 * Holds a machine's register backup as address/value pairs ordered by address, together with the
 * machine serial and a creation timestamp in seconds. Registers come in either from raw arrays
 * through addRegisters or from text through parseRegistersFromString. They leave either as a
 * contiguous short array through exportShortDataRegisters or as text through
 * registersToStringData, whose format the parser reads back. mPathInDevice is built from the
 * serial and the timestamp, and is refreshed only when parsing sets the timestamp.
 */
package cloud.jallefen.contecprestressingcontrol.model;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public class BackupData {
    private String mMachineSerial;
    private Long mCreationTimestamp;
    private Set<Register> mBackupRegisters;
    private String mPathInDevice;

    public BackupData(String machineSerial) {
        mMachineSerial = machineSerial;
        mCreationTimestamp = null;
        // Ordering by address also means the set keeps one register per address: a later add at an
        // address already present is dropped.
        mBackupRegisters = new TreeSet<>(new Comparator<Register>() {
            @Override
            public int compare(Register o1, Register o2) {
                return o1.compareTo(o2);
            }
        });
        // With no timestamp yet, this gives "SERIAL_null" until parseRegistersFromString adopts a
        // stamp.
        mPathInDevice = mMachineSerial + "_" + mCreationTimestamp;
    }

    public BackupData(String machineSerial, final Long creationTimestamp) {
        mMachineSerial = machineSerial;
        mCreationTimestamp = creationTimestamp;
        mBackupRegisters = new TreeSet<>(new Comparator<Register>() {
            @Override
            public int compare(Register o1, Register o2) {
                return o1.compareTo(o2);
            }
        });
        mPathInDevice = mMachineSerial + "_" + mCreationTimestamp;
    }

    /**
     * The timestamp stays null here, so parsing adopts the stamp from the text. Parse errors and a
     * wrong header propagate as exceptions, while the 101 serial-mismatch return value is
     * discarded.
     */
    public BackupData(String machineSerial, String stringBackupData) throws Exception {
        mMachineSerial = machineSerial;
        mBackupRegisters = new TreeSet<>(new Comparator<Register>() {
            @Override
            public int compare(Register o1, Register o2) {
                return o1.compareTo(o2);
            }
        });
        parseRegistersFromString(stringBackupData);
    }

    public String getMachineSerial() {
        return mMachineSerial;
    }

    public Long getCreationTimestamp() {
        return mCreationTimestamp;
    }

    public Set<Register> getBackupRegisters() {
        return mBackupRegisters;
    }

    public String getPathInDevice() {
        return mPathInDevice;
    }

    /**
     * Stores values at consecutive addresses starting from address: address 100 with {5, 6} gives
     * 100:5 and 101:6.
     */
    public void addRegisters(int address, short[] registerArray) {
        for (short r : registerArray)
            mBackupRegisters.add(new Register(address++, r));
    }

    public int parseRegistersFromString(String backupRegisterDataString) throws Exception {
        String[] lines = backupRegisterDataString.split("\\n");

        final String serial = lines[0].trim();
        long stamp = 0;
        stamp = Long.parseLong(lines[1].trim());
        // Timestamps given in milliseconds are reduced to seconds
        if (stamp > 32517622791L)
            stamp = stamp / 1000;
        if(mCreationTimestamp != null){
            if(stamp != mCreationTimestamp)
                throw new Exception("BACKUP_DATE_WRONG");
        }
        else{
            mCreationTimestamp = stamp;
            mPathInDevice = mMachineSerial + "_" + mCreationTimestamp;
        }

        if (!lines[2].equals("BACKUP_DATA"))
            throw new Exception("MISSING_BACKUP_HEADER");

        for (int i = 3; i < lines.length; i++){
            // "12:ff;" splits into "12" and "ff". The hex value is cast to short, so "ffff"
            // becomes -1.
            String[] parsedLine = lines[i].trim().split(":|;");
            int position = Integer.parseInt(parsedLine[0].trim());
            short value = (short) Integer.parseInt(parsedLine[1].trim(), 16);
            mBackupRegisters.add(new Register(position, value));
        }

        if(!serial.equals(mMachineSerial))
            return 101;
        return 0;
    }

    /**
     * Copying starts at the register holding startAddress, and each following address must be
     * exactly one higher or the method throws. If startAddress is absent the result is all zeros,
     * and if registers run out early the tail stays zero. For example, registers 10, 11 and 12
     * with arguments (11, 2) give the values at 11 and 12.
     */
    public short[] exportShortDataRegisters(int startAddress, int length) throws Exception {
        short[] data = new short[length];
        int position = 0;
        Integer lastAddress = null;
        boolean copy = false;
        for (Register r : mBackupRegisters) {
            if (r.getAddress() == startAddress)
                copy = true;
            if (copy) {
                if(lastAddress != null){
                    if(lastAddress + 1 != r.getAddress())
                        throw new Exception();
                }

                data[position++] = r.getValue();
                lastAddress = r.getAddress();
            }
            if (position >= length)
                break;
        }
        return data;
    }

    public String registersToStringData(){
        StringBuilder sb = new StringBuilder();
        sb.append(mMachineSerial);
        sb.append("\n");
        sb.append(mCreationTimestamp);
        sb.append("\n");
        sb.append("BACKUP_DATA");
        sb.append("\n");
        for(Register r : mBackupRegisters){
            sb.append(r.getAddress());
            sb.append(":");
            // Masking to 16 bits writes -1 as "ffff" rather than a sign-extended value, matching
            // the parser's cast. Each entry ends with "\n", and split drops the trailing empty
            // part, so the text parses back.
            sb.append(Integer.toHexString(r.getValue()&0xffff));
            sb.append(";");
            sb.append("\n");
        }

        return sb.toString();
    }

    private class Register implements Comparable<Register> {
        int mAddress;
        short mValue;

        public Register(int address, short value) {
            this.mAddress = address;
            this.mValue = value;
        }

        public int getAddress() {
            return mAddress;
        }

        public void setAddress(int address) {
            this.mAddress = address;
        }

        public short getValue() {
            return mValue;
        }

        public void setValue(short mValue) {
            this.mValue = mValue;
        }

        @Override
        public int compareTo(Register o) {
            return this.mAddress - o.getAddress();
        }
    }
}
