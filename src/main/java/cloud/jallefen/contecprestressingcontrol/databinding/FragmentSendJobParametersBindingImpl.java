/*
 * Binds the send-job-parameters screen to a ParametersInfo object. Read-only value labels and
 * cards show its fields, and eleven text inputs edit those fields in both directions. Setting
 * parameters marks a dirty bit and requests a rebind; executeBindings then snapshots and clears
 * the bits, reads every getter once, turns null strings into the data_not_available text and the
 * status into card visibility, and pushes the results to the views. Each input has an
 * InverseBindingListener that writes the input's text back into the current parameters through the
 * matching setter. An included machine header binding is invalidated, given the lifecycle owner
 * and executed together with this one, and mDirtyFlags is updated inside synchronized(this)
 * blocks.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cloud.jallefen.contecprestressingcontrol.R;

/**
 * Concrete binding for the parameters layout. The superclass holds the named views; this class
 * adds the root, the eleven input fields that have no ids, their change listeners and the
 * dirty-bit bookkeeping that decides which views a binding pass touches.
 */
public class FragmentSendJobParametersBindingImpl extends FragmentSendJobParametersBinding  {

    /**
     * Include table for the layout's binding slots; only the root slot declares an include,
     * placing the machine header binding in slot 33.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 34 to 62, covering views that have an id but no bound
     * expression, so mapBindings can find them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixty-three slots, numbered 0 to 62: slot 0 is the root, 1 to 32 are views carrying
        // bound expressions, 33 is the included header, and 34 to 62 are the id-only views below.
        // The same count is passed to mapBindings in the public constructor, and the two must
        // match.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        // Parent index 0 means the header layout is included directly under the root view; its
        // binding lands in slot 33.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {33},
            new int[] {R.layout.fragment_header_machine});
        // Every entry here pairs an id with a slot at or above 34, so these slots never collide
        // with the tagged bound views in 1 to 32.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 34 and slot 50 (editParametersLayout) are the two NestedScrollView containers
        // handed to the base constructor; nothing in this class changes them.
        sViewsWithIds.put(R.id.viewParametersLayout, 34);
        sViewsWithIds.put(R.id.strandProducerTitle, 35);
        sViewsWithIds.put(R.id.batchNumberTitle, 36);
        sViewsWithIds.put(R.id.coilNumberTitle, 37);
        sViewsWithIds.put(R.id.certificateNumberTitle, 38);
        sViewsWithIds.put(R.id.keysTitle, 39);
        sViewsWithIds.put(R.id.workOrderTitle, 40);
        sViewsWithIds.put(R.id.elementTitle, 41);
        sViewsWithIds.put(R.id.drawingNumberTitle, 42);
        sViewsWithIds.put(R.id.dateTitle, 43);
        // totalStrandsCard in slot 44 is reached only by id; unlike the nine cards toggled in
        // executeBindings, its visibility is never set from the status.
        sViewsWithIds.put(R.id.totalStrandsCard, 44);
        sViewsWithIds.put(R.id.totalStrandsTitle, 45);
        // lengthPistaCard (46) and elongFactorCard (48) are likewise not tied to the status, so
        // they keep the visibility set in the layout.
        sViewsWithIds.put(R.id.lengthPistaCard, 46);
        sViewsWithIds.put(R.id.lengthPistaTitle, 47);
        sViewsWithIds.put(R.id.elongFactorCard, 48);
        sViewsWithIds.put(R.id.elongFactorTitle, 49);
        sViewsWithIds.put(R.id.editParametersLayout, 50);
        // Slots 51 to 61 hold the TextInputLayout views passed to the base class; the editable
        // fields themselves are the tagged slots 22 to 32 kept in this class.
        sViewsWithIds.put(R.id.strandProducerInput, 51);
        sViewsWithIds.put(R.id.batchNumberInput, 52);
        sViewsWithIds.put(R.id.coilNumberInput, 53);
        sViewsWithIds.put(R.id.certificateNumberInput, 54);
        sViewsWithIds.put(R.id.keysInput, 55);
        sViewsWithIds.put(R.id.workOrderInput, 56);
        sViewsWithIds.put(R.id.elementInput, 57);
        sViewsWithIds.put(R.id.drawingNumberInput, 58);
        sViewsWithIds.put(R.id.dateInput, 59);
        sViewsWithIds.put(R.id.lengthPistaInput, 60);
        sViewsWithIds.put(R.id.elongFactorInput, 61);
        // The progress bar in slot 62 is only passed to the base class; no binding expression here
        // shows or hides it.
        sViewsWithIds.put(R.id.loadingProgressBar, 62);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Input for strandProducer, slot 22; it has no id, so this field is the only handle to it and
     * its listener reads text from it.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView22;
    /**
     * Input for batchNumber, slot 23.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView23;
    /**
     * Input for coilNumber, slot 24.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView24;
    /**
     * Input for certificateNumber, slot 25.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView25;
    /**
     * Input for keys, slot 26.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView26;
    /**
     * Input for workOrder, slot 27.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView27;
    /**
     * Input for element, slot 28.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView28;
    /**
     * Input for drawingNumber, slot 29.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView29;
    /**
     * Input for date, slot 30.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView30;
    /**
     * Input for lengthPista, slot 31; its text is converted to a Double by
     * ParametersInfo.getDouble before it is stored.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView31;
    /**
     * Input for elongFactor, slot 32; converted to a Double the same way as slot 31.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView32;
    // listeners
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView22, which the watcher attached in executeBindings
        // forwards here; it copies the shown text into parameters.strandProducer.
        @Override
        public void onChange() {
            // Inverse of parameters.strandProducer()
            //         is parameters.setStrandProducer((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            // mParameters is copied to a local first so that a setParameters call on another
            // thread cannot swap in null between this check and the setter call below.
            parametersJavaLangObjectNull = (parameters) != (null);
            // With no parameters bound the typed text is dropped; nothing stores it, and it is
            // lost if parameters are set later, because the next binding pass overwrites the
            // input.
            if (parametersJavaLangObjectNull) {




                // The text goes in as read, for example typing a producer name stores exactly that
                // string; an emptied field stores whatever getTextString returns for empty text.
                parameters.setStrandProducer(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the strandProducer listener, writing mboundView23's text into batchNumber of
     * the current parameters.
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.batchNumber()
            //         is parameters.setBatchNumber((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setBatchNumber(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes mboundView24's text into coilNumber when parameters are bound.
     */
    private InverseBindingListener mboundView24androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.coilNumber()
            //         is parameters.setCoilNumber((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView24);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setCoilNumber(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes mboundView25's text into certificateNumber when parameters are bound.
     */
    private InverseBindingListener mboundView25androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.certificateNumber()
            //         is parameters.setCertificateNumber((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setCertificateNumber(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes mboundView26's text into keys when parameters are bound.
     */
    private InverseBindingListener mboundView26androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.keys()
            //         is parameters.setKeys((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView26);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setKeys(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes mboundView27's text into workOrder when parameters are bound.
     */
    private InverseBindingListener mboundView27androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.workOrder()
            //         is parameters.setWorkOrder((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView27);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setWorkOrder(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes mboundView28's text into element when parameters are bound.
     */
    private InverseBindingListener mboundView28androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.element()
            //         is parameters.setElement((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView28);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setElement(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes mboundView29's text into drawingNumber when parameters are bound.
     */
    private InverseBindingListener mboundView29androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.drawingNumber()
            //         is parameters.setDrawingNumber((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setDrawingNumber(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes mboundView30's text into date as a plain string; no date parsing happens here.
     */
    private InverseBindingListener mboundView30androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.date()
            //         is parameters.setDate((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView30);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setDate(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Numeric input: the text of mboundView31 is converted by ParametersInfo.getDouble and the
     * resulting Double, which may be whatever that helper returns for unparsable text, is stored
     * as lengthPista.
     */
    private InverseBindingListener mboundView31androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.lengthPista()
            //         is parameters.setLengthPista((Double) callbackArg_0)
            Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(mboundView31);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setLengthPista(((Double) (callbackArg_0)));
            }
        }
    };
    /**
     * Second numeric input: mboundView32's text goes through ParametersInfo.getDouble and is
     * stored as elongFactor when parameters are bound.
     */
    private InverseBindingListener mboundView32androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parameters.elongFactor()
            //         is parameters.setElongFactor((Double) callbackArg_0)
            Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(mboundView32);
            // localize variables for thread safety
            // parameters
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
            // parameters != null
            boolean parametersJavaLangObjectNull = false;



            parametersJavaLangObjectNull = (parameters) != (null);
            if (parametersJavaLangObjectNull) {




                parameters.setElongFactor(((Double) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry point taking the inflated root view; the binding component may be null.
     */
    public FragmentSendJobParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 63-slot array, using view tags for
        // slots 1 to 32, the include table for slot 33 and the id table for 34 to 62.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every cast below depends on each slot holding the view type
     * the layout places there, otherwise a ClassCastException is thrown during construction.
     */
    private FragmentSendJobParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the header binding, which later arrives at
        // onFieldChange as local id 0; the views follow in the base class's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[21]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free once the views are mapped.
        this.batchNumberCard.setTag(null);
        this.batchNumberValue.setTag(null);
        this.certificateNumberCard.setTag(null);
        this.certificateNumberValue.setTag(null);
        this.coilNumberCard.setTag(null);
        this.coilNumberValue.setTag(null);
        this.dateCard.setTag(null);
        this.dateValue.setTag(null);
        this.drawingNumberCard.setTag(null);
        this.drawingNumberValue.setTag(null);
        this.elementCard.setTag(null);
        this.elementValue.setTag(null);
        this.elongFactorValue.setTag(null);
        // Registers the header as a contained binding so that its changes are reported to
        // onFieldChange and it is executed with this binding.
        setContainedBinding(this.fragmentHeader);
        this.keysCard.setTag(null);
        this.keysValue.setTag(null);
        this.lengthPistaValue.setTag(null);
        // Slot 0 is the root ConstraintLayout; its tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The input fields are stored here rather than in the base class; they must be assigned
        // before executeBindings runs, which the constructor ensures by calling invalidateAll
        // last.
        this.mboundView22 = (com.google.android.material.textfield.TextInputEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.textfield.TextInputEditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputEditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.google.android.material.textfield.TextInputEditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.google.android.material.textfield.TextInputEditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.google.android.material.textfield.TextInputEditText) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.google.android.material.textfield.TextInputEditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (com.google.android.material.textfield.TextInputEditText) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.google.android.material.textfield.TextInputEditText) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.google.android.material.textfield.TextInputEditText) bindings[32];
        this.mboundView32.setTag(null);
        this.strandProducerCard.setTag(null);
        this.strandProducerValue.setTag(null);
        this.totalStrandsValue.setTag(null);
        this.workOrderCard.setTag(null);
        this.workOrderValue.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first pass with bit 0x8 set, which fills every view and attaches the input
        // watchers even if setParameters is never called.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and the header on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with exactly bit 3 (0x8); that bit lies
                // inside the 0xa mask, so all value views refresh, and it is the only bit that
                // re-attaches the input watchers.
                mDirtyFlags = 0x8L;
        }
        // The included header keeps its own dirty state, so it must be invalidated separately to
        // refresh as well.
        fragmentHeader.invalidateAll();
        // Only schedules the pass; views change when executeBindings runs.
        requestRebind();
    }

    /**
     * True when this binding has unprocessed dirty bits or the header does; the flag check is
     * locked because setters may update mDirtyFlags from other threads.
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
     * Generic setter by variable id: 4 routes to setParameters and 3 to setMachine. Any other id
     * leaves everything unchanged and returns false; a value of the wrong type for 3 or 4 throws
     * ClassCastException.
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
     * Stores the new parameters, which may be null, and schedules a pass that refreshes every
     * value view and input from it.
     */
    @Override
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo Parameters) {
        // The reference is written before the dirty bit so the pass triggered below reads the new
        // object.
        this.mParameters = Parameters;
        synchronized(this) {
            // Bit 1 (0x2) alone does not re-attach watchers; it only triggers the value and
            // visibility updates guarded by the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 4, the same id setVariable uses for parameters.
        notifyPropertyChanged(4);
        // Requests a rebind; repeated setParameters calls before the pass runs simply keep bit 0x2
        // set, leaving a single pending pass.
        super.requestRebind();
    }
    /**
     * Stores the machine reference only; unlike setParameters it sets no dirty bit and requests no
     * rebind, and executeBindings reads no machine value.
     */
    @Override
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        this.mMachine = Machine;
    }

    /**
     * The owner is forwarded to the header so both bindings observe with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change reports from observed fields; local id 0 is the header registered in the
     * constructor, and any other id is ignored with false.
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
     * A fieldId of 0 stands for a change of the whole header object; it sets bit 0 (0x1) and
     * returns true to report the change as handled. Any other fieldId returns false and sets
     * nothing.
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
     * Applies the pending changes to the views. The mask 0xa decides the value and visibility
     * updates, 0x8 alone decides the watcher setup, and the header is always executed at the end.
     */
    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a setter running during the pass sets
        // fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // parameters
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
        // parameters.totalStrands()
        java.lang.String parametersTotalStrands = null;
        // parameters.keys()
        java.lang.String parametersKeys = null;
        // parameters.status()
        int parametersStatus = 0;
        // parameters.element()
        java.lang.String parametersElement = null;
        // parameters.date()
        java.lang.String parametersDate = null;
        // parameters.strandProducer()
        java.lang.String parametersStrandProducer = null;
        // parameters.drawingNumber()
        java.lang.String parametersDrawingNumber = null;
        // parameters.batchNumber()
        java.lang.String parametersBatchNumber = null;
        // parameters.lengthPista()
        java.lang.Double parametersLengthPista = null;
        // parameters.workOrder()
        java.lang.String parametersWorkOrder = null;
        // parameters.elongFactor()
        java.lang.Double parametersElongFactor = null;
        // parameters.coilNumber()
        java.lang.String parametersCoilNumber = null;
        // parameters.certificateNumber()
        java.lang.String parametersCertificateNumber = null;
        // shown texts: the value, or @string/data_not_available when it is null
        java.lang.String parametersTotalStrandsText = null;
        // Label texts hold the raw value, or the data_not_available string from that label's
        // resources when the value is null; for example a null batchNumber makes batchNumberValue
        // show that string while input 23 receives null.
        java.lang.String parametersKeysText = null;
        java.lang.String parametersElementText = null;
        java.lang.String parametersDateText = null;
        java.lang.String parametersStrandProducerText = null;
        java.lang.String parametersDrawingNumberText = null;
        java.lang.String parametersBatchNumberText = null;
        java.lang.String parametersWorkOrderText = null;
        java.lang.String parametersCoilNumberText = null;
        java.lang.String parametersCertificateNumberText = null;
        // parameters.status() == 1 ? View.VISIBLE : View.GONE
        int parametersStatusViewVISIBLEViewGONE = 0;

        // 0xa is bit 1 (parameters set) or bit 3 (invalidateAll). After setParameters the copy is
        // 0x2, and 0x2 & 0xa = 0x2, so this block runs; after a header-only change the copy is
        // 0x1, and 0x1 & 0xa = 0, so every view here keeps its content.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null parameters the locals keep their defaults: null strings, status 0 and
                // null Doubles, so every label shows data_not_available and the nine cards become
                // GONE.
                if (parameters != null) {
                    // read parameters.totalStrands()
                    parametersTotalStrands = parameters.getTotalStrands();
                    // read parameters.keys()
                    parametersKeys = parameters.getKeys();
                    // read parameters.status()
                    parametersStatus = parameters.getStatus();
                    // read parameters.element()
                    parametersElement = parameters.getElement();
                    // read parameters.date()
                    parametersDate = parameters.getDate();
                    // read parameters.strandProducer()
                    parametersStrandProducer = parameters.getStrandProducer();
                    // read parameters.drawingNumber()
                    parametersDrawingNumber = parameters.getDrawingNumber();
                    // read parameters.batchNumber()
                    parametersBatchNumber = parameters.getBatchNumber();
                    // read parameters.lengthPista()
                    parametersLengthPista = parameters.getLengthPista();
                    // read parameters.workOrder()
                    parametersWorkOrder = parameters.getWorkOrder();
                    // read parameters.elongFactor()
                    parametersElongFactor = parameters.getElongFactor();
                    // read parameters.coilNumber()
                    parametersCoilNumber = parameters.getCoilNumber();
                    // read parameters.certificateNumber()
                    parametersCertificateNumber = parameters.getCertificateNumber();
                }
            // This test repeats the enclosing one and is always true here, since OR-ing more bits
            // into dirtyFlags cannot clear bits 1 or 3; each pair records which side of a null
            // check was taken, per the flag mapping.
            if((dirtyFlags & 0xaL) != 0) {
                if(parametersTotalStrands!=null) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(parametersKeys!=null) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Status 1 sets bit 11 (0x800), any other value, including the default 0, sets bit 10
            // (0x400); the visibility computed below uses the same == 1 test.
            if((dirtyFlags & 0xaL) != 0) {
                if(parametersStatus == 1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(parametersElement!=null) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(parametersDate!=null) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // The bits set in these blocks go only into the local copy, never into mDirtyFlags, so
            // they do not change which blocks later passes run.
            if((dirtyFlags & 0xaL) != 0) {
                if(parametersStrandProducer!=null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(parametersDrawingNumber!=null) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(parametersBatchNumber!=null) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(parametersWorkOrder!=null) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(parametersCoilNumber!=null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(parametersCertificateNumber!=null) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read parameters.status() == 1 ? View.VISIBLE : View.GONE
                parametersStatusViewVISIBLEViewGONE = ((parametersStatus == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read parameters.coilNumber() != null ? parameters.coilNumber() : @string/data_not_available
                parametersCoilNumberText = ((parametersCoilNumber!=null) ? (parametersCoilNumber) : (this.coilNumberValue.getResources().getString(R.string.data_not_available)));
                // read parameters.strandProducer() != null ? parameters.strandProducer() : @string/data_not_available
                parametersStrandProducerText = ((parametersStrandProducer!=null) ? (parametersStrandProducer) : (this.strandProducerValue.getResources().getString(R.string.data_not_available)));
                // read parameters.totalStrands() != null ? parameters.totalStrands() : @string/data_not_available
                parametersTotalStrandsText = ((parametersTotalStrands!=null) ? (parametersTotalStrands) : (this.totalStrandsValue.getResources().getString(R.string.data_not_available)));
                // read parameters.batchNumber() != null ? parameters.batchNumber() : @string/data_not_available
                parametersBatchNumberText = ((parametersBatchNumber!=null) ? (parametersBatchNumber) : (this.batchNumberValue.getResources().getString(R.string.data_not_available)));
                // read parameters.certificateNumber() != null ? parameters.certificateNumber() : @string/data_not_available
                parametersCertificateNumberText = ((parametersCertificateNumber!=null) ? (parametersCertificateNumber) : (this.certificateNumberValue.getResources().getString(R.string.data_not_available)));
                // read parameters.keys() != null ? parameters.keys() : @string/data_not_available
                parametersKeysText = ((parametersKeys!=null) ? (parametersKeys) : (this.keysValue.getResources().getString(R.string.data_not_available)));
                // read parameters.element() != null ? parameters.element() : @string/data_not_available
                parametersElementText = ((parametersElement!=null) ? (parametersElement) : (this.elementValue.getResources().getString(R.string.data_not_available)));
                // read parameters.workOrder() != null ? parameters.workOrder() : @string/data_not_available
                parametersWorkOrderText = ((parametersWorkOrder!=null) ? (parametersWorkOrder) : (this.workOrderValue.getResources().getString(R.string.data_not_available)));
                // read parameters.drawingNumber() != null ? parameters.drawingNumber() : @string/data_not_available
                parametersDrawingNumberText = ((parametersDrawingNumber!=null) ? (parametersDrawingNumber) : (this.drawingNumberValue.getResources().getString(R.string.data_not_available)));
                // read parameters.date() != null ? parameters.date() : @string/data_not_available
                parametersDateText = ((parametersDate!=null) ? (parametersDate) : (this.dateValue.getResources().getString(R.string.data_not_available)));
        }
        // Status 1 makes the nine cards VISIBLE; any other status hides them with GONE. Labels get
        // the fallback texts, while the Double labels and the inputs get raw values, so the inputs
        // never receive the data_not_available text.
        if ((dirtyFlags & 0xaL) != 0) {

            // All nine status-dependent cards share this one visibility value.
            this.batchNumberCard.setVisibility(parametersStatusViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.batchNumberValue, parametersBatchNumberText);
            this.certificateNumberCard.setVisibility(parametersStatusViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.certificateNumberValue, parametersCertificateNumberText);
            this.coilNumberCard.setVisibility(parametersStatusViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.coilNumberValue, parametersCoilNumberText);
            this.dateCard.setVisibility(parametersStatusViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.dateValue, parametersDateText);
            this.drawingNumberCard.setVisibility(parametersStatusViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.drawingNumberValue, parametersDrawingNumberText);
            this.elementCard.setVisibility(parametersStatusViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.elementValue, parametersElementText);
            // Double values go to a ParametersInfo.setText overload with no fallback string; the
            // same happens for lengthPistaValue below.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.elongFactorValue, parametersElongFactor);
            this.keysCard.setVisibility(parametersStatusViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.keysValue, parametersKeysText);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.lengthPistaValue, parametersLengthPista);
            // The inputs receive raw values, null included. Setting text on an input whose watcher
            // is attached can call its listener, which writes the text read back from the view
            // into the same property.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView22, parametersStrandProducer);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView23, parametersBatchNumber);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView24, parametersCoilNumber);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView25, parametersCertificateNumber);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView26, parametersKeys);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView27, parametersWorkOrder);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView28, parametersElement);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView29, parametersDrawingNumber);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView30, parametersDate);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView31, parametersLengthPista);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.mboundView32, parametersElongFactor);
            this.strandProducerCard.setVisibility(parametersStatusViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strandProducerValue, parametersStrandProducerText);
            // totalStrands has a fallback label but no input and no status-toggled card.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.totalStrandsValue, parametersTotalStrandsText);
            this.workOrderCard.setVisibility(parametersStatusViewVISIBLEViewGONE);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.workOrderValue, parametersWorkOrderText);
        }
        // Watchers are attached only in a pass that carries bit 3, that is the first pass and any
        // after invalidateAll; a plain setParameters leaves the existing watchers in place.
        if ((dirtyFlags & 0x8L) != 0) {

            // Null before, on and after callbacks mean only the inverse listener is notified,
            // which is what routes typed text back into parameters.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView24androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView25androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView26, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView26androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView27, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView27androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView28, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView28androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView29, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView29androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView30, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView30androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView31, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView31androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView32, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView32androidTextAttrChanged);
        }
        // The header pass runs on every call, whatever bits this binding had, so the header
        // applies its own pending changes here.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentHeader
        flag 1 (0x2L): parameters
        flag 3 (0x8L): null
        flag 4 (0x10L): parameters.coilNumber() == null
        flag 5 (0x20L): parameters.coilNumber() != null
        flag 6 (0x40L): parameters.strandProducer() == null
        flag 7 (0x80L): parameters.strandProducer() != null
        flag 8 (0x100L): parameters.totalStrands() == null
        flag 9 (0x200L): parameters.totalStrands() != null
        flag 10 (0x400L): parameters.status() != 1
        flag 11 (0x800L): parameters.status() == 1
        flag 12 (0x1000L): parameters.batchNumber() == null
        flag 13 (0x2000L): parameters.batchNumber() != null
        flag 14 (0x4000L): parameters.certificateNumber() == null
        flag 15 (0x8000L): parameters.certificateNumber() != null
        flag 16 (0x10000L): parameters.keys() == null
        flag 17 (0x20000L): parameters.keys() != null
        flag 18 (0x40000L): parameters.element() == null
        flag 19 (0x80000L): parameters.element() != null
        flag 20 (0x100000L): parameters.workOrder() == null
        flag 21 (0x200000L): parameters.workOrder() != null
        flag 22 (0x400000L): parameters.drawingNumber() == null
        flag 23 (0x800000L): parameters.drawingNumber() != null
        flag 24 (0x1000000L): parameters.date() == null
        flag 25 (0x2000000L): parameters.date() != null
    flag mapping end*/
}
