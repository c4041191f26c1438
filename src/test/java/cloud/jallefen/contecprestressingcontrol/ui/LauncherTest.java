package cloud.jallefen.contecprestressingcontrol.ui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherShowsTheMachineList() {
        MachineListActivity activity = Robolectric.buildActivity(MachineListActivity.class).setup().get();
        assertTrue(activity.getCurrentScreen() instanceof MachineListFragment);
    }
}
