/*
 * Keeps one MutableLiveData of ParametersInfo and sends read and write requests to a machine over
 * Modbus TCP. Each request method first creates the live data if it is null. When
 * Constants.TEST_DEBUG is set, most methods then fill the shared ParametersInfo with fixed sample
 * values and post it. Otherwise they build a new MachineModbus on port 502 and call the matching
 * Modbus operation. The host is the machine's public address or its PLC address, chosen by the
 * machine's public-address-default flag. The live data and the latest MachineModbus are fields of
 * the singleton, so callers that reach it through getInstance share them, and observers see
 * changes through postValue after the call returns.
 */
package cloud.jallefen.contecprestressingcontrol.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.modbus.MachineModbus;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

/**
 * Singleton-style holder, but both constructors are public, so an instance built directly has its
 * own live data and does not see posts made through the singleton.
 */
public class MachineParametersRepository {

    //Singleton
    private static MachineParametersRepository INSTANCE;

    /**
     * Set only by the one-argument constructor, so it stays null when the instance comes from
     * getInstance() without arguments or from initInstance.
     */
    private Application mApplication;


    /**
     * Shared parameter snapshot. Each request method creates it when null, and the debug paths
     * edit its current value in place before re-posting the same object.
     */
    private MutableLiveData<ParametersInfo> data;

    /**
     * Replaced by a fresh MachineModbus on each non-debug request, so it only ever holds the
     * connection object of the most recent call.
     */
    private MachineModbus machineModbus;

    public MachineParametersRepository(final Application application) {
        mApplication = application;

    }

    public MachineParametersRepository() {
    }

    /**
     * Creates the singleton on first use. Once INSTANCE exists the application argument is
     * ignored, so whichever getter runs first decides whether mApplication is set.
     */
    public static MachineParametersRepository getInstance(final Application application) {
        if (INSTANCE == null) {
            INSTANCE = new MachineParametersRepository(application);
        }
        return INSTANCE;
    }

    /**
     * Same lazy creation as the overload above, except that a newly built instance gets no
     * Application.
     */
    public static MachineParametersRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MachineParametersRepository();
        }
        return INSTANCE;
    }

    /**
     * Clears the static reference so the next getInstance or initInstance builds a new repository
     * with null live data. References already held to the old instance and its LiveData keep
     * working on their own.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Creates the instance up front without an Application, and does nothing if one already
     * exists.
     */
    public static void initInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MachineParametersRepository();
        }
    }

    /**
     * On the first call this builds the live data around an empty ParametersInfo. It uses
     * setValue, which LiveData only accepts on the main thread, so that first call must come from
     * the main thread. Later calls return the same object.
     */
    public MutableLiveData<ParametersInfo> getLiveData() {
        if (data == null) {
            data = new MutableLiveData<>();
            ParametersInfo parametersInfo = new ParametersInfo();
            data.setValue(parametersInfo);
        }
        return data;
    }

    /**
     * Swaps in another LiveData. Observers attached to the previous object get no further posts
     * from this repository, and later debug edits go into the new object's value.
     */
    public void setLiveData(MutableLiveData<ParametersInfo> livedata) {
        this.data = livedata;
    }


    /**
     * Re-posts the current value object. LiveData notifies observers even though the reference is
     * unchanged, which is how in-place edits to ParametersInfo become visible. postValue works
     * from any thread, and several posts made before the main thread runs are delivered once.
     * Throws if data is still null.
     */
    public void updateLiveData() {
        data.postValue(data.getValue());
    }

    /**
     * Main-parameter read. In debug mode it writes a sample status, jack count and serial number
     * into the current value and never touches the network.
     */
    public void getMainParameters(Machine machine) {
        if (data == null) {
            // The value-taking constructor stores the initial ParametersInfo without the
            // main-thread check that setValue makes, so this lazy creation works from any thread.
            data = new MutableLiveData<>(new ParametersInfo());

        }
        if (Constants.TEST_DEBUG) {
            // getValue returns the live object, so these setters mutate shared state directly.
            // Nothing is delivered until updateLiveData posts it.
            data.getValue().setStatus(1);
            data.getValue().setJacksNumber(2);
            data.getValue().setSerialNumber("ES12345");
            updateLiveData();
        } else {
            // When the public address is the default, the connection goes to getPublicAddress and
            // the flag passed is false. Otherwise it goes to getPlcAddress with true. 502 is the
            // standard Modbus TCP port.
            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
                machineModbus.getMainParameters(false);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
                machineModbus.getMainParameters(true);
            }
        }
    }

    /**
     * Variant with an explicit localtest switch. In debug mode, localtest true posts the same
     * sample as the one-argument version and also clears four flags. localtest false only sets
     * status 2.
     */
    public void getMainParameters(Machine machine, boolean localtest) {
        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }
        if (Constants.TEST_DEBUG) {
            if (localtest) {
                data.getValue().setStatus(1);
                data.getValue().setJacksNumber(2);
                data.getValue().setSerialNumber("ES12345");
                data.getValue().setRestoreDone(false);
                data.getValue().setInWorkingBit(false);
                data.getValue().setElongationEnabled(false);
                data.getValue().setEnableProgramRecipeBit(false);
                updateLiveData();
            } else {
                data.getValue().setStatus(2);
                updateLiveData();
            }
        } else {
            // Traced: localtest true with public default goes to the public address with false;
            // localtest true with PLC default goes to the PLC address with false; localtest false
            // with PLC default goes to the public address with true; localtest false with public
            // default goes to the PLC address with true. The flag passed always equals !localtest,
            // and with localtest false the host is the opposite of the machine's default.
            if ((localtest == true) && (machine.getPublic_address_is_default() == true)) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
                machineModbus.getMainParameters(false);
            } else if ((localtest == true) && (machine.getPublic_address_is_default() == false)) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
                machineModbus.getMainParameters(false);
            } else if ((localtest == false) && (machine.getPublic_address_is_default() == false)) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
                machineModbus.getMainParameters(true);
            } else if ((localtest == false) && (machine.getPublic_address_is_default() == true)) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
                machineModbus.getMainParameters(true);
            }
        }
    }

    /**
     * General-parameter read. The debug sample sets jack count 1 while getMainParameters sets 2,
     * so the count that observers see depends on which debug read ran last.
     */
    public void getGeneralParameters(Machine machine) {
        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }
        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(1);
            data.getValue().setJacksNumber(1);
            data.getValue().setAveragePress(512);
            data.getValue().setPercentAnalogAux(0.0);
            data.getValue().setPercentAnalogRunningIn(50.0);
            data.getValue().setPercentAnalogWarmUp(50.0);
            data.getValue().setPercentDetencioningIncrease(10.0);
            data.getValue().setHidraulicOilTemperature(false);
            updateLiveData();
        } else {
            // Both branches make the same Modbus call; only the host differs.
            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
                machineModbus.getGeneralParameters();
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
                machineModbus.getGeneralParameters();
            }
        }

    }

    /**
     * Elongation read. The debug sample enables elongation and the first two of four anti-rotation
     * flags, sets four lengths, and sets X, Y and Z corrections that step by 0.10 per index (0.10,
     * 0.20, 0.30, 0.40).
     */
    public void getElongationParameters(Machine machine) {
        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }
        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(1);
            data.getValue().setElongationEnabled(true);
            data.getValue().setAntiRotation1(true);
            data.getValue().setAntiRotation2(true);
            data.getValue().setAntiRotation3(false);
            data.getValue().setAntiRotation4(false);
            data.getValue().setLength1(10.5);
            data.getValue().setLength2(20.0d);
            data.getValue().setLength3(13.5d);
            data.getValue().setLength4(11.5d);
            data.getValue().setCorrectionX1(0.10d);
            data.getValue().setCorrectionX2(0.20d);
            data.getValue().setCorrectionX3(0.30d);
            data.getValue().setCorrectionX4(0.40d);
            data.getValue().setCorrectionY1(0.10d);
            data.getValue().setCorrectionY2(0.20d);
            data.getValue().setCorrectionY3(0.30d);
            data.getValue().setCorrectionY4(0.40d);
            data.getValue().setCorrectionZ1(0.10d);
            data.getValue().setCorrectionZ2(0.20d);
            data.getValue().setCorrectionZ3(0.30d);
            data.getValue().setCorrectionZ4(0.40d);
            updateLiveData();
        } else {
            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
                machineModbus.getElongationParameters();
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
                machineModbus.getElongationParameters();
            }

        }
    }

    /**
     * No debug branch, so this always goes to the machine. If data was null it is created without
     * an initial value, so getValue returns null until something sets or posts one.
     */
    public void getEnableProgramJobsParameters(Machine machine) {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        if (machine.getPublic_address_is_default() == true) {
            //Public
            machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            machineModbus.getEnableProgramJobsParameters();
        } else if (machine.getPublic_address_is_default() == false) {
            //Local
            machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            machineModbus.getEnableProgramJobsParameters();
        }
    }

    /**
     * Jack read for jack numjack. In debug mode numjack is ignored and jack 1 is always filled,
     * which relies on getJack1 returning an existing object from ParametersInfo.
     */
    public void getJackParameters(Machine machine, int numjack) {
        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }
        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(1);
            data.getValue().getJack1().setJackSafetySetup(215.0);
            data.getValue().getJack1().setJackName("HPJ64");
            data.getValue().getJack1().setJackArea(71.275);
            data.getValue().getJack1().setJackStrand1Active(true);
            data.getValue().getJack1().setJackStrand2Active(false);
            data.getValue().getJack1().setJackStrand3Active(false);
            data.getValue().getJack1().setJackStrand4Active(false);
            data.getValue().getJack1().setJackStrand1Pressure(205.0);
            data.getValue().getJack1().setJackStrand2Pressure(0.0);
            data.getValue().getJack1().setJackStrand3Pressure(0.0);
            data.getValue().getJack1().setJackStrand4Pressure(0.0);
            data.getValue().getJack1().setJackStrand1Size("1/2");
            data.getValue().getJack1().setJackStrand1Area("0.93");
            data.getValue().getJack1().setJackStrand2Size("");
            data.getValue().getJack1().setJackStrand3Size("");
            data.getValue().getJack1().setJackStrand4Size("");
            data.getValue().getJack1().setJackWorkingAnalogDeceleration(6.5);
            data.getValue().getJack1().setJackWorkingStabilizationTime(20);
            data.getValue().getJack1().setJackWorkingAnalogIncrease(0.25);
            data.getValue().getJack1().setJackWorkingStepIncrementsTime(10);
            data.getValue().getJack1().setJackCalibrationAnalogDeceleration(1.0);
            data.getValue().getJack1().setJackCalibrationAnalogIncreaseInDeceleration(1.0);
            data.getValue().getJack1().setJackCalibrationAnalogIncrease(0.1);
            data.getValue().getJack1().setJackCalibrationStepIncrementsTime(10);
            data.getValue().getJack1().setJackInc12(50.0);
            data.getValue().getJack1().setJackVis12(0.0);
            data.getValue().getJack1().setJackInc34(50.0);
            data.getValue().getJack1().setJackVis34(0.0);
            data.getValue().getJack1().setJackInc56(50.0);
            data.getValue().getJack1().setJackVis56(0.0);
            // Sample calibration table: each force pairs with the pressure of the same suffix,
            // e.g. 2630.0 with 41.0 at 25, rising to 19400.0 with 278.1 at 60.
            data.getValue().getJack1().setJackForce25(2630.0);
            data.getValue().getJack1().setJackForce30(4300.0);
            data.getValue().getJack1().setJackForce35(6420.0);
            data.getValue().getJack1().setJackForce45(11300.0);
            data.getValue().getJack1().setJackForce55(16490.0);
            data.getValue().getJack1().setJackForce60(19400.0);
            data.getValue().getJack1().setJackPressure25(41.0);
            data.getValue().getJack1().setJackPressure30(64.6);
            data.getValue().getJack1().setJackPressure35(94.4);
            data.getValue().getJack1().setJackPressure45(163.2);
            data.getValue().getJack1().setJackPressure55(237.0);
            data.getValue().getJack1().setJackPressure60(278.1);
            data.getValue().getJack1().setJackPressure(0.0);
            data.getValue().getJack1().setJackAnalogOutput(0.0);
            data.getValue().getJack1().setJackCurrentStrandStressingForce(13253.0);
            data.getValue().getJack1().setJackCurrentStrandPreStressingForce(3976.0);
            data.getValue().getJack1().setJackStrand1StressingForce(13253.0);
            data.getValue().getJack1().setJackStrand1PreStressingForce(3976.0);
            data.getValue().getJack1().setJackStrand2StressingForce(0.0);
            data.getValue().getJack1().setJackStrand2PreStressingForce(0.0);
            data.getValue().getJack1().setJackStrand3StressingForce(0.0);
            data.getValue().getJack1().setJackStrand3PreStressingForce(0.0);
            data.getValue().getJack1().setJackStrand4StressingForce(0.0);
            data.getValue().getJack1().setJackStrand4PreStressingForce(0.0);
            data.getValue().getJack1().setJackAutoReturnFlag(true);
            data.getValue().getJack1().setJackLockOffTimeFlag(true);
            data.getValue().getJack1().setJackWarmingTime(15);
            data.getValue().getJack1().setJackCyclesNumber(100);
            data.getValue().getJack1().setJackDone(0);
            data.getValue().getJack1().setJackStressingTime(18);
            data.getValue().getJack1().setJackReturnTime(13);
            updateLiveData();
        } else {
            // The host is chosen first, and the jack number then selects which Modbus read to
            // call.
            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }
            // Only 1 to 4 dispatch a read. Any other number creates the MachineModbus but calls
            // nothing on it.
            if (numjack == 1)
                machineModbus.getAllJack1Parameters();
            else if (numjack == 2)
                machineModbus.getAllJack2Parameters();
            else if (numjack == 3)
                machineModbus.getAllJack3Parameters();
            else if (numjack == 4)
                machineModbus.getAllJack4Parameters();
        }
    }

    /**
     * Maintenance counters. The debug branch sets three long values and, unlike the other debug
     * reads, leaves status untouched.
     */
    public void getMaintenanceParameters(Machine machine) {
        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }
        if (Constants.TEST_DEBUG) {
            data.getValue().setTotalServiceTime(5L);
            data.getValue().setServiceTime(5L);
            data.getValue().setSetServiceHour(400L);
            updateLiveData();
        } else {
            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }
            machineModbus.getMaintenanceParameters();
        }
    }

    /**
     * Realtime read. In debug mode pressure and force come from the wall clock, so repeated calls
     * post moving values while the other fields stay fixed.
     */
    public void getMachineRealtimeParameters(Machine machine) {
        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }
        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(1);
            data.getValue().setInWorkingBit(true);
            data.getValue().setInPSelPreTestBit(true);
            data.getValue().setInAlarmBit(false);
            // Whole seconds since the epoch modulo 300 give a pressure that climbs from 0 to 299
            // and wraps every five minutes. At 12345 s, 12345 % 300 = 45, giving 45.0. The long
            // division runs before the cast, so there is never a fractional part.
            data.getValue().setPressureRealtime((double) (System.currentTimeMillis()/1000%300));
            // The force is 150 times the seconds modulo 100. At 12345 s, 12345 % 100 = 45 and
            // 15000 / 100 × 45 = 6750.0. The range is 0.0 to 14850.0, wrapping every 100 s.
            data.getValue().setForceActRealtime(15000.0d/100.0d*(System.currentTimeMillis()/1000%100));
            data.getValue().setForceSetRealtime(12300.0d);
            data.getValue().setForceMemRealtime(0.0d);
            data.getValue().setErrorRealtime(0.1d);
            data.getValue().setTotalStrands("3");
            data.getValue().setActiveJack(1);
            data.getValue().setActiveJackName("HPJ64");
            data.getValue().setActiveJackStrandSection("1");
            data.getValue().setActiveJackStrand("1");
            data.getValue().setSecondPressostatoEnabled(true);
            data.getValue().setAlertPressostato2(true);
            updateLiveData();
        } else {
            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }
            machineModbus.getRealtimeParameters();
        }
    }

    /**
     * Job read. This and the recipe and backup reads below share one shape: debug sets status 1
     * and posts, and otherwise the host is picked by the default flag and the matching Modbus read
     * is called.
     */
    public void getJobParameters(Machine machine) {
        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }
        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(1);
            updateLiveData();
        } else {
            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }
            machineModbus.getJobParameters();
        }
    }

    /**
     * Recipe read. The debug branch carries no sample recipe data, only status 1.
     */
    public void getJobRecipeParameters(Machine machine) {
        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }
        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(1);
            updateLiveData();
        } else {
            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }
            machineModbus.getJobRecipeParameters();
        }
    }

    /**
     * Backup-info read. It follows the same pattern, and the Modbus call name mirrors the method
     * name.
     */
    public void getBackupInfoParameters(Machine machine) {
        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }
        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(1);
            updateLiveData();
        } else {
            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }
            machineModbus.getBackupInfoParameters();
        }
    }

    /**
     * Backup-data read. In debug mode only the status changes, so any backup fields already in the
     * value stay as they were.
     */
    public void getBackupDataParameters(Machine machine) {
        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }
        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(1);
            updateLiveData();
        } else {
            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }
            machineModbus.getBackupDataParameters();
        }
    }

    /**
     * Backup-data write. Unlike the other debug writes, which set status 5, this one sets status
     * 1, the value the simulated reads use.
     */
    public void writeBackupDataParameters(Machine machine) {

        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }

        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(1);
            updateLiveData();
        } else {

            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }

            machineModbus.writeBackupDataParameters();
        }
    }

    /**
     * Job write. No values are passed in here; what gets sent is decided inside MachineModbus.
     * Debug sets status 5.
     */
    public void writeJobParameters(Machine machine) {

        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }

        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(5);
            updateLiveData();
        } else {

            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }

            machineModbus.writeJobParameters();
        }
    }

    /**
     * Recipe write. Debug sets status 5 and posts without sending anything.
     */
    public void writeJobRecipeParameters(Machine machine) {
        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }

        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(5);
            updateLiveData();
        } else {

            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }

            machineModbus.writeJobRecipeParameters();
        }
    }

    /**
     * Clears the recipe on the machine through writeEmptyJobRecipeParameters. The repository name
     * and the Modbus name differ, so search for both when tracing it.
     */
    public void emptyJobRecipeParameters(Machine machine) {
        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }

        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(5);
            updateLiveData();
        } else {

            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }

            machineModbus.writeEmptyJobRecipeParameters();
        }
    }

    /**
     * Writes the enable-program-jobs settings. Its read counterpart has no debug branch, but this
     * write does.
     */
    public void writeEnableProgramJobsParameters(Machine machine) {
        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }

        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(5);
            updateLiveData();
        } else {

            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }

            machineModbus.writeEnableProgramJobsParameters();
        }
    }

    /**
     * No debug branch: this write reaches the machine even when TEST_DEBUG is set. Missing live
     * data is created with no initial value.
     */
    public void writeTotalReportsInMachine(Machine machine) {

        if (data == null) {
            data = new MutableLiveData<>();
        }

        if (machine.getPublic_address_is_default() == true) {
            //Public
            machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
        } else if (machine.getPublic_address_is_default() == false) {
            //Local
            machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
        }

        machineModbus.writeTotalReportsInMachine();
    }

    /**
     * Machine-initialisation write. Debug sets status 5.
     */
    public void writeInitMachineParameters(Machine machine) {

        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }

        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(5);
            updateLiveData();
        } else {
            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }

            machineModbus.writeInitMachineParameters();
        }
    }

    /**
     * Date-and-time write. It forwards to writeDateTimeMachineParameters, and no time value is
     * passed from here.
     */
    public void writeDateTime(Machine machine) {

        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }

        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(5);
            updateLiveData();
        } else {
            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }
            machineModbus.writeDateTimeMachineParameters();
        }
    }

    /**
     * General-parameter write. It pairs with getGeneralParameters; debug sets status 5.
     */
    public void writeGeneralParameters(Machine machine) {

        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }
        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(5);
            updateLiveData();
        } else {
            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }

            machineModbus.writeGeneralParameters();
        }
    }

    /**
     * Elongation write. Debug sets status 5 and posts.
     */
    public void writeElongationParameters(Machine machine) {

        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }

        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(5);
            updateLiveData();
        } else {

            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }

            machineModbus.writeElongationParameters();
        }
    }

    /**
     * Backup-info write. Unlike writeBackupDataParameters, its debug branch sets status 5.
     */
    public void writeBackupInfoParameters(Machine machine) {

        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }

        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(5);
            updateLiveData();
        } else {

            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }

            machineModbus.writeBackupInfoParameters();
        }
    }

    /**
     * Maintenance write. Debug sets status 5 and posts.
     */
    public void writeMaintenanceParameters(Machine machine) {

        if (data == null) {
            data = new MutableLiveData<>(new ParametersInfo());
        }

        if (Constants.TEST_DEBUG) {
            data.getValue().setStatus(5);
            updateLiveData();
        } else {

            if (machine.getPublic_address_is_default() == true) {
                //Public
                machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
            } else if (machine.getPublic_address_is_default() == false) {
                //Local
                machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
            }

            machineModbus.writeMaintenanceParameters();
        }
    }

    /**
     * Jack config write. This and the dynamic, setup and running writes below have no debug
     * branch. Each builds the connection, then dispatches on numjack, and a value outside 1 to 4
     * sends nothing.
     */
    public void writeJackConfigParameters(Machine machine, int numjack) {
        if (data == null) {
            data = new MutableLiveData<>();
        }

        if (machine.getPublic_address_is_default() == true) {
            //Public
            machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
        } else if (machine.getPublic_address_is_default() == false) {
            //Local
            machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
        }
        if (numjack == 1) {
            machineModbus.writeJack1ConfigParameters();
        } else if (numjack == 2) {
            machineModbus.writeJack2ConfigParameters();
        } else if (numjack == 3) {
            machineModbus.writeJack3ConfigParameters();
        } else if (numjack == 4) {
            machineModbus.writeJack4ConfigParameters();
        }
    }

    /**
     * Jack dynamic write. Same dispatch as the config write, calling the per-jack dynamic method.
     */
    public void writeJackDynamicParameters(Machine machine, int numjack) {
        if (data == null) {
            data = new MutableLiveData<>();
        }

        if (machine.getPublic_address_is_default() == true) {
            //Public
            machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
        } else if (machine.getPublic_address_is_default() == false) {
            //Local
            machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
        }
        if (numjack == 1) {
            machineModbus.writeJack1DynamicParameters();
        } else if (numjack == 2) {
            machineModbus.writeJack2DynamicParameters();
        } else if (numjack == 3) {
            machineModbus.writeJack3DynamicParameters();
        } else if (numjack == 4) {
            machineModbus.writeJack4DynamicParameters();
        }
    }

    /**
     * Jack setup write. The host is chosen first, then numjack picks which of the four setup
     * writers to call.
     */
    public void writeJackSetupParameters(Machine machine, int numjack) {
        if (data == null) {
            data = new MutableLiveData<>();
        }

        if (machine.getPublic_address_is_default() == true) {
            //Public
            machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
        } else if (machine.getPublic_address_is_default() == false) {
            //Local
            machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
        }
        if (numjack == 1) {
            machineModbus.writeJack1SetupParameters();
        } else if (numjack == 2) {
            machineModbus.writeJack2SetupParameters();
        } else if (numjack == 3) {
            machineModbus.writeJack3SetupParameters();
        } else if (numjack == 4) {
            machineModbus.writeJack4SetupParameters();
        }
    }

    /**
     * Jack running write. The last of the four per-jack write families; other numbers are silently
     * ignored.
     */
    public void writeJackRunningParameters(Machine machine, int numjack) {
        if (data == null) {
            data = new MutableLiveData<>();
        }

        if (machine.getPublic_address_is_default() == true) {
            //Public
            machineModbus = new MachineModbus(machine.getPublicAddress(), 502);
        } else if (machine.getPublic_address_is_default() == false) {
            //Local
            machineModbus = new MachineModbus(machine.getPlcAddress(), 502);
        }
        if (numjack == 1) {
            machineModbus.writeJack1RunningParameters();
        } else if (numjack == 2) {
            machineModbus.writeJack2RunningParameters();
        } else if (numjack == 3) {
            machineModbus.writeJack3RunningParameters();
        } else if (numjack == 4) {
            machineModbus.writeJack4RunningParameters();
        }
    }


    /**
     * Removes the last recipe on a background thread, then posts the value. data must already hold
     * a non-null ParametersInfo, because the task calls deleteLastRecipe on getValue().
     */
    public void deleteLastJobRecipe() {
        new deleteLastJobRecipeAsyncTask(data).execute();
    }

    //------------------------------------Private AsyncTask-------------------------------------//

    private static class updateLiveDataAsyncTask extends AsyncTask<Void, Void, Void> {

        /**
         * Captured when the task is built, so a later setLiveData does not redirect a task that is
         * already queued.
         */
        private MutableLiveData<ParametersInfo> livedata;

        updateLiveDataAsyncTask(MutableLiveData<ParametersInfo> livedata) {
            this.livedata = livedata;
        }

        /**
         * doInBackground runs off the main thread, which is why postValue is used rather than
         * setValue.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            livedata.postValue(livedata.getValue());
            return null;
        }
    }

    /**
     * Same effect as updateLiveData, but the post is issued from an AsyncTask thread. postValue
     * still hands delivery to the main thread.
     */
    public void forceUpdateLiveData() {
        new updateLiveDataAsyncTask(data).execute();
    }


    /**
     * One-shot task that edits the recipe list and then notifies observers, using the LiveData
     * reference it was given.
     */
    private static class deleteLastJobRecipeAsyncTask extends AsyncTask<Void, Void, Void> {

        private MutableLiveData<ParametersInfo> livedata;

        deleteLastJobRecipeAsyncTask(MutableLiveData<ParametersInfo> livedata) {
            this.livedata = livedata;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The removal mutates the shared object before the post, so code reading the value on
            // the main thread in the meantime can see the shorter list before observers are
            // notified.
            livedata.getValue().deleteLastRecipe();
            livedata.postValue(livedata.getValue());
            return null;
        }
    }
}
