package cloud.jallefen.contecprestressingcontrol.modbus;

import android.util.Log;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

import com.zgkxzx.modbus4And.requset.ModbusParam;
import com.zgkxzx.modbus4And.requset.ModbusReq;
import com.zgkxzx.modbus4And.requset.OnRequestBack;
import java.util.LinkedList;

/**
 * Drives request sequences against a Modbus TCP device. Only one sequence should run at a time,
 * because all of them share the counter, the failure flag and the request queue.
 */
public class MachineModbus {

    private ParametersInfo parametersInfo;

    private LinkedList<RequestObject> requestsQueue;

    /**
     * Shared by every operation and reset when one starts, so starting another operation
     * mid-sequence corrupts the count the first one waits on.
     */
    int responces;
    boolean failed;

    private String host;
    private boolean keepAlive;
    private int timeout;
    private int retries;

    /**
     * Connects, then queues eight recipe writes and sends them one at a time. Progress and the
     * outcome are reported through setParametersWriteStatusToInstance.
     */
    public void writeJobRecipeParameters() {

        // In test mode this returns without connecting and without changing any status.
        if (Constants.TEST_DEBUG) return;

        // Reset before connecting, because the results handler counts replies from zero and treats
        // failure as sticky.
        responces = 0;
        failed = false;

        // Port 502 is the standard Modbus TCP port. The handlers below run only after the
        // connection attempt finishes.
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
                // Status 2 is used both for a connection failure and for missing recipe
                // parameters. Nothing is queued in that case.
                if (parameters == null) {
                    Log.e("MACHINE_MODBUS","job parameters not initialized ");
                    setParametersWriteStatusToInstance(2);
                } else {

                    setParametersWriteStatusToInstance(6);

                    // parameters[1] is never sent, so only eight requests are queued. That count
                    // must match the 8 checked in getWriteJobRecipeParametersResults.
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

                    // Sends only the head of the queue. Each later request is sent from the
                    // results handler after the previous reply arrives.
                    nextRequest();
                }
            }

            @Override
            public void onFailed(String mFailedData) {
                Log.e("MACHINE_MODBUS","onFailed " + mFailedData);
                // A connection failure leaves the queue and the counter untouched and records the
                // error text.
                parametersInfo.setStatus(2);
                parametersInfo.setError(mFailedData);
            }
        });
    }

    /**
     * Handles one write reply. Only the eight queued registers are counted, so a reply for any
     * other register does not advance completion. Status 4 marks the whole sequence as failed.
     */
    private void getWriteJobRecipeParametersResults(int register, int status) {

        // Once set, failed stays true until the next write call resets it.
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

        // Clearing the queue stops further writes after the first failure. Status 4 then replaces
        // the in-progress status 6 set just above.
        if (failed) {
            requestsQueue.clear();
            setParametersWriteStatusToInstance(4);
        } else {
            // 8 is the number of writes queued in writeJobRecipeParameters. Adding or removing a
            // write there requires changing this value.
            if (responces == 8) {
                setParametersWriteStatusToInstance(5);
            } else {
                try {
                    // Spaces consecutive requests 50 ms apart. This blocks whichever thread
                    // delivered the reply, and an interrupt is swallowed.
                    Thread.sleep(50);
                } catch (Exception ignore) {}
                nextRequest();
            }
        }
    }

    /**
     * Same flow as writeJobRecipeParameters, but it sends a single write for register 232 built
     * from the empty-recipe parameters.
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

    private void getWriteEmptyJobRecipeParametersResults(int register, int status) {

        // A failed single write clears the queue and reports status 4, just as in the full recipe
        // write.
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
            // 1 matches the single request queued in writeEmptyJobRecipeParameters.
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
     * Reads fourteen register sets for jack 1. The completion flag is false while the reads are in
     * progress and becomes true after the last one.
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

                // Cleared before anything is queued, so readers cannot see a completed state left
                // over from an earlier read.
                setParametersRequestCompletedToInstance(false);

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
                // Registers 126 and 139 are specific to jack 1, while jack 2 uses 127 and 140.
                // Registers 29 to 39 and 205 are requested for both jacks.
                generateReadRequest(4,126,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_12_REGISTERS);
                generateReadRequest(4,139,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_13_REGISTERS);
                generateReadRequest(4,205,
                        Constants.JACK_1_PARAMETERS_REQUEST_SET_14_REGISTERS);

                // Each later read is sent from getAllJack1ParametersResults after the previous
                // reply arrives.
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
     * Stores one reply's data under its register set. The status is passed on with the data
     * instead of being checked here, so a failed read still counts and the sequence continues.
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

        // 14 is the number of reads queued in getAllJack1Parameters. The flag is set once that
        // many known registers have replied.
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
     * Mirrors getAllJack1Parameters, using 5 instead of 4 as the first argument and registers 127
     * and 140 in place of 126 and 139.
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
     * Mirrors getAllJack1ParametersResults for the jack 2 register sets. A failed read does not
     * stop the sequence.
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

        // 14 is the number of reads queued in getAllJack2Parameters.
        if (responces >= 14) {
            setParametersRequestCompletedToInstance(true);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception ignore) {}
            nextRequest();
        }
    }
}
