/*
 * Connects the general-parameters screen's views to a ParametersInfo object in both directions,
 * and nests a machine header binding inside it. The constructor maps the inflated view tree into
 * 48 slots and casts them into the view fields. It then calls invalidateAll, so the first
 * executeBindings pass fills every view and installs the text watchers. After that, setParameters
 * marks the parameters bit and requests a rebind, and executeBindings copies each value into an
 * input field and a display label and shows or hides the value cards by status. Edits in the
 * inputs or the spinner flow back through the inverse listeners into the current ParametersInfo,
 * and mDirtyFlags, guarded by synchronizing on this, is the state shared by the setters,
 * invalidateAll, the header callback and executeBindings.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.jallefen.contecprestressingcontrol.R;

/**
 * Bits in mDirtyFlags decide which blocks of executeBindings run on a pass: 0x2 and 0x8 drive the
 * value block, 0x8 alone drives the watcher block, and 0x1 only marks header changes.
 */
public class FragmentGeneralParametersBindingImpl extends FragmentGeneralParametersBinding {

    /**
     * Tells mapBindings that slot 0, the root, includes the header layout, whose binding goes in
     * slot 24. The size 48 must match the slot count passed to mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 25 to 47 hold views found by their id rather than by a binding tag. No binding
     * expression writes to these titles, layouts, cards and progress bar, yet the constructor
     * still passes them to the view fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {24},
            new int[] {R.layout.fragment_header_machine});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewParametersLayout, 25);
        sViewsWithIds.put(R.id.stressingJacksTitle, 26);
        sViewsWithIds.put(R.id.averagePressTitle, 27);
        sViewsWithIds.put(R.id.percentAnalogAuxTitle, 28);
        sViewsWithIds.put(R.id.percentAnalogRunningInTitle, 29);
        sViewsWithIds.put(R.id.percentAnalogWarmUpTitle, 30);
        sViewsWithIds.put(R.id.percentDetencioningIncreaseTitle, 31);
        sViewsWithIds.put(R.id.hidraulicOilTemperatureCard, 32);
        sViewsWithIds.put(R.id.hidraulicOilTemperatureTitle, 33);
        sViewsWithIds.put(R.id.secondPressostatoCard, 34);
        sViewsWithIds.put(R.id.secondPressostatoTitle, 35);
        sViewsWithIds.put(R.id.errorAllowedCard, 36);
        sViewsWithIds.put(R.id.errorAllowedTitle, 37);
        sViewsWithIds.put(R.id.editParametersLayout, 38);
        sViewsWithIds.put(R.id.stressingJacksInput, 39);
        sViewsWithIds.put(R.id.averagePressInput, 40);
        sViewsWithIds.put(R.id.percentAnalogAuxInput, 41);
        sViewsWithIds.put(R.id.percentAnalogRunningInInput, 42);
        sViewsWithIds.put(R.id.percentAnalogWarmUpInput, 43);
        sViewsWithIds.put(R.id.percentDetencioningIncreaseInput, 44);
        sViewsWithIds.put(R.id.secondPressostatoEnabledInputSpinnerLabel, 45);
        sViewsWithIds.put(R.id.errorAllowedInput, 46);
        // The progress bar takes slot 47, the highest index, which is why both tables and
        // mapBindings use 48 slots.
        sViewsWithIds.put(R.id.loadingProgressBar, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener averagePressInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the average-press input's text changes. It parses the text with
        // ParametersInfo.getInt and stores the result through setAveragePress. mParameters is read
        // once into a local, so the null check and the setter use the same reference.
        @Override
        public void onChange() {
            // Inverse of parameters.averagePress
            //         is parameters.setAveragePress((java.lang.Integer) callbackArg_0)
            java.lang.Integer callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getInt(averagePressInputText);
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            // When no ParametersInfo is bound yet, for instance before the first setParameters
            // call, the parsed value is dropped instead of stored.
            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {



                parameters.setAveragePress(((java.lang.Integer) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the allowed-error input, except that ParametersInfo.getDouble parses the
     * text as a Double and setErrorAllowed stores it.
     */
    private androidx.databinding.InverseBindingListener errorAllowedInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.errorAllowed
            //         is parameters.setErrorAllowed((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(errorAllowedInputText);
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {



                parameters.setErrorAllowed(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Parses the auxiliary analog percentage input as a Double and stores it through
     * setPercentAnalogAux, but only when parameters is non-null.
     */
    private androidx.databinding.InverseBindingListener percentAnalogAuxInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.percentAnalogAux
            //         is parameters.setPercentAnalogAux((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(percentAnalogAuxInputText);
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {



                parameters.setPercentAnalogAux(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Parses the running-in percentage input as a Double into setPercentAnalogRunningIn. Edits
     * made while mParameters is null are ignored.
     */
    private androidx.databinding.InverseBindingListener percentAnalogRunningInInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.percentAnalogRunningIn
            //         is parameters.setPercentAnalogRunningIn((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(percentAnalogRunningInInputText);
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {



                parameters.setPercentAnalogRunningIn(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Parses the warm-up percentage input as a Double into setPercentAnalogWarmUp, with the same
     * null guard.
     */
    private androidx.databinding.InverseBindingListener percentAnalogWarmUpInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.percentAnalogWarmUp
            //         is parameters.setPercentAnalogWarmUp((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(percentAnalogWarmUpInputText);
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {



                parameters.setPercentAnalogWarmUp(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Parses the detencioning increase input as a Double into setPercentDetencioningIncrease, with
     * the same null guard.
     */
    private androidx.databinding.InverseBindingListener percentDetencioningIncreaseInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.percentDetencioningIncrease
            //         is parameters.setPercentDetencioningIncrease((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(percentDetencioningIncreaseInputText);
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {



                parameters.setPercentDetencioningIncrease(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Fires on the spinner's selectedValue change rather than on a text change.
     * ParametersInfo.captureSelectedValue reads the choice as a String, which goes to
     * setSecondPressostatoEnabledInput. This listener reaches the spinner only through
     * bindSpinnerData in executeBindings, not through the watcher block.
     */
    private androidx.databinding.InverseBindingListener secondPressostatoEnabledInputselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.secondPressostatoEnabledInput
            //         is parameters.setSecondPressostatoEnabledInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.captureSelectedValue(secondPressostatoEnabledInput);
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {



                parameters.setSecondPressostatoEnabledInput(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Parses the stressing-jacks input as an Integer and stores it in the jacksNumber property
     * through setJacksNumber.
     */
    private androidx.databinding.InverseBindingListener stressingJacksInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.jacksNumber
            //         is parameters.setJacksNumber((java.lang.Integer) callbackArg_0)
            java.lang.Integer callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getInt(stressingJacksInputText);
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {



                parameters.setJacksNumber(((java.lang.Integer) callbackArg_0));
            }
        }
    };

    /**
     * Runs mapBindings over the tree under root to fill a 48-entry array. sIncludes places the
     * header binding in slot 24, and sViewsWithIds places the id-only views in slots 25 to 47.
     */
    public FragmentGeneralParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the header binding,
        // numbered 0 to match onFieldChange. Every bindings index cast here must match the slot
        // assigned by a layout tag or by sViewsWithIds, and the argument order must match the
        // parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            );
        // Once a view's slot is known, its binding tag is no longer needed, so it is cleared from
        // the tag property.
        this.averagePressCard.setTag(null);
        this.averagePressInputText.setTag(null);
        this.averagePressValue.setTag(null);
        this.errorAllowedInputText.setTag(null);
        this.errorAllowedValue.setTag(null);
        // Registers the header as a contained binding, so rebind requests coming from the header
        // are routed through this binding.
        setContainedBinding(this.fragmentHeader);
        this.hidraulicOilTemperatureValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentAnalogAuxCard.setTag(null);
        this.percentAnalogAuxInputText.setTag(null);
        this.percentAnalogAuxValue.setTag(null);
        this.percentAnalogRunningInCard.setTag(null);
        this.percentAnalogRunningInInputText.setTag(null);
        this.percentAnalogRunningInValue.setTag(null);
        this.percentAnalogWarmUpCard.setTag(null);
        this.percentAnalogWarmUpInputText.setTag(null);
        this.percentAnalogWarmUpValue.setTag(null);
        this.percentDetencioningIncreaseCard.setTag(null);
        this.percentDetencioningIncreaseInputText.setTag(null);
        this.percentDetencioningIncreaseValue.setTag(null);
        this.secondPressostatoEnabledInput.setTag(null);
        this.secondPressostatoValue.setTag(null);
        this.stressingJacksCard.setTag(null);
        this.stressingJacksInputText.setTag(null);
        this.stressingJacksValue.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the root view.
        setRootTag(root);
        // Schedules the first pass with only bit 0x8 set, which makes that pass both fill the
        // views and attach the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This also replaces the all-ones starting value of
                // mDirtyFlags. 0x8 is enough for a full pass because 0x8 & 0xA = 0x8 runs the
                // value block and 0x8 & 0x8 = 0x8 runs the watcher block.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        fragmentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unexecuted header changes also count as pending, because executeBindings ends by binding
        // the header.
        if (fragmentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 4 or 3 leaves all state unchanged and returns false, so the caller
        // learns the variable does not belong to this layout.
        boolean variableSet = true;
        // 4: parameters, 3: machine
        if (4 == variableId) {
            setParameters((cloud.jallefen.contecprestressingcontrol.model.ParametersInfo) variable);
        }
        else if (3 == variableId) {
            setMachine((cloud.jallefen.contecprestressingcontrol.db.entity.Machine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo Parameters) {
        // Stores the new object without comparing it to the old one, so passing the same instance
        // again still triggers a rebind.
        this.mParameters = Parameters;
        synchronized(this) {
            // Bit 0x2 runs the value block (0x2 & 0xA = 0x2) but skips the watcher block (0x2 &
            // 0x8 = 0). The watchers from the first pass read mParameters when they fire, so they
            // pick up the new object without being reattached.
            mDirtyFlags |= 0x2L;
        }
        // Lets property-change listeners registered on this binding know that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        // Only stores the reference. Unlike setParameters, it sets no dirty bit and requests no
        // rebind, and executeBindings does not read the value.
        this.mMachine = Machine;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header is given the same lifecycle owner as this binding.
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHeader((cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentHeader(cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
        // 0: any property of the header binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches neither mask tested in executeBindings (0x1 & 0xA = 0 and
                    // 0x1 & 0x8 = 0), so a header change leaves this layout's views alone and only
                    // the trailing executeBindingsOn refreshes the header. Returning true tells
                    // the caller that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs while the views are
            // being updated therefore sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals are the defaults for a null parameters object: every value stays null and
        // status stays 0.
        java.lang.Double parametersErrorAllowed = null;
        java.lang.Integer parametersJacksNumber = null;
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
        java.lang.Boolean parametersHidraulicOilTemperature = null;
        java.lang.Double parametersPercentAnalogRunningIn = null;
        int parametersStatusMachineStatusRunAuto = 0;
        java.lang.String parametersSecondPressostatoEnabledInput = null;
        java.lang.Double parametersPercentDetencioningIncrease = null;
        java.lang.Double parametersPercentAnalogWarmUp = null;
        int parametersStatus = 0;
        java.lang.Double parametersPercentAnalogAux = null;
        java.lang.Integer averagePress = null;
        int viewVISIBLEViewGONE = 0;
        boolean parametersStatusMachineStatusRunAutoJavaLangObjectNull = false;
        java.lang.Boolean parametersSecondPressostatoEnabled = null;



        // Either setParameters (0x2) or invalidateAll (0x8) causes every ParametersInfo property
        // to be reread.
        if ((dirtyFlags & 0xaL) != 0) {



                // With no parameters object, the reads are skipped and the views below receive
                // nulls. How a null is shown is up to ParametersInfo.setText.
                if (parameters != null) {
                    // read parameters.hidraulicOilTemperature
                    parametersHidraulicOilTemperature = parameters.getHidraulicOilTemperature();
                    // read parameters.jacksNumber
                    parametersJacksNumber = parameters.getJacksNumber();
                    // read parameters.status
                    parametersStatus = parameters.getStatus();
                    // read parameters.percentDetencioningIncrease
                    parametersPercentDetencioningIncrease = parameters.getPercentDetencioningIncrease();
                    // read parameters.percentAnalogRunningIn
                    parametersPercentAnalogRunningIn = parameters.getPercentAnalogRunningIn();
                    // read parameters.secondPressostatoEnabled
                    parametersSecondPressostatoEnabled = parameters.getSecondPressostatoEnabled();
                    // read parameters.averagePress
                    averagePress = parameters.getAveragePress();
                    // read parameters.percentAnalogAux
                    parametersPercentAnalogAux = parameters.getPercentAnalogAux();
                    // read parameters.percentAnalogWarmUp
                    parametersPercentAnalogWarmUp = parameters.getPercentAnalogWarmUp();
                    // read parameters.errorAllowed
                    parametersErrorAllowed = parameters.getErrorAllowed();
                    // read parameters.secondPressostatoEnabledInput
                    parametersSecondPressostatoEnabledInput = parameters.getSecondPressostatoEnabledInput();
                }


                // read parameters.status
                parametersStatusMachineStatusRunAuto = parametersStatus;


                // read parameters.status == 1
                parametersStatusMachineStatusRunAutoJavaLangObjectNull = (parametersStatusMachineStatusRunAuto) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(parametersStatusMachineStatusRunAutoJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read parameters.status == 1 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((parametersStatusMachineStatusRunAutoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: status 1 gives View.VISIBLE, so the six value cards show. Status 0, status 2,
        // or a null parameters object (status defaults to 0) gives View.GONE and hides them. The
        // labels and inputs are written in every case.
        if ((dirtyFlags & 0xaL) != 0) {

            this.averagePressCard.setVisibility(viewVISIBLEViewGONE);
            // Each editable property is written twice, once into its edit field and once into its
            // display label, both through ParametersInfo.setText.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.averagePressInputText, averagePress);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.averagePressValue, averagePress);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.errorAllowedInputText, parametersErrorAllowed);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.errorAllowedValue, parametersErrorAllowed);
            // The oil temperature goes only to a label; it has no input field and no inverse
            // listener, so it cannot be edited here.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.hidraulicOilTemperatureValue, parametersHidraulicOilTemperature);
            this.percentAnalogAuxCard.setVisibility(viewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.percentAnalogAuxInputText, parametersPercentAnalogAux);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.percentAnalogAuxValue, parametersPercentAnalogAux);
            this.percentAnalogRunningInCard.setVisibility(viewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.percentAnalogRunningInInputText, parametersPercentAnalogRunningIn);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.percentAnalogRunningInValue, parametersPercentAnalogRunningIn);
            this.percentAnalogWarmUpCard.setVisibility(viewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.percentAnalogWarmUpInputText, parametersPercentAnalogWarmUp);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.percentAnalogWarmUpValue, parametersPercentAnalogWarmUp);
            this.percentDetencioningIncreaseCard.setVisibility(viewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.percentDetencioningIncreaseInputText, parametersPercentDetencioningIncrease);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.percentDetencioningIncreaseValue, parametersPercentDetencioningIncrease);
            // The spinner gets the String input value together with its inverse listener, so a new
            // selection can flow back to parameters. The label on the next line shows the separate
            // Boolean secondPressostatoEnabled instead.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.bindSpinnerData(this.secondPressostatoEnabledInput, parametersSecondPressostatoEnabledInput, secondPressostatoEnabledInputselectedValueAttrChanged);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.secondPressostatoValue, parametersSecondPressostatoEnabled);
            this.stressingJacksCard.setVisibility(viewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.stressingJacksInputText, parametersJacksNumber);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.stressingJacksValue, parametersJacksNumber);
        }
        // Only passes started by invalidateAll carry 0x8, so the watchers are attached on the
        // first pass and again after each later invalidateAll. Only the inverse listener argument
        // is non-null; the before, on and after text callbacks are null.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.averagePressInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, averagePressInputTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorAllowedInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, errorAllowedInputTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.percentAnalogAuxInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, percentAnalogAuxInputTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.percentAnalogRunningInInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, percentAnalogRunningInInputTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.percentAnalogWarmUpInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, percentAnalogWarmUpInputTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.percentDetencioningIncreaseInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, percentDetencioningIncreaseInputTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stressingJacksInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stressingJacksInputTextandroidTextAttrChanged);
        }
        // The header binds last on every pass, whatever bits were set. This is how header-only
        // changes (bit 0x1) reach the header's views.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): fragmentHeader
        flag 1 (0x2L): parameters
        flag 3 (0x8L): null
        flag 4 (0x10L): parameters.status == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): parameters.status == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
