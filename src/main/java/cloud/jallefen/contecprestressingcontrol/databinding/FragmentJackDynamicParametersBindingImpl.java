/*
 * Connects one inflated layout to a JackObject of jack parameters and a ParametersInfo parent, and
 * writes edits from the screen back into that JackObject. Each setter stores its variable, raises
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the instance lock, then refreshes only the views whose inputs changed. Eight numeric
 * values each appear twice, in a read-only text view and in an edit field; typing in an edit field
 * runs an inverse listener that parses the text and stores it in the same JackObject. The parent's
 * status alone decides whether eight cards are visible or gone. An included header binding is
 * registered, invalidated, given the lifecycle owner and executed along with this one.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.JackObject;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

/**
 * Concrete binding for FragmentJackDynamicParametersBinding; the base class holds the named view
 * fields and the mParameters, mMachine and mParametersParent variables that this class writes in
 * its setters and reads in executeBindings and the inverse listeners.
 */
public class FragmentJackDynamicParametersBindingImpl extends FragmentJackDynamicParametersBinding  {

    /**
     * Table of layouts included into this one, built once for all instances and passed to
     * mapBindings together with the slot count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 49 is the length of the bindings array: slots 0 to 48 hold the root, the bound
        // views, the included header and the id-only views listed below, so every index used in
        // the constructors must stay below 49.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // Under the root, slot 0, the fragment_header_machine layout is included and its binding
        // lands in slot 25, which the private constructor passes to the base class as the header
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {25},
            new int[] {cloud.jallefen.contecprestressingcontrol.R.layout.fragment_header_machine});
        // Maps view ids to slots 26 to 48 so mapBindings can locate views that have an id but no
        // binding expression; the constructor casts these slots to the base class view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.viewParametersLayout, 26);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.workingTitle, 27);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.workingAnalogDecelerationTitle, 28);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.workingStabilizationTimeTitle, 29);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.workingAnalogIncreaseTitle, 30);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.workingStepIncrementsTimeTitle, 31);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.calibrationTitle, 32);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.calibrationAnalogDecelerationTitle, 33);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.calibrationAnalogIncreaseInDecelerationTitle, 34);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.calibrationAnalogIncreaseTitle, 35);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.calibrationStepIncrementsTimeTitle, 36);
        // Slot 37 is later cast to NestedScrollView, so the view with this id must be of that type
        // or construction fails with a ClassCastException.
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.editParametersLayout, 37);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.workingInputTitle, 38);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.workingAnalogDecelerationInput, 39);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.workingStabilizationTimeInput, 40);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.workingAnalogIncreaseInput, 41);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.workingStepIncrementsTimeInput, 42);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.calibrationInputTitle, 43);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.calibrationAnalogDecelerationInput, 44);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.calibrationAnalogIncreaseInDecelerationInput, 45);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.calibrationAnalogIncreaseInput, 46);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.calibrationStepIncrementsTimeInput, 47);
        // The progress bar takes slot 48, the last index allowed by the array size of 49 set
        // above.
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.loadingProgressBar, 48);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Edit fields in slots 17 to 24 have no field in the base class, so this class keeps them;
     * each one has a two-way text binding to one JackObject value and its own inverse listener
     * below.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView17;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView18;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView19;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView20;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView21;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView22;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView23;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView24;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of the slot 17 field changes once its watcher is attached; it parses
        // the text with ParametersInfo.getDouble and stores the result as the working analog
        // deceleration.
        @Override
        public void onChange() {
            // Inverse of parameters.getJackWorkingAnalogDeceleration()
            //         is parameters.setJackWorkingAnalogDeceleration((Double) callbackArg_0)
            java.lang.Double callbackArg_0 = ParametersInfo.getDouble(mboundView17);
            // localize variables for thread safety
            // parameters
            JackObject parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            // When no JackObject is bound the parsed value is discarded: the edit field keeps the
            // typed text but nothing is stored anywhere.
            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                // No range or format check happens here; the setter receives exactly what
                // ParametersInfo.getDouble returned for the field.
                parameters.setJackWorkingAnalogDeceleration(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for slot 18, but parsed with ParametersInfo.getInt, so the working
     * stabilization time is stored as an Integer.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackWorkingStabilizationTime()
            //         is parameters.setJackWorkingStabilizationTime((Integer) callbackArg_0)
            java.lang.Integer callbackArg_0 = ParametersInfo.getInt(mboundView18);
            // localize variables for thread safety
            // parameters
            JackObject parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setJackWorkingStabilizationTime(((java.lang.Integer) callbackArg_0));
            }
        }
    };
    /**
     * Slot 19 feeds the working analog increase, parsed as a Double.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackWorkingAnalogIncrease()
            //         is parameters.setJackWorkingAnalogIncrease((Double) callbackArg_0)
            java.lang.Double callbackArg_0 = ParametersInfo.getDouble(mboundView19);
            // localize variables for thread safety
            // parameters
            JackObject parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setJackWorkingAnalogIncrease(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Slot 20 feeds the working step increments time, parsed as an Integer.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackWorkingStepIncrementsTime()
            //         is parameters.setJackWorkingStepIncrementsTime((Integer) callbackArg_0)
            java.lang.Integer callbackArg_0 = ParametersInfo.getInt(mboundView20);
            // localize variables for thread safety
            // parameters
            JackObject parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setJackWorkingStepIncrementsTime(((java.lang.Integer) callbackArg_0));
            }
        }
    };
    /**
     * Slot 21 feeds the calibration analog deceleration, parsed as a Double.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackCalibrationAnalogDeceleration()
            //         is parameters.setJackCalibrationAnalogDeceleration((Double) callbackArg_0)
            java.lang.Double callbackArg_0 = ParametersInfo.getDouble(mboundView21);
            // localize variables for thread safety
            // parameters
            JackObject parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setJackCalibrationAnalogDeceleration(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Slot 22 feeds the calibration analog increase in deceleration, parsed as a Double.
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackCalibrationAnalogIncreaseInDeceleration()
            //         is parameters.setJackCalibrationAnalogIncreaseInDeceleration((Double) callbackArg_0)
            java.lang.Double callbackArg_0 = ParametersInfo.getDouble(mboundView22);
            // localize variables for thread safety
            // parameters
            JackObject parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setJackCalibrationAnalogIncreaseInDeceleration(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Slot 23 feeds the calibration analog increase, parsed as a Double.
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackCalibrationAnalogIncrease()
            //         is parameters.setJackCalibrationAnalogIncrease((Double) callbackArg_0)
            java.lang.Double callbackArg_0 = ParametersInfo.getDouble(mboundView23);
            // localize variables for thread safety
            // parameters
            JackObject parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setJackCalibrationAnalogIncrease(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Slot 24 feeds the calibration step increments time as an Integer; of the eight listeners,
     * five parse Doubles and three, slots 18, 20 and 24, parse Integers, matching the types of the
     * JackObject setters they call.
     */
    private InverseBindingListener mboundView24androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackCalibrationStepIncrementsTime()
            //         is parameters.setJackCalibrationStepIncrementsTime((Integer) callbackArg_0)
            java.lang.Integer callbackArg_0 = ParametersInfo.getInt(mboundView24);
            // localize variables for thread safety
            // parameters
            JackObject parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setJackCalibrationStepIncrementsTime(((java.lang.Integer) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 49-slot array using the include and id
     * tables, and the private constructor then takes views out of that array.
     */
    public FragmentJackDynamicParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base class expects, in the base constructor's
     * parameter order; swapping two indices would attach a view to the wrong field, or throw
     * ClassCastException when the types differ.
     */
    private FragmentJackDynamicParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, the included header, which
        // reaches this class as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            );
        // Clearing the tags of bound views removes the markers mapBindings matched them by, so no
        // leftover tag stays on a view after binding.
        this.calibrationAnalogDecelerationCard.setTag(null);
        this.calibrationAnalogDecelerationValue.setTag(null);
        this.calibrationAnalogIncreaseCard.setTag(null);
        this.calibrationAnalogIncreaseInDecelerationCard.setTag(null);
        this.calibrationAnalogIncreaseInDecelerationValue.setTag(null);
        this.calibrationAnalogIncreaseValue.setTag(null);
        this.calibrationStepIncrementsTimeCard.setTag(null);
        this.calibrationStepIncrementsTimeValue.setTag(null);
        // Registers the header as a child binding of this one; from then on it is invalidated,
        // checked for pending work and executed from this class's methods.
        setContainedBinding(this.fragmentHeader);
        this.jackNameCard.setTag(null);
        // The root ConstraintLayout and the eight edit fields are stored here rather than in the
        // base class, since only this class binds them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.textfield.TextInputEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.textfield.TextInputEditText) bindings[24];
        this.mboundView24.setTag(null);
        this.workingAnalogDecelerationValue.setTag(null);
        this.workingAnalogIncreaseCard.setTag(null);
        this.workingAnalogIncreaseValue.setTag(null);
        this.workingStabilizationTimeCard.setTag(null);
        this.workingStabilizationTimeValue.setTag(null);
        this.workingStepIncrementsTimeCard.setTag(null);
        this.workingStepIncrementsTimeValue.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Queues the first full bind; without it no values, no card visibility and no text
        // watchers would be set until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, replacing any pending bits; because 0x10 lies in
                // every mask tested in executeBindings, the next pass refreshes everything.
                // Example: 0x10 & 0x12 = 0x10 and 0x10 & 0x18 = 0x10, both non-zero.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately from this
        // binding.
        fragmentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read of mDirtyFlags from overlapping a setter's update; the header
        // is asked next because it keeps its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 5 are the same ids passed to notifyPropertyChanged in setParameters and
        // setParametersParent, and 3 goes to setMachine; any other id leaves every variable alone
        // and returns false to say it was not handled here.
        boolean variableSet = true;
        if (4 == variableId) {
            setParameters((JackObject) variable);
        }
        else if (3 == variableId) {
            setMachine((Machine) variable);
        }
        else if (5 == variableId) {
            setParametersParent((ParametersInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParameters(@Nullable JackObject Parameters) {
        // The field is written before the lock is taken; executeBindings reads mParameters only
        // after taking and clearing the flags, so a pass that follows this setter sees the new
        // object.
        this.mParameters = Parameters;
        synchronized(this) {
            // Flag 1 (0x2) lies in the 0x12 mask only, so the next pass re-reads and writes the
            // eight values while card visibility and text watchers stay untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls before the next pass merge into one.
        super.requestRebind();
    }
    @Override
    public void setMachine(@Nullable Machine Machine) {
        // Only stores the machine: no dirty bit is raised and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mMachine = Machine;
    }
    @Override
    public void setParametersParent(@Nullable ParametersInfo ParametersParent) {
        this.mParametersParent = ParametersParent;
        synchronized(this) {
            // Flag 3 (0x8) lies in the 0x18 mask only, so the next pass recomputes card visibility
            // without touching the displayed values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header uses the same lifecycle owner as this binding.
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header counted by the 1 passed to the base constructor, is
        // observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHeader((cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentHeader(cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
        // For field id 0 flag 0 (0x1) is raised and true is returned so the base class schedules a
        // rebind; 0x1 lies in no mask tested in executeBindings, so such a pass only reaches
        // executeBindingsOn for the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs while this pass
        // is binding raises fresh bits for the next pass rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double parametersJackWorkingAnalogIncrease = null;
        java.lang.Double parametersJackCalibrationAnalogDeceleration = null;
        java.lang.Integer parametersJackCalibrationStepIncrementsTime = null;
        java.lang.Double parametersJackWorkingAnalogDeceleration = null;
        java.lang.Integer parametersJackWorkingStepIncrementsTime = null;
        java.lang.Double parametersJackCalibrationAnalogIncrease = null;
        java.lang.Double parametersJackCalibrationAnalogIncreaseInDeceleration = null;
        java.lang.Integer parametersJackWorkingStabilizationTime = null;
        // Both variables are read once into locals so every view in this pass is bound from the
        // same two objects.
        cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;
        int androidxDatabindingViewDataBindingSafeUnboxParametersParentStatusInt25 = 0;
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parametersParent = mParametersParent;
        boolean parametersParentStatusInt25 = false;
        int parametersParentStatus = 0;

        // Mask 0x12 is flags 1 and 4: a new parameters object or a full invalidation. When
        // parameters is null all eight locals stay null and are still written to the views below.
        if ((dirtyFlags & 0x12L) != 0) {



                if (parameters != null) {
                    // read parameters.getJackWorkingAnalogIncrease()
                    parametersJackWorkingAnalogIncrease = parameters.getJackWorkingAnalogIncrease();
                    // read parameters.getJackCalibrationAnalogDeceleration()
                    parametersJackCalibrationAnalogDeceleration = parameters.getJackCalibrationAnalogDeceleration();
                    // read parameters.getJackCalibrationStepIncrementsTime()
                    parametersJackCalibrationStepIncrementsTime = parameters.getJackCalibrationStepIncrementsTime();
                    // read parameters.getJackWorkingAnalogDeceleration()
                    parametersJackWorkingAnalogDeceleration = parameters.getJackWorkingAnalogDeceleration();
                    // read parameters.getJackWorkingStepIncrementsTime()
                    parametersJackWorkingStepIncrementsTime = parameters.getJackWorkingStepIncrementsTime();
                    // read parameters.getJackCalibrationAnalogIncrease()
                    parametersJackCalibrationAnalogIncrease = parameters.getJackCalibrationAnalogIncrease();
                    // read parameters.getJackCalibrationAnalogIncreaseInDeceleration()
                    parametersJackCalibrationAnalogIncreaseInDeceleration = parameters.getJackCalibrationAnalogIncreaseInDeceleration();
                    // read parameters.getJackWorkingStabilizationTime()
                    parametersJackWorkingStabilizationTime = parameters.getJackWorkingStabilizationTime();
                }
        }
        // Mask 0x18 is flags 3 and 4. With no parent the status stays 0. Example: status 1 gives
        // View.VISIBLE, while status 0 or 2 gives View.GONE.
        if ((dirtyFlags & 0x18L) != 0) {


 

                if (parametersParent != null) {
                    // read parametersParent.getStatus()
                    parametersParentStatus = parametersParent.getStatus();
                }


                // read parametersParent.getStatus() == 1
                parametersParentStatusInt25 = (parametersParentStatus) == (1);
                if((dirtyFlags & 0x18L) != 0) {
                    if(parametersParentStatusInt25) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // cards are only shown while the parent status is 1
            androidxDatabindingViewDataBindingSafeUnboxParametersParentStatusInt25 = parametersParentStatusInt25 ? View.VISIBLE : View.GONE;
        }

        // Visibility is applied to the eight cards only when flag 3 or 4 was set, so a parameters
        // change by itself leaves the cards as they were.
        if ((dirtyFlags & 0x18L) != 0) {

            this.calibrationAnalogDecelerationCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxParametersParentStatusInt25);
            this.calibrationAnalogIncreaseCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxParametersParentStatusInt25);
            this.calibrationAnalogIncreaseInDecelerationCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxParametersParentStatusInt25);
            this.calibrationStepIncrementsTimeCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxParametersParentStatusInt25);
            this.jackNameCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxParametersParentStatusInt25);
            this.workingAnalogIncreaseCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxParametersParentStatusInt25);
            this.workingStabilizationTimeCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxParametersParentStatusInt25);
            this.workingStepIncrementsTimeCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxParametersParentStatusInt25);
        }
        // Each value goes to two views through ParametersInfo.setText: its read-only text view and
        // its edit field, for example the calibration analog deceleration to
        // calibrationAnalogDecelerationValue and to mboundView21.
        if ((dirtyFlags & 0x12L) != 0) {

            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.calibrationAnalogDecelerationValue, parametersJackCalibrationAnalogDeceleration);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.calibrationAnalogIncreaseInDecelerationValue, parametersJackCalibrationAnalogIncreaseInDeceleration);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.calibrationAnalogIncreaseValue, parametersJackCalibrationAnalogIncrease);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.calibrationStepIncrementsTimeValue, parametersJackCalibrationStepIncrementsTime);
            // In the first pass these writes run before the watchers are attached below, so the
            // initial fill of the edit fields happens with no inverse listener on them yet.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView17, parametersJackWorkingAnalogDeceleration);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView18, parametersJackWorkingStabilizationTime);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView19, parametersJackWorkingAnalogIncrease);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView20, parametersJackWorkingStepIncrementsTime);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView21, parametersJackCalibrationAnalogDeceleration);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView22, parametersJackCalibrationAnalogIncreaseInDeceleration);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView23, parametersJackCalibrationAnalogIncrease);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView24, parametersJackCalibrationStepIncrementsTime);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.workingAnalogDecelerationValue, parametersJackWorkingAnalogDeceleration);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.workingAnalogIncreaseValue, parametersJackWorkingAnalogIncrease);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.workingStabilizationTimeValue, parametersJackWorkingStabilizationTime);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.workingStepIncrementsTimeValue, parametersJackWorkingStepIncrementsTime);
        }
        // Watchers are attached only when flag 4 is set, that is after invalidateAll, not on every
        // parameters change; the three null callbacks leave the inverse listener as the only
        // reaction to edits.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView24androidTextAttrChanged);
        }
        // Runs the header's bindings on every pass whatever this binding's flags are; the header
        // decides from its own state whether anything changes.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentHeader
        flag 1 (0x2L): parameters
        flag 2 (0x4L): machine
        flag 3 (0x8L): parametersParent
        flag 4 (0x10L): null
        flag 5 (0x20L): parametersParent.status == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): parametersParent.status == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
