/*
 * Connects the jack setup parameters screen to its model objects in both directions. A JackObject
 * supplies the jack name, flags, current forces and per-strand size, area and forces; these fill
 * the read-only value views and the editable force inputs. A ParametersInfo supplies the status
 * that shows or hides the cards, and an ArrayAdapter fills the working-strand spinner. Each setter
 * stores its object, ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed. Edits in
 * the spinner and the eight force inputs flow back into the JackObject through the inverse
 * listeners, and the included machine header is invalidated and bound together with this layout.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.JackObject;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

/**
 * Holds the bound views and four variables. mDirtyFlags is the state shared by the setters,
 * invalidateAll, hasPendingBindings, the header callback and executeBindings, and each of those
 * reads or writes it only inside synchronized(this).
 */
public class FragmentJackSetupParametersBindingImpl extends FragmentJackSetupParametersBinding  {

    /**
     * Describes the includes within the 85 binding slots: slot 0, the root, includes
     * fragment_header_machine, and that child's binding is stored in slot 42.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by id rather than by a bound expression. Each put gives the slot, from 43 to
     * 84, where mapBindings stores that view so the private constructor can pass it to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must match the 85 passed to mapBindings in the public constructor, because both
        // describe the same slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(85);
        // The three arrays are read in parallel by position: include name, target slot and layout
        // resource. Adding an include means extending all three in step and growing the slot
        // count.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_header_machine"},
            new int[] {42},
            new int[] {R.layout.fragment_header_machine});
        sViewsWithIds = new SparseIntArray();
        // Slots 43 to 69 are the scroll container and the title views; no expression writes to
        // them, so they are only handed on to the superclass as fields.
        sViewsWithIds.put(R.id.viewParametersLayout, 43);
        sViewsWithIds.put(R.id.jackNameTitle, 44);
        sViewsWithIds.put(R.id.workingStrandTitle, 45);
        sViewsWithIds.put(R.id.stressingTitle, 46);
        sViewsWithIds.put(R.id.prestressingTitle, 47);
        sViewsWithIds.put(R.id.autoReturnTitle, 48);
        sViewsWithIds.put(R.id.lockOffTimeTitle, 49);
        sViewsWithIds.put(R.id.strand1Title, 50);
        sViewsWithIds.put(R.id.strand1SizeTitle, 51);
        sViewsWithIds.put(R.id.strand1AreaTitle, 52);
        sViewsWithIds.put(R.id.strand1StressingTitle, 53);
        sViewsWithIds.put(R.id.strand1PreStressingTitle, 54);
        sViewsWithIds.put(R.id.strand2Title, 55);
        sViewsWithIds.put(R.id.strand2SizeTitle, 56);
        sViewsWithIds.put(R.id.strand2AreaTitle, 57);
        sViewsWithIds.put(R.id.strand2StressingTitle, 58);
        sViewsWithIds.put(R.id.strand2PreStressingTitle, 59);
        sViewsWithIds.put(R.id.strand3Title, 60);
        sViewsWithIds.put(R.id.strand3SizeTitle, 61);
        sViewsWithIds.put(R.id.strand3AreaTitle, 62);
        sViewsWithIds.put(R.id.strand3StressingTitle, 63);
        sViewsWithIds.put(R.id.strand3PreStressingTitle, 64);
        sViewsWithIds.put(R.id.strand4Title, 65);
        sViewsWithIds.put(R.id.strand4SizeTitle, 66);
        sViewsWithIds.put(R.id.strand4AreaTitle, 67);
        sViewsWithIds.put(R.id.strand4StressingTitle, 68);
        sViewsWithIds.put(R.id.strand4PreStressingTitle, 69);
        // Slots 70 to 84 hold the edit area, its labels, the TextInputLayout wrappers and the
        // progress bar. The TextInputEditText children sit in slots 34 to 41, and the spinner in
        // 33, because expressions bind them.
        sViewsWithIds.put(R.id.editParametersLayout, 70);
        sViewsWithIds.put(R.id.chooseWorkingStrandInputLabel, 71);
        sViewsWithIds.put(R.id.strand1InputSectionLabel, 72);
        sViewsWithIds.put(R.id.strand1StressingForceInput, 73);
        sViewsWithIds.put(R.id.strand1PrestressingForceInput, 74);
        sViewsWithIds.put(R.id.strand2InputSectionLabel, 75);
        sViewsWithIds.put(R.id.strand2StressingForceInput, 76);
        sViewsWithIds.put(R.id.strand2PrestressingForceInput, 77);
        sViewsWithIds.put(R.id.strand3InputSectionLabel, 78);
        sViewsWithIds.put(R.id.strand3StressingForceInput, 79);
        sViewsWithIds.put(R.id.strand3PrestressingForceInput, 80);
        sViewsWithIds.put(R.id.strand4InputSectionLabel, 81);
        sViewsWithIds.put(R.id.strand4StressingForceInput, 82);
        sViewsWithIds.put(R.id.strand4PrestressingForceInput, 83);
        // The progress bar takes the last slot, 84, which is why the array holds 85 entries.
        sViewsWithIds.put(R.id.loadingProgressBar, 84);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener chooseWorkingStrandInputselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the spinner reports a new selection. ParametersInfo.captureSelectedValue reads
        // it, and the value is cast to String and passed to setWorkingActiveJackStrandItem, so the
        // JackObject follows the user's choice without this class setting a dirty bit.
        @Override
        public void onChange() {
            // Inverse of mParameters.getWorkingActiveJackStrandItem()
            //         is mParameters.setWorkingActiveJackStrandItem((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.captureSelectedValue(chooseWorkingStrandInput);
            // localize variables for thread safety
            // mParameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject mParameters = FragmentJackSetupParametersBindingImpl.this.mParameters;
            // mParameters != null
            boolean mParametersJavaLangObjectNull = false;



            // With no JackObject bound, the value just read is discarded; nothing is kept to apply
            // once a JackObject is set later.
            mParametersJavaLangObjectNull = (mParameters) != (null);
            if (mParametersJavaLangObjectNull) {




                // The cast only keeps the declared String type. No check against the adapter's
                // items is made here.
                mParameters.setWorkingActiveJackStrandItem(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Carries the strand 1 prestressing input back into setJackStrand1PreStressingForce. Like the
     * other seven text listeners, it is attached to its field only during a full bind.
     */
    private androidx.databinding.InverseBindingListener strand1PrestressingForceInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after each text change. Whatever Double ParametersInfo.getDouble returns for the
        // current text, null included, is stored without further checks, so the model sees every
        // intermediate state of an edit and not only the final number.
        @Override
        public void onChange() {
            // Inverse of mParameters.getJackStrand1PreStressingForce()
            //         is mParameters.setJackStrand1PreStressingForce((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(strand1PrestressingForceInputText);
            // localize variables for thread safety
            // mParameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject mParameters = FragmentJackSetupParametersBindingImpl.this.mParameters;
            // mParameters != null
            boolean mParametersJavaLangObjectNull = false;



            // Without a JackObject the typed text stays only in the view and is not written
            // anywhere.
            mParametersJavaLangObjectNull = (mParameters) != (null);
            if (mParametersJavaLangObjectNull) {




                mParameters.setJackStrand1PreStressingForce(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Strand 1 stressing input, written back through setJackStrand1StressingForce. Note that both
     * strand 1 inputs read their own field, so a mixed-up field name here would cross-wire the two
     * forces.
     */
    private androidx.databinding.InverseBindingListener strand1StressingForceInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Example: typing a three-character number into this field fires onChange three times, and
        // each call parses the text so far and overwrites the stored strand 1 stressing force.
        @Override
        public void onChange() {
            // Inverse of mParameters.getJackStrand1StressingForce()
            //         is mParameters.setJackStrand1StressingForce((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(strand1StressingForceInputText);
            // localize variables for thread safety
            // mParameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject mParameters = FragmentJackSetupParametersBindingImpl.this.mParameters;
            // mParameters != null
            boolean mParametersJavaLangObjectNull = false;



            mParametersJavaLangObjectNull = (mParameters) != (null);
            if (mParametersJavaLangObjectNull) {




                mParameters.setJackStrand1StressingForce(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Strand 2 prestressing input, written back through setJackStrand2PreStressingForce.
     */
    private androidx.databinding.InverseBindingListener strand2PrestressingForceInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getJackStrand2PreStressingForce()
            //         is mParameters.setJackStrand2PreStressingForce((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(strand2PrestressingForceInputText);
            // localize variables for thread safety
            // mParameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject mParameters = FragmentJackSetupParametersBindingImpl.this.mParameters;
            // mParameters != null
            boolean mParametersJavaLangObjectNull = false;



            // The null test keeps a keystroke made before setParameters from failing; the edit is
            // simply not recorded.
            mParametersJavaLangObjectNull = (mParameters) != (null);
            if (mParametersJavaLangObjectNull) {




                mParameters.setJackStrand2PreStressingForce(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Strand 2 stressing input, written back through setJackStrand2StressingForce.
     */
    private androidx.databinding.InverseBindingListener strand2StressingForceInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getJackStrand2StressingForce()
            //         is mParameters.setJackStrand2StressingForce((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(strand2StressingForceInputText);
            // localize variables for thread safety
            // mParameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject mParameters = FragmentJackSetupParametersBindingImpl.this.mParameters;
            // mParameters != null
            boolean mParametersJavaLangObjectNull = false;



            mParametersJavaLangObjectNull = (mParameters) != (null);
            if (mParametersJavaLangObjectNull) {




                mParameters.setJackStrand2StressingForce(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Strand 3 prestressing input, written back through setJackStrand3PreStressingForce.
     */
    private androidx.databinding.InverseBindingListener strand3PrestressingForceInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getJackStrand3PreStressingForce()
            //         is mParameters.setJackStrand3PreStressingForce((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(strand3PrestressingForceInputText);
            // localize variables for thread safety
            // mParameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject mParameters = FragmentJackSetupParametersBindingImpl.this.mParameters;
            // mParameters != null
            boolean mParametersJavaLangObjectNull = false;



            mParametersJavaLangObjectNull = (mParameters) != (null);
            if (mParametersJavaLangObjectNull) {




                mParameters.setJackStrand3PreStressingForce(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Strand 3 stressing input, written back through setJackStrand3StressingForce.
     */
    private androidx.databinding.InverseBindingListener strand3StressingForceInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getJackStrand3StressingForce()
            //         is mParameters.setJackStrand3StressingForce((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(strand3StressingForceInputText);
            // localize variables for thread safety
            // mParameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject mParameters = FragmentJackSetupParametersBindingImpl.this.mParameters;
            // mParameters != null
            boolean mParametersJavaLangObjectNull = false;



            mParametersJavaLangObjectNull = (mParameters) != (null);
            if (mParametersJavaLangObjectNull) {




                mParameters.setJackStrand3StressingForce(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Strand 4 prestressing input, written back through setJackStrand4PreStressingForce.
     */
    private androidx.databinding.InverseBindingListener strand4PrestressingForceInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getJackStrand4PreStressingForce()
            //         is mParameters.setJackStrand4PreStressingForce((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(strand4PrestressingForceInputText);
            // localize variables for thread safety
            // mParameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject mParameters = FragmentJackSetupParametersBindingImpl.this.mParameters;
            // mParameters != null
            boolean mParametersJavaLangObjectNull = false;



            mParametersJavaLangObjectNull = (mParameters) != (null);
            if (mParametersJavaLangObjectNull) {




                mParameters.setJackStrand4PreStressingForce(((java.lang.Double) callbackArg_0));
            }
        }
    };
    /**
     * Strand 4 stressing input, written back through setJackStrand4StressingForce. This is the
     * last of the eight text listeners that executeBindings attaches on a full bind.
     */
    private androidx.databinding.InverseBindingListener strand4StressingForceInputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParameters.getJackStrand4StressingForce()
            //         is mParameters.setJackStrand4StressingForce((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.getDouble(strand4StressingForceInputText);
            // localize variables for thread safety
            // mParameters
            cloud.jallefen.contecprestressingcontrol.model.JackObject mParameters = FragmentJackSetupParametersBindingImpl.this.mParameters;
            // mParameters != null
            boolean mParametersJavaLangObjectNull = false;



            mParametersJavaLangObjectNull = (mParameters) != (null);
            if (mParametersJavaLangObjectNull) {




                mParameters.setJackStrand4StressingForce(((java.lang.Double) callbackArg_0));
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated root and fills an 85-slot array using
     * sIncludes and sViewsWithIds, and the private constructor then unpacks that array.
     */
    public FragmentJackSetupParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument to super is one view, or the header binding, cast from its slot in the order
     * the superclass constructor declares them. A wrong slot index here attaches a field to the
     * wrong view or fails with ClassCastException.
     */
    private FragmentJackSetupParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included header, which onFieldChange
        // sees as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[33]
            , (android.widget.TextView) bindings[71]
            , (androidx.core.widget.NestedScrollView) bindings[70]
            , (cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[84]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[74]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[73]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[77]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[76]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[80]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[79]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[83]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[82]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are cleared once mapBindings has used them to locate the views.
        this.autoReturnCard.setTag(null);
        this.autoReturnValue.setTag(null);
        this.chooseWorkingStrandInput.setTag(null);
        // Registers the header as a child binding, so its property changes are reported back here
        // as local field 0.
        setContainedBinding(this.fragmentHeader);
        this.jackNameCard.setTag(null);
        this.jackNameValue.setTag(null);
        this.lockOffTimeCard.setTag(null);
        this.lockOffTimeValue.setTag(null);
        // The root ConstraintLayout has no superclass field and is kept only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prestressingCard.setTag(null);
        this.prestressingValue.setTag(null);
        this.strand1AreaValue.setTag(null);
        this.strand1Card.setTag(null);
        this.strand1PreStressingValue.setTag(null);
        this.strand1PrestressingForceInputText.setTag(null);
        this.strand1SizeValue.setTag(null);
        this.strand1StressingForceInputText.setTag(null);
        this.strand1StressingValue.setTag(null);
        this.strand2AreaValue.setTag(null);
        this.strand2Card.setTag(null);
        this.strand2PreStressingValue.setTag(null);
        this.strand2PrestressingForceInputText.setTag(null);
        this.strand2SizeValue.setTag(null);
        this.strand2StressingForceInputText.setTag(null);
        this.strand2StressingValue.setTag(null);
        this.strand3AreaValue.setTag(null);
        this.strand3Card.setTag(null);
        this.strand3PreStressingValue.setTag(null);
        this.strand3PrestressingForceInputText.setTag(null);
        this.strand3SizeValue.setTag(null);
        this.strand3StressingForceInputText.setTag(null);
        this.strand3StressingValue.setTag(null);
        this.strand4AreaValue.setTag(null);
        this.strand4Card.setTag(null);
        this.strand4PreStressingValue.setTag(null);
        this.strand4PrestressingForceInputText.setTag(null);
        this.strand4SizeValue.setTag(null);
        this.strand4StressingForceInputText.setTag(null);
        this.strand4StressingValue.setTag(null);
        this.stressingCard.setTag(null);
        this.stressingValue.setTag(null);
        this.workingStrandCard.setTag(null);
        this.workingStrandValue.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Starts from the full-bind bit, so the first executeBindings fills every view, sets the
        // spinner adapter and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than ORing them in. Every block in executeBindings tests
     * a mask that contains 0x20, so one pass rebinds everything. The header is invalidated too
     * because it keeps flags of its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: if only 0x4 was pending, mDirtyFlags becomes 0x20 after this line, and
                // that value still passes the 0x24, 0x30, 0x22 and 0x20 tests in executeBindings.
                mDirtyFlags = 0x20L;
        }
        fragmentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending when this layout has unapplied bits or the included header reports
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is asked outside this binding's lock, so this monitor is not held while the
        // child takes its own.
        if (fragmentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 6 is the adapter, 4 the JackObject, 3 the Machine and 5
     * the ParametersInfo. An unknown id returns false, and a value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setSpinAdapterWorkingStrand((ArrayAdapter) variable);
        }
        else if (4 == variableId) {
            setParameters((JackObject) variable);
        }
        else if (3 == variableId) {
            setMachine((Machine) variable);
        }
        else if (5 == variableId) {
            setParametersParent((ParametersInfo) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id, so nothing was
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpinAdapterWorkingStrand(@Nullable ArrayAdapter SpinAdapterWorkingStrand) {
        // The adapter is stored before the bit is set, so the pass triggered below reads the new
        // reference.
        this.mSpinAdapterWorkingStrand = SpinAdapterWorkingStrand;
        synchronized(this) {
            // Bit 0x2 makes the next pass call setAdapter on the spinner.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified under the same id as the variable, and then a
        // rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setParameters(@Nullable JackObject Parameters) {
        // The inverse listeners read mParameters directly, so edits go to the new object from the
        // next keystroke on, even before the rebind runs.
        this.mParameters = Parameters;
        synchronized(this) {
            // Bit 0x4 drives the text block and the spinner-selection call in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only keeps the reference. No dirty bit is set and no rebind is requested, so calling this
     * does not refresh any view in this class.
     */
    @Override
    public void setMachine(@Nullable Machine Machine) {
        this.mMachine = Machine;
    }
    @Override
    public void setParametersParent(@Nullable ParametersInfo ParametersParent) {
        this.mParametersParent = ParametersParent;
        synchronized(this) {
            // Bit 0x10 drives only the card visibility block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The header is given the same owner, so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included header, is observed here; any other id reports that nothing
     * changed.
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
     * Field id 0 means the header as a whole changed. The 0x1 bit is recorded so
     * hasPendingBindings reports true, and returning true asks the base class to schedule a
     * rebind. Other field ids are ignored.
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
     * Applies pending changes. The flags are taken and cleared under the lock, the three variables
     * are read once into locals, and derived values are computed. Each view group is then written
     * only when its mask matches: 0x24 for JackObject or full bind, 0x30 for ParametersInfo or
     * full bind, 0x22 for the adapter or full bind, and 0x20 alone for the text watchers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared before any view is written. A setter called during the pass
            // therefore sets a fresh bit and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals hold one snapshot, so a setter that replaces a field mid-pass cannot mix old
        // and new objects within this pass.
        android.widget.ArrayAdapter SpinAdapterWorkingStrand = mSpinAdapterWorkingStrand;
        cloud.jallefen.contecprestressingcontrol.model.JackObject parameters = mParameters;
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parametersParent = mParametersParent;
        // Every derived value starts as null or false. With a null JackObject they stay that way,
        // and the views receive nulls and the fallback text.
        java.lang.Double parametersJackStrand3PreStressingForce = null;
        java.lang.Double parametersJackStrand1StressingForce = null;
        java.lang.Double parametersJackStrand2StressingForce = null;
        java.lang.String parametersJackName = null;
        java.lang.Double parametersJackStrand4StressingForce = null;
        java.lang.String parametersJackStrand4Size = null;
        java.lang.Double parametersJackCurrentStrandStressingForce = null;
        java.lang.String parametersJackStrand4Area = null;
        java.lang.Boolean parametersJackAutoReturnFlag = null;
        java.lang.String parametersWorkingActiveJackStrandItem = null;
        java.lang.Double parametersJackStrand3StressingForce = null;
        java.lang.String parametersJackStrand3Area = null;
        java.lang.Double parametersJackStrand2PreStressingForce = null;
        java.lang.String parametersJackStrand1Size = null;
        java.lang.String parametersJackStrand3Size = null;
        java.lang.Double parametersJackStrand1PreStressingForce = null;
        java.lang.String parametersJackStrand1Area = null;
        java.lang.Boolean parametersJackLockOffTimeFlag = null;
        java.lang.Double parametersJackCurrentStrandPreStressingForce = null;
        java.lang.Double parametersJackStrand4PreStressingForce = null;
        java.lang.String parametersJackStrand2Size = null;
        java.lang.String parametersJackStrand2Area = null;
        boolean parametersJackNameJavaLangObjectNull = false;
        boolean parametersWorkingActiveJackStrandItemJavaLangObjectNull = false;
        boolean parametersParentStatusActive = false;
        int parametersParentStatusActiveViewVisibleViewGone = 0;
        java.lang.String parametersJackNameDisplay = null;
        java.lang.String parametersWorkingActiveJackStrandItemDisplay = null;

        if ((dirtyFlags & 0x24L) != 0) {
            // With a null JackObject none of the getters run, so both null tests below come out
            // false.
            if (parameters != null) {
                parametersJackStrand3PreStressingForce = parameters.getJackStrand3PreStressingForce();
                parametersJackStrand1StressingForce = parameters.getJackStrand1StressingForce();
                parametersJackStrand2Area = parameters.getJackStrand2Area();
                parametersJackName = parameters.getJackName();
                parametersJackStrand4StressingForce = parameters.getJackStrand4StressingForce();
                parametersJackStrand4Size = parameters.getJackStrand4Size();
                parametersJackCurrentStrandStressingForce = parameters.getJackCurrentStrandStressingForce();
                parametersJackStrand4Area = parameters.getJackStrand4Area();
                parametersJackAutoReturnFlag = parameters.getJackAutoReturnFlag();
                parametersJackStrand2StressingForce = parameters.getJackStrand2StressingForce();
                parametersJackStrand3Area = parameters.getJackStrand3Area();
                parametersJackStrand1PreStressingForce = parameters.getJackStrand1PreStressingForce();
                parametersJackStrand3Size = parameters.getJackStrand3Size();
                parametersJackCurrentStrandPreStressingForce = parameters.getJackCurrentStrandPreStressingForce();
                parametersJackStrand1Area = parameters.getJackStrand1Area();
                parametersJackStrand3StressingForce = parameters.getJackStrand3StressingForce();
                parametersJackStrand2PreStressingForce = parameters.getJackStrand2PreStressingForce();
                parametersWorkingActiveJackStrandItem = parameters.getWorkingActiveJackStrandItem();
                parametersJackStrand4PreStressingForce = parameters.getJackStrand4PreStressingForce();
                parametersJackStrand1Size = parameters.getJackStrand1Size();
                parametersJackLockOffTimeFlag = parameters.getJackLockOffTimeFlag();
                parametersJackStrand2Size = parameters.getJackStrand2Size();
            }
            // Only the jack name and the working strand get a text fallback; every other value
            // goes to its view even when null.
            parametersJackNameJavaLangObjectNull = (parametersJackName) != (null);
            parametersWorkingActiveJackStrandItemJavaLangObjectNull = (parametersWorkingActiveJackStrandItem) != (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(parametersJackNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(parametersWorkingActiveJackStrandItemJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs when the ParametersInfo changed or on a full bind.
        if ((dirtyFlags & 0x30L) != 0) {
            // cards are shown only while the parent status is 1
            parametersParentStatusActive = ((parametersParent != null) ? parametersParent.getStatus() : 0) == 1;
            if((dirtyFlags & 0x30L) != 0) {
                if(parametersParentStatusActive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Yields VISIBLE for status 1 and GONE otherwise, so hidden cards also give up
                // their space in the layout.
                parametersParentStatusActiveViewVisibleViewGone = (parametersParentStatusActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: when getJackName() returns null, the jack name view shows the
        // data_not_available string, and any non-null name is shown unchanged. The working strand
        // text follows the same rule.
        if ((dirtyFlags & 0x24L) != 0) {

                // The fallback string is looked up through the target view's resources, so it
                // follows that view's configuration.
                parametersWorkingActiveJackStrandItemDisplay = (parametersWorkingActiveJackStrandItemJavaLangObjectNull) ? (parametersWorkingActiveJackStrandItem) : (workingStrandValue.getResources().getString(R.string.data_not_available));
                parametersJackNameDisplay = (parametersJackNameJavaLangObjectNull) ? (parametersJackName) : (jackNameValue.getResources().getString(R.string.data_not_available));
        }

        // One computed visibility is applied to all ten cards, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x30L) != 0) {

            this.autoReturnCard.setVisibility(parametersParentStatusActiveViewVisibleViewGone);
            this.jackNameCard.setVisibility(parametersParentStatusActiveViewVisibleViewGone);
            this.lockOffTimeCard.setVisibility(parametersParentStatusActiveViewVisibleViewGone);
            this.prestressingCard.setVisibility(parametersParentStatusActiveViewVisibleViewGone);
            this.strand1Card.setVisibility(parametersParentStatusActiveViewVisibleViewGone);
            this.strand2Card.setVisibility(parametersParentStatusActiveViewVisibleViewGone);
            this.strand3Card.setVisibility(parametersParentStatusActiveViewVisibleViewGone);
            this.strand4Card.setVisibility(parametersParentStatusActiveViewVisibleViewGone);
            this.stressingCard.setVisibility(parametersParentStatusActiveViewVisibleViewGone);
            this.workingStrandCard.setVisibility(parametersParentStatusActiveViewVisibleViewGone);
        }
        // ParametersInfo.setText is called with Boolean, Double and String values here. Each
        // per-strand force goes to both a read-only value view and the matching input field, so
        // the two always start from the same model value.
        if ((dirtyFlags & 0x24L) != 0) {

            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.autoReturnValue, parametersJackAutoReturnFlag);
            // The spinner gets the raw working strand value, not the fallback text, along with the
            // listener it calls back on a new selection. A null value therefore reaches
            // bindSpinnerData unchanged.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.bindSpinnerData(this.chooseWorkingStrandInput, parametersWorkingActiveJackStrandItem, chooseWorkingStrandInputselectedValueAttrChanged);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.jackNameValue, parametersJackNameDisplay);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.lockOffTimeValue, parametersJackLockOffTimeFlag);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.prestressingValue, parametersJackCurrentStrandPreStressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand1AreaValue, parametersJackStrand1Area);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand1PreStressingValue, parametersJackStrand1PreStressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand1PrestressingForceInputText, parametersJackStrand1PreStressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand1SizeValue, parametersJackStrand1Size);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand1StressingForceInputText, parametersJackStrand1StressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand1StressingValue, parametersJackStrand1StressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand2AreaValue, parametersJackStrand2Area);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand2PreStressingValue, parametersJackStrand2PreStressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand2PrestressingForceInputText, parametersJackStrand2PreStressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand2SizeValue, parametersJackStrand2Size);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand2StressingForceInputText, parametersJackStrand2StressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand2StressingValue, parametersJackStrand2StressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand3AreaValue, parametersJackStrand3Area);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand3PreStressingValue, parametersJackStrand3PreStressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand3PrestressingForceInputText, parametersJackStrand3PreStressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand3SizeValue, parametersJackStrand3Size);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand3StressingForceInputText, parametersJackStrand3StressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand3StressingValue, parametersJackStrand3StressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand4AreaValue, parametersJackStrand4Area);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand4PreStressingValue, parametersJackStrand4PreStressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand4PrestressingForceInputText, parametersJackStrand4PreStressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand4SizeValue, parametersJackStrand4Size);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand4StressingForceInputText, parametersJackStrand4StressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.strand4StressingValue, parametersJackStrand4StressingForce);
            // The current-strand forces feed only the read-only stressing and prestressing views;
            // no input in this class writes them back.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.stressingValue, parametersJackCurrentStrandStressingForce);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.workingStrandValue, parametersWorkingActiveJackStrandItemDisplay);
        }
        // The adapter is set on a full bind or after setSpinAdapterWorkingStrand, and a null
        // adapter is passed on unchanged.
        if ((dirtyFlags & 0x22L) != 0) {

            this.chooseWorkingStrandInput.setAdapter(SpinAdapterWorkingStrand);
        }
        // Only the full-bind bit attaches the watchers. They are installed on the first pass and
        // again after each invalidateAll, but not on ordinary variable updates.
        if ((dirtyFlags & 0x20L) != 0) {

            // The before, on and after callbacks are null and only the inverse listener is
            // supplied, so a text change does nothing but write back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.strand1PrestressingForceInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, strand1PrestressingForceInputTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.strand1StressingForceInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, strand1StressingForceInputTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.strand2PrestressingForceInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, strand2PrestressingForceInputTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.strand2StressingForceInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, strand2StressingForceInputTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.strand3PrestressingForceInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, strand3PrestressingForceInputTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.strand3StressingForceInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, strand3StressingForceInputTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.strand4PrestressingForceInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, strand4PrestressingForceInputTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.strand4StressingForceInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, strand4StressingForceInputTextandroidTextAttrChanged);
        }
        // The header is bound last in the same pass, after this layout's own views.
        executeBindingsOn(fragmentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
