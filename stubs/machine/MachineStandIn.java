/*
 * Stand-in for the prestressing machine (a device, not rebuilt here): a Modbus TCP server whose
 * holding registers live in memory, and the FTP server that keeps the job reports. It has no
 * machine logic but one: like the machine, it clears the backup and restore command bits of the
 * backup-info word once the app sets them. It listens on this machine only (127.0.0.1).
 */
package machine;

import com.ghgande.j2mod.modbus.procimg.SimpleProcessImage;
import com.ghgande.j2mod.modbus.procimg.SimpleRegister;
import com.ghgande.j2mod.modbus.slave.ModbusSlave;
import com.ghgande.j2mod.modbus.slave.ModbusSlaveFactory;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;

import cloud.jallefen.contecprestressingcontrol.Constants;

public class MachineStandIn implements Closeable {
    /** The folder of the job report CSV files, below the FTP root. */
    public static final String REPORT_FOLDER = "usr/CSV_Jallefen";
    private static final String HOST = "127.0.0.1";
    private static final int REGISTER_COUNT = 8000;
    private static final int COMMAND_BITS = (1 << Constants.REGISTER_CMD_BACKUP[3]) | (1 << Constants.REGISTER_CMD_RESTORE[3]);

    private final SimpleProcessImage image = new SimpleProcessImage(1);
    private final File ftpRoot;
    private ModbusSlave slave;
    private FtpServer ftpServer;

    public MachineStandIn(File ftpRoot) {
        this.ftpRoot = ftpRoot;
        for (int address = 0; address < REGISTER_COUNT; address++) {
            image.addRegister(address == Constants.REGISTER_BACKUP_IN_PROGRESS[0] ? new CommandRegister() : new SimpleRegister(0));
        }
    }

    public void start(int modbusPort, int ftpPort) throws Exception {
        File reports = getReportFolder();
        if (!reports.isDirectory() && !reports.mkdirs()) {
            throw new IOException("cannot create " + reports);
        }
        slave = ModbusSlaveFactory.createTCPSlave(InetAddress.getByName(HOST), modbusPort, 5, false);
        slave.addProcessImage(1, image);
        slave.open();

        FtpServerFactory serverFactory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(HOST);
        listener.setPort(ftpPort);
        DataConnectionConfigurationFactory dataConnection = new DataConnectionConfigurationFactory();
        dataConnection.setPassiveAddress(HOST);
        dataConnection.setPassivePorts("30000-30100");
        listener.setDataConnectionConfiguration(dataConnection.createDataConnectionConfiguration());
        serverFactory.addListener("default", listener.createListener());
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        File usersFile = File.createTempFile("standin-users", ".properties");
        usersFile.deleteOnExit();
        users.setFile(usersFile);
        serverFactory.setUserManager(users.createUserManager());
        // The user and password exactly as the app sends them.
        BaseUser user = new BaseUser();
        user.setName("<FTP_USERNAME>");
        user.setPassword("<FTP_PASSWORD>");
        user.setHomeDirectory(ftpRoot.getAbsolutePath());
        user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
        serverFactory.getUserManager().save(user);
        ftpServer = serverFactory.createServer();
        ftpServer.start();
    }

    public File getReportFolder() {
        return new File(ftpRoot, REPORT_FOLDER);
    }

    public int getRegister(int address) {
        return image.getRegister(address).toShort();
    }

    public void setRegister(int address, int value) {
        image.getRegister(address).setValue(value);
    }

    /** Seeds registers from a text file: one "address value" pair a line, # starts a comment. */
    public void loadRegisters(File file) throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.replaceAll("#.*", "").trim();
                if (!line.isEmpty()) {
                    String[] pair = line.split("\\s+");
                    setRegister(Integer.parseInt(pair[0]), Integer.parseInt(pair[1]));
                }
            }
        }
    }

    @Override
    public void close() {
        if (slave != null) {
            ModbusSlaveFactory.close(slave);
            slave = null;
        }
        if (ftpServer != null) {
            ftpServer.stop();
            ftpServer = null;
        }
    }

    /** The backup-info word: the machine takes the backup and restore commands as soon as they arrive. */
    private static class CommandRegister extends SimpleRegister {
        CommandRegister() {
            super(0);
        }

        @Override
        public synchronized void setValue(int value) {
            super.setValue(value & ~COMMAND_BITS);
        }

        @Override
        public synchronized void setValue(short value) {
            setValue((int) value);
        }

        @Override
        public synchronized void setValue(byte[] bytes) {
            setValue(((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF));
        }
    }

    /**
     * Runs the stand-in until it is stopped: [registers file] [FTP root folder]. Modbus on port
     * 502 and FTP on port 21, both on 127.0.0.1.
     */
    public static void main(String[] args) throws Exception {
        File root = args.length > 1 ? new File(args[1]) : new File("target/machine-ftp");
        MachineStandIn machine = new MachineStandIn(root);
        if (args.length > 0 && !args[0].isEmpty()) {
            machine.loadRegisters(new File(args[0]));
        }
        machine.start(502, 21);
        System.out.println("Machine stand-in: Modbus TCP 127.0.0.1:502, FTP 127.0.0.1:21, reports in " + machine.getReportFolder().getAbsolutePath());
        Thread.currentThread().join();
    }
}
