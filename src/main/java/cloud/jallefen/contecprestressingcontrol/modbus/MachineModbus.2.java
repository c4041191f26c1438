package cloud.jallefen.contecprestressingcontrol.modbus;

import android.util.Log;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.Utility;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.MachineAuthenticationRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;

import com.zgkxzx.modbus4And.requset.ModbusParam;
import com.zgkxzx.modbus4And.requset.ModbusReq;
import com.zgkxzx.modbus4And.requset.OnRequestBack;
import java.util.LinkedList;

public class MachineModbus {

    private String host;
    private boolean keepAlive;
    private int timeout;
    private int retries;
    private ParametersInfo parametersInfo;
    /**
     * Failure paths clear this queue so the rest of a flow is never sent.
     */
    private LinkedList<RequestObject> requestsQueue;

    /**
     * Both are shared by every flow and reset when a flow starts, so two flows running at once
     * would mix their counts and failure flag.
     */
    int responces;
    boolean failed;

    /**
     * Connects, reads the run status, then writes 22 backup register sets. Reported status: 6
     * while in progress, 2 if the connection, the run-status read or the data lookup fails, or the
     * machine is running, 4 if a write fails, 5 once all 22 are answered.
     */
    public void writeBackupDataParameters() {
        responces = 0;
        failed = false;
        // Each flow re-initialises the shared ModbusReq instance with this object's settings. Port
        // 502 is the standard Modbus TCP port.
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
                setParametersWriteStatusToInstance(2);
            }
        });

    }

    private void getCheckRunStatusWriteBackupDataParametersResults(int response, int status, short data[]) {
        // Any answer other than 74 is ignored, so nothing is queued and the flow stops.
        if (response == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            // This local hides the parametersInfo field, so the running check uses the repository
            // value, not the field.
            ParametersInfo parametersInfo = MachineParametersRepository.getInstance().getLiveData().getValue();
            // Status 2 means the run-status read failed. Either that or a running machine aborts
            // with status 2 before any write is queued.
            if (status == 2 || parametersInfo.isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                failed = false;
                Short[][] writeData = getBackupDataParametersFromInstance();

                if (writeData == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    setParametersWriteStatusToInstance(2);
                    return;
                } else {
                    setParametersWriteStatusToInstance(6);
                    // Each second argument must also be listed in
                    // getWriteBackupDataParametersResults, or its answer is never counted and the
                    // flow never reaches 22. writeData needs at least 22 rows, used as indices 0
                    // to 21 in this fixed order.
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
                    // If the sleep is interrupted, nextRequest is skipped with it and the queued
                    // writes stay unsent.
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
     * Every answer matching one of the 22 write ids adds one to the count, and completion depends
     * on the count alone, so a repeated id counts twice. Status 4 sets failed, which stays set
     * until the next flow resets it; after that the queue is dropped and no further write goes
     * out.
     */
    private void getWriteBackupDataParametersResults(int response, int status) {
        if (status == 4) {
            failed = true;
        }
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
        if (this.failed) {
            // Clearing the queue stops the remaining writes. Writes already answered stay written.
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else {
            // all 22 backup write requests answered
            if (responces == 22) {
                Log.d("MACHINE_MODBUS","Write All Backup.");
                setParametersWriteStatusToInstance(5);
            } else {
                // Fewer than 22 answers so far: wait 50 ms and send the next queued write. Unlike
                // the first send, an interrupted sleep is swallowed and the request still goes
                // out.
                try {
                    Thread.sleep(50L);
                } catch (Exception e) {
                }
                nextRequest();
            }
        }
    }


    /**
     * Reads the level 2 and level 3 passwords, ids 69 and 70; the resulting level is decided in
     * setPrivilegeLevelResults.
     */
    public void setPrivilegeLevelRequest() {

        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam().setHost(host)
                .setPort(502).setEncapsulated(false).setKeepAlive(keepAlive).setTimeout(timeout).setRetries(retries)).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("MACHINE_MODBUS", "onSuccess " + s);
                generateReadRequest(28, 69, Constants.REGISTER_PRIV_2_PW_REQUEST_REGISTERS);
                generateReadRequest(28, 70, Constants.REGISTER_PRIV_3_PW_REQUEST_REGISTERS);
                nextRequest();
            }
            @Override
            public void onFailed(String msg) {
                Log.e("MACHINE_MODBUS", "onFailed " + msg);
                // Status 2 takes the offline branch, which never reads data, so passing null here
                // is allowed.
                setPrivilegeLevelResults(0, 2, null);
            }
        });
    }

    private void setPrivilegeLevelResults(int response, int status, short data[]) {
        // A failed read falls back to the offline privilege and ends the flow without sending
        // another request.
        if (status == 2) {
            MachineAuthenticationRepository.getInstance().setOfflinePrivilege();
        }
        else {
            // Only reached on a non-failed read, so data is expected here. The registers are
            // compared as a string by the repository.
            String dataStr = Utility.shortDatatoLong(data).toString();
            // A matching password returns at once, and any read still queued is not sent from
            // here, so the first level that matches wins. Reads are queued as 69 then 70, so level
            // 2 is tried before level 3.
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
            try { Thread.sleep(50L); } catch (Exception e) { }
            nextRequest();
        }
    }

    /**
     * Same flow as the backup write, with seven init register sets; it completes after seven
     * answers.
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
                setParametersWriteStatusToInstance(2);
            }
        });

    }

    private void getCheckRunStatusWriteInitMachineParametersResults(int response, int status, short data[]) {
        if (response == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            ParametersInfo parametersInfo = MachineParametersRepository.getInstance().getLiveData().getValue();
            if (status == 2 || parametersInfo.isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                failed = false;
                Short[][] writeData = getInitParametersFromInstance();
                if (writeData == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    setParametersWriteStatusToInstance(2);
                    return;
                } else {
                    setParametersWriteStatusToInstance(6);
                    // Ids 63 to 66, 71, 72 and 76 must match getWriteInitMachineParametersResults.
                    // writeData needs at least seven rows.
                    generateWriteRequest(27, 63, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_1_REGISTERS, writeData[0]);
                    generateWriteRequest(27, 64, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_2_REGISTERS, writeData[1]);
                    generateWriteRequest(27, 65, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_3_REGISTERS, writeData[2]);
                    generateWriteRequest(27, 66, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_4_REGISTERS, writeData[3]);
                    generateWriteRequest(27, 71, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_5_REGISTERS, writeData[4]);
                    generateWriteRequest(27, 72, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_6_REGISTERS, writeData[5]);
                    generateWriteRequest(27, 76, Constants.WRITE_INIT_PARAMETERS_REQUEST_SET_7_REGISTERS, writeData[6]);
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
            // Seven is the number of writes queued in
            // getCheckRunStatusWriteInitMachineParametersResults; change both together.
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
     * Same flow as the backup write, with two date-time register sets.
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
                setParametersWriteStatusToInstance(2);
            }
        });

    }

    private void getCheckRunStatusWriteDateTimeMachineParametersResults(int response, int status, short data[]) {
        if (response == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            ParametersInfo parametersInfo = MachineParametersRepository.getInstance().getLiveData().getValue();
            if (status == 2 || parametersInfo.isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                failed = false;
                Short[][] writeData = getDateTimeParametersFromInstance();

                if (writeData == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    setParametersWriteStatusToInstance(2);
                    return;
                } else {
                    setParametersWriteStatusToInstance(6);
                    // Ids 78 and 79 must match getWriteDateTimeMachineParametersResults. writeData
                    // needs at least two rows.
                    generateWriteRequest(45, 78, Constants.WRITE_DATETIME_PARAMETERS_REQUEST_SET_1_REGISTERS, writeData[0]);
                    generateWriteRequest(45, 79, Constants.WRITE_DATETIME_PARAMETERS_REQUEST_SET_2_REGISTERS, writeData[1]);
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
            // Two equals the writes queued for ids 78 and 79.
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
     * Reads four general parameter sets. With TEST_DEBUG set it returns before touching
     * parametersInfo or the connection.
     */
    public void getGeneralParameters() {
        if (Constants.TEST_DEBUG) {
            return;
        }
        // A fresh object on each call, so values from an earlier read are dropped. onFailed
        // records its status and error on this object.
        parametersInfo = new ParametersInfo();
        responces = 0;
        failed = false;
        ModbusReq.getInstance().setParam(new ModbusParam().setHost(host)
                .setPort(502).setEncapsulated(false).setKeepAlive(keepAlive).setTimeout(timeout).setRetries(retries)).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("MACHINE_MODBUS", "onSuccess " + s);
                // Marked incomplete before the four reads are queued.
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
                parametersInfo.setStatus(2);
                parametersInfo.setError(msg);
            }
        });
    }
}
