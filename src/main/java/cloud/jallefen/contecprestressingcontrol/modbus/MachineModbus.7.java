package cloud.jallefen.contecprestressingcontrol.modbus;

import android.util.Log;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;

import com.zgkxzx.modbus4And.requset.ModbusParam;
import com.zgkxzx.modbus4And.requset.ModbusReq;
import com.zgkxzx.modbus4And.requset.OnRequestBack;
import java.util.LinkedList;

public class MachineModbus {
    private String host;
    private int timeout;
    private boolean keepAlive;
    private int retries;
    private LinkedList<RequestObject> requestsQueue;

    private ParametersInfo parametersInfo;
    /**
     * failed and responces are reset when a sequence starts and are read by every write-result
     * handler.
     */
    boolean failed;
    int responces;

    // <editor-fold desc="Writing Requests to config Jack 2 Parameters">

    private void getCheckRunStatusWriteJack2ConfigParametersResults(int request_type, int request_index, short[] data) {
        // Only the run-status read (type 74) is acted on. Any other type ends the chain without a
        // further request.
        if (request_type == 74) {
            setParametersToInstance(request_index, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            // Only write the configuration while the machine is not running
            if (request_index == 2 ||
                    MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                // Cleared here so that a failure left from an earlier sequence does not abort this
                // one on its first response.
                failed = false;
                Short[][] cfg_jack2 = getJackConfigParametersFromInstance(2);
                // Without stored jack 2 configuration, nothing is queued and nextRequest is not
                // called. The sequence ends here with write status 3.
                if (cfg_jack2 == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
                    // cfg_jack2 must hold at least 13 rows, because indexes 0 to 12 are read.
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
                    // The thirteenth set is queued before the eleventh and twelfth. Completion
                    // below is detected by count, not by which type answered last, so this order
                    // does not change when status 5 is set.
                    generateWriteRequest(12, 121, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_13_REGISTERS, cfg_jack2[12]);
                    generateWriteRequest(12, 100, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_11_REGISTERS, cfg_jack2[10]);
                    generateWriteRequest(12, 101, Constants.WRITE_CONFIG_JACK_2_PARAMETERS_REQUEST_SET_12_REGISTERS, cfg_jack2[11]);
                    nextRequest();
                }
            }
        }
    }

    private void getWriteJack2ConfigParametersResults(int request_type, int request_index) {
        // A status of 4 from any single write marks the whole sequence as failed. The flag stays
        // set until the next run-status check clears it, so later responses in the same run also
        // take the failure branch.
        if (request_index == 4)
            failed = true;
        // Every matched type does the same thing. A type not in this list is not counted, but it
        // still reaches the failure, completion and next-request checks below.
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
        if (failed) {
            // Clearing the queue stops the sequence at the first failed write. Writes that were
            // already answered are not undone.
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 13) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                // Each further write waits at least 50 ms after the previous answer. Over 13
                // writes that adds about 600 ms, and the thread that delivered the response is
                // blocked meanwhile.
                Thread.sleep(50);
            } catch (Exception ignored) {
            }
            nextRequest();
        }
    }

    // </editor-fold>

    // <editor-fold desc="Writing Requests to config Jack 3 Parameters">

    public void writeJack3ConfigParameters() {
        // In test-debug mode nothing is sent, and neither the counters nor the write status
        // change.
        if (Constants.TEST_DEBUG)
            return;
        // Both counters are shared by every write sequence in this class, so only one sequence can
        // be in progress at a time.
        responces = 0;
        failed = false;
        // Plain Modbus TCP framing on the standard port 502, using the connection settings held by
        // this instance.
        ModbusParam modbusParam = new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries);
        ModbusReq.getInstance().setParam(modbusParam).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String success) {
                Log.e("MACHINE_MODBUS", "onSuccess " + success);
                // Write status 6 is set as soon as the connection opens, before the run status is
                // known. The run-status answer decides whether any writes follow.
                setParametersWriteStatusToInstance(6);
                // Only a read is queued here. The configuration writes are queued later, once the
                // run status comes back.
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

    private void getCheckRunStatusWriteJack3ConfigParametersResults(int request_type, int request_index, short[] data) {
        if (request_type == 74) {
            setParametersToInstance(request_index, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            // Index 2 or a running machine leaves the jack 3 registers untouched and records
            // status 2.
            if (request_index == 2 ||
                    MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                // Reset so that a failure from a previous sequence cannot abort this one.
                failed = false;
                Short[][] cfg_jack3 = getJackConfigParametersFromInstance(3);
                // Missing jack 3 configuration ends the sequence with write status 3 and queues no
                // writes.
                if (cfg_jack3 == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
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
                    // The thirteenth set goes out before the eleventh and twelfth here as well.
                    // Only the count decides completion.
                    generateWriteRequest(13, 122, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_13_REGISTERS, cfg_jack3[12]);
                    generateWriteRequest(13, 109, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_11_REGISTERS, cfg_jack3[10]);
                    generateWriteRequest(13, 110, Constants.WRITE_CONFIG_JACK_3_PARAMETERS_REQUEST_SET_12_REGISTERS, cfg_jack3[11]);
                    nextRequest();
                }
            }
        }
    }

    private void getWriteJack3ConfigParametersResults(int request_type, int request_index) {
        // One write answered with 4 fails the whole jack 3 sequence and drops the writes still
        // queued.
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
                // Same 50 ms spacing between consecutive jack 3 writes.
                Thread.sleep(50);
            } catch (Exception ignored) {
            }
            nextRequest();
        }
    }
    // </editor-fold>

    // <editor-fold desc="Writing Requests to config Jack 4 Parameters">

    public void writeJack4ConfigParameters() {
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
        ModbusReq.getInstance().setParam(modbusParam).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String success) {
                Log.e("MACHINE_MODBUS", "onSuccess " + success);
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

    private void getCheckRunStatusWriteJack4ConfigParametersResults(int request_type, int request_index, short[] data) {
        if (request_type == 74) {
            setParametersToInstance(request_index, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            // Index 2 or a running machine means no jack 4 writes and status 2.
            if (request_index == 2 ||
                    MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                setParametersWriteStatusToInstance(2);
            } else {
                failed = false;
                Short[][] cfg_jack4 = getJackConfigParametersFromInstance(4);
                // Missing jack 4 configuration ends the sequence with write status 3 and queues no
                // writes.
                if (cfg_jack4 == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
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
                    // Sent ahead of the eleventh and twelfth sets. Completion depends only on the
                    // count.
                    generateWriteRequest(14, 123, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_13_REGISTERS, cfg_jack4[12]);
                    generateWriteRequest(14, 118, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_11_REGISTERS, cfg_jack4[10]);
                    generateWriteRequest(14, 119, Constants.WRITE_CONFIG_JACK_4_PARAMETERS_REQUEST_SET_12_REGISTERS, cfg_jack4[11]);
                    nextRequest();
                }
            }
        }
    }

    private void getWriteJack4ConfigParametersResults(int request_type, int request_index) {
        // One write answered with 4 fails the whole jack 4 sequence and drops the remaining
        // writes.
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
                // Same 50 ms spacing between consecutive jack 4 writes.
                Thread.sleep(50);
            } catch (Exception ignored) {
            }
            nextRequest();
        }
    }

    // </editor-fold>

    // <editor-fold desc="Writing Requests to trigger JACK 1 Parameters">
    public void writeJack1SetupParameters() {
        if (Constants.TEST_DEBUG)
            return;
        // Reset before connecting, so that counts and failures from an earlier sequence do not
        // carry over.
        responces = 0;
        failed = false;
        ModbusParam modbusParam = new ModbusParam()
                .setHost(host)
                .setPort(502)
                .setEncapsulated(false)
                .setKeepAlive(keepAlive)
                .setTimeout(timeout)
                .setRetries(retries);
        ModbusReq.getInstance().setParam(modbusParam).init(new OnRequestBack<String>() {
            @Override
            public void onSuccess(String success) {
                Log.e("MACHINE_MODBUS", "onSuccess " + success);
                setParametersWriteStatusToInstance(6);
                // The setup path starts with the same type 74 run-status read, passing 50 as the
                // first argument instead of 32 or 33.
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

}
