package cloud.jallefen.contecprestressingcontrol.modbus;

import android.util.Log;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.JobListRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;

import com.zgkxzx.modbus4And.requset.ModbusParam;
import com.zgkxzx.modbus4And.requset.ModbusReq;
import com.zgkxzx.modbus4And.requset.OnRequestBack;
import java.util.LinkedList;

/**
 * Drives one Modbus TCP request sequence at a time on port 502 through the shared ModbusReq
 * instance. Each public method re-initialises the connection, queues its requests and starts the
 * chain; each result handler sends the next request. Sequences share the queue and counters, so
 * starting one while another runs mixes their counts.
 */
public class MachineModbus {
    private String host;
    private boolean keepAlive;
    private int timeout;
    private int retries;

    /**
     * Answers counted in the current sequence, reset to 0 by each public method. A handler
     * increments it whatever the status, so it counts answered requests, not successful ones.
     */
    int responces;

    private ParametersInfo parametersInfo;

    private LinkedList<RequestObject> requestsQueue;

    /**
     * Sticky within a sequence: once a write answer has status 4 it stays set until a public
     * method or the run-status check resets it.
     */
    boolean failed;

    /**
     * Handles the run-status check before writing maintenance parameters. Only register 74 is
     * acted on; any other register returns without calling nextRequest, so the chain stops there.
     */
    private void getCheckRunStatusWriteMaintenanceParametersResults(int requestTypeRegister, int status, short[] data) {
        if (requestTypeRegister == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);

            // a failed status check is treated like a running machine, so nothing is written
            boolean isRunning;
            if (status == 2) {
                isRunning = true;
            } else {
                // Status 2 never reaches this line, so the running flag is read only after a good
                // check has been stored just above.
                isRunning = ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).isRunning();
            }

            if (!isRunning) {
                // Cleared so the write handler starts this phase with no failure carried over.
                failed = false;

                Short[][] data53_60 = getMaintenanceParametersFromInstance();
                // A missing set marks the whole operation as failed (status 2, write status 3) and
                // queues nothing.
                if (data53_60 == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    parametersInfo.setStatus(2);
                    parametersInfo.setWriteStatus(3);
                    parametersInfo.setError("job parameters not initialized ");
                } else {
                    // Only element 1 is written, under register 83, so
                    // getWriteMaintenanceParametersResults expects exactly one answer.
                    generateWriteRequest(49,
                            83,
                            Constants.WRITE_MAINTENANCE_PARAMETERS_REQUEST_SET_2_REGISTERS, data53_60[1]);
                    nextRequest();
                }
            } else {
                // Write status 2 is also set when the status check itself failed, because that
                // case counts as running.
                setParametersWriteStatusToInstance(2);
            }
        }
    }

    /**
     * Handles the write answers for 82 and 83. The per-request status is stored first and then
     * replaced by 4 on failure or 5 on completion.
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

        // Clearing the queue and not calling nextRequest drops any writes still pending.
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else if (responces == 1) {
            setParametersWriteStatusToInstance(5);
        } else {
            // Spaces consecutive requests 50 ms apart on the thread delivering the result. An
            // interrupt is swallowed and the next request is still sent.
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            nextRequest();
        }
    }

    public void getRealtimeParameters() {
        // In test-debug builds nothing is sent and the stored parameters are left as they are.
        if (Constants.TEST_DEBUG) return;

        responces = 0;
        failed = false;
        // On connection failure nothing is queued; status 2 and the library's message are stored
        // instead.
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
                        // The second argument is the register the result handler matches on (46,
                        // 47, 48, 49, 52, 134, 190); each constant gives the registers that answer
                        // fills.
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
                        // Starts the chain; each answer then triggers the next request through the
                        // result handler.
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
     * Stores each realtime set. No completion flag is set here: the chain continues after every
     * answer, even an unmatched one, until the queue runs out.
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
        try {
            Thread.sleep(50);
        } catch (Exception e) {
        }
        nextRequest();
    }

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
                        // Marked incomplete before queuing, so observers see incomplete until all
                        // eight answers arrive.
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

    private void getJobParametersResults(int requestTypeRegister, int status, short[] data) {
        // Failed reads still increment responces, so "completed" below means all eight answered,
        // not all succeeded.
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
     * Writing is a two-step sequence: a read of run-status register 74 first, then the writes from
     * getCheckRunStatusWriteJobParametersResults only if the machine is idle.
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
                        // Write status 6 is held while the sequence is in progress.
                        setParametersWriteStatusToInstance(6);

                        // the run status is checked first; the writes follow in its result handler
                        generateReadRequest(43,
                                74,
                                Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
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
     * Same run-status gate as the maintenance write. Missing parameters set only write status 2
     * here, with no error text.
     */
    private void getCheckRunStatusWriteJobParametersResults(int requestTypeRegister, int status, short[] data) {
        if (requestTypeRegister == 74) {
            setParametersToInstance(status, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, data);

            // a failed status check is treated like a running machine, so nothing is written
            boolean isRunning;
            if (status == 2) {
                isRunning = true;
            } else {
                isRunning = ((ParametersInfo) MachineParametersRepository.getInstance().getLiveData().getValue()).isRunning();
            }

            if (!isRunning) {
                failed = false;

                Short[][] par4003 = getJobParametersFromInstance();
                if (par4003 == null) {
                    Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                    setParametersWriteStatusToInstance(2);
                } else {
                    // Elements 0, 1 and 3 are written under registers 40, 41 and 210 (sets 1, 2
                    // and 7); element 2 is not sent. That gives three writes, matching responces
                    // == 3 in getWriteJobParametersResults.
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
     * Each matched answer sets status 6 whatever its own status. Only the checks below move the
     * write status on to 4 or 5.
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
     * Sends a single write of element 0 of the total count to register 73 and skips the run-status
     * check used by the other writes.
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

                        Short[][] totalCount = getTotalRecordingsCountFromInstance();
                        // Without a stored count nothing is sent and the operation is marked
                        // failed (status 2, write status 3).
                        if (totalCount == null) {
                            Log.e("MACHINE_MODBUS", "TOTAL_RECORDINGS_COUNT not SET ");
                            parametersInfo.setStatus(2);
                            parametersInfo.setWriteStatus(3);
                            parametersInfo.setError("TOTAL_RECORDINGS_COUNT not SET ");
                        } else {
                            generateWriteRequest(29,
                                    73,
                                    Constants.WRITE_TOTAL_RECORDINGS_COUNT_SET_1_REGISTERS, totalCount[0]);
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
     * Only a status-5 answer for register 73 moves the job list to operation status 4. Other
     * answers are ignored, and the chain goes on either way.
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
     * Reads eleven recipe sets, registers 213 to 223, in order; getJobRecipeParametersResults
     * counts them to eleven.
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
                        // Marked incomplete first, so the flag is set back to true only after all
                        // eleven answers.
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

    private void getJobRecipeParametersResults(int requestTypeRegister, int status, short[] data) {

        // Failed reads still count toward the eleven, so completion does not imply every set was
        // read successfully.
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

}
