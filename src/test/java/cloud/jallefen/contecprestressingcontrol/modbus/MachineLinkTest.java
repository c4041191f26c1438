package cloud.jallefen.contecprestressingcontrol.modbus;

import static cloud.jallefen.contecprestressingcontrol.MachineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;
import machine.MachineStandIn;

/** The machine link: reads and writes through the repository against the machine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MachineLinkTest {
    private MachineStandIn machine;
    private MachineParametersRepository repository;
    private ParametersInfo parameters;

    @Before
    public void setUp() throws Exception {
        resetApp();
        machine = startMachine();
        repository = MachineParametersRepository.getInstance(RuntimeEnvironment.getApplication());
        parameters = repository.getLiveData().getValue();
        parameters.setStatus(6);
    }

    @After
    public void tearDown() {
        machine.close();
    }

    private static Machine at(String address) {
        return new Machine(1, "SN-0001", address, address, "", "Gantry", false, true);
    }

    @Test
    public void mainParametersAreReadFromTheMachine() throws Exception {
        seedText(machine, Constants.REGISTER_SERIAL_NUMBER, "SN-0001");
        seedInt(machine, Constants.REGISTER_STRESSINGJACKS, 3);
        seedText(machine, Constants.REGISTER_MACHINE_MODEL_READ, "MPU-4");
        machine.setRegister(Constants.REGISTER_REALTIME_RUN_BIT[0], (1 << Constants.REGISTER_REALTIME_RUN_BIT[3])
                | (1 << Constants.REGISTER_REALTIME_IN_WORKING_BIT[3]));

        repository.getMainParameters(at("127.0.0.1"), true);
        waitUntil(() -> parameters.getStatus() == 1 && "MPU-4".equals(parameters.getMachineModel()));

        assertEquals("SN-0001", parameters.getSerialNumber());
        assertEquals(Integer.valueOf(3), parameters.getJacksNumber());
        assertTrue(parameters.getRunBit());
        assertTrue(parameters.isRunning());
    }

    @Test
    public void dateAndTimeAreWrittenToThePlcClock() throws Exception {
        parameters.setDatePlc("24/02/2027");
        parameters.setTimePlc("08:45:00");

        repository.writeDateTime(at("127.0.0.1"));
        waitUntil(() -> parameters.getWriteStatus() == 5);

        assertEquals(2027, machine.getRegister(Constants.REGISTER_PLCYEARDATE[0]));
        assertEquals(2, machine.getRegister(Constants.REGISTER_PLCMONTHDATE[0]));
        assertEquals(24, machine.getRegister(Constants.REGISTER_PLCDAYDATE[0]));
        assertEquals(8, machine.getRegister(Constants.REGISTER_PLCHOURDATE[0]));
        assertEquals(45, machine.getRegister(Constants.REGISTER_PLCMINUTEDATE[0]));
        assertEquals(1, machine.getRegister(Constants.REGISTER_WRITE_PLCDAYDATE[0]));
    }

    @Test
    public void anAddressThatDoesNotAnswerEndsInStatus2() throws Exception {
        repository.getMainParameters(at("127.0.0.2"), true);
        waitUntil(() -> parameters.getStatus() == 2);
        assertFalse(parameters.getSerialNumber() != null && !parameters.getSerialNumber().isEmpty());
    }
}
