/*
 * Inflates each listed data-binding layout through DataBindingUtil and checks that the generated
 * class behind it is named after the layout, then binds a jack's values into the prewarming layout
 * and checks the text with units that it shows. The inflater is created once per test in setUp
 * from a launcher activity that has been fully set up, so every layout is inflated with that
 * activity's context and resources.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.model.JackObject;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.ui.MachineListActivity;

/** Every data-binding layout inflates through its generated binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // The inflater belongs to a started activity rather than the bare application, so
        // inflation runs with the activity's context.
        inflater = Robolectric.buildActivity(MachineListActivity.class).setup().get().getLayoutInflater();
    }

    @Test
    public void everyLayoutInflatesWithItsBinding() {
        int[] layouts = {R.layout.fragment_add_machine, R.layout.fragment_backup_list, R.layout.fragment_edit_send_job_parameters,
                R.layout.fragment_elongation_parameters, R.layout.fragment_general_parameters, R.layout.fragment_header_machine,
                R.layout.fragment_init_machine, R.layout.fragment_jack_calibration_parameters, R.layout.fragment_jack_config_parameters,
                R.layout.fragment_jack_dynamic_parameters, R.layout.fragment_jack_prewarming_parameters, R.layout.fragment_jack_running_parameters,
                R.layout.fragment_jack_setup_parameters, R.layout.fragment_job_details, R.layout.fragment_job_recipe_parameters,
                R.layout.fragment_machine_menu, R.layout.fragment_maintenance_parameters, R.layout.fragment_offline_job_list,
                R.layout.fragment_online_job_list, R.layout.fragment_program_jobs_parameters, R.layout.fragment_realtime_parameters,
                R.layout.fragment_realtime_parameters_bac, R.layout.fragment_send_job_parameters, R.layout.fragment_set_datetime_machine,
                R.layout.fragment_settings};
        for (int layout : layouts) {
            // The entry name, for example "fragment_add_machine", is both the assertion message
            // and the source of the expected class name.
            String name = inflater.getContext().getResources().getResourceEntryName(layout);
            // With a null parent and attachToRoot false, each root is inflated on its own, and
            // DataBindingUtil returns the binding instance that was generated for that layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            // Evaluates the binding expressions at once, so a layout whose expressions fail does
            // so inside this test and not on some later frame.
            binding.executePendingBindings();
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_")) {
                // Worked example: "fragment_add_machine" splits into fragment, add and machine,
                // which become "FragmentAddMachine"; charAt(0) needs every part to be non-empty,
                // so a name with a doubled or trailing underscore would throw here.
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // The runtime class is the generated Impl subclass, for example
            // FragmentAddMachineBindingImpl, not the declared FragmentAddMachineBinding type.
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
        }
    }

    @Test
    public void jackValuesShowWithTheirUnits() {
        FragmentJackPrewarmingParametersBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jack_prewarming_parameters, null, false);
        JackObject jack = new JackObject();
        jack.setJackWarmingTime(12);
        jack.setJackStressingTime(30);
        binding.setParameters(jack);
        // Both binding variables are given values before the bindings execute.
        binding.setParametersParent(new ParametersInfo());
        binding.executePendingBindings();
        // The layout adds the unit: a warming time of 12 shows as "12 min" and a stressing time of
        // 30 as "30 s".
        assertEquals("12 min", ((TextView) binding.getRoot().findViewById(R.id.warmingTimeValue)).getText().toString());
        assertEquals("30 s", ((TextView) binding.getRoot().findViewById(R.id.stressingTimeValue)).getText().toString());
    }
}
