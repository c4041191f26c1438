/*
 * Binds an elongation-parameters screen to a ParametersInfo object in both directions.
 * executeBindings pushes getter values into value TextViews, editable text fields and spinners,
 * and decides which cards are shown. A set of InverseBindingListeners pushes edits from those
 * fields back through the matching setters. mapBindings locates the views once and fills a
 * 115-slot array, which is handed to the FragmentElongationParametersBinding base class; an
 * included machine-header binding sits in slot 82. State is shared through mDirtyFlags under
 * synchronized(this): setParameters, invalidateAll and header changes set bits, and
 * executeBindings takes and clears them before rebinding only the groups those bits select.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds only the concrete wiring. The view fields it writes to, such as antiRotation1Card or
 * length4InputText, are declared in the base class, as are mParameters and mMachine. The super
 * call in the constructor fills them.
 */
public class FragmentElongationParametersBindingImpl extends FragmentElongationParametersBinding  {

    /**
     * Include table read by mapBindings. It tells the view walk which slot receives the included
     * header's binding instead of a plain view. Being static, it is built once and shared by every
     * instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 83 through 114. These views carry an id but take part in no binding
     * expression, so without this table mapBindings would not place them in the array the base
     * class reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 115 is the total slot count and must equal the size passed to mapBindings. Slots 0 to 81
        // hold the root and the views that bindings write to, 82 is the include, and 83 to 114
        // come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(115);
        // Index 0 is the parent of the include. The three parallel arrays give the include's
        // layout name, its slot (82) and its layout resource, so they must stay the same length.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {82},
            new int[] {R.layout.fragment_header_machine});
        sViewsWithIds = new SparseIntArray();
        // A slot number here must match the cast at the same index in the constructor's super
        // call, or the base class receives the wrong view. For example, viewParametersLayout at 83
        // becomes the final NestedScrollView argument.
        sViewsWithIds.put(R.id.viewParametersLayout, 83);
        sViewsWithIds.put(R.id.elongationEnabledTitle, 84);
        sViewsWithIds.put(R.id.kImpulsiTitle, 85);
        sViewsWithIds.put(R.id.length1Title, 86);
        sViewsWithIds.put(R.id.length2Title, 87);
        sViewsWithIds.put(R.id.length3Title, 88);
        sViewsWithIds.put(R.id.length4Title, 89);
        sViewsWithIds.put(R.id.correctionX1Title, 90);
        sViewsWithIds.put(R.id.correctionX2Title, 91);
        sViewsWithIds.put(R.id.correctionX3Title, 92);
        sViewsWithIds.put(R.id.correctionX4Title, 93);
        sViewsWithIds.put(R.id.correctionY1Title, 94);
        sViewsWithIds.put(R.id.correctionY2Title, 95);
        sViewsWithIds.put(R.id.correctionY3Title, 96);
        sViewsWithIds.put(R.id.correctionY4Title, 97);
        sViewsWithIds.put(R.id.antiRotation1Title, 98);
        sViewsWithIds.put(R.id.antiRotation2Title, 99);
        sViewsWithIds.put(R.id.antiRotation3Title, 100);
        sViewsWithIds.put(R.id.antiRotation4Title, 101);
        sViewsWithIds.put(R.id.correctionZ1Title, 102);
        sViewsWithIds.put(R.id.correctionZ2Title, 103);
        sViewsWithIds.put(R.id.correctionZ3Title, 104);
        sViewsWithIds.put(R.id.correctionZ4Title, 105);
        // editParametersLayout (106) is the second scrolling container and is also cast to
        // NestedScrollView in the constructor.
        sViewsWithIds.put(R.id.editParametersLayout, 106);
        sViewsWithIds.put(R.id.elongationEnabledInputSpinnerLabel, 107);
        // kImpulsiInput, length1Input and the other jack 1 input layouts sit in this id-only table
        // because executeBindings never changes them. The jack 2 to 4 input layouts, whose
        // visibility it does set, have binding slots below 82 instead.
        sViewsWithIds.put(R.id.kImpulsiInput, 108);
        sViewsWithIds.put(R.id.length1Input, 109);
        sViewsWithIds.put(R.id.correctionX1Input, 110);
        sViewsWithIds.put(R.id.correctionY1Input, 111);
        sViewsWithIds.put(R.id.antiRotation1InputSpinnerLabel, 112);
        sViewsWithIds.put(R.id.correctionZ1Input, 113);
        // loadingProgressBar takes the last slot, 114, and is passed to the base class as a
        // ContentLoadingProgressBar. Nothing in this class touches it after that.
        sViewsWithIds.put(R.id.loadingProgressBar, 114);
    }
    /**
     * Root ConstraintLayout from slot 0. It is not passed to the base class and is used here only
     * to clear its tag in the constructor.
     */
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener antiRotation1InputselectedValueAttrChanged = new InverseBindingListener() {
        // Reached through the listener handed to ParametersInfo.bindSpinnerData in
        // executeBindings. captureSelectedValue reads the spinner's current value as a String,
        // which then goes to setAntiRotation1Input, so the model follows the spinner without
        // waiting for a rebind.
        @Override
        public void onChange() {
            // Inverse of mParameters.getAntiRotation1Input()
            //         is mParameters.setAntiRotation1Input((String) value)
            String selectedValue = ParametersInfo.captureSelectedValue(FragmentElongationParametersBindingImpl.this.antiRotation1Input);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            // With no ParametersInfo set, the value read from the widget is dropped. Nothing is
            // kept to apply once setParameters is called later.
            if (mParameters != null) {
                mParameters.setAntiRotation1Input(selectedValue);
            }
        }
    };
    /**
     * Same read-and-store path for jack 2's anti-rotation spinner. It is passed to bindSpinnerData
     * even while that spinner is GONE because the jack count is below 2, so the listener stays
     * wired to a hidden spinner.
     */
    private InverseBindingListener antiRotation2InputselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getAntiRotation2Input()
            //         is mParameters.setAntiRotation2Input((String) value)
            String selectedValue = ParametersInfo.captureSelectedValue(FragmentElongationParametersBindingImpl.this.antiRotation2Input);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setAntiRotation2Input(selectedValue);
            }
        }
    };
    /**
     * Jack 3 counterpart, tied to the "jacks > 2" visibility. Its String result goes to
     * setAntiRotation3Input unchanged, including a null if captureSelectedValue yields one.
     */
    private InverseBindingListener antiRotation3InputselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getAntiRotation3Input()
            //         is mParameters.setAntiRotation3Input((String) value)
            String selectedValue = ParametersInfo.captureSelectedValue(FragmentElongationParametersBindingImpl.this.antiRotation3Input);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setAntiRotation3Input(selectedValue);
            }
        }
    };
    /**
     * Jack 4 counterpart, tied to the "jacks > 3" visibility. As in the others, mParameters is
     * copied to a local first, so a concurrent setParameters cannot swap the target between the
     * null check and the setter call.
     */
    private InverseBindingListener antiRotation4InputselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getAntiRotation4Input()
            //         is mParameters.setAntiRotation4Input((String) value)
            String selectedValue = ParametersInfo.captureSelectedValue(FragmentElongationParametersBindingImpl.this.antiRotation4Input);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setAntiRotation4Input(selectedValue);
            }
        }
    };
    /**
     * Registered as correctionX1InputText's text-change callback during a full bind (bit 0x8).
     * ParametersInfo.getDouble turns the field's text into a boxed Double, and that value is
     * passed straight to setCorrectionX1 with no range or null check here.
     */
    private InverseBindingListener correctionX1InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getCorrectionX1()
            //         is mParameters.setCorrectionX1((Double) value)
            Double correctionX1InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.correctionX1InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setCorrectionX1(correctionX1InputTextValue);
            }
        }
    };
    /**
     * X correction for jack 2. The watcher is attached regardless of jack count or status, so a
     * text change in this field reaches setCorrectionX2 whether or not its card is visible.
     */
    private InverseBindingListener correctionX2InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getCorrectionX2()
            //         is mParameters.setCorrectionX2((Double) value)
            Double correctionX2InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.correctionX2InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setCorrectionX2(correctionX2InputTextValue);
            }
        }
    };
    /**
     * X correction for jack 3, same parse-and-store path. Whatever getDouble returns for the
     * current text, including for empty text, is what the model receives.
     */
    private InverseBindingListener correctionX3InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getCorrectionX3()
            //         is mParameters.setCorrectionX3((Double) value)
            Double correctionX3InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.correctionX3InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setCorrectionX3(correctionX3InputTextValue);
            }
        }
    };
    /**
     * X correction for jack 4. It differs from the jack 1 to 3 listeners only in the field read
     * and the setter called.
     */
    private InverseBindingListener correctionX4InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getCorrectionX4()
            //         is mParameters.setCorrectionX4((Double) value)
            Double correctionX4InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.correctionX4InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setCorrectionX4(correctionX4InputTextValue);
            }
        }
    };
    /**
     * Y correction for jack 1. Like every text listener here it reads the view at change time
     * rather than caching a value, so the stored Double always reflects the field's text at that
     * moment.
     */
    private InverseBindingListener correctionY1InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getCorrectionY1()
            //         is mParameters.setCorrectionY1((Double) value)
            Double correctionY1InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.correctionY1InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setCorrectionY1(correctionY1InputTextValue);
            }
        }
    };
    /**
     * Y correction for jack 2, written through setCorrectionY2.
     */
    private InverseBindingListener correctionY2InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getCorrectionY2()
            //         is mParameters.setCorrectionY2((Double) value)
            Double correctionY2InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.correctionY2InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setCorrectionY2(correctionY2InputTextValue);
            }
        }
    };
    /**
     * Y correction for jack 3, written through setCorrectionY3.
     */
    private InverseBindingListener correctionY3InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getCorrectionY3()
            //         is mParameters.setCorrectionY3((Double) value)
            Double correctionY3InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.correctionY3InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setCorrectionY3(correctionY3InputTextValue);
            }
        }
    };
    /**
     * Y correction for jack 4, written through setCorrectionY4.
     */
    private InverseBindingListener correctionY4InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getCorrectionY4()
            //         is mParameters.setCorrectionY4((Double) value)
            Double correctionY4InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.correctionY4InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setCorrectionY4(correctionY4InputTextValue);
            }
        }
    };
    /**
     * Z correction for jack 1. Its card, like the other jack 1 cards, is shown only when status is
     * 1, but the listener itself does not check status.
     */
    private InverseBindingListener correctionZ1InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getCorrectionZ1()
            //         is mParameters.setCorrectionZ1((Double) value)
            Double correctionZ1InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.correctionZ1InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setCorrectionZ1(correctionZ1InputTextValue);
            }
        }
    };
    /**
     * Z correction for jack 2, written through setCorrectionZ2.
     */
    private InverseBindingListener correctionZ2InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getCorrectionZ2()
            //         is mParameters.setCorrectionZ2((Double) value)
            Double correctionZ2InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.correctionZ2InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setCorrectionZ2(correctionZ2InputTextValue);
            }
        }
    };
    /**
     * Z correction for jack 3, written through setCorrectionZ3.
     */
    private InverseBindingListener correctionZ3InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getCorrectionZ3()
            //         is mParameters.setCorrectionZ3((Double) value)
            Double correctionZ3InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.correctionZ3InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setCorrectionZ3(correctionZ3InputTextValue);
            }
        }
    };
    /**
     * Z correction for jack 4, written through setCorrectionZ4.
     */
    private InverseBindingListener correctionZ4InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getCorrectionZ4()
            //         is mParameters.setCorrectionZ4((Double) value)
            Double correctionZ4InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.correctionZ4InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setCorrectionZ4(correctionZ4InputTextValue);
            }
        }
    };
    /**
     * Spinner for the elongation-enabled choice; it stores a String through
     * setElongationEnabledInput. The elongationEnabledValue text next to it is filled from a
     * different getter, getElongationEnabled, which returns a Boolean.
     */
    private InverseBindingListener elongationEnabledInputselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getElongationEnabledInput()
            //         is mParameters.setElongationEnabledInput((String) value)
            String selectedValue = ParametersInfo.captureSelectedValue(FragmentElongationParametersBindingImpl.this.elongationEnabledInput);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setElongationEnabledInput(selectedValue);
            }
        }
    };
    /**
     * kImpulsi has a single field, not one per jack. Its parsed Double goes to setKImpulsi, and
     * its card follows status only.
     */
    private InverseBindingListener kImpulsiInputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getKImpulsi()
            //         is mParameters.setKImpulsi((Double) value)
            Double kImpulsiInputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.kImpulsiInputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setKImpulsi(kImpulsiInputTextValue);
            }
        }
    };
    /**
     * Length for jack 1, parsed by getDouble and stored through setLength1.
     */
    private InverseBindingListener length1InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getLength1()
            //         is mParameters.setLength1((Double) value)
            Double length1InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.length1InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setLength1(length1InputTextValue);
            }
        }
    };
    /**
     * Length for jack 2, stored through setLength2. Its input layout shares the "jacks > 1"
     * visibility.
     */
    private InverseBindingListener length2InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getLength2()
            //         is mParameters.setLength2((Double) value)
            Double length2InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.length2InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setLength2(length2InputTextValue);
            }
        }
    };
    /**
     * Length for jack 3, stored through setLength3.
     */
    private InverseBindingListener length3InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getLength3()
            //         is mParameters.setLength3((Double) value)
            Double length3InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.length3InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setLength3(length3InputTextValue);
            }
        }
    };
    /**
     * Length for jack 4, stored through setLength4.
     */
    private InverseBindingListener length4InputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getLength4()
            //         is mParameters.setLength4((Double) value)
            Double length4InputTextValue = ParametersInfo.getDouble(FragmentElongationParametersBindingImpl.this.length4InputText);
            // localize variables for thread safety
            ParametersInfo mParameters = FragmentElongationParametersBindingImpl.this.mParameters;
            if (mParameters != null) {
                mParameters.setLength4(length4InputTextValue);
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated root once, using the include and id
     * tables, and returns the 115-element array that the private constructor unpacks.
     */
    public FragmentElongationParametersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, sIncludes, sViewsWithIds));
    }
    private FragmentElongationParametersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; here that is only the included header at
        // local id 0, which is why onFieldChange handles just case 0. The casts that follow must
        // line up one for one with the base class constructor's parameter order.
        super(bindingComponent, root, 1
            , (CardView) bindings[29]
            , (AppCompatSpinner) bindings[68]
            , (TextView) bindings[112]
            , (TextView) bindings[98]
            , (TextView) bindings[30]
            , (CardView) bindings[31]
            , (AppCompatSpinner) bindings[70]
            , (TextView) bindings[69]
            , (TextView) bindings[99]
            , (TextView) bindings[32]
            , (CardView) bindings[33]
            , (AppCompatSpinner) bindings[72]
            , (TextView) bindings[71]
            , (TextView) bindings[100]
            , (TextView) bindings[34]
            , (CardView) bindings[35]
            , (AppCompatSpinner) bindings[74]
            , (TextView) bindings[73]
            , (TextView) bindings[101]
            , (TextView) bindings[36]
            , (CardView) bindings[13]
            , (TextInputLayout) bindings[110]
            , (TextInputEditText) bindings[54]
            , (TextView) bindings[90]
            , (TextView) bindings[14]
            , (CardView) bindings[15]
            , (TextInputLayout) bindings[55]
            , (TextInputEditText) bindings[56]
            , (TextView) bindings[91]
            , (TextView) bindings[16]
            , (CardView) bindings[17]
            , (TextInputLayout) bindings[57]
            , (TextInputEditText) bindings[58]
            , (TextView) bindings[92]
            , (TextView) bindings[18]
            , (CardView) bindings[19]
            , (TextInputLayout) bindings[59]
            , (TextInputEditText) bindings[60]
            , (TextView) bindings[93]
            , (TextView) bindings[20]
            , (CardView) bindings[21]
            , (TextInputLayout) bindings[111]
            , (TextInputEditText) bindings[61]
            , (TextView) bindings[94]
            , (TextView) bindings[22]
            , (CardView) bindings[23]
            , (TextInputLayout) bindings[62]
            , (TextInputEditText) bindings[63]
            , (TextView) bindings[95]
            , (TextView) bindings[24]
            , (CardView) bindings[25]
            , (TextInputLayout) bindings[64]
            , (TextInputEditText) bindings[65]
            , (TextView) bindings[96]
            , (TextView) bindings[26]
            , (CardView) bindings[27]
            , (TextInputLayout) bindings[66]
            , (TextInputEditText) bindings[67]
            , (TextView) bindings[97]
            , (TextView) bindings[28]
            , (CardView) bindings[37]
            , (TextInputLayout) bindings[113]
            , (TextInputEditText) bindings[75]
            , (TextView) bindings[102]
            , (TextView) bindings[38]
            , (CardView) bindings[39]
            , (TextInputLayout) bindings[76]
            , (TextInputEditText) bindings[77]
            , (TextView) bindings[103]
            , (TextView) bindings[40]
            , (CardView) bindings[41]
            , (TextInputLayout) bindings[78]
            , (TextInputEditText) bindings[79]
            , (TextView) bindings[104]
            , (TextView) bindings[42]
            , (CardView) bindings[43]
            , (TextInputLayout) bindings[80]
            , (TextInputEditText) bindings[81]
            , (TextView) bindings[105]
            , (TextView) bindings[44]
            , (NestedScrollView) bindings[106]
            , (CardView) bindings[1]
            , (AppCompatSpinner) bindings[45]
            , (TextView) bindings[107]
            , (TextView) bindings[84]
            , (TextView) bindings[2]
            , (FragmentHeaderMachineBinding) bindings[82]
            , (CardView) bindings[3]
            , (TextInputLayout) bindings[108]
            , (TextInputEditText) bindings[46]
            , (TextView) bindings[85]
            , (TextView) bindings[4]
            , (CardView) bindings[5]
            , (TextInputLayout) bindings[109]
            , (TextInputEditText) bindings[47]
            , (TextView) bindings[86]
            , (TextView) bindings[6]
            , (CardView) bindings[7]
            , (TextInputLayout) bindings[48]
            , (TextInputEditText) bindings[49]
            , (TextView) bindings[87]
            , (TextView) bindings[8]
            , (CardView) bindings[9]
            , (TextInputLayout) bindings[50]
            , (TextInputEditText) bindings[51]
            , (TextView) bindings[88]
            , (TextView) bindings[10]
            , (CardView) bindings[11]
            , (TextInputLayout) bindings[52]
            , (TextInputEditText) bindings[53]
            , (TextView) bindings[89]
            , (TextView) bindings[12]
            , (ContentLoadingProgressBar) bindings[114]
            , (NestedScrollView) bindings[83]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so it does
        // not stay on the view afterwards. Only views in binding slots carry such a marker, so the
        // id-only views from 83 up are not listed.
        this.antiRotation1Card.setTag(null);
        this.antiRotation1Input.setTag(null);
        this.antiRotation1Value.setTag(null);
        this.antiRotation2Card.setTag(null);
        this.antiRotation2Input.setTag(null);
        this.antiRotation2InputSpinnerLabel.setTag(null);
        this.antiRotation2Value.setTag(null);
        this.antiRotation3Card.setTag(null);
        this.antiRotation3Input.setTag(null);
        this.antiRotation3InputSpinnerLabel.setTag(null);
        this.antiRotation3Value.setTag(null);
        this.antiRotation4Card.setTag(null);
        this.antiRotation4Input.setTag(null);
        this.antiRotation4InputSpinnerLabel.setTag(null);
        this.antiRotation4Value.setTag(null);
        this.correctionX1Card.setTag(null);
        this.correctionX1InputText.setTag(null);
        this.correctionX1Value.setTag(null);
        this.correctionX2Card.setTag(null);
        this.correctionX2Input.setTag(null);
        this.correctionX2InputText.setTag(null);
        this.correctionX2Value.setTag(null);
        this.correctionX3Card.setTag(null);
        this.correctionX3Input.setTag(null);
        this.correctionX3InputText.setTag(null);
        this.correctionX3Value.setTag(null);
        this.correctionX4Card.setTag(null);
        this.correctionX4Input.setTag(null);
        this.correctionX4InputText.setTag(null);
        this.correctionX4Value.setTag(null);
        this.correctionY1Card.setTag(null);
        this.correctionY1InputText.setTag(null);
        this.correctionY1Value.setTag(null);
        this.correctionY2Card.setTag(null);
        this.correctionY2Input.setTag(null);
        this.correctionY2InputText.setTag(null);
        this.correctionY2Value.setTag(null);
        this.correctionY3Card.setTag(null);
        this.correctionY3Input.setTag(null);
        this.correctionY3InputText.setTag(null);
        this.correctionY3Value.setTag(null);
        this.correctionY4Card.setTag(null);
        this.correctionY4Input.setTag(null);
        this.correctionY4InputText.setTag(null);
        this.correctionY4Value.setTag(null);
        this.correctionZ1Card.setTag(null);
        this.correctionZ1InputText.setTag(null);
        this.correctionZ1Value.setTag(null);
        this.correctionZ2Card.setTag(null);
        this.correctionZ2Input.setTag(null);
        this.correctionZ2InputText.setTag(null);
        this.correctionZ2Value.setTag(null);
        this.correctionZ3Card.setTag(null);
        this.correctionZ3Input.setTag(null);
        this.correctionZ3InputText.setTag(null);
        this.correctionZ3Value.setTag(null);
        this.correctionZ4Card.setTag(null);
        this.correctionZ4Input.setTag(null);
        this.correctionZ4InputText.setTag(null);
        this.correctionZ4Value.setTag(null);
        this.elongationEnabledCard.setTag(null);
        this.elongationEnabledInput.setTag(null);
        this.elongationEnabledValue.setTag(null);
        // The header gets no tag reset. setContainedBinding links the included binding to this one
        // instead, before invalidateAll below reaches it.
        setContainedBinding(this.fragmentHeader);
        this.kImpulsiCard.setTag(null);
        this.kImpulsiInputText.setTag(null);
        this.kImpulsiValue.setTag(null);
        this.length1Card.setTag(null);
        this.length1InputText.setTag(null);
        this.length1Value.setTag(null);
        this.length2Card.setTag(null);
        this.length2Input.setTag(null);
        this.length2InputText.setTag(null);
        this.length2Value.setTag(null);
        this.length3Card.setTag(null);
        this.length3Input.setTag(null);
        this.length3InputText.setTag(null);
        this.length3Value.setTag(null);
        this.length4Card.setTag(null);
        this.length4Input.setTag(null);
        this.length4InputText.setTag(null);
        this.length4Value.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, which is how a binding is later looked
        // up from its view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings. That first pass is
        // also where the text watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. 0x8 alone suffices because the 0xc test covers it,
                // and the jack-count and watcher groups follow from it, so earlier 0x1 or 0x4 bits
                // need not be kept.
                mDirtyFlags = 0x8L;
        }
        // The included header is invalidated too, so a full refresh of this screen also refreshes
        // the header's own bindings.
        fragmentHeader.invalidateAll();
        // requestRebind schedules executeBindings rather than running it, so several invalidations
        // before the next pass lead to one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag read is locked so it cannot interleave with executeBindings copying and
        // clearing the same field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the header guards its own flags. A pending header bind counts
        // as pending here because executeBindings runs it too.
        if (fragmentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatch by variable id for callers that set variables generically: 3 selects machine and 4
     * selects parameters. The value is cast without a check, so a non-null value of the wrong type
     * for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3: machine, 4: parameters
        if (3 == variableId) {
            setMachine((Machine) variable);
        }
        else if (4 == variableId) {
            setParameters((ParametersInfo) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMachine(Machine Machine) {
        // Only stores the Machine. No dirty bit, property notification or rebind follows, so
        // setting it alone changes nothing this binding shows.
        this.mMachine = Machine;
    }

    @Override
    public void setParameters(ParametersInfo Parameters) {
        // Stores the model, marks bit 0x4 and schedules a rebind. Because 0x4 is part of the 0xc
        // test, every getter is read again on the next pass.
        this.mParameters = Parameters;
        synchronized(this) {
            // Same lock as executeBindings, so this bit cannot fall between that method's copy and
            // its clear.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the parameters variable id (4) to any property callbacks
        // registered on this binding.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so whatever it observes through that owner
        // follows this screen's lifecycle.
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header, as declared by the 1 passed to the base
        // constructor. Any other local id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHeader((FragmentHeaderMachineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentHeader(FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole header. It sets bit 0x1 and returns true
            // so a rebind is requested; specific header property ids fall through and return
            // false.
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
        // Runs pending work in groups picked by dirty bits. 0xc (parameters set or full refresh)
        // reads every getter and writes every card, text and spinner. 0x28200 (bits set only when
        // status is 1) reads the jack count. 0x8 (full refresh only) attaches the text watchers.
        // The header binds last.
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setParameters arriving during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start null and are read only inside the matching view-write block, so when
        // the 0xc block is skipped they are never used.
        Double parametersCorrectionY1 = null;
        Double parametersLength1 = null;
        Double parametersCorrectionZ3 = null;
        String parametersAntiRotation2Input = null;
        Double parametersCorrectionY2 = null;
        Double parametersCorrectionX1 = null;
        Double parametersCorrectionZ4 = null;
        String parametersAntiRotation3Input = null;
        Double parametersCorrectionY3 = null;
        Boolean parametersAntiRotation2 = null;
        Boolean parametersAntiRotation3 = null;
        Double parametersCorrectionX2 = null;
        Double parametersLength3 = null;
        Double parametersCorrectionX4 = null;
        String parametersElongationEnabledInput = null;
        String parametersAntiRotation4Input = null;
        Boolean parametersElongationEnabled = null;
        Double parametersCorrectionY4 = null;
        Double parametersKImpulsi = null;
        Double parametersCorrectionX3 = null;
        Boolean parametersAntiRotation4 = null;
        Double parametersLength2 = null;
        Double parametersLength4 = null;
        Double parametersCorrectionZ1 = null;
        Double parametersCorrectionZ2 = null;
        String parametersAntiRotation1Input = null;
        Boolean parametersAntiRotation1 = null;
        // With a null model these defaults stay: every value is null and status is 0, so the
        // status test below fails and every card is hidden.
        int parametersStatus = 0;
        // parameters.getStatus() == 1
        boolean parametersStatusEquals1 = false;
        // visibility of the first-jack cards: status == 1 ? VISIBLE : GONE
        int statusVisibility = 0;
        // visibilities of the cards for jacks 2, 3 and 4
        int jacksGreaterThan1Visibility = 0;
        int jacksGreaterThan2Visibility = 0;
        int jacksGreaterThan3Visibility = 0;
        // Read once into a local so the whole pass uses one model even if setParameters swaps
        // mParameters while it runs.
        ParametersInfo parameters = mParameters;

        if ((dirtyFlags & 0xcL) != 0) {
            // When parameters is null the getters are skipped. All locals keep their null or 0
            // defaults, and the setText and bindSpinnerData calls below receive those.
            if (parameters != null) {
                parametersCorrectionY1 = parameters.getCorrectionY1();
                parametersLength1 = parameters.getLength1();
                parametersCorrectionZ3 = parameters.getCorrectionZ3();
                parametersCorrectionY2 = parameters.getCorrectionY2();
                parametersCorrectionX1 = parameters.getCorrectionX1();
                parametersCorrectionZ4 = parameters.getCorrectionZ4();
                parametersCorrectionY3 = parameters.getCorrectionY3();
                parametersAntiRotation2Input = parameters.getAntiRotation2Input();
                parametersAntiRotation3Input = parameters.getAntiRotation3Input();
                parametersCorrectionX2 = parameters.getCorrectionX2();
                parametersLength3 = parameters.getLength3();
                parametersElongationEnabledInput = parameters.getElongationEnabledInput();
                parametersCorrectionY4 = parameters.getCorrectionY4();
                parametersCorrectionX3 = parameters.getCorrectionX3();
                parametersAntiRotation1 = parameters.getAntiRotation1();
                parametersLength2 = parameters.getLength2();
                parametersCorrectionX4 = parameters.getCorrectionX4();
                parametersAntiRotation2 = parameters.getAntiRotation2();
                parametersKImpulsi = parameters.getKImpulsi();
                parametersStatus = parameters.getStatus();
                parametersAntiRotation3 = parameters.getAntiRotation3();
                parametersLength4 = parameters.getLength4();
                parametersAntiRotation4Input = parameters.getAntiRotation4Input();
                parametersAntiRotation4 = parameters.getAntiRotation4();
                parametersCorrectionZ1 = parameters.getCorrectionZ1();
                parametersElongationEnabled = parameters.getElongationEnabled();
                parametersCorrectionZ2 = parameters.getCorrectionZ2();
                parametersAntiRotation1Input = parameters.getAntiRotation1Input();
            }
            // Status 1 is the only value that shows anything. Status 0 or any other value hides
            // the jack 1 cards here and all jack 2 to 4 cards further down.
            parametersStatusEquals1 = parametersStatus == 1;
            if (parametersStatusEquals1) {
                // These bits live only inside this pass. 0x200, 0x8000 and 0x20000 request the
                // jack-count checks below, one each for jacks 4, 3 and 2; 0x80 and the else-branch
                // bits record which way the test went and are not tested later in this method.
                dirtyFlags |= 0x80L | 0x200L | 0x8000L | 0x20000L;
            } else {
                dirtyFlags |= 0x40L | 0x100L | 0x4000L | 0x10000L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, status 1 gives 0 and the jack 1
            // cards show, while status 2 gives 8 and they are hidden.
            statusVisibility = parametersStatusEquals1 ? 0 : 8;
        }
        // 0x28200 is 0x20000 | 0x8000 | 0x200, so this block runs only when status was 1 in this
        // pass, and only then is the jack count read.
        if ((dirtyFlags & 0x28200L) != 0) {
            // safeUnbox turns a null jack count, or a null model, into 0. That fails all three
            // comparisons below and leaves jacks 2 to 4 hidden.
            int parametersJacksNumber = ViewDataBinding.safeUnbox(parameters != null ? parameters.getJacksNumber() : null);
            if ((dirtyFlags & 0x200L) != 0) {
                // Threshold for the fourth jack: a count of 4 gives 4 > 3, so 0 (visible); a count
                // of 3 gives 8 (GONE).
                boolean jacksGreaterThan3 = parametersJacksNumber > 3;
                dirtyFlags |= jacksGreaterThan3 ? 0x2000L : 0x1000L;
                jacksGreaterThan3Visibility = jacksGreaterThan3 ? 0 : 8;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // Third jack: a count of 2 fails 2 > 2, so jack 3's fields get 8 while jack 2's
                // are shown.
                boolean jacksGreaterThan2 = parametersJacksNumber > 2;
                dirtyFlags |= jacksGreaterThan2 ? 0x20L : 0x10L;
                jacksGreaterThan2Visibility = jacksGreaterThan2 ? 0 : 8;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // Second jack: a count of 1 hides all jack 2 to 4 fields. A count of 2 makes only
                // jack 2 visible besides the status-driven jack 1 cards.
                boolean jacksGreaterThan1 = parametersJacksNumber > 1;
                dirtyFlags |= jacksGreaterThan1 ? 0x800L : 0x400L;
                jacksGreaterThan1Visibility = jacksGreaterThan1 ? 0 : 8;
            }
        }
        // When status is not 1, the jack-count block was skipped, so all three values are forced
        // to GONE here. When status is 1, the values computed above are kept.
        if ((dirtyFlags & 0xcL) != 0) {
            // the extra jack cards are only shown when status == 1
            if (!parametersStatusEquals1) {
                jacksGreaterThan3Visibility = 8;
                jacksGreaterThan2Visibility = 8;
                jacksGreaterThan1Visibility = 8;
            }
        } else {
            jacksGreaterThan3Visibility = 0;
            jacksGreaterThan2Visibility = 0;
            jacksGreaterThan1Visibility = 0;
        }

        // Every view write sits behind this same 0xc test, so a header-only change (0x1) leaves
        // all of these views untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // Jack 1 cards use statusVisibility alone, with no jack-count check. For jacks 2 to 4,
            // the card, its input layout and, for anti-rotation, the spinner label all get the
            // same value, so the edit fields disappear together with the display.
            this.antiRotation1Card.setVisibility(statusVisibility);
            // The spinner receives the current String value together with the inverse listener.
            // ParametersInfo.bindSpinnerData is therefore the step that carries a user's selection
            // back to setAntiRotation1Input.
            ParametersInfo.bindSpinnerData(this.antiRotation1Input, parametersAntiRotation1Input, antiRotation1InputselectedValueAttrChanged);
            // The display text comes from getAntiRotation1, a Boolean, while the spinner above
            // uses the separate String getter.
            ParametersInfo.setText(this.antiRotation1Value, parametersAntiRotation1);
            this.antiRotation2Card.setVisibility(jacksGreaterThan1Visibility);
            this.antiRotation2Input.setVisibility(jacksGreaterThan1Visibility);
            ParametersInfo.bindSpinnerData(this.antiRotation2Input, parametersAntiRotation2Input, antiRotation2InputselectedValueAttrChanged);
            this.antiRotation2InputSpinnerLabel.setVisibility(jacksGreaterThan1Visibility);
            ParametersInfo.setText(this.antiRotation2Value, parametersAntiRotation2);
            this.antiRotation3Card.setVisibility(jacksGreaterThan2Visibility);
            this.antiRotation3Input.setVisibility(jacksGreaterThan2Visibility);
            ParametersInfo.bindSpinnerData(this.antiRotation3Input, parametersAntiRotation3Input, antiRotation3InputselectedValueAttrChanged);
            this.antiRotation3InputSpinnerLabel.setVisibility(jacksGreaterThan2Visibility);
            ParametersInfo.setText(this.antiRotation3Value, parametersAntiRotation3);
            this.antiRotation4Card.setVisibility(jacksGreaterThan3Visibility);
            this.antiRotation4Input.setVisibility(jacksGreaterThan3Visibility);
            ParametersInfo.bindSpinnerData(this.antiRotation4Input, parametersAntiRotation4Input, antiRotation4InputselectedValueAttrChanged);
            this.antiRotation4InputSpinnerLabel.setVisibility(jacksGreaterThan3Visibility);
            ParametersInfo.setText(this.antiRotation4Value, parametersAntiRotation4);
            this.correctionX1Card.setVisibility(statusVisibility);
            // Each numeric value is written twice, into the editable InputText and into the Value
            // TextView, so after a bind both show the same getter result.
            ParametersInfo.setText(this.correctionX1InputText, parametersCorrectionX1);
            ParametersInfo.setText(this.correctionX1Value, parametersCorrectionX1);
            // Jack 2 fields follow jacksGreaterThan1Visibility. With status 1 and a jack count of
            // 2 they show, while the jack 3 and 4 fields stay GONE.
            this.correctionX2Card.setVisibility(jacksGreaterThan1Visibility);
            this.correctionX2Input.setVisibility(jacksGreaterThan1Visibility);
            ParametersInfo.setText(this.correctionX2InputText, parametersCorrectionX2);
            ParametersInfo.setText(this.correctionX2Value, parametersCorrectionX2);
            this.correctionX3Card.setVisibility(jacksGreaterThan2Visibility);
            this.correctionX3Input.setVisibility(jacksGreaterThan2Visibility);
            ParametersInfo.setText(this.correctionX3InputText, parametersCorrectionX3);
            ParametersInfo.setText(this.correctionX3Value, parametersCorrectionX3);
            this.correctionX4Card.setVisibility(jacksGreaterThan3Visibility);
            this.correctionX4Input.setVisibility(jacksGreaterThan3Visibility);
            ParametersInfo.setText(this.correctionX4InputText, parametersCorrectionX4);
            ParametersInfo.setText(this.correctionX4Value, parametersCorrectionX4);
            this.correctionY1Card.setVisibility(statusVisibility);
            ParametersInfo.setText(this.correctionY1InputText, parametersCorrectionY1);
            ParametersInfo.setText(this.correctionY1Value, parametersCorrectionY1);
            this.correctionY2Card.setVisibility(jacksGreaterThan1Visibility);
            this.correctionY2Input.setVisibility(jacksGreaterThan1Visibility);
            ParametersInfo.setText(this.correctionY2InputText, parametersCorrectionY2);
            ParametersInfo.setText(this.correctionY2Value, parametersCorrectionY2);
            this.correctionY3Card.setVisibility(jacksGreaterThan2Visibility);
            this.correctionY3Input.setVisibility(jacksGreaterThan2Visibility);
            ParametersInfo.setText(this.correctionY3InputText, parametersCorrectionY3);
            ParametersInfo.setText(this.correctionY3Value, parametersCorrectionY3);
            this.correctionY4Card.setVisibility(jacksGreaterThan3Visibility);
            this.correctionY4Input.setVisibility(jacksGreaterThan3Visibility);
            ParametersInfo.setText(this.correctionY4InputText, parametersCorrectionY4);
            ParametersInfo.setText(this.correctionY4Value, parametersCorrectionY4);
            this.correctionZ1Card.setVisibility(statusVisibility);
            ParametersInfo.setText(this.correctionZ1InputText, parametersCorrectionZ1);
            ParametersInfo.setText(this.correctionZ1Value, parametersCorrectionZ1);
            this.correctionZ2Card.setVisibility(jacksGreaterThan1Visibility);
            this.correctionZ2Input.setVisibility(jacksGreaterThan1Visibility);
            ParametersInfo.setText(this.correctionZ2InputText, parametersCorrectionZ2);
            ParametersInfo.setText(this.correctionZ2Value, parametersCorrectionZ2);
            this.correctionZ3Card.setVisibility(jacksGreaterThan2Visibility);
            this.correctionZ3Input.setVisibility(jacksGreaterThan2Visibility);
            ParametersInfo.setText(this.correctionZ3InputText, parametersCorrectionZ3);
            ParametersInfo.setText(this.correctionZ3Value, parametersCorrectionZ3);
            this.correctionZ4Card.setVisibility(jacksGreaterThan3Visibility);
            this.correctionZ4Input.setVisibility(jacksGreaterThan3Visibility);
            ParametersInfo.setText(this.correctionZ4InputText, parametersCorrectionZ4);
            ParametersInfo.setText(this.correctionZ4Value, parametersCorrectionZ4);
            // The elongation-enabled card follows status only; its spinner is bound the same way
            // as the anti-rotation ones.
            this.elongationEnabledCard.setVisibility(statusVisibility);
            ParametersInfo.bindSpinnerData(this.elongationEnabledInput, parametersElongationEnabledInput, elongationEnabledInputselectedValueAttrChanged);
            ParametersInfo.setText(this.elongationEnabledValue, parametersElongationEnabled);
            // kImpulsi and length 1 are single jack 1 values, shown whenever status is 1
            // regardless of jack count.
            this.kImpulsiCard.setVisibility(statusVisibility);
            ParametersInfo.setText(this.kImpulsiInputText, parametersKImpulsi);
            ParametersInfo.setText(this.kImpulsiValue, parametersKImpulsi);
            this.length1Card.setVisibility(statusVisibility);
            ParametersInfo.setText(this.length1InputText, parametersLength1);
            ParametersInfo.setText(this.length1Value, parametersLength1);
            this.length2Card.setVisibility(jacksGreaterThan1Visibility);
            this.length2Input.setVisibility(jacksGreaterThan1Visibility);
            ParametersInfo.setText(this.length2InputText, parametersLength2);
            ParametersInfo.setText(this.length2Value, parametersLength2);
            this.length3Card.setVisibility(jacksGreaterThan2Visibility);
            this.length3Input.setVisibility(jacksGreaterThan2Visibility);
            ParametersInfo.setText(this.length3InputText, parametersLength3);
            ParametersInfo.setText(this.length3Value, parametersLength3);
            this.length4Card.setVisibility(jacksGreaterThan3Visibility);
            this.length4Input.setVisibility(jacksGreaterThan3Visibility);
            ParametersInfo.setText(this.length4InputText, parametersLength4);
            ParametersInfo.setText(this.length4Value, parametersLength4);
        }
        // Watchers are attached only on a full refresh (bit 0x8), from the constructor's
        // invalidateAll or a later one, not on each setParameters. The listeners read mParameters
        // when a change happens, so they keep working after the model is replaced.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the change notification is used: the before, on and after callbacks are null,
            // and the InverseBindingListener is the sole receiver. TextWatchers also fire for text
            // set in code, so a setText during a bind can reach the setter as well.
            TextViewBindingAdapter.setTextWatcher(this.correctionX1InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, correctionX1InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.correctionX2InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, correctionX2InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.correctionX3InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, correctionX3InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.correctionX4InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, correctionX4InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.correctionY1InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, correctionY1InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.correctionY2InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, correctionY2InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.correctionY3InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, correctionY3InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.correctionY4InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, correctionY4InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.correctionZ1InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, correctionZ1InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.correctionZ2InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, correctionZ2InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.correctionZ3InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, correctionZ3InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.correctionZ4InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, correctionZ4InputTextandroidTextAttrChanged);
            // kImpulsi and the four length fields get their watchers in the same pass. The
            // spinners get no watcher here; their write-back goes through bindSpinnerData instead.
            TextViewBindingAdapter.setTextWatcher(this.kImpulsiInputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, kImpulsiInputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.length1InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, length1InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.length2InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, length2InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.length3InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, length3InputTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.length4InputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, length4InputTextandroidTextAttrChanged);
        }
        // The header's pending bindings run after this layout's on every pass, whether or not any
        // of this binding's own bits were set.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
