/*
 * Fills the jack calibration parameter screen from a JackObject and a ParametersInfo, using dirty
 * bits so that each pass only redraws the parts whose inputs changed. The setters for parameters
 * and parametersParent store the value, set their bit in mDirtyFlags under the object lock, and
 * request a rebind. executeBindings later takes and clears those bits, copies twenty numeric
 * values into the value views, and applies one shared visibility to twenty cards. Bit 0x10 means a
 * full refresh: invalidateAll sets it and both update blocks test for it, so the first pass after
 * construction runs every step. The included header binding is kept in step throughout: it is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * binding.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.jallefen.contecprestressingcontrol.R;

/**
 * Maps a 63-slot view array onto the parent's fields. Slot 0 is the root layout and slots 1 to 40
 * are the cards and value views. Slot 41 is the header binding, and slots 42 to 62 are the titles
 * and scroll view listed in sViewsWithIds.
 */
public class FragmentJackCalibrationParametersBindingImpl extends FragmentJackCalibrationParametersBinding {

    /**
     * Tells mapBindings that the root view in slot 0 contains exactly one included
     * fragment_header_machine layout, whose binding goes into slot 41.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Lists views that carry no bound expression and are found by id instead. Each slot number
     * here must match the index the private constructor reads for that view, or the wrong view
     * lands in a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 63 is the total slot count, one more than the highest index 62 used below. The public
        // constructor passes the same count to mapBindings.
        sIncludes = new IncludedLayouts(63);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {41},
            new int[] {R.layout.fragment_header_machine});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewParametersLayout, 42);
        sViewsWithIds.put(R.id.analogOutputTitle, 43);
        sViewsWithIds.put(R.id.pressureTitle, 44);
        sViewsWithIds.put(R.id.inc12Title, 45);
        sViewsWithIds.put(R.id.vis12Title, 46);
        sViewsWithIds.put(R.id.inc34Title, 47);
        sViewsWithIds.put(R.id.vis34Title, 48);
        sViewsWithIds.put(R.id.inc56Title, 49);
        sViewsWithIds.put(R.id.vis56Title, 50);
        sViewsWithIds.put(R.id.force25Title, 51);
        sViewsWithIds.put(R.id.force30Title, 52);
        sViewsWithIds.put(R.id.force35Title, 53);
        sViewsWithIds.put(R.id.force45Title, 54);
        sViewsWithIds.put(R.id.force55Title, 55);
        sViewsWithIds.put(R.id.force60Title, 56);
        sViewsWithIds.put(R.id.pressure25Title, 57);
        sViewsWithIds.put(R.id.pressure30Title, 58);
        sViewsWithIds.put(R.id.pressure35Title, 59);
        sViewsWithIds.put(R.id.pressure45Title, 60);
        sViewsWithIds.put(R.id.pressure55Title, 61);
        sViewsWithIds.put(R.id.pressure60Title, 62);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves every view into the bindings array once, then hands that array to the private
     * constructor, which only casts and assigns.
     */
    public FragmentJackCalibrationParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects, and the argument order must mirror the
     * parent constructor exactly. The literal 1 is the count of observed local fields: the header
     * alone, which onFieldChange handles as id 0.
     */
    private FragmentJackCalibrationParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.TextView) bindings[56]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.TextView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.TextView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.TextView) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.TextView) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.TextView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[16]
            );
        // Resets the tag of each view taken from slots 0 to 40 to null. The views located through
        // sViewsWithIds keep their tags.
        this.analogOutputCard.setTag(null);
        this.analogOutputValue.setTag(null);
        this.force25Card.setTag(null);
        this.force30Card.setTag(null);
        this.force35Card.setTag(null);
        this.force45Card.setTag(null);
        this.force55Card.setTag(null);
        this.force60Card.setTag(null);
        // Registers the header as a child binding, so its property changes reach onFieldChange as
        // local field 0 (the same id onFieldChange casts to the header type).
        setContainedBinding(this.fragmentHeader);
        this.inc12Card.setTag(null);
        this.inc12Value.setTag(null);
        this.inc34Card.setTag(null);
        this.inc34Value.setTag(null);
        this.inc56Card.setTag(null);
        this.inc56Value.setTag(null);
        this.jackForce25Value.setTag(null);
        this.jackForce30Value.setTag(null);
        this.jackForce35Value.setTag(null);
        this.jackForce45Value.setTag(null);
        this.jackForce55Value.setTag(null);
        this.jackForce60Value.setTag(null);
        this.jackPressure25Value.setTag(null);
        this.jackPressure30Value.setTag(null);
        this.jackPressure35Value.setTag(null);
        this.jackPressure45Value.setTag(null);
        this.jackPressure55Value.setTag(null);
        this.jackPressure60Value.setTag(null);
        // The root ConstraintLayout from slot 0 is kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pressure25Card.setTag(null);
        this.pressure30Card.setTag(null);
        this.pressure35Card.setTag(null);
        this.pressure45Card.setTag(null);
        this.pressure55Card.setTag(null);
        this.pressure60Card.setTag(null);
        this.pressureCard.setTag(null);
        this.pressureValue.setTag(null);
        this.vis12Card.setTag(null);
        this.vis12Value.setTag(null);
        this.vis34Card.setTag(null);
        this.vis34Value.setTag(null);
        this.vis56Card.setTag(null);
        this.vis56Value.setTag(null);
        // Stores this binding on the root view, then calls invalidateAll to set the full-refresh
        // bit and schedule the first complete pass. Without that call, nothing would be drawn
        // until a setter ran.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: parameters, 3: machine, 5: parametersParent
        if (4 == variableId) {
            setParameters((cloud.jallefen.contecprestressingcontrol.model.JackObject) variable);
        }
        else if (3 == variableId) {
            setMachine((cloud.jallefen.contecprestressingcontrol.db.entity.Machine) variable);
        }
        else if (5 == variableId) {
            setParametersParent((cloud.jallefen.contecprestressingcontrol.model.ParametersInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which the value mask 0x12 includes, so the next pass recopies all twenty
     * numbers. It then notifies observers of property 4 and schedules a rebind.
     */
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.JackObject Parameters) {
        this.mParameters = Parameters;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the value. executeBindings reads no machine property, so no dirty bit,
     * notification or rebind follows a call.
     */
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        this.mMachine = Machine;
    }
    /**
     * Sets bit 0x8, which the visibility mask 0x18 includes, so the next pass reads the new
     * parent's status. It then notifies property 5 and schedules a rebind.
     */
    public void setParametersParent(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo ParametersParent) {
        this.mParametersParent = ParametersParent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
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
    /**
     * Field id 0 means any property changed, so the method marks bit 0x1 and returns true. Other
     * field ids return false and leave the bits untouched.
     */
    private boolean onChangeFragmentHeader(cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
        // 0: any property changed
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
        // Copies and clears the bits in one locked step. A setter that runs after this sets fresh
        // bits and requests its own rebind, so its change is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both bound objects into locals once, so the whole pass works from one snapshot
        // even if a setter replaces a field meanwhile.
        cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;
        java.lang.Double jackPressure45 = null;
        java.lang.Double jackInc34 = null;
        java.lang.Double jackPressure60 = null;
        java.lang.Double jackForce35 = null;
        java.lang.Double jackVis56 = null;
        java.lang.Double jackVis12 = null;
        java.lang.Double jackPressure30 = null;
        java.lang.Double jackPressure55 = null;
        java.lang.Double jackPressure = null;
        java.lang.Double jackForce25 = null;
        java.lang.Double jackInc12 = null;
        java.lang.Double jackPressure25 = null;
        java.lang.Double jackInc56 = null;
        java.lang.Double jackForce55 = null;
        java.lang.Double jackVis34 = null;
        java.lang.Double jackForce30 = null;
        java.lang.Double jackPressure35 = null;
        java.lang.Double jackForce45 = null;
        java.lang.Double jackAnalogOutput = null;
        java.lang.Double jackForce60 = null;
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parametersParent = mParametersParent;
        int parentsStatus1VISIBLEGONE = 0;

        // Runs on bit 0x2 or 0x10. With a null parameters object, every local stays null, and
        // those nulls are what the value block passes to setText below.
        if ((dirtyFlags & 0x12L) != 0) {



                if (parameters != null) {
                    // read parameters.jackPressure45
                    jackPressure45 = parameters.getJackPressure45();
                    // read parameters.jackInc34
                    jackInc34 = parameters.getJackInc34();
                    // read parameters.jackPressure60
                    jackPressure60 = parameters.getJackPressure60();
                    // read parameters.jackForce35
                    jackForce35 = parameters.getJackForce35();
                    // read parameters.jackVis56
                    jackVis56 = parameters.getJackVis56();
                    // read parameters.jackVis12
                    jackVis12 = parameters.getJackVis12();
                    // read parameters.jackPressure30
                    jackPressure30 = parameters.getJackPressure30();
                    // read parameters.jackPressure55
                    jackPressure55 = parameters.getJackPressure55();
                    // read parameters.jackPressure
                    jackPressure = parameters.getJackPressure();
                    // read parameters.jackForce25
                    jackForce25 = parameters.getJackForce25();
                    // read parameters.jackInc12
                    jackInc12 = parameters.getJackInc12();
                    // read parameters.jackPressure25
                    jackPressure25 = parameters.getJackPressure25();
                    // read parameters.jackInc56
                    jackInc56 = parameters.getJackInc56();
                    // read parameters.jackForce55
                    jackForce55 = parameters.getJackForce55();
                    // read parameters.jackVis34
                    jackVis34 = parameters.getJackVis34();
                    // read parameters.jackForce30
                    jackForce30 = parameters.getJackForce30();
                    // read parameters.jackPressure35
                    jackPressure35 = parameters.getJackPressure35();
                    // read parameters.jackForce45
                    jackForce45 = parameters.getJackForce45();
                    // read parameters.jackAnalogOutput
                    jackAnalogOutput = parameters.getJackAnalogOutput();
                    // read parameters.jackForce60
                    jackForce60 = parameters.getJackForce60();
                }
        }
        // Runs on bit 0x8 or 0x10 to work out the single visibility shared by every card.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null parent leaves parentsStatus at 0. Example: status 1 gives View.VISIBLE,
                // while status 0, status 2 or a null parent gives View.GONE. GONE also removes the
                // card from layout rather than leaving blank space.
                int parentsStatus = 0;
                if (parametersParent != null) {
                    // read parametersParent.status
                    parentsStatus = parametersParent.getStatus();
                }


                // read parentsStatus == 1
                boolean parentsStatus1 = (parentsStatus) == (1);
                if((dirtyFlags & 0x18L) != 0) {
                    if(parentsStatus1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read parentsStatus == 1 ? View.VISIBLE : View.GONE
                parentsStatus1VISIBLEGONE = ((parentsStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All twenty cards get the same visibility, so the whole set appears or disappears
        // together. The header and scroll view are not touched.
        if ((dirtyFlags & 0x18L) != 0) {

            this.analogOutputCard.setVisibility(parentsStatus1VISIBLEGONE);
            this.force25Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.force30Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.force35Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.force45Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.force55Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.force60Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.inc12Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.inc34Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.inc56Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.pressure25Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.pressure30Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.pressure35Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.pressure45Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.pressure55Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.pressure60Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.pressureCard.setVisibility(parentsStatus1VISIBLEGONE);
            this.vis12Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.vis34Card.setVisibility(parentsStatus1VISIBLEGONE);
            this.vis56Card.setVisibility(parentsStatus1VISIBLEGONE);
        }
        // Writes each value through the static ParametersInfo.setText, pairing view and getter by
        // name. For example, pressureValue gets getJackPressure and analogOutputValue gets
        // getJackAnalogOutput. Unchanged parameters are not rewritten on a visibility-only pass.
        if ((dirtyFlags & 0x12L) != 0) {

            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.analogOutputValue, jackAnalogOutput);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.inc12Value, jackInc12);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.inc34Value, jackInc34);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.inc56Value, jackInc56);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.jackForce25Value, jackForce25);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.jackForce30Value, jackForce30);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.jackForce35Value, jackForce35);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.jackForce45Value, jackForce45);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.jackForce55Value, jackForce55);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.jackForce60Value, jackForce60);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.jackPressure25Value, jackPressure25);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.jackPressure30Value, jackPressure30);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.jackPressure35Value, jackPressure35);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.jackPressure45Value, jackPressure45);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.jackPressure55Value, jackPressure55);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.jackPressure60Value, jackPressure60);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.pressureValue, jackPressure);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.vis12Value, jackVis12);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.vis34Value, jackVis34);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.vis56Value, jackVis56);
        }
        // The header is passed to executeBindingsOn on every pass, whether or not this binding's
        // bit 0x1 was set.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentHeader
        flag 1 (0x2L): parameters
        flag 2 (0x4L): machine
        flag 3 (0x8L): parametersParent
        flag 4 (0x10L): null
        flag 5 (0x20L): parametersParent.status == 1 ? View.VISIBLE : View.GONE, false branch
        flag 6 (0x40L): parametersParent.status == 1 ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
