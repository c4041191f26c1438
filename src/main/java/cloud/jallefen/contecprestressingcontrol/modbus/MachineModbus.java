/*
 * Runs all Modbus TCP traffic between the app and the prestressing machine through the shared
 * ModbusReq singleton, sending one request at a time. Each public operation resets the progress
 * fields, reconfigures and initialises the singleton, and in the init success callback queues
 * RequestObjects in requestsQueue and calls nextRequest. nextRequest sends the head of the queue
 * and routes the reply, by request type, to a result handler for that operation. The handler
 * stores read words in the ParametersInfo held by MachineParametersRepository, updates its status,
 * write status or completion flag, and then either sends the next request after a short pause or
 * stops. Most write operations first read the run-status set (id 74) and queue their writes only
 * if that read succeeded and the repository reports the machine is not running. The responces,
 * failed and requestsQueue fields belong to whichever operation started last, so a new operation
 * should begin only after the previous one has finished.
 */
package cloud.jallefen.contecprestressingcontrol.modbus;

import android.util.Log;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;

import com.zgkxzx.modbus4And.requset.ModbusParam;
import com.zgkxzx.modbus4And.requset.ModbusReq;
import com.zgkxzx.modbus4And.requset.OnRequestBack;

import java.util.Arrays;
import java.util.LinkedList;
import cloud.jallefen.contecprestressingcontrol.Utility;
import cloud.jallefen.contecprestressingcontrol.repo.MachineAuthenticationRepository;
import cloud.jallefen.contecprestressingcontrol.repo.JobListRepository;
import org.apache.commons.lang3.ArrayUtils;

/**
 * Instances hold connection settings and the progress of the current operation. The session itself
 * lives in the ModbusReq singleton, so every instance reconfigures and shares that one session.
 */
public class MachineModbus {

    /**
     * Holds the same text as the literal tag used by most Log calls below, so all of this class's
     * messages can be filtered under one tag.
     */
    private final static String TAG = "MACHINE_MODBUS";

    /**
     * Host of the machine. Every ModbusParam built in this class reads it, so changing it
     * redirects all later operations once they call init again.
     */
    private String host;
    /**
     * Read only by initInstance. Every other operation builds its ModbusParam with port 502, the
     * standard Modbus TCP port, whatever value is stored here.
     */
    private int port;
    /**
     * Passed unchanged into each ModbusParam that this class builds.
     */
    private boolean keepAlive;
    /**
     * Passed unchanged into each ModbusParam. The convenience constructor sets it to 1000.
     */
    private int timeout;
    /**
     * Retry count given to ModbusParam by every operation except getMainParameters, which always
     * passes 0.
     */
    private int retries;

    /**
     * FIFO of pending requests. The generate methods add at the tail, nextRequest removes from the
     * head, and write result handlers clear it once a write has failed so that nothing further is
     * sent.
     */
    private LinkedList<RequestObject> requestsQueue;
    /**
     * Counts the replies handled in the current operation. Result handlers compare it with that
     * operation's expected total, such as 22 for backup data or 14 for a jack read. Every
     * operation sets it to 0 before queueing, because a stale count would end the next operation
     * early.
     */
    int responces;
    /**
     * Set to true when a write reply reports 4. Write result handlers check it after every reply,
     * clear the queue and publish write status 4. Operations and run-status handlers set it back
     * to false before new writes are queued.
     */
    boolean failed;
    /**
     * Holds this class's own ParametersInfo. Init failures and missing-data cases record status 2,
     * write status 3 and an error message here. The repository's live ParametersInfo, which
     * setParametersToInstance and the write-status helpers update, is a different object. Several
     * read operations replace this field with a fresh instance when they start.
     */
    private ParametersInfo parametersInfo = new ParametersInfo();

    /**
     * Creates an instance with fixed defaults: no keep-alive, timeout 1000 and 3 retries. The
     * queue starts empty and no request is sent until one of the operation methods runs.
     */
    public MachineModbus(String host, int port) {
        this.host = host;
        this.port = port;
        this.keepAlive = false;
        this.timeout = 1000;
        this.retries = 3;

        this.responces = 0;
        this.failed = false;

        requestsQueue = new LinkedList<>();
    }

    /**
     * Creates an instance whose keep-alive, timeout and retry settings go into every ModbusParam
     * this class builds. The counters start at zero and the queue starts empty.
     */
    public MachineModbus(String host,
                         int port,
                         boolean keepAlive,
                         int timeout,
                         int retries) {
        this.host = host;
        this.port = port;
        this.keepAlive = keepAlive;
        this.timeout = timeout;
        this.retries = retries;

        this.responces = 0;
        this.failed = false;

        // Each instance owns its own queue. The ModbusReq session it sends through is still shared
        // by all instances.
        requestsQueue = new LinkedList<>();
    }

    /**
     * Tears down the shared ModbusReq session. Since getInstance returns the same object to every
     * caller, this also affects any other MachineModbus until one of them calls init again.
     */
    public void destroyInstance() {
        ModbusReq.getInstance().destory();
    }

    /**
     * Opens the session with every stored setting, including the constructor's port. Its callbacks
     * only log and queue nothing, so it establishes a connection without starting any request
     * chain.
     */
    public void initInstance() {
        final ModbusParam modbusParam = new ModbusParam()
                .setHost(host)
                .setPort(port)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries);

        // Fetches the process-wide singleton. setParam replaces its settings before init uses
        // them, so the most recent configuration wins.
        final ModbusReq instance = ModbusReq.getInstance();
        instance.setParam(modbusParam).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "onSuccess " + s);
            }

            @Override
            public void onFailed(String msg) {
                Log.e(TAG, "onFailed " + msg);
            }
        });

    }

    /**
     * Reads length holding registers from start on the given slave and only logs the reply.
     * Nothing is stored in the repository, and the queue and counters are left alone, so it can
     * run without disturbing a chain unless the session itself is busy.
     */
    public void readHoldingRegister(final int slaveId, final int start, final int length) {
        ModbusReq.getInstance().readHoldingRegisters(new OnRequestBack<short[]>() {
            @Override
            public void onSuccess(short[] data) {
                Log.e(TAG, "readHoldingRegisters onSuccess " + Arrays.toString(data));
            }

            @Override
            public void onFailed(String msg) {
                Log.e(TAG, "readHoldingRegisters onFailed " + msg);
            }
        }, slaveId, start, length);
    }

    /**
     * Reads the main parameter sets. It resets local state, can optionally destroy and rebuild the
     * session, and queues eight reads of request type 1 (set ids 2, 3, 67, 77, 183, 191, 211 and
     * 235) before starting the chain. Replies go to getMainParametersResults, which moves to the
     * next read only after a successful one.
     */
    public void getMainParameters(boolean destroyInstance) {
        // The reset happens before the TEST_DEBUG check, so in test mode the counters and local
        // ParametersInfo are still cleared while no traffic is sent.
        parametersInfo = new ParametersInfo();
        responces = 0;
        failed = false;

        if (Constants.TEST_DEBUG) {
            return;
        }

        // With destroyInstance set, the shared session is torn down first, so the following init
        // starts from a fresh connection rather than reusing whatever state the singleton had.
        if (destroyInstance) {
            ModbusReq.getInstance().destory();
        }

        // Retries are fixed at 0 here, unlike the other operations, so a read that times out is
        // reported to the result handler at once as status 2 instead of being repeated by the
        // library.
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(0) )
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess " + s);
                        // generate all requests then start
                        generateReadRequest(1, 2, Constants.MAIN_PARAMETERS_REQUEST_SET_1_REGISTERS);
                        // Each call appends one RequestObject with slave 1. The set id given here
                        // comes back as responseId, so the result handler can tell the replies
                        // apart even though they all share request type 1.
                        generateReadRequest(1, 3, Constants.MAIN_PARAMETERS_REQUEST_SET_2_REGISTERS);
                        generateReadRequest(1, 67, Constants.MAIN_PARAMETERS_REQUEST_SET_4_REGISTERS);
                        generateReadRequest(1, 77, Constants.MAIN_PARAMETERS_REQUEST_SET_5_REGISTERS);
                        generateReadRequest(1, 183, Constants.MAIN_PARAMETERS_REQUEST_SET_6_REGISTERS);
                        generateReadRequest(1, 191, Constants.MAIN_PARAMETERS_REQUEST_SET_7_REGISTERS);
                        generateReadRequest(1, 211, Constants.MAIN_PARAMETERS_REQUEST_SET_8_REGISTERS);
                        generateReadRequest(1, 235, Constants.MAIN_PARAMETERS_REQUEST_SET_9_REGISTERS);

                        // Sends only the first queued read. Each later read is sent from
                        // getMainParametersResults after the previous reply, so exactly one
                        // request is outstanding at a time.
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On a connection failure nothing has been queued, so no chain starts. The
                        // failure is visible only on this class's own parametersInfo field, which
                        // gets status 2 and the library's message.
                        Log.e(TAG, "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Handles one reply of the main-parameter chain. The set id picks the matching Constants
     * register table, setParametersToInstance slices the words into the repository (or just
     * records status 2 on failure), and the reply is counted. For example, a successful reply for
     * id 67 stores its data through MAIN_PARAMETERS_REQUEST_SET_4_REGISTERS and raises responces
     * by one. This handler never sets the completion flag, so callers can tell the chain has
     * finished only from the stored data and status.
     */
    private void getMainParametersResults(int address, int status, short[] readResult) {
        // The ids tested here must match those given to generateReadRequest in getMainParameters.
        // A reply whose id matches no branch is neither stored nor counted.
        if (address == 2) {
            setParametersToInstance(status, Constants.MAIN_PARAMETERS_REQUEST_SET_1_REGISTERS, readResult);
            responces++;
        } else if (address == 3) {
            setParametersToInstance(status, Constants.MAIN_PARAMETERS_REQUEST_SET_2_REGISTERS, readResult);
            responces++;
        } else if (address == 62) {
            setParametersToInstance(status, Constants.MAIN_PARAMETERS_REQUEST_SET_3_REGISTERS, readResult);
            responces++;
        } else if (address == 67) {
            setParametersToInstance(status, Constants.MAIN_PARAMETERS_REQUEST_SET_4_REGISTERS, readResult);
            responces++;
        } else if (address == 77) {
            setParametersToInstance(status, Constants.MAIN_PARAMETERS_REQUEST_SET_5_REGISTERS, readResult);
            responces++;
        } else if (address == 183) {
            setParametersToInstance(status, Constants.MAIN_PARAMETERS_REQUEST_SET_6_REGISTERS, readResult);
            responces++;
        } else if (address == 191) {
            setParametersToInstance(status, Constants.MAIN_PARAMETERS_REQUEST_SET_7_REGISTERS, readResult);
            responces++;
        } else if (address == 211) {
            setParametersToInstance(status, Constants.MAIN_PARAMETERS_REQUEST_SET_8_REGISTERS, readResult);
            responces++;
        } else if (address == 235) {
            setParametersToInstance(status, Constants.MAIN_PARAMETERS_REQUEST_SET_9_REGISTERS, readResult);
            responces++;
        }
        // Status 2 means the read failed. In that case no further request is sent, so the rest of
        // the queued sets are not read in this pass. Any other status continues the chain.
        if (status != 2) {
            // Blocks the thread running this callback for 50 ms before the next frame goes out. An
            // interruption is caught and ignored, and the next request is still sent.
            try {
                Thread.sleep(50);
            } catch (Exception e) {

            }
            nextRequest();
        }
    }

    /**
     * Reads the backup information block as a single read of request type 54 on set id 143. The
     * reply is handled by getBackupInfoParametersResults. Unlike getMainParameters it uses the
     * configured retry count and never destroys the session first.
     */
    public void getBackupInfoParameters() {
        // Starts each run from a fresh local ParametersInfo and zeroed counters, so an earlier
        // operation's error or count does not carry over.
        parametersInfo = new ParametersInfo();
        responces = 0;
        failed = false;
        if (Constants.TEST_DEBUG) {
            return;
        }
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries) )
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess " + s);
                        // generate all requests then start
                        generateReadRequest(54, 143, Constants.GET_BACKUPRESTORE_INFO_REQUEST_SET_1_REGISTERS);

                        // Only one request is queued, so this single send makes up the whole
                        // chain.
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e(TAG, "onFailed " + msg);
                        // No request was queued, so the failure is recorded only on this class's
                        // parametersInfo field.
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Stores the backup-info reply through GET_BACKUPRESTORE_INFO_REQUEST_SET_1_REGISTERS and
     * counts it. No completion flag is set here.
     */
    private void getBackupInfoParametersResults(int address, int status, short[] readResult) {
        if (address == 143) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_INFO_REQUEST_SET_1_REGISTERS, readResult);
            responces++;
        }
        // After a successful read it pauses and calls nextRequest. With only one request queued by
        // getBackupInfoParameters, that call finds the queue empty and returns. A failed read
        // skips even that call.
        if (status != 2) {
            try {
                Thread.sleep(50);
            } catch (Exception e) {

            }
            nextRequest();
        }
    }

    /**
     * Reads the full backup data block as 22 reads of request type 57. Blob backup data already in
     * the repository is cleared first, the completion flag is set to false once the session is up,
     * and getBackupDataParametersResults sets it to true on the 22nd counted reply.
     */
    public void getBackupDataParameters() {
        parametersInfo = new ParametersInfo();
        // Clears earlier backup blob data before any new data arrives, so old and new backups are
        // not mixed in the repository. It does nothing while the repository has no live value.
        initializeBackupDataInstance();
        responces = 0;
        failed = false;
        // The reset and the blob clearing above still happen in test mode. Only the network
        // traffic is skipped.
        if (Constants.TEST_DEBUG) {
            return;
        }
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries) )
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess " + s);
                        // Marks the read as incomplete before anything is queued, so observers of
                        // the repository cannot treat stale data as a finished backup while the 22
                        // replies are still arriving.
                        setParametersRequestCompletedToInstance(false);
                        // generate all requests then start
                        generateReadRequest(57, 145, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_1_REGISTERS);
                        generateReadRequest(57, 147, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_2_REGISTERS);
                        generateReadRequest(57, 148, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_3_REGISTERS);
                        generateReadRequest(57, 149, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_4_REGISTERS);
                        generateReadRequest(57, 150, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_5_REGISTERS);
                        generateReadRequest(57, 151, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_6_REGISTERS);
                        generateReadRequest(57, 152, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_7_REGISTERS);
                        generateReadRequest(57, 153, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_8_REGISTERS);
                        generateReadRequest(57, 154, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_9_REGISTERS);
                        generateReadRequest(57, 155, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_10_REGISTERS);
                        generateReadRequest(57, 156, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_11_REGISTERS);
                        generateReadRequest(57, 157, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_12_REGISTERS);
                        generateReadRequest(57, 158, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_13_REGISTERS);
                        generateReadRequest(57, 159, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_14_REGISTERS);
                        generateReadRequest(57, 160, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_15_REGISTERS);
                        generateReadRequest(57, 161, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_16_REGISTERS);
                        generateReadRequest(57, 162, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_17_REGISTERS);
                        generateReadRequest(57, 163, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_18_REGISTERS);
                        generateReadRequest(57, 164, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_19_REGISTERS);
                        generateReadRequest(57, 186, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_20_REGISTERS);
                        generateReadRequest(57, 188, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_21_REGISTERS);
                        generateReadRequest(57, 202, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_22_REGISTERS);


                        // Starts the chain. Each following read is sent from
                        // getBackupDataParametersResults after a successful reply.
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e(TAG, "onFailed " + msg);
                        // A connection failure leaves the completion flag false and queues
                        // nothing. The error is recorded only on this class's own parametersInfo.
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Stores one backup-data reply through the register table that matches its set id and counts
     * it. The completion flag is set once the count reaches exactly 22. A failed reply is counted
     * as well, but it stops the chain. For example, if the fifth read fails, responces stays at 5,
     * no more reads are sent, and the flag stays false. If only the 22nd read fails, the count
     * still reaches 22 and the flag becomes true, even though that set's data was not stored.
     */
    private void getBackupDataParametersResults(int address, int status, short[] readResult) {
        if (address == 145) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_1_REGISTERS, readResult);
            responces++;
        } else if (address == 147) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_2_REGISTERS, readResult);
            responces++;
        } else if (address == 148) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_3_REGISTERS, readResult);
            responces++;
        } else if (address == 149) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_4_REGISTERS, readResult);
            responces++;
        } else if (address == 150) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_5_REGISTERS, readResult);
            responces++;
        } else if (address == 151) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_6_REGISTERS, readResult);
            responces++;
        } else if (address == 152) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_7_REGISTERS, readResult);
            responces++;
        } else if (address == 153) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_8_REGISTERS, readResult);
            responces++;
        } else if (address == 154) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_9_REGISTERS, readResult);
            responces++;
        } else if (address == 155) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_10_REGISTERS, readResult);
            responces++;
        } else if (address == 156) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_11_REGISTERS, readResult);
            responces++;
        } else if (address == 157) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_12_REGISTERS, readResult);
            responces++;
        } else if (address == 158) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_13_REGISTERS, readResult);
            responces++;
        } else if (address == 159) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_14_REGISTERS, readResult);
            responces++;
        } else if (address == 160) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_15_REGISTERS, readResult);
            responces++;
        } else if (address == 161) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_16_REGISTERS, readResult);
            responces++;
        } else if (address == 162) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_17_REGISTERS, readResult);
            responces++;
        } else if (address == 163) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_18_REGISTERS, readResult);
            responces++;
        } else if (address == 164) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_19_REGISTERS, readResult);
            responces++;
        } else if (address == 186) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_20_REGISTERS, readResult);
            responces++;
        } else if (address == 188) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_21_REGISTERS, readResult);
            responces++;
        } else if (address == 202) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_DATA_REQUEST_SET_22_REGISTERS, readResult);
            responces++;
        }
        // Logs the running count so the progress of the 22 reads can be followed in the log.
        Log.d(TAG, "Read Backup, " + responces);
        // Uses an exact comparison, so the flag is raised only on the reply that brings the count
        // from 21 to 22.
        if (responces == 22) {
            Log.d(TAG, "Read All Backup.");
            setParametersRequestCompletedToInstance(true);
        }
        // As in the other backup handlers, only a successful read sends the next request, after a
        // 50 ms pause.
        if (status != 2) {
            try {
                Thread.sleep(50);
            } catch (Exception e) {

            }
            nextRequest();
        }
    }

    /**
     * Writes the backup information block. There is no TEST_DEBUG guard, and the local
     * parametersInfo is not replaced, only the counters are reset. Once the session is up, write
     * status 6 is published and a run-status read of request type 55 is queued. The write itself
     * is queued later, by getCheckRunStatusWriteBackupInfoParametersResults.
     */
    public void writeBackupInfoParameters() {
        responces = 0;
        failed = false;

        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries) )
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess " + s);
                        // Clears any failure left over from an earlier write operation before the
                        // new chain starts.
                        failed = false;
                        // Publishes write status 6 to the repository while the sequence is under
                        // way. The result handlers later replace it with 5 on success, 4 on a
                        // write failure, or 2 when the write is refused.
                        setParametersWriteStatusToInstance(6);
                        // generate requests then start
                        generateReadRequest(55, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e(TAG, "onFailed " + msg);
                        // A connection failure is reported through the repository's write status,
                        // not through the local parametersInfo.
                        setParametersWriteStatusToInstance(2);
                    }
                });
    }

    /**
     * Gates the backup-info write on the run-status read. The read is stored first, so the
     * repository's running state comes from the reply just received. A failed read (status 2), a
     * running machine, or missing backup-info data each publish write status 2 and stop. Otherwise
     * one write of request type 56 is queued to set id 144 with row 0 of the backup-info array.
     */
    private void getCheckRunStatusWriteBackupInfoParametersResults(int address, int status, short[] readResult) {
        // Only id 74 is expected here. Any other id is ignored, and the chain stops because
        // nextRequest is not called.
        if (address == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, readResult);

            if (status != 2) {

                // Reads isRunning from the repository's live ParametersInfo, the same object the
                // run-status words were just written into by setParametersToInstance.
                if (MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                    setParametersWriteStatusToInstance(2);
                } else {
                    failed = false;

                    // The getter returns null only when the repository has no live value. Only row
                    // 0 of the array is sent.
                    Short[][] backupInfoValues = getBackupInfoParametersFromInstance();
                    if (backupInfoValues == null) {
                        Log.e(TAG, "job parameters not initialized ");
                        setParametersWriteStatusToInstance(2);
                    } else {
                        setParametersWriteStatusToInstance(6);
                        // generate requests then start
                        generateWriteRequest(56, 144, Constants.WRITE_BACKUPRESTORE_INFO_REQUEST_SET_1_REGISTERS, backupInfoValues[0]);
                        // The pause and the send share one try block. If the sleep is interrupted,
                        // the catch only logs, so the queued write is not sent.
                        try {
                            Thread.sleep(50);
                            nextRequest();
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                        }
                    }
                }
            } else {
                setParametersWriteStatusToInstance(2);
            }
        }
    }

    /**
     * Handles the reply to the backup-info write. A status of 4 marks the operation failed, and a
     * reply for id 144 publishes status 6 and is counted. The outcome is then one of three: on
     * failure the queue is cleared and status 4 is published; with one counted reply status 5 is
     * published; otherwise the next request is sent.
     */
    private void getWriteBackupInfoParametersResults(int address, int status) {

        if (status == 4) {
            failed = true;
        }

        // Publishes 6 again after a reply. The final status is decided only by the checks below.
        if (address == 144) {
            setParametersWriteStatusToInstance(6);
            responces++;
        }

        // The failure check comes before the count check. A failed write is still counted as a
        // reply, so without this order a failed single write would be reported as 5.
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);

        } else if (responces == 1) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception ex) {

            }
            nextRequest();
        }
    }


    /**
     * Writes the 22-part backup data block. Counters and failed are reset, and no TEST_DEBUG guard
     * applies. Once the session is up, write status 6 is published and a run-status read of
     * request type 58 is queued. The 22 writes are queued by
     * getCheckRunStatusWriteBackupDataParametersResults only after that read shows the machine is
     * idle.
     */
    public void writeBackupDataParameters() {
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam().setHost(host)
                .setPort(502).setEncapsulated(false).setKeepAlive(keepAlive).setTimeout(timeout).setRetries(retries)).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("MACHINE_MODBUS", "onSuccess " + s);
                failed = false;
                setParametersWriteStatusToInstance(6);
                // check that the machine is not running before writing
                generateReadRequest(58, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                nextRequest();
            }
            @Override
            public void onFailed(String msg) {
                Log.e("MACHINE_MODBUS", "onFailed " + msg);
                // With no session, the repository's write status goes to 2 and nothing is queued.
                setParametersWriteStatusToInstance(2);
            }
        });

    }

    /**
     * Checks the run-status reply for the backup data write. It stores the reply, reads the
     * running state from the repository, and publishes write status 2 if the read failed or the
     * machine runs. Otherwise it takes the backup data array and queues 22 writes of request type
     * 59, one per row 0 to 21.
     */
    private void getCheckRunStatusWriteBackupDataParametersResults(int response, int status, short data[]) {
        if (response == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            // This local variable shadows the field of the same name. It is the repository's live
            // object, not this class's own parametersInfo.
            ParametersInfo parametersInfo = MachineParametersRepository.getInstance().getLiveData().getValue();
            if (status == 2 || parametersInfo.isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                failed = false;
                Short[][] writeData = getBackupDataParametersFromInstance();

                // A null array means the repository has no live value. Write status 2 is published
                // and no write is queued.
                if (writeData == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    setParametersWriteStatusToInstance(2);
                    return;
                } else {
                    setParametersWriteStatusToInstance(6);
                    // Rows 0 to 21 of writeData go, in order, to set ids 146, 165–182, 187, 189
                    // and 204. The array must have at least 22 rows, or indexing fails before
                    // anything is sent.
                    generateWriteRequest(59, 146, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_1_REGISTERS, writeData[0]);
                    generateWriteRequest(59, 165, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_2_REGISTERS, writeData[1]);
                    generateWriteRequest(59, 166, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_3_REGISTERS, writeData[2]);
                    generateWriteRequest(59, 167, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_4_REGISTERS, writeData[3]);
                    generateWriteRequest(59, 168, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_5_REGISTERS, writeData[4]);
                    generateWriteRequest(59, 169, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_6_REGISTERS, writeData[5]);
                    generateWriteRequest(59, 170, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_7_REGISTERS, writeData[6]);
                    generateWriteRequest(59, 171, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_8_REGISTERS, writeData[7]);
                    generateWriteRequest(59, 172, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_9_REGISTERS, writeData[8]);
                    generateWriteRequest(59, 173, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_10_REGISTERS, writeData[9]);
                    generateWriteRequest(59, 174, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_11_REGISTERS, writeData[10]);
                    generateWriteRequest(59, 175, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_12_REGISTERS, writeData[11]);
                    generateWriteRequest(59, 176, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_13_REGISTERS, writeData[12]);
                    generateWriteRequest(59, 177, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_14_REGISTERS, writeData[13]);
                    generateWriteRequest(59, 178, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_15_REGISTERS, writeData[14]);
                    generateWriteRequest(59, 179, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_16_REGISTERS, writeData[15]);
                    generateWriteRequest(59, 180, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_17_REGISTERS, writeData[16]);
                    generateWriteRequest(59, 181, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_18_REGISTERS, writeData[17]);
                    generateWriteRequest(59, 182, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_19_REGISTERS, writeData[18]);
                    generateWriteRequest(59, 187, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_20_REGISTERS, writeData[19]);
                    generateWriteRequest(59, 189, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_21_REGISTERS, writeData[20]);
                    generateWriteRequest(59, 204, Constants.WRITE_BACKUPRESTORE_DATA_REQUEST_SET_22_REGISTERS, writeData[21]);
                    // If the sleep is interrupted, the catch logs the message and the first write
                    // is not sent.
                    try {
                        Thread.sleep(50L);
                        nextRequest();
                    } catch (Exception e) {
                        Log.e("MACHINE_MODBUS", e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Handles each of the 22 backup-data write replies. A reply of 4 sets failed. Any known set id
     * publishes status 6 and is counted. After that, a failure clears the queue and publishes 4,
     * the 22nd counted reply publishes 5, and anything else sends the next write after 50 ms. For
     * example, if the third write fails, responces is 3, the 19 queued writes are dropped, and the
     * status ends at 4.
     */
    private void getWriteBackupDataParametersResults(int response, int status) {
        if (status == 4) {
            failed = true;
        }
        // Each id tested here must match a set id queued in
        // getCheckRunStatusWriteBackupDataParametersResults. An unknown id is not counted, so the
        // total of 22 would never be reached.
        if (response == 146) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 165) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 166) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 167) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 168) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 169) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 170) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 171) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 172) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 173) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 174) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 175) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 176) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 177) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 178) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 179) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 180) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 181) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 182) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 187) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 189) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 204) {
            setParametersWriteStatusToInstance(6);
            responces++;
        }
        Log.d("MACHINE_MODBUS","Write Backup, " + responces);
        // Checked before the count, so a failure on the last write still ends with 4 rather than
        // 5.
        if (this.failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else {
            // all 22 backup write requests answered
            if (responces == 22) {
                Log.d("MACHINE_MODBUS","Write All Backup.");
                setParametersWriteStatusToInstance(5);
            } else {
                try {
                    Thread.sleep(50L);
                } catch (Exception e) {
                }
                nextRequest();
            }
        }
    }

    /**
     * Checks the machine's stored passwords against the one entered in the app. It queues reads of
     * set ids 69 and 70 as request type 28, and setPrivilegeLevelResults compares each reply in
     * turn. A connection failure goes straight to offline privilege through the same handler.
     */
    public void setPrivilegeLevelRequest() {

        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam().setHost(host)
                .setPort(502).setEncapsulated(false).setKeepAlive(keepAlive).setTimeout(timeout).setRetries(retries)).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("MACHINE_MODBUS", "onSuccess " + s);
                // The two reads are sent in queue order, 69 then 70. The handler relies on this:
                // an empty queue after a non-matching reply means the last candidate has been
                // checked.
                generateReadRequest(28, 69, Constants.REGISTER_PRIV_2_PW_REQUEST_REGISTERS);
                generateReadRequest(28, 70, Constants.REGISTER_PRIV_3_PW_REQUEST_REGISTERS);
                nextRequest();
            }
            @Override
            public void onFailed(String msg) {
                Log.e("MACHINE_MODBUS", "onFailed " + msg);
                // Calls the handler with status 2 so the connection failure takes the same path as
                // a failed read and sets offline privilege.
                setPrivilegeLevelResults(0, 2, null);
            }
        });
    }

    /**
     * Sets the privilege level from one password-register reply. Status 2 sets offline privilege
     * and stops. Otherwise the words are turned into a number by Utility.shortDatatoLong, and its
     * string form is matched against the app's password for the level linked to the set id. A
     * match returns at once and sends nothing more. A miss pauses and moves on. For example, if id
     * 69 misses, id 70 is still queued, so no logout happens and 70 is sent. If 70 also misses,
     * the queue is empty, so logout is called and nextRequest returns.
     */
    private void setPrivilegeLevelResults(int response, int status, short data[]) {
        // A failed read is treated as losing the connection: offline privilege is set and no
        // further request is sent.
        if (status == 2) {
            MachineAuthenticationRepository.getInstance().setOfflinePrivilege();
        }
        else {
            // Precondition: data is non-null here, which the status 1 path from nextRequest
            // guarantees.
            String dataStr = Utility.shortDatatoLong(data).toString();
            if (response == 68) {
                if (MachineAuthenticationRepository.getInstance().setPrivilegeLevelByPassword(1, dataStr)) {
                    return;
                }
            } else if (response == 69) {
                if (MachineAuthenticationRepository.getInstance().setPrivilegeLevelByPassword(2, dataStr)) {
                    return;
                }
            } else if (response == 70) {
                if (MachineAuthenticationRepository.getInstance().setPrivilegeLevelByPassword(3, dataStr)) {
                    return;
                }
            }
            // no password matched and nothing left to check
            if (requestsQueue.size() == 0) {
                MachineAuthenticationRepository.getInstance().logout();
            }
            // The 50 ms pause and the send run even after logout. With an empty queue, nextRequest
            // simply returns.
            try { Thread.sleep(50L); } catch (Exception e) { }
            nextRequest();
        }
    }

    /**
     * Writes the machine initialisation parameters. Counters are reset, and once the session is up
     * write status 6 is published and a run-status read of request type 42 is queued. If the
     * machine is idle, getCheckRunStatusWriteInitMachineParametersResults queues seven writes of
     * type 27.
     */
    public void writeInitMachineParameters() {

        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam().setHost(host)
                .setPort(502).setEncapsulated(false).setKeepAlive(keepAlive).setTimeout(timeout).setRetries(retries)).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("MACHINE_MODBUS", "onSuccess " + s);
                failed = false;
                setParametersWriteStatusToInstance(6);
                generateReadRequest(42, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                nextRequest();
            }
            @Override
            public void onFailed(String msg) {
                Log.e("MACHINE_MODBUS", "onFailed " + msg);
                // No session: the repository's write status becomes 2 and nothing is queued.
                setParametersWriteStatusToInstance(2);
            }
        });

    }

    /**
     * Checks the run-status reply for the initialisation write. A failed read or a running machine
     * publishes write status 2. Missing data publishes 2 as well. Otherwise rows 0 to 6 of the
     * init array are queued as writes of type 27 to set ids 63, 64, 65, 66, 71, 72 and 76.
     */
    private void getCheckRunStatusWriteInitMachineParametersResults(int response, int status, short data[]) {
        if (response == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            ParametersInfo parametersInfo = MachineParametersRepository.getInstance().getLiveData().getValue();
            if (status == 2 || parametersInfo.isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                failed = false;
                // The getter reads the repository's live value. Null means there is no
                // ParametersInfo to take values from.
                Short[][] writeData = getInitParametersFromInstance();
                if (writeData == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    setParametersWriteStatusToInstance(2);
                    return;
                } else {
                    setParametersWriteStatusToInstance(6);
                    // The array must hold at least seven rows. Each row is written to consecutive
                    // registers starting at the first address of its table.
                    generateWriteRequest(27, 63, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_1_REGISTERS, writeData[0]);
                    generateWriteRequest(27, 64, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_2_REGISTERS, writeData[1]);
                    generateWriteRequest(27, 65, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_3_REGISTERS, writeData[2]);
                    generateWriteRequest(27, 66, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_4_REGISTERS, writeData[3]);
                    generateWriteRequest(27, 71, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_5_REGISTERS, writeData[4]);
                    generateWriteRequest(27, 72, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_6_REGISTERS, writeData[5]);
                    generateWriteRequest(27, 76, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_7_REGISTERS, writeData[6]);
                    // If the sleep is interrupted, the catch only logs, so the first write is not
                    // sent.
                    try {
                        Thread.sleep(50L);
                        nextRequest();
                    } catch (Exception e) {
                        Log.e("MACHINE_MODBUS", e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Counts the initialisation write replies. Any of the seven set ids publishes status 6 and
     * adds one. A failure clears the queue and publishes 4, the seventh reply publishes 5, and
     * otherwise the next write is sent after 50 ms.
     */
    private void getWriteInitMachineParametersResults(int response, int status) {
        if (status == 4) {
            failed = true;
        }
        if (response == 63) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 64) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 65) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 66) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 71) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 72) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 76) {
            setParametersWriteStatusToInstance(6);
            responces++;
        }
        if (this.failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else {
            // Exact match on 7, the number of writes queued by the run-status handler. An eighth
            // reply cannot occur because only seven are queued.
            if (responces == 7) {
                setParametersWriteStatusToInstance(5);
            } else {
                try {
                    Thread.sleep(50L);
                } catch (Exception e) {
                }
                nextRequest();
            }
        }
    }

    /**
     * Writes the machine date and time. After the run-status read of request type 44, two writes
     * of type 45 are queued by getCheckRunStatusWriteDateTimeMachineParametersResults to set ids
     * 78 and 79.
     */
    public void writeDateTimeMachineParameters() {

        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam().setHost(host)
                .setPort(502).setEncapsulated(false).setKeepAlive(keepAlive).setTimeout(timeout).setRetries(retries)).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("MACHINE_MODBUS", "onSuccess " + s);
                failed = false;
                setParametersWriteStatusToInstance(6);
                generateReadRequest(44, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                nextRequest();
            }
            @Override
            public void onFailed(String msg) {
                Log.e("MACHINE_MODBUS", "onFailed " + msg);
                // A connection failure is reported as write status 2 in the repository, and
                // nothing is queued.
                setParametersWriteStatusToInstance(2);
            }
        });

    }

    /**
     * Gates the date/time write on the run-status read. A failed read, a running machine, or a
     * null array all publish write status 2. Otherwise rows 0 and 1 of the date/time array are
     * queued to set ids 78 and 79, and the first is sent after 50 ms.
     */
    private void getCheckRunStatusWriteDateTimeMachineParametersResults(int response, int status, short data[]) {
        if (response == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            ParametersInfo parametersInfo = MachineParametersRepository.getInstance().getLiveData().getValue();
            if (status == 2 || parametersInfo.isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                failed = false;
                // Reads the values that were staged in the repository's ParametersInfo. They are
                // not recomputed here, so the clock value is whatever was stored before this call.
                Short[][] writeData = getDateTimeParametersFromInstance();

                if (writeData == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    setParametersWriteStatusToInstance(2);
                    return;
                } else {
                    setParametersWriteStatusToInstance(6);
                    generateWriteRequest(45, 78, Constants.WRITE_DATETIME_PARAMETERS_REQUEST_SET_1_REGISTERS, writeData[0]);
                    generateWriteRequest(45, 79, Constants.WRITE_DATETIME_PARAMETERS_REQUEST_SET_2_REGISTERS, writeData[1]);
                    // If the sleep is interrupted, the catch logs and the first write is not sent.
                    try {
                        Thread.sleep(50L);
                        nextRequest();
                    } catch (Exception e) {
                        Log.e("MACHINE_MODBUS", e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Handles the two date/time write replies. Status 4 marks a failure, which clears the queue
     * and publishes 4. Two counted replies publish 5. After the first successful reply, the second
     * write is sent after 50 ms.
     */
    private void getWriteDateTimeMachineParametersResults(int response, int status) {
        if (status == 4) {
            failed = true;
        }
        if (response == 78) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (response == 79) {
            setParametersWriteStatusToInstance(6);
            responces++;
        }
        if (this.failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else {
            if (responces == 2) {
                setParametersWriteStatusToInstance(5);
            } else {
                try {
                    Thread.sleep(50L);
                } catch (Exception e) {
                }
                nextRequest();
            }
        }
    }

    /**
     * Reads the general parameters as four reads of request type 2 (set ids 4, 5, 184 and 185).
     * The completion flag is set to false when the session is up and to true once four replies
     * have been handled. Unlike getMainParameters, the TEST_DEBUG check comes first, so test mode
     * leaves all state untouched.
     */
    public void getGeneralParameters() {
        if (Constants.TEST_DEBUG) {
            return;
        }
        parametersInfo = new ParametersInfo();
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam().setHost(host)
                .setPort(502).setEncapsulated(false).setKeepAlive(keepAlive).setTimeout(timeout).setRetries(retries)).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("MACHINE_MODBUS", "onSuccess " + s);
                // Lowered before queueing, so observers treat the data as incomplete until the
                // fourth reply raises the flag again.
                setParametersRequestCompletedToInstance(false);
                generateReadRequest(2, 4, Constants.GENERAL_PARAMETERS_REQUEST_SET_1_REGISTERS);
                generateReadRequest(2, 5, Constants.GENERAL_PARAMETERS_REQUEST_SET_2_REGISTERS);
                generateReadRequest(2, 184, Constants.GENERAL_PARAMETERS_REQUEST_SET_3_REGISTERS);
                generateReadRequest(2, 185, Constants.GENERAL_PARAMETERS_REQUEST_SET_4_REGISTERS);
                nextRequest();
            }
            @Override
            public void onFailed(String msg) {
                Log.e("MACHINE_MODBUS", "onFailed " + msg);
                // The failure is recorded on this class's parametersInfo field. The repository's
                // completion flag is not touched and stays false if it was lowered earlier.
                parametersInfo.setStatus(2);
                parametersInfo.setError(msg);
            }
        });
    }

    /**
     * Stores one general-parameter reply. Despite its name, the second argument carries the status
     * code from nextRequest, 1 or 2, and goes straight to setParametersToInstance. Failed replies
     * are counted too, and the chain continues after them. For example, if the second read fails,
     * the count still reaches 4 and the flag is set to true with that set's data missing.
     */
    private void getGeneralParametersResults(int read_request_name, int register, short[] values) {
        if (read_request_name == 4) {
            setParametersToInstance(register, Constants.GENERAL_PARAMETERS_REQUEST_SET_1_REGISTERS, values);
            responces++;
        } else if (read_request_name == 5) {
            setParametersToInstance(register, Constants.GENERAL_PARAMETERS_REQUEST_SET_2_REGISTERS, values);
            responces++;
        } else if (read_request_name == 184) {
            setParametersToInstance(register, Constants.GENERAL_PARAMETERS_REQUEST_SET_3_REGISTERS, values);
            responces++;
        } else if (read_request_name == 185) {
            setParametersToInstance(register, Constants.GENERAL_PARAMETERS_REQUEST_SET_4_REGISTERS, values);
            responces++;
        }
        // Uses >= rather than ==, so any count of four or more completes the read. No 50 ms pause
        // or nextRequest follows completion.
        if (responces>=4){
            this.setParametersRequestCompletedToInstance(true);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e){}
            this.nextRequest();
        }
    }

    /**
     * Writes the general parameters. In test mode it only calls
     * getJackDynamicParametersFromInstance(1), ignores the result, and returns. Otherwise it
     * publishes write status 6 and queues a run-status read of request type 46. The four writes
     * follow from getCheckRunStatusWriteGeneralParametersResults.
     */
    public void writeGeneralParameters() {
        if (Constants.TEST_DEBUG) {
            this.getJackDynamicParametersFromInstance(1);
            return;
        }
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published after the session is up, not before, so a failed init never
                        // shows status 6.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(46, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String s) {
                        // The failure goes to this class's parametersInfo field, and the
                        // repository's write status keeps its previous value.
                        Log.e("MACHINE_MODBUS", "onFailed " + s);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(s);
                    }
                });

    }

    /**
     * Gates the general-parameter write on run status. The second argument is the status code, 1
     * or 2. If the read succeeded and the repository reports the machine idle, rows 0 to 3 of the
     * general array are queued as writes of type 47 to set ids 80, 81, 192 and 193, and the first
     * is sent at once without a pause. Otherwise write status 2 is published.
     */
    private void getCheckRunStatusWriteGeneralParametersResults(int read_request_name, int register, short[] values) {
        if (read_request_name == 74) {
            setParametersToInstance(register, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, values);
            if (register != 2 ) {
                MachineParametersRepository machineParametersRepository = MachineParametersRepository.getInstance();
                // This local shadows the field. It is the repository's live object, used here only
                // for its running state.
                ParametersInfo parametersInfo = machineParametersRepository.getLiveData().getValue();
                if (!parametersInfo.isRunning()) {
                    failed = false;
                    Short[][] values1 = this.getGeneralParametersFromInstance();
                    // With no data, the result is recorded on this class's own parametersInfo
                    // (status 2, write status 3 and a message). The repository's write status is
                    // not changed in this branch.
                    if (values1 == null) {
                        Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                        this.parametersInfo.setStatus(2);
                        this.parametersInfo.setWriteStatus(3);
                        this.parametersInfo.setError("job parameters not initialized ");
                    } else {
                        generateWriteRequest(47, 80, Constants.WRITE_GENERAL_PARAMETERS_REQUEST_SET_1_REGISTERS, values1[0]);
                        generateWriteRequest(47, 81, Constants.WRITE_GENERAL_PARAMETERS_REQUEST_SET_2_REGISTERS, values1[1]);
                        generateWriteRequest(47, 192, Constants.WRITE_GENERAL_PARAMETERS_REQUEST_SET_3_REGISTERS, values1[2]);
                        generateWriteRequest(47, 193, Constants.WRITE_GENERAL_PARAMETERS_REQUEST_SET_4_REGISTERS, values1[3]);
                        nextRequest();
                    }
                } else {
                    this.setParametersWriteStatusToInstance(2);
                }
            } else {
                this.setParametersWriteStatusToInstance(2);
            }
        }
    }

    /**
     * Handles the general-parameter write replies. Each known id publishes the reply's own code (5
     * or 4) as the write status and is counted, so between replies the repository shows the code
     * of the latest reply. A failure clears the queue and publishes 4. Four counted replies
     * publish 5.
     */
    private void getWriteGeneralParametersResults(int read_request_name, int register) {
        // The second argument is the reply code from nextRequest: 5 for success, 4 for failure.
        if (register == 4) {
            failed = true;
        }
        if (read_request_name == 80) {
            this.setParametersWriteStatusToInstance(register);
            responces++;
        } else if (read_request_name == 81) {
            this.setParametersWriteStatusToInstance(register);
            responces++;
        } else if (read_request_name == 192) {
            this.setParametersWriteStatusToInstance(register);
            responces++;
        } else if (read_request_name == 193) {
            this.setParametersWriteStatusToInstance(register);
            responces++;
        }
        if (failed) {
            requestsQueue.clear();
            this.setParametersWriteStatusToInstance(4);
        } else if( responces == 4 ){
            this.setParametersWriteStatusToInstance(5);
        } else {

            try {
                Thread.sleep(50);
            } catch (Exception e){}

            this.nextRequest();
        }
    }

    /**
     * Writes the elongation parameters. Test mode only calls
     * getJackDynamicParametersFromInstance(1) and returns. Otherwise the run-status read is queued
     * as request type 61, and eight writes of type 62 follow from
     * getCheckRunStatusWriteElongationParametersResults.
     */
    public void writeElongationParameters() {

        if (Constants.TEST_DEBUG) {
            this.getJackDynamicParametersFromInstance(1);
            return;
        }
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published only once the session is up, so a connection failure does not
                        // show write status 6.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(61, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String s) {
                        Log.e("MACHINE_MODBUS", "onFailed " + s);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(s);
                    }
                });

    }

    /**
     * Gates the elongation write on the run-status read. If the read succeeded and the machine is
     * idle, rows 0 to 7 of the elongation array go as writes of type 62 to set ids 194–200 and
     * 209. A null array records status 2, write status 3 and a message on this class's field. A
     * failed read or a running machine publishes write status 2.
     */
    private void getCheckRunStatusWriteElongationParametersResults(int read_request_name, int register, short[] values) {
        if (read_request_name == 74) {
            setParametersToInstance(register, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, values);
            if (register != 2 ) {
                MachineParametersRepository machineParametersRepository = MachineParametersRepository.getInstance();
                ParametersInfo parametersInfo = machineParametersRepository.getLiveData().getValue();
                if (!parametersInfo.isRunning()) {
                    failed = false;
                    Short[][] values1 = this.getElongationParametersFromInstance();
                    if (values1 == null) {
                        Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                        this.parametersInfo.setStatus(2);
                        this.parametersInfo.setWriteStatus(3);
                        this.parametersInfo.setError("job parameters not initialized ");
                    } else {
                        // Rows 0 to 6 go to ids 194 to 200 in order, and row 7 goes to id 209. The
                        // array must have at least eight rows.
                        generateWriteRequest(62, 194, Constants.WRITE_ELONGATION_DATA_REQUEST_SET_1_REGISTERS, values1[0]);
                        generateWriteRequest(62, 195, Constants.WRITE_ELONGATION_DATA_REQUEST_SET_2_REGISTERS, values1[1]);
                        generateWriteRequest(62, 196, Constants.WRITE_ELONGATION_DATA_REQUEST_SET_3_REGISTERS, values1[2]);
                        generateWriteRequest(62, 197, Constants.WRITE_ELONGATION_DATA_REQUEST_SET_4_REGISTERS, values1[3]);
                        generateWriteRequest(62, 198, Constants.WRITE_ELONGATION_DATA_REQUEST_SET_5_REGISTERS, values1[4]);
                        generateWriteRequest(62, 199, Constants.WRITE_ELONGATION_DATA_REQUEST_SET_6_REGISTERS, values1[5]);
                        generateWriteRequest(62, 200, Constants.WRITE_ELONGATION_DATA_REQUEST_SET_7_REGISTERS, values1[6]);
                        generateWriteRequest(62, 209, Constants.WRITE_ELONGATION_DATA_REQUEST_SET_8_REGISTERS, values1[7]);
                        nextRequest();
                    }
                } else {
                    this.setParametersWriteStatusToInstance(2);
                }
            } else {
                this.setParametersWriteStatusToInstance(2);
            }
        }
    }

    /**
     * Handles the eight elongation write replies. Each known id publishes its own reply code and
     * is counted. A failure clears the queue and publishes 4. Eight or more counted replies
     * publish 5. Between replies there is an 80 ms pause, longer than the 50 ms used by most other
     * chains.
     */
    private void getWriteElongationParametersResults(int read_request_name, int register) {
        if (register == 4) {
            failed = true;
        }
        if (read_request_name == 194) {
            this.setParametersWriteStatusToInstance(register);
            responces++;
        } else if (read_request_name == 195) {
            this.setParametersWriteStatusToInstance(register);
            responces++;
        } else if (read_request_name == 196) {
            this.setParametersWriteStatusToInstance(register);
            responces++;
        } else if (read_request_name == 197) {
            this.setParametersWriteStatusToInstance(register);
            responces++;
        } else if (read_request_name == 198) {
            this.setParametersWriteStatusToInstance(register);
            responces++;
        } else if (read_request_name == 199) {
            this.setParametersWriteStatusToInstance(register);
            responces++;
        } else if (read_request_name == 200) {
            this.setParametersWriteStatusToInstance(register);
            responces++;
        } else if (read_request_name == 209) {
            this.setParametersWriteStatusToInstance(register);
            responces++;
        }
        if (failed) {
            requestsQueue.clear();
            this.setParametersWriteStatusToInstance(4);
        } else if( responces >= 8 ){
            this.setParametersWriteStatusToInstance(5);
        } else {

            try {
                Thread.sleep(80);
            } catch (Exception e){}

            this.nextRequest();
        }
    }

    /**
     * Reads the elongation data as eight reads of request type 60, set ids 194 to 201. The
     * completion flag goes false on connect and true after eight replies. Set 201 is read here,
     * while the write path sends to id 209 in its place.
     */
    public void getElongationParameters() {
        if (Constants.TEST_DEBUG) {
            return;
        }
        parametersInfo = new ParametersInfo();
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Lowered before queueing, so the UI cannot mistake old elongation values
                        // for a finished read.
                        setParametersRequestCompletedToInstance(false);
                        generateReadRequest(60, 194, Constants.GET_ELONGATION_DATA_REQUEST_SET_1_REGISTERS);
                        generateReadRequest(60, 195, Constants.GET_ELONGATION_DATA_REQUEST_SET_2_REGISTERS);
                        generateReadRequest(60, 196, Constants.GET_ELONGATION_DATA_REQUEST_SET_3_REGISTERS);
                        generateReadRequest(60, 197, Constants.GET_ELONGATION_DATA_REQUEST_SET_4_REGISTERS);
                        generateReadRequest(60, 198, Constants.GET_ELONGATION_DATA_REQUEST_SET_5_REGISTERS);
                        generateReadRequest(60, 199, Constants.GET_ELONGATION_DATA_REQUEST_SET_6_REGISTERS);
                        generateReadRequest(60, 200, Constants.GET_ELONGATION_DATA_REQUEST_SET_7_REGISTERS);
                        generateReadRequest(60, 201, Constants.GET_ELONGATION_DATA_REQUEST_SET_8_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String s) {
                        Log.e("MACHINE_MODBUS", "onFailed " + s);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(s);
                    }
                });

    }

    /**
     * Stores one elongation reply and counts it, whether or not the read succeeded. Eight or more
     * replies set the completion flag. Otherwise the next read is sent after 80 ms. A failed read
     * does not stop the chain.
     */
    private void getElongationParametersResults(int read_request_name, int register, short[] values) {
        if (read_request_name == 194) {
            setParametersToInstance(register, Constants.GET_ELONGATION_DATA_REQUEST_SET_1_REGISTERS, values);
            responces++;
        } else if (read_request_name == 195) {
            setParametersToInstance(register, Constants.GET_ELONGATION_DATA_REQUEST_SET_2_REGISTERS, values);
            responces++;
        } else if (read_request_name == 196) {
            setParametersToInstance(register, Constants.GET_ELONGATION_DATA_REQUEST_SET_3_REGISTERS, values);
            responces++;
        } else if (read_request_name == 197) {
            setParametersToInstance(register, Constants.GET_ELONGATION_DATA_REQUEST_SET_4_REGISTERS, values);
            responces++;
        } else if (read_request_name == 198) {
            setParametersToInstance(register, Constants.GET_ELONGATION_DATA_REQUEST_SET_5_REGISTERS, values);
            responces++;
        } else if (read_request_name == 199) {
            setParametersToInstance(register, Constants.GET_ELONGATION_DATA_REQUEST_SET_6_REGISTERS, values);
            responces++;
        } else if (read_request_name == 200) {
            setParametersToInstance(register, Constants.GET_ELONGATION_DATA_REQUEST_SET_7_REGISTERS, values);
            responces++;
        } else if (read_request_name == 201) {
            setParametersToInstance(register, Constants.GET_ELONGATION_DATA_REQUEST_SET_8_REGISTERS, values);
            responces++;
        }
        // For example, with all eight replies arriving, the count moves from 1 to 8 and the flag
        // is set on the eighth. No further nextRequest is called.
        if (responces >= 8){
            this.setParametersRequestCompletedToInstance(true);
        } else {
            try {
                Thread.sleep(80);
            } catch (Exception e){}
            this.nextRequest();
        }
    }

    /**
     * Reads the job recipe enable settings as a single read of request type 68 on set id 233.
     * getEnableProgramJobsParametersResults raises the completion flag after that one reply.
     */
    public void getEnableProgramJobsParameters() {
        if (Constants.TEST_DEBUG) {
            return;
        }

        parametersInfo = new ParametersInfo();
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)

                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Lowered first, so observers wait for the one reply before trusting the
                        // stored setting.
                        setParametersRequestCompletedToInstance(false);
                        generateReadRequest(68, 233, Constants.GET_JOB_RECIPE_SETTINGS_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String s) {
                        Log.e("MACHINE_MODBUS", "onFailed " + s);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(s);
                    }
                });

    }

    /**
     * Writes the job recipe enable settings directly, with no run-status check. Once the session
     * is up, row 0 of the enable array is queued as a write of type 69 to set id 234. A null array
     * publishes write status 2 and queues nothing.
     */
    public void writeEnableProgramJobsParameters() {
        if (Constants.TEST_DEBUG) {
            return;
        }
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)

                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        Short[][] values1 = getWriteEnableProgramJobsParametersFromInstance();

                        if (values1 == null) {
                            Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                            setParametersWriteStatusToInstance(2);
                        } else {
                            // Status 6 is published only after the array is known to be present.
                            // The null branch above publishes 2 instead.
                            setParametersWriteStatusToInstance(6);
                            generateWriteRequest(69, 234, Constants.WRITE_JOB_RECIPE_SETTINGS_SET_1_REGISTERS, values1[0]);
                            nextRequest();
                        }
                    }

                    @Override
                    public void onFailed(String s) {
                        Log.e("MACHINE_MODBUS", "onFailed " + s);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(s);
                    }
                });
    }

    /**
     * Handles the single enable-settings write reply. A 4 marks failure: the queue is cleared and
     * 4 is published. A counted success on id 234 publishes 5. The count-and-continue branch is
     * reached only if the reply's id is not 234.
     */
    private void getWriteEnableProgramJobsParametersResults(int read_request_name, int register) {
        if (register == 4) {
            failed = true;
        }
        if (read_request_name == 234) {
            this.setParametersWriteStatusToInstance(6);
            responces++;
        }

        if (failed) {
            requestsQueue.clear();
            this.setParametersWriteStatusToInstance(4);
        } else if( responces == 1 ){
            this.setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e){}
            this.nextRequest();
        }
    }

    /**
     * Stores the single enable-settings reply and counts it. The completion flag is raised on the
     * first counted reply, even a failed one with status 2. The fallback that sends another read
     * is reached only for an unexpected id.
     */
    private void getEnableProgramJobsParametersResults(int read_request_name, int register, short[] values) {
        if (read_request_name == 233) {
            setParametersToInstance(register, Constants.GET_JOB_RECIPE_SETTINGS_SET_1_REGISTERS, values);
            responces++;
        }

        if (responces >= 1){
            this.setParametersRequestCompletedToInstance(true);
        } else {
            try {
                Thread.sleep(80);
            } catch (Exception e){}
            this.nextRequest();
        }
    }

    /**
     * Reads the maintenance parameters as two reads of request type 3, set ids 7 and 51. Unlike
     * most reads it keeps the existing local parametersInfo and only resets the counters. The
     * completion flag is lowered on connect and raised after two replies.
     */
    public void getMaintenanceParameters() {
        if (Constants.TEST_DEBUG) {
            return;
        }
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Lowered first, so the maintenance view treats the data as pending until
                        // both replies are stored.
                        setParametersRequestCompletedToInstance(false);
                        generateReadRequest(3, 7, Constants.MAINTENANCE_PARAMETERS_REQUEST_SET_1_REGISTERS);
                        generateReadRequest(3, 51, Constants.MAINTENANCE_PARAMETERS_REQUEST_SET_2_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String s) {
                        Log.e("MACHINE_MODBUS", "onFailed " + s);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(s);
                    }
                });
    }

    /**
     * Stores one maintenance reply and counts it, failed or not. Two replies complete the read.
     * Otherwise the second read is sent after 50 ms.
     */
    private void getMaintenanceParametersResults(int read_request_name, int register, short[] values) {
        if (read_request_name == 7) {
            setParametersToInstance(register, Constants.MAINTENANCE_PARAMETERS_REQUEST_SET_1_REGISTERS, values);
            responces++;
        } else if (read_request_name == 51) {
            setParametersToInstance(register, Constants.MAINTENANCE_PARAMETERS_REQUEST_SET_2_REGISTERS, values);
            responces++;
        }
        if (responces >= 2){
            this.setParametersRequestCompletedToInstance(true);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e){}
            this.nextRequest();
        }
    }

    /**
     * Writes the maintenance parameters. In test mode it only calls the maintenance getter and
     * returns. Otherwise it publishes write status 6, queues a run-status read of request type 48,
     * and leaves the write to getCheckRunStatusWriteMaintenanceParametersResults.
     */
    public void writeMaintenanceParameters() {

        if (Constants.TEST_DEBUG) {
            this.getMaintenanceParametersFromInstance();
            return;
        }

        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)

                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published after the session is up. A failed init leaves the previous
                        // write status in the repository.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(48, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String s) {
                        Log.e("MACHINE_MODBUS", "onFailed " + s);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(s);
                    }
                });

    }

    /**
     * Writes one maintenance row once the machine is known to be idle. It stores the run-status
     * reply, decides isRunning as described by the comment inside, and with data present queues a
     * single write of type 49 to set id 83 using row 1 of the array. Missing data records status
     * 2, write status 3 and a message on this class's field. A running machine publishes write
     * status 2.
     */
    private void getCheckRunStatusWriteMaintenanceParametersResults(int requestTypeRegister, int status, short[] data) {
        if (requestTypeRegister == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);

            // a failed status check is treated like a running machine, so nothing is written
            boolean isRunning;
            if (status == 2) {
                isRunning = true;
            } else {
                isRunning = MachineParametersRepository.getInstance().getLiveData().getValue().isRunning();
            }

            if (!isRunning) {
                failed = false;

                // Row 1 is the only row sent. Row 0 of the same array is not written by this
                // operation.
                Short[][] data53_60 = getMaintenanceParametersFromInstance();
                if (data53_60 == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
                    generateWriteRequest(49,
                            83,
                            Constants.WRITE_MAINTENANCE_PARAMETERS_REQUEST_SET_2_REGISTERS, data53_60[1]);
                    nextRequest();
                }
            } else {
                setParametersWriteStatusToInstance(2);
            }
        }
    }

    /**
     * Handles the maintenance write reply. Either id 82 or 83 publishes the reply's own code and
     * is counted. A failure clears the queue and publishes 4. One counted reply publishes 5, since
     * only one write is queued.
     */
    private void getWriteMaintenanceParametersResults(int requestTypeRegister, int status) {
        if (status == 4) {
            failed = true;
        }

        if (requestTypeRegister == 82) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (requestTypeRegister == 83) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }

        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 1) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Reads the real-time values as seven reads of request type 10, set ids 46, 47, 48, 49, 52,
     * 134 and 190. No completion flag is used. The chain simply ends when nextRequest finds the
     * queue empty after the last reply.
     */
    public void getRealtimeParameters() {
        if (Constants.TEST_DEBUG) return;

        // The local parametersInfo is not replaced here, only the counters are reset.
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Queued in a fixed order, and every reply, successful or not, leads to
                        // the next request. All seven are always attempted once the session is up.
                        generateReadRequest(10,
                                46,
                                Constants.REALTIME_PARAMETERS_REQUEST_SET_1_REGISTERS);
                        generateReadRequest(10,
                                47,
                                Constants.REALTIME_PARAMETERS_REQUEST_SET_2_REGISTERS);
                        generateReadRequest(10,
                                48,
                                Constants.REALTIME_PARAMETERS_REQUEST_SET_3_REGISTERS);
                        generateReadRequest(10,
                                49,
                                Constants.REALTIME_PARAMETERS_REQUEST_SET_4_REGISTERS);
                        generateReadRequest(10,
                                52,
                                Constants.REALTIME_PARAMETERS_REQUEST_SET_5_REGISTERS);
                        generateReadRequest(10,
                                134,
                                Constants.REALTIME_PARAMETERS_REQUEST_SET_6_REGISTERS);
                        generateReadRequest(10,
                                190,
                                Constants.REALTIME_PARAMETERS_REQUEST_SET_7_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Stores one real-time reply and counts it. It then always pauses 50 ms and calls nextRequest,
     * even after a failure, so the chain ends only when the queue is empty. The count is not used
     * to decide anything here.
     */
    private void getRealtimeParametersResults(int requestTypeRegister, int status, short[] data) {
        if (requestTypeRegister == 46) {
            setParametersToInstance(status, Constants.REALTIME_PARAMETERS_REQUEST_SET_1_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 47) {
            setParametersToInstance(status, Constants.REALTIME_PARAMETERS_REQUEST_SET_2_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 48) {
            setParametersToInstance(status, Constants.REALTIME_PARAMETERS_REQUEST_SET_3_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 49) {
            setParametersToInstance(status, Constants.REALTIME_PARAMETERS_REQUEST_SET_4_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 52) {
            setParametersToInstance(status, Constants.REALTIME_PARAMETERS_REQUEST_SET_5_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 134) {
            setParametersToInstance(status, Constants.REALTIME_PARAMETERS_REQUEST_SET_6_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 190) {
            setParametersToInstance(status, Constants.REALTIME_PARAMETERS_REQUEST_SET_7_REGISTERS, data);
            responces++;
        }
        // After the seventh reply this pause and the call still run, and nextRequest returns
        // because the queue is empty.
        try {
            Thread.sleep(50);
        } catch (Exception e) {
        }
        nextRequest();
    }

    /**
     * Reads the job parameters as eight reads of request type 8, set ids 40, 41, 43, 44, 45, 75,
     * 210 and 212. getJobParametersResults raises the completion flag after eight replies.
     */
    public void getJobParameters() {
        if (Constants.TEST_DEBUG) return;

        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Lowered before queueing so observers wait for all eight sets.
                        setParametersRequestCompletedToInstance(false);
                        generateReadRequest(8,
                                40,
                                Constants.JOB_PARAMETERS_REQUEST_SET_1_REGISTERS);
                        generateReadRequest(8,
                                41,
                                Constants.JOB_PARAMETERS_REQUEST_SET_2_REGISTERS);
                        generateReadRequest(8,
                                43,
                                Constants.JOB_PARAMETERS_REQUEST_SET_3_REGISTERS);
                        generateReadRequest(8,
                                44,
                                Constants.JOB_PARAMETERS_REQUEST_SET_4_REGISTERS);
                        generateReadRequest(8,
                                45,
                                Constants.JOB_PARAMETERS_REQUEST_SET_5_REGISTERS);
                        generateReadRequest(8,
                                75,
                                Constants.JOB_PARAMETERS_REQUEST_SET_6_REGISTERS);
                        generateReadRequest(8,
                                210,
                                Constants.JOB_PARAMETERS_REQUEST_SET_7_REGISTERS);
                        generateReadRequest(8,
                                212,
                                Constants.JOB_PARAMETERS_REQUEST_SET_8_REGISTERS);

                        // Sends the first read only. The result handler drives the remaining
                        // seven.
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Stores one job-parameter reply and counts it. Failed replies count too and do not stop the
     * chain. For example, if set 43 fails, the remaining reads still run and the flag is raised on
     * the eighth reply without that set's data.
     */
    private void getJobParametersResults(int requestTypeRegister, int status, short[] data) {
        if (requestTypeRegister == 40) {
            setParametersToInstance(status, Constants.JOB_PARAMETERS_REQUEST_SET_1_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 41) {
            setParametersToInstance(status, Constants.JOB_PARAMETERS_REQUEST_SET_2_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 43) {
            setParametersToInstance(status, Constants.JOB_PARAMETERS_REQUEST_SET_3_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 44) {
            setParametersToInstance(status, Constants.JOB_PARAMETERS_REQUEST_SET_4_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 45) {
            setParametersToInstance(status, Constants.JOB_PARAMETERS_REQUEST_SET_5_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 75) {
            setParametersToInstance(status, Constants.JOB_PARAMETERS_REQUEST_SET_6_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 210) {
            setParametersToInstance(status, Constants.JOB_PARAMETERS_REQUEST_SET_7_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 212) {
            setParametersToInstance(status, Constants.JOB_PARAMETERS_REQUEST_SET_8_REGISTERS, data);
            responces++;
        }

        // all eight sets read
        if (responces >= 8) {
            setParametersRequestCompletedToInstance(true);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Writes the job parameters after confirming, through a run-status read of request type 43,
     * that the machine is idle. getCheckRunStatusWriteJobParametersResults then queues three
     * writes of type 9.
     */
    public void writeJobParameters() {
        if (Constants.TEST_DEBUG) return;

        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        setParametersWriteStatusToInstance(6);

                        // the run status is checked first; the writes follow in its result handler
                        generateReadRequest(43,
                                74,
                                Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        // The repository's write status keeps its earlier value here. Only this
                        // class's field records the failure.
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Queues the job-parameter writes once the run-status read succeeded and the machine is idle.
     * A null array publishes write status 2. Three writes of type 9 go out in order: row 0 to set
     * 40, row 1 to set 41 and row 3 to set 210. The first is sent at once without a pause.
     */
    private void getCheckRunStatusWriteJobParametersResults(int requestTypeRegister, int status, short[] data) {
        if (requestTypeRegister == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);

            // a failed status check is treated like a running machine, so nothing is written
            boolean isRunning;
            if (status == 2) {
                isRunning = true;
            } else {
                isRunning = MachineParametersRepository.getInstance().getLiveData().getValue().isRunning();
            }

            if (!isRunning) {
                failed = false;

                Short[][] par4003 = getJobParametersFromInstance();
                if (par4003 == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    setParametersWriteStatusToInstance(2);
                } else {
                    // These writes reuse the read register tables for sets 1, 2 and 7, so each row
                    // is written to the first address of the matching read table. Row 2 of the
                    // array is not sent.
                    generateWriteRequest(9,
                            40,
                            Constants.JOB_PARAMETERS_REQUEST_SET_1_REGISTERS, par4003[0]);
                    generateWriteRequest(9,
                            41,
                            Constants.JOB_PARAMETERS_REQUEST_SET_2_REGISTERS, par4003[1]);
                    generateWriteRequest(9,
                            210,
                            Constants.JOB_PARAMETERS_REQUEST_SET_7_REGISTERS, par4003[3]);
                    nextRequest();
                }
            } else {
                setParametersWriteStatusToInstance(2);
            }
        }
    }

    /**
     * Handles the job-parameter write replies. Each of ids 40, 41 and 210 publishes 6 and is
     * counted. A failure clears the queue and publishes 4. Three counted replies publish 5.
     * Otherwise the next write is sent after 50 ms.
     */
    private void getWriteJobParametersResults(int requestTypeRegister, int status) {
        if (status == 4) {
            failed = true;
        }

        if (requestTypeRegister == 40) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (requestTypeRegister == 41) {
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (requestTypeRegister == 210) {
            setParametersWriteStatusToInstance(6);
            responces++;
        }

        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 3) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Writes the count of online job-list recordings to the machine as a single write of request
     * type 29 to set id 73. There is no run-status check. The count comes from JobListRepository,
     * and the reply is handled by getWriteTotalReportsInMachineResults.
     */
    public void writeTotalReportsInMachine() {
        if (Constants.TEST_DEBUG) return;

        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);

                        // The getter never returns null, so the error branch below is not reached
                        // by the shown code. The count is cast to short before it is sent.
                        Short[][] totalCount = getTotalRecordingsCountFromInstance();
                        if (totalCount == null) {
                            Log.e("MACHINE_MODBUS", "TOTAL_RECORDINGS_COUNT not SET ");
                            parametersInfo.setStatus(2);
                            parametersInfo.setWriteStatus(3);
                            parametersInfo.setError("TOTAL_RECORDINGS_COUNT not SET ");
                        } else {
                            generateWriteRequest(29,
                                    73,
                                    Constants.WRITE_TOTAL_RECORDINGS_COUNT_SET_1_REGISTERS, totalCount[0]);
                            // One write is queued, so this single send makes up the whole chain.
                            nextRequest();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });

    }

    /**
     * Handles the recordings-count write reply. Only a success on id 73 tells JobListRepository to
     * set operation status 4. A failure changes nothing here and does not touch the write status.
     * Either way it pauses and calls nextRequest, which returns when the queue is empty.
     */
    private void getWriteTotalReportsInMachineResults(int requestTypeRegister, int status) {
        if (requestTypeRegister == 73
                && status == 5) {
            JobListRepository.getInstance(null).updateOperationStatus(4);
        }

        try {
            Thread.sleep(50);
        } catch (Exception ee) {
        }
        nextRequest();
    }

    /**
     * Reads the job recipe parameters as eleven reads of request type 64, set ids 213 to 223.
     * getJobRecipeParametersResults raises the completion flag after eleven replies.
     */
    public void getJobRecipeParameters() {
        if (Constants.TEST_DEBUG) return;

        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Lowered first, so the recipe view waits for all eleven sets.
                        setParametersRequestCompletedToInstance(false);
                        generateReadRequest(64,
                                213,
                                Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_1_REGISTERS);
                        generateReadRequest(64,
                                214,
                                Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_2_REGISTERS);
                        generateReadRequest(64,
                                215,
                                Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_3_REGISTERS);
                        generateReadRequest(64,
                                216,
                                Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_4_REGISTERS);
                        generateReadRequest(64,
                                217,
                                Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_5_REGISTERS);
                        generateReadRequest(64,
                                218,
                                Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_6_REGISTERS);
                        generateReadRequest(64,
                                219,
                                Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_7_REGISTERS);
                        generateReadRequest(64,
                                220,
                                Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_8_REGISTERS);
                        generateReadRequest(64,
                                221,
                                Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_9_REGISTERS);
                        generateReadRequest(64,
                                222,
                                Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_10_REGISTERS);
                        generateReadRequest(64,
                                223,
                                Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_11_REGISTERS);

                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Stores one recipe reply and counts it. Failed reads count too and the chain continues after
     * them, so the flag is raised on the eleventh reply however many reads succeeded.
     */
    private void getJobRecipeParametersResults(int requestTypeRegister, int status, short[] data) {

        if (requestTypeRegister == 213) {
            setParametersToInstance(status, Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_1_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 214) {
            setParametersToInstance(status, Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_2_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 215) {
            setParametersToInstance(status, Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_3_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 216) {
            setParametersToInstance(status, Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_4_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 217) {
            setParametersToInstance(status, Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_5_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 218) {
            setParametersToInstance(status, Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_6_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 219) {
            setParametersToInstance(status, Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_7_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 220) {
            setParametersToInstance(status, Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_8_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 221) {
            setParametersToInstance(status, Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_9_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 222) {
            setParametersToInstance(status, Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_10_REGISTERS, data);
            responces++;
        } else if (requestTypeRegister == 223) {
            setParametersToInstance(status, Constants.GET_JOB_RECIPE_PARAMETERS_REQUEST_SET_11_REGISTERS, data);
            responces++;
        }

        // all eleven sets read
        if (responces >= 11) {
            setParametersRequestCompletedToInstance(true);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Writes the job recipe parameters directly, with no run-status check. If the recipe array is
     * present, write status 6 is published and eight writes of request type 65 are queued.
     * Otherwise write status 2 is published.
     */
    public void writeJobRecipeParameters() {

        if (Constants.TEST_DEBUG) return;

        responces = 0;
        failed = false;

        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries)
        ).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String mSuccessData) {
                Log.e("MACHINE_MODBUS","onSuccess " + mSuccessData);

                Short[][] parameters = getJobRecipeParametersFromInstance();
                if (parameters == null) {
                    Log.e("MACHINE_MODBUS","job parameters not initialized ");
                    setParametersWriteStatusToInstance(2);
                } else {

                    setParametersWriteStatusToInstance(6);

                    // Row 0 goes to set 224, then rows 2 to 8 go to sets 226–231 and 235, eight
                    // writes in all. Row 1 is not sent. The array must have at least nine rows.
                    generateWriteRequest(65,224,
                            Constants.WRITE_JOB_RECIPE_PARAMETERS_REQUEST_SET_1_REGISTERS,parameters[0]);
                    generateWriteRequest(65,226,
                            Constants.WRITE_JOB_RECIPE_PARAMETERS_REQUEST_SET_3_REGISTERS,parameters[2]);
                    generateWriteRequest(65,227,
                            Constants.WRITE_JOB_RECIPE_PARAMETERS_REQUEST_SET_4_REGISTERS,parameters[3]);
                    generateWriteRequest(65,228,
                            Constants.WRITE_JOB_RECIPE_PARAMETERS_REQUEST_SET_5_REGISTERS,parameters[4]);
                    generateWriteRequest(65,229,
                            Constants.WRITE_JOB_RECIPE_PARAMETERS_REQUEST_SET_6_REGISTERS,parameters[5]);
                    generateWriteRequest(65,230,
                            Constants.WRITE_JOB_RECIPE_PARAMETERS_REQUEST_SET_7_REGISTERS,parameters[6]);
                    generateWriteRequest(65,231,
                            Constants.WRITE_JOB_RECIPE_PARAMETERS_REQUEST_SET_8_REGISTERS,parameters[7]);
                    generateWriteRequest(65,235,
                            Constants.WRITE_JOB_RECIPE_PARAMETERS_REQUEST_SET_9_REGISTERS,parameters[8]);

                    // Sends the first write. getWriteJobRecipeParametersResults sends the rest
                    // after 50 ms pauses.
                    nextRequest();
                }
            }

            @Override
            public void onFailed(String mFailedData) {
                Log.e("MACHINE_MODBUS","onFailed " + mFailedData);
                parametersInfo.setStatus(2);
                parametersInfo.setError(mFailedData);
            }
        });
    }

    /**
     * Handles the eight recipe write replies. Each known id publishes 6 and is counted. A 4 clears
     * the queue and publishes 4. The eighth counted reply publishes 5.
     */
    private void getWriteJobRecipeParametersResults(int register, int status) {

        if (status == 4) {
            failed = true;
        }

        if (register == 224) {        // 224 - request 1
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (register == 226) { // 226 - request 3
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (register == 227) { // 227 - request 4
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (register == 228) { // 228 - request 5
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (register == 229) { // 229 - request 6
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (register == 230) { // 230 - request 7
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (register == 231) { // 231 - request 8
            setParametersWriteStatusToInstance(6);
            responces++;
        } else if (register == 235) { // 235 - request 9
            setParametersWriteStatusToInstance(6);
            responces++;
        }

        // Checked before the count, so a failure on the eighth write ends at 4, not 5.
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else {
            if (responces == 8) {
                setParametersWriteStatusToInstance(5);
            } else {
                try {
                    Thread.sleep(50);
                } catch (Exception ignore) {}
                nextRequest();
            }
        }
    }

    /**
     * Writes the empty-recipe block as one write of request type 66 to set id 232, using row 0 of
     * the empty-recipe array. No run-status check is made.
     */
    public void writeEmptyJobRecipeParameters() {

        if (Constants.TEST_DEBUG) return;

        responces = 0;
        failed = false;

        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries)
        ).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String mSuccessData) {
                Log.e("MACHINE_MODBUS","onSuccess " + mSuccessData);

                Short[][] parameters = getEmptyJobRecipeParametersFromInstance();
                if (parameters == null) {
                    Log.e("MACHINE_MODBUS","job parameters not initialized ");
                    setParametersWriteStatusToInstance(2);
                } else {

                    // Published only once the array is known to be present. The null branch above
                    // publishes 2 instead.
                    setParametersWriteStatusToInstance(6);
                    generateWriteRequest(66,232,
                            Constants.WRITE_JOB_EMPTY_RECIPE_JOB_SET_1_REGISTERS,parameters[0]);

                    nextRequest();
                }
            }

            @Override
            public void onFailed(String mFailedData) {
                Log.e("MACHINE_MODBUS","onFailed " + mFailedData);
                parametersInfo.setStatus(2);
                parametersInfo.setError(mFailedData);
            }
        });
    }

    /**
     * Handles the single empty-recipe write reply. A failure clears the queue and publishes 4. A
     * counted success on id 232 publishes 5.
     */
    private void getWriteEmptyJobRecipeParametersResults(int register, int status) {

        if (status == 4) {
            failed = true;
        }

        if (register == 232) {
            setParametersWriteStatusToInstance(6);
            responces++;
        }

        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else {
            if (responces == 1) {
                setParametersWriteStatusToInstance(5);
            } else {
                try {
                    Thread.sleep(50);
                } catch (Exception ignore) {}
                nextRequest();
            }
        }
    }

    /**
     * Reads all parameters of jack 1 as fourteen reads of request type 4: set ids 29 to 39, then
     * 126, 139 and 205. getAllJack1ParametersResults stores them through the JACK_1 tables and
     * raises the completion flag after fourteen replies.
     */
    public void getAllJack1Parameters() {

        if (Constants.TEST_DEBUG) return;

        responces = 0;
        failed = false;

        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries)
        ).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String mSuccessData) {
                Log.e("MACHINE_MODBUS","onSuccess " + mSuccessData);

                // Lowered first, so jack 1 data is not shown as complete until the fourteenth
                // reply.
                setParametersRequestCompletedToInstance(false);

                // Set ids 29 to 39 are the same for all four jacks. The request type (4 here)
                // decides which handler, and so which jack's register tables, receives the reply.
                generateReadRequest(4,29,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_1_REGISTERS);
                generateReadRequest(4,30,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_2_REGISTERS);
                generateReadRequest(4,31,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_3_REGISTERS);
                generateReadRequest(4,32,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_4_REGISTERS);
                generateReadRequest(4,33,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_5_REGISTERS);
                generateReadRequest(4,34,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_6_REGISTERS);
                generateReadRequest(4,35,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_7_REGISTERS);
                generateReadRequest(4,36,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_8_REGISTERS);
                generateReadRequest(4,37,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_9_REGISTERS);
                generateReadRequest(4,38,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_10_REGISTERS);
                generateReadRequest(4,39,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_11_REGISTERS);
                generateReadRequest(4,126,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_12_REGISTERS);
                generateReadRequest(4,139,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_13_REGISTERS);
                generateReadRequest(4,205,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_14_REGISTERS);

                nextRequest();
            }

            @Override
            public void onFailed(String mFailedData) {
                Log.e("MACHINE_MODBUS","onFailed " + mFailedData);
                parametersInfo.setStatus(2);
                parametersInfo.setError(mFailedData);
            }
        });
    }

    /**
     * Stores one jack 1 reply through the JACK_1 table for its set id and counts it. Failed
     * replies count as well, and the chain continues after them. Fourteen replies raise the
     * completion flag. Otherwise the next read is sent after 50 ms.
     */
    private void getAllJack1ParametersResults(int register, int status, short[] data) {

        if (register == 29) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_1_REGISTERS, data);
            responces++;
        } else if (register == 30) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_2_REGISTERS, data);
            responces++;
        } else if (register == 31) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_3_REGISTERS, data);
            responces++;
        } else if (register == 32) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_4_REGISTERS, data);
            responces++;
        } else if (register == 33) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_5_REGISTERS, data);
            responces++;
        } else if (register == 34) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_6_REGISTERS, data);
            responces++;
        } else if (register == 35) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_7_REGISTERS, data);
            responces++;
        } else if (register == 36) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_8_REGISTERS, data);
            responces++;
        } else if (register == 37) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_9_REGISTERS, data);
            responces++;
        } else if (register == 38) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_10_REGISTERS, data);
            responces++;
        } else if (register == 39) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_11_REGISTERS, data);
            responces++;
        } else if (register == 126) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_12_REGISTERS, data);
            responces++;
        } else if (register == 139) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_13_REGISTERS, data);
            responces++;
        } else if (register == 205) {
            setParametersToInstance(status, Constants.JACK_1_PARAMETERS_REQUEST_SET_14_REGISTERS, data);
            responces++;
        }

        // For example, with 14 reads queued, the flag is set on the reply that brings the count
        // from 13 to 14, and no more reads are sent.
        if (responces >= 14) {
            setParametersRequestCompletedToInstance(true);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception ignore) {}
            nextRequest();
        }
    }

    /**
     * Reads all parameters of jack 2 as fourteen reads of request type 5: set ids 29 to 39, 127,
     * 140 and 205. getAllJack2ParametersResults handles them like the jack 1 chain, but with the
     * JACK_2 tables.
     */
    public void getAllJack2Parameters() {

        if (Constants.TEST_DEBUG) return;

        responces = 0;
        failed = false;

        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries)
        ).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String mSuccessData) {
                Log.e("MACHINE_MODBUS","onSuccess " + mSuccessData);

                // Lowered first, as for jack 1, so observers wait for all fourteen replies.
                setParametersRequestCompletedToInstance(false);

                generateReadRequest(5,29,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_1_REGISTERS);
                generateReadRequest(5,30,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_2_REGISTERS);
                generateReadRequest(5,31,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_3_REGISTERS);
                generateReadRequest(5,32,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_4_REGISTERS);
                generateReadRequest(5,33,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_5_REGISTERS);
                generateReadRequest(5,34,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_6_REGISTERS);
                generateReadRequest(5,35,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_7_REGISTERS);
                generateReadRequest(5,36,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_8_REGISTERS);
                generateReadRequest(5,37,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_9_REGISTERS);
                generateReadRequest(5,38,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_10_REGISTERS);
                generateReadRequest(5,39,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_11_REGISTERS);
                generateReadRequest(5,127,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_12_REGISTERS);
                generateReadRequest(5,140,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_13_REGISTERS);
                generateReadRequest(5,205,
                        Constants.JACK_2_PARAMETERS_REQUEST_SET_14_REGISTERS);

                nextRequest();
            }

            @Override
            public void onFailed(String mFailedData) {
                Log.e("MACHINE_MODBUS","onFailed " + mFailedData);
                parametersInfo.setStatus(2);
                parametersInfo.setError(mFailedData);
            }
        });
    }

    /**
     * Stores one jack 2 reply through the JACK_2 table for its set id and counts it. Failures
     * count too. Fourteen replies complete the read. Otherwise the next read is sent after 50 ms.
     */
    private void getAllJack2ParametersResults(int register, int status, short[] data) {

        if (register == 29) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_1_REGISTERS, data);
            responces++;
        } else if (register == 30) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_2_REGISTERS, data);
            responces++;
        } else if (register == 31) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_3_REGISTERS, data);
            responces++;
        } else if (register == 32) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_4_REGISTERS, data);
            responces++;
        } else if (register == 33) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_5_REGISTERS, data);
            responces++;
        } else if (register == 34) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_6_REGISTERS, data);
            responces++;
        } else if (register == 35) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_7_REGISTERS, data);
            responces++;
        } else if (register == 36) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_8_REGISTERS, data);
            responces++;
        } else if (register == 37) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_9_REGISTERS, data);
            responces++;
        } else if (register == 38) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_10_REGISTERS, data);
            responces++;
        } else if (register == 39) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_11_REGISTERS, data);
            responces++;
        } else if (register == 127) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_12_REGISTERS, data);
            responces++;
        } else if (register == 140) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_13_REGISTERS, data);
            responces++;
        } else if (register == 205) {
            setParametersToInstance(status, Constants.JACK_2_PARAMETERS_REQUEST_SET_14_REGISTERS, data);
            responces++;
        }

        // Completion requires every one of the fourteen replies to have been counted, because each
        // set id is queued exactly once.
        if (responces >= 14) {
            setParametersRequestCompletedToInstance(true);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception ignore) {}
            nextRequest();
        }
    }

    /**
     * Reads all parameters of jack 3 as fourteen reads of request type 6: set ids 29 to 39, 128,
     * 141 and 207. The completion flag is lowered on connect and raised by
     * getAllJack3ParametersResults after fourteen replies.
     */
    public void getAllJack3Parameters() {
        if (Constants.TEST_DEBUG) return;
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host).setPort(502).setEncapsulated(false)
                .setKeepAlive(keepAlive).setTimeout(timeout).setRetries(retries)).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("MACHINE_MODBUS", "onSuccess " + s);
                // Lowered first, as for the other jacks.
                setParametersRequestCompletedToInstance(false);
                generateReadRequest(6, 29, Constants.JACK_3_PARAMETERS_REQUEST_SET_1_REGISTERS);
                generateReadRequest(6, 30, Constants.JACK_3_PARAMETERS_REQUEST_SET_2_REGISTERS);
                generateReadRequest(6, 31, Constants.JACK_3_PARAMETERS_REQUEST_SET_3_REGISTERS);
                generateReadRequest(6, 32, Constants.JACK_3_PARAMETERS_REQUEST_SET_4_REGISTERS);
                generateReadRequest(6, 33, Constants.JACK_3_PARAMETERS_REQUEST_SET_5_REGISTERS);
                generateReadRequest(6, 34, Constants.JACK_3_PARAMETERS_REQUEST_SET_6_REGISTERS);
                generateReadRequest(6, 35, Constants.JACK_3_PARAMETERS_REQUEST_SET_7_REGISTERS);
                generateReadRequest(6, 36, Constants.JACK_3_PARAMETERS_REQUEST_SET_8_REGISTERS);
                generateReadRequest(6, 37, Constants.JACK_3_PARAMETERS_REQUEST_SET_9_REGISTERS);
                generateReadRequest(6, 38, Constants.JACK_3_PARAMETERS_REQUEST_SET_10_REGISTERS);
                generateReadRequest(6, 39, Constants.JACK_3_PARAMETERS_REQUEST_SET_11_REGISTERS);
                generateReadRequest(6, 128, Constants.JACK_3_PARAMETERS_REQUEST_SET_12_REGISTERS);
                generateReadRequest(6, 141, Constants.JACK_3_PARAMETERS_REQUEST_SET_13_REGISTERS);
                generateReadRequest(6, 207, Constants.JACK_3_PARAMETERS_REQUEST_SET_14_REGISTERS);
                nextRequest();
            }

            @Override
            public void onFailed(String msg) {
                Log.e("MACHINE_MODBUS", "onFailed " + msg);
                parametersInfo.setStatus(2);
                parametersInfo.setError(msg);
            }
        });
    }

    /**
     * Stores one jack 3 reply through the JACK_3 table for its set id and counts it, failed or
     * not. Fourteen replies set the completion flag. Otherwise the next read goes out after 50 ms.
     */
    private void getAllJack3ParametersResults(int registerResponse, int responseStatus, short[] data) {
        if (registerResponse == 29) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_1_REGISTERS, data);
            responces++;
        } else if (registerResponse == 30) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_2_REGISTERS, data);
            responces++;
        } else if (registerResponse == 31) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_3_REGISTERS, data);
            responces++;
        } else if (registerResponse == 32) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_4_REGISTERS, data);
            responces++;
        } else if (registerResponse == 33) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_5_REGISTERS, data);
            responces++;
        } else if (registerResponse == 34) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_6_REGISTERS, data);
            responces++;
        } else if (registerResponse == 35) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_7_REGISTERS, data);
            responces++;
        } else if (registerResponse == 36) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_8_REGISTERS, data);
            responces++;
        } else if (registerResponse == 37) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_9_REGISTERS, data);
            responces++;
        } else if (registerResponse == 38) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_10_REGISTERS, data);
            responces++;
        } else if (registerResponse == 39) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_11_REGISTERS, data);
            responces++;
        } else if (registerResponse == 128) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_12_REGISTERS, data);
            responces++;
        } else if (registerResponse == 141) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_13_REGISTERS, data);
            responces++;
        } else if (registerResponse == 207) {
            setParametersToInstance(responseStatus, Constants.JACK_3_PARAMETERS_REQUEST_SET_14_REGISTERS, data);
            responces++;
        }
        if (responces >= 14) {
            setParametersRequestCompletedToInstance(true);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Reads all parameters of jack 4 as fourteen reads of request type 7: set ids 29 to 39, 129,
     * 142 and 208. getAllJack4ParametersResults stores them through the JACK_4 tables.
     */
    public void getAllJack4Parameters() {
        if (Constants.TEST_DEBUG) return;
        responces = 0;
        failed = false;

        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host).setPort(502).setEncapsulated(false)
                .setKeepAlive(keepAlive).setTimeout(timeout).setRetries(retries)).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("MACHINE_MODBUS", "onSuccess " + s);
                // Lowered first, so jack 4 data counts as pending until the fourteenth reply.
                setParametersRequestCompletedToInstance(false);
                generateReadRequest(7, 29, Constants.JACK_4_PARAMETERS_REQUEST_SET_1_REGISTERS);
                generateReadRequest(7, 30, Constants.JACK_4_PARAMETERS_REQUEST_SET_2_REGISTERS);
                generateReadRequest(7, 31, Constants.JACK_4_PARAMETERS_REQUEST_SET_3_REGISTERS);
                generateReadRequest(7, 32, Constants.JACK_4_PARAMETERS_REQUEST_SET_4_REGISTERS);
                generateReadRequest(7, 33, Constants.JACK_4_PARAMETERS_REQUEST_SET_5_REGISTERS);
                generateReadRequest(7, 34, Constants.JACK_4_PARAMETERS_REQUEST_SET_6_REGISTERS);
                generateReadRequest(7, 35, Constants.JACK_4_PARAMETERS_REQUEST_SET_7_REGISTERS);
                generateReadRequest(7, 36, Constants.JACK_4_PARAMETERS_REQUEST_SET_8_REGISTERS);
                generateReadRequest(7, 37, Constants.JACK_4_PARAMETERS_REQUEST_SET_9_REGISTERS);
                generateReadRequest(7, 38, Constants.JACK_4_PARAMETERS_REQUEST_SET_10_REGISTERS);
                generateReadRequest(7, 39, Constants.JACK_4_PARAMETERS_REQUEST_SET_11_REGISTERS);
                generateReadRequest(7, 129, Constants.JACK_4_PARAMETERS_REQUEST_SET_12_REGISTERS);
                generateReadRequest(7, 142, Constants.JACK_4_PARAMETERS_REQUEST_SET_13_REGISTERS);
                generateReadRequest(7, 208, Constants.JACK_4_PARAMETERS_REQUEST_SET_14_REGISTERS);
                nextRequest();
            }

            @Override
            public void onFailed(String msg) {
                Log.e("MACHINE_MODBUS", "onFailed " + msg);
                parametersInfo.setStatus(2);
                parametersInfo.setError(msg);
            }
        });
    }

    /**
     * Stores one jack 4 reply through the JACK_4 table for its set id and counts it. Failed reads
     * count as well. Fourteen replies complete the read. Otherwise the next read is sent after 50
     * ms.
     */
    private void getAllJack4ParametersResults(int registerResponse, int responseStatus, short[] data) {
        if (registerResponse == 29) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_1_REGISTERS, data);
            responces++;
        } else if (registerResponse == 30) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_2_REGISTERS, data);
            responces++;
        } else if (registerResponse == 31) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_3_REGISTERS, data);
            responces++;
        } else if (registerResponse == 32) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_4_REGISTERS, data);
            responces++;
        } else if (registerResponse == 33) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_5_REGISTERS, data);
            responces++;
        } else if (registerResponse == 34) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_6_REGISTERS, data);
            responces++;
        } else if (registerResponse == 35) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_7_REGISTERS, data);
            responces++;
        } else if (registerResponse == 36) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_8_REGISTERS, data);
            responces++;
        } else if (registerResponse == 37) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_9_REGISTERS, data);
            responces++;
        } else if (registerResponse == 38) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_10_REGISTERS, data);
            responces++;
        } else if (registerResponse == 39) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_11_REGISTERS, data);
            responces++;
        } else if (registerResponse == 129) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_12_REGISTERS, data);
            responces++;
        } else if (registerResponse == 142) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_13_REGISTERS, data);
            responces++;
        } else if (registerResponse == 208) {
            setParametersToInstance(responseStatus, Constants.JACK_4_PARAMETERS_REQUEST_SET_14_REGISTERS, data);
            responces++;
        }
        if (responces >= 14) {
            setParametersRequestCompletedToInstance(true);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Writes the configuration of jack 1. In test mode it only calls the jack 1 config getter and
     * returns. Otherwise it publishes write status 6 and queues a run-status read of request type
     * 30. The thirteen config writes are queued by
     * getCheckRunStatusWriteJack1ConfigParametersResults.
     */
    public void writeJack1ConfigParameters() {
        if (Constants.TEST_DEBUG) {
            getJackConfigParametersFromInstance(1);
            return;
        }
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host).setPort(502).setEncapsulated(false)
                .setKeepAlive(keepAlive).setTimeout(timeout).setRetries(retries)).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("MACHINE_MODBUS", "onSuccess " + s);
                // Published once the session is up. The run-status handler later replaces it with
                // 2, or the write handler with 4 or 5.
                setParametersWriteStatusToInstance(6);
                generateReadRequest(30, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                nextRequest();
            }

            @Override
            public void onFailed(String msg) {
                Log.e("MACHINE_MODBUS", "onFailed " + msg);
                parametersInfo.setStatus(2);
                parametersInfo.setError(msg);
            }
        });
    }

    /**
     * Gates the jack 1 config write on run status. A failed read or a running machine publishes
     * write status 2. A null array records status 2, write status 3 and a message on this class's
     * field. Otherwise thirteen writes of type 11 are queued and the first is sent at once.
     */
    private void getCheckRunStatusWriteJack1ConfigParametersResults(int registerResponse, int responseStatus, short[] data) {
        if (registerResponse == 74) { // run status
            setParametersToInstance(responseStatus, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            if (responseStatus == 2 || MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                failed = false;

                Short[][] shorts = getJackConfigParametersFromInstance(1);
                if (shorts == null) {
                    Log.e("MACHINE_MODBUS", "jack parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("jack parameters not initialized ");
                } else {
                    // Set ids 54, 55 and 56 are shared by the four jacks. Request type 11 routes
                    // their replies to the jack 1 write handler.
                    generateWriteRequest(11, 54, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_1_REGISTERS, shorts[0]);
                    generateWriteRequest(11, 55, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_2_REGISTERS, shorts[1]);
                    generateWriteRequest(11, 56, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_3_REGISTERS, shorts[2]);
                    generateWriteRequest(11, 84, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_4_REGISTERS, shorts[3]);
                    generateWriteRequest(11, 85, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_5_REGISTERS, shorts[4]);
                    generateWriteRequest(11, 86, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_6_REGISTERS, shorts[5]);
                    generateWriteRequest(11, 87, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_7_REGISTERS, shorts[6]);
                    generateWriteRequest(11, 88, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_8_REGISTERS, shorts[7]);
                    generateWriteRequest(11, 89, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_9_REGISTERS, shorts[8]);
                    generateWriteRequest(11, 90, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_10_REGISTERS, shorts[9]);
                    // Row 12 (set 120) is queued before row 11 (set 92) and row 10 (set 91), so
                    // those three writes go out in that order. The result handler counts by id, so
                    // this order does not change when completion is reached.
                    generateWriteRequest(11, 120, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_13_REGISTERS, shorts[12]);
                    generateWriteRequest(11, 92, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_12_REGISTERS, shorts[11]);
                    generateWriteRequest(11, 91, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_11_REGISTERS, shorts[10]);
                    nextRequest();
                }
            }
        }
    }

    /**
     * Handles the thirteen jack 1 config write replies. Each known id publishes the reply's own
     * code, 5 or 4, and is counted. A failure clears the queue and publishes 4. The thirteenth
     * counted reply publishes 5. Otherwise the next write is sent after 50 ms.
     */
    private void getWriteJack1ConfigParametersResults(int registerResponse, int responseStatus) {
        if (responseStatus == 4) {
            failed = true;
        }

        if (registerResponse == 54) {
            setParametersWriteStatusToInstance(responseStatus);
            responces++;
        } else if (registerResponse == 55) {
            setParametersWriteStatusToInstance(responseStatus);
            responces++;
        } else if (registerResponse == 56) {
            setParametersWriteStatusToInstance(responseStatus);
            responces++;
        } else if (registerResponse == 84) {
            setParametersWriteStatusToInstance(responseStatus);
            responces++;
        } else if (registerResponse == 85) {
            setParametersWriteStatusToInstance(responseStatus);
            responces++;
        } else if (registerResponse == 86) {
            setParametersWriteStatusToInstance(responseStatus);
            responces++;
        } else if (registerResponse == 87) {
            setParametersWriteStatusToInstance(responseStatus);
            responces++;
        } else if (registerResponse == 88) {
            setParametersWriteStatusToInstance(responseStatus);
            responces++;
        } else if (registerResponse == 89) {
            setParametersWriteStatusToInstance(responseStatus);
            responces++;
        } else if (registerResponse == 90) {
            setParametersWriteStatusToInstance(responseStatus);
            responces++;
        } else if (registerResponse == 120) {
            setParametersWriteStatusToInstance(responseStatus);
            responces++;
        } else if (registerResponse == 92) {
            setParametersWriteStatusToInstance(responseStatus);
            responces++;
        } else if (registerResponse == 91) {
            setParametersWriteStatusToInstance(responseStatus);
            responces++;
        }
        // Checked first, so a single failed write ends the sequence with 4 even if every other
        // write succeeded.
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 13) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Writes the configuration of jack 2. After a run-status read of request type 31,
     * getCheckRunStatusWriteJack2ConfigParametersResults queues thirteen writes of type 12. Test
     * mode returns without touching any state.
     */
    public void writeJack2ConfigParameters() {
        if (Constants.TEST_DEBUG) return;
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host).setPort(502).setEncapsulated(false)
                .setKeepAlive(keepAlive).setTimeout(timeout).setRetries(retries)).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("MACHINE_MODBUS", "onSuccess " + s);
                // Published after connecting, as with the other config writes.
                setParametersWriteStatusToInstance(6);
                generateReadRequest(31, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                nextRequest();
            }

            @Override
            public void onFailed(String msg) {
                Log.e("MACHINE_MODBUS", "onFailed " + msg);
                parametersInfo.setStatus(2);
                parametersInfo.setError(msg);
            }
        });
    }

    // <editor-fold desc="Writing Requests to config Jack 2 Parameters">

    private void getCheckRunStatusWriteJack2ConfigParametersResults(int request_type, int request_index, short[] data) {
        // Handles the run-status reply for the jack 2 config write. The second argument is the
        // status code, 1 or 2. A failure or a running machine publishes write status 2. A null
        // jack 2 array records the error on this class's field. Otherwise thirteen writes of type
        // 12 go to set ids 54–56, 93–99, 121, 100 and 101, and the first is sent at once.
        if (request_type == 74) {
            setParametersToInstance(request_index, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            // Only write the configuration while the machine is not running
            if (request_index == 2 ||
                    MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                failed = false;
                Short[][] cfg_jack2 = getJackConfigParametersFromInstance(2);
                if (cfg_jack2 == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
                    generateWriteRequest(12, 54, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_1_REGISTERS, cfg_jack2[0]);
                    generateWriteRequest(12, 55, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_2_REGISTERS, cfg_jack2[1]);
                    generateWriteRequest(12, 56, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_3_REGISTERS, cfg_jack2[2]);
                    generateWriteRequest(12, 93, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_4_REGISTERS, cfg_jack2[3]);
                    generateWriteRequest(12, 94, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_5_REGISTERS, cfg_jack2[4]);
                    generateWriteRequest(12, 95, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_6_REGISTERS, cfg_jack2[5]);
                    generateWriteRequest(12, 96, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_7_REGISTERS, cfg_jack2[6]);
                    generateWriteRequest(12, 97, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_8_REGISTERS, cfg_jack2[7]);
                    generateWriteRequest(12, 98, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_9_REGISTERS, cfg_jack2[8]);
                    generateWriteRequest(12, 99, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_10_REGISTERS, cfg_jack2[9]);
                    // Here row 12 (set 121) is queued before row 10 (set 100) and row 11 (set
                    // 101). That order differs from jack 1 but does not affect completion, which
                    // counts replies by id.
                    generateWriteRequest(12, 121, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_13_REGISTERS, cfg_jack2[12]);
                    generateWriteRequest(12, 100, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_11_REGISTERS, cfg_jack2[10]);
                    generateWriteRequest(12, 101, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_12_REGISTERS, cfg_jack2[11]);
                    nextRequest();
                }
            }
        }
    }

    /**
     * Handles the thirteen jack 2 config write replies. The second argument is the reply code, 5
     * or 4, and it is published as the write status for each known id. A failure clears the queue
     * and publishes 4. Thirteen counted replies publish 5.
     */
    private void getWriteJack2ConfigParametersResults(int request_type, int request_index) {
        if (request_index == 4)
            failed = true;
        if (request_type == 54) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 55) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 56) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 93) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 94) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 95) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 96) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 97) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 98) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 99) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 100) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 101) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 121) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        }
        // After the thirteenth reply no further write is queued, so this is the last step of the
        // chain.
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 13) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception ignored) {
            }
            nextRequest();
        }
    }

    // </editor-fold>

    // <editor-fold desc="Writing Requests to config Jack 3 Parameters">

    public void writeJack3ConfigParameters() {
        // Writes the configuration of jack 3. A run-status read of request type 32 goes first.
        // getCheckRunStatusWriteJack3ConfigParametersResults then queues thirteen writes of type
        // 13. Test mode returns before any state is reset.
        if (Constants.TEST_DEBUG)
            return;
        responces = 0;
        failed = false;
        ModbusParam modbusParam = new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries);
        // setParam replaces the shared session's settings before init reconnects, so this
        // operation uses its own host and the fixed port 502.
        ModbusReq.getInstance().setParam(modbusParam).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String success) {
                Log.e("MACHINE_MODBUS", "onSuccess " + success);
                // Published after connecting, so a failed init leaves the previous write status in
                // place.
                setParametersWriteStatusToInstance(6);
                generateReadRequest(32, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                nextRequest();
            }

            @Override
            public void onFailed(String fail) {
                Log.e("MACHINE_MODBUS", "onFailed " + fail);
                parametersInfo.setStatus(2);
                parametersInfo.setError(fail);
            }
        });
    }

    /**
     * Handles the run-status reply for the jack 3 config write. It stores the reply, and writes
     * only when the read succeeded and the machine is idle. The thirteen writes of type 13 go to
     * set ids 54–56, 102–108, then 122, 109 and 110, taking rows 0–9, then 12, 10 and 11 of the
     * jack 3 array.
     */
    private void getCheckRunStatusWriteJack3ConfigParametersResults(int request_type, int request_index, short[] data) {
        if (request_type == 74) {
            setParametersToInstance(request_index, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            if (request_index == 2 ||
                    MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                failed = false;
                Short[][] cfg_jack3 = getJackConfigParametersFromInstance(3);
                if (cfg_jack3 == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
                    // Set ids 54 to 56 are the same as for the other jacks. Request type 13 sends
                    // these replies to the jack 3 write handler.
                    generateWriteRequest(13, 54, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_1_REGISTERS, cfg_jack3[0]);
                    generateWriteRequest(13, 55, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_2_REGISTERS, cfg_jack3[1]);
                    generateWriteRequest(13, 56, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_3_REGISTERS, cfg_jack3[2]);
                    generateWriteRequest(13, 102, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_4_REGISTERS, cfg_jack3[3]);
                    generateWriteRequest(13, 103, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_5_REGISTERS, cfg_jack3[4]);
                    generateWriteRequest(13, 104, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_6_REGISTERS, cfg_jack3[5]);
                    generateWriteRequest(13, 105, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_7_REGISTERS, cfg_jack3[6]);
                    generateWriteRequest(13, 106, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_8_REGISTERS, cfg_jack3[7]);
                    generateWriteRequest(13, 107, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_9_REGISTERS, cfg_jack3[8]);
                    generateWriteRequest(13, 108, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_10_REGISTERS, cfg_jack3[9]);
                    generateWriteRequest(13, 122, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_13_REGISTERS, cfg_jack3[12]);
                    generateWriteRequest(13, 109, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_11_REGISTERS, cfg_jack3[10]);
                    generateWriteRequest(13, 110, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_12_REGISTERS, cfg_jack3[11]);
                    nextRequest();
                }
            }
        }
    }

    /**
     * Handles the thirteen jack 3 config write replies. The reply code, 5 or 4, is published for
     * each known id and counted. A failure clears the queue and publishes 4. The thirteenth reply
     * publishes 5. Otherwise the next write goes out after 50 ms.
     */
    private void getWriteJack3ConfigParametersResults(int request_type, int request_index) {
        if (request_index == 4)
            failed = true;
        if (request_type == 54) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 55) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 56) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 102) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 103) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 104) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 105) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 106) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 107) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 108) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 109) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 110) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 122) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        }
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 13) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception ignored) {
            }
            nextRequest();
        }
    }
    // </editor-fold>

    // <editor-fold desc="Writing Requests to config Jack 4 Parameters">

    public void writeJack4ConfigParameters() {
        // Writes the configuration of jack 4. A run-status read of request type 33 comes first,
        // then thirteen writes of type 14 queued by
        // getCheckRunStatusWriteJack4ConfigParametersResults. Test mode does nothing.
        if (Constants.TEST_DEBUG)
            return;
        responces = 0;
        failed = false;
        ModbusParam modbusParam = new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries);
        // Reconfigures the shared session before this operation's first request, replacing
        // whatever the last operation set.
        ModbusReq.getInstance().setParam(modbusParam).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String success) {
                Log.e("MACHINE_MODBUS", "onSuccess " + success);
                // Published once connected. It stays at 6 until a result handler publishes 2, 4 or
                // 5.
                setParametersWriteStatusToInstance(6);
                generateReadRequest(33, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                nextRequest();
            }

            @Override
            public void onFailed(String fail) {
                Log.e("MACHINE_MODBUS", "onFailed " + fail);
                parametersInfo.setStatus(2);
                parametersInfo.setError(fail);
            }
        });
    }

    /**
     * Handles the run-status reply for the jack 4 config write. A failed read or a running machine
     * publishes write status 2. A null array records the error locally. Otherwise thirteen writes
     * of type 14 go to set ids 54–56, 111–117, then 123, 118 and 119, taking rows 0–9, then 12, 10
     * and 11.
     */
    private void getCheckRunStatusWriteJack4ConfigParametersResults(int request_type, int request_index, short[] data) {
        if (request_type == 74) {
            setParametersToInstance(request_index, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            if (request_index == 2 ||
                    MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                failed = false;
                Short[][] cfg_jack4 = getJackConfigParametersFromInstance(4);
                if (cfg_jack4 == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
                    // The jack 4 array must have at least thirteen rows. Every row is indexed
                    // before the first write is sent.
                    generateWriteRequest(14, 54, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_1_REGISTERS, cfg_jack4[0]);
                    generateWriteRequest(14, 55, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_2_REGISTERS, cfg_jack4[1]);
                    generateWriteRequest(14, 56, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_3_REGISTERS, cfg_jack4[2]);
                    generateWriteRequest(14, 111, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_4_REGISTERS, cfg_jack4[3]);
                    generateWriteRequest(14, 112, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_5_REGISTERS, cfg_jack4[4]);
                    generateWriteRequest(14, 113, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_6_REGISTERS, cfg_jack4[5]);
                    generateWriteRequest(14, 114, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_7_REGISTERS, cfg_jack4[6]);
                    generateWriteRequest(14, 115, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_8_REGISTERS, cfg_jack4[7]);
                    generateWriteRequest(14, 116, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_9_REGISTERS, cfg_jack4[8]);
                    generateWriteRequest(14, 117, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_10_REGISTERS, cfg_jack4[9]);
                    generateWriteRequest(14, 123, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_13_REGISTERS, cfg_jack4[12]);
                    generateWriteRequest(14, 118, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_11_REGISTERS, cfg_jack4[10]);
                    generateWriteRequest(14, 119, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_12_REGISTERS, cfg_jack4[11]);
                    nextRequest();
                }
            }
        }
    }

    /**
     * Handles the thirteen jack 4 config write replies. Each known id publishes the reply code and
     * is counted. A failure clears the remaining writes and publishes 4. The thirteenth counted
     * reply publishes 5.
     */
    private void getWriteJack4ConfigParametersResults(int request_type, int request_index) {
        if (request_index == 4)
            failed = true;
        if (request_type == 54) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 55) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 56) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 111) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 112) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 113) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 114) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 115) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 116) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 117) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 118) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 119) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        } else if (request_type == 123) {
            setParametersWriteStatusToInstance(request_index);
            responces++;
        }
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 13) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception ignored) {
            }
            nextRequest();
        }
    }

    // </editor-fold>

    // <editor-fold desc="Writing Requests to trigger JACK 1 Parameters">
    public void writeJack1SetupParameters() {
        // Writes the setup parameters of jack 1. A run-status read of request type 50 comes first.
        // getCheckRunStatusWriteJack1SetupParametersResults then queues two writes of type 19.
        if (Constants.TEST_DEBUG)
            return;
        responces = 0;
        failed = false;
        ModbusParam modbusParam = new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries);
        // Every operation reconfigures the shared session, so settings from a previous instance do
        // not carry over.
        ModbusReq.getInstance().setParam(modbusParam).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String success) {
                Log.e("MACHINE_MODBUS", "onSuccess " + success);
                // Published when the session is up. The result handlers replace it later.
                setParametersWriteStatusToInstance(6);
                generateReadRequest(50, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                nextRequest();
            }

            @Override
            public void onFailed(String fail) {
                Log.e("MACHINE_MODBUS", "onFailed " + fail);
                parametersInfo.setStatus(2);
                parametersInfo.setError(fail);
            }
        });
    }
    // </editor-fold>

    private void getCheckRunStatusWriteJack1SetupParametersResults(int requestSetId, int status, short[] data) {
        // Handles the run-status reply for the jack 1 setup write. The write goes ahead only if
        // the read succeeded and the machine is idle. A null setup array records status 2, write
        // status 3 and a message on this class's field and returns. Otherwise row 0 goes to set
        // 130 and row 1 to set 135 as writes of type 19.
        if (requestSetId == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            if (status != 2 && !MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                failed = false;
                Short[][] parameters = getJackSetupParametersFromInstance(1);
                if (parameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                    return;
                }
                generateWriteRequest(19, 130, Constants.WRITE_SETUP_JACK_1_PARAMETERS_REQUEST_SET_1_REGISTERS, parameters[0]);
                generateWriteRequest(19, 135, Constants.WRITE_SETUP_JACK_1_PARAMETERS_REQUEST_SET_2_REGISTERS, parameters[1]);

                // Sends the first write without a pause. The second follows from the write handler
                // after 50 ms.
                nextRequest();

            } else {
                setParametersWriteStatusToInstance(2);
            }
        }

    }

    /**
     * Handles the two jack 1 setup write replies. Each known id publishes the reply code and is
     * counted. A failure clears the queue and publishes 4. Two counted replies publish 5.
     */
    private void getWriteJack1SetupParametersResults(int requestType, int status) {
        if (status == 4) {
            failed = true;
        }

        if (requestType == 130) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (requestType == 135) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 2) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Writes the setup parameters of jack 2. A run-status read of request type 51 comes first,
     * then two writes of type 20 to set ids 131 and 136.
     */
    public void writeJack2SetupParameters() {
        if (Constants.TEST_DEBUG) {
            return;
        }
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published after connecting. A later handler replaces it with 2, 4 or 5.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(51, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Handles the run-status reply for the jack 2 setup write. A failed read or a running machine
     * publishes write status 2. A null array records the error locally and returns. Otherwise rows
     * 0 and 1 are queued to set ids 131 and 136, and the first is sent at once.
     */
    private void getCheckRunStatusWriteJack2SetupParametersResults(int requestSetId, int status, short[] data) {
        if (requestSetId == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            if (status != 2 && !MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                failed = false;
                Short[][] parameters = getJackSetupParametersFromInstance(2);
                if (parameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                    return;
                }
                generateWriteRequest(20, 131, Constants.WRITE_SETUP_JACK_2_PARAMETERS_REQUEST_SET_1_REGISTERS, parameters[0]);
                generateWriteRequest(20, 136, Constants.WRITE_SETUP_JACK_2_PARAMETERS_REQUEST_SET_2_REGISTERS, parameters[1]);

                nextRequest();

            } else {
                setParametersWriteStatusToInstance(2);
            }
        }

    }

    /**
     * Handles the two jack 2 setup write replies. The reply code is published for ids 131 and 136
     * and counted. A failure clears the queue and publishes 4. Two replies publish 5.
     */
    private void getWriteJack2SetupParametersResults(int requestType, int status) {
        if (status == 4) {
            failed = true;
        }

        if (requestType == 131) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (requestType == 136) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 2) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Writes the setup parameters of jack 3. A run-status read of request type 52 comes first,
     * then two writes of type 21 to set ids 132 and 137.
     */
    public void writeJack3SetupParameters() {
        if (Constants.TEST_DEBUG) {
            return;
        }
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published after connecting, like the other setup writes.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(52, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Handles the run-status reply for the jack 3 setup write. It writes rows 0 and 1 of the jack
     * 3 setup array to set ids 132 and 137, but only if the read succeeded and the machine is
     * idle. Otherwise it publishes write status 2, or records a local error if the array is null.
     */
    private void getCheckRunStatusWriteJack3SetupParametersResults(int requestSetId, int status, short[] data) {
        if (requestSetId == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            if (status != 2 && !MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                failed = false;
                Short[][] parameters = getJackSetupParametersFromInstance(3);
                if (parameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                    return;
                }
                generateWriteRequest(21, 132, Constants.WRITE_SETUP_JACK_3_PARAMETERS_REQUEST_SET_1_REGISTERS, parameters[0]);
                generateWriteRequest(21, 137, Constants.WRITE_SETUP_JACK_3_PARAMETERS_REQUEST_SET_2_REGISTERS, parameters[1]);

                nextRequest();

            } else {
                setParametersWriteStatusToInstance(2);
            }
        }

    }

    /**
     * Handles the two jack 3 setup write replies. Ids 132 and 137 publish the reply code and are
     * counted. A failure clears the queue and publishes 4. Two counted replies publish 5.
     */
    private void getWriteJack3SetupParametersResults(int requestType, int status) {
        if (status == 4) {
            failed = true;
        }

        if (requestType == 132) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (requestType == 137) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 2) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Writes the setup parameters of jack 4. A run-status read of request type 53 comes first,
     * then two writes of type 22 to set ids 133 and 138.
     */
    public void writeJack4SetupParameters() {
        if (Constants.TEST_DEBUG) {
            return;
        }
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published after connecting. A failed init leaves the previous value.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(53, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Handles the run-status reply for the jack 4 setup write. Rows 0 and 1 of the jack 4 setup
     * array go to set ids 133 and 138 only when the read succeeded and the machine is idle. A
     * running machine or a failed read publishes write status 2.
     */
    private void getCheckRunStatusWriteJack4SetupParametersResults(int requestSetId, int status, short[] data) {
        if (requestSetId == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            if (status != 2 && !MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                failed = false;
                Short[][] parameters = getJackSetupParametersFromInstance(4);
                if (parameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                    return;
                }
                generateWriteRequest(22, 133, Constants.WRITE_SETUP_JACK_4_PARAMETERS_REQUEST_SET_1_REGISTERS, parameters[0]);
                generateWriteRequest(22, 138, Constants.WRITE_SETUP_JACK_4_PARAMETERS_REQUEST_SET_2_REGISTERS, parameters[1]);

                nextRequest();

            } else {
                setParametersWriteStatusToInstance(2);
            }
        }

    }

    /**
     * Handles the two jack 4 setup write replies. The reply code is published and counted for ids
     * 133 and 138. A failure clears the queue and publishes 4. Two counted replies publish 5.
     */
    private void getWriteJack4SetupParametersResults(int requestType, int status) {
        if (status == 4) {
            failed = true;
        }

        if (requestType == 133) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (requestType == 138) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 2) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Writes the running parameters of jack 1. A run-status read of request type 38 comes first,
     * then three writes of type 23 to set ids 59, 60 and 61.
     */
    public void writeJack1RunningParameters() {
        if (Constants.TEST_DEBUG) {
            return;
        }
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published after connecting. The write handler publishes 5 or 4 at the
                        // end.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(38, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Handles the run-status reply for the jack 1 running-parameter write. If the read succeeded
     * and the machine is idle, rows 0 to 2 of the jack 1 running array are queued to set ids 59,
     * 60 and 61, and the first is sent at once. A null array records a local error and returns.
     * Otherwise write status 2 is published.
     */
    private void getCheckRunStatusWriteJack1RunningParametersResults(int requestSetId, int status, short[] data) {
        if (requestSetId == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            if (status != 2 && !MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                failed = false;
                Short[][] parameters = getJackRunningParametersFromInstance(1);
                if (parameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                    return;
                }
                // Set ids 59 to 61 are shared by the four jacks. Request type 23 sends these
                // replies to the jack 1 handler.
                generateWriteRequest(23, 59, Constants.WRITE_RUNNING_JACK_1_PARAMETERS_REQUEST_SET_1_REGISTERS, parameters[0]);
                generateWriteRequest(23, 60, Constants.WRITE_RUNNING_JACK_1_PARAMETERS_REQUEST_SET_2_REGISTERS, parameters[1]);
                generateWriteRequest(23, 61, Constants.WRITE_RUNNING_JACK_1_PARAMETERS_REQUEST_SET_3_REGISTERS, parameters[2]);
                nextRequest();

            } else {
                setParametersWriteStatusToInstance(2);
            }
        }

    }

    /**
     * Handles the three jack 1 running-parameter write replies. The reply code is published for
     * ids 59 to 61 and counted. A failure clears the queue and publishes 4. Three counted replies
     * publish 5.
     */
    private void getWriteJack1RunningParametersResults(int requestType, int status) {
        if (status == 4) {
            failed = true;
        }

        if (requestType == 59) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (requestType == 60) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (requestType == 61) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 3) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Writes the running parameters of jack 2. A run-status read of request type 39 comes first,
     * then three writes of type 24 to set ids 59, 60 and 61.
     */
    public void writeJack2RunningParameters() {
        if (Constants.TEST_DEBUG) {
            return;
        }
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published after connecting, as in the other running-parameter writes.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(39, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Handles the run-status reply for the jack 2 running-parameter write. Rows 0 to 2 of the jack
     * 2 running array are queued as writes of type 24 once the read succeeded and the machine is
     * idle. A running machine or a failed read publishes write status 2.
     */
    private void getCheckRunStatusWriteJack2RunningParametersResults(int requestSetId, int status, short[] data) {
        if (requestSetId == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            if (status != 2 && !MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                failed = false;
                Short[][] parameters = getJackRunningParametersFromInstance(2);
                if (parameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                    return;
                }
                generateWriteRequest(24, 59, Constants.WRITE_RUNNING_JACK_2_PARAMETERS_REQUEST_SET_1_REGISTERS, parameters[0]);
                generateWriteRequest(24, 60, Constants.WRITE_RUNNING_JACK_2_PARAMETERS_REQUEST_SET_2_REGISTERS, parameters[1]);
                generateWriteRequest(24, 61, Constants.WRITE_RUNNING_JACK_2_PARAMETERS_REQUEST_SET_3_REGISTERS, parameters[2]);
                nextRequest();

            } else {
                setParametersWriteStatusToInstance(2);
            }
        }

    }

    /**
     * Handles the three jack 2 running-parameter write replies. Each of ids 59 to 61 publishes the
     * reply code and is counted. A failure clears the queue and publishes 4. Three counted replies
     * publish 5.
     */
    private void getWriteJack2RunningParametersResults(int requestType, int status) {
        if (status == 4) {
            failed = true;
        }

        if (requestType == 59) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (requestType == 60) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (requestType == 61) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 3) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Writes the running parameters of jack 3. A run-status read of request type 40 comes first,
     * then three writes of type 25 queued by the run-status handler.
     */
    public void writeJack3RunningParameters() {
        if (Constants.TEST_DEBUG) {
            return;
        }
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published after connecting. The jack 3 handlers later publish 2, 4 or 5.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(40, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Builds Modbus requests into a FIFO queue that is sent one at a time through nextRequest. Each
     * reply handler decides whether to send the next request, stop, or finish.
     */
    // write jack 3 running parameters: check run status response handler
    private void getCheckRunStatusWriteJack3RunningParametersResults(int responce, int status, short[] values) {
        // Handles the run-status reply for the jack 3 running-parameter write. If the read
        // succeeded and the machine is idle, rows 0 to 2 of the jack 3 running array go as writes
        // of type 25 to set ids 59, 60 and 61. A null array records the error locally, and any
        // other case publishes write status 2.
        if (responce == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, values);
            if (status != 2 && !((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()).isRunning()) {
                failed = false;
                Short[][] jackParameters = getJackRunningParametersFromInstance(3);
                if (jackParameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
                    generateWriteRequest(25, 59, Constants.WRITE_RUNNING_JACK_3_PARAMETERS_REQUEST_SET_1_REGISTERS, jackParameters[0]);
                    generateWriteRequest(25, 60, Constants.WRITE_RUNNING_JACK_3_PARAMETERS_REQUEST_SET_2_REGISTERS, jackParameters[1]);
                    generateWriteRequest(25, 61, Constants.WRITE_RUNNING_JACK_3_PARAMETERS_REQUEST_SET_3_REGISTERS, jackParameters[2]);
                    nextRequest();
                }
            } else {
                setParametersWriteStatusToInstance(2);
            }
        }
    }

    /**
     * Handles the three jack 3 running-parameter write replies. The reply code is published for
     * ids 59 to 61 and counted. A failure clears the queue and publishes 4. The third counted
     * reply publishes 5. Otherwise the next write is sent after 50 ms.
     */
    private void getWriteJack3RunningParametersResults(int responce, int status) {
        if (status == 4) {
            failed = true;
        }
        if (responce == 59) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (responce == 60) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (responce == 61) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }

        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 3) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    // write jack 4 running parameters
    public void writeJack4RunningParameters() {
        // Writes the running parameters of jack 4. A run-status read of request type 41 comes
        // first. The three writes of type 26 are queued by the run-status handler.
        if (Constants.TEST_DEBUG) {
            return;
        }

        responces = 0;
        failed = false;

        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published after connecting. The jack 4 handlers later publish 2, 4 or 5.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(41, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    // write jack 4 running parameters: check run status response handler
    private void getCheckRunStatusWriteJack4RunningParametersResults(int responce, int status, short[] values) {
        // Handles the run-status reply for the jack 4 running-parameter write. Rows 0 to 2 of the
        // jack 4 running array are written to set ids 59, 60 and 61 once the read succeeded and
        // the machine is idle. A failed read or a running machine publishes write status 2.
        if (responce == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, values);
            if (status != 2 && !MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                failed = false;
                Short[][] jackParameters = getJackRunningParametersFromInstance(4);
                if (jackParameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
                    generateWriteRequest(26, 59, Constants.WRITE_RUNNING_JACK_4_PARAMETERS_REQUEST_SET_1_REGISTERS, jackParameters[0]);
                    generateWriteRequest(26, 60, Constants.WRITE_RUNNING_JACK_4_PARAMETERS_REQUEST_SET_2_REGISTERS, jackParameters[1]);
                    generateWriteRequest(26, 61, Constants.WRITE_RUNNING_JACK_4_PARAMETERS_REQUEST_SET_3_REGISTERS, jackParameters[2]);
                    nextRequest();
                }
            } else {
                setParametersWriteStatusToInstance(2);
            }
        }
    }

    /**
     * Handles the three jack 4 running-parameter write replies. Each known id publishes the reply
     * code and is counted. A failure clears the queue and publishes 4. Three counted replies
     * publish 5.
     */
    private void getWriteJack4RunningParametersResults(int responce, int status) {
        if (status == 4) {
            failed = true;
        }
        if (responce == 59) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (responce == 60) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (responce == 61) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }

        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 3) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    // dynamic jack parameters start

    // write jack 1 dynamic parameters
    public void writeJack1DynamicParameters() {
        // Writes the dynamic parameters of jack 1. In test mode it only calls the jack 1 dynamic
        // getter and returns. Otherwise a run-status read of request type 34 is queued, and two
        // writes of type 15 to set ids 57 and 58 follow from the run-status handler.
        if (Constants.TEST_DEBUG) {
            getJackDynamicParametersFromInstance(1);
            return;
        }

        responces = 0;
        failed = false;

        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published after connecting. A failed init leaves the previous value in
                        // the repository.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(34, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    // write jack 1 dynamic parameters: check run status response handler
    private void getCheckRunStatusWriteJack1DynamicParametersResults(int responce, int status, short[] values) {
        // Handles the run-status reply for the jack 1 dynamic write. If the read succeeded and the
        // machine is idle, rows 0 and 1 of the jack 1 dynamic array go as writes of type 15 to set
        // ids 57 and 58, and the first is sent at once. A null array records a local error. Other
        // cases publish write status 2.
        if (responce == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, values);
            if (status != 2 && !((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()).isRunning()) {
                failed = false;
                Short[][] jackParameters = getJackDynamicParametersFromInstance(1);
                if (jackParameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
                    generateWriteRequest(15, 57, Constants.WRITE_DYNAMIC_JACK_1_PARAMETERS_REQUEST_SET_1_REGISTERS, jackParameters[0]);
                    generateWriteRequest(15, 58, Constants.WRITE_DYNAMIC_JACK_1_PARAMETERS_REQUEST_SET_2_REGISTERS, jackParameters[1]);
                    nextRequest();
                }
            } else {
                setParametersWriteStatusToInstance(2);
            }
        }
    }

    /**
     * Handles the two jack 1 dynamic write replies. Ids 57 and 58 publish the reply code and are
     * counted. A failure clears the queue and publishes 4. Two counted replies publish 5.
     */
    private void getWriteJack1DynamicParametersResults(int responce, int status) {
        if (status == 4) {
            failed = true;
        }

        if (responce == 57) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (responce == 58) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }

        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 2) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    // write jack 2 dynamic parameters
    public void writeJack2DynamicParameters() {
        // Writes the dynamic parameters of jack 2. A run-status read of request type 35 comes
        // first, then two writes of type 16 to set ids 57 and 58. Test mode returns without
        // touching any state.
        if (Constants.TEST_DEBUG) {
            return;
        }

        responces = 0;
        failed = false;

        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published after connecting. The jack 2 dynamic handlers replace it
                        // later.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(35, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    // write jack 2 dynamic parameters: check run status response handler
    private void getCheckRunStatusWriteJack2DynamicParametersResults(int responce, int status, short[] values) {
        // Handles the run-status reply for the jack 2 dynamic write. Rows 0 and 1 of the jack 2
        // dynamic array are queued as writes of type 16 once the read succeeded and the machine is
        // idle. A null array records a local error, and other cases publish write status 2.
        if (responce == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, values);
            if (status != 2 && !((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()).isRunning()) {
                failed = false;
                Short[][] jackParameters = getJackDynamicParametersFromInstance(2);
                if (jackParameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
                    generateWriteRequest(16, 57, Constants.WRITE_DYNAMIC_JACK_2_PARAMETERS_REQUEST_SET_1_REGISTERS, jackParameters[0]);
                    generateWriteRequest(16, 58, Constants.WRITE_DYNAMIC_JACK_2_PARAMETERS_REQUEST_SET_2_REGISTERS, jackParameters[1]);
                    nextRequest();
                }
            } else {
                setParametersWriteStatusToInstance(2);
            }
        }
    }

    /**
     * Handles the two jack 2 dynamic write replies. The reply code is published and counted for
     * ids 57 and 58. A failure clears the queue and publishes 4. Two counted replies publish 5.
     */
    private void getWriteJack2DynamicParametersResults(int responce, int status) {
        if (status == 4) {
            failed = true;
        }

        if (responce == 57) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (responce == 58) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }

        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 2) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    // write jack 3 dynamic parameters
    public void writeJack3DynamicParameters() {
        // Writes the dynamic parameters of jack 3. A run-status read of request type 36 comes
        // first, then two writes of type 17 queued by the run-status handler.
        if (Constants.TEST_DEBUG) {
            return;
        }

        responces = 0;
        failed = false;

        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published after connecting, as with the other dynamic writes.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(36, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    // write jack 3 dynamic parameters: check run status response handler
    private void getCheckRunStatusWriteJack3DynamicParametersResults(int responce, int status, short[] values) {
        // Handles the run-status reply for the jack 3 dynamic write. Rows 0 and 1 of the jack 3
        // dynamic array are written to set ids 57 and 58 only when the read succeeded and the
        // machine is idle. Otherwise write status 2 is published, or a local error if the array is
        // null.
        if (responce == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, values);
            if (status != 2 && !((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()).isRunning()) {
                failed = false;
                Short[][] jackParameters = getJackDynamicParametersFromInstance(3);
                if (jackParameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
                    generateWriteRequest(17, 57, Constants.WRITE_DYNAMIC_JACK_3_PARAMETERS_REQUEST_SET_1_REGISTERS, jackParameters[0]);
                    generateWriteRequest(17, 58, Constants.WRITE_DYNAMIC_JACK_3_PARAMETERS_REQUEST_SET_2_REGISTERS, jackParameters[1]);
                    nextRequest();
                }
            } else {
                setParametersWriteStatusToInstance(2);
            }
        }
    }

    /**
     * Handles the two jack 3 dynamic write replies. Ids 57 and 58 publish the reply code and are
     * counted. A failure clears the queue and publishes 4. Two counted replies publish 5.
     */
    private void getWriteJack3DynamicParametersResults(int responce, int status) {
        if (status == 4) {
            failed = true;
        }

        if (responce == 57) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (responce == 58) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }

        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 2) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    // write jack 4 dynamic parameters
    public void writeJack4DynamicParameters() {
        // Writes the dynamic parameters of jack 4. A run-status read of request type 37 comes
        // first, then two writes of type 18 to set ids 57 and 58.
        if (Constants.TEST_DEBUG) {
            return;
        }

        responces = 0;
        failed = false;

        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries))
                .init(new OnRequestBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("MACHINE_MODBUS", "onSuccess " + s);
                        // Published after connecting. A later handler replaces it with 2, 4 or 5.
                        setParametersWriteStatusToInstance(6);
                        generateReadRequest(37, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("MACHINE_MODBUS", "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    // write jack 4 dynamic parameters: check run status response handler
    private void getCheckRunStatusWriteJack4DynamicParametersResults(int responce, int status, short[] values) {
        // Handles the run-status reply for the jack 4 dynamic write. If the read succeeded and the
        // machine is idle, rows 0 and 1 of the jack 4 dynamic array go as writes of type 18. A
        // null array records a local error. A failed read or a running machine publishes write
        // status 2.
        if (responce == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, values);
            if (status != 2 && !((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()).isRunning()) {
                failed = false;
                Short[][] jackParameters = getJackDynamicParametersFromInstance(4);
                if (jackParameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
                    generateWriteRequest(18, 57, Constants.WRITE_DYNAMIC_JACK_4_PARAMETERS_REQUEST_SET_1_REGISTERS, jackParameters[0]);
                    generateWriteRequest(18, 58, Constants.WRITE_DYNAMIC_JACK_4_PARAMETERS_REQUEST_SET_2_REGISTERS, jackParameters[1]);
                    nextRequest();
                }
            } else {
                setParametersWriteStatusToInstance(2);
            }
        }
    }

    /**
     * Handles the two jack 4 dynamic write replies. The reply code is published for ids 57 and 58
     * and counted. A failure clears the queue and publishes 4. The second counted reply publishes
     * 5.
     */
    private void getWriteJack4DynamicParametersResults(int responce, int status) {
        if (status == 4) {
            failed = true;
        }

        if (responce == 57) {
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (responce == 58) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }

        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 2) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    // dynamic jack parameters end

    public void generateReadRequest(int requestType, int requestSetId, int[][] requestSetRegisters) {
        // Queues a read without sending it. Slave 1 is fixed. requestType later picks the callback
        // in nextRequest, and requestSetId comes back as responseId so the handler can tell the
        // sets apart. writeValues stays null, which nextRequest's read path does not use.
        RequestObject requestObject = new RequestObject(requestType, 1, requestSetRegisters, requestSetId);
        enqueueRequest(requestObject);
    }

    public void generateWriteRequest(int requestType, int requestSetId, int[][] requestSetRegisters, Short[] writeValues) {
        // Queues a write of writeValues to the first address of requestSetRegisters on slave 1.
        // Nothing is sent until nextRequest reaches this entry. The array is stored by reference,
        // so changing it before the send changes what is written.
        RequestObject requestObject = new RequestObject(requestType, 1, requestSetRegisters, requestSetId, writeValues);
        enqueueRequest(requestObject);
    }

    private void enqueueRequest(RequestObject requestObject) {
        // Appends at the tail, so requests go out in the order they were generated.
        requestsQueue.add(requestObject);
    }

    /**
     * Takes the next queued request and sends it to the machine. Write requests report
     * 5 on success and 4 on failure; read requests report 1 with the data or 2 with null.
     */
    private void nextRequest() {
        // An empty queue ends the chain quietly. Handlers rely on this when they call nextRequest
        // after the last reply, as the real-time chain does.
        if (requestsQueue.size() == 0) {
            return;
        }

        // Removed before sending, so the queue never holds the request in flight. A handler that
        // clears the queue drops only requests not yet sent.
        final RequestObject request = requestsQueue.remove();

        // Request types for writes are tested first, each ending in return. A write sends all of
        // writeValues to consecutive registers from registersInfo[0][0]. ArrayUtils.toPrimitive
        // unboxes them and throws if any element is null.
        if (request.requestType == 9) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJobParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJobParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Type 65 carries the eight recipe writes. Each reply goes to
        // getWriteJobRecipeParametersResults with 5 on success or 4 on failure.
        if (request.requestType == 65) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJobRecipeParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJobRecipeParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Type 66 is the single empty-recipe write.
        if (request.requestType == 66) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteEmptyJobRecipeParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteEmptyJobRecipeParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Type 69 is the single enable-settings write, queued without a run-status check.
        if (request.requestType == 69) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteEnableProgramJobsParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteEnableProgramJobsParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Type 27 carries the seven initialisation writes queued after run-status type 42.
        if (request.requestType == 27) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteInitMachineParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteInitMachineParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Type 56 is the single backup-info write queued after run-status type 55.
        if (request.requestType == 56) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteBackupInfoParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteBackupInfoParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Types 11 to 14 are the config writes for jacks 1 to 4. They share set ids 54–56, so the
        // request type alone picks the jack's handler.
        if (request.requestType == 11) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack1ConfigParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack1ConfigParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        if (request.requestType == 12) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack2ConfigParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack2ConfigParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        if (request.requestType == 13) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack3ConfigParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack3ConfigParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        if (request.requestType == 14) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack4ConfigParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack4ConfigParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Types 19 to 22 are the setup writes for jacks 1 to 4, two writes each.
        if (request.requestType == 19) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack1SetupParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack1SetupParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        if (request.requestType == 20) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack2SetupParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack2SetupParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        if (request.requestType == 21) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack3SetupParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack3SetupParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        if (request.requestType == 22) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack4SetupParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack4SetupParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Types 15 to 18 are the dynamic writes for jacks 1 to 4, sharing set ids 57 and 58.
        if (request.requestType == 15) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack1DynamicParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack1DynamicParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        if (request.requestType == 16) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack2DynamicParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack2DynamicParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        if (request.requestType == 17) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack3DynamicParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack3DynamicParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        if (request.requestType == 18) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack4DynamicParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack4DynamicParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Types 23 to 26 are the running-parameter writes for jacks 1 to 4, sharing set ids 59 to
        // 61.
        if (request.requestType == 23) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack1RunningParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack1RunningParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        if (request.requestType == 24) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack2RunningParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack2RunningParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        if (request.requestType == 25) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack3RunningParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack3RunningParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        if (request.requestType == 26) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteJack4RunningParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteJack4RunningParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Type 29 is the recordings-count write. Its handler calls nextRequest whatever the
        // result.
        if (request.requestType == 29) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onSuccess " + s);
                    getWriteTotalReportsInMachineResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "writeRegisters onFailed " + s);
                    getWriteTotalReportsInMachineResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Type 45 carries the two date/time writes. The log text names readHoldingRegisters, but
        // this branch calls writeRegisters.
        if (request.requestType == 45) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", request.responseId + "readHoldingRegisters onSuccess " + s);
                    getWriteDateTimeMachineParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getWriteDateTimeMachineParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Type 47 carries the four general-parameter writes. The handler publishes each reply code
        // directly as the write status.
        if (request.requestType == 47) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", request.responseId + "readHoldingRegisters onSuccess " + s);
                    getWriteGeneralParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getWriteGeneralParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Type 62 carries the eight elongation writes, paced at 80 ms by their handler.
        if (request.requestType == 62) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", request.responseId + "readHoldingRegisters onSuccess " + s);
                    getWriteElongationParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getWriteElongationParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Type 49 is the single maintenance write to set 83.
        if (request.requestType == 49) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", request.responseId + "readHoldingRegisters onSuccess " + s);
                    getWriteMaintenanceParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getWriteMaintenanceParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }
        // Type 59 carries the 22 backup-data writes.
        if (request.requestType == 59) {
            ModbusReq.getInstance().writeRegisters(new OnRequestBack<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MACHINE_MODBUS", request.responseId + "readHoldingRegisters onSuccess " + s);
                    getWriteBackupDataParametersResults(request.responseId, 5);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getWriteBackupDataParametersResults(request.responseId, 4);
                }
            }, request.slaveId, request.registersInfo[0][0], ArrayUtils.toPrimitive(request.writeValues));
            return;
        }

        // Every remaining type is a read. This raw-typed callback is filled by the branch for its
        // type and passed to one shared readHoldingRegisters call, so each read branch only has to
        // pick its handler.
        OnRequestBack back = null;
        // Read callbacks pass status 1 with the reply data, or 2 with null. Handlers that store
        // data rely on the null arriving only with status 2.
        if (request.requestType == 1) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getMainParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getMainParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 2) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getGeneralParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getGeneralParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 60) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getElongationParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getElongationParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 68) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getEnableProgramJobsParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getEnableProgramJobsParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 54) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getBackupInfoParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getBackupInfoParametersResults(request.responseId, 2, null);
                }
            };
        }
        // This starts a second if chain rather than continuing the one above. Because each request
        // type matches at most one branch, the callback picked is the same either way.
        if (request.requestType == 57) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getBackupDataParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getBackupDataParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 3) {
            // Type 3 is the maintenance read. Types 4 to 7, next, are the full reads for jacks 1
            // to 4.
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getMaintenanceParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getMaintenanceParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 4) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getAllJack1ParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getAllJack1ParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 5) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getAllJack2ParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getAllJack2ParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 6) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getAllJack3ParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getAllJack3ParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 7) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getAllJack4ParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getAllJack4ParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 8) {
            // Types 8, 64, 10 and 28 are the job, recipe, real-time and password reads. Their
            // success logs add the responseId in front.
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getJobParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getJobParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 64) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getJobRecipeParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getJobRecipeParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 10) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getRealtimeParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getRealtimeParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 28) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    setPrivilegeLevelResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    setPrivilegeLevelResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 42) {
            // Types 42, 43, 30–33, 50–53, 38–41, 34–37, 44, 46, 61, 48, 55 and 58 are run-status
            // reads. Each one is bound to the write operation that queued it, so the same set id
            // 74 reaches the right gate.
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteInitMachineParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteInitMachineParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 43) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJobParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJobParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 30) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack1ConfigParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack1ConfigParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 31) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack2ConfigParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack2ConfigParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 32) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack3ConfigParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack3ConfigParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 33) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack4ConfigParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack4ConfigParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 50) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack1SetupParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack1SetupParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 51) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack2SetupParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack2SetupParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 52) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack3SetupParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack3SetupParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 53) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack4SetupParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack4SetupParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 38) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack1RunningParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack1RunningParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 39) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack2RunningParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack2RunningParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 40) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack3RunningParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack3RunningParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 41) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack4RunningParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack4RunningParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 34) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack1DynamicParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack1DynamicParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 35) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack2DynamicParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack2DynamicParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 36) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack3DynamicParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack3DynamicParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 37) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteJack4DynamicParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteJack4DynamicParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 44) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteDateTimeMachineParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteDateTimeMachineParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 46) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteGeneralParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteGeneralParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 61) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteElongationParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteElongationParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 48) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteMaintenanceParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteMaintenanceParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 55) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteBackupInfoParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteBackupInfoParametersResults(request.responseId, 2, null);
                }
            };
        } else if (request.requestType == 58) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    Log.e("MACHINE_MODBUS",
                            request.responseId + "readHoldingRegisters onSuccess " + Arrays.toString(data));
                    getCheckRunStatusWriteBackupDataParametersResults(request.responseId, 1, data);
                }

                @Override
                public void onFailed(String s) {
                    Log.e("MACHINE_MODBUS", "readHoldingRegisters onFailed " + s);
                    getCheckRunStatusWriteBackupDataParametersResults(request.responseId, 2, null);
                }
            };
        }
        // Reads as many registers as the table's rows add up to, starting at the first row's
        // address. The table's rows must describe consecutive registers, because
        // setParametersToInstance splits the reply back into rows in the same order.
        ModbusReq.getInstance()
                .readHoldingRegisters(back, request.slaveId, request.registersInfo[0][0], request.getRegistersLength());
    }

    /**
     * Clears earlier backup blob data in the repository's live ParametersInfo. It is skipped when
     * there is no live value, so getBackupDataParameters can be called before any ParametersInfo
     * exists.
     */
    private void initializeBackupDataInstance() {

        if(MachineParametersRepository.getInstance().getLiveData().getValue() != null) {

            MachineParametersRepository.getInstance().getLiveData().getValue().clearBlobBackupData();

        }

    }

    /**
     * Stores a read reply in the repository and publishes it. On status 1 the reply is split row
     * by row: each row takes registersInfo[i][1] words from the running offset and is passed to
     * setParameterByRegister with that row. For example, with rows holding counts 2 and 3 and a
     * five-word reply, row 0 gets words 0–1 and row 1 gets words 2–4. The status is then stored
     * and updateLiveData notifies observers, whether the read succeeded or not.
     */
    private void setParametersToInstance(int status, int[][] registersInfo , short shortValues[]) {

        // Any status other than 1 skips the slicing, so a null shortValues from a failed read is
        // never indexed.
        if(status == 1) {
            int index = 0;
            for (int i = 0; i < registersInfo.length; i++) {

                // copyOfRange pads with zeros if the reply is shorter than the rows require, and
                // throws if the offset passes the reply's length. The reply length must match the
                // summed row counts.
                short slicedShortValues[] = Arrays.copyOfRange(shortValues, index, registersInfo[i][1] + index);
                MachineParametersRepository.getInstance().getLiveData().getValue()
                        .setParameterByRegister(registersInfo[i], slicedShortValues);
                index = index + registersInfo[i][1];

            }
        }
        // Set on every call, so a failed read shows status 2 on the shared ParametersInfo until
        // the next reply overwrites it.
        MachineParametersRepository.getInstance().getLiveData().getValue().setStatus(status);

        MachineParametersRepository.getInstance().updateLiveData();
    }

    private void setParametersWriteStatusToInstance( int status){

        // Updates only the write status, then publishes the change through the repository so
        // observers see each step of a write sequence: 6 while running, and 5, 4 or 2 at the end.
        MachineParametersRepository.getInstance().getLiveData().getValue().setWriteStatus(status);
        MachineParametersRepository.getInstance().updateLiveData();

    }

    private void setParametersRequestCompletedToInstance( boolean status){

        // Publishes the flag that read operations lower before queueing and raise once their
        // expected reply count is reached.
        MachineParametersRepository.getInstance().getLiveData().getValue().setRequestCompleted(status);
        MachineParametersRepository.getInstance().updateLiveData();

    }

    /**
     * Returns the Initialization Parameters Short Array of the MachineParametersRepository Instance
     * @return Initialization Short Array
     */
    private Short[][] getInitParametersFromInstance() {

        // A null live value returns null, which the callers report as not initialized. Otherwise
        // the array comes straight from the repository's ParametersInfo, so its row count must
        // cover every index the caller writes.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return MachineParametersRepository.getInstance().getLiveData().getValue().getInitParametersShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the DateTime Parameters Short Array of the MachineParametersRepository Instance
     * @return DateTime Short Array
     */
    private Short[][] getDateTimeParametersFromInstance() {

        // Returns null when the repository has no live value. The date/time handler indexes rows 0
        // and 1 of the result.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return MachineParametersRepository.getInstance().getLiveData().getValue().getDateTimeParametersShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the Job Parameters Short Array of the MachineParametersRepository Instance
     * @return Job Short Array
     */
    private Short[][] getJobParametersFromInstance() {

        // Returns null without a live value. The job write handler indexes rows 0, 1 and 3.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return MachineParametersRepository.getInstance().getLiveData().getValue().getJobParametersShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the JobRecipe Parameters Short Array of the MachineParametersRepository Instance
     * @return JobRecipe Short Array
     */
    private Short[][] getJobRecipeParametersFromInstance() {

        // Returns null without a live value. writeJobRecipeParameters indexes rows 0 and 2 to 8.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return MachineParametersRepository.getInstance().getLiveData().getValue().getJobRecipeParametersShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the EmptyJobRecipe Parameters Short Array of the MachineParametersRepository Instance
     * @return EmptyJobRecipe Short Array
     */
    private Short[][] getEmptyJobRecipeParametersFromInstance() {

        // Returns null without a live value. Only row 0 is used, for the single empty-recipe
        // write.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return MachineParametersRepository.getInstance().getLiveData().getValue().getEmptyRecipeShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the Enable Program Recipe Short Array of the MachineParametersRepository Instance
     * @return Enable Program Recipe Short Array
     */
    private Short[][] getWriteEnableProgramJobsParametersFromInstance() {

        // Returns null without a live value. writeEnableProgramJobsParameters sends only row 0.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return MachineParametersRepository.getInstance().getLiveData().getValue().getEnableProgramRecipeShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the General Parameters Short Array of the MachineParametersRepository Instance
     * @return General Short Array
     */
    private Short[][] getGeneralParametersFromInstance() {

        // Returns null without a live value. The general write handler indexes rows 0 to 3.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return MachineParametersRepository.getInstance().getLiveData().getValue().getGeneralParametersShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the Elongation Parameters Short Array of the MachineParametersRepository Instance
     * @return Elongation Short Array
     */
    private Short[][] getElongationParametersFromInstance() {

        // Returns null without a live value. The elongation write handler indexes rows 0 to 7.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return MachineParametersRepository.getInstance().getLiveData().getValue().getElongationParametersShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the Backup Info Parameters Short Array of the MachineParametersRepository Instance
     * @return Backup Info Short Array
     */
    private Short[][] getBackupInfoParametersFromInstance() {

        // Returns null without a live value. Only row 0 is written, to set id 144.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return MachineParametersRepository.getInstance().getLiveData().getValue().getBackupInfoShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the Backup Data Parameters Short Array of the MachineParametersRepository Instance
     * @return Backup Data Short Array
     */
    private Short[][] getBackupDataParametersFromInstance() {

        // Returns null without a live value. The backup-data write handler indexes rows 0 to 21.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return MachineParametersRepository.getInstance().getLiveData().getValue().getBackupDataShortArray();
        }else{
            return null;
        }
    }

    /**
     * Returns the Maintenance Parameters Short Array of the MachineParametersRepository Instance
     * @return Maintenance Short Array
     */
    private Short[][] getMaintenanceParametersFromInstance() {

        // Returns null without a live value. The maintenance write handler sends only row 1.
        // writeMaintenanceParameters and writeGeneralParameters also call getters in test mode
        // without using the result.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {
            return MachineParametersRepository.getInstance().getLiveData().getValue().getMaintenanceParametersShortArray();
        }else{
            return null;
        }
    }

    /**
     * Builds the one-word payload for the recordings-count write from JobListRepository's online
     * count. Only row 0 is filled, with the count cast to short. That cast keeps the low 16 bits,
     * so a count of 40000 would be sent as -25536. The count's LiveData must already hold a value,
     * because unboxing a null Integer throws.
     */
    private Short[][] getTotalRecordingsCountFromInstance() {

        int recordingsCount = (Integer)JobListRepository.getInstance(null).getJobListFilesOnlineCount().getValue();

        Short shortValues[][] = new Short[4][];
        shortValues[0] = new Short[]{(short)recordingsCount};

        return shortValues;

    }

    /**
     * Returns the Jack Configuration Parameters Short Array of the MachineParametersRepository Instance
     * @return Jack Configuration Short Array
     */
    private Short[][] getJackConfigParametersFromInstance(int slaveId) {

        // Returns null without a live value, and also for any slaveId other than 1 to 4. Here
        // slaveId selects the jack whose config array is returned; it is not the Modbus slave,
        // which is always 1.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {

            // Each case reads a different jack object from the same live ParametersInfo, so the
            // array comes from that jack's own stored values.
            switch (slaveId) {
                case 1:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack1().getJackConfigParametersShortArray();
                case 2:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack2().getJackConfigParametersShortArray();
                case 3:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack3().getJackConfigParametersShortArray();
                case 4:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack4().getJackConfigParametersShortArray();
            }

        }
        return null;
    }

    /**
     * Returns the Jack Dynamic Parameters Short Array of the MachineParametersRepository Instance
     * @return Jack Dynamic Short Array
     */
    private Short[][] getJackDynamicParametersFromInstance(int slaveId) {

        // Returns null without a live value or for a jack number outside 1 to 4. The dynamic write
        // handlers index rows 0 and 1.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {

            switch (slaveId) {
                case 1:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack1().getJackDynamicParametersShortArray();
                case 2:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack2().getJackDynamicParametersShortArray();
                case 3:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack3().getJackDynamicParametersShortArray();
                case 4:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack4().getJackDynamicParametersShortArray();
            }
        }
        return null;
    }

    /**
     * Returns the Jack Running Parameters Short Array of the MachineParametersRepository Instance
     * @return Jack Running Short Array
     */
    private Short[][] getJackRunningParametersFromInstance(int slaveId) {

        // Returns null without a live value or for a jack number outside 1 to 4. The
        // running-parameter handlers index rows 0 to 2.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {

            switch (slaveId) {
                case 1:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack1().getJackRunningParametersShortArray();
                case 2:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack2().getJackRunningParametersShortArray();
                case 3:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack3().getJackRunningParametersShortArray();
                case 4:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack4().getJackRunningParametersShortArray();
            }
        }
        return null;
    }

    /**
     * Returns the Jack Setup Parameters Short Array of the MachineParametersRepository Instance
     * @return Jack Setup Short Array
     */
    private Short[][] getJackSetupParametersFromInstance(int slaveId) {

        // Returns null without a live value or for a jack number outside 1 to 4. The setup
        // handlers index rows 0 and 1.
        if(((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()) != null) {

            switch (slaveId) {
                case 1:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack1().getJackSetupParametersShortArray();
                case 2:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack2().getJackSetupParametersShortArray();
                case 3:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack3().getJackSetupParametersShortArray();
                case 4:
                    return MachineParametersRepository.getInstance().getLiveData().getValue().getJack4().getJackSetupParametersShortArray();
            }
        }
        return null;
    }

    /**
     * RequestObject class for Modbus queries
     */
    private class RequestObject {

        /**
         * Selects the callback branch in nextRequest. The same number is never used for both a
         * read and a write.
         */
        private int requestType;
        /**
         * Modbus unit id put in the frame. Both generate methods set it to 1.
         */
        private int slaveId;
        /**
         * Rows of {start address, word count}. The start of row 0 is the address used for both
         * reads and writes, and the counts add up to the read length.
         */
        private int[][] registersInfo;
        /**
         * The set id given to the generate methods. It is passed back to the result handler so
         * that replies sharing a request type can be told apart.
         */
        private int responseId;
        /**
         * Words for a write, boxed. Left null for reads.
         */
        private Short[] writeValues;

        /**
         * Wraps a single {start, count} row in a one-row table, so the code that reads
         * registersInfo works the same for one row as for many.
         */
        public RequestObject(int requestType, int slaveId, int[] registerInfo, int responseId) {

            this.requestType = requestType;
            this.slaveId = slaveId;
            this.registersInfo = new int[][]{registerInfo};
            this.responseId = responseId;

        }

        /**
         * Read form: the table is stored by reference and writeValues stays null.
         */
        public RequestObject(int requestType, int slaveId, int[][] registersInfo, int responseId) {

            this.requestType = requestType;
            this.slaveId = slaveId;
            this.registersInfo = registersInfo;
            this.responseId = responseId;

        }

        /**
         * Write form used by generateWriteRequest. The values go to consecutive registers from the
         * first row's start address.
         */
        public RequestObject(int requestType, int slaveId, int[][] registersInfo,int responseId, Short[] writeValues) {

            this.requestType = requestType;
            this.slaveId = slaveId;
            this.registersInfo = registersInfo;
            this.responseId = responseId;
            this.writeValues = writeValues;

        }

        /**
         * Sums the word count of every row. For example, rows {a, 2} and {b, 3} give 5, so one
         * read fetches both rows, which setParametersToInstance then splits back apart.
         */
        private int getRegistersLength(){
            int length = 0;
            for(int i = 0 ; i < registersInfo.length ; i++){
                length = length + registersInfo[i][1];
            }
            return length;
        }

    }
}
