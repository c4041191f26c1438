/*
 * Hosts every screen in one container. The machine list is added once on a fresh start, and each
 * later screen replaces the current one and goes on the back stack through show. As the listener
 * of its screens, it routes a machine tap to that machine's menu, a job file tap to the online or
 * offline detail depending on which list is showing, and edit-mode changes to the jack pager's
 * swipe lock. The chosen machine id is kept and saved across recreation because the job lists
 * report only a file name. Back first leaves a screen's edit mode or lets the offline detail take
 * over, and only then pops.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineListViewModel;

/**
 * The launcher and the one host of every screen: the machine list first, then the screens of the
 * chosen machine, each on the back stack of the one before.
 */
public class MachineListActivity extends AppCompatActivity implements
        MachineListFragment.OnFragmentInteractionListener,
        MachineInitParametersFragment.OnFragmentInteractionListener,
        MachineJackSetupParametersFragment.OnFragmentInteractionListener,
        MachineJackConfigParametersFragment.OnFragmentInteractionListener,
        MachineJackDynamicParametersFragment.OnFragmentInteractionListener,
        MachineJackRunningParametersFragment.OnFragmentInteractionListener,
        MachineJackPrewarmingParametersFragment.OnFragmentInteractionListener,
        MachineJackCalibrationParametersFragment.OnFragmentInteractionListener,
        OnlineJobListFragment.OnFragmentInteractionListener,
        OfflineJobListFragment.OnFragmentInteractionListener,
        OnlineJobDetailFragment.OnFragmentInteractionListener,
        OfflineJobDetailFragment.OnFragmentInteractionListener {

    private static final String STATE_MACHINE_ID = "machine_id";

    /** The machine whose screens are open; its job lists open their reports for it. */
    private int mMachineId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the privilege level store before any screen asks for it.
        ViewModelProviders.of(this).get(MachineListViewModel.class);
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the screens and their back stack on its
        // own, so the list is added only on a fresh start; adding it again would put a second list
        // in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new MachineListFragment())
                    .commit();
        } else {
            // Only the machine id needs restoring here, because the screens come back through the
            // fragment manager.
            mMachineId = savedInstanceState.getInt(STATE_MACHINE_ID);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_MACHINE_ID, mMachineId);
    }

    /** Shows the screen on top of the current one; back returns to it. */
    public void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public Fragment getCurrentScreen() {
        // The screen in the container. For the jack screens this is the pager host, not the page
        // that edits.
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            show(new SettingsFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Fragment screen = getCurrentScreen();
        // On the jack screen the page on screen holds the edit mode, so the check below goes to
        // it; before the pages exist it is null.
        if (screen instanceof MachineJackParametersFragment) {
            screen = ((MachineJackParametersFragment) screen).getCurrentPage();
        }
        try {
            // A parameter screen in edit mode goes back to showing its values.
            if ((Boolean) screen.getClass().getMethod("isEditing").invoke(screen)) {
                screen.getClass().getMethod("switchMode").invoke(screen);
                return;
            }
        } catch (Exception e) {
            // Not a parameter screen.
        }
        // When displaySaveChangesDialog returns true the back press stops here and nothing is
        // popped.
        if (screen instanceof OfflineJobDetailFragment
                && ((OfflineJobDetailFragment) screen).displaySaveChangesDialog()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onTapInteraction(int machineId) {
        // Kept so that the job detail screens opened later from this machine's lists get its id.
        mMachineId = machineId;
        show(MachineMenuFragment.newInstance(machineId));
    }

    @Override
    public void showMenuFromSuccessfullInit(int machineId) {
        mMachineId = machineId;
        // Pops the screen on top. For the init screen opened from the menu, that returns to the
        // machine's menu.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onTapInteraction(String filename) {
        Fragment screen = getCurrentScreen();
        // Both job lists report the file name through this one method, so the screen showing
        // decides which detail opens; from any other screen the tap is ignored.
        if (screen instanceof OnlineJobListFragment) {
            show(OnlineJobDetailFragment.newInstance(mMachineId, filename));
        } else if (screen instanceof OfflineJobListFragment) {
            show(OfflineJobDetailFragment.newInstance(mMachineId, filename));
        }
    }

    @Override
    public void onDeletedJobDetail() {
        // Pops the detail whose job was deleted, back to the list below it.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onEnabledEditMode() {
        // Only the jack pager can be locked. Edit mode on other screens changes nothing here, and
        // onDisabledEditMode below undoes the lock the same way.
        Fragment screen = getCurrentScreen();
        if (screen instanceof MachineJackParametersFragment) {
            ((MachineJackParametersFragment) screen).setPagingEnabled(false);
        }
    }

    @Override
    public void onDisabledEditMode() {
        Fragment screen = getCurrentScreen();
        if (screen instanceof MachineJackParametersFragment) {
            ((MachineJackParametersFragment) screen).setPagingEnabled(true);
        }
    }
}
