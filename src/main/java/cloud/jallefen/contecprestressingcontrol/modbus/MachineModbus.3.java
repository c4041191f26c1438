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
 * Drives parameter reads and writes over Modbus TCP. Each public entry point opens a connection,
 * fills requestsQueue and starts it with nextRequest(). Each result handler then either finishes
 * the operation or sends the next queued request. All operations share the same queue, counter and
 * flags, so only one may be in flight at a time.
 */
public class MachineModbus {

    private LinkedList<RequestObject> requestsQueue;
    private ParametersInfo parametersInfo;
    private String host;
    private int timeout;
    private int retries;
    private boolean keepAlive;
    /**
     * Counts matched responses for the current operation; every public entry point resets it to 0.
     * Duplicate responses for the same name are counted again, so a ">=" threshold can be reached
     * before every distinct request has answered.
     */
    int responces;
    /**
     * Latched true by any write result whose register argument is 4, and cleared only when an
     * operation starts or a run-status check passes.
     */
    boolean failed;

    /**
     * Stores one of the four general-parameter reads. A name other than 4, 5, 184 or 185 is not
     * counted but still advances the queue, so the operation completes only after four matched
     * responses.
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
        if (responces>=4){
            this.setParametersRequestCompletedToInstance(true);
        } else {
            // Spaces consecutive requests 50 ms apart on the callback thread. The exception is
            // ignored, so an interrupt only shortens the pause and the next request is still sent.
            try {
                Thread.sleep(50);
            } catch (Exception e){}
            this.nextRequest();
        }
    }

    /**
     * Nothing is written yet: the run-status read tagged 74 must answer first. The actual writes
     * are queued in getCheckRunStatusWriteGeneralParametersResults.
     */
    public void writeGeneralParameters() {
        // In test mode no connection is made and getJackDynamicParametersFromInstance(1) runs
        // instead.
        if (Constants.TEST_DEBUG) {
            this.getJackDynamicParametersFromInstance(1);
            return;
        }
        responces = 0;
        failed = false;
        // Port 502 is the standard Modbus TCP port. The connection settings come from the host,
        // timeout, retries and keepAlive fields.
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
                        generateReadRequest(46, 74, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS);
                        nextRequest();
                    }

                    @Override
                    public void onFailed(String s) {
                        Log.e("MACHINE_MODBUS", "onFailed " + s);
                        // A connection failure sets status 2 and the error text only; no request
                        // is queued.
                        parametersInfo.setStatus(2);
                        parametersInfo.setError(s);
                    }
                });

    }

    /**
     * Writes are allowed only after the run-status read (name 74) arrives. Its register argument
     * must not be 2, and the repository's live ParametersInfo must report that the machine is not
     * running. Otherwise write status 2 is set and nothing is sent.
     */
    private void getCheckRunStatusWriteGeneralParametersResults(int read_request_name, int register, short[] values) {
        if (read_request_name == 74) {
            setParametersToInstance(register, Constants.CHECK_RUN_STATUS_REQUEST_SET_1_REGISTERS, values);
            if (register != 2 ) {
                MachineParametersRepository machineParametersRepository = MachineParametersRepository.getInstance();
                // This local shadows the field. It is only used for isRunning(); errors below go
                // to this.parametersInfo.
                ParametersInfo parametersInfo = machineParametersRepository.getLiveData().getValue();
                if (!parametersInfo.isRunning()) {
                    failed = false;
                    Short[][] values1 = this.getGeneralParametersFromInstance();
                    // A null table means nothing is queued and the operation ends with status 2
                    // and write status 3.
                    if (values1 == null) {
                        Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                        this.parametersInfo.setStatus(2);
                        this.parametersInfo.setWriteStatus(3);
                        this.parametersInfo.setError("job parameters not initialized ");
                    } else {
                        // All four writes are queued before nextRequest(), so they go out in this
                        // order. values1 must hold at least four rows.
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
     * The register argument is passed straight through as the write status. A value of 4 marks the
     * whole batch failed.
     */
    private void getWriteGeneralParametersResults(int read_request_name, int register) {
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
            // Dropping the remaining writes stops the batch at the first failure; the final write
            // status is then 4 whatever else arrived.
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
                        // values1 must hold at least eight rows. The eighth write is tagged 209,
                        // not the 201 used when reading, so the results handler matches 209.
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
     * Same scheme as the general-parameter writes, but it finishes at eight or more matched
     * responses and waits 80 ms between requests.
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

    public void getElongationParameters() {
        if (Constants.TEST_DEBUG) {
            return;
        }
        // Replaces the shared ParametersInfo, so anything previously stored in this field is
        // dropped before the read starts.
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
                        // Marked incomplete before queuing, so observers do not treat old data as
                        // the new result while the eight reads run.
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
     * Completes after eight matched reads, names 194 through 201. Unmatched names still advance
     * the queue after an 80 ms pause.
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
        if (responces >= 8){
            this.setParametersRequestCompletedToInstance(true);
        } else {
            try {
                Thread.sleep(80);
            } catch (Exception e){}
            this.nextRequest();
        }
    }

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
     * Unlike the other writes, no run-status check precedes this one; the single write is queued
     * straight from the connect callback.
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

                        // With no table, write status 2 is set and no request is sent, so no
                        // result handler will run.
                        if (values1 == null) {
                            Log.e("MACHINE_MODBUS", "job parameters not initialized ");
                            setParametersWriteStatusToInstance(2);
                        } else {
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
     * Success of write 234 sets write status 6 rather than passing the register argument through;
     * a register argument of 4 still fails the batch.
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

    private void getEnableProgramJobsParametersResults(int read_request_name, int register, short[] values) {
        if (read_request_name == 233) {
            setParametersToInstance(register, Constants.GET_JOB_RECIPE_SETTINGS_SET_1_REGISTERS, values);
            responces++;
        }

        // A single matched read (name 233) completes the operation.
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
     * This read keeps the existing ParametersInfo instead of creating a new one. The two
     * maintenance reads are stored into whatever instance is already held.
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

    private void getMaintenanceParametersResults(int read_request_name, int register, short[] values) {
        if (read_request_name == 7) {
            setParametersToInstance(register, Constants.MAINTENANCE_PARAMETERS_REQUEST_SET_1_REGISTERS, values);
            responces++;
        } else if (read_request_name == 51) {
            setParametersToInstance(register, Constants.MAINTENANCE_PARAMETERS_REQUEST_SET_2_REGISTERS, values);
            responces++;
        }
        // Completes after two matched reads, names 7 and 51.
        if (responces >= 2){
            this.setParametersRequestCompletedToInstance(true);
        } else {
            try {
                Thread.sleep(50);
            } catch (Exception e){}
            this.nextRequest();
        }
    }

    public void writeMaintenanceParameters() {

        // In test mode getMaintenanceParametersFromInstance() runs and no connection is opened.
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
                        setParametersWriteStatusToInstance(6);
                        // The run-status read is tagged 48 here, as opposed to 46 for general and
                        // 61 for elongation writes. It only queues the check; the handler for this
                        // tag is not in this class.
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
}
