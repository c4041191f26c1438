/*
 * Tracks the user's privilege level, stored as an integer in SharedPreferences under
 * "current_privilege" and mirrored in a LiveData, along with the password entered for the current
 * session. checkPw grants level 4 directly in test-debug mode or for one fixed password. Otherwise
 * it sends a privilege request to the machine over Modbus and leaves the level unchanged here.
 * logout resets the level to 0, and offline mode sets -1. initInstance must run before the other
 * methods are used, because the eagerly built default instance has no preferences and no LiveData.
 */
package cloud.jallefen.contecprestressingcontrol.repo;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.modbus.MachineModbus;

public class MachineAuthenticationRepository {
    /**
     * Built with the no-argument constructor, which leaves sharedPref and privilegeLevel null
     * until initInstance replaces this instance.
     */
    private static MachineAuthenticationRepository INSTANCE = new MachineAuthenticationRepository();
    public SharedPreferences sharedPref;
    private MutableLiveData<Integer> privilegeLevel;

    private String currentPassword;
    private MachineModbus machineModbus;

    protected MachineAuthenticationRepository() {
        currentPassword = "";
    }

    protected MachineAuthenticationRepository(Context c) {
        sharedPref = c.getSharedPreferences("sharedprefs", Context.MODE_PRIVATE);

        privilegeLevel = new MutableLiveData<>();
        // Starts from the stored level, or 0 when none has been saved.
        privilegeLevel.setValue(sharedPref.getInt("current_privilege", 0));

        currentPassword = "";
    }

    public static MachineAuthenticationRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Both branches end the same way: a fresh instance bound to the given context replaces any
     * existing one.
     */
    public static void initInstance(Context activity) {
        if (INSTANCE == null) {
            INSTANCE = new MachineAuthenticationRepository(activity);
        } else {
            INSTANCE.destroyInstance();
            INSTANCE = new MachineAuthenticationRepository(activity);
        }
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void destroyInstance() {
        INSTANCE = null;
    }

    public MutableLiveData<Integer> getLiveData() {
        // Reloads the stored level on every call. setValue must be called on the main thread.
        privilegeLevel.setValue(sharedPref.getInt("current_privilege", 0));
        return privilegeLevel;
    }

    public void updateLiveData() {
        // Reposts the current value so that observers are notified again even though nothing
        // changed.
        this.privilegeLevel.postValue(privilegeLevel.getValue());
    }

    public Boolean checkInitPassword(String password) {
        // Calling equals on the literal returns false for a null password instead of throwing.
        return "<INITIAL_ADMIN_PASSWORD>".equals(password);
    }

    public Boolean setPrivilegeLevelByPassword(int level, String password) {
        // The password must not be null. Before checkPw runs, or after logout, currentPassword is
        // empty, so only an empty password matches at those times.
        if (password.equals(currentPassword)) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("current_privilege", level);
            editor.apply();
            privilegeLevel.postValue(level);

            return true;
        }
        return false;
    }

    public void setOfflinePrivilege() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("current_privilege", -1);
        editor.apply();
        privilegeLevel.postValue(-1);
    }

    public void checkPw(Machine machine, String smartphonePassword) {
        this.currentPassword = smartphonePassword;

        if (Constants.TEST_DEBUG) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("current_privilege", 4);
            editor.apply();
            privilegeLevel.postValue(4);
        } else {
            // Login using the Initial admin password thus no internet is used.
            if (currentPassword.equals("<INITIAL_ADMIN_PASSWORD>")) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("current_privilege", 4);
                editor.apply();
                privilegeLevel.postValue(4);
            } else {
                // Uses the public address when it is flagged as the default, otherwise the PLC
                // address. Port 502 is the standard Modbus TCP port.
                if (machine.getPublic_address_is_default()) {
                    machineModbus = new MachineModbus(machine.getPublicAddress(),
                            502);
                } else {
                    machineModbus = new MachineModbus(machine.getPlcAddress(),
                            502);
                }
                // This method applies no result from the request, so privilegeLevel keeps its
                // previous value.
                machineModbus.setPrivilegeLevelRequest();
            }
        }
    }

    public void logout() {
        currentPassword = "";

        SharedPreferences.Editor editor = this.sharedPref.edit();
        editor.putInt("current_privilege", 0);
        editor.apply();
        // Clears the session password as well as the stored level, so setPrivilegeLevelByPassword
        // matches only an empty password until the next checkPw.
        privilegeLevel.postValue(0);
    }
}
