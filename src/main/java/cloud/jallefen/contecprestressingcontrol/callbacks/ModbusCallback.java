/*
 * Reports the success or failure of an operation, with a ParametersInfo payload in either case.
 */
package cloud.jallefen.contecprestressingcontrol.callbacks;

import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

public interface ModbusCallback {

    void onSuccess(ParametersInfo modbusData);

    void onFail(ParametersInfo modbusData);
}
