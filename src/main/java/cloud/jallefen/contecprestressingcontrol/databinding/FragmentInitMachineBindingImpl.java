/*
 * Binds a parameters object two ways to four text inputs and a spinner, and drives the included
 * header binding. Calling `setParameters` marks the parameters dirty and requests a rebind, and
 * `executeBindings` then copies five parameter values into the inputs. A full refresh also
 * installs text watchers whose inverse listeners push each user edit back into the current
 * parameters object through its setter. Invalidation, pending checks, lifecycle owner and the
 * final execution are all forwarded to the header, whose change notifications come back through
 * `onFieldChange`.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.jallefen.contecprestressingcontrol.R;

public class FragmentInitMachineBindingImpl extends FragmentInitMachineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array. The include entry says the root, slot 0, holds one
        // include of `fragment_header_machine`, whose binding goes in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
            , new String[] {"fragment_header_machine"}
            , new int[] {6}
            , new int[] {cloud.jallefen.contecprestressingcontrol.R.layout.fragment_header_machine});
        // Slots 7 to 15 hold views found by ID; slots 1 to 5 are the four text inputs and the
        // spinner bound by expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.machineModelInput, 8);
        sViewsWithIds.put(R.id.serialNumberInput, 9);
        sViewsWithIds.put(R.id.dateInput, 10);
        sViewsWithIds.put(R.id.timeInput, 11);
        sViewsWithIds.put(R.id.stressingJacksSpinnerLabel, 12);
        sViewsWithIds.put(R.id.initMachineButton, 13);
        sViewsWithIds.put(R.id.initMachineInputGroup, 14);
        sViewsWithIds.put(R.id.loadingProgressBar, 15);
    }
    /**
     * The root and the four edit texts have no public fields in the base class, so they are kept
     * here from slots 0 to 4.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener jackNumberInputselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Handed to `ParametersInfo.bindSpinnerData` in `executeBindings` together with the
        // current value; it reads the spinner's selection with `captureSelectedValue` and stores
        // it through `setJacksNumberString`.
        @Override
        public void onChange() {
            // Inverse of parameters.jacksNumberString
            //         is parameters.setJacksNumberString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.captureSelectedValue(jackNumberInput);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;

            // If no parameters object is set, the user's selection is dropped rather than stored.
            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJacksNumberString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the model field's text changes, through the watcher installed on a full
        // refresh, and copies the text into `setMachineModel`.
        @Override
        public void onChange() {
            // Inverse of parameters.machineModel
            //         is parameters.setMachineModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;

            // The parameters object is not observed by this binding, so writing back here does not
            // schedule a rebind of this view.
            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setMachineModel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for the model field, but into `setNewSerialNumber`.
        @Override
        public void onChange() {
            // Inverse of parameters.newSerialNumber
            //         is parameters.setNewSerialNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;

            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setNewSerialNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edits of the date field into `setDatePlc`; with no parameters object the edit is
        // ignored.
        @Override
        public void onChange() {
            // Inverse of parameters.datePlc
            //         is parameters.setDatePlc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;

            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setDatePlc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edits of the time field into `setTimePlc`; with no parameters object the edit is
        // ignored.
        @Override
        public void onChange() {
            // Inverse of parameters.timePlc
            //         is parameters.setTimePlc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;

            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setTimePlc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 stands for a change reported by the header, 0x4 for the parameters and 0x8 for a
     * full refresh. The initial all-ones value is replaced by 0x8 when the constructor calls
     * `invalidateAll`.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInitMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInitMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the header binding, handled as local field 0 in
        // `onFieldChange`.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[6]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Links the included header to this binding as its container; its change notifications
        // then reach `onFieldChange` as local field 0.
        setContainedBinding(this.fragmentHeader);
        this.jackNumberInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This first full refresh is what installs the text watchers, because only the 0x8 bit
        // adds them.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit, then invalidates the header too, so one call rebuilds both
     * layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        fragmentHeader.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the included header still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Variable 3 goes to `setMachine` and 4 to `setParameters`; any other ID returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setMachine((cloud.jallefen.contecprestressingcontrol.db.entity.Machine) variable);
        }
        else if (4 == variableId) {
            setParameters((cloud.jallefen.contecprestressingcontrol.model.ParametersInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the machine only: no dirty bit is set and no rebind is requested, and
     * `executeBindings` does not read it.
     */
    @Override
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        this.mMachine = Machine;
    }
    /**
     * Bit 0x4 makes the next bind reread all five parameter values, but it does not reinstall the
     * watchers.
     */
    @Override
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo Parameters) {
        this.mParameters = Parameters;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwarded so that the header observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header, the only observed field; any other ID reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHeader((cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field ID 0 is the all-fields notification; returning true tells the base class to request a
     * rebind, and bit 0x1 records the cause.
     */
    private boolean onChangeFragmentHeader(cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so updates made during the bind
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
        java.lang.String parametersNewSerialNumber = null;
        java.lang.String parametersMachineModel = null;
        java.lang.String parametersDatePlc = null;
        java.lang.String parametersJacksNumberString = null;
        java.lang.String parametersTimePlc = null;

        // Mask 0xc means a parameters change (0x4) or a full refresh (0x8). For example, after
        // `setParameters` the bits are 0x4 and the values are reread; after a header change alone
        // (0x1) this is skipped.
        long dirtyFlagsAndParameters = dirtyFlags & 0xcL;
        if (dirtyFlagsAndParameters != 0) {
                // With a null parameters object all five values stay null and are still written,
                // which clears the inputs.
                if (parameters != null) {
                    // read parameters.newSerialNumber
                    parametersNewSerialNumber = parameters.getNewSerialNumber();
                    // read parameters.machineModel
                    parametersMachineModel = parameters.getMachineModel();
                    // read parameters.datePlc
                    parametersDatePlc = parameters.getDatePlc();
                    // read parameters.jacksNumberString
                    parametersJacksNumberString = parameters.getJacksNumberString();
                    // read parameters.timePlc
                    parametersTimePlc = parameters.getTimePlc();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The spinner gets the current value together with the inverse listener so that
            // selection changes can be written back.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.bindSpinnerData(this.jackNumberInput, parametersJacksNumberString, jackNumberInputselectedValueAttrChanged);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView1, parametersMachineModel);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView2, parametersNewSerialNumber);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView3, parametersDatePlc);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView4, parametersTimePlc);
        }
        // Watchers are added only on a full refresh, so they are not attached again on every
        // parameters change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Runs the header's pending bindings after this layout's own, so one rebind of the
        // fragment also refreshes the header.
        executeBindingsOn(fragmentHeader);
    }
}
