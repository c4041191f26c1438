package cloud.jallefen.contecprestressingcontrol.modbus;

import android.util.Log;
import com.zgkxzx.modbus4And.requset.ModbusReq;
import com.zgkxzx.modbus4And.requset.OnRequestBack;

import java.util.Arrays;
import java.util.LinkedList;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Sends queued Modbus requests to the machine one at a time. Each request's requestType picks both
 * the operation (a register write or a holding-register read) and the handler that receives the
 * outcome. Every handler is also given the request's responseId, which is the only link from a
 * reply back to the request that caused it.
 */
public class MachineModbus {
    /**
     * Requests are taken from the head in the order they were added. This method never adds
     * anything back, so a request that fails is gone from the queue once it has been taken.
     */
    private LinkedList<RequestObject> requestsQueue;

    /**
     * Takes the next queued request and sends it to the machine. Write requests report
     * 5 on success and 4 on failure; read requests report 1 with the data or 2 with null.
     */
    private void nextRequest() {
        // An empty queue makes this call do nothing. The check is needed because
        // LinkedList.remove() throws NoSuchElementException on an empty list rather than returning
        // null.
        if (requestsQueue.size() == 0) {
            return;
        }

        // The request is taken off the queue before the transfer starts, so it leaves the queue
        // whether the machine answers or not. It is final because the anonymous callbacks below
        // capture it, and Java requires captured locals to be final or effectively final.
        final RequestObject request = requestsQueue.remove();

        // Every write branch below has the same shape. It writes writeValues to consecutive
        // registers starting at registersInfo[0][0], and only that first cell of registersInfo is
        // read here. For example, a start of 100 with three values writes registers 100, 101 and
        // 102. registersInfo must have at least one non-empty row, or the index throws before
        // anything is sent. ArrayUtils.toPrimitive turns the boxed array into a primitive one. A
        // null element in writeValues makes it throw NullPointerException.
        if (request.requestType == 9) {
            // The callback calls the handler for this type with 5 on success and 4 on failure, and
            // passes no data. Both outcomes go to the same handler, so the handler has to tell
            // them apart by that code.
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
            // This return is what keeps a write request from also reaching the shared
            // readHoldingRegisters call at the end of the method. Every write branch needs one. A
            // new write type must also be added above the read section, or it falls through and
            // gets read instead.
            return;
        }
        // Type 65 writes through the same start address and values scheme as type 9. Only the
        // handler that receives the result is different.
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
        // Type 66 uses the same writeValues path as the other writes. Any difference in what it
        // sends comes only from the values the request was built with.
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
        // Type 27 writes like the others, and its result goes to
        // getWriteInitMachineParametersResults. The read types checked further down use a
        // different handler, getCheckRunStatusWriteInitMachineParametersResults (type 42), which
        // receives register data and not a 5 or 4 acknowledgement.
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
        // Jack config writes use one type per jack in sequence: jack 1 is 11 through jack 4 at 14.
        // So jack n uses 10 + n, and jack 3 is 13.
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
        // Jack setup writes use one type per jack in sequence: jack 1 is 19 through jack 4 at 22.
        // So jack n uses 18 + n, and jack 2 is 20.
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
        // Jack dynamic writes use types 15 to 18, so jack n uses 14 + n. These are checked after
        // the setup types even though their numbers are lower. Order does not matter here because
        // each branch tests a distinct value and returns.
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
        // Jack running writes use types 23 to 26, so jack n uses 22 + n, and jack 4 is 26. The
        // four jack families together fill 11 to 26 with no gaps.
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
        // Type 29 is a write like the others. Its result goes to
        // getWriteTotalReportsInMachineResults with status 5 or 4.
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
        // From this branch through type 59, the success log starts with responseId, which lets one
        // reply be matched to its request in the log. The failure logs do not include responseId.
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

        // Declared with the raw OnRequestBack type so that the single readHoldingRegisters call at
        // the end can take whichever short[] callback a branch below assigned. Only one branch can
        // assign it, because every branch tests a different requestType.
        OnRequestBack back = null;
        // Every read branch passes status 1 with the register data on success, and 2 with null on
        // failure. A handler must check for null before using the array. data[i] holds the
        // register at start address + i. For example, a start of 100 gives data[0] for register
        // 100 and data[9] for register 109.
        if (request.requestType == 1) {
            back = new OnRequestBack<short[]>() {
                @Override
                public void onSuccess(short[] data) {
                    // Modbus registers are unsigned 16-bit words, but Java's short is signed. A
                    // register holding 40000 therefore shows up here and in data as -25536 (40000
                    // - 65536). A handler needs value & 0xFFFF to get the unsigned number back.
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
        // A new if starts here instead of continuing the else-if chain above. No requestType
        // matches a branch in both chains, so back is still assigned at most once.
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
            // Type 3 reads maintenance parameters. The matching write result uses type 49, and
            // type 48 is routed to getCheckRunStatusWriteMaintenanceParametersResults. Each of
            // these three goes to its own handler.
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
            // The all-parameters reads for each jack use types 4 to 7 in order, so jack n uses 3 +
            // n. These reads do not follow the numbering of any of the per-jack write families.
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
            // Type 8's success log starts with responseId, as do the rest of the reads in this
            // chain. The reads above it leave responseId out.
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
            // Type 64 reads the job recipe. Its result goes to getJobRecipeParametersResults,
            // while writes of the recipe (65, and 66 for the empty form) report to separate
            // handlers.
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
            // Type 10 goes to getRealtimeParametersResults through the same one-shot read path as
            // every other type. Nothing in this method schedules the read again after it runs.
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
            // Type 28 is sent as a holding-register read, although its handler's name begins with
            // set. The handler receives read data with status 1, or null with status 2.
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
            // From here on, each getCheckRunStatusWrite... handler receives a holding-register
            // read with status 1 or 2. It never receives the 5 or 4 that the matching write
            // handler gets.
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
            // The check-run-status reads for jack config use types 30 to 33, so jack n uses 29 +
            // n. For example, jack 2 is 31, which sits next to the config write 12 for the same
            // jack.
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
            // The check-run-status reads for jack setup use types 50 to 53, so jack n uses 49 + n.
            // The writes for the same jacks are 19 to 22.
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
            // The check-run-status reads for jack running use types 38 to 41, so jack n uses 37 +
            // n. The writes for the same jacks are 23 to 26.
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
            // The check-run-status reads for jack dynamic use types 34 to 37, so jack n uses 33 +
            // n. For example, jack 3 is 36, which matches dynamic write 17.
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
            // The check-run-status read types 44, 46, 61, 48, 55 and 58 each pair by handler name
            // with a write type: 45, 47, 62, 49, 56 and 59. In every case the read's number is one
            // below the write's.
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
        // This is the one send for every request that did not return in the write section. It
        // reads getRegistersLength() consecutive registers starting at the same
        // registersInfo[0][0] address that the writes use. The Modbus standard allows at most 125
        // registers in a single read, so longer lengths need splitting before they are queued.
        ModbusReq.getInstance()
                .readHoldingRegisters(back, request.slaveId, request.registersInfo[0][0], request.getRegistersLength());
    }

}
