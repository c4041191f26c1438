/*
 * Binds one ParametersInfo model to the recipe parameters screen in both directions and drives an
 * included machine header binding. setParameters sets a dirty bit and asks for a rebind.
 * executeBindings then copies and clears the bits, reads every getter once, and derives
 * visibility, enabled state and fallback text, which it pushes into the views before it binds the
 * header. Eleven edit fields carry text watchers whose listeners write user input back into the
 * current model through its setters, and they do nothing when no model is set. The mDirtyFlags bit
 * mask, guarded by synchronizing on this binding, is the state shared by the setters, the header
 * callback, hasPendingBindings and executeBindings.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the recipe parameters layout. The base class holds the references to the named
 * views, and this class adds the eleven editable text fields, their write-back listeners and the
 * dirty-flag logic. A pass still runs when no model is set, and it applies the null defaults:
 * status cards hidden, recipe edit cards hidden and the fallback text shown in the display fields.
 */
public class FragmentJobRecipeParametersBindingImpl extends FragmentJobRecipeParametersBinding  {

    /**
     * Describes the single included layout, so that mapBindings can create the header's child
     * binding and place it in slot 86 of the bindings array. The base class then receives it as
     * the FragmentHeaderMachineBinding argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views that have an id but no binding
     * expression, so mapBindings can place them by id. These views fill slots 87 through 133 and
     * are only handed to the base class; nothing in executeBindings writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 134 must equal the count passed to mapBindings in the public constructor. Slots
        // run from 0 to 133: 0 to 85 for tagged views, 86 for the header and 87 to 133 for views
        // found by id. Adding a view without growing both numbers would make mapBindings index
        // past the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(134);
        // The root view at index 0 holds one include. Its binding goes into slot 86 and is
        // inflated from fragment_header_machine. The three arrays are parallel, with one entry per
        // include, so their lengths must match.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {86},
            new int[] {R.layout.fragment_header_machine});
        // Built once when the class loads and shared by every instance, because each inflation of
        // this layout uses the same slot numbering.
        sViewsWithIds = new SparseIntArray();
        // The display group comes first: its scroll container at 87, then the title view of each
        // field in the order the slots are numbered, with the strand producer title at 88.
        sViewsWithIds.put(R.id.viewParametersLayout, 87);
        sViewsWithIds.put(R.id.strandProducerTitle, 88);
        sViewsWithIds.put(R.id.batchNumberTitle, 89);
        sViewsWithIds.put(R.id.coilNumberTitle, 90);
        sViewsWithIds.put(R.id.certificateNumberTitle, 91);
        sViewsWithIds.put(R.id.keysTitle, 92);
        sViewsWithIds.put(R.id.workOrderTitle, 93);
        sViewsWithIds.put(R.id.elementTitle, 94);
        sViewsWithIds.put(R.id.drawingNumberTitle, 95);
        sViewsWithIds.put(R.id.theoreticTotalTitle, 96);
        sViewsWithIds.put(R.id.lengthPistaTitle, 97);
        sViewsWithIds.put(R.id.elongFactorTitle, 98);
        // Each of the six recipe rows has three titles (jack, section and quantity), taking three
        // consecutive slots per row from 99 up to 116.
        sViewsWithIds.put(R.id.recipe1JackTitle, 99);
        sViewsWithIds.put(R.id.recipe1SectionTitle, 100);
        sViewsWithIds.put(R.id.recipe1QtyTitle, 101);
        sViewsWithIds.put(R.id.recipe2JackTitle, 102);
        sViewsWithIds.put(R.id.recipe2SectionTitle, 103);
        sViewsWithIds.put(R.id.recipe2QtyTitle, 104);
        sViewsWithIds.put(R.id.recipe3JackTitle, 105);
        sViewsWithIds.put(R.id.recipe3SectionTitle, 106);
        sViewsWithIds.put(R.id.recipe3QtyTitle, 107);
        sViewsWithIds.put(R.id.recipe4JackTitle, 108);
        sViewsWithIds.put(R.id.recipe4SectionTitle, 109);
        sViewsWithIds.put(R.id.recipe4QtyTitle, 110);
        sViewsWithIds.put(R.id.recipe5JackTitle, 111);
        sViewsWithIds.put(R.id.recipe5SectionTitle, 112);
        sViewsWithIds.put(R.id.recipe5QtyTitle, 113);
        sViewsWithIds.put(R.id.recipe6JackTitle, 114);
        sViewsWithIds.put(R.id.recipe6SectionTitle, 115);
        sViewsWithIds.put(R.id.recipe6QtyTitle, 116);
        // The edit group starts at slot 117 with its scroll container, followed by the text input
        // layouts for each field from 118 to 126.
        sViewsWithIds.put(R.id.editParametersLayout, 117);
        sViewsWithIds.put(R.id.strandProducerInput, 118);
        sViewsWithIds.put(R.id.batchNumberInput, 119);
        sViewsWithIds.put(R.id.coilNumberInput, 120);
        sViewsWithIds.put(R.id.certificateNumberInput, 121);
        sViewsWithIds.put(R.id.keysInput, 122);
        sViewsWithIds.put(R.id.workOrderInput, 123);
        sViewsWithIds.put(R.id.elementInput, 124);
        sViewsWithIds.put(R.id.drawingNumberInput, 125);
        sViewsWithIds.put(R.id.theoreticTotalInput, 126);
        // Titles for the six recipe edit cards take slots 127 to 132, for recipe1 through recipe6
        // in order.
        sViewsWithIds.put(R.id.recipe1EditTitle, 127);
        sViewsWithIds.put(R.id.recipe2EditTitle, 128);
        sViewsWithIds.put(R.id.recipe3EditTitle, 129);
        sViewsWithIds.put(R.id.recipe4EditTitle, 130);
        sViewsWithIds.put(R.id.recipe5EditTitle, 131);
        sViewsWithIds.put(R.id.recipe6EditTitle, 132);
        // This is the last slot, 133, which is why every array count in this class is 134.
        sViewsWithIds.put(R.id.loadingProgressBar, 133);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The string inputs sit at slots 59 to 66. They are kept as private fields because the base
     * class exposes no reference to them. executeBindings writes each one, and its own listener
     * reads it.
     */
    @NonNull
    private final TextInputEditText mboundView59;
    @NonNull
    private final TextInputEditText mboundView60;
    @NonNull
    private final TextInputEditText mboundView61;
    @NonNull
    private final TextInputEditText mboundView62;
    @NonNull
    private final TextInputEditText mboundView63;
    @NonNull
    private final TextInputEditText mboundView64;
    @NonNull
    private final TextInputEditText mboundView65;
    @NonNull
    private final TextInputEditText mboundView66;
    /**
     * Slots 67, 69 and 71 hold the numeric inputs, whose listeners convert text with
     * ParametersInfo.getDouble. Slots 68 and 70 are skipped here because they are the
     * lengthPistaInput and elongFactorInput layouts, which go to the base class.
     */
    @NonNull
    private final TextInputEditText mboundView67;
    @NonNull
    private final TextInputEditText mboundView69;
    @NonNull
    private final TextInputEditText mboundView71;
    // listeners
    private InverseBindingListener mboundView59androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in slot 59. It reads the current text with
        // TextViewBindingAdapter.getTextString and, if a model is bound, stores it through
        // setStrandProducerRecipe. mParameters is read once into a local, so a setParameters call
        // on another thread cannot swap the object between the null check and the setter call.
        @Override
        public void onChange() {
            // Inverse of parameters.getStrandProducerRecipe()
            //         is parameters.setStrandProducerRecipe((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView59);
            // localize variables for thread safety
            // parameters
            ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            // When no model is bound, the typed text is dropped. This class keeps no copy of it,
            // and the field keeps showing it until a later pass overwrites it.
            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                // No rebind is requested here. The field already shows the value, so this call
                // only brings the model up to date with the view.
                parameters.setStrandProducerRecipe(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for slot 60. The text read from the field goes to
     * setBatchNumberRecipe on the model bound at that moment.
     */
    private InverseBindingListener mboundView60androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getBatchNumberRecipe()
            //         is parameters.setBatchNumberRecipe((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView60);
            // localize variables for thread safety
            // parameters
            ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setBatchNumberRecipe(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for slot 61, writing into setCoilNumberRecipe. Like every listener here, it
     * reads the text before checking for a model, so the read happens even when the write is
     * skipped.
     */
    private InverseBindingListener mboundView61androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getCoilNumberRecipe()
            //         is parameters.setCoilNumberRecipe((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView61);
            // localize variables for thread safety
            // parameters
            ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setCoilNumberRecipe(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for slot 62, writing into setCertificateNumberRecipe.
     */
    private InverseBindingListener mboundView62androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getCertificateNumberRecipe()
            //         is parameters.setCertificateNumberRecipe((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView62);
            // localize variables for thread safety
            // parameters
            ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setCertificateNumberRecipe(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for slot 63, writing into setKeysRecipe.
     */
    private InverseBindingListener mboundView63androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getKeysRecipe()
            //         is parameters.setKeysRecipe((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView63);
            // localize variables for thread safety
            // parameters
            ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setKeysRecipe(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for slot 64, writing into setWorkOrderRecipe.
     */
    private InverseBindingListener mboundView64androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getWorkOrderRecipe()
            //         is parameters.setWorkOrderRecipe((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView64);
            // localize variables for thread safety
            // parameters
            ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setWorkOrderRecipe(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for slot 65, writing into setElementRecipe.
     */
    private InverseBindingListener mboundView65androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getElementRecipe()
            //         is parameters.setElementRecipe((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView65);
            // localize variables for thread safety
            // parameters
            ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setElementRecipe(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for slot 66, writing into setDrawingNumberRecipe. This is the last of the
     * string fields; the three listeners after it convert text to Double.
     */
    private InverseBindingListener mboundView66androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getDrawingNumberRecipe()
            //         is parameters.setDrawingNumberRecipe((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView66);
            // localize variables for thread safety
            // parameters
            ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setDrawingNumberRecipe(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Numeric variant for slot 67. The static ParametersInfo.getDouble turns the field text into a
     * Double before it is passed to setTheoreticalTotalRecipe. The parsing rules, including what
     * an empty or unparsable entry becomes, therefore live in that method and not here.
     */
    private InverseBindingListener mboundView67androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getTheoreticalTotalRecipe()
            //         is parameters.setTheoreticalTotalRecipe((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(mboundView67);
            // localize variables for thread safety
            // parameters
            ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            // The conversion happens before the null check, so getDouble runs on every change even
            // when no model is bound.
            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setTheoreticalTotalRecipe(((java.lang.Double) (callbackArg_0)));
            }
        }
    };
    /**
     * Numeric variant for slot 69, converting with getDouble and writing into
     * setLengthPistaRecipe.
     */
    private InverseBindingListener mboundView69androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getLengthPistaRecipe()
            //         is parameters.setLengthPistaRecipe((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(mboundView69);
            // localize variables for thread safety
            // parameters
            ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setLengthPistaRecipe(((java.lang.Double) (callbackArg_0)));
            }
        }
    };
    /**
     * Numeric variant for slot 71, converting with getDouble and writing into
     * setElongFactorRecipe.
     */
    private InverseBindingListener mboundView71androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.getElongFactorRecipe()
            //         is parameters.setElongFactorRecipe((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(mboundView71);
            // localize variables for thread safety
            // parameters
            ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setElongFactorRecipe(((java.lang.Double) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated tree under root once with mapBindings, which fills a 134-entry array by
     * tag, by include and by id. It then passes that array to the private constructor, which casts
     * each slot to its view type.
     */
    public FragmentJobRecipeParametersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 134, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array. It wires the base class fields, captures the eleven private
     * edit fields and the root, and schedules the first full bind.
     */
    private FragmentJobRecipeParametersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. The header binding is the only one, and
        // onFieldChange sees it as local field id 0. The remaining arguments are positional, so
        // they must follow the base constructor's parameter order, and each cast must match the
        // view in that slot: slot 84 is cast to a Button, slot 86 to the header binding and slot
        // 133 to the loading progress bar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[84]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[119]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[121]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[120]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[85]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[125]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[117]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[124]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[22]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[86]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[122]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[133]
            , (androidx.cardview.widget.CardView) bindings[72]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[73]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[74]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[75]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[76]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[77]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[78]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[79]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[80]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[81]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[82]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[83]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[118]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[126]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[87]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[123]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag that mapBindings read to place each bound view in its slot, which frees
        // the view tag. Views found only by id are not touched here.
        this.addRecipeButton.setTag(null);
        this.batchNumberCard.setTag(null);
        this.batchNumberValue.setTag(null);
        this.certificateNumberCard.setTag(null);
        this.certificateNumberValue.setTag(null);
        this.coilNumberCard.setTag(null);
        this.coilNumberValue.setTag(null);
        this.deleteRecipeButton.setTag(null);
        this.drawingNumberCard.setTag(null);
        this.drawingNumberValue.setTag(null);
        this.elementCard.setTag(null);
        this.elementValue.setTag(null);
        this.elongFactorCard.setTag(null);
        this.elongFactorInput.setTag(null);
        this.elongFactorValue.setTag(null);
        // Links the included header binding to this one as a child. executeBindings ends every
        // pass by calling executeBindingsOn on it, and the base class reports its changes through
        // onFieldChange.
        setContainedBinding(this.fragmentHeader);
        this.keysCard.setTag(null);
        this.keysValue.setTag(null);
        this.lengthPistaCard.setTag(null);
        this.lengthPistaInput.setTag(null);
        this.lengthPistaValue.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is also the view that sIncludes names as holding
        // the header include.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView59 = (com.google.android.material.textfield.TextInputEditText) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView60 = (com.google.android.material.textfield.TextInputEditText) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (com.google.android.material.textfield.TextInputEditText) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (com.google.android.material.textfield.TextInputEditText) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (com.google.android.material.textfield.TextInputEditText) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (com.google.android.material.textfield.TextInputEditText) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (com.google.android.material.textfield.TextInputEditText) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (com.google.android.material.textfield.TextInputEditText) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (com.google.android.material.textfield.TextInputEditText) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView69 = (com.google.android.material.textfield.TextInputEditText) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView71 = (com.google.android.material.textfield.TextInputEditText) bindings[71];
        this.mboundView71.setTag(null);
        // Each recipe row has an edit card, a jack card, a quantity card and a section card, each
        // with a value view. executeBindings shows the edit cards based on nextRecipes and the
        // other three based on status.
        this.recipe1EditCard.setTag(null);
        this.recipe1EditValue.setTag(null);
        this.recipe1JackCard.setTag(null);
        this.recipe1JackValue.setTag(null);
        this.recipe1QtyCard.setTag(null);
        this.recipe1QtyValue.setTag(null);
        this.recipe1SectionCard.setTag(null);
        this.recipe1SectionValue.setTag(null);
        this.recipe2EditCard.setTag(null);
        this.recipe2EditValue.setTag(null);
        this.recipe2JackCard.setTag(null);
        this.recipe2JackValue.setTag(null);
        this.recipe2QtyCard.setTag(null);
        this.recipe2QtyValue.setTag(null);
        this.recipe2SectionCard.setTag(null);
        this.recipe2SectionValue.setTag(null);
        this.recipe3EditCard.setTag(null);
        this.recipe3EditValue.setTag(null);
        this.recipe3JackCard.setTag(null);
        this.recipe3JackValue.setTag(null);
        this.recipe3QtyCard.setTag(null);
        this.recipe3QtyValue.setTag(null);
        this.recipe3SectionCard.setTag(null);
        this.recipe3SectionValue.setTag(null);
        this.recipe4EditCard.setTag(null);
        this.recipe4EditValue.setTag(null);
        this.recipe4JackCard.setTag(null);
        this.recipe4JackValue.setTag(null);
        this.recipe4QtyCard.setTag(null);
        this.recipe4QtyValue.setTag(null);
        this.recipe4SectionCard.setTag(null);
        this.recipe4SectionValue.setTag(null);
        this.recipe5EditCard.setTag(null);
        this.recipe5EditValue.setTag(null);
        this.recipe5JackCard.setTag(null);
        this.recipe5JackValue.setTag(null);
        this.recipe5QtyCard.setTag(null);
        this.recipe5QtyValue.setTag(null);
        this.recipe5SectionCard.setTag(null);
        this.recipe5SectionValue.setTag(null);
        this.recipe6EditCard.setTag(null);
        this.recipe6EditValue.setTag(null);
        this.recipe6JackCard.setTag(null);
        this.recipe6JackValue.setTag(null);
        this.recipe6QtyCard.setTag(null);
        this.recipe6QtyValue.setTag(null);
        this.recipe6SectionCard.setTag(null);
        this.recipe6SectionValue.setTag(null);
        this.strandProducerCard.setTag(null);
        this.strandProducerValue.setTag(null);
        this.theoreticTotalCard.setTag(null);
        this.theoreticTotalValue.setTag(null);
        this.workOrderCard.setTag(null);
        this.workOrderValue.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in. Any pending 0x4 or 0x1 bit is dropped, and nothing is
     * lost, because 0x8 passes every mask test that 0x4 passes and also triggers the text watcher
     * block. The header is invalidated as well, and then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        fragmentHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the header has its own pending work. The
     * local bits are checked under the lock, so bits set by other threads are seen.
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
     * Routes a variable by its numeric id: 3 goes to setMachine and 4 goes to setParameters. Any
     * other id returns false and leaves the binding unchanged. A value of the wrong type for a
     * known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // machine
        if (3 == variableId) {
            setMachine((cloud.jallefen.contecprestressingcontrol.db.entity.Machine) variable);
        }
        // parameters
        else if (4 == variableId) {
            setParameters((cloud.jallefen.contecprestressingcontrol.model.ParametersInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference in mMachine. This call sets no dirty bit and requests no rebind.
     */
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        this.mMachine = Machine;
    }
    /**
     * Replaces the model, sets bit 0x4 under the lock, notifies observers of property 4 and
     * schedules a rebind. Because 0x4 passes the 0xc mask, the next pass rereads every getter.
     * Null is accepted: the next pass then hides the status cards and all recipe edit cards,
     * enables add, disables delete and shows the fallback text.
     */
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo Parameters) {
        this.mParameters = Parameters;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // parameters
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the header, so both bindings observe lifecycle-aware data against
     * one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an observed field changes. Local field 0 is the header
     * binding, the only one counted in the constructor. A return of true tells the base class to
     * schedule a rebind, and any other local id returns false.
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
     * Only the all-properties notification (field id 0) sets bit 0x1 and returns true; other field
     * ids return false. executeBindings does not test bit 0x1, but the bit keeps
     * hasPendingBindings true until the next pass clears it. The header's own views are refreshed
     * by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeFragmentHeader(cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A single pass in four stages: read the model, derive booleans and text, apply them to the
     * views, and then attach watchers and bind the header. Every derived value is computed from
     * the same snapshot of the model, so the views never mix values from two different models.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mParameters is read once, and the whole pass uses this reference even if setParameters
        // replaces it partway through.
        ParametersInfo parameters = mParameters;
        // Every local starts as null, 0 or false. If the model is null or the 0xc block is
        // skipped, these defaults are what the checks below see.
        java.lang.Double parametersTheoreticalTotalRecipe = null;
        java.lang.String parametersWorkOrderRecipe = null;
        java.lang.String parametersRecipe5String = null;
        java.lang.Integer parametersRecipe4Jack = null;
        java.lang.Integer parametersRecipe5Jack = null;
        java.lang.String parametersDrawingNumberRecipe = null;
        java.lang.String parametersRecipe2String = null;
        java.lang.String parametersRecipe2SectionString = null;
        java.lang.Integer parametersRecipe6Jack = null;
        java.lang.String parametersRecipe3String = null;
        java.lang.String parametersRecipe5SectionString = null;
        java.lang.Integer parametersRecipe6Qty = null;
        java.lang.String parametersBatchNumberRecipe = null;
        java.lang.Integer parametersRecipe1Qty = null;
        java.lang.String parametersCoilNumberRecipe = null;
        java.lang.String parametersRecipe1SectionString = null;
        java.lang.String parametersRecipe1String = null;
        java.lang.String parametersRecipe4SectionString = null;
        java.lang.Integer parametersRecipe2Qty = null;
        // Stays 0 when no model is bound, so status equals 1 is false and the status cards end up
        // hidden.
        int parametersStatus = 0;
        java.lang.String parametersRecipe6String = null;
        // A null nextRecipes is unboxed to 0 further down, which behaves like a model with no
        // recipes.
        java.lang.Integer parametersNextRecipes = null;
        java.lang.Double parametersElongFactorRecipe = null;
        java.lang.Double parametersLengthPistaRecipe = null;
        java.lang.Integer parametersRecipe5Qty = null;
        java.lang.Integer parametersRecipe3Jack = null;
        java.lang.String parametersElementRecipe = null;
        java.lang.Boolean parametersElongationEnabled = null;
        java.lang.Integer parametersRecipe3Qty = null;
        java.lang.String parametersRecipe6SectionString = null;
        java.lang.String parametersCertificateNumberRecipe = null;
        java.lang.String parametersRecipe3SectionString = null;
        java.lang.String parametersStrandProducerRecipe = null;
        java.lang.Integer parametersRecipe1Jack = null;
        java.lang.String parametersRecipe4String = null;
        java.lang.Integer parametersRecipe4Qty = null;
        java.lang.String parametersKeysRecipe = null;
        java.lang.Integer parametersRecipe2Jack = null;
        // Declared at method level and not inside the first block, because the elongation block
        // further down reads it again.
        boolean parametersElongationEnabledJavaLangObjectNull = false;
        java.lang.String workOrderValueText = null;
        java.lang.String batchNumberValueText = null;
        java.lang.String coilNumberValueText = null;
        java.lang.String strandProducerValueText = null;
        java.lang.String certificateNumberValueText = null;
        java.lang.String keysValueText = null;
        java.lang.String elementValueText = null;
        java.lang.String drawingNumberValueText = null;
        // 0 happens to equal View.VISIBLE, but the value is always assigned in the 0xc block
        // before the same mask lets the apply block use it.
        int statusCardVisibility = 0;
        boolean addRecipeButtonAndroidEnabled = false;
        boolean deleteRecipeButtonAndroidEnabled = false;
        int recipe1EditCardVisibility = 0;
        int recipe2EditCardVisibility = 0;
        int recipe3EditCardVisibility = 0;
        int recipe4EditCardVisibility = 0;
        int recipe5EditCardVisibility = 0;
        int recipe6EditCardVisibility = 0;
        // Keeps false when elongationEnabled is null, because the unboxing below runs only when
        // that value is non-null.
        boolean parametersElongationEnabledUnboxed = false;
        int elongationVisibility = 0;

        // Mask 0xc covers 0x4 (model replaced) and 0x8 (full refresh). A pass started only by a
        // header change (0x1) skips all model reads and view writes and just binds the header.
        if ((dirtyFlags & 0xcL) != 0) {


                // If the model is null, every getter call is skipped and all values keep their
                // defaults.
                if (parameters != null) {
                    // read parameters.theoreticalTotalRecipe
                    parametersTheoreticalTotalRecipe = parameters.getTheoreticalTotalRecipe();
                    // read parameters.workOrderRecipe
                    parametersWorkOrderRecipe = parameters.getWorkOrderRecipe();
                    // read parameters.recipe5String
                    parametersRecipe5String = parameters.getRecipe5String();
                    // read parameters.recipe4Jack
                    parametersRecipe4Jack = parameters.getRecipe4Jack();
                    // read parameters.recipe5Jack
                    parametersRecipe5Jack = parameters.getRecipe5Jack();
                    // read parameters.drawingNumberRecipe
                    parametersDrawingNumberRecipe = parameters.getDrawingNumberRecipe();
                    // read parameters.recipe2String
                    parametersRecipe2String = parameters.getRecipe2String();
                    // read parameters.recipe2SectionString
                    parametersRecipe2SectionString = parameters.getRecipe2SectionString();
                    // read parameters.recipe6Jack
                    parametersRecipe6Jack = parameters.getRecipe6Jack();
                    // read parameters.recipe3String
                    parametersRecipe3String = parameters.getRecipe3String();
                    // read parameters.recipe5SectionString
                    parametersRecipe5SectionString = parameters.getRecipe5SectionString();
                    // read parameters.recipe6Qty
                    parametersRecipe6Qty = parameters.getRecipe6Qty();
                    // read parameters.batchNumberRecipe
                    parametersBatchNumberRecipe = parameters.getBatchNumberRecipe();
                    // read parameters.recipe1Qty
                    parametersRecipe1Qty = parameters.getRecipe1Qty();
                    // read parameters.coilNumberRecipe
                    parametersCoilNumberRecipe = parameters.getCoilNumberRecipe();
                    // read parameters.recipe1SectionString
                    parametersRecipe1SectionString = parameters.getRecipe1SectionString();
                    // read parameters.recipe1String
                    parametersRecipe1String = parameters.getRecipe1String();
                    // read parameters.recipe4SectionString
                    parametersRecipe4SectionString = parameters.getRecipe4SectionString();
                    // read parameters.recipe2Qty
                    parametersRecipe2Qty = parameters.getRecipe2Qty();
                    // read parameters.status
                    parametersStatus = parameters.getStatus();
                    // read parameters.recipe6String
                    parametersRecipe6String = parameters.getRecipe6String();
                    // read parameters.nextRecipes
                    parametersNextRecipes = parameters.getNextRecipes();
                    // read parameters.elongFactorRecipe
                    parametersElongFactorRecipe = parameters.getElongFactorRecipe();
                    // read parameters.lengthPistaRecipe
                    parametersLengthPistaRecipe = parameters.getLengthPistaRecipe();
                    // read parameters.recipe5Qty
                    parametersRecipe5Qty = parameters.getRecipe5Qty();
                    // read parameters.recipe3Jack
                    parametersRecipe3Jack = parameters.getRecipe3Jack();
                    // read parameters.elementRecipe
                    parametersElementRecipe = parameters.getElementRecipe();
                    // read parameters.elongationEnabled
                    parametersElongationEnabled = parameters.getElongationEnabled();
                    // read parameters.recipe3Qty
                    parametersRecipe3Qty = parameters.getRecipe3Qty();
                    // read parameters.recipe6SectionString
                    parametersRecipe6SectionString = parameters.getRecipe6SectionString();
                    // read parameters.certificateNumberRecipe
                    parametersCertificateNumberRecipe = parameters.getCertificateNumberRecipe();
                    // read parameters.recipe3SectionString
                    parametersRecipe3SectionString = parameters.getRecipe3SectionString();
                    // read parameters.strandProducerRecipe
                    parametersStrandProducerRecipe = parameters.getStrandProducerRecipe();
                    // read parameters.recipe1Jack
                    parametersRecipe1Jack = parameters.getRecipe1Jack();
                    // read parameters.recipe4String
                    parametersRecipe4String = parameters.getRecipe4String();
                    // read parameters.recipe4Qty
                    parametersRecipe4Qty = parameters.getRecipe4Qty();
                    // read parameters.keysRecipe
                    parametersKeysRecipe = parameters.getKeysRecipe();
                    // read parameters.recipe2Jack
                    parametersRecipe2Jack = parameters.getRecipe2Jack();
                }


                // read parameters.workOrderRecipe != null
                boolean parametersWorkOrderRecipeJavaLangObjectNull = false;
                // read parameters.drawingNumberRecipe != null
                boolean parametersDrawingNumberRecipeJavaLangObjectNull = false;
                // read parameters.batchNumberRecipe != null
                boolean parametersBatchNumberRecipeJavaLangObjectNull = false;
                // read parameters.coilNumberRecipe != null
                boolean parametersCoilNumberRecipeJavaLangObjectNull = false;
                // read parameters.status == 1
                boolean parametersStatusInt1 = false;
                // read parameters.elementRecipe != null
                boolean parametersElementRecipeJavaLangObjectNull = false;
                // read parameters.certificateNumberRecipe != null
                boolean parametersCertificateNumberRecipeJavaLangObjectNull = false;
                // read parameters.strandProducerRecipe != null
                boolean parametersStrandProducerRecipeJavaLangObjectNull = false;
                // read parameters.keysRecipe != null
                boolean parametersKeysRecipeJavaLangObjectNull = false;



                // Each non-null test chooses, for the display views, between the model's text and
                // the data_not_available string resource.
                parametersWorkOrderRecipeJavaLangObjectNull = (parametersWorkOrderRecipe) != (null);
                parametersDrawingNumberRecipeJavaLangObjectNull = (parametersDrawingNumberRecipe) != (null);
                parametersBatchNumberRecipeJavaLangObjectNull = (parametersBatchNumberRecipe) != (null);
                parametersCoilNumberRecipeJavaLangObjectNull = (parametersCoilNumberRecipe) != (null);
                // Only a status of exactly 1 shows the status cards. For example, 0, 2 or a
                // negative value all hide them.
                parametersStatusInt1 = (parametersStatus) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(parameters.nextRecipes)
                int parametersNextRecipesUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(parametersNextRecipes);
                parametersElementRecipeJavaLangObjectNull = (parametersElementRecipe) != (null);
                parametersElongationEnabledJavaLangObjectNull = (parametersElongationEnabled) != (null);
                parametersCertificateNumberRecipeJavaLangObjectNull = (parametersCertificateNumberRecipe) != (null);
                parametersStrandProducerRecipeJavaLangObjectNull = (parametersStrandProducerRecipe) != (null);
                parametersKeysRecipeJavaLangObjectNull = (parametersKeysRecipe) != (null);
            // These branch bits go only into the local copy, never back into mDirtyFlags, so they
            // affect this pass alone.
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersWorkOrderRecipeJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersDrawingNumberRecipeJavaLangObjectNull) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersBatchNumberRecipeJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersCoilNumberRecipeJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersStatusInt1) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersElementRecipeJavaLangObjectNull) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // This is the one branch bit tested again later. It is set only when
                // elongationEnabled is non-null, and the elongation block uses it to decide
                // whether to unbox.
                if(parametersElongationEnabledJavaLangObjectNull) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersCertificateNumberRecipeJavaLangObjectNull) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersStrandProducerRecipeJavaLangObjectNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersKeysRecipeJavaLangObjectNull) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }


                // read parameters.status == 1 ? View.VISIBLE : View.GONE
                statusCardVisibility = ((parametersStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Trace with nextRecipes = 3: below 6 is true; above 0, 1 and 2 are true; above 3,
                // 4 and 5 are false. These seven booleans drive both buttons and all six edit
                // cards.
                boolean parametersNextRecipesLT6 = (parametersNextRecipesUnboxed) < (6);
                boolean parametersNextRecipesGT2 = (parametersNextRecipesUnboxed) > (2);
                boolean parametersNextRecipesGT4 = (parametersNextRecipesUnboxed) > (4);
                boolean parametersNextRecipesGT3 = (parametersNextRecipesUnboxed) > (3);
                boolean parametersNextRecipesGT5 = (parametersNextRecipesUnboxed) > (5);
                boolean parametersNextRecipesGT0 = (parametersNextRecipesUnboxed) > (0);
                boolean parametersNextRecipesGT1 = (parametersNextRecipesUnboxed) > (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersNextRecipesLT6) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersNextRecipesGT2) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersNextRecipesGT4) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersNextRecipesGT3) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersNextRecipesGT5) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // This test sets two bits because its result is used twice: it enables the delete
            // button and shows the first recipe edit card.
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersNextRecipesGT0) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(parametersNextRecipesGT1) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }


                // new recipes can be added until six exist, the last one can be deleted once one exists
                addRecipeButtonAndroidEnabled = parametersNextRecipesLT6;
                // A negative count also disables delete and keeps add enabled, because only the
                // comparisons with 0 and 6 decide the two buttons.
                deleteRecipeButtonAndroidEnabled = parametersNextRecipesGT0;
                // read nextRecipes > n ? View.VISIBLE : View.GONE
                recipe3EditCardVisibility = ((parametersNextRecipesGT2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Cards appear in order, and recipe n is shown when nextRecipes is greater than n
                // minus 1. With 3, cards 1 to 3 are visible and 4 to 6 are gone. With 6 or more,
                // all six show, and with 0 none do.
                recipe5EditCardVisibility = ((parametersNextRecipesGT4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                recipe4EditCardVisibility = ((parametersNextRecipesGT3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                recipe6EditCardVisibility = ((parametersNextRecipesGT5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                recipe1EditCardVisibility = ((parametersNextRecipesGT0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                recipe2EditCardVisibility = ((parametersNextRecipesGT1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read parameters.workOrderRecipe != null ? parameters.workOrderRecipe : @string/data_not_available
                workOrderValueText = ((parametersWorkOrderRecipeJavaLangObjectNull) ? (parametersWorkOrderRecipe) : (workOrderValue.getResources().getString(R.string.data_not_available)));
                // read parameters.batchNumberRecipe != null ? parameters.batchNumberRecipe : @string/data_not_available
                batchNumberValueText = ((parametersBatchNumberRecipeJavaLangObjectNull) ? (parametersBatchNumberRecipe) : (batchNumberValue.getResources().getString(R.string.data_not_available)));
                // read parameters.coilNumberRecipe != null ? parameters.coilNumberRecipe : @string/data_not_available
                coilNumberValueText = ((parametersCoilNumberRecipeJavaLangObjectNull) ? (parametersCoilNumberRecipe) : (coilNumberValue.getResources().getString(R.string.data_not_available)));
                // read parameters.strandProducerRecipe != null ? parameters.strandProducerRecipe : @string/data_not_available
                strandProducerValueText = ((parametersStrandProducerRecipeJavaLangObjectNull) ? (parametersStrandProducerRecipe) : (strandProducerValue.getResources().getString(R.string.data_not_available)));
                // read parameters.certificateNumberRecipe != null ? parameters.certificateNumberRecipe : @string/data_not_available
                certificateNumberValueText = ((parametersCertificateNumberRecipeJavaLangObjectNull) ? (parametersCertificateNumberRecipe) : (certificateNumberValue.getResources().getString(R.string.data_not_available)));
                // read parameters.keysRecipe != null ? parameters.keysRecipe : @string/data_not_available
                keysValueText = ((parametersKeysRecipeJavaLangObjectNull) ? (parametersKeysRecipe) : (keysValue.getResources().getString(R.string.data_not_available)));
                // read parameters.elementRecipe != null ? parameters.elementRecipe : @string/data_not_available
                elementValueText = ((parametersElementRecipeJavaLangObjectNull) ? (parametersElementRecipe) : (elementValue.getResources().getString(R.string.data_not_available)));
                // read parameters.drawingNumberRecipe != null ? parameters.drawingNumberRecipe : @string/data_not_available
                drawingNumberValueText = ((parametersDrawingNumberRecipeJavaLangObjectNull) ? (parametersDrawingNumberRecipe) : (drawingNumberValue.getResources().getString(R.string.data_not_available)));
        }
        // Guarded by the non-null bit, so safeUnbox only ever sees a present Boolean. Otherwise
        // the false default stays.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(parameters.elongationEnabled)
                parametersElongationEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(parametersElongationEnabled);
        }
        // Elongation is shown only when the flag is present and true. Null and false both hide it.
        if ((dirtyFlags & 0xcL) != 0) {

                // read parameters.elongationEnabled != null ? safeUnbox(parameters.elongationEnabled) : false
                boolean elongationShown = ((parametersElongationEnabledJavaLangObjectNull) ? (parametersElongationEnabledUnboxed) : (false));
            // These bits mark which branch was taken. Nothing later in this pass tests them.
            if((dirtyFlags & 0xcL) != 0) {
                if(elongationShown) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
                // This one visibility value is applied to four views: the length and elongation
                // display cards and their two input layouts.
                elongationVisibility = ((elongationShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs whenever the model was replaced or everything was invalidated. Every view is
        // written, including views whose value did not change.
        if ((dirtyFlags & 0xcL) != 0) {

            this.addRecipeButton.setEnabled(addRecipeButtonAndroidEnabled);
            // The single status visibility is shared by every display card, so all display fields
            // show or hide together.
            this.batchNumberCard.setVisibility(statusCardVisibility);
            // The value views are written through the static ParametersInfo.setText overloads,
            // which receive Strings, Doubles or Integers depending on the field.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.batchNumberValue, batchNumberValueText);
            this.certificateNumberCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.certificateNumberValue, certificateNumberValueText);
            this.coilNumberCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.coilNumberValue, coilNumberValueText);
            this.deleteRecipeButton.setEnabled(deleteRecipeButtonAndroidEnabled);
            this.drawingNumberCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.drawingNumberValue, drawingNumberValueText);
            this.elementCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.elementValue, elementValueText);
            // The elongation factor card and its input layout follow the same visibility, so the
            // field is hidden in both groups at once.
            this.elongFactorCard.setVisibility(elongationVisibility);
            this.elongFactorInput.setVisibility(elongationVisibility);
            // Numeric display fields get the raw value with no data_not_available fallback, so any
            // null Double is handled inside setText.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.elongFactorValue, parametersElongFactorRecipe);
            this.keysCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.keysValue, keysValueText);
            this.lengthPistaCard.setVisibility(elongationVisibility);
            this.lengthPistaInput.setVisibility(elongationVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.lengthPistaValue, parametersLengthPistaRecipe);
            // The edit fields get the raw model strings and not the fallback text, so a null value
            // is passed as null instead of the placeholder.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView59, parametersStrandProducerRecipe);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView60, parametersBatchNumberRecipe);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView61, parametersCoilNumberRecipe);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView62, parametersCertificateNumberRecipe);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView63, parametersKeysRecipe);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView64, parametersWorkOrderRecipe);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView65, parametersElementRecipe);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView66, parametersDrawingNumberRecipe);
            // The numeric edit fields are filled from the same Double values that their listeners
            // write back through getDouble.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView67, parametersTheoreticalTotalRecipe);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView69, parametersLengthPistaRecipe);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView71, parametersElongFactorRecipe);
            // The recipe edit card depends on nextRecipes, while the jack, quantity and section
            // cards of the same row depend on status.
            this.recipe1EditCard.setVisibility(recipe1EditCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe1EditValue, parametersRecipe1String);
            this.recipe1JackCard.setVisibility(statusCardVisibility);
            // Jack and quantity values are Integers passed straight to setText. A null from the
            // model, or from a missing model, is left to that method.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe1JackValue, parametersRecipe1Jack);
            this.recipe1QtyCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe1QtyValue, parametersRecipe1Qty);
            this.recipe1SectionCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe1SectionValue, parametersRecipe1SectionString);
            this.recipe2EditCard.setVisibility(recipe2EditCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe2EditValue, parametersRecipe2String);
            this.recipe2JackCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe2JackValue, parametersRecipe2Jack);
            this.recipe2QtyCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe2QtyValue, parametersRecipe2Qty);
            this.recipe2SectionCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe2SectionValue, parametersRecipe2SectionString);
            this.recipe3EditCard.setVisibility(recipe3EditCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe3EditValue, parametersRecipe3String);
            this.recipe3JackCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe3JackValue, parametersRecipe3Jack);
            this.recipe3QtyCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe3QtyValue, parametersRecipe3Qty);
            this.recipe3SectionCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe3SectionValue, parametersRecipe3SectionString);
            this.recipe4EditCard.setVisibility(recipe4EditCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe4EditValue, parametersRecipe4String);
            this.recipe4JackCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe4JackValue, parametersRecipe4Jack);
            this.recipe4QtyCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe4QtyValue, parametersRecipe4Qty);
            this.recipe4SectionCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe4SectionValue, parametersRecipe4SectionString);
            this.recipe5EditCard.setVisibility(recipe5EditCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe5EditValue, parametersRecipe5String);
            this.recipe5JackCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe5JackValue, parametersRecipe5Jack);
            this.recipe5QtyCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe5QtyValue, parametersRecipe5Qty);
            this.recipe5SectionCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe5SectionValue, parametersRecipe5SectionString);
            this.recipe6EditCard.setVisibility(recipe6EditCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe6EditValue, parametersRecipe6String);
            this.recipe6JackCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe6JackValue, parametersRecipe6Jack);
            this.recipe6QtyCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe6QtyValue, parametersRecipe6Qty);
            this.recipe6SectionCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.recipe6SectionValue, parametersRecipe6SectionString);
            // The strand producer and work order display fields below take their fallback strings
            // computed earlier, like the other string displays.
            this.strandProducerCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strandProducerValue, strandProducerValueText);
            this.theoreticTotalCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.theoreticTotalValue, parametersTheoreticalTotalRecipe);
            this.workOrderCard.setVisibility(statusCardVisibility);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.workOrderValue, workOrderValueText);
        }
        // The watchers are attached only on a full refresh, meaning the first pass and any pass
        // after invalidateAll, and not each time the model changes. The listeners read mParameters
        // when they fire, so they follow a replaced model without being reattached.
        if ((dirtyFlags & 0x8L) != 0) {

            // The before, on and after callbacks are passed as null, so only the inverse listener
            // reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView59, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView59androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView60, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView60androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView61, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView61androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView62, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView62androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView63, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView63androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView64, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView64androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView65, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView65androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView66, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView66androidTextAttrChanged);
            // The three numeric fields get the same kind of watcher. Their listeners differ only
            // in converting text with getDouble.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView67, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView67androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView69, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView69androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView71, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView71androidTextAttrChanged);
        }
        // The header binds after this binding's own views on every pass, whatever bits were set.
        // Its own pending state decides whether it does any work.
        executeBindingsOn(fragmentHeader);
    }
}
