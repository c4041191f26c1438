/*
 * Abstract base binding for the `fragment_init_machine` layout: it holds final references to the
 * layout's inputs and to the included header binding, plus the two bindable variables that the
 * subclass sets. The static `inflate` and `bind` factories create the concrete binding through the
 * data binding library, using this layout's resource ID.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cloud.jallefen.contecprestressingcontrol.R;

public abstract class FragmentInitMachineBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout dateInput;
    /**
     * Read by `getMachine`; only the subclass's `setMachine` assigns it.
     */
    @Bindable
    protected cloud.jallefen.contecprestressingcontrol.db.entity.Machine mMachine;
    /**
     * Read by `getParameters` and by the subclass when it binds and when it writes user edits
     * back.
     */
    @Bindable
    protected cloud.jallefen.contecprestressingcontrol.model.ParametersInfo mParameters;
    /**
     * Binding for the included header layout, created along with this one; the subclass forwards
     * invalidation, pending checks, lifecycle owner and execution to it.
     */
    @NonNull
    public final FragmentHeaderMachineBinding fragmentHeader;
    @NonNull
    public final android.widget.Button initMachineButton;
    @NonNull
    public final androidx.constraintlayout.widget.Group initMachineInputGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner jackNumberInput;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar loadingProgressBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout machineModelInput;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout serialNumberInput;
    @NonNull
    public final android.widget.TextView stressingJacksSpinnerLabel;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout timeInput;

    /**
     * `_localFieldCount` tells the base class how many observed fields the subclass tracks; each
     * view argument is stored unchanged in its public final field.
     */
    protected FragmentInitMachineBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout dateInput, cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding fragmentHeader
        , android.widget.Button initMachineButton, androidx.constraintlayout.widget.Group initMachineInputGroup
        , androidx.appcompat.widget.AppCompatSpinner jackNumberInput, androidx.core.widget.ContentLoadingProgressBar loadingProgressBar
        , com.google.android.material.textfield.TextInputLayout machineModelInput, androidx.core.widget.NestedScrollView nestedScrollView
        , com.google.android.material.textfield.TextInputLayout serialNumberInput, android.widget.TextView stressingJacksSpinnerLabel
        , com.google.android.material.textfield.TextInputLayout timeInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateInput = dateInput;
        this.fragmentHeader = fragmentHeader;
        this.initMachineButton = initMachineButton;
        this.initMachineInputGroup = initMachineInputGroup;
        this.jackNumberInput = jackNumberInput;
        this.loadingProgressBar = loadingProgressBar;
        this.machineModelInput = machineModelInput;
        this.nestedScrollView = nestedScrollView;
        this.serialNumberInput = serialNumberInput;
        this.stressingJacksSpinnerLabel = stressingJacksSpinnerLabel;
        this.timeInput = timeInput;
    }
    /**
     * Implemented by the subclass, which decides whether setting this schedules a rebind.
     */
    public abstract void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine);
    @Nullable
    public cloud.jallefen.contecprestressingcontrol.db.entity.Machine getMachine() {
        return mMachine;
    }
    public abstract void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo Parameters);
    @Nullable
    public cloud.jallefen.contecprestressingcontrol.model.ParametersInfo getParameters() {
        return mParameters;
    }

    /**
     * Uses the default binding component; with `attachToRoot` false the parent is still used for
     * the root's layout params, but the view is not added to it.
     */
    @NonNull
    public static FragmentInitMachineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInitMachineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // `inflateInternal` inflates this layout and returns its binding, which is cast here to
        // this type.
        return (FragmentInitMachineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_machine, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so layout params declared on the layout's root element are not
     * applied.
     */
    @NonNull
    public static FragmentInitMachineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInitMachineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (FragmentInitMachineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_machine, null, false, bindingComponent);
    }
    /**
     * Creates the binding for a view that was already inflated from this layout, using the default
     * component.
     */
    @NonNull
    public static FragmentInitMachineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInitMachineBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Delegates to the base class `bind` with this layout's ID; the cast assumes the view came
        // from `fragment_init_machine`.
        return (FragmentInitMachineBinding)bind(bindingComponent, view, R.layout.fragment_init_machine);
    }
}
