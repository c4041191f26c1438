/*
 * Binds a date-and-time form to a ParametersInfo model in both directions, and nests an included
 * machine-header binding inside it. The constructor maps the inflated view tree into a ten-slot
 * array, keeps the root and the two edit texts, and schedules a full bind. setParameters sets a
 * dirty bit and requests a rebind. executeBindings then copies datePlc and timePlc into the
 * inputs, and only on a full bind it installs text watchers whose inverse listeners write edits
 * back into the current parameters object. The header binding is invalidated, rebound and given
 * the lifecycle owner together with this one.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cloud.jallefen.contecprestressingcontrol.R;

public class FragmentSetDatetimeMachineBindingImpl extends FragmentSetDatetimeMachineBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 10 to match the slot count passed to mapBindings; the single entry puts the
        // fragment_header_machine binding in slot 3, nested inside the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"fragment_header_machine"},
                new int[]{3}, new int[]{R.layout.fragment_header_machine});
        // Views found by id alone, with no bound expressions, go in slots 4 to 9; slots 1 and 2
        // hold the two edit texts with bound text and are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.dateInput, 5);
        sViewsWithIds.put(R.id.timeInput, 6);
        sViewsWithIds.put(R.id.setDatetimeButton, 7);
        sViewsWithIds.put(R.id.setDatetimeInputGroup, 8);
        sViewsWithIds.put(R.id.loadingProgressBar, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText datePlcInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText timePlcInput;

    /**
     * Fired by the watcher on datePlcInput after each edit; it reads mParameters at that moment,
     * so edits reach whichever object was set last and are dropped while it is null.
     */
    private InverseBindingListener datePlcTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getDatePlc()
            //         is parameters.setDatePlc((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(datePlcInput);
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;


            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setDatePlc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for time; for example typing one character into timePlcInput calls setTimePlc
     * with the whole current text of the field, not just that character.
     */
    private InverseBindingListener timePlcTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getTimePlc()
            //         is parameters.setTimePlc((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timePlcInput);
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;


            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setTimePlc(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentSetDatetimeMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a ten-entry array by slot: 0 root, 1 and 2 edit texts,
        // 3 header binding, 4 to 9 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSetDatetimeMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one locally observed field, which onFieldChange handles as localFieldId
        // 0, the header binding from slot 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Makes the header a contained binding, so its rebind requests go through this binding and
        // it is bound by executeBindingsOn below.
        setContainedBinding(this.fragmentHeader);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view, leaving the tag
        // free.
        this.rootLayout.setTag(null);
        this.datePlcInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.datePlcInput.setTag(null);
        this.timePlcInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.timePlcInput.setTag(null);
        setRootTag(root);
        // Runs last, after every final field is assigned, because it schedules executeBindings,
        // which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone marks a full bind and lies inside both
                // masks in executeBindings, so texts and watchers are all refreshed; the header is
                // invalidated as well because its bindings run from here.
                mDirtyFlags = 0x8L;
        }
        fragmentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the nested header still has dirty bits.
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
        boolean variableSet = true;
        // Ids 3 and 4 select machine and parameters; any other id returns false so the caller
        // knows the variable was not taken here.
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

    @Override
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        // Stored without setting a dirty bit or requesting a rebind, and executeBindings never
        // reads mMachine.
        this.mMachine = Machine;
    }

    @Override
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo Parameters) {
        // Worked example: flags 0 become 0x4; executeBindings then finds 0x4 & 0xc nonzero and
        // rewrites both texts, but 0x4 & 0x8 is zero, so the watchers are not reinstalled.
        this.mParameters = Parameters;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its own observations follow this fragment's lifecycle.
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHeader((cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentHeader(cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings tests 0x1, but the bit keeps
                        // hasPendingBindings true until the next pass, and that pass runs the
                        // header's bindings.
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
        // Reads and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
        java.lang.String parametersDatePlc = null;
        java.lang.String parametersTimePlc = null;

        // 0xc is 0x4 for parameters plus 0x8 for a full bind; with parameters null both strings
        // stay null and are still passed to setText.
        if ((dirtyFlags & 0xcL) != 0) {



                if (parameters != null) {
                    // read parameters.datePlc
                    parametersDatePlc = parameters.getDatePlc();
                    // read parameters.timePlc
                    parametersTimePlc = parameters.getTimePlc();
                }

        }
        if ((dirtyFlags & 0xcL) != 0) {

            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.datePlcInput, parametersDatePlc);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.timePlcInput, parametersTimePlc);
        }
        // Watchers are installed only on a full bind; the listeners read mParameters each time
        // they fire, so a new parameters object needs no new watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.datePlcInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, datePlcTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timePlcInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timePlcTextAttrChanged);
        }
        // Runs the nested header's pending bindings as part of this pass.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
