/*
 * Binds a ParametersInfo snapshot to the realtime parameters screen and keeps an included machine
 * header binding in step with it. The jack, strand, pressure and force values go into text views,
 * and the alarm and pressure-switch flags become visibility settings and yellow-or-white colors.
 * Setters and the header change callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock, and rewrites this
 * layout's views only when bit 0x2 (new parameters) or 0x8 (full invalidation) is among them. Bit
 * 0x1 marks a header change.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.jallefen.contecprestressingcontrol.R;

public class FragmentRealtimeParametersBindingImpl extends FragmentRealtimeParametersBinding  {

    /**
     * Describes the layouts included in this one, so that mapBindings puts the included header's
     * binding into its own slot of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by tag; each id maps to its slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the size of the array mapBindings fills: slot 0 is the root, slots 1 to 14 are
        // views found by tag, slot 15 is the include, and slots 16 to 33 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Index 0 is the root view that hosts the include; fragment_header_machine goes into slot
        // 15, which the constructor casts to FragmentHeaderMachineBinding.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {15},
            new int[] {R.layout.fragment_header_machine});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.realtimePanelLayout, 16);
        sViewsWithIds.put(R.id.textView2, 17);
        sViewsWithIds.put(R.id.guidelineAfterStatus, 18);
        sViewsWithIds.put(R.id.guideline4, 19);
        sViewsWithIds.put(R.id.guideline5, 20);
        sViewsWithIds.put(R.id.guideline7, 21);
        sViewsWithIds.put(R.id.gaugePressure, 22);
        sViewsWithIds.put(R.id.needleLayer, 23);
        sViewsWithIds.put(R.id.guideline6, 24);
        sViewsWithIds.put(R.id.guideline8, 25);
        sViewsWithIds.put(R.id.textView5, 26);
        sViewsWithIds.put(R.id.forceLoadGauge, 27);
        sViewsWithIds.put(R.id.forceNeedleLayer, 28);
        sViewsWithIds.put(R.id.textView7, 29);
        sViewsWithIds.put(R.id.textView9, 30);
        sViewsWithIds.put(R.id.textView, 31);
        sViewsWithIds.put(R.id.textView3, 32);
        sViewsWithIds.put(R.id.current_strand_size, 33);
    }
    /**
     * Root ConstraintLayout from slot 0, held here because no superclass constructor parameter
     * receives bindings[0].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and collects all 34 slots; the private constructor then casts
     * each slot into its field.
     */
    public FragmentRealtimeParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentRealtimeParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one handled is the header
        // binding, which arrives in onFieldChange as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tags on the views that mapBindings found by tag (slots 0 to 14) now that they
        // are held in fields.
        this.currentJack.setTag(null);
        this.currentJackName.setTag(null);
        this.currentStrand.setTag(null);
        this.currentStrandArea.setTag(null);
        setContainedBinding(this.fragmentHeader);
        this.imageView4.setTag(null);
        this.machineRunningStatusValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nTiri.setTag(null);
        this.pressureAlert1.setTag(null);
        this.pressureAlert2.setTag(null);
        this.pressureAlertIcon.setTag(null);
        this.realtimePressureValue.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        this.textView8.setTag(null);
        // Stores this binding on the root view, so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Marks everything stale so that the first executeBindings pass fills every view, even
        // before any parameters are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is only touched inside synchronized(this). This is an assignment,
                // not an OR, so pending 0x1 or 0x2 bits are replaced; 0x8 already rewrites every
                // view that 0x2 would, and the header is invalidated on the next line.
                mDirtyFlags = 0x8L;
        }
        fragmentHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding still has any dirty bit or the header has work of its own; the flags
     * are read under the same lock the setters use.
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

    /**
     * Sends variable id 4 to setParameters and id 3 to setMachine; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // A wrong object type throws ClassCastException here, while null passes through as a
            // cleared snapshot.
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
     * Stores the snapshot, sets bit 0x2, notifies observers of property 4 and schedules a rebind.
     * Several calls before the rebind fold into one pass, because each ORs the same bit and
     * executeBindings reads mParameters only when it runs.
     */
    @Override
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo Parameters) {
        this.mParameters = Parameters;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the machine for getMachine: it sets no dirty bit, sends no notification and
     * requests no rebind, and executeBindings never reads mMachine.
     */
    @Override
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        this.mMachine = Machine;
    }

    /**
     * Passes the same owner on to the included header binding, so both use one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is the header binding; any other id returns false, which means no dirty bit
     * was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHeader((cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. That bit lies outside the 0xa mask, so a header change leaves
     * this layout's own views as they are.
     */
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
     * The flags are copied and zeroed under the lock, so a setter that runs during this pass sets
     * bits for the next pass instead of losing them. Example: after setParameters alone the bits
     * are 0x2, and 0x2 & 0xa = 0x2, so every view is rewritten. After a header change alone the
     * bits are 0x1, and 0x1 & 0xa = 0, so only executeBindingsOn(fragmentHeader) runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. Under the mask every int below is recomputed, while the
        // getter results stay null if parameters is null.
        java.lang.String parametersRunningStatus = null;
        java.lang.Double parametersPressureRealtime = null;
        java.lang.String parametersTotalStrands = null;
        java.lang.String parametersActiveJackStrand = null;
        java.lang.Integer parametersActiveJack = null;
        java.lang.Double parametersForceActRealtime = null;
        // Read once into a local, so the whole pass uses a single snapshot even if setParameters
        // replaces mParameters meanwhile.
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
        java.lang.String parametersActiveJackName = null;
        int pressureAlert1Color = 0;
        int pressureAlert2Color = 0;
        // Shared by imageView4 and textView4: both are VISIBLE only while the in-alarm flag is
        // true, and GONE otherwise.
        int textView4VisibilityAndroidxDatabindingViewDataBindingSafeUnboxParametersGetInAlarmBitTextView4AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int pressureAlert2Visibility = 0;
        java.lang.Double parametersForceSetRealtime = null;
        java.lang.String parametersActiveJackStrandSection = null;
        int pressureAlertIconColor = 0;
        java.lang.Boolean parametersInAlarmBit = null;
        java.lang.Boolean parametersAlertPressostato = null;
        java.lang.Boolean parametersAlertPressostato1 = null;
        java.lang.Boolean parametersAlertPressostato2 = null;
        java.lang.Boolean parametersSecondPressostatoEnabled = null;

        // 0xa is 0x2 (setParameters) plus 0x8 (invalidateAll).
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null snapshot every getter result stays null, and safeUnbox turns each
                // null Boolean into false. The alarm views are then GONE, the icon and the switch
                // labels are white, and the second switch label is GONE.
                if (parameters != null) {
                    // read parameters.getActiveJack()
                    parametersActiveJack = parameters.getActiveJack();
                    // read parameters.getActiveJackStrandSection()
                    parametersActiveJackStrandSection = parameters.getActiveJackStrandSection();
                    // read parameters.getInAlarmBit()
                    parametersInAlarmBit = parameters.getInAlarmBit();
                    // read parameters.getPressureRealtime()
                    parametersPressureRealtime = parameters.getPressureRealtime();
                    // read parameters.getForceSetRealtime()
                    parametersForceSetRealtime = parameters.getForceSetRealtime();
                    // read parameters.getRunningStatus()
                    parametersRunningStatus = parameters.getRunningStatus();
                    // read parameters.getActiveJackStrand()
                    parametersActiveJackStrand = parameters.getActiveJackStrand();
                    // read parameters.getAlertPressostato()
                    parametersAlertPressostato = parameters.getAlertPressostato();
                    // read parameters.getAlertPressostato1()
                    parametersAlertPressostato1 = parameters.getAlertPressostato1();
                    // read parameters.getTotalStrands()
                    parametersTotalStrands = parameters.getTotalStrands();
                    // read parameters.getActiveJackName()
                    parametersActiveJackName = parameters.getActiveJackName();
                    // read parameters.getAlertPressostato2()
                    parametersAlertPressostato2 = parameters.getAlertPressostato2();
                    // read parameters.getSecondPressostatoEnabled()
                    parametersSecondPressostatoEnabled = parameters.getSecondPressostatoEnabled();
                    // read parameters.getForceActRealtime()
                    parametersForceActRealtime = parameters.getForceActRealtime();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(parameters.getInAlarmBit())
                    boolean parametersInAlarmBitJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(parametersInAlarmBit);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(parameters.getAlertPressostato())
                    boolean parametersAlertPressostatoJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(parametersAlertPressostato);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(parameters.getAlertPressostato1())
                    boolean parametersAlertPressostato1JavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(parametersAlertPressostato1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(parameters.getAlertPressostato2())
                    boolean parametersAlertPressostato2JavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(parametersAlertPressostato2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(parameters.getSecondPressostatoEnabled())
                    boolean parametersSecondPressostatoEnabledJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(parametersSecondPressostatoEnabled);
                if((dirtyFlags & 0xaL) != 0) {
                    if(parametersInAlarmBitJavaLangBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(parameters.getInAlarmBit()) ? View.VISIBLE : View.GONE
                    textView4VisibilityAndroidxDatabindingViewDataBindingSafeUnboxParametersGetInAlarmBitTextView4AndroidViewViewVISIBLEAndroidViewViewGONE = ((parametersInAlarmBitJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xaL) != 0) {
                    if(parametersAlertPressostatoJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(parametersAlertPressostato1JavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(parametersAlertPressostato2JavaLangBooleanFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(parametersSecondPressostatoEnabledJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(parameters.getAlertPressostato()) ? @color/yellow : @color/white
                    pressureAlertIconColor = ((parametersAlertPressostatoJavaLangBooleanFalse) ? (getColorFromResource(pressureAlertIcon, R.color.yellow)) : (getColorFromResource(pressureAlertIcon, R.color.white)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(parameters.getAlertPressostato1()) ? @color/yellow : @color/white
                    pressureAlert1Color = ((parametersAlertPressostato1JavaLangBooleanFalse) ? (getColorFromResource(pressureAlert1, R.color.yellow)) : (getColorFromResource(pressureAlert1, R.color.white)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(parameters.getAlertPressostato2()) ? @color/yellow : @color/white
                    pressureAlert2Color = ((parametersAlertPressostato2JavaLangBooleanFalse) ? (getColorFromResource(pressureAlert2, R.color.yellow)) : (getColorFromResource(pressureAlert2, R.color.white)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(parameters.getSecondPressostatoEnabled()) ? View.VISIBLE : View.GONE
                    pressureAlert2Visibility = ((parametersSecondPressostatoEnabledJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only under the same mask, so a header-only pass does not overwrite
        // them with the null and zero defaults above.
        if ((dirtyFlags & 0xaL) != 0) {

            // Text goes through the static ParametersInfo.setText helper, which receives the
            // Integer, String and Double values unconverted.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.currentJack, parametersActiveJack);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.currentJackName, parametersActiveJackName);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.currentStrand, parametersActiveJackStrand);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.currentStrandArea, parametersActiveJackStrandSection);
            // imageView4 and textView4 take the same value, so they appear and disappear together.
            this.imageView4.setVisibility(textView4VisibilityAndroidxDatabindingViewDataBindingSafeUnboxParametersGetInAlarmBitTextView4AndroidViewViewVISIBLEAndroidViewViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.machineRunningStatusValue, parametersRunningStatus);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.nTiri, parametersTotalStrands);
            // Yellow when the matching pressure-switch alert is true and white otherwise, resolved
            // from color resources.
            this.pressureAlert1.setTextColor(pressureAlert1Color);
            this.pressureAlert2.setTextColor(pressureAlert2Color);
            // The second switch label is shown only while the second switch is enabled; its color
            // still follows its own alert flag while hidden.
            this.pressureAlert2.setVisibility(pressureAlert2Visibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.realtimePressureValue, parametersPressureRealtime);
            this.textView4.setVisibility(textView4VisibilityAndroidxDatabindingViewDataBindingSafeUnboxParametersGetInAlarmBitTextView4AndroidViewViewVISIBLEAndroidViewViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.textView6, parametersForceActRealtime);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.textView8, parametersForceSetRealtime);
            // setImageTintList exists only from API 21, so on older devices the icon keeps
            // whatever tint it already had.
            if(getBuildSdkInt() >= 21) {
                this.pressureAlertIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(pressureAlertIconColor));
            }
        }
        // The header is rebound on every pass, whatever bits were set, so its own pending changes
        // are applied together with this layout's.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
