/*
 * Binds a jack-running parameters screen: five integer values from a JackObject are shown as
 * read-only text, four of them also in editable fields, and five cards are shown or hidden by a
 * ParametersInfo status. Text typed into the four edit fields is parsed and written back into the
 * bound JackObject by inverse listeners. Setters record which inputs changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The included header binding is kept
 * in step through invalidation, pending-binding checks, lifecycle owner and each binding pass.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

/**
 * Fills the view fields of the parent binding from a 28-slot array built by mapBindings, and keeps
 * four edit fields and the root layout in its own fields.
 */
public class FragmentJackRunningParametersBindingImpl extends FragmentJackRunningParametersBinding  {

    /**
     * Include table with 28 slots; slot 15 receives the fragment_header_machine layout, which is
     * included under the root view at index 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that take part in no binding expression to slots 16 through 27, so
     * mapBindings can put them in the array by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 must match the count passed to mapBindings in the public constructor: slots 0 to 14
        // are bound views, 15 is the header and 16 to 27 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {15},
            new int[] {cloud.jallefen.contecprestressingcontrol.R.layout.fragment_header_machine});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.viewParametersLayout, 16);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.warmingTimeTitle, 17);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.cyclesNumberTitle, 18);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.stressingTimeTitle, 19);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.returnTimeTitle, 20);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.doneTitle, 21);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.editParametersLayout, 22);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.warmingTimeInput, 23);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.cyclesNumberInput, 24);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.stressingTimeInput, 25);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.returnTimeInput, 26);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.loadingProgressBar, 27);
    }
    // views
    @Nullable
    private final com.google.android.material.textfield.TextInputEditText warmingTimeEdit;
    @Nullable
    private final com.google.android.material.textfield.TextInputEditText cyclesNumberEdit;
    @Nullable
    private final com.google.android.material.textfield.TextInputEditText stressingTimeEdit;
    @Nullable
    private final com.google.android.material.textfield.TextInputEditText returnTimeEdit;
    /**
     * Slot 0 of the bindings array, the root of this layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener warmingTimeEditTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of warmingTimeEdit changes, once executeBindings has attached this
        // listener. The text is parsed by ParametersInfo.getInt and stored on mParameters.
        @Override
        public void onChange() {
            // Inverse of parameters.jackWarmingTime
            //         is parameters.setJackWarmingTime((Integer) callbackArg_0)
            java.lang.Integer callbackArg_0 = ParametersInfo.getInt(warmingTimeEdit);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                // When no JackObject is bound, the edit is dropped and is not kept for a later
                // object.
                parameters.setJackWarmingTime(((java.lang.Integer) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow as the warming-time listener, but it reads cyclesNumberEdit and writes the cycles
     * number.
     */
    private InverseBindingListener cyclesNumberEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.jackCyclesNumber
            //         is parameters.setJackCyclesNumber((Integer) callbackArg_0)
            java.lang.Integer callbackArg_0 = ParametersInfo.getInt(cyclesNumberEdit);
            // localize variables for thread safety
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setJackCyclesNumber(((java.lang.Integer) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow, reading stressingTimeEdit and writing the stressing time.
     */
    private InverseBindingListener stressingTimeEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.jackStressingTime
            //         is parameters.setJackStressingTime((Integer) callbackArg_0)
            java.lang.Integer callbackArg_0 = ParametersInfo.getInt(stressingTimeEdit);
            // localize variables for thread safety
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setJackStressingTime(((java.lang.Integer) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow, reading returnTimeEdit and writing the return time.
     */
    private InverseBindingListener returnTimeEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.jackReturnTime
            //         is parameters.setJackReturnTime((Integer) callbackArg_0)
            java.lang.Integer callbackArg_0 = ParametersInfo.getInt(returnTimeEdit);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setJackReturnTime(((java.lang.Integer) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 28-element array, matching tagged
     * views and the ids in sViewsWithIds to their slots.
     */
    public FragmentJackRunningParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields. The only one is the header,
     * local field id 0, which onFieldChange handles.
     */
    private FragmentJackRunningParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[15]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker mapBindings used to find the view, so the
        // marker stays out of later tag use.
        this.cyclesNumberCard.setTag(null);
        this.cyclesNumberValue.setTag(null);
        this.doneCard.setTag(null);
        this.doneValue.setTag(null);
        // Links the included header binding to this one as its container.
        setContainedBinding(this.fragmentHeader);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 11 to 14 are the edit fields. The inverse listeners read these fields, so they
        // must be assigned before any text watcher can fire.
        this.warmingTimeEdit = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.warmingTimeEdit.setTag(null);
        this.cyclesNumberEdit = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.cyclesNumberEdit.setTag(null);
        this.stressingTimeEdit = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.stressingTimeEdit.setTag(null);
        this.returnTimeEdit = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.returnTimeEdit.setTag(null);
        this.returnTimeCard.setTag(null);
        this.returnTimeValue.setTag(null);
        this.stressingTimeCard.setTag(null);
        this.stressingTimeValue.setTag(null);
        this.warmingTimeCard.setTag(null);
        this.warmingTimeValue.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Marks the binding dirty so the first pass fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in both the 0x14 and 0x18 masks, so a full invalidation runs
                // every section of executeBindings. For example, 0x10 & 0x14 = 0x10 and 0x10 &
                // 0x18 = 0x10. Assigning with = rather than |= also replaces the all-ones initial
                // value.
                mDirtyFlags = 0x10L;
        }
        // The header binding keeps its own dirty state, so it has to be invalidated separately.
        fragmentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding's own bits are nonzero or the header still has work to
        // do.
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
        boolean variableSet = true;
        // Ids 3, 4 and 5 select setMachine, setParameters and setParametersParent. Any other id
        // changes nothing and returns false.
        if (3 == variableId) {
            setMachine((cloud.jallefen.contecprestressingcontrol.db.entity.Machine) variable);
        }
        else if (4 == variableId) {
            setParameters((cloud.jallefen.contecprestressingcontrol.model.JackObject) variable);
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
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mMachine = Machine;
    }
    @Override
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.JackObject Parameters) {
        this.mParameters = Parameters;
        synchronized(this) {
            // Bit 0x4 makes executeBindings refresh the value texts and edit fields, which are
            // checked under mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        // The property id 4 matches the variable id that setVariable routes here.
        notifyPropertyChanged(4);
        // Schedules a later binding pass instead of updating views now.
        super.requestRebind();
    }
    @Override
    public void setParametersParent(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo ParametersParent) {
        this.mParametersParent = ParametersParent;
        synchronized(this) {
            // Bit 0x8 makes executeBindings recompute card visibility, which is checked under mask
            // 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner as this binding.
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header registered by setContainedBinding. Other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHeader((cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentHeader(cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
        // Only fieldId 0 sets bit 0x1. None of the masks tested in executeBindings (0x14, 0x18,
        // 0x10) include that bit.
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
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // then sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Integer parametersCyclesNumberValue = null;
        java.lang.Integer parametersReturnTimeValue = null;
        java.lang.Integer parametersDoneValue = null;
        cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;
        // Status stays 0 when no ParametersInfo is bound. Because 0 is not 1, the cards are hidden
        // in that case.
        int parametersParentStatusValue = 0;
        boolean parametersParentStatusValueEquals1 = false;
        int parametersParentStatusValueEquals1ViewVISIBLEViewGONE = 0;
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parametersParent = mParametersParent;
        java.lang.Integer parametersWarmingTimeValue = null;
        java.lang.Integer parametersStressingTimeValue = null;

        // Runs when parameters changed (0x4) or after invalidateAll (0x10). For example, after
        // setParameters alone the flags are 0x4: 0x4 & 0x14 is nonzero, so this runs, while 0x4 &
        // 0x18 is 0, so visibility is left alone.
        if ((dirtyFlags & 0x14L) != 0) {

                // A null JackObject leaves all five values null, and those nulls are still passed
                // to ParametersInfo.setText below.
                if (parameters != null) {
                    // read parameters.jackCyclesNumber
                    parametersCyclesNumberValue = parameters.getJackCyclesNumber();
                    // read parameters.jackDone
                    parametersDoneValue = parameters.getJackDone();
                    // read parameters.jackWarmingTime
                    parametersWarmingTimeValue = parameters.getJackWarmingTime();
                    // read parameters.jackStressingTime
                    parametersStressingTimeValue = parameters.getJackStressingTime();
                    // read parameters.jackReturnTime
                    parametersReturnTimeValue = parameters.getJackReturnTime();
                }
        }
        // Runs when parametersParent changed (0x8) or after invalidateAll (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                if (parametersParent != null) {
                    // read parametersParent.status
                    parametersParentStatusValue = parametersParent.getStatus();
                }


                // read parametersParent.status == 1
                parametersParentStatusValueEquals1 = (parametersParentStatusValue == 1);
            // Bits 0x40 and 0x20 record which branch was taken, but only in the local copy. They
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x18L) != 0) {
                if(parametersParentStatusValueEquals1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // val parametersParent.status == 1 ? View.VISIBLE : View.GONE
                parametersParentStatusValueEquals1ViewVISIBLEViewGONE = ((parametersParentStatusValueEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All five cards share one visibility value, so they are shown or hidden together.
            this.cyclesNumberCard.setVisibility(parametersParentStatusValueEquals1ViewVISIBLEViewGONE);
            this.doneCard.setVisibility(parametersParentStatusValueEquals1ViewVISIBLEViewGONE);
            this.returnTimeCard.setVisibility(parametersParentStatusValueEquals1ViewVISIBLEViewGONE);
            this.stressingTimeCard.setVisibility(parametersParentStatusValueEquals1ViewVISIBLEViewGONE);
            this.warmingTimeCard.setVisibility(parametersParentStatusValueEquals1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Cycles, return, stressing and warming values each go to both a text view and the
            // matching edit field. The done value goes only to doneValue, since it has no edit
            // field.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.cyclesNumberValue, parametersCyclesNumberValue);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.doneValue, parametersDoneValue);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.warmingTimeEdit, parametersWarmingTimeValue);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.cyclesNumberEdit, parametersCyclesNumberValue);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.stressingTimeEdit, parametersStressingTimeValue);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.returnTimeEdit, parametersReturnTimeValue);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.returnTimeValue, parametersReturnTimeValue);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.stressingTimeValue, parametersStressingTimeValue);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.warmingTimeValue, parametersWarmingTimeValue);
        }
        // Only invalidateAll sets 0x10, so the watchers are attached on the first pass and after
        // each full invalidation, not on ordinary setter changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.warmingTimeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, warmingTimeEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cyclesNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cyclesNumberEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stressingTimeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stressingTimeEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.returnTimeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, returnTimeEditTextAttrChanged);
        }
        // The header runs its own pending bindings at the end of every pass, whichever bits were
        // set here.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentHeader
        flag 1 (0x2L): machine
        flag 2 (0x4L): parameters
        flag 3 (0x8L): parametersParent
        flag 4 (0x10L): null
        flag 5 (0x20L): parametersParent.status == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): parametersParent.status == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
