/*
 * Binds the edit-and-send job parameters layout. Two static tables tell mapBindings which slot of
 * a 15-slot array each view goes into, and the private constructor passes those slots, cast, to
 * the abstract parent's fields. Only the included machine header is live: the dirty flags track it
 * and executeBindings just forwards to it. Parameters and machine are stored but drive no view.
 * Lifecycle owner, invalidation and pending checks are passed on to the header so it updates
 * together with this binding.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.jallefen.contecprestressingcontrol.R;

/**
 * The job-parameter inputs are found by id only; the header is the one bound part.
 */
public class FragmentEditSendJobParametersBindingImpl extends FragmentEditSendJobParametersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the root, 1 the header include, 2-14 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Slot 0's layout includes fragment_header_machine, which mapBindings places in slot 1 as
        // a binding of its own.
        sIncludes.setIncludes(0,
            new String[] {"fragment_header_machine"},
            new int[] {1},
            new int[] {R.layout.fragment_header_machine});
        // Maps each view id to its slot. These slot numbers must match the casts in the private
        // constructor below, or views land in the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.strandProducerInput, 3);
        sViewsWithIds.put(R.id.workOrderInput, 4);
        sViewsWithIds.put(R.id.batchNumberInput, 5);
        sViewsWithIds.put(R.id.coilNumberInput, 6);
        sViewsWithIds.put(R.id.certificateNumberInput, 7);
        sViewsWithIds.put(R.id.keysInput, 8);
        sViewsWithIds.put(R.id.elementInput, 9);
        sViewsWithIds.put(R.id.drawingNumberInput, 10);
        sViewsWithIds.put(R.id.dateInput, 11);
        sViewsWithIds.put(R.id.totalStrandsInput, 12);
        sViewsWithIds.put(R.id.theoreticalTotalInput, 13);
        sViewsWithIds.put(R.id.totalStressingLoadInput, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentEditSendJobParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 15-slot array using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. For example, slot
     * 5 (batch number) is passed first and slot 3 (strand producer) tenth.
     */
    private FragmentEditSendJobParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header, observed as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Registers the header as a child binding so its pending bindings run with this one's.
        setContainedBinding(this.fragmentHeader);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout; setRootTag then stores this
        // binding on the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag. It is assigned, not ORed in, so it replaces any
                // single flag already set.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the header also counts, even when this binding's own flags are clear.
        return fragmentHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setParameters and id 3 to setMachine. Any other id returns false, so a
        // caller learns the variable is not in this layout.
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

    /**
     * Stores only: no view in this layout reads parameters or machine.
     */
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo Parameters) {
        this.mParameters = Parameters;
    }
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        this.mMachine = Machine;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, with a whole-object change (fieldId 0) sets the header
        // bit. Every other notification is ignored and returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives while the
            // header binds sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; the header rebinds itself.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragmentHeader
        0x8L: full rebind
    */
}
