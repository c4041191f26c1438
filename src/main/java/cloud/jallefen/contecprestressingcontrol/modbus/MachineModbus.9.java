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
 * Builds Modbus requests into a FIFO queue that is sent one at a time through nextRequest. Each
 * reply handler decides whether to send the next request, stop, or finish.
 */
public class MachineModbus {
    private ParametersInfo parametersInfo;
    private String host;
    private boolean keepAlive;
    private int timeout;
    private int retries;
    /**
     * Counts the write replies received in the current flow. Each write method resets it, and the
     * flow completes when it equals the number of sets queued: 3 for running parameters, 2 for
     * dynamic ones.
     */
    int responces;
    /**
     * This is a sticky failure flag shared by every flow on this instance, so only one write flow
     * should run at a time.
     */
    boolean failed;
    private LinkedList<RequestObject> requestsQueue;

    // write jack 3 running parameters: check run status response handler
    private void getCheckRunStatusWriteJack3RunningParametersResults(int responce, int status, short[] values) {
        // Only the run-status reply, set id 74, is handled here. Any other id leaves the flow
        // waiting.
        if (responce == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, values);
            // The writes are queued only when the read did not report status 2 and the shared live
            // parameters say the machine is not running. Otherwise no write is sent, and write
            // status 2 is recorded.
            if (status != 2 && !((ParametersInfo)MachineParametersRepository.getInstance().getLiveData().getValue()).isRunning()) {
                failed = false;
                Short[][] jackParameters = getJackRunningParametersFromInstance(3);
                // With no parameters available, nothing is queued. Write status 3 is set directly
                // on parametersInfo rather than through setParametersWriteStatusToInstance.
                if (jackParameters == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
                    // All three sets are queued in order 59, 60, 61 before the first is sent. Row
                    // i of jackParameters goes to set i+1, so there must be at least three rows.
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

    private void getWriteJack3RunningParametersResults(int responce, int status) {
        if (status == 4) {
            failed = true;
        }
        // A reply with an id other than 59, 60 or 61 is not counted. It still reaches the decision
        // below and can start the next queued request.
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

        // Once any write reports status 4, the remaining queued writes are dropped so that none of
        // them reach the machine. The flag stays set until the next run-status check or the next
        // write flow resets it.
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 3) {
            setParametersWriteStatusToInstance(5);
        } else {
            try {
                // This pauses 50 ms before the next write, on whichever thread delivered this
                // reply. An interrupt is ignored and the next request is still sent.
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    // write jack 4 running parameters
    public void writeJack4RunningParameters() {
        // In debug mode this returns before the counters are reset or any connection is made.
        if (Constants.TEST_DEBUG) {
            return;
        }

        // Both values are reset before connecting because they carry over from whatever flow ran
        // last.
        responces = 0;
        failed = false;

        // setParam replaces the connection settings on the library's shared instance. Port 502 is
        // the standard Modbus TCP port, and setEncapsulated(false) selects plain Modbus TCP
        // framing.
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
                        // Write status 6 stays set while the run-status read, which is always the
                        // first request of the flow, is outstanding.
                        setParametersWriteStatusToInstance(6);
                        // Every flow reads the same set 74 but uses its own request type: 41 here,
                        // 34 to 37 for dynamic jacks 1 to 4.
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
        if (responce == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, values);
            if (status != 2 && !((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).isRunning()) {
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
     * This mirrors the jack 3 handler: status 4 aborts and clears the queue, and three counted
     * replies among 59 to 61 finish with status 5.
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
        if (Constants.TEST_DEBUG) {
            // Only this debug path reads the jack 1 dynamic parameters, and its result is
            // discarded. Nothing is sent.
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
                    // Dynamic parameters use two sets, 57 and 58, so the result handler completes
                    // at a count of 2.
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
     * The same rules as the running-parameter handlers apply, but only ids 57 and 58 are counted.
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
        // Every request is built with the fixed value 1 as its second argument. Nothing is sent
        // until nextRequest runs.
        RequestObject requestObject = new RequestObject(requestType, 1, requestSetRegisters, requestSetId);
        enqueueRequest(requestObject);
    }

    public void generateWriteRequest(int requestType, int requestSetId, int[][] requestSetRegisters, Short[] writeValues) {
        RequestObject requestObject = new RequestObject(requestType, 1, requestSetRegisters, requestSetId, writeValues);
        enqueueRequest(requestObject);
    }

    private void enqueueRequest(RequestObject requestObject) {
        // Requests are appended at the tail, so they are sent in the order generated.
        requestsQueue.add(requestObject);
    }
}
