/*
 * Drives the program-jobs parameters layout from a ParametersInfo, with two-way binding on one
 * spinner. The constructor maps ten view slots, hands them to the base class and forces a first
 * full rebind. setParameters sets a dirty bit and requests a rebind; executeBindings then reads
 * status and the two recipe-bit values to show or hide the card, set the value text and select the
 * spinner entry. When the user picks an entry, the inverse listener writes the choice back into
 * the same ParametersInfo. mDirtyFlags is the state shared between the setters and
 * executeBindings, and each method that reads or writes it does so under synchronized(this).
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

public class FragmentProgramJobsParametersBindingImpl extends FragmentProgramJobsParametersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, which includes fragment_header_machine into slot 4;
        // the ten slots run from 0 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {4},
            new int[] {R.layout.fragment_header_machine});
        // These views are found by id rather than by binding tag and go into slots 5 to 9; slots 1
        // to 3 hold the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewParametersLayout, 5);
        sViewsWithIds.put(R.id.enableProgramJobsTitle, 6);
        sViewsWithIds.put(R.id.editParametersLayout, 7);
        sViewsWithIds.put(R.id.enableProgramRecipeBitInputSpinnerLabel, 8);
        sViewsWithIds.put(R.id.loadingProgressBar, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This listener fires when the spinner's selected value changes: it reads the selection
     * through ParametersInfo.captureSelectedValue and stores it back, and if no parameters are
     * set, the choice is dropped.
     */
    private InverseBindingListener enableProgramRecipeBitInputselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.enableProgramRecipeBitInput
            //         is parameters.setEnableProgramRecipeBitInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ParametersInfo.captureSelectedValue(enableProgramRecipeBitInput);
            // localize variables for thread safety
            // parameters != null
            boolean parametersJavaLangObjectNull = false;
            // parameters
            ParametersInfo parameters = mParameters;

            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setEnableProgramRecipeBitInput(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentProgramJobsParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProgramJobsParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the included header, which onFieldChange watches as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        this.enableProgramJobsCard.setTag(null);
        this.enableProgramJobsValue.setTag(null);
        this.enableProgramRecipeBitInput.setTag(null);
        setContainedBinding(this.fragmentHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind; assigning is enough instead of OR-ing, because
                // 0x8 alone already lies inside the 0xc mask that executeBindings checks, so every
                // view is refreshed.
                mDirtyFlags = 0x8L;
        }
        fragmentHeader.invalidateAll();
        requestRebind();
    }

    /**
     * This reports pending work while either this binding or the header still has dirty flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 are the property ids for machine and parameters; any other id returns false,
        // so the caller knows the variable does not belong to this layout.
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
        // This only stores the value: it sets no dirty bit and requests no rebind, so changing the
        // machine alone leaves the views as they are.
        this.mMachine = Machine;
    }
    @Override
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo Parameters) {
        this.mParameters = Parameters;
        synchronized(this) {
            // Bit 0x4 marks parameters as changed and lies inside the 0xc mask, so the next
            // executeBindings refreshes the card, the text and the spinner.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
        // Field id 0 sets bit 0x1, which lies outside the 0xc mask, so such a change only leads to
        // executeBindingsOn(fragmentHeader) at the end of the next pass.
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
        // Taking and clearing the flags under one lock means a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean parametersEnableProgramRecipeBit = null;
        java.lang.String parametersEnableProgramRecipeBitInput = null;
        boolean parametersStatus1 = false;
        int statusVisibility = 0;
        int parametersStatus = 0;
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;

        if ((dirtyFlags & 0xcL) != 0) {



                // With null parameters the defaults stay: status is 0, so the card is GONE, and
                // the text and spinner value are null.
                if (parameters != null) {
                    // read parameters.enableProgramRecipeBitInput
                    parametersEnableProgramRecipeBitInput = parameters.getEnableProgramRecipeBitInput();
                    // read parameters.enableProgramRecipeBit
                    parametersEnableProgramRecipeBit = parameters.getEnableProgramRecipeBit();
                    // read parameters.status
                    parametersStatus = parameters.getStatus();
                }


                // read parameters.status == 1
                parametersStatus1 = (parametersStatus) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                // The branch taken by status == 1 is recorded in extra bits; for example, status 1
                // sets 0x20 and gives VISIBLE, and status 2 sets 0x10 and gives GONE.
                if(parametersStatus1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read parameters.status == 1 ? View.VISIBLE : View.GONE
            statusVisibility = ((parametersStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.enableProgramJobsCard.setVisibility(statusVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.enableProgramJobsValue, parametersEnableProgramRecipeBit);
            // The listener is passed so bindSpinnerData can report user selections back through
            // enableProgramRecipeBitInputselectedValueAttrChanged.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.bindSpinnerData(this.enableProgramRecipeBitInput, parametersEnableProgramRecipeBitInput, enableProgramRecipeBitInputselectedValueAttrChanged);
        }
        // The header's pending bindings run on every pass, even when none of this binding's own
        // bits are set.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
