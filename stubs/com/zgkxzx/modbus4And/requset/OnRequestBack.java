/*
 * Stand-in for the modbus4And library (no registry serves it): only what MachineModbus calls.
 */
package com.zgkxzx.modbus4And.requset;

/** Result of one request, delivered on the library's worker thread. */
public interface OnRequestBack<T> {
    void onSuccess(T t);

    void onFailed(String msg);
}
