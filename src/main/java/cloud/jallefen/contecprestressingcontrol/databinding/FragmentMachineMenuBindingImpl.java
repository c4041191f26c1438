/*
 * Maps the inflated machine-menu tree into 39 indexed slots and shows or hides menu cards based on
 * a ParametersInfo. setParameters stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then takes a snapshot of the dirty bits and clears them under the lock, derives
 * online state (status == 1), jack count and the recipe flag, and writes visibilities only when
 * the parameters bit or the full-invalidate bit is set. Change reports from the included header
 * binding set a separate bit. Every pass also runs the header's own bindings. Setter threads and
 * the binding pass share the dirty state through synchronized blocks on this.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMachineMenuBindingImpl extends FragmentMachineMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 39 matches the slot count passed to mapBindings. Slot 0, the root, contains the
        // included fragment_header_machine layout, which is placed in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {12},
            new int[] {cloud.jallefen.contecprestressingcontrol.R.layout.fragment_header_machine});
        // Maps view ids to slots 13 through 38. Slots 1 to 11 hold the views written in
        // executeBindings; those are found by their binding tags, and the constructor then clears
        // the tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.nestedScrollView, 13);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.loginCard, 14);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.loginText, 15);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.realtimeJobParametersText, 16);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.sendJobParametersText, 17);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.sendJobRecipeParametersText, 18);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.onlineJobListParametersText, 19);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.offlineJobListParametersCard, 20);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.offlineJobListParametersText, 21);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.generalParametersText, 22);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.elongationParametersCard, 23);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.elongationParametersText, 24);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.programJobsParametersCard, 25);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.programJobsParametersText, 26);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.maintenanceParametersText, 27);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.jack1ParametersText, 28);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.jack2ParametersText, 29);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.jack3ParametersText, 30);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.jack4ParametersText, 31);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.setDatetimeCard, 32);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.setDatetimeText, 33);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.initMachineParametersCard, 34);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.initMachineParametersText, 35);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.backupListCard, 36);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.backupListText, 37);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.loadingProgressBar, 38);
    }
    /**
     * The root ConstraintLayout from slot 0; no public field exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMachineMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 39-entry array indexed by the slot numbers
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentMachineMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed field, fragmentHeader, which
        // onFieldChange sees as local id 0. Each bindings index must agree with the static tables
        // and with the superclass parameter order.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // Registers the header as a child binding so its change notifications reach onFieldChange
        // under local id 0.
        setContainedBinding(this.fragmentHeader);
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other use.
        this.generalParametersCard.setTag(null);
        this.jack1ParametersCard.setTag(null);
        this.jack2ParametersCard.setTag(null);
        this.jack3ParametersCard.setTag(null);
        this.jack4ParametersCard.setTag(null);
        this.maintenanceParametersCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.needOnlineCardButtons.setTag(null);
        this.onlineJobListParametersCard.setTag(null);
        this.realtimeJobParametersCard.setTag(null);
        this.sendJobParametersCard.setTag(null);
        this.sendJobRecipesParametersCard.setTag(null);
        // Links the root view back to this binding so later lookups from the view can find it.
        setRootTag(root);
        // Forces the first pass to write every view, whatever was set before.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any pending bits with 0x4 alone. Every
                // view block tests the mask 0x6, so this one bit is enough to run them all.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the header so both refresh in the same pass.
        fragmentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a set bit here or pending work in the header.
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
        // Returns false for any id other than the parameters variable, so callers can tell the
        // value was not accepted.
        boolean variableSet = true;
        // 4: id of the "parameters" variable
        if (4 == variableId) {
            setParameters((cloud.jallefen.contecprestressingcontrol.model.ParametersInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo Parameters) {
        // The field is written outside the lock, while the dirty bit that publishes the change is
        // set inside it.
        this.mParameters = Parameters;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that property 4, parameters, changed.
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it now, so several setParameters calls
        // before the next pass lead to a single update.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes lifecycle-aware data under the same owner as
        // this binding.
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the header, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHeader((cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentHeader(cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
        // 0: id of "all properties"
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 is outside the mask 0x6, so a header change alone updates none of this
            // layout's views; it only leads to executeBindingsOn(fragmentHeader).
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under one lock means a change that arrives during the
        // pass sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on one object, even if setParameters runs
        // at the same time.
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
        java.lang.Integer parametersJacksNumber = null;
        boolean parametersEnableProgramRecipeBitBoolean = false;
        boolean parametersStatusOnline = false;
        int onlineVisibility = 0;

        // 0x6 is the parameters bit or the full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Boolean parametersEnableProgramRecipeBit = null;
                int parametersStatus = 0;

                // With null parameters the recipe flag stays null and status stays 0. safeUnbox
                // turns the null Boolean into false, so null parameters hide every online-only
                // card.
                if (parameters != null) {
                    // read parameters.enableProgramRecipeBit
                    parametersEnableProgramRecipeBit = parameters.getEnableProgramRecipeBit();
                    // read parameters.status
                    parametersStatus = parameters.getStatus();
                }


                // read safeUnbox(parameters.enableProgramRecipeBit)
                parametersEnableProgramRecipeBitBoolean = androidx.databinding.ViewDataBinding.safeUnbox(parametersEnableProgramRecipeBit);
                // read (parameters.status) == (1)
                parametersStatusOnline = (parametersStatus) == (1);
            // These branch bits only exist in the local copy. The recipe bits 0x80000 and 0x100000
            // are not tested again in this pass.
            if((dirtyFlags & 0x6L) != 0) {
                if(parametersEnableProgramRecipeBitBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Online sets 0x40, 0x400 and 0x10000, the bits that gate the jack4, jack3 and
                // jack2 computations below. Offline sets only the matching false bits, so the jack
                // count is never read.
                if(parametersStatusOnline) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

            // read (parameters.status) == (1) ? View.VISIBLE : View.GONE
            onlineVisibility = ((parametersStatusOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        int jack2Visibility = 0;
        int jack3Visibility = 0;
        int jack4Visibility = 0;

        // 0x10440 is 0x40 | 0x400 | 0x10000, so this block runs only when the online branch was
        // taken.
        if ((dirtyFlags & 0x10440L) != 0) {



                // read parameters == null ? null : parameters.jacksNumber
                parametersJacksNumber = ((parameters) == (null)) ? (java.lang.Integer) (null) : parameters.getJacksNumber();


                // read safeUnbox(parameters == null ? null : parameters.jacksNumber)
                int parametersJacksNumberInt = androidx.databinding.ViewDataBinding.safeUnbox(parametersJacksNumber);
            // A null jacksNumber unboxes to 0 and hides every extra jack. Example with jacksNumber
            // 3: 3 > 3 is false, so jack4 is GONE; 3 > 1 makes jack2 VISIBLE and 3 > 2 makes jack3
            // VISIBLE.
            if((dirtyFlags & 0x40L) != 0) {
                boolean parametersJacksNumberMoreThanThree = parametersJacksNumberInt > 3;
                if(parametersJacksNumberMoreThanThree) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read jacksNumber > 3 ? View.VISIBLE : View.GONE
                jack4Visibility = ((parametersJacksNumberMoreThanThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x10000L) != 0) {
                boolean parametersJacksNumberMoreThanOne = parametersJacksNumberInt > 1;
                if(parametersJacksNumberMoreThanOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read jacksNumber > 1 ? View.VISIBLE : View.GONE
                jack2Visibility = ((parametersJacksNumberMoreThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x400L) != 0) {
                boolean parametersJacksNumberMoreThanTwo = parametersJacksNumberInt > 2;
                if(parametersJacksNumberMoreThanTwo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // read jacksNumber > 2 ? View.VISIBLE : View.GONE
                jack3Visibility = ((parametersJacksNumberMoreThanTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        int sendJobRecipesParametersCardAndroidVisibility = 0;

        // The recipe card needs both the recipe flag and online status. For example,
        // enableProgramRecipeBit true with status 0 gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read parameters.enableProgramRecipeBit ? (parameters.status) == (1) : false
                boolean recipeButtonEnabled = ((parametersEnableProgramRecipeBitBoolean) ? (parametersStatusOnline) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(recipeButtonEnabled) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // read recipeButtonEnabled ? View.VISIBLE : View.GONE
            sendJobRecipesParametersCardAndroidVisibility = ((recipeButtonEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        int jack2ParametersCardVisibility = 0;
        int jack3ParametersCardVisibility = 0;
        int jack4ParametersCardVisibility = 0;

        // Offline, the jack visibilities above keep their default 0, which equals View.VISIBLE.
        // This GONE fallback is what hides them, so removing the online guard would show those
        // cards.
        if ((dirtyFlags & 0x6L) != 0) {
                // jacks beyond the first are shown only when online and present
                jack4ParametersCardVisibility = ((parametersStatusOnline) ? (jack4Visibility) : (android.view.View.GONE));
                jack3ParametersCardVisibility = ((parametersStatusOnline) ? (jack3Visibility) : (android.view.View.GONE));
                jack2ParametersCardVisibility = ((parametersStatusOnline) ? (jack2Visibility) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The jack1 card uses onlineVisibility rather than the jack count, so it shows
            // whenever the status is online, even with jacksNumber 0 or null.
            this.generalParametersCard.setVisibility(onlineVisibility);
            this.jack1ParametersCard.setVisibility(onlineVisibility);
            this.jack2ParametersCard.setVisibility(jack2ParametersCardVisibility);
            this.jack3ParametersCard.setVisibility(jack3ParametersCardVisibility);
            this.jack4ParametersCard.setVisibility(jack4ParametersCardVisibility);
            this.maintenanceParametersCard.setVisibility(onlineVisibility);
            // Setting the group's visibility applies to every view it references in the layout.
            this.needOnlineCardButtons.setVisibility(onlineVisibility);
            this.onlineJobListParametersCard.setVisibility(onlineVisibility);
            this.realtimeJobParametersCard.setVisibility(onlineVisibility);
            this.sendJobParametersCard.setVisibility(onlineVisibility);
            this.sendJobRecipesParametersCard.setVisibility(sendJobRecipesParametersCardAndroidVisibility);
        }
        // The header runs its own pending bindings on every pass, including passes triggered only
        // by bit 0x1.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentHeader
        flag 1 (0x2L): parameters
        flag 2 (0x4L): null
        flag 3 (0x8L): parameters.jacksNumber > 2 is false
        flag 4 (0x10L): parameters.jacksNumber > 2 is true
        flag 5 (0x20L): parameters.status == 1 is false (jack 4)
        flag 6 (0x40L): parameters.status == 1 is true (jack 4)
        flag 7 (0x80L): parameters.jacksNumber > 3 is false
        flag 8 (0x100L): parameters.jacksNumber > 3 is true
        flag 9 (0x200L): parameters.status == 1 is false (jack 3)
        flag 10 (0x400L): parameters.status == 1 is true (jack 3)
        flag 11 (0x800L): parameters.jacksNumber > 1 is false
        flag 12 (0x1000L): parameters.jacksNumber > 1 is true
        flag 13 (0x2000L): parameters.status == 1 is false
        flag 14 (0x4000L): parameters.status == 1 is true
        flag 15 (0x8000L): parameters.status == 1 is false (jack 2)
        flag 16 (0x10000L): parameters.status == 1 is true (jack 2)
        flag 17 (0x20000L): parameters.enableProgramRecipeBit && parameters.status == 1 is false
        flag 18 (0x40000L): parameters.enableProgramRecipeBit && parameters.status == 1 is true
        flag 19 (0x80000L): parameters.enableProgramRecipeBit is false
        flag 20 (0x100000L): parameters.enableProgramRecipeBit is true
    flag mapping end*/
}
