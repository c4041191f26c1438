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
 * Writes per-jack setup and running parameters to the controller over Modbus TCP on port 502. Each
 * write sequence has three steps. It connects, then reads the run-status block. Only if that read
 * allows it, it queues the register writes and sends them one at a time through nextRequest.
 */
public class MachineModbus {
    private String host;
    private boolean keepAlive;
    private int timeout;
    private int retries;
    private LinkedList<RequestObject> requestsQueue;
    private ParametersInfo parametersInfo;
    /**
     * Every write sequence shares this one response count. It is reset to 0 at the start of each
     * write method, so starting a second sequence before the first ends restarts the first one's
     * count.
     */
    int responces;
    /**
     * Once set, this flag stays set for the rest of a sequence. Any response with status 4 sets
     * it, and it is cleared only when a sequence starts or the run-status check passes.
     */
    boolean failed;

    /**
     * Handles the run-status read that comes before a jack 1 setup write. Results for any request
     * set other than 74 are ignored.
     */
    private void getCheckRunStatusWriteJack1SetupParametersResults(int requestSetId, int status, short[] data) {
        if (requestSetId == 74) {
            // The read data is stored before the decision, so the status is recorded even when the
            // write is refused.
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);
            // Writes go ahead only if the controller status is not 2 and the repository does not
            // report the machine as running. The repository's live data must already hold a value,
            // because getValue() returns null until one is set.
            if (status != 2 && !MachineParametersRepository.getInstance().getLiveData().getValue().isRunning()) {
                // Clears a failure left over from an earlier sequence before new writes are
                // queued.
                failed = false;
                Short[][] parameters = getJackSetupParametersFromInstance(1);
                // With no stored parameters the sequence stops here. Status is 2 and write status
                // is 3, and nextRequest is never called, so nothing is sent.
                if (parameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                    return;
                }
                // Needs at least two register blocks. Block 0 and block 1 are queued in that
                // order, and nothing is sent until nextRequest.
                generateWriteRequest(19, 130, Constants.WRITE_SETUP_JACK_1_PARAMETERS_REQUEST_SET_1_REGISTERS, parameters[0]);
                generateWriteRequest(19, 135, Constants.WRITE_SETUP_JACK_1_PARAMETERS_REQUEST_SET_2_REGISTERS, parameters[1]);

                nextRequest();

            } else {
                // The write is refused because of status 2 or a running machine. Write status is
                // set to 2 and nothing is queued.
                setParametersWriteStatusToInstance(2);
            }
        }

    }

    private void getWriteJack1SetupParametersResults(int requestType, int status) {
        if (status == 4) {
            failed = true;
        }

        // A response whose type matches neither write is not counted, but it still reaches the
        // final branch and advances the queue.
        if (requestType == 130) {
            // The raw response status is stored as write status here. Once the sequence ends it is
            // overwritten by 4 or 5.
            setParametersWriteStatusToInstance(status);
            responces++;
        } else if (requestType == 135) {
            setParametersWriteStatusToInstance(status);
            responces++;
        }
        // Failure overrides the count. The queue is emptied so no later write is sent, and write
        // status ends at 4 even if other responses succeeded.
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 2) {
            setParametersWriteStatusToInstance(5);
        } else {
            // Waits 50 ms before the next queued write, blocking the thread that delivered the
            // response. An interrupt is swallowed, which clears the interrupted flag, and the next
            // request is still sent.
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    /**
     * Same connect-then-check sequence as jack 1, passing 51 to the run-status read.
     */
    public void writeJack2SetupParameters() {
        // In test-debug builds no connection is made and the counters are left unchanged.
        if (Constants.TEST_DEBUG) {
            return;
        }
        // Reset before connecting so responses from a previous sequence are not counted toward
        // this one.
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
                        // Write status 6 is set as soon as the connection is up, before the
                        // run-status read is queued.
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
     * Jack 2 version of the setup check. It uses 20 as the first write argument and types 131 and
     * 136.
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
     * Jack 2 setup responses are counted for types 131 and 136 and finish at 2.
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
     * Same sequence for jack 3, passing 52 to the run-status read.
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
     * Jack 3 version of the setup check. It uses 21 and types 132 and 137.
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
     * Jack 3 setup responses are counted for types 132 and 137 and finish at 2.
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
     * Same sequence for jack 4, passing 53 to the run-status read.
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
     * Jack 4 version of the setup check. It uses 22 and types 133 and 138.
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
     * Jack 4 setup responses are counted for types 133 and 138 and finish at 2.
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
     * Starts a running-parameter write for jack 1, passing 38 to the run-status read.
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
     * Same gate as the setup checks, but it takes running parameters, which need at least three
     * blocks for the three writes.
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
     * Running writes for jack 1 and jack 2 use the same request types 59, 60 and 61. A response is
     * tied to a jack only by which handler receives it, not by its type.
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
     * Running-parameter write for jack 2, passing 39 to the run-status read.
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
     * Jack 2 running check. It differs from jack 1 only in the first write argument, 24 instead of
     * 23.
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
     * Counts the same types 59 to 61 as jack 1 and finishes at 3.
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
     * Running-parameter write for jack 3, passing 40 to the run-status read.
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

}
