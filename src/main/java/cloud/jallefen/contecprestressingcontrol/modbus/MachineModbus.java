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

/**
 * Drives Modbus TCP reads and writes through the ModbusReq obtained from getInstance(). Each
 * operation resets the counters, opens the connection, queues its requests and then advances one
 * request per result.
 */
public class MachineModbus {

    private final static String TAG = "MACHINE_MODBUS";

    private String host;
    private int port;
    private boolean keepAlive;
    private int timeout;
    private int retries;

    private LinkedList<RequestObject> requestsQueue;
    /**
     * Counts results that matched an expected start address in the current batch. Every operation
     * resets it to 0, and completion is judged against the number of requests queued.
     */
    int responces;
    /**
     * Only the write path sets this, when a write result has status 4. Once set, the remaining
     * queue is dropped.
     */
    boolean failed;
    private ParametersInfo parametersInfo;

    /**
     * Defaults: no keep-alive, timeout 1000 and 3 retries.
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

        requestsQueue = new LinkedList<>();
    }

    /**
     * Every call in this class uses ModbusReq.getInstance(), so destroying it affects every
     * MachineModbus object.
     */
    public void destroyInstance() {
        ModbusReq.getInstance().destory();
    }

    public void initInstance() {
        final ModbusParam modbusParam = new ModbusParam()
                .setHost(host)
                .setPort(port)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries);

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
     * The result is only logged. Nothing is stored in parametersInfo and no further request is
     * issued.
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
     * Passing true destroys the ModbusReq instance before it is set up again for this read.
     */
    public void getMainParameters(boolean destroyInstance) {
        parametersInfo = new ParametersInfo();
        responces = 0;
        failed = false;

        // parametersInfo and the counters are reset before this return, so callers see a fresh,
        // empty ParametersInfo and no request is sent.
        if (Constants.TEST_DEBUG) {
            return;
        }

        if (destroyInstance) {
            ModbusReq.getInstance().destory();
        }

        // This read sets retries to 0, while the backup reads and the write pass the configured
        // retries.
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
                        generateReadRequest(1, 3, Constants.MAIN_PARAMETERS_REQUEST_SET_2_REGISTERS);
                        generateReadRequest(1, 67, Constants.MAIN_PARAMETERS_REQUEST_SET_4_REGISTERS);
                        generateReadRequest(1, 77, Constants.MAIN_PARAMETERS_REQUEST_SET_5_REGISTERS);
                        generateReadRequest(1, 183, Constants.MAIN_PARAMETERS_REQUEST_SET_6_REGISTERS);
                        generateReadRequest(1, 191, Constants.MAIN_PARAMETERS_REQUEST_SET_7_REGISTERS);
                        generateReadRequest(1, 211, Constants.MAIN_PARAMETERS_REQUEST_SET_8_REGISTERS);
                        generateReadRequest(1, 235, Constants.MAIN_PARAMETERS_REQUEST_SET_9_REGISTERS);

                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e(TAG, "onFailed " + msg);
                        // If init fails, no request is queued, so the status and message set here
                        // are the only result of the call.
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Results are routed by their start address, so these values must match the start addresses
     * queued in getMainParameters. A result at any other address is not counted but still advances
     * the chain.
     */
    private void getMainParametersResults(int address, int status, short[] readResult) {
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
        // Status 2 stops the chain: no further request is sent and the rest of the queue stays
        // unsent.
        if (status != 2) {
            try {
                // An interrupted sleep is ignored and the chain still advances.
                Thread.sleep(50);
            } catch (Exception e) {

            }
            nextRequest();
        }
    }

    public void getBackupInfoParameters() {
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

                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e(TAG, "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

    /**
     * Only a result at start address 143 is counted. Any other address still advances the chain
     * unless its status is 2.
     */
    private void getBackupInfoParametersResults(int address, int status, short[] readResult) {
        if (address == 143) {
            setParametersToInstance(status, Constants.GET_BACKUPRESTORE_INFO_REQUEST_SET_1_REGISTERS, readResult);
            responces++;
        }
        if (status != 2) {
            try {
                Thread.sleep(50);
            } catch (Exception e) {

            }
            nextRequest();
        }
    }

    /**
     * The backup data instance is initialized before the connection is opened, so results from
     * this batch are written into a fresh structure.
     */
    public void getBackupDataParameters() {
        parametersInfo = new ParametersInfo();
        initializeBackupDataInstance();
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
                        // Completion is cleared before any request is queued. It is set again only
                        // when all 22 results have been counted.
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


                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e(TAG, "onFailed " + msg);
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(msg);
                    }
                });
    }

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
        Log.d(TAG, "Read Backup, " + responces);
        // 22 is the number of read requests queued in getBackupDataParameters, at start addresses
        // 145 and 147 to 164 plus 186, 188 and 202. If any of them is missing or unmatched,
        // completion is never set.
        if (responces == 22) {
            Log.d(TAG, "Read All Backup.");
            setParametersRequestCompletedToInstance(true);
        }
        if (status != 2) {
            try {
                Thread.sleep(50);
            } catch (Exception e) {

            }
            nextRequest();
        }
    }

    /**
     * A write happens in two steps. First, slave 55 is read at address 74. Then, inside that
     * result handler, the write to slave 56 at address 144 is queued.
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
                        // failed is cleared again here because a previous write may have left it
                        // set.
                        failed = false;
                        setParametersWriteStatusToInstance(6);
                        // generate requests then start
                        generateReadRequest(55, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e(TAG, "onFailed " + msg);
                        setParametersWriteStatusToInstance(2);
                    }
                });
    }

    /**
     * The write is sent only if the run-status read succeeded and the machine is not running.
     * Otherwise the write status becomes 2 and nothing is written.
     */
    private void getCheckRunStatusWriteBackupInfoParametersResults(int address, int status, short[] readResult) {
        if (address == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, readResult);

            if (status != 2) {

                if (MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                    setParametersWriteStatusToInstance(2);
                } else {
                    failed = false;

                    // A null value means no backup info has been read into the instance yet, so
                    // there is nothing to write.
                    Short[][] backupInfoValues = getBackupInfoParametersFromInstance();
                    if (backupInfoValues == null) {
                        Log.e(TAG, "job parameters not initialized ");
                        setParametersWriteStatusToInstance(2);
                    } else {
                        setParametersWriteStatusToInstance(6);
                        // generate requests then start
                        generateWriteRequest(56, 144, Constants.WRITE_BACKUPRESTORE_INFO_REQUEST_SET_1_REGISTERS, backupInfoValues[0]);
                        // If the sleep is interrupted, the exception is logged and nextRequest is
                        // not called, so the write is not sent.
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
     * The write result must come back with start address 144 to be counted. One counted response
     * completes the write, because only one write is queued.
     */
    private void getWriteBackupInfoParametersResults(int address, int status) {

        // Status 4 marks the whole write as failed. failed then stays set until the next write
        // operation resets it.
        if (status == 4) {
            failed = true;
        }

        if (address == 144) {
            setParametersWriteStatusToInstance(6);
            responces++;
        }

        if (failed) {
            // The pending requests are discarded so that nothing further runs after a failed
            // write.
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);

        } else if (responces == 1) {
            // 1 is the number of write requests queued, so reaching it means the write finished.
            // Any other count with no failure sends the next queued request.
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception ex) {

            }
            nextRequest();
        }
    }

}
