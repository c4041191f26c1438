/*
 * Binds a JackObject of jack parameters to this layout in both directions: executeBindings copies
 * its values into eight edit fields and three time labels, and eight text listeners copy each
 * edited field back into the same object. A long of dirty bits, guarded by synchronized(this),
 * decides what a pass touches: 0x10 comes from invalidateAll, 0x2 from setParameters and 0x1 from
 * a change in the included header binding. The constructor maps the views, clears their tags and
 * calls invalidateAll before the first pass, and that pass is also the one that attaches the text
 * listeners. Time values that are missing are shown as fallback text. The included header is
 * invalidated, rebound and given the lifecycle owner together with this binding.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.jallefen.contecprestressingcontrol.R;

/**
 * Concrete binding for the layout; the parent class holds the public view fields, which the
 * constructor fills from the bindings array.
 */
public class FragmentJackPrewarmingParametersBindingImpl extends FragmentJackPrewarmingParametersBinding {

    /**
     * Include table for 31 binding slots (indexes 0 to 30): slot 0, the root, includes the header
     * layout, whose binding lands in slot 12 and is passed to the parent as fragmentHeader.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {12},
            new int[] {R.layout.fragment_header_machine});
        // Views found by id rather than by binding tag, each with its slot. Slots 13 to 30 hold
        // views that the binding only exposes, while slots 1 to 11 hold views reached through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewParametersLayout, 13);
        sViewsWithIds.put(R.id.warmingTimeCard, 14);
        sViewsWithIds.put(R.id.warmingTimeTitle, 15);
        sViewsWithIds.put(R.id.stressingTimeCard, 16);
        sViewsWithIds.put(R.id.stressingTimeTitle, 17);
        sViewsWithIds.put(R.id.returnTimeCard, 18);
        sViewsWithIds.put(R.id.returnTimeTitle, 19);
        sViewsWithIds.put(R.id.editParametersLayout, 20);
        sViewsWithIds.put(R.id.workingInputTitle, 21);
        sViewsWithIds.put(R.id.workingAnalogDecelerationInput, 22);
        sViewsWithIds.put(R.id.workingStabilizationTimeInput, 23);
        sViewsWithIds.put(R.id.workingAnalogIncreaseInput, 24);
        sViewsWithIds.put(R.id.workingStepIncrementsTimeInput, 25);
        sViewsWithIds.put(R.id.calibrationInputTitle, 26);
        sViewsWithIds.put(R.id.calibrationAnalogDecelerationInput, 27);
        sViewsWithIds.put(R.id.calibrationAnalogIncreaseInDecelerationInput, 28);
        sViewsWithIds.put(R.id.calibrationAnalogIncreaseInput, 29);
        sViewsWithIds.put(R.id.calibrationStepIncrementsTimeInput, 30);
    }
    /**
     * The root and eight edit fields that receive values in executeBindings; they are private
     * because the parent declares no field for them. Each of mboundView4 to mboundView11 pairs
     * with the listener of the same number below.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    /**
     * Runs when the text of mboundView10 changes: it parses the text with ParametersInfo.getDouble
     * and stores the result in the current mParameters as the calibration analog increase. When no
     * parameters object is set, the edit is dropped and nothing else changes.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.jackCalibrationAnalogIncrease
            java.lang.Double jackCalibrationAnalogIncreaseJava = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(mboundView10);
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;



            // mParameters is read once into a local, so the null check and the setter act on the
            // same object.
            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {

                parameters.setJackCalibrationAnalogIncrease(jackCalibrationAnalogIncreaseJava);
            }
        }
    };
    /**
     * Same pattern for mboundView11, but parsed with getInt, because the calibration step
     * increments time is an Integer.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.jackCalibrationStepIncrementsTime
            java.lang.Integer jackCalibrationStepIncrementsTimeJava = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getInt(mboundView11);
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {

                parameters.setJackCalibrationStepIncrementsTime(jackCalibrationStepIncrementsTimeJava);
            }
        }
    };
    /**
     * Working analog deceleration from mboundView4, parsed as a Double and dropped when no
     * parameters object is set.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.jackWorkingAnalogDeceleration
            java.lang.Double jackWorkingAnalogDecelerationJava = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(mboundView4);
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {

                parameters.setJackWorkingAnalogDeceleration(jackWorkingAnalogDecelerationJava);
            }
        }
    };
    /**
     * Working stabilization time from mboundView5, parsed with getInt.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.jackWorkingStabilizationTime
            java.lang.Integer jackWorkingStabilizationTimeJava = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getInt(mboundView5);
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {

                parameters.setJackWorkingStabilizationTime(jackWorkingStabilizationTimeJava);
            }
        }
    };
    /**
     * Working analog increase from mboundView6, parsed as a Double.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.jackWorkingAnalogIncrease
            java.lang.Double jackWorkingAnalogIncreaseJava = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(mboundView6);
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {

                parameters.setJackWorkingAnalogIncrease(jackWorkingAnalogIncreaseJava);
            }
        }
    };
    /**
     * Working step increments time from mboundView7, parsed with getInt.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.jackWorkingStepIncrementsTime
            java.lang.Integer jackWorkingStepIncrementsTimeJava = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getInt(mboundView7);
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {

                parameters.setJackWorkingStepIncrementsTime(jackWorkingStepIncrementsTimeJava);
            }
        }
    };
    /**
     * Calibration analog deceleration from mboundView8, parsed as a Double.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.jackCalibrationAnalogDeceleration
            java.lang.Double jackCalibrationAnalogDecelerationJava = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(mboundView8);
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {

                parameters.setJackCalibrationAnalogDeceleration(jackCalibrationAnalogDecelerationJava);
            }
        }
    };
    /**
     * Calibration analog increase in deceleration from mboundView9, parsed as a Double.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.jackCalibrationAnalogIncreaseInDeceleration
            java.lang.Double jackCalibrationAnalogIncreaseInDecelerationJava = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(mboundView9);
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {

                parameters.setJackCalibrationAnalogIncreaseInDeceleration(jackCalibrationAnalogIncreaseInDecelerationJava);
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Entry point: mapBindings walks the root once and fills a 31-slot array by binding tag, by
     * the id table and by the include table, and the private constructor then casts each slot.
     */
    public FragmentJackPrewarmingParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The slots passed to the parent must follow its parameter order, so a layout change that
     * moves a view to a new slot has to change both the tables above and these casts. The argument
     * 1 is the number of observed local fields; the only one is the header, id 0 in onFieldChange.
     */
    private FragmentJackPrewarmingParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            );
        // Registers the header as a contained binding, so that its changes arrive in onFieldChange
        // as local field 0.
        setContainedBinding(this.fragmentHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        // The three time labels are parent fields, but they carry binding tags too, so those tags
        // are cleared the same way.
        this.returnTimeValue.setTag(null);
        this.stressingTimeValue.setTag(null);
        this.warmingTimeValue.setTag(null);
        // Ties this binding to the root view, so it can later be found from the view.
        setRootTag(root);
        // Sets the dirty bits to 0x10 and schedules the first pass, which fills every field and
        // attaches the text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already selects every block in
                // executeBindings (0x10 & 0x12 != 0 and 0x10 & 0x10 != 0), so earlier bits add
                // nothing. The field starts at -1L, so the binding reports pending work even
                // before this runs.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so a full rebind also redraws the included layout.
        fragmentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any bit of this binding is set or when the header has pending
            // work of its own.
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
        // Dispatches by variable id: 4 is the parameters, 3 the machine and 5 the parent. A known
        // id with an object of the wrong type throws ClassCastException at the cast, and any other
        // id returns false to tell the caller that the variable was not used.
        boolean variableSet = true;
        if (4 == variableId) {
            setParameters((cloud.jallefen.contecprestressingcontrol.model.JackObject) variable);
        }
        else if (3 == variableId) {
            setMachine((cloud.jallefen.contecprestressingcontrol.db.entity.Machine) variable);
        }
        else if (5 == variableId) {
            setParametersParent((cloud.jallefen.contecprestressingcontrol.model.ParametersInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.JackObject Parameters) {
        // Stores the object, sets bit 0x2, notifies observers of property 4 and requests a rebind.
        // Example: with the flags at 0, this leaves 0x2; in executeBindings 0x2 & 0x12 = 0x2, so
        // every value is read and shown again, but 0x2 & 0x10 = 0, so the text listeners are not
        // attached again.
        this.mParameters = Parameters;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // reads no machine field.
        this.mMachine = Machine;
    }

    @Override
    public void setParametersParent(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo ParametersParent) {
        // Only stores the value, as with the machine; nothing in executeBindings reads it.
        this.mParametersParent = ParametersParent;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the header, so both bindings observe under the same lifecycle.
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHeader((cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentHeader(cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
        // Only a change of the whole header object (field id 0) sets bit 0x1, and returning true
        // asks for a rebind. Bit 0x1 selects none of the blocks in executeBindings (0x1 & 0x12 = 0
        // and 0x1 & 0x10 = 0), so that pass only reaches executeBindingsOn for the header.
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. When parameters is null they stay null, the edit fields
        // receive null, and all three times fall back to the text below.
        java.lang.Double parametersJackWorkingAnalogIncrease = null;
        java.lang.Double parametersJackCalibrationAnalogDeceleration = null;
        cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;
        java.lang.Integer parametersJackCalibrationStepIncrementsTime = null;
        java.lang.Double parametersJackWorkingAnalogDeceleration = null;
        java.lang.Integer parametersJackWorkingStabilizationTime = null;
        java.lang.Integer parametersJackWorkingStepIncrementsTime = null;
        java.lang.Double parametersJackCalibrationAnalogIncrease = null;
        java.lang.Double parametersJackCalibrationAnalogIncreaseInDeceleration = null;
        java.lang.Object parametersJackReturnTime = null;
        java.lang.Object parametersJackWarmingTime = null;
        java.lang.Object parametersJackStressingTime = null;
        boolean parametersJackReturnTimeNotNull = false;
        boolean parametersJackWarmingTimeNotNull = false;
        boolean parametersJackStressingTimeNotNull = false;

        // Either bit 0x2 (new parameters) or bit 0x10 (full invalidation) selects the reading of
        // every value.
        if ((dirtyFlags & 0x12L) != 0) {


            // All eleven values come from one object in one pass, so the edit fields and the
            // labels always show the same parameters.
            if (parameters != null) {
                // read parameters.jackWorkingAnalogIncrease
                parametersJackWorkingAnalogIncrease = parameters.getJackWorkingAnalogIncrease();
                // read parameters.jackCalibrationAnalogDeceleration
                parametersJackCalibrationAnalogDeceleration = parameters.getJackCalibrationAnalogDeceleration();
                // read parameters.jackCalibrationStepIncrementsTime
                parametersJackCalibrationStepIncrementsTime = parameters.getJackCalibrationStepIncrementsTime();
                // read parameters.jackWorkingAnalogDeceleration
                parametersJackWorkingAnalogDeceleration = parameters.getJackWorkingAnalogDeceleration();
                // read parameters.jackWorkingStepIncrementsTime
                parametersJackWorkingStepIncrementsTime = parameters.getJackWorkingStepIncrementsTime();
                // read parameters.jackCalibrationAnalogIncrease
                parametersJackCalibrationAnalogIncrease = parameters.getJackCalibrationAnalogIncrease();
                // read parameters.jackReturnTime
                parametersJackReturnTime = parameters.getJackReturnTime();
                // read parameters.jackCalibrationAnalogIncreaseInDeceleration
                parametersJackCalibrationAnalogIncreaseInDeceleration = parameters.getJackCalibrationAnalogIncreaseInDeceleration();
                // read parameters.jackWarmingTime
                parametersJackWarmingTime = parameters.getJackWarmingTime();
                // read parameters.jackStressingTime
                parametersJackStressingTime = parameters.getJackStressingTime();
                // read parameters.jackWorkingStabilizationTime
                parametersJackWorkingStabilizationTime = parameters.getJackWorkingStabilizationTime();
            }


            // read parameters.jackReturnTime != null
            parametersJackReturnTimeNotNull = (parametersJackReturnTime) != (null);
            // read parameters.jackWarmingTime != null
            parametersJackWarmingTimeNotNull = (parametersJackWarmingTime) != (null);
            // read parameters.jackStressingTime != null
            parametersJackStressingTimeNotNull = (parametersJackStressingTime) != (null);
            // These bits only record, in the local copy, which way each time went: 0x100 or 0x80
            // for a present or missing return time, 0x40 or 0x20 for warming, and 0x400 or 0x200
            // for stressing. They never reach mDirtyFlags, which was cleared above.
            if((dirtyFlags & 0x12L) != 0) {
                if(parametersJackReturnTimeNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(parametersJackWarmingTimeNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(parametersJackStressingTimeNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
                // missing time values are shown as "data not available"
                if (!parametersJackWarmingTimeNotNull) {
                    // The resources come from the label that will show the text; all three times
                    // use the same string resource.
                    parametersJackWarmingTime = warmingTimeValue.getResources().getString(R.string.data_not_available);
                }
                if (!parametersJackReturnTimeNotNull) {
                    parametersJackReturnTime = returnTimeValue.getResources().getString(R.string.data_not_available);
                }
                if (!parametersJackStressingTimeNotNull) {
                    parametersJackStressingTime = stressingTimeValue.getResources().getString(R.string.data_not_available);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // ParametersInfo.setText writes each value into its edit field; the static type of
            // each local, Double or Integer, selects the setText overload.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView10, parametersJackCalibrationAnalogIncrease);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView11, parametersJackCalibrationStepIncrementsTime);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView4, parametersJackWorkingAnalogDeceleration);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView5, parametersJackWorkingStabilizationTime);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView6, parametersJackWorkingAnalogIncrease);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView7, parametersJackWorkingStepIncrementsTime);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView8, parametersJackCalibrationAnalogDeceleration);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView9, parametersJackCalibrationAnalogIncreaseInDeceleration);
            // The times hold the Integer read from the machine, or the fallback text above; after
            // the fallback they are never null here.
            setTimeText(this.returnTimeValue, parametersJackReturnTime);
            setTimeText(this.stressingTimeValue, parametersJackStressingTime);
            setTimeText(this.warmingTimeValue, parametersJackWarmingTime);
        }
        // Only invalidateAll sets 0x10, so the listeners are attached on the first pass and after
        // each invalidateAll, but not on a plain parameters change. The null before, on and after
        // callbacks leave the inverse listener as the only reaction to edits.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // The header's own pending bindings run after this binding has written its views.
        executeBindingsOn(fragmentHeader);
    }

    /** A time with its unit, or the fallback text as it is. */
    private static void setTimeText(android.widget.TextView view, Object time) {
        // Picks the overload by runtime type: an Integer goes to the Integer setText, and anything
        // else is cast to String, which the fallback text satisfies. A value of any other type
        // would throw ClassCastException at the cast.
        if (time instanceof java.lang.Integer) {
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(view, (java.lang.Integer) time);
        } else {
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(view, (java.lang.String) time);
        }
    }
}
