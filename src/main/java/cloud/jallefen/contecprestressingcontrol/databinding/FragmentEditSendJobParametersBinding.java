/*
 * Declares the typed handles and bound variables for the job-parameters editing layout: twelve
 * TextInputLayout fields, a NestedScrollView and the included machine-header binding, all final
 * and set once in the constructor. Two @Bindable fields hold a ParametersInfo and a Machine; their
 * setters are abstract, so a concrete subclass decides how a new value is stored and published,
 * while the getters return whatever was last stored. Instances come only through inflate or bind.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads, which call the ViewDataBinding helpers with layout
 * fragment_edit_send_job_parameters.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

/**
 * A subclass must pass its views in exactly the constructor's parameter order, since every
 * argument except the header is either a TextInputLayout or the scroll view, and a swap would
 * still compile.
 */
public abstract class FragmentEditSendJobParametersBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout batchNumberInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout certificateNumberInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout coilNumberInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout dateInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout drawingNumberInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout elementInput;
    /**
     * This is a nested binding, not a View, so its own variables and rebinding go through its
     * methods.
     */
    @NonNull
    public final FragmentHeaderMachineBinding fragmentHeader;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout keysInput;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout strandProducerInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout theoreticalTotalInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout totalStrandsInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout totalStressingLoadInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout workOrderInput;
    /**
     * This is protected so that a subclass setter can write it, and it stays null until a
     * parameters object is set.
     */
    @Bindable
    protected ParametersInfo mParameters;
    @Bindable
    protected Machine mMachine;

    /**
     * _localFieldCount is handed to the base class, where it sizes the tracking for observed
     * fields. It must match the number of fields the subclass listens to.
     */
    protected FragmentEditSendJobParametersBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.textfield.TextInputLayout batchNumberInput,
        com.google.android.material.textfield.TextInputLayout certificateNumberInput,
        com.google.android.material.textfield.TextInputLayout coilNumberInput,
        com.google.android.material.textfield.TextInputLayout dateInput,
        com.google.android.material.textfield.TextInputLayout drawingNumberInput,
        com.google.android.material.textfield.TextInputLayout elementInput,
        FragmentHeaderMachineBinding fragmentHeader,
        com.google.android.material.textfield.TextInputLayout keysInput,
        androidx.core.widget.NestedScrollView nestedScrollView,
        com.google.android.material.textfield.TextInputLayout strandProducerInput,
        com.google.android.material.textfield.TextInputLayout theoreticalTotalInput,
        com.google.android.material.textfield.TextInputLayout totalStrandsInput,
        com.google.android.material.textfield.TextInputLayout totalStressingLoadInput,
        com.google.android.material.textfield.TextInputLayout workOrderInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batchNumberInput = batchNumberInput;
        this.certificateNumberInput = certificateNumberInput;
        this.coilNumberInput = coilNumberInput;
        this.dateInput = dateInput;
        this.drawingNumberInput = drawingNumberInput;
        this.elementInput = elementInput;
        this.fragmentHeader = fragmentHeader;
        this.keysInput = keysInput;
        this.nestedScrollView = nestedScrollView;
        this.strandProducerInput = strandProducerInput;
        this.theoreticalTotalInput = theoreticalTotalInput;
        this.totalStrandsInput = totalStrandsInput;
        this.totalStressingLoadInput = totalStressingLoadInput;
        this.workOrderInput = workOrderInput;
    }
    /**
     * Implementations store into mParameters, which is what getParameters returns.
     */
    public abstract void setParameters(@Nullable ParametersInfo parameters);
    @Nullable
    public ParametersInfo getParameters() {
        return mParameters;
    }

    public abstract void setMachine(@Nullable Machine machine);
    @Nullable
    public Machine getMachine() {
        return mMachine;
    }

    @NonNull
    public static FragmentEditSendJobParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditSendJobParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that the data binding lookup
        // builds for it, typed here by the generic argument.
        return ViewDataBinding.<FragmentEditSendJobParametersBinding>inflateInternal(inflater, cloud.jallefen.contecprestressingcontrol.R.layout.fragment_edit_send_job_parameters, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditSendJobParametersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditSendJobParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false leaves the view detached, so the caller must add it to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentEditSendJobParametersBinding>inflateInternal(inflater, cloud.jallefen.contecprestressingcontrol.R.layout.fragment_edit_send_job_parameters, null, false, component);
    }
    @NonNull
    public static FragmentEditSendJobParametersBinding bind(@NonNull View view) {
        // This wraps a view that has already been inflated from this layout, instead of inflating
        // a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditSendJobParametersBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the lookup builds for the view, and the result is
        // cast to this type.
        return (FragmentEditSendJobParametersBinding)bind(component, view, cloud.jallefen.contecprestressingcontrol.R.layout.fragment_edit_send_job_parameters);
    }
}
