package cloud.jallefen.contecprestressingcontrol.modbus;

import android.util.Log;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;

import com.zgkxzx.modbus4And.requset.ModbusParam;
import com.zgkxzx.modbus4And.requset.ModbusReq;
import com.zgkxzx.modbus4And.requset.OnRequestBack;
import java.util.LinkedList;

/**
 * Drives Modbus TCP reads and writes against the machine at host, one request at a time. Each
 * result handler counts its answer, pauses 50 ms and calls nextRequest() until the expected number
 * of answers is reached.
 */
public class MachineModbus {

    private ParametersInfo parametersInfo;
    private LinkedList<RequestObject> requestsQueue;

    private String host;
    private boolean keepAlive;
    private int timeout;
    private int retries;

    /**
     * Shared by every operation and reset when one starts, so they only reflect the most recent
     * operation. failed stays true until the next write operation resets it.
     */
    int responces;
    boolean failed;

    /**
     * Reads the 14 jack-3 parameter sets. Nothing is sent and no state changes while
     * Constants.TEST_DEBUG is set.
     */
    public void getAllJack3Parameters() {
        if (Constants.TEST_DEBUG) return;
        responces = 0;
        failed = false;
        // The connection always uses port 502 with plain Modbus TCP framing. Timeout, retries and
        // keep-alive come from the instance fields.
        ModbusReq.getInstance().setParam(new ModbusParam()
                .setHost(host).setPort(502).setEncapsulated(false)
                .setKeepAlive(keepAlive).setTimeout(timeout).setRetries(retries)).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("MACHINE_MODBUS", "onSuccess " + s);
                // Clears the completed flag before any read is queued, so a reader does not see
                // the previous run as complete.
                setParametersRequestCompletedToInstance(false);
                // The first argument, 6, is the same for all 14 reads, and the jack-3 result
                // handler branches on the second. Sets 12 to 14 use 128, 141 and 207 rather than
                // continuing the 29–39 run.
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
                // Only this first request is started here. Every later one is started from the
                // result handler.
                nextRequest();
            }

            @Override
            public void onFailed(String msg) {
                Log.e("MACHINE_MODBUS", "onFailed " + msg);
                // On connection failure no request is queued. The method returns with status 2 and
                // the library's message as the error.
                parametersInfo.setStatus(2);
                parametersInfo.setError(msg);
            }
        });
    }

    /**
     * Maps each answered register back to its parameter set. Every recognised register counts as
     * one answer whatever responseStatus is, so a failed read still moves the batch toward
     * completion. An unrecognised register is not counted, but the next request is still sent.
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
        // 14 matches the number of reads queued above. With a 50 ms pause after each of the first
        // 13 answers, a full batch spends at least 650 ms sleeping.
        if (responces >= 14) {
            setParametersRequestCompletedToInstance(true);
        } else {
            // An interrupted sleep is ignored and the next request goes out at once.
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }


    /**
     * Same sequence as the jack-3 read but tagged 7, with sets 12 to 14 at 129, 142 and 208.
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
     * Registers 129, 142 and 208 are the only ones that differ from the jack-3 handler, so the two
     * must be kept in step with their request lists.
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
     * Writes jack 1's configuration, but only after a run-status read shows the machine is not
     * running. In TEST_DEBUG mode the configuration is only fetched from the instance, its result
     * is discarded, and nothing is sent.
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
                // Write status 6 is set before the run-status read so it is in place while that
                // check is pending.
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
     * Handles the run-status answer (register 74) for the jack-1 write. If the read failed (status
     * 2) or the repository reports the machine running, write status becomes 2 and nothing is
     * written.
     */
    private void getCheckRunStatusWriteJack1ConfigParametersResults(int registerResponse, int responseStatus, short[] data) {
        if (registerResponse == 74) { // run status
            setParametersToInstance(responseStatus, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            if (responseStatus == 2 || MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                // Cleared again so a leftover value cannot abort the writes queued below.
                failed = false;


                Short[][] shorts = getJackConfigParametersFromInstance(1);
                // With no configuration available, status 2, write status 3 and an error are set,
                // and no write is queued.
                if (shorts == null) {
                    Log.e("MACHINE_MODBUS", "jack parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("jack parameters not initialized ");
                } else {
                    // Each shorts index is the set number minus one. For example, set 13 takes
                    // shorts[12].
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
                    // Queued in the order shown, so register 120 (set 13) goes before 92 (set 12)
                    // and 91 (set 11).
                    generateWriteRequest(11, 120, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_13_REGISTERS, shorts[12]);
                    generateWriteRequest(11, 92, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_12_REGISTERS, shorts[11]);
                    generateWriteRequest(11, 91, Constants.WRITE_CONFIG_JACK_1_PARAMETERS_REQUEST_SET_11_REGISTERS, shorts[10]);
                    nextRequest();
                }
            }
        }
    }

    /**
     * Every recognised answer overwrites the write status with its own responseStatus. Any answer
     * with status 4 aborts the whole batch.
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
        // Clearing requestsQueue drops the writes not yet sent. Write status 4 replaces whatever
        // status the last answer set.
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
     * Starts the jack-2 write the same way, with the run-status read tagged 31 instead of 30.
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
}
