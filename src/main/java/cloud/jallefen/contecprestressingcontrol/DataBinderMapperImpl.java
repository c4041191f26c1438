/*
 * Maps inflated layout roots to their generated binding classes, and translates between layout
 * tags, layout ids and bindable property ids. A layout id first goes through a static table to a
 * private index from 1 to 25. getDataBinder then switches on that index, checks the root view's
 * tag against the one exact string expected for that layout, and builds the matching binding.
 * getLayoutId does the reverse, from tag to layout id, and convertBrIdToString turns a BR property
 * id back into its name. Class initialization fills every table once, and after that they are only
 * read.
 */
package cloud.jallefen.contecprestressingcontrol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.databinding.FragmentAddMachineBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentBackupListBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentEditSendJobParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentElongationParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentGeneralParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentInitMachineBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJackCalibrationParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJackConfigParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJackDynamicParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJackPrewarmingParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJackRunningParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJackSetupParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJobDetailsBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJobRecipeParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentMachineMenuBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentMaintenanceParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentOfflineJobListBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentOnlineJobListBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentProgramJobsParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentRealtimeParametersBacBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentRealtimeParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentSendJobParametersBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentSetDatetimeMachineBindingImpl;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in three places that must stay in step: the static lookup
 * below, a switch case in the single-view getDataBinder, and a tag entry in InnerLayoutIdLookup.
 * Adding a layout to only one of them leaves it unmapped or makes its tag check fail.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Private indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
     * kept to mean that this mapper does not handle the layout.
     */
    private static final int LAYOUT_FRAGMENTADDMACHINE = 1;
    private static final int LAYOUT_FRAGMENTBACKUPLIST = 2;
    private static final int LAYOUT_FRAGMENTEDITSENDJOBPARAMETERS = 3;
    private static final int LAYOUT_FRAGMENTELONGATIONPARAMETERS = 4;
    private static final int LAYOUT_FRAGMENTGENERALPARAMETERS = 5;
    private static final int LAYOUT_FRAGMENTHEADERMACHINE = 6;
    private static final int LAYOUT_FRAGMENTINITMACHINE = 7;
    private static final int LAYOUT_FRAGMENTJACKCALIBRATIONPARAMETERS = 8;
    private static final int LAYOUT_FRAGMENTJACKCONFIGPARAMETERS = 9;
    private static final int LAYOUT_FRAGMENTJACKDYNAMICPARAMETERS = 10;
    private static final int LAYOUT_FRAGMENTJACKPREWARMINGPARAMETERS = 11;
    private static final int LAYOUT_FRAGMENTJACKRUNNINGPARAMETERS = 12;
    private static final int LAYOUT_FRAGMENTJACKSETUPPARAMETERS = 13;
    private static final int LAYOUT_FRAGMENTJOBDETAILS = 14;
    private static final int LAYOUT_FRAGMENTJOBRECIPEPARAMETERS = 15;
    private static final int LAYOUT_FRAGMENTMACHINEMENU = 16;
    private static final int LAYOUT_FRAGMENTMAINTENANCEPARAMETERS = 17;
    private static final int LAYOUT_FRAGMENTOFFLINEJOBLIST = 18;
    private static final int LAYOUT_FRAGMENTONLINEJOBLIST = 19;
    private static final int LAYOUT_FRAGMENTPROGRAMJOBSPARAMETERS = 20;
    private static final int LAYOUT_FRAGMENTREALTIMEPARAMETERS = 21;
    private static final int LAYOUT_FRAGMENTREALTIMEPARAMETERSBAC = 22;
    private static final int LAYOUT_FRAGMENTSENDJOBPARAMETERS = 23;
    private static final int LAYOUT_FRAGMENTSETDATETIMEMACHINE = 24;
    private static final int LAYOUT_FRAGMENTSETTINGS = 25;
    /**
     * Sized for its 25 entries; keys are the layoutId values passed to getDataBinder, and values
     * are the private indices above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

    static {
        // Each put pairs a layout id with the index of its switch case, written as a literal. It
        // must equal the constant of the same layout; for example, fragment_add_machine uses 1,
        // which is LAYOUT_FRAGMENTADDMACHINE.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_machine, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backup_list, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_send_job_parameters, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elongation_parameters, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_parameters, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_header_machine, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_init_machine, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jack_calibration_parameters, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jack_config_parameters, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jack_dynamic_parameters, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jack_prewarming_parameters, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jack_running_parameters, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jack_setup_parameters, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_details, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_recipe_parameters, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_machine_menu, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_parameters, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_job_list, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_job_list, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_jobs_parameters, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realtime_parameters, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realtime_parameters_bac, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_job_parameters, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_datetime_machine, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 25);
    }

    /**
     * Builds the binding for one root view. An id missing from the lookup yields null without
     * touching the view, while a known id with a missing or unexpected tag throws instead of
     * returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, the id registered for fragment_job_details gives 14, while any id not put
        // in the static block gives 0 and falls through to the final return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to be handled, so views of other layouts
            // never need to carry a tag.
            Object tag = view.getTag();
            // A handled layout whose root has no tag at all fails here, before any case is
            // examined.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The cases cover exactly the values 1 to 25 stored in the lookup, so for a positive
            // index every path either returns a binding or throws, and none reaches the null
            // return.
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTADDMACHINE /*1*/:
                    // The tag must equal this string exactly; because equals is called on the
                    // literal, a tag that is not a String simply fails to match.
                    if ("layout/fragment_add_machine_0".equals(tag)) {
                        return new FragmentAddMachineBindingImpl(component, view);
                    }
                    // A tag that differs, such as one ending in _1 instead of _0, ends here with
                    // the received tag in the message; no other layout's binding is tried.
                    throw new IllegalArgumentException("The tag for fragment_add_machine is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTBACKUPLIST /*2*/:
                    if ("layout/fragment_backup_list_0".equals(tag)) {
                        return new FragmentBackupListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_backup_list is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTEDITSENDJOBPARAMETERS /*3*/:
                    if ("layout/fragment_edit_send_job_parameters_0".equals(tag)) {
                        return new FragmentEditSendJobParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_send_job_parameters is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTELONGATIONPARAMETERS /*4*/:
                    if ("layout/fragment_elongation_parameters_0".equals(tag)) {
                        return new FragmentElongationParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_elongation_parameters is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTGENERALPARAMETERS /*5*/:
                    if ("layout/fragment_general_parameters_0".equals(tag)) {
                        return new FragmentGeneralParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_general_parameters is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHEADERMACHINE /*6*/:
                    if ("layout/fragment_header_machine_0".equals(tag)) {
                        return new FragmentHeaderMachineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_header_machine is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTINITMACHINE /*7*/:
                    if ("layout/fragment_init_machine_0".equals(tag)) {
                        return new FragmentInitMachineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_init_machine is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTJACKCALIBRATIONPARAMETERS /*8*/:
                    if ("layout/fragment_jack_calibration_parameters_0".equals(tag)) {
                        return new FragmentJackCalibrationParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_jack_calibration_parameters is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTJACKCONFIGPARAMETERS /*9*/:
                    if ("layout/fragment_jack_config_parameters_0".equals(tag)) {
                        return new FragmentJackConfigParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_jack_config_parameters is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTJACKDYNAMICPARAMETERS /*10*/:
                    if ("layout/fragment_jack_dynamic_parameters_0".equals(tag)) {
                        return new FragmentJackDynamicParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_jack_dynamic_parameters is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTJACKPREWARMINGPARAMETERS /*11*/:
                    if ("layout/fragment_jack_prewarming_parameters_0".equals(tag)) {
                        return new FragmentJackPrewarmingParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_jack_prewarming_parameters is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTJACKRUNNINGPARAMETERS /*12*/:
                    if ("layout/fragment_jack_running_parameters_0".equals(tag)) {
                        return new FragmentJackRunningParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_jack_running_parameters is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTJACKSETUPPARAMETERS /*13*/:
                    if ("layout/fragment_jack_setup_parameters_0".equals(tag)) {
                        return new FragmentJackSetupParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_jack_setup_parameters is invalid. Received: " + tag);
                // Like every case, this one builds exactly one binding, passing through the same
                // component and view it received.
                case LAYOUT_FRAGMENTJOBDETAILS /*14*/:
                    if ("layout/fragment_job_details_0".equals(tag)) {
                        return new FragmentJobDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_job_details is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTJOBRECIPEPARAMETERS /*15*/:
                    if ("layout/fragment_job_recipe_parameters_0".equals(tag)) {
                        return new FragmentJobRecipeParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_job_recipe_parameters is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMACHINEMENU /*16*/:
                    if ("layout/fragment_machine_menu_0".equals(tag)) {
                        return new FragmentMachineMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_machine_menu is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMAINTENANCEPARAMETERS /*17*/:
                    if ("layout/fragment_maintenance_parameters_0".equals(tag)) {
                        return new FragmentMaintenanceParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_maintenance_parameters is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTOFFLINEJOBLIST /*18*/:
                    if ("layout/fragment_offline_job_list_0".equals(tag)) {
                        return new FragmentOfflineJobListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_offline_job_list is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTONLINEJOBLIST /*19*/:
                    if ("layout/fragment_online_job_list_0".equals(tag)) {
                        return new FragmentOnlineJobListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_online_job_list is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTPROGRAMJOBSPARAMETERS /*20*/:
                    if ("layout/fragment_program_jobs_parameters_0".equals(tag)) {
                        return new FragmentProgramJobsParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_program_jobs_parameters is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTREALTIMEPARAMETERS /*21*/:
                    if ("layout/fragment_realtime_parameters_0".equals(tag)) {
                        return new FragmentRealtimeParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_realtime_parameters is invalid. Received: " + tag);
                // This layout has its own index and tag, separate from
                // fragment_realtime_parameters despite the shared prefix; whole strings are
                // compared, so neither tag can match the other's case.
                case LAYOUT_FRAGMENTREALTIMEPARAMETERSBAC /*22*/:
                    if ("layout/fragment_realtime_parameters_bac_0".equals(tag)) {
                        return new FragmentRealtimeParametersBacBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_realtime_parameters_bac is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSENDJOBPARAMETERS /*23*/:
                    if ("layout/fragment_send_job_parameters_0".equals(tag)) {
                        return new FragmentSendJobParametersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_send_job_parameters is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSETDATETIMEMACHINE /*24*/:
                    if ("layout/fragment_set_datetime_machine_0".equals(tag)) {
                        return new FragmentSetDatetimeMachineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_set_datetime_machine is invalid. Received: " + tag);
                // Last index in use; a new layout would take 26 in the constants, the lookup and a
                // new case.
                case LAYOUT_FRAGMENTSETTINGS /*25*/:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
        }
        // Reached only when the lookup returned 0, meaning the layout id is not one of the 25
        // handled here.
        return null;
    }

    /**
     * Multi-root variant that never builds a binding. It returns null when the array is null or
     * empty, when the layout is not handled, or when the first view has a tag, and it throws only
     * for a handled layout whose first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks come first so views[0] is read only when it exists. Example:
        // an empty array for a handled id returns null instead of throwing.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Same message as the single-view path, raised when a handled layout's first root has no
        // tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse of the tag check in getDataBinder: maps a full tag string to the layout id
     * registered for it.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0 directly, the same value an unknown tag gets below, so callers
        // cannot tell the two apart.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fragment_settings_0" returns the id registered for fragment_settings,
        // while "layout/fragment_settings" without the suffix is absent and returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    /**
     * Looks up the name of a BR id in InnerBrLookup. Ids 0 to 7 give their names, so 3 gives
     * "machine", and any other id gives null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds a new one-element list on each call, naming the base adapters mapper from the
     * data-binding library as this mapper's only dependency.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class, so the name table is built by class initialization on first use in
     * convertBrIdToString, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(8);

        static {
            // Each number and name must mirror the BR constant of the same name; 0 is _all, and
            // the rest run through 7.
            sKeys.put(0, "_all");
            sKeys.put(1, "company");
            sKeys.put(2, "jobDetailsInfo");
            sKeys.put(3, "machine");
            sKeys.put(4, "parameters");
            sKeys.put(5, "parametersParent");
            sKeys.put(6, "spinAdapterWorkingStrand");
            sKeys.put(7, "viewModel");
        }
    }

    /**
     * Holder class for the tag-to-layout table read by getLayoutId, initialized on first access
     * like InnerBrLookup.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(25);

        static {
            // Keys are the same tag strings that getDataBinder compares against, so changing a tag
            // in one place but not the other makes getLayoutId and getDataBinder disagree.
            sKeys.put("layout/fragment_add_machine_0", R.layout.fragment_add_machine);
            sKeys.put("layout/fragment_backup_list_0", R.layout.fragment_backup_list);
            sKeys.put("layout/fragment_edit_send_job_parameters_0", R.layout.fragment_edit_send_job_parameters);
            sKeys.put("layout/fragment_elongation_parameters_0", R.layout.fragment_elongation_parameters);
            sKeys.put("layout/fragment_general_parameters_0", R.layout.fragment_general_parameters);
            sKeys.put("layout/fragment_header_machine_0", R.layout.fragment_header_machine);
            sKeys.put("layout/fragment_init_machine_0", R.layout.fragment_init_machine);
            sKeys.put("layout/fragment_jack_calibration_parameters_0", R.layout.fragment_jack_calibration_parameters);
            sKeys.put("layout/fragment_jack_config_parameters_0", R.layout.fragment_jack_config_parameters);
            sKeys.put("layout/fragment_jack_dynamic_parameters_0", R.layout.fragment_jack_dynamic_parameters);
            sKeys.put("layout/fragment_jack_prewarming_parameters_0", R.layout.fragment_jack_prewarming_parameters);
            sKeys.put("layout/fragment_jack_running_parameters_0", R.layout.fragment_jack_running_parameters);
            sKeys.put("layout/fragment_jack_setup_parameters_0", R.layout.fragment_jack_setup_parameters);
            sKeys.put("layout/fragment_job_details_0", R.layout.fragment_job_details);
            sKeys.put("layout/fragment_job_recipe_parameters_0", R.layout.fragment_job_recipe_parameters);
            sKeys.put("layout/fragment_machine_menu_0", R.layout.fragment_machine_menu);
            sKeys.put("layout/fragment_maintenance_parameters_0", R.layout.fragment_maintenance_parameters);
            sKeys.put("layout/fragment_offline_job_list_0", R.layout.fragment_offline_job_list);
            sKeys.put("layout/fragment_online_job_list_0", R.layout.fragment_online_job_list);
            sKeys.put("layout/fragment_program_jobs_parameters_0", R.layout.fragment_program_jobs_parameters);
            sKeys.put("layout/fragment_realtime_parameters_0", R.layout.fragment_realtime_parameters);
            sKeys.put("layout/fragment_realtime_parameters_bac_0", R.layout.fragment_realtime_parameters_bac);
            sKeys.put("layout/fragment_send_job_parameters_0", R.layout.fragment_send_job_parameters);
            sKeys.put("layout/fragment_set_datetime_machine_0", R.layout.fragment_set_datetime_machine);
            // Final entry of 25, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, matching the
            // initial capacity passed to the HashMap.
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
        }
    }
}
