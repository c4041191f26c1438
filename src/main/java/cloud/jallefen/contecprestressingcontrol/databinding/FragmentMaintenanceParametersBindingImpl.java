/*
 * Binds the maintenance parameters screen: a ParametersInfo supplies service time, total service
 * time and set service hour values to three cards. A status equal to 1 shows those cards, while
 * any other status, or no parameters at all, sets them to GONE. setParameters raises the 0x4 dirty
 * bit and requests a rebind. executeBindings later takes the bits, writes the values through
 * ParametersInfo.setText and, on a full rebind (0x8), installs the text watcher whose inverse
 * listener parses the input with ParametersInfo.getLong back into the same ParametersInfo.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to the
 * included machine header binding.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.jallefen.contecprestressingcontrol.R;

public class FragmentMaintenanceParametersBindingImpl extends FragmentMaintenanceParametersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots in all: slot 0 is the root layout, which includes
        // fragment_header_machine into slot 8, and slots 1 to 7 hold the views that receive values
        // in executeBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {8},
            new int[] {R.layout.fragment_header_machine});
        // Views that have an id but no binding expression are mapped by id into slots 9 to 15, so
        // the base class can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewParametersLayout, 9);
        sViewsWithIds.put(R.id.totalServiceTimeTitle, 10);
        sViewsWithIds.put(R.id.serviceTimeTitle, 11);
        sViewsWithIds.put(R.id.setServiceHourTitle, 12);
        sViewsWithIds.put(R.id.editParametersLayout, 13);
        sViewsWithIds.put(R.id.setServiceHourInput, 14);
        sViewsWithIds.put(R.id.loadingProgressBar, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener setServiceHourInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in setServiceHourInputText once executeBindings has attached
        // the watcher; the current text is turned into a Long by ParametersInfo.getLong, and when
        // no parameters are bound the edit is kept nowhere but in the view.
        @Override
        public void onChange() {
            // write the edited text back into parameters.setServiceHour
            java.lang.Long setServiceHour = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getLong(setServiceHourInputText);
            // mParameters is read once into a local, so the null check and the write act on the
            // same object even if setParameters replaces it in between.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            if (parameters != null) {
                parameters.setSetServiceHour(setServiceHour);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills the 16-slot array from sIncludes and
     * sViewsWithIds before the private constructor casts each slot to its typed view.
     */
    public FragmentMaintenanceParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the included header, handled as
        // local field 0 in onFieldChange; the slot order below must match the parameter order of
        // the base class constructor.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            );
        // Clears the tags that marked these views for lookup by mapBindings, leaving each view's
        // tag free.
        this.serviceTimeCard.setTag(null);
        this.serviceTimeValue.setTag(null);
        this.setServiceHourCard.setTag(null);
        this.setServiceHourInputText.setTag(null);
        this.setServiceHourValue.setTag(null);
        this.totalServiceTimeCard.setTag(null);
        this.totalServiceTimeValue.setTag(null);
        // Marks the header as contained in this binding, so rebind requests from the header are
        // handled through this one.
        setContainedBinding(this.fragmentHeader);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root view so a later bind of the same root returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass with bit 0x8, which both fills the cards and installs the text
        // watcher.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 instead of OR-ing, because 0x8 alone makes
     * executeBindings do all of its work; the header is invalidated too so both bind on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (fragmentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 3 goes to setMachine and 4 to setParameters; any other id returns false, meaning
     * this layout has no such variable.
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
     * Only stores the machine: no dirty bit is raised and no rebind is requested, and
     * executeBindings reads nothing from it.
     */
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        this.mMachine = Machine;
    }
    /**
     * Sets bit 0x4, announces property 4 to listeners, then schedules a rebind; the new values
     * reach the views on the next executeBindings, not during this call.
     */
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo Parameters) {
        this.mParameters = Parameters;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the header so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included header, is observed; a field id of 0 from it sets bit 0x1
     * and reports the change as handled, and anything else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHeader((cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentHeader(cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes arriving while the views are
     * being updated set fresh bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when parameters is null: all three values stay null and the status stays
        // 0.
        java.lang.Long parametersServiceTime = null;
        java.lang.Long parametersSetServiceHour = null;
        java.lang.Long parametersTotalServiceTime = null;
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
        boolean parametersStatusIsOne = false;
        int parametersStatus = 0;
        int parametersStatusVisibility = 0;

        // 0xc is 0x4 (parameters replaced) plus 0x8 (full rebind), so the cards refresh in either
        // case; for example right after invalidateAll the bits are 0x8, and 0x8 & 0xc = 0x8 is
        // non-zero, so the values are read.
        if ((dirtyFlags & 0xcL) != 0) {



                if (parameters != null) {
                    // read parameters.serviceTime
                    parametersServiceTime = parameters.getServiceTime();
                    // read parameters.totalServiceTime
                    parametersTotalServiceTime = parameters.getTotalServiceTime();
                    // read parameters.status
                    parametersStatus = parameters.getStatus();
                    // read parameters.setServiceHour
                    parametersSetServiceHour = parameters.getSetServiceHour();
                }


                // read parameters.status == 1
                parametersStatusIsOne = (parametersStatus) == (1);
            // Records in the local copy of the bits which side of the status test was taken: 0x20
            // for status 1, 0x10 for anything else.
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersStatusIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read parameters.status == 1 ? View.VISIBLE : View.GONE
                parametersStatusVisibility = ((parametersStatusIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example status 1 makes all three cards VISIBLE, while status 0, or a null parameters
        // object, makes all three GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            this.serviceTimeCard.setVisibility(parametersStatusVisibility);
            // Each Long goes through ParametersInfo.setText, which is passed null for every value
            // when no parameters are bound.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.serviceTimeValue, parametersServiceTime);
            this.setServiceHourCard.setVisibility(parametersStatusVisibility);
            // The same set service hour value feeds both the editable input and the read-only
            // display.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.setServiceHourInputText, parametersSetServiceHour);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.setServiceHourValue, parametersSetServiceHour);
            this.totalServiceTimeCard.setVisibility(parametersStatusVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.totalServiceTimeValue, parametersTotalServiceTime);
        }
        // The watcher is installed only on a full rebind, so replacing parameters (0x4 alone) does
        // not add it again; the inverse listener reads mParameters at each change, so it writes
        // into whichever object is current.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.setServiceHourInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, setServiceHourInputTextAttrChanged);
        }
        // The header binds on every pass, whatever bits were set here, because it keeps its own
        // pending state.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragmentHeader
        0x4L: parameters
        0x8L: full rebind (text watcher setup)
        0x10L: parameters.status != 1
        0x20L: parameters.status == 1
    */
}
