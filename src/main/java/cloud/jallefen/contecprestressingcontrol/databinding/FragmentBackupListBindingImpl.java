/*
 * Binds the backup-list layout by mapping its views into a positional array, handing them to the
 * base class, and passing invalidation, pending checks, lifecycle owner and rebinding on to the
 * included machine-header binding. Dirty state lives in mDirtyFlags and is read and written only
 * while synchronized on this. invalidateAll sets a bit, a header change sets another, and
 * executeBindings clears them and then runs the header. The parameters and machine setters only
 * store their values; they neither set a dirty bit nor request a rebind.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBackupListBindingImpl extends FragmentBackupListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 is the total number of binding slots: the root at 0, the header include at 1, and
        // four id'd views at 2 to 5. The same count is passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits under root slot 0 and puts fragment_header_machine at index 1, which
        // the private constructor casts to FragmentHeaderMachineBinding.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {1},
            new int[] {cloud.jallefen.contecprestressingcontrol.R.layout.fragment_header_machine});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value here is the array index that the private constructor casts, so changing an
        // index means changing the matching cast as well.
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.backupListRecylerView, 2);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.loadingProgressBar, 3);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.loadingMessage, 4);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.loadingGroup, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBackupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBackupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the header that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This registers the header as a child, so that it is rebound together with this binding.
        setContainedBinding(this.fragmentHeader);
        setRootTag(root);
        // The binding starts fully dirty, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced. Bit 0x8 stays
                // clear of the header bit 0x1, and any nonzero value makes hasPendingBindings
                // true.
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
        // Pending work in the header counts as pending here even when this binding's own flags are
        // zero.
        if (fragmentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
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

    /**
     * This only stores the value, so nothing is redrawn until some other change triggers a rebind.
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
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHeader((cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentHeader(cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
        // Only field id 0 marks the header as changed. It sets bit 0x1 and returns true so the
        // base class schedules a rebind, while any other field id is ignored.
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
        synchronized(this) {
            // The flags are reset under the lock before the header runs, so a change that arrives
            // during execution sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
