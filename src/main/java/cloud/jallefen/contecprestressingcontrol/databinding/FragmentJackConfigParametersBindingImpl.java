/*
 * Binds a jack-configuration screen to a JackObject holding the jack values and to a
 * ParametersInfo holding a status, with an included machine header layout. Setters store a
 * variable, set a bit in mDirtyFlags and request a rebind. executeBindings later takes those bits
 * and pushes only the affected values into the read-only value views, the edit inputs, the
 * spinners and the card visibilities. In the other direction, the InverseBindingListener fields
 * read what the user typed or picked and write it into the current JackObject through its setters.
 * Each pass ends by running the header's own pending bindings, and every read and write of the
 * flag field is guarded by this object's monitor.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.JackObject;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

/**
 * Gets the view references it inherits from the parent binding class, plus three views that have
 * no id, from the 88-slot binding array built in the constructor.
 */
public class FragmentJackConfigParametersBindingImpl extends FragmentJackConfigParametersBinding  {

    /**
     * Describes the single included layout, the machine header, which hangs under the root (slot
     * 0) and is stored at slot 42 of the binding array. The constructor passes slot 42 to the
     * parent as fragmentHeader.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 43 to 87. Views that are only looked up by id (titles,
     * labels, input layouts, the scroll views and the progress bar) therefore land at fixed
     * indexes that the constructor can cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 88 must equal the slot count passed to mapBindings in the public constructor.
        // Slots 0 to 41 hold views bound by expressions, slot 42 holds the header and slots 43 to
        // 87 hold the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(88);
        // The three parallel arrays have one entry each, so index 0 of each describes the same
        // include: its layout name, its target slot and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {42},
            new int[] {cloud.jallefen.contecprestressingcontrol.R.layout.fragment_header_machine});
        sViewsWithIds = new SparseIntArray();
        // Slot 43 is cast to a NestedScrollView in the constructor and passed as the last parent
        // argument.
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.viewParametersLayout, 43);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.jackNameTitle, 44);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.safetySetupTitle, 45);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.jackAreaTitle, 46);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand1Title, 47);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand1PressureTitle, 48);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand1SizeTitle, 49);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand1AreaTitle, 50);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand1StatusTitle, 51);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand2Title, 52);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand2PressureTitle, 53);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand2SizeTitle, 54);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand2AreaTitle, 55);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand2StatusTitle, 56);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand3Title, 57);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand3PressureTitle, 58);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand3SizeTitle, 59);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand3AreaTitle, 60);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand3StatusTitle, 61);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand4Title, 62);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand4PressureTitle, 63);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand4SizeTitle, 64);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand4AreaTitle, 65);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand4StatusTitle, 66);
        // Slot 67 is the other NestedScrollView, passed as the first parent argument.
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.editParametersLayout, 67);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.jackNameInput, 68);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.safetySetupInput, 69);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.jackAreaInput, 70);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand1InputSectionLabel, 71);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand1ActiveInputSpinnerLabel, 72);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand1PressureInput, 73);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand1SizeInputSpinnerLabel, 74);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand2InputSectionLabel, 75);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand2ActiveInputSpinnerLabel, 76);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand2PressureInput, 77);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand2SizeInputSpinnerLabel, 78);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand3InputSectionLabel, 79);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand3ActiveInputSpinnerLabel, 80);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand3PressureInput, 81);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand3SizeInputSpinnerLabel, 82);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand4InputSectionLabel, 83);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand4ActiveInputSpinnerLabel, 84);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand4PressureInput, 85);
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.strand4SizeInputSpinnerLabel, 86);
        // Slot 87 is cast to a ContentLoadingProgressBar. No binding expression in this class
        // reads or writes it.
        sViewsWithIds.put(cloud.jallefen.contecprestressingcontrol.R.id.loadingProgressBar, 87);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 27 and 28 have no id entry, so this class keeps their references itself. The listeners
     * and executeBindings use slot 27 for the jack name and slot 28 for the safety setup value.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView27;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView28;
    // Inverse Binding Event Handlers
    private InverseBindingListener jackAreaInputTextandroidTextAttrChanged = new InverseBindingListener() {
        // Called through the text watcher that executeBindings attaches on a full rebind. It
        // converts the area field's text with ParametersInfo.getDouble and stores the result in
        // the JackObject. Because mParameters is read into a local once, the null check and the
        // setter act on the same object even if setParameters runs in between.
        @Override
        public void onChange() {
            // Inverse of parameters.getJackArea()
            //         is parameters.setJackArea((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = ParametersInfo.getDouble(jackAreaInputText);
            JackObject parameters = mParameters;
            // When no JackObject has been set, the edit is dropped without an exception. The typed
            // text stays in the field but never reaches a model.
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackArea(callbackArg_0);
            }
        }
    };
    /**
     * Follows the same pattern for the jack-name field in slot 27. Here the text is read as a
     * plain String with TextViewBindingAdapter.getTextString, so no numeric conversion happens on
     * this path.
     */
    private InverseBindingListener mboundView27androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackName()
            //         is parameters.setJackName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView27);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackName(callbackArg_0);
            }
        }
    };
    /**
     * The safety-setup field in slot 28 goes through ParametersInfo.getDouble just like the area
     * field, so these numeric inputs share one conversion rule.
     */
    private InverseBindingListener mboundView28androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackSafetySetup()
            //         is parameters.setJackSafetySetup((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = ParametersInfo.getDouble(mboundView28);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackSafetySetup(callbackArg_0);
            }
        }
    };
    /**
     * Listener for a spinner. executeBindings hands it to ParametersInfo.bindSpinnerData, and the
     * value read back with ParametersInfo.captureSelectedValue is stored as a String, the same
     * type that executeBindings passes in as the selection.
     */
    private InverseBindingListener strand1ActiveInputselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackStrand1ActiveInput()
            //         is parameters.setJackStrand1ActiveInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ParametersInfo.captureSelectedValue(strand1ActiveInput);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackStrand1ActiveInput(callbackArg_0);
            }
        }
    };
    /**
     * The four pressure listeners repeat the area pattern: text becomes a Double through
     * ParametersInfo.getDouble, then goes into the matching JackObject setter only when a
     * JackObject is present.
     */
    private InverseBindingListener strand1PressureInputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackStrand1Pressure()
            //         is parameters.setJackStrand1Pressure((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = ParametersInfo.getDouble(strand1PressureInputText);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackStrand1Pressure(callbackArg_0);
            }
        }
    };
    /**
     * The size spinner writes the SizeItem property, while the read-only size view is fed from
     * getJackStrand1Size. The spinner value and the displayed size are therefore separate
     * JackObject properties.
     */
    private InverseBindingListener strand1SizeInputselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackStrand1SizeItem()
            //         is parameters.setJackStrand1SizeItem((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ParametersInfo.captureSelectedValue(strand1SizeInput);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackStrand1SizeItem(callbackArg_0);
            }
        }
    };
    /**
     * Strand 2 counterpart of the strand 1 active spinner listener. Each strand has its own
     * listener, so a change in one spinner reaches only that strand's setter.
     */
    private InverseBindingListener strand2ActiveInputselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackStrand2ActiveInput()
            //         is parameters.setJackStrand2ActiveInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ParametersInfo.captureSelectedValue(strand2ActiveInput);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackStrand2ActiveInput(callbackArg_0);
            }
        }
    };
    /**
     * Strand 2 pressure; a null JackObject again means the converted value is discarded.
     */
    private InverseBindingListener strand2PressureInputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackStrand2Pressure()
            //         is parameters.setJackStrand2Pressure((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = ParametersInfo.getDouble(strand2PressureInputText);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackStrand2Pressure(callbackArg_0);
            }
        }
    };
    /**
     * Strand 2 size spinner, writing the SizeItem property and not the displayed size.
     */
    private InverseBindingListener strand2SizeInputselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackStrand2SizeItem()
            //         is parameters.setJackStrand2SizeItem((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ParametersInfo.captureSelectedValue(strand2SizeInput);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackStrand2SizeItem(callbackArg_0);
            }
        }
    };
    /**
     * Strand 3 active spinner, with the same String round trip through captureSelectedValue and
     * bindSpinnerData.
     */
    private InverseBindingListener strand3ActiveInputselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackStrand3ActiveInput()
            //         is parameters.setJackStrand3ActiveInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ParametersInfo.captureSelectedValue(strand3ActiveInput);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackStrand3ActiveInput(callbackArg_0);
            }
        }
    };
    /**
     * Strand 3 pressure input converted with ParametersInfo.getDouble.
     */
    private InverseBindingListener strand3PressureInputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackStrand3Pressure()
            //         is parameters.setJackStrand3Pressure((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = ParametersInfo.getDouble(strand3PressureInputText);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackStrand3Pressure(callbackArg_0);
            }
        }
    };
    /**
     * Strand 3 size spinner feeding setJackStrand3SizeItem.
     */
    private InverseBindingListener strand3SizeInputselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackStrand3SizeItem()
            //         is parameters.setJackStrand3SizeItem((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ParametersInfo.captureSelectedValue(strand3SizeInput);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackStrand3SizeItem(callbackArg_0);
            }
        }
    };
    /**
     * Strand 4 active spinner; it is the last of the four per-strand listener groups.
     */
    private InverseBindingListener strand4ActiveInputselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackStrand4ActiveInput()
            //         is parameters.setJackStrand4ActiveInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ParametersInfo.captureSelectedValue(strand4ActiveInput);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackStrand4ActiveInput(callbackArg_0);
            }
        }
    };
    /**
     * Strand 4 pressure input converted with ParametersInfo.getDouble.
     */
    private InverseBindingListener strand4PressureInputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackStrand4Pressure()
            //         is parameters.setJackStrand4Pressure((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = ParametersInfo.getDouble(strand4PressureInputText);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackStrand4Pressure(callbackArg_0);
            }
        }
    };
    /**
     * Strand 4 size spinner feeding setJackStrand4SizeItem.
     */
    private InverseBindingListener strand4SizeInputselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getJackStrand4SizeItem()
            //         is parameters.setJackStrand4SizeItem((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ParametersInfo.captureSelectedValue(strand4SizeInput);
            JackObject parameters = mParameters;
            boolean parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {
                parameters.setJackStrand4SizeItem(callbackArg_0);
            }
        }
    };
    /* dirty flags:
        0x1L: fragmentHeader
        0x2L: parameters
        0x8L: parametersParent
        0x10L: full rebind (invalidateAll)
    */
    private long mDirtyFlags = -1;

    /**
     * Entry point for an inflated view. mapBindings walks the root once and fills an 88-element
     * array using sIncludes and sViewsWithIds, and the private constructor then reads fixed slots
     * from that array.
     */
    public FragmentJackConfigParametersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * The flag field starts at -1 (all bits set), but the invalidateAll call at the end of this
     * constructor replaces that value with 0x10.
     */
    private FragmentJackConfigParametersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is fragmentHeader, which
        // reaches onFieldChange as localFieldId 0. Each cast must match the view type in the
        // layout; a slot holding another type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[67]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[87]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[69]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[71]
            , (com.google.android.material.textfield.TextInputLayout) bindings[73]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[32]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[33]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[75]
            , (com.google.android.material.textfield.TextInputLayout) bindings[77]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[35]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[36]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[79]
            , (com.google.android.material.textfield.TextInputLayout) bindings[81]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[38]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[39]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[83]
            , (com.google.android.material.textfield.TextInputLayout) bindings[85]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[41]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[62]
            , (androidx.core.widget.NestedScrollView) bindings[43]
            );
        // Registers the header as a contained binding so that a change in it is reported back to
        // this binding.
        setContainedBinding(this.fragmentHeader);
        // mapBindings finds bound views through their layout tags. Clearing each tag once its view
        // is mapped leaves the tag free; every expression-bound view below is cleared the same
        // way.
        this.jackAreaCard.setTag(null);
        this.jackAreaInputText.setTag(null);
        this.jackAreaValue.setTag(null);
        this.jackNameCard.setTag(null);
        this.jackNameValue.setTag(null);
        // Slot 0 is the root layout itself, which matches the include entry that places the header
        // under slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The jack-name input kept locally because it has no id; its watcher is
        // mboundView27androidTextAttrChanged.
        this.mboundView27 = (com.google.android.material.textfield.TextInputEditText) bindings[27];
        this.mboundView27.setTag(null);
        // The safety-setup input, also without an id; its watcher is
        // mboundView28androidTextAttrChanged.
        this.mboundView28 = (com.google.android.material.textfield.TextInputEditText) bindings[28];
        this.mboundView28.setTag(null);
        this.safetySetupCard.setTag(null);
        this.safetySetupValue.setTag(null);
        // Spinners are cleared the same way. Their values later come from bindSpinnerData rather
        // than from setText.
        this.strand1ActiveInput.setTag(null);
        this.strand1ActiveValue.setTag(null);
        this.strand1AreaValue.setTag(null);
        this.strand1Card.setTag(null);
        this.strand1PressureInputText.setTag(null);
        this.strand1PressureValue.setTag(null);
        this.strand1SizeInput.setTag(null);
        this.strand1SizeValue.setTag(null);
        this.strand2ActiveInput.setTag(null);
        this.strand2ActiveValue.setTag(null);
        this.strand2AreaValue.setTag(null);
        this.strand2Card.setTag(null);
        this.strand2PressureInputText.setTag(null);
        this.strand2PressureValue.setTag(null);
        this.strand2SizeInput.setTag(null);
        this.strand2SizeValue.setTag(null);
        this.strand3ActiveInput.setTag(null);
        this.strand3ActiveValue.setTag(null);
        this.strand3AreaValue.setTag(null);
        this.strand3Card.setTag(null);
        this.strand3PressureInputText.setTag(null);
        this.strand3PressureValue.setTag(null);
        this.strand3SizeInput.setTag(null);
        this.strand3SizeValue.setTag(null);
        this.strand4ActiveInput.setTag(null);
        this.strand4ActiveValue.setTag(null);
        this.strand4AreaValue.setTag(null);
        this.strand4Card.setTag(null);
        this.strand4PressureInputText.setTag(null);
        this.strand4PressureValue.setTag(null);
        this.strand4SizeInput.setTag(null);
        this.strand4SizeValue.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view
        // afterwards.
        setRootTag(root);
        // Schedules the first pass. Until that pass runs, no value, visibility or text watcher has
        // been applied.
        invalidateAll();
    }

    /**
     * Forces a complete pass by setting only bit 0x10. That bit is part of every mask in
     * executeBindings (0x12, 0x18 and 0x10), so every block runs, including the one that attaches
     * the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so any bits set earlier are
                // discarded. Nothing is lost, because 0x10 alone already selects every block.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so its own bindings are redone when the next pass
        // calls executeBindingsOn.
        fragmentHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or the header has pending work of its own.
     * For example, after only setParametersParent the flags are 0x8, and this returns true without
     * asking the header.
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
     * Dispatches on the numeric variable id: 4 is parameters, 3 is machine and 5 is
     * parametersParent. Any other id returns false, telling the caller that this layout has no
     * such variable. A value of the wrong class for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
     * Replaces the JackObject and sets bit 0x2, so the next pass refreshes the value views, the
     * inputs and the spinners. It then notifies observers of property 4 and requests that pass,
     * which reads mParameters afresh.
     */
    @Override
    public void setParameters(@Nullable JackObject Parameters) {
        this.mParameters = Parameters;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the Machine. It sets no dirty bit, sends no notification and requests no rebind,
     * and no expression in executeBindings reads mMachine, so calling it changes no view in this
     * class.
     */
    @Override
    public void setMachine(@Nullable Machine Machine) {
        this.mMachine = Machine;
    }
    /**
     * Takes the same steps as setParameters, using bit 0x8 and property 5. A pass with only this
     * bit recomputes the card visibilities (mask 0x18) but none of the texts.
     */
    @Override
    public void setParametersParent(@Nullable ParametersInfo ParametersParent) {
        this.mParametersParent = ParametersParent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes. Local field 0, the header, is the only one, and a
     * true result means the change calls for a rebind.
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
     * Only field id 0 of the header sets bit 0x1; other ids return false. Bit 0x1 is in none of
     * the masks used by executeBindings, so in this class it leads only to the header pass at the
     * end.
     */
    private boolean onChangeFragmentHeader(cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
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

    /**
     * Runs one binding pass. It takes and clears the dirty bits, reads each model once, derives
     * the shown values, then writes the views block by block. Each block is gated by a mask: 0x12
     * (parameters or full rebind) for texts and spinners, 0x18 (parent or full rebind) for card
     * visibility, and 0x10 alone for text watchers. For example, with only setParametersParent
     * called, the snapshot is 0x8, so only the visibility block and the header pass run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs while this pass writes
        // views sets bits in the now-empty field, and its requestRebind schedules another pass, so
        // that change is applied later rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null or false. A block that runs while the JackObject is
        // null therefore never sees a value left over from a previous pass.
        java.lang.Double parametersJackStrand1Pressure = null;
        java.lang.Double parametersJackStrand2Pressure = null;
        java.lang.Double parametersJackStrand3Pressure = null;
        java.lang.Double parametersJackStrand4Pressure = null;
        java.lang.String parametersJackStrand1Area = null;
        java.lang.String parametersJackStrand2Area = null;
        java.lang.String parametersJackStrand3Area = null;
        java.lang.String parametersJackStrand4Area = null;
        java.lang.String parametersJackStrand1Size = null;
        java.lang.String parametersJackStrand2Size = null;
        java.lang.String parametersJackStrand3Size = null;
        java.lang.String parametersJackStrand4Size = null;
        java.lang.String parametersJackStrand1SizeItem = null;
        java.lang.String parametersJackStrand2SizeItem = null;
        java.lang.String parametersJackStrand3SizeItem = null;
        java.lang.String parametersJackStrand4SizeItem = null;
        java.lang.Boolean parametersJackStrand1Active = null;
        java.lang.Boolean parametersJackStrand2Active = null;
        java.lang.Boolean parametersJackStrand3Active = null;
        java.lang.Boolean parametersJackStrand4Active = null;
        java.lang.String parametersJackStrand1ActiveInput = null;
        java.lang.String parametersJackStrand2ActiveInput = null;
        java.lang.String parametersJackStrand3ActiveInput = null;
        java.lang.String parametersJackStrand4ActiveInput = null;
        java.lang.String parametersJackName = null;
        java.lang.Double parametersJackSafetySetup = null;
        java.lang.Double parametersJackArea = null;
        boolean parametersJackNameJavaLangObjectNull = false;
        boolean parametersJackStrand1SizeJavaLangObjectNull = false;
        boolean parametersJackStrand2SizeJavaLangObjectNull = false;
        boolean parametersJackStrand3SizeJavaLangObjectNull = false;
        boolean parametersJackStrand4SizeJavaLangObjectNull = false;
        boolean parametersParentStatusInt1 = false;
        int parametersParentStatusInt1ViewVisibleViewGone = 0;
        java.lang.String jackNameText = null;
        java.lang.String strand1SizeText = null;
        java.lang.String strand2SizeText = null;
        java.lang.String strand3SizeText = null;
        java.lang.String strand4SizeText = null;

        // Both model fields are copied into locals so every read in this pass uses the same
        // objects, even if a setter replaces them meanwhile.
        cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parametersParent = mParametersParent;

        // 0x12 is 0x10 | 0x2, so the values are read on a full rebind or after setParameters.
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null JackObject every value stays null. The name and size views then get
                // the not-available text, while the other views are handed null, leaving its
                // handling to ParametersInfo.setText or bindSpinnerData.
                if (parameters != null) {
                    // read parameters.getJackStrand1Pressure()
                    parametersJackStrand1Pressure = parameters.getJackStrand1Pressure();
                    // read parameters.getJackStrand2Area()
                    parametersJackStrand2Area = parameters.getJackStrand2Area();
                    // read parameters.getJackName()
                    parametersJackName = parameters.getJackName();
                    // read parameters.getJackStrand2SizeItem()
                    parametersJackStrand2SizeItem = parameters.getJackStrand2SizeItem();
                    // read parameters.getJackStrand1Active()
                    parametersJackStrand1Active = parameters.getJackStrand1Active();
                    // read parameters.getJackStrand4Size()
                    parametersJackStrand4Size = parameters.getJackStrand4Size();
                    // read parameters.getJackStrand3SizeItem()
                    parametersJackStrand3SizeItem = parameters.getJackStrand3SizeItem();
                    // read parameters.getJackStrand1ActiveInput()
                    parametersJackStrand1ActiveInput = parameters.getJackStrand1ActiveInput();
                    // read parameters.getJackStrand4ActiveInput()
                    parametersJackStrand4ActiveInput = parameters.getJackStrand4ActiveInput();
                    // read parameters.getJackStrand3Pressure()
                    parametersJackStrand3Pressure = parameters.getJackStrand3Pressure();
                    // read parameters.getJackStrand4Area()
                    parametersJackStrand4Area = parameters.getJackStrand4Area();
                    // read parameters.getJackSafetySetup()
                    parametersJackSafetySetup = parameters.getJackSafetySetup();
                    // read parameters.getJackArea()
                    parametersJackArea = parameters.getJackArea();
                    // read parameters.getJackStrand4Active()
                    parametersJackStrand4Active = parameters.getJackStrand4Active();
                    // read parameters.getJackStrand4SizeItem()
                    parametersJackStrand4SizeItem = parameters.getJackStrand4SizeItem();
                    // read parameters.getJackStrand3Area()
                    parametersJackStrand3Area = parameters.getJackStrand3Area();
                    // read parameters.getJackStrand1SizeItem()
                    parametersJackStrand1SizeItem = parameters.getJackStrand1SizeItem();
                    // read parameters.getJackStrand3Size()
                    parametersJackStrand3Size = parameters.getJackStrand3Size();
                    // read parameters.getJackStrand1Area()
                    parametersJackStrand1Area = parameters.getJackStrand1Area();
                    // read parameters.getJackStrand3Active()
                    parametersJackStrand3Active = parameters.getJackStrand3Active();
                    // read parameters.getJackStrand4Pressure()
                    parametersJackStrand4Pressure = parameters.getJackStrand4Pressure();
                    // read parameters.getJackStrand2ActiveInput()
                    parametersJackStrand2ActiveInput = parameters.getJackStrand2ActiveInput();
                    // read parameters.getJackStrand3ActiveInput()
                    parametersJackStrand3ActiveInput = parameters.getJackStrand3ActiveInput();
                    // read parameters.getJackStrand1Size()
                    parametersJackStrand1Size = parameters.getJackStrand1Size();
                    // read parameters.getJackStrand2Pressure()
                    parametersJackStrand2Pressure = parameters.getJackStrand2Pressure();
                    // read parameters.getJackStrand2Active()
                    parametersJackStrand2Active = parameters.getJackStrand2Active();
                    // read parameters.getJackStrand2Size()
                    parametersJackStrand2Size = parameters.getJackStrand2Size();
                }

                // read parameters.getJackName() != null
                parametersJackNameJavaLangObjectNull = (parametersJackName != null);
                // read parameters.getJackStrand4Size() != null
                parametersJackStrand4SizeJavaLangObjectNull = (parametersJackStrand4Size != null);
                // read parameters.getJackStrand3Size() != null
                parametersJackStrand3SizeJavaLangObjectNull = (parametersJackStrand3Size != null);
                // read parameters.getJackStrand1Size() != null
                parametersJackStrand1SizeJavaLangObjectNull = (parametersJackStrand1Size != null);
                // read parameters.getJackStrand2Size() != null
                parametersJackStrand2SizeJavaLangObjectNull = (parametersJackStrand2Size != null);
            // Records the outcome of each null check in the local copy of the flags: name 0x100 or
            // 0x80, strand 1 size 0x400 or 0x200, strand 2 size 0x40 or 0x20, strand 3 size 0x4000
            // or 0x2000, strand 4 size 0x1000 or 0x800. These bits never reach mDirtyFlags, and
            // the text choice further down reads the booleans directly.
            if((dirtyFlags & 0x12L) != 0) {
                if(parametersJackNameJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(parametersJackStrand4SizeJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(parametersJackStrand3SizeJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(parametersJackStrand1SizeJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(parametersJackStrand2SizeJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x18 is 0x10 | 0x8, so the status is read on a full rebind or after setParametersParent,
        // with a null ParametersInfo counting as status 0. Status 1 gives VISIBLE; status 0,
        // status 2 or a null parent give GONE.
        if((dirtyFlags & 0x18L) != 0) {

                // read parametersParent.getStatus() == 1
                parametersParentStatusInt1 = (((parametersParent) != (null)) ? parametersParent.getStatus() : 0) == 1;
            // Local record of the status test: 0x10000 when the status equals 1, 0x8000 otherwise.
            if((dirtyFlags & 0x18L) != 0) {
                if(parametersParentStatusInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // the cards are only shown while the parent status is 1
                parametersParentStatusInt1ViewVisibleViewGone = ((parametersParentStatusInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same 0x12 mask as the reads above. It chooses the shown text for the name and
        // for each size, loading the fallback string from the resources of the view that will
        // display it.
        if ((dirtyFlags & 0x12L) != 0) {

                // missing values are shown as "data not available"
                if (parametersJackStrand2SizeJavaLangObjectNull) {
                    // For example, if getJackStrand2Size returned "0.6", the strand 2 size view
                    // receives "0.6"; if it returned null, the view receives the resource string.
                    strand2SizeText = parametersJackStrand2Size;
                } else {
                    strand2SizeText = this.strand2SizeValue.getResources().getString(R.string.data_not_available);
                }
                // Only the read-only name view gets the fallback. The editable name field in slot
                // 27 is given the raw, possibly null name in the block below.
                if (parametersJackNameJavaLangObjectNull) {
                    jackNameText = parametersJackName;
                } else {
                    jackNameText = this.jackNameValue.getResources().getString(R.string.data_not_available);
                }
                if (parametersJackStrand1SizeJavaLangObjectNull) {
                    strand1SizeText = parametersJackStrand1Size;
                } else {
                    strand1SizeText = this.strand1SizeValue.getResources().getString(R.string.data_not_available);
                }
                if (parametersJackStrand4SizeJavaLangObjectNull) {
                    strand4SizeText = parametersJackStrand4Size;
                } else {
                    strand4SizeText = this.strand4SizeValue.getResources().getString(R.string.data_not_available);
                }
                if (parametersJackStrand3SizeJavaLangObjectNull) {
                    strand3SizeText = parametersJackStrand3Size;
                } else {
                    strand3SizeText = this.strand3SizeValue.getResources().getString(R.string.data_not_available);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.jackAreaCard.setVisibility(parametersParentStatusInt1ViewVisibleViewGone);
            // All seven cards share one visibility value, so they appear or disappear together.
            // This block runs before the texts and spinners are written.
            this.jackNameCard.setVisibility(parametersParentStatusInt1ViewVisibleViewGone);
            this.safetySetupCard.setVisibility(parametersParentStatusInt1ViewVisibleViewGone);
            this.strand1Card.setVisibility(parametersParentStatusInt1ViewVisibleViewGone);
            this.strand2Card.setVisibility(parametersParentStatusInt1ViewVisibleViewGone);
            this.strand3Card.setVisibility(parametersParentStatusInt1ViewVisibleViewGone);
            this.strand4Card.setVisibility(parametersParentStatusInt1ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            ParametersInfo.setText(this.jackAreaInputText, parametersJackArea);
            // Each numeric value goes to both its edit input and its read-only value view, so
            // after a pass both show the same JackObject value. The area, pressure and active
            // values are passed on even when null.
            ParametersInfo.setText(this.jackAreaValue, parametersJackArea);
            // Receives the name text chosen above, which falls back to the not-available string.
            ParametersInfo.setText(this.jackNameValue, jackNameText);
            // The edit field gets the unconverted getter value, unlike the value view above it.
            ParametersInfo.setText(this.mboundView27, parametersJackName);
            ParametersInfo.setText(this.mboundView28, parametersJackSafetySetup);
            ParametersInfo.setText(this.safetySetupValue, parametersJackSafetySetup);
            // The spinner receives its selected value and its inverse listener together on every
            // 0x12 pass, so the listener reference is handed over again each time the values are
            // rebound.
            ParametersInfo.bindSpinnerData(this.strand1ActiveInput,parametersJackStrand1ActiveInput,strand1ActiveInputselectedValueAttrChanged);
            // The active state is shown from the Boolean getter, while the spinner uses the String
            // from getJackStrand1ActiveInput; these are separate JackObject properties.
            ParametersInfo.setText(this.strand1ActiveValue, parametersJackStrand1Active);
            ParametersInfo.setText(this.strand1AreaValue, parametersJackStrand1Area);
            ParametersInfo.setText(this.strand1PressureInputText, parametersJackStrand1Pressure);
            ParametersInfo.setText(this.strand1PressureValue, parametersJackStrand1Pressure);
            ParametersInfo.bindSpinnerData(this.strand1SizeInput,parametersJackStrand1SizeItem,strand1SizeInputselectedValueAttrChanged);
            // Receives the size text chosen above, which falls back to the not-available string.
            ParametersInfo.setText(this.strand1SizeValue, strand1SizeText);
            ParametersInfo.bindSpinnerData(this.strand2ActiveInput,parametersJackStrand2ActiveInput,strand2ActiveInputselectedValueAttrChanged);
            ParametersInfo.setText(this.strand2ActiveValue, parametersJackStrand2Active);
            ParametersInfo.setText(this.strand2AreaValue, parametersJackStrand2Area);
            ParametersInfo.setText(this.strand2PressureInputText, parametersJackStrand2Pressure);
            ParametersInfo.setText(this.strand2PressureValue, parametersJackStrand2Pressure);
            ParametersInfo.bindSpinnerData(this.strand2SizeInput,parametersJackStrand2SizeItem,strand2SizeInputselectedValueAttrChanged);
            ParametersInfo.setText(this.strand2SizeValue, strand2SizeText);
            ParametersInfo.bindSpinnerData(this.strand3ActiveInput,parametersJackStrand3ActiveInput,strand3ActiveInputselectedValueAttrChanged);
            ParametersInfo.setText(this.strand3ActiveValue, parametersJackStrand3Active);
            ParametersInfo.setText(this.strand3AreaValue, parametersJackStrand3Area);
            ParametersInfo.setText(this.strand3PressureInputText, parametersJackStrand3Pressure);
            ParametersInfo.setText(this.strand3PressureValue, parametersJackStrand3Pressure);
            ParametersInfo.bindSpinnerData(this.strand3SizeInput,parametersJackStrand3SizeItem,strand3SizeInputselectedValueAttrChanged);
            ParametersInfo.setText(this.strand3SizeValue, strand3SizeText);
            ParametersInfo.bindSpinnerData(this.strand4ActiveInput,parametersJackStrand4ActiveInput,strand4ActiveInputselectedValueAttrChanged);
            ParametersInfo.setText(this.strand4ActiveValue, parametersJackStrand4Active);
            ParametersInfo.setText(this.strand4AreaValue, parametersJackStrand4Area);
            ParametersInfo.setText(this.strand4PressureInputText, parametersJackStrand4Pressure);
            ParametersInfo.setText(this.strand4PressureValue, parametersJackStrand4Pressure);
            ParametersInfo.bindSpinnerData(this.strand4SizeInput,parametersJackStrand4SizeItem,strand4SizeInputselectedValueAttrChanged);
            // The last strand view written; strands 1 to 4 are handled in the same fixed order of
            // spinner, active, area, pressure, size spinner and size.
            ParametersInfo.setText(this.strand4SizeValue, strand4SizeText);
        }
        // Watchers are attached only when 0x10 is set, which happens on the first pass after
        // construction and on any pass after invalidateAll. On the first pass the texts above are
        // written before any watcher exists, so those initial values do not run the inverse
        // listeners. TextViewBindingAdapter.setTextWatcher replaces the watcher it attached
        // earlier, so repeated full rebinds do not stack watchers.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.jackAreaInputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, jackAreaInputTextandroidTextAttrChanged);
            // The name field gets a watcher like the numeric fields. The spinners get none here
            // because their listeners are passed through bindSpinnerData.
            TextViewBindingAdapter.setTextWatcher(this.mboundView27, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView27androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView28, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView28androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.strand1PressureInputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, strand1PressureInputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.strand2PressureInputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, strand2PressureInputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.strand3PressureInputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, strand3PressureInputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.strand4PressureInputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, strand4PressureInputTextandroidTextAttrChanged);
        }
        // Each pass ends by letting the header apply its own pending bindings, whichever bits were
        // set in this binding.
        executeBindingsOn(fragmentHeader);
    }
}
