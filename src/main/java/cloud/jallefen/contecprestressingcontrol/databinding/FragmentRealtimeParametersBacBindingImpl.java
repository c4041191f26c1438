/*
 * Binds a Machine and a ParametersInfo to the realtime-parameters view tree. The constructor maps
 * the inflated views into an array, hands them to the superclass fields, clears their tags and
 * schedules a first full bind. setParameters and setMachine store their value, set one bit in the
 * shared mDirtyFlags and request a rebind, while invalidateAll sets a separate bit that stands for
 * everything. executeBindings later takes and clears those bits under the instance lock. It then
 * refreshes only the views that depend on the changed inputs, so other threads touch only the flag
 * word and all view updates happen in one pass.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import cloud.jallefen.contecprestressingcontrol.R;

/**
 * Dirty bits used throughout: 0x1 means parameters changed, 0x2 means machine changed and 0x4
 * means a full rebind. executeBindings tests 0x5 (parameters or full) and 0x6 (machine or full),
 * so the full bit always reaches every block.
 */
public class FragmentRealtimeParametersBacBindingImpl extends FragmentRealtimeParametersBacBinding {

    /**
     * No other layout is included here, so mapBindings receives null and creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expressions to their slots in the
     * bindings array, 28 through 46. mapBindings fills those slots by id, while the lower slots
     * are found through the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 28);
        sViewsWithIds.put(R.id.titleGeneralParameters, 29);
        sViewsWithIds.put(R.id.machineInfoCard, 30);
        sViewsWithIds.put(R.id.guideline, 31);
        sViewsWithIds.put(R.id.publicAddressLabel, 32);
        sViewsWithIds.put(R.id.plcAddressLabel, 33);
        sViewsWithIds.put(R.id.prestressingUnitImage, 34);
        sViewsWithIds.put(R.id.nestedScrollView, 35);
        sViewsWithIds.put(R.id.machineRunningStatusTitle, 36);
        sViewsWithIds.put(R.id.machineAlertTitle, 37);
        sViewsWithIds.put(R.id.pressureTitle, 38);
        sViewsWithIds.put(R.id.forceActTitle, 39);
        sViewsWithIds.put(R.id.forceSetTitle, 40);
        sViewsWithIds.put(R.id.forceMemTitle, 41);
        sViewsWithIds.put(R.id.errorTitle, 42);
        sViewsWithIds.put(R.id.activeJackTitle, 43);
        sViewsWithIds.put(R.id.activeJackNameTitle, 44);
        sViewsWithIds.put(R.id.activeJackStrandSectionTitle, 45);
        sViewsWithIds.put(R.id.activeJackStrandTitle, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and returns an array of 47 view slots, indices 0 to 46,
     * which the private constructor consumes.
     */
    public FragmentRealtimeParametersBacBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentRealtimeParametersBacBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable local fields are tracked, which matches
        // onFieldChange always returning false. Each cast slot fills one superclass field in
        // parameter order, so an index here must equal the slot mapBindings gives that view, and
        // the order must match the superclass constructor.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Clearing these tags removes the binding markers mapBindings used to locate the tagged
        // views. Views found through sViewsWithIds (slots 28 and above) carry no such marker, so
        // they are not cleared.
        this.activeJackCard.setTag(null);
        this.activeJackNameCard.setTag(null);
        this.activeJackNameValue.setTag(null);
        this.activeJackStrandCard.setTag(null);
        this.activeJackStrandSectionCard.setTag(null);
        this.activeJackStrandSectionValue.setTag(null);
        this.activeJackStrandValue.setTag(null);
        this.activeJackValue.setTag(null);
        this.errorCard.setTag(null);
        this.errorValue.setTag(null);
        this.forceActCard.setTag(null);
        this.forceActValue.setTag(null);
        this.forceMemCard.setTag(null);
        this.forceMemValue.setTag(null);
        this.forceSetCard.setTag(null);
        this.forceSetValue.setTag(null);
        this.imageView3.setTag(null);
        this.machineAlertCard.setTag(null);
        this.machineAlertValue.setTag(null);
        this.machineName.setTag(null);
        this.machinePlcAddress.setTag(null);
        this.machinePublicAddress.setTag(null);
        this.machineRunningStatusCard.setTag(null);
        this.machineRunningStatusValue.setTag(null);
        this.machineSerial.setTag(null);
        // Slot 0 is the root ConstraintLayout; the superclass has no field for it, so this class
        // keeps its own reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pressureCard.setTag(null);
        this.pressureValue.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from the view
        // later; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing it in. Because 0x4 passes both the 0x5 and 0x6
     * tests in executeBindings, any pending 0x1 or 0x2 bit that is dropped would have triggered
     * nothing extra.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings consumes the flags, and again after any
     * setter or invalidateAll call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 4 goes to setParameters and 3 to setMachine. Any other
     * id returns false and changes nothing, and an object of the wrong type for its id fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
     * Stores the value, marks bit 0x1 under the lock, notifies listeners of property id 4 (the
     * same id setVariable uses) and schedules a rebind. Null is accepted: executeBindings then
     * passes nulls to the text helper and hides the status-dependent cards.
     */
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo Parameters) {
        this.mParameters = Parameters;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and property id 3. A null machine makes executeBindings pass null
     * for all four machine texts.
     */
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        this.mMachine = Machine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The superclass was given a local field count of 0, so no observable field is ever registered
     * and there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after only setParameters the flags are 0x1. Since 0x1 & 0x5 is nonzero, the
     * parameter views refresh, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the machine texts and
     * the fixed GONE cards are left alone. After invalidateAll (0x4), all three kinds of block
     * run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit, which triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // parameters
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
        // parameters.status
        int parametersStatus = 0;
        // parameters.status == 1
        boolean parametersStatus1 = false;
        // color of (parameters.status == 1 ? R.color.colorPrimaryDark : R.color.colorPrimary)
        int machineRunningStatusIsRunningColorColorPrimaryDarkRColorColorPrimary = 0;
        // parameters.inAlarmBit
        java.lang.Boolean parametersInAlarmBit = null;
        // parameters.errorRealtime
        java.lang.Double parametersErrorRealtime = null;
        // parameters.status == 1 ? View.VISIBLE : View.GONE
        int machineRunningStatusIsRunningViewVISIBLEViewGONE = 0;
        // machine
        cloud.jallefen.contecprestressingcontrol.db.entity.Machine machine = mMachine;
        // parameters.activeJack
        java.lang.Integer parametersActiveJack = null;
        // parameters.pressureRealtime
        java.lang.Double parametersPressureRealtime = null;
        // parameters.runningStatus
        java.lang.String parametersRunningStatus = null;
        // parameters.forceSetRealtime
        java.lang.Double parametersForceSetRealtime = null;
        // parameters.activeJackStrandSection
        java.lang.String parametersActiveJackStrandSection = null;
        // parameters.forceActRealtime
        java.lang.Double parametersForceActRealtime = null;
        // parameters.activeJackStrand
        java.lang.String parametersActiveJackStrand = null;
        // parameters.forceMemRealtime
        java.lang.Double parametersForceMemRealtime = null;
        // parameters.activeJackName
        java.lang.String parametersActiveJackName = null;
        // machine.name
        java.lang.String machineName = null;
        // machine.plcAddress
        java.lang.String machinePlcAddress = null;
        // machine.publicAddress
        java.lang.String machinePublicAddress = null;
        // machine.serialNumber
        java.lang.String machineSerialNumber = null;

        // When parameters is null every local keeps its default, so status stays 0 and the running
        // check below is false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (parameters != null) {
                    // read parameters.activeJack
                    parametersActiveJack = parameters.getActiveJack();
                    // read parameters.activeJackStrandSection
                    parametersActiveJackStrandSection = parameters.getActiveJackStrandSection();
                    // read parameters.inAlarmBit
                    parametersInAlarmBit = parameters.getInAlarmBit();
                    // read parameters.pressureRealtime
                    parametersPressureRealtime = parameters.getPressureRealtime();
                    // read parameters.forceSetRealtime
                    parametersForceSetRealtime = parameters.getForceSetRealtime();
                    // read parameters.runningStatus
                    parametersRunningStatus = parameters.getRunningStatus();
                    // read parameters.activeJackStrand
                    parametersActiveJackStrand = parameters.getActiveJackStrand();
                    // read parameters.forceMemRealtime
                    parametersForceMemRealtime = parameters.getForceMemRealtime();
                    // read parameters.errorRealtime
                    parametersErrorRealtime = parameters.getErrorRealtime();
                    // read parameters.status
                    parametersStatus = parameters.getStatus();
                    // read parameters.activeJackName
                    parametersActiveJackName = parameters.getActiveJackName();
                    // read parameters.forceActRealtime
                    parametersForceActRealtime = parameters.getForceActRealtime();
                }


                // read (parameters.status == 1)
                parametersStatus1 = (parametersStatus) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(parametersStatus1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(parametersStatus1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (parameters.status == 1 ? View.VISIBLE : View.GONE)
                machineRunningStatusIsRunningViewVISIBLEViewGONE = ((parametersStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // resolve the tint color of imageView3
                machineRunningStatusIsRunningColorColorPrimaryDarkRColorColorPrimary = getColorFromResource(this.imageView3, ((parametersStatus1) ? (R.color.colorPrimaryDark) : (R.color.colorPrimary)));
        }
        // Machine getters are read only when the machine or full bit is set; a null machine leaves
        // all four texts null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (machine != null) {
                    // read machine.plcAddress
                    machinePlcAddress = machine.getPlcAddress();
                    // read machine.serialNumber
                    machineSerialNumber = machine.getSerialNumber();
                    // read machine.publicAddress
                    machinePublicAddress = machine.getPublicAddress();
                    // read machine.name
                    machineName = machine.getName();
                }
        }
        // Status 1 makes the activeJack, activeJackName, activeJackStrand,
        // activeJackStrandSection, forceAct, machineAlert, machineRunningStatus and pressure cards
        // VISIBLE and tints imageView3 with colorPrimaryDark. Any other status, including 0 from a
        // null parameters object, sets them GONE and uses colorPrimary. Value texts are still
        // written while their cards are hidden.
        if ((dirtyFlags & 0x5L) != 0) {

            this.activeJackCard.setVisibility(machineRunningStatusIsRunningViewVISIBLEViewGONE);
            this.activeJackNameCard.setVisibility(machineRunningStatusIsRunningViewVISIBLEViewGONE);
            // The static ParametersInfo.setText helper writes every value, whether String,
            // Integer, Double or Boolean, so formatting and null handling for all these views
            // happen there.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.activeJackNameValue, parametersActiveJackName);
            this.activeJackStrandCard.setVisibility(machineRunningStatusIsRunningViewVISIBLEViewGONE);
            this.activeJackStrandSectionCard.setVisibility(machineRunningStatusIsRunningViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.activeJackStrandSectionValue, parametersActiveJackStrandSection);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.activeJackStrandValue, parametersActiveJackStrand);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.activeJackValue, parametersActiveJack);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.errorValue, parametersErrorRealtime);
            this.forceActCard.setVisibility(machineRunningStatusIsRunningViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.forceActValue, parametersForceActRealtime);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.forceMemValue, parametersForceMemRealtime);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.forceSetValue, parametersForceSetRealtime);
            this.machineAlertCard.setVisibility(machineRunningStatusIsRunningViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.machineAlertValue, parametersInAlarmBit);
            this.machineRunningStatusCard.setVisibility(machineRunningStatusIsRunningViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.machineRunningStatusValue, parametersRunningStatus);
            this.pressureCard.setVisibility(machineRunningStatusIsRunningViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.pressureValue, parametersPressureRealtime);
            // setImageTintList exists only from API 21, so on older devices imageView3 keeps its
            // untinted image.
            if(getBuildSdkInt() >= 21) {

                this.imageView3.setImageTintList(Converters.convertColorToColorStateList(machineRunningStatusIsRunningColorColorPrimaryDarkRColorColorPrimary));
            }
        }
        // These three cards are hidden only on a full rebind and nothing here makes them visible.
        // errorValue, forceMemValue and forceSetValue still receive text in the parameters block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.errorCard.setVisibility(android.view.View.GONE);
            this.forceMemCard.setVisibility(android.view.View.GONE);
            this.forceSetCard.setVisibility(android.view.View.GONE);
        }
        // Runs for a machine change or a full rebind, writing the four machine texts through the
        // same ParametersInfo.setText helper.
        if ((dirtyFlags & 0x6L) != 0) {

            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.machineName, machineName);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.machinePlcAddress, machinePlcAddress);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.machinePublicAddress, machinePublicAddress);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.machineSerial, machineSerialNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
