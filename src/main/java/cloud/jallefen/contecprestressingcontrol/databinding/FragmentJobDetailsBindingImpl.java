/*
 * Binds a layout's text views and edit fields to a JobDetailsInfo model, in both directions. The
 * constructor resolves 46 view slots from the inflated root using the static include and id
 * tables. It hands most slots to the superclass and keeps the root and seven edit fields here.
 * Setting the model or invalidating sets bits in mDirtyFlags and requests a rebind;
 * executeBindings then copies model strings into the views and, on a full pass, installs text
 * watchers whose inverse listeners write typed text back into the model. An included header
 * binding is observed as local field 0, invalidated with this binding and bound after it.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

/**
 * The superclass holds the view fields used below, such as batchNumberValue, strandProducerLabel
 * and fragmentHeader; this class fills them from the slot array and adds the root and the seven
 * edit fields, which only it reads.
 */
public class FragmentJobDetailsBindingImpl extends FragmentJobDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 46 is the total slot count: index 0 is the root, 1 to 20 are the views whose text is
        // bound, 21 is the included header binding and 22 to 45 are views located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // The header layout is included directly under the root (index 0), and its binding object
        // is stored in slot 21 of the array that mapBindings returns.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {21},
            new int[] {R.layout.fragment_header_machine});
        // Views that have ids but no bound expression are found by id and placed in slots 22 to
        // 45; the constructor passes them to the superclass without touching them further.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jobHeaderCard, 22);
        sViewsWithIds.put(R.id.total_stressing_load_label, 23);
        sViewsWithIds.put(R.id.batch_number_label, 24);
        sViewsWithIds.put(R.id.coil_number_label, 25);
        sViewsWithIds.put(R.id.certificate_number_label, 26);
        sViewsWithIds.put(R.id.keys_label, 27);
        sViewsWithIds.put(R.id.work_order_label, 28);
        sViewsWithIds.put(R.id.element_label, 29);
        sViewsWithIds.put(R.id.drawing_number_label, 30);
        sViewsWithIds.put(R.id.date_label, 31);
        sViewsWithIds.put(R.id.theoretic_total_label, 32);
        sViewsWithIds.put(R.id.length_label, 33);
        sViewsWithIds.put(R.id.elong_factor_label, 34);
        sViewsWithIds.put(R.id.groupHiddenDefault, 35);
        sViewsWithIds.put(R.id.jobListRecylerView, 36);
        sViewsWithIds.put(R.id.loadProgressBar, 37);
        sViewsWithIds.put(R.id.editParametersLayout, 38);
        sViewsWithIds.put(R.id.strandProducerInput, 39);
        sViewsWithIds.put(R.id.batchNumberInput, 40);
        sViewsWithIds.put(R.id.coilNumberInput, 41);
        sViewsWithIds.put(R.id.certificateNumberInput, 42);
        sViewsWithIds.put(R.id.workOrderInput, 43);
        sViewsWithIds.put(R.id.elementInput, 44);
        sViewsWithIds.put(R.id.drawingNumberInput, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The seven edit fields occupy slots 14 to 20 and live here rather than in the superclass;
     * each one gets a text watcher and a matching inverse listener below.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText ropeProducerInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText ropeLotInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText ropeRollInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText ropeCertificateInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText orderInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText elementInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText drawInput;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ropeProducerAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on ropeProducerInput whenever
        // its text changes; it reads the current text and, if a model is set, stores it with
        // setRopeProducer.
        @Override
        public void onChange() {
            // Inverse of jobDetailsInfo.ropeProducer
            //         is jobDetailsInfo.setRopeProducer(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ropeProducerInput);
            // localize variables for thread safety
            // jobDetailsInfo
            cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo jobDetailsInfo = mJobDetailsInfo;
            // jobDetailsInfo != null
            boolean jobDetailsInfoJavaLangObjectNull = false;



            // With no model set nothing is stored, and the typed text lives only in the view until
            // the next bind after setJobDetailsInfo overwrites it from the new model.
            jobDetailsInfoJavaLangObjectNull = (jobDetailsInfo) != (null);
            if (jobDetailsInfoJavaLangObjectNull) {




                // This class takes no further action after the write; it reacts only to a new
                // model through setJobDetailsInfo, so this setter call alone marks no dirty bit
                // here.
                jobDetailsInfo.setRopeProducer(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener ropeLotAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path for ropeLotInput, feeding setRopeLot; the same model value is also
        // shown in batchNumberValue on the next bind.
        @Override
        public void onChange() {
            // Inverse of jobDetailsInfo.ropeLot
            //         is jobDetailsInfo.setRopeLot(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ropeLotInput);
            // localize variables for thread safety
            // jobDetailsInfo
            cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo jobDetailsInfo = mJobDetailsInfo;
            // jobDetailsInfo != null
            boolean jobDetailsInfoJavaLangObjectNull = false;



            jobDetailsInfoJavaLangObjectNull = (jobDetailsInfo) != (null);
            if (jobDetailsInfoJavaLangObjectNull) {




                // Only the model is updated here; batchNumberValue, which displays the same
                // ropeLot value, is refreshed only when a later pass has bit 1 or 4 set.
                jobDetailsInfo.setRopeLot(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener ropeRollAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path for ropeRollInput, feeding setRopeRoll; coilNumberValue displays
        // the same value.
        @Override
        public void onChange() {
            // Inverse of jobDetailsInfo.ropeRoll
            //         is jobDetailsInfo.setRopeRoll(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ropeRollInput);
            // localize variables for thread safety
            // jobDetailsInfo
            cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo jobDetailsInfo = mJobDetailsInfo;
            // jobDetailsInfo != null
            boolean jobDetailsInfoJavaLangObjectNull = false;



            jobDetailsInfoJavaLangObjectNull = (jobDetailsInfo) != (null);
            if (jobDetailsInfoJavaLangObjectNull) {




                jobDetailsInfo.setRopeRoll(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener ropeCertificateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path for ropeCertificateInput, feeding setRopeCertificate;
        // certificateNumberValue displays the same value.
        @Override
        public void onChange() {
            // Inverse of jobDetailsInfo.ropeCertificate
            //         is jobDetailsInfo.setRopeCertificate(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ropeCertificateInput);
            // localize variables for thread safety
            // jobDetailsInfo
            cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo jobDetailsInfo = mJobDetailsInfo;
            // jobDetailsInfo != null
            boolean jobDetailsInfoJavaLangObjectNull = false;



            jobDetailsInfoJavaLangObjectNull = (jobDetailsInfo) != (null);
            if (jobDetailsInfoJavaLangObjectNull) {




                jobDetailsInfo.setRopeCertificate(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener orderAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path for orderInput, feeding setOrder; workOrderValue displays the same
        // value.
        @Override
        public void onChange() {
            // Inverse of jobDetailsInfo.order
            //         is jobDetailsInfo.setOrder(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderInput);
            // localize variables for thread safety
            // jobDetailsInfo
            cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo jobDetailsInfo = mJobDetailsInfo;
            // jobDetailsInfo != null
            boolean jobDetailsInfoJavaLangObjectNull = false;



            jobDetailsInfoJavaLangObjectNull = (jobDetailsInfo) != (null);
            if (jobDetailsInfoJavaLangObjectNull) {




                jobDetailsInfo.setOrder(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener elementAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path for elementInput, feeding setElement; elementValue displays the
        // same value.
        @Override
        public void onChange() {
            // Inverse of jobDetailsInfo.element
            //         is jobDetailsInfo.setElement(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(elementInput);
            // localize variables for thread safety
            // jobDetailsInfo
            cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo jobDetailsInfo = mJobDetailsInfo;
            // jobDetailsInfo != null
            boolean jobDetailsInfoJavaLangObjectNull = false;



            jobDetailsInfoJavaLangObjectNull = (jobDetailsInfo) != (null);
            if (jobDetailsInfoJavaLangObjectNull) {




                jobDetailsInfo.setElement(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener drawAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path for drawInput, feeding setDraw; drawingNumberValue displays the
        // same value.
        @Override
        public void onChange() {
            // Inverse of jobDetailsInfo.draw
            //         is jobDetailsInfo.setDraw(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(drawInput);
            // localize variables for thread safety
            // jobDetailsInfo
            cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo jobDetailsInfo = mJobDetailsInfo;
            // jobDetailsInfo != null
            boolean jobDetailsInfoJavaLangObjectNull = false;



            jobDetailsInfoJavaLangObjectNull = (jobDetailsInfo) != (null);
            if (jobDetailsInfoJavaLangObjectNull) {




                jobDetailsInfo.setDraw(((java.lang.String) callbackArg_0));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentJobDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 46-slot array using the include and id
        // tables; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentJobDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only fragmentHeader is observed, as local
        // field 0 in onFieldChange. The argument order must follow the superclass constructor
        // exactly, because the slot indexes are interleaved, such as 40, then 24, then 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view carries a layout tag that mapBindings used to find it; the tag is reset
        // to null once the view's slot has been resolved.
        this.batchNumberValue.setTag(null);
        this.certificateNumberValue.setTag(null);
        this.coilNumberValue.setTag(null);
        this.dateValue.setTag(null);
        this.drawingNumberValue.setTag(null);
        this.elementValue.setTag(null);
        this.elongFactorValue.setTag(null);
        // Links the included header binding to this one, so that rebind requests from the header
        // are handled through this binding.
        setContainedBinding(this.fragmentHeader);
        this.keysValue.setTag(null);
        this.lengthValue.setTag(null);
        // The root and the edit fields are cast from their slots here, because the superclass
        // constructor does not receive them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ropeProducerInput = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.ropeProducerInput.setTag(null);
        this.ropeLotInput = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.ropeLotInput.setTag(null);
        this.ropeRollInput = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.ropeRollInput.setTag(null);
        this.ropeCertificateInput = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.ropeCertificateInput.setTag(null);
        this.orderInput = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.orderInput.setTag(null);
        this.elementInput = (com.google.android.material.textfield.TextInputEditText) bindings[19];
        this.elementInput.setTag(null);
        this.drawInput = (com.google.android.material.textfield.TextInputEditText) bindings[20];
        this.drawInput.setTag(null);
        this.strandProducerLabel.setTag(null);
        this.theoreticTotalValue.setTag(null);
        this.totalStressingLoadValue.setTag(null);
        this.workOrderValue.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-pass bit 0x10 and
        // schedules the first bind, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone satisfies both the text mask 0x12 and the
                // watcher mask 0x10 in executeBindings, so any older bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so that a full rebind refreshes both bindings.
        fragmentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts, including the header bit 0x1 that onChangeFragmentHeader sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, the answer depends on whether the included header still has work
        // pending.
        if (fragmentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2, 4 and 3 select the three setters below. An object of the wrong type fails the
        // cast with ClassCastException. An unknown id returns false, so the caller learns that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 2: jobDetailsInfo, 4: parameters, 3: machine
        if (2 == variableId) {
            setJobDetailsInfo((cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo) variable);
        }
        else if (4 == variableId) {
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

    public void setJobDetailsInfo(@Nullable cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo JobDetailsInfo) {
        // The field is assigned outside the lock and only the dirty bit is guarded;
        // executeBindings reads the field after it takes its flag snapshot.
        this.mJobDetailsInfo = JobDetailsInfo;
        synchronized(this) {
            // Bit 1 falls inside the 0x12 mask, so the next pass reads every string from the new
            // model and pushes it to the views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with property id 2, the same id that setVariable maps to this model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo Parameters) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads mParameters.
        this.mParameters = Parameters;
    }
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        // Only stores the reference; as with setParameters, this sets no flag and requests no
        // rebind.
        this.mMachine = Machine;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header observes the same lifecycle owner as this binding.
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header, matching the count of 1 passed to the superclass;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHeader((cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentHeader(cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding FragmentHeader, int fieldId) {
        // Only field id 0 of the header is handled here; any other id returns false, and the base
        // class then requests no rebind.
        switch (fieldId) {
            // 0: any property of the included header changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 matches neither executeBindings mask, so a header-only change
                        // skips both blocks and still reaches executeBindingsOn(fragmentHeader).
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the change mattered, so it requests a
                // rebind of this binding.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setter or header change
        // arriving during this pass sets fresh bits and schedules another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobDetailsInfoElement = null;
        java.lang.String jobDetailsInfoRopeRoll = null;
        java.lang.String jobDetailsInfoElongFactor = null;
        java.lang.String jobDetailsInfoRopeLot = null;
        java.lang.String jobDetailsInfoOrder = null;
        java.lang.String jobDetailsInfoRealLoad = null;
        java.lang.String stringFormatJobDetailsInfoRealLoadInt1StringDaN = null;
        java.lang.String jobDetailsInfoRopeProducer = null;
        java.lang.String jobDetailsInfoTrack = null;
        java.lang.String jobDetailsInfoRopeCertificate = null;
        java.lang.String jobDetailsInfoJobDate = null;
        java.lang.String jobDetailsInfoDraw = null;
        java.lang.String jobDetailsInfoLength = null;
        java.lang.String jobDetailsInfoExpectedLoad = null;
        // The model is read once, so every getter in this pass reads the same object even if
        // setJobDetailsInfo runs at the same time.
        cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo jobDetailsInfo = mJobDetailsInfo;

        // Mask 0x12 means bit 1 (new model) or bit 4 (full invalidation); a header-only change
        // (0x1) skips the reads.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null model every string stays null, so each setText call below receives
                // null.
                if (jobDetailsInfo != null) {
                    // read jobDetailsInfo.element
                    jobDetailsInfoElement = jobDetailsInfo.getElement();
                    // read jobDetailsInfo.ropeRoll
                    jobDetailsInfoRopeRoll = jobDetailsInfo.getRopeRoll();
                    // read jobDetailsInfo.length
                    jobDetailsInfoLength = jobDetailsInfo.getLength();
                    // read jobDetailsInfo.ropeCertificate
                    jobDetailsInfoRopeCertificate = jobDetailsInfo.getRopeCertificate();
                    // read jobDetailsInfo.draw
                    jobDetailsInfoDraw = jobDetailsInfo.getDraw();
                    // read jobDetailsInfo.jobDate
                    jobDetailsInfoJobDate = jobDetailsInfo.getJobDate();
                    // read jobDetailsInfo.ropeLot
                    jobDetailsInfoRopeLot = jobDetailsInfo.getRopeLot();
                    // read jobDetailsInfo.realLoad
                    jobDetailsInfoRealLoad = jobDetailsInfo.getRealLoad();
                    // read jobDetailsInfo.ropeProducer
                    jobDetailsInfoRopeProducer = jobDetailsInfo.getRopeProducer();
                    // read jobDetailsInfo.order
                    jobDetailsInfoOrder = jobDetailsInfo.getOrder();
                    // read jobDetailsInfo.expectedLoad
                    jobDetailsInfoExpectedLoad = jobDetailsInfo.getExpectedLoad();
                    // read jobDetailsInfo.track
                    jobDetailsInfoTrack = jobDetailsInfo.getTrack();
                    // read jobDetailsInfo.elongFactor
                    jobDetailsInfoElongFactor = jobDetailsInfo.getElongFactor();
                }


                // read (jobDetailsInfo.realLoad) + (" daN")
                stringFormatJobDetailsInfoRealLoadInt1StringDaN = (jobDetailsInfoRealLoad) != (null) ? (jobDetailsInfoRealLoad) + (" daN") : null;
        }
        // Same mask as the read block, so the texts are pushed exactly when they were read. The
        // load text adds a unit: a realLoad of "1250" becomes "1250 daN", while a null realLoad
        // stays null instead of becoming "null daN".
        if ((dirtyFlags & 0x12L) != 0) {

            // Every view goes through ParametersInfo.setText. Several values feed two views:
            // ropeLot fills batchNumberValue and ropeLotInput, and ropeProducer fills
            // strandProducerLabel and ropeProducerInput.
            ParametersInfo.setText(this.batchNumberValue, jobDetailsInfoRopeLot);
            ParametersInfo.setText(this.certificateNumberValue, jobDetailsInfoRopeCertificate);
            ParametersInfo.setText(this.coilNumberValue, jobDetailsInfoRopeRoll);
            ParametersInfo.setText(this.dateValue, jobDetailsInfoJobDate);
            ParametersInfo.setText(this.drawingNumberValue, jobDetailsInfoDraw);
            ParametersInfo.setText(this.elementValue, jobDetailsInfoElement);
            ParametersInfo.setText(this.elongFactorValue, jobDetailsInfoElongFactor);
            ParametersInfo.setText(this.keysValue, jobDetailsInfoTrack);
            ParametersInfo.setText(this.lengthValue, jobDetailsInfoLength);
            ParametersInfo.setText(this.ropeProducerInput, jobDetailsInfoRopeProducer);
            ParametersInfo.setText(this.ropeLotInput, jobDetailsInfoRopeLot);
            ParametersInfo.setText(this.ropeRollInput, jobDetailsInfoRopeRoll);
            ParametersInfo.setText(this.ropeCertificateInput, jobDetailsInfoRopeCertificate);
            ParametersInfo.setText(this.orderInput, jobDetailsInfoOrder);
            ParametersInfo.setText(this.elementInput, jobDetailsInfoElement);
            ParametersInfo.setText(this.drawInput, jobDetailsInfoDraw);
            ParametersInfo.setText(this.strandProducerLabel, jobDetailsInfoRopeProducer);
            // expectedLoad is passed on without a unit, unlike realLoad, which gets the " daN"
            // suffix for totalStressingLoadValue.
            ParametersInfo.setText(this.theoreticTotalValue, jobDetailsInfoExpectedLoad);
            ParametersInfo.setText(this.totalStressingLoadValue, stringFormatJobDetailsInfoRealLoadInt1StringDaN);
            ParametersInfo.setText(this.workOrderValue, jobDetailsInfoOrder);
        }
        // The watchers are installed only on a full pass (bit 0x10), which the constructor's
        // invalidateAll provides; later passes for a new model reuse them.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener slot is filled, so each text change in the field calls its
            // onChange, which writes the text into the current model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ropeProducerInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ropeProducerAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ropeLotInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ropeLotAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ropeRollInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ropeRollAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ropeCertificateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ropeCertificateAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, orderAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.elementInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, elementAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.drawInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, drawAttrChanged);
        }
        // The included header binds last on every pass, whatever bits were set, including passes
        // started only by a header change.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentHeader
        flag 1 (0x2L): jobDetailsInfo
        flag 4 (0x10L): set by invalidateAll
    flag mapping end*/
}
