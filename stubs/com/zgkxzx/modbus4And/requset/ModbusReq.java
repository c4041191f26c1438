/*
 * Stand-in for the modbus4And library (no registry serves it): only what MachineModbus calls.
 * The Modbus TCP work (function codes 3 and 16) is done by j2mod.
 */
package com.zgkxzx.modbus4And.requset;

import android.os.Handler;
import android.os.Looper;

import com.ghgande.j2mod.modbus.facade.ModbusTCPMaster;
import com.ghgande.j2mod.modbus.procimg.Register;
import com.ghgande.j2mod.modbus.procimg.SimpleRegister;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A Modbus TCP master. Requests run one after another on a worker thread, and their results are
 * delivered on the main thread, in order, as the callers update the screens' bound values from
 * them. With keep-alive on, init connects once; with it off, each request opens its own
 * connection, so an address that does not answer fails that request.
 */
public class ModbusReq {
    private static ModbusReq instance;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ModbusParam param = new ModbusParam();
    private ModbusTCPMaster master;

    public static synchronized ModbusReq getInstance() {
        if (instance == null) {
            instance = new ModbusReq();
        }
        return instance;
    }

    public ModbusReq setParam(ModbusParam param) {
        this.param = param;
        return this;
    }

    public void init(final OnRequestBack<String> onRequestBack) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                closeMaster();
                if (param.keepAlive) {
                    try {
                        master = connect();
                    } catch (Exception e) {
                        deliver(onRequestBack, null, String.valueOf(e.getMessage()));
                        return;
                    }
                }
                deliver(onRequestBack, "init success", null);
            }
        });
    }

    public void destory() {
        synchronized (ModbusReq.class) {
            if (instance == this) {
                instance = null;
            }
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                closeMaster();
            }
        });
        worker.shutdown();
    }

    public void readHoldingRegisters(final OnRequestBack<short[]> onRequestBack, final int slaveId, final int start, final int len) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                short[] values;
                try {
                    ModbusTCPMaster m = master();
                    try {
                        Register[] registers = m.readMultipleRegisters(slaveId, start, len);
                        values = new short[registers.length];
                        for (int i = 0; i < registers.length; i++) {
                            values[i] = registers[i].toShort();
                        }
                    } finally {
                        release(m);
                    }
                } catch (Exception e) {
                    deliver(onRequestBack, null, String.valueOf(e.getMessage()));
                    return;
                }
                deliver(onRequestBack, values, null);
            }
        });
    }

    public void writeRegisters(final OnRequestBack<String> onRequestBack, final int slaveId, final int start, final short[] values) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ModbusTCPMaster m = master();
                    try {
                        Register[] registers = new Register[values.length];
                        for (int i = 0; i < values.length; i++) {
                            registers[i] = new SimpleRegister(values[i]);
                        }
                        m.writeMultipleRegisters(slaveId, start, registers);
                    } finally {
                        release(m);
                    }
                } catch (Exception e) {
                    deliver(onRequestBack, null, String.valueOf(e.getMessage()));
                    return;
                }
                deliver(onRequestBack, "write success", null);
            }
        });
    }

    /** Hands the result, or the failure when there is one, to the callback on the main thread. */
    private <T> void deliver(final OnRequestBack<T> onRequestBack, final T result, final String failure) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    onRequestBack.onFailed(failure);
                } else {
                    onRequestBack.onSuccess(result);
                }
            }
        });
    }

    private ModbusTCPMaster connect() throws Exception {
        ModbusTCPMaster m = new ModbusTCPMaster(param.host, param.port, param.timeout, false);
        m.setRetries(param.retries);
        m.connect();
        return m;
    }

    private ModbusTCPMaster master() throws Exception {
        return master != null ? master : connect();
    }

    private void release(ModbusTCPMaster m) {
        if (m != master) {
            m.disconnect();
        }
    }

    private void closeMaster() {
        if (master != null) {
            master.disconnect();
            master = null;
        }
    }
}
