/*
 * Shows a machine's details and the state of a parameters object in a header layout, by copying
 * values from the two bound objects into its views. Each setter stores its object, sets a dirty
 * bit under the instance lock and asks for a rebind. `executeBindings` takes a snapshot of those
 * bits and clears them, then works out the text, the gear-icon visibility and the two icon tints.
 * It writes only the view groups whose inputs changed. Bit 0x1 stands for the machine, 0x2 for the
 * parameters and 0x4 for a full refresh.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

public class FragmentHeaderMachineBindingImpl extends FragmentHeaderMachineBinding  {

    /**
     * Null because this layout has no included layouts, so the slot count below covers only its
     * own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array, here slots 8 to 13; slots 0 to 7
        // hold the views that binding expressions touch, which `mapBindings` finds without this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleFragment, 8);
        sViewsWithIds.put(R.id.machineInfoCard, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.publicAddressLabel, 11);
        sViewsWithIds.put(R.id.plcAddressLabel, 12);
        sViewsWithIds.put(R.id.prestressingUnitImage, 13);
    }

    public FragmentHeaderMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 through 13, which must match the highest
        // slot index used in the table and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHeaderMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields: nothing here is observed, which is why
        // `onFieldChange` always returns false; each cast takes the view from its slot in the
        // array built by `mapBindings`.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the expression-bound views now that `mapBindings` has located them.
        this.gearIcon.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.machineName.setTag(null);
        this.machinePlcAddress.setTag(null);
        this.machinePublicAddress.setTag(null);
        this.machineSerial.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4 alone; 0x4 is part of each mask in `executeBindings`
     * (0x7, 0x6, 0x5), so every view group is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, that is, between a setter or
     * invalidate and the next `executeBindings`.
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
     * Generic entry point keyed by binding variable ID: 3 is routed to `setMachine` and 4 to
     * `setParameters`, and any other ID returns false; an object of the wrong type for a known ID
     * throws `ClassCastException` at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setMachine((cloud.jallefen.contecprestressingcontrol.db.entity.Machine) variable);
        }
        else if (4 == variableId) {
            setParameters((cloud.jallefen.contecprestressingcontrol.model.ParametersInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, and then bit 0x1 is set inside it; the rebind that is
     * requested later reads the field when `executeBindings` runs.
     */
    @Override
    public void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine) {
        this.mMachine = Machine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so the next bind recomputes the gear visibility and the tints but leaves the
     * machine text fields untouched.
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
     * No observable fields are registered, because the count passed to super is 0, so there is
     * never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during the bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cloud.jallefen.contecprestressingcontrol.db.entity.Machine machine = mMachine;
        cloud.jallefen.contecprestressingcontrol.model.ParametersInfo parameters = mParameters;
        java.lang.String machinePublicAddressString = null;
        java.lang.String machineName = null;
        java.lang.String machineSerialString = null;
        java.lang.String machinePlcAddressString = null;
        java.lang.Boolean machinePublicAddressIsDefault = null;
        boolean machinePublicAddressIsDefaultNotNull = false;
        int gearIconVisibility = 0;
        boolean highlightPublicAddress = false;
        boolean publicAddressIsDefault = false;
        boolean publicAddressIsNotDefault = false;
        int imageView3Tint = 0;
        int imageView4Tint = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The four text values are read only for a machine change or a full refresh (mask
            // 0x5); on a change to the parameters alone they stay null, but they are not written
            // then either.
            if ((dirtyFlags & 0x5L) != 0 && machine != null) {
                machinePlcAddressString = machine.getPlcAddress();
                machinePublicAddressString = machine.getPublicAddress();
                machineSerialString = machine.getSerialNumber();
                machineName = machine.getName();
            }
            // The default-address flag is read whenever any input changed, because the tint logic
            // below also depends on the parameters.
            if (machine != null) {
                machinePublicAddressIsDefault = machine.getPublic_address_is_default();
            }
            machinePublicAddressIsDefaultNotNull = machinePublicAddressIsDefault != null;
            // Marks in the local bit 0x1000 that the flag is present; only that bit is tested
            // later, when the status is checked.
            if (machinePublicAddressIsDefaultNotNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // the gear icon is hidden while the parameters are not running
            boolean parametersNotRunning = !ViewDataBinding.safeUnbox(parameters != null ? parameters.isRunning() : null);
            if (parametersNotRunning) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            gearIconVisibility = parametersNotRunning ? View.GONE : View.VISIBLE;
        }

        // the status is only read once the machine has reported its public address flag
        boolean parametersStatusActive = (dirtyFlags & 0x1000L) != 0
                && (parameters != null ? parameters.getStatus() : 0) == 1;

        if ((dirtyFlags & 0x7L) != 0) {
            // The address is highlighted only when the flag is present and the status is 1. For
            // example, with flag `TRUE` and status 1 it is highlighted; with a null flag or status
            // 0 it is not.
            highlightPublicAddress = machinePublicAddressIsDefaultNotNull && parametersStatusActive;
            if (highlightPublicAddress) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
            }
        }

        // The 0x100 and 0x4000 bits are set only on the highlighted branch. When the address is
        // not highlighted this block is skipped, both booleans stay false and both icons get the
        // plain color.
        if ((dirtyFlags & 0x4100L) != 0) {
            publicAddressIsDefault = ViewDataBinding.safeUnbox(machinePublicAddressIsDefault);
            if ((dirtyFlags & 0x4000L) != 0) {
                publicAddressIsNotDefault = !publicAddressIsDefault;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // one of the two address icons gets the dark tint while the address is highlighted
            boolean imageView3Dark = highlightPublicAddress && publicAddressIsDefault;
            boolean imageView4Dark = highlightPublicAddress && publicAddressIsNotDefault;
            if (imageView3Dark) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if (imageView4Dark) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            imageView3Tint = imageView3Dark ? getColorFromResource(imageView3, R.color.colorPrimaryDark)
                    : getColorFromResource(imageView3, R.color.colorPrimary);
            imageView4Tint = imageView4Dark ? getColorFromResource(imageView4, R.color.colorPrimaryDark)
                    : getColorFromResource(imageView4, R.color.colorPrimary);
        }

        if ((dirtyFlags & 0x6L) != 0) {
                this.gearIcon.setVisibility(gearIconVisibility);
            }
        if ((dirtyFlags & 0x7L) != 0) {
            // `setImageTintList` exists only from API 21, so on older devices the icons keep their
            // default tint.
            if (getBuildSdkInt() >= 21) {
                this.imageView3.setImageTintList(Converters.convertColorToColorStateList(imageView3Tint));
                this.imageView4.setImageTintList(Converters.convertColorToColorStateList(imageView4Tint));
            }
        }
        // The text views are written only for a machine change or a full refresh; a null machine
        // writes null to all four through `ParametersInfo.setText`.
        if ((dirtyFlags & 0x5L) != 0) {
            ParametersInfo.setText(this.machineName, machineName);
            ParametersInfo.setText(this.machinePlcAddress, machinePlcAddressString);
            ParametersInfo.setText(this.machinePublicAddress, machinePublicAddressString);
            ParametersInfo.setText(this.machineSerial, machineSerialString);
        }
    }
    /**
     * Starts with every bit set, but the constructor's `invalidateAll` replaces this with 0x4
     * before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
