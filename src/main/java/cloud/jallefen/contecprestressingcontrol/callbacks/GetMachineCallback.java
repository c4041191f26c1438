/*
 * Callback interface through which a loaded Machine is handed back to the code that asked for it.
 */
package cloud.jallefen.contecprestressingcontrol.callbacks;

import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;

public interface GetMachineCallback {
    void onLoadedMachine(Machine machine);
}
