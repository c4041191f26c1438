/*
 * Binds five text fields both ways to a Machine. executeBindings copies name, serial number,
 * public address, PLC address and display address into the fields through ParametersInfo.setText.
 * A listener on each field writes edits back through the matching Machine setter. A long of dirty
 * flags, read and written under synchronized(this), records pending work: 0x1 means the machine
 * was replaced and 0x2 means a full invalidate. setMachine and invalidateAll set bits and request
 * a rebind. executeBindings takes and clears the flags, then refreshes the fields if either bit is
 * set and attaches the listeners only on 0x2.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;

public class FragmentAddMachineBindingImpl extends FragmentAddMachineBinding {

    /**
     * The layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array: titleView 6,
        // titleAddMachine 7, and the five input containers 8 to 12. The private constructor reads
        // slots 0 to 5 as mboundView0 to mboundView5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.titleAddMachine, 7);
        sViewsWithIds.put(R.id.nameInput, 8);
        sViewsWithIds.put(R.id.serialNumberInput, 9);
        sViewsWithIds.put(R.id.publicAddressInput, 10);
        sViewsWithIds.put(R.id.plcAddressInput, 11);
        sViewsWithIds.put(R.id.displayAddressInput, 12);
    }
    // views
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
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of machine.name
            //         is machine.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // machine
            Machine machine = mMachine;
            // machine != null
            boolean machineJavaLangObjectNull = false;



            machineJavaLangObjectNull = (machine) != (null);
            if (machineJavaLangObjectNull) {




                machine.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the name listener, applied to the serial-number field and
     * setSerialNumber.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of machine.serialNumber
            //         is machine.setSerialNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // machine
            Machine machine = mMachine;
            // machine != null
            boolean machineJavaLangObjectNull = false;



            machineJavaLangObjectNull = (machine) != (null);
            if (machineJavaLangObjectNull) {




                machine.setSerialNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the public-address field, applied through setPublicAddress.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of machine.publicAddress
            //         is machine.setPublicAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // machine
            Machine machine = mMachine;
            // machine != null
            boolean machineJavaLangObjectNull = false;



            machineJavaLangObjectNull = (machine) != (null);
            if (machineJavaLangObjectNull) {




                machine.setPublicAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the PLC-address field, applied through setPlcAddress.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of machine.plcAddress
            //         is machine.setPlcAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // machine
            Machine machine = mMachine;
            // machine != null
            boolean machineJavaLangObjectNull = false;



            machineJavaLangObjectNull = (machine) != (null);
            if (machineJavaLangObjectNull) {




                machine.setPlcAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the display-address field, applied through setDisplayAddress.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of machine.displayAddress
            //         is machine.setDisplayAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // machine
            Machine machine = mMachine;
            // machine != null
            boolean machineJavaLangObjectNull = false;



            machineJavaLangObjectNull = (machine) != (null);
            if (machineJavaLangObjectNull) {




                machine.setDisplayAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentAddMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, which covers the slot indices 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are declared, which matches onFieldChange always returning
        // false. Slots 6 to 12 are handed to the parent in the order of its constructor
        // parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each captured view, so the tag no longer carries a binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        // Associates this binding with the root view so that later bind calls on that view can
        // find it.
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings both fills the fields and attaches the five
        // text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 check, so the fields are refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "machine" variable
        if (3 == variableId) {
            // The cast throws ClassCastException if the value for id 3 is not a Machine.
            setMachine((Machine) variable);
        }
        else {
            // Returns false for unknown ids so the caller can tell that this binding does not hold
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMachine(@Nullable Machine Machine) {
        this.mMachine = Machine;
        synchronized(this) {
            // ORs in the bit so that an outstanding 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for property 3, the machine variable, before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setMachine and invalidateAll ever schedule a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made while the bindings
            // run sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String machinePublicAddress = null;
        java.lang.String machineSerialNumber = null;
        java.lang.String machineName = null;
        java.lang.String machineDisplayAddress = null;
        java.lang.String machinePlcAddress = null;
        Machine machine = mMachine;

        // The 0x3 mask matches a replaced machine, a full invalidate, or both. For example, flags
        // of 0x1 after setMachine refresh the fields only, while 0x2 after construction refreshes
        // the fields and attaches the listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no machine, all five strings stay null and the fields are set from nulls.
                if (machine != null) {
                    // read machine.publicAddress
                    machinePublicAddress = machine.getPublicAddress();
                    // read machine.serialNumber
                    machineSerialNumber = machine.getSerialNumber();
                    // read machine.name
                    machineName = machine.getName();
                    // read machine.displayAddress
                    machineDisplayAddress = machine.getDisplayAddress();
                    // read machine.plcAddress
                    machinePlcAddress = machine.getPlcAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is applied through the static ParametersInfo.setText rather than calling
            // setText on the view directly.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView1, machineName);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView2, machineSerialNumber);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView3, machinePublicAddress);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView4, machinePlcAddress);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView5, machineDisplayAddress);
        }
        // The listeners are installed only on a full invalidate. They read mMachine each time they
        // fire, so replacing the machine does not require reinstalling them.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): machine
        flag 1 (0x2L): null
    flag mapping end*/
}
