/*
 * Holds typed references to every view in the jack dynamic-parameters screen, plus the three data
 * objects that its layout expressions read, so a fragment can fill and toggle the screen without
 * looking views up by id. A caller gets an instance from one of the static inflate methods, which
 * build the view tree from R.layout.fragment_jack_dynamic_parameters, or from bind, which wraps a
 * tree already built from that layout. The constructor receives each child view and keeps it in a
 * final public field. The three abstract setters supply the Machine, JackObject and ParametersInfo
 * values, and the matching getters read back the protected fields mMachine, mParameters and
 * mParametersParent. The views fall into a calibration group and a working group, and each
 * parameter has a title, a value text, an input layout and, for seven of the eight parameters, a
 * card.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.JackObject;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because its three setters are abstract, and its only constructor is protected, so
 * outside code obtains instances through inflate or bind rather than with new.
 */
public abstract class FragmentJackDynamicParametersBinding extends ViewDataBinding {

    /**
     * Fields pair up by name prefix: the Card, Input, Title and Value fields with the same prefix
     * belong to one parameter, so a change to one parameter's views usually touches all four.
     */
    public final CardView calibrationAnalogDecelerationCard;

    public final TextInputLayout calibrationAnalogDecelerationInput;

    public final TextView calibrationAnalogDecelerationTitle;

    public final TextView calibrationAnalogDecelerationValue;

    public final CardView calibrationAnalogIncreaseCard;

    public final CardView calibrationAnalogIncreaseInDecelerationCard;

    public final TextInputLayout calibrationAnalogIncreaseInDecelerationInput;

    public final TextView calibrationAnalogIncreaseInDecelerationTitle;

    public final TextView calibrationAnalogIncreaseInDecelerationValue;

    public final TextInputLayout calibrationAnalogIncreaseInput;

    public final TextView calibrationAnalogIncreaseTitle;

    public final TextView calibrationAnalogIncreaseValue;

    /**
     * Section headings, separate from the per-parameter Title views: calibrationInputTitle and
     * calibrationTitle head the calibration group, and workingInputTitle and workingTitle head the
     * working group.
     */
    public final TextView calibrationInputTitle;

    public final CardView calibrationStepIncrementsTimeCard;

    public final TextInputLayout calibrationStepIncrementsTimeInput;

    public final TextView calibrationStepIncrementsTimeTitle;

    public final TextView calibrationStepIncrementsTimeValue;

    public final TextView calibrationTitle;

    /**
     * editParametersLayout and viewParametersLayout are separate scroll containers, so the input
     * layouts and the value texts can be shown or hidden independently through these two
     * references.
     */
    public final NestedScrollView editParametersLayout;

    /**
     * A nested binding object rather than a View, so the header's own views and variables are
     * reached through it, with fragmentHeader.getRoot() giving its root view.
     */
    public final FragmentHeaderMachineBinding fragmentHeader;

    public final CardView jackNameCard;

    /**
     * ContentLoadingProgressBar waits briefly before showing and then stays visible for a minimum
     * time once shown, so a very short load may never display it.
     */
    public final ContentLoadingProgressBar loadingProgressBar;

    public final NestedScrollView viewParametersLayout;

    /**
     * Working deceleration has Input, Title and Value fields but no Card field, unlike the other
     * seven parameters, so code that handles every parameter's card must treat this one
     * separately.
     */
    public final TextInputLayout workingAnalogDecelerationInput;

    public final TextView workingAnalogDecelerationTitle;

    public final TextView workingAnalogDecelerationValue;

    public final CardView workingAnalogIncreaseCard;

    public final TextInputLayout workingAnalogIncreaseInput;

    public final TextView workingAnalogIncreaseTitle;

    public final TextView workingAnalogIncreaseValue;

    public final TextView workingInputTitle;

    public final CardView workingStabilizationTimeCard;

    public final TextInputLayout workingStabilizationTimeInput;

    public final TextView workingStabilizationTimeTitle;

    public final TextView workingStabilizationTimeValue;

    public final CardView workingStepIncrementsTimeCard;

    public final TextInputLayout workingStepIncrementsTimeInput;

    public final TextView workingStepIncrementsTimeTitle;

    public final TextView workingStepIncrementsTimeValue;

    public final TextView workingTitle;

    @Bindable
    protected Machine mMachine;

    /**
     * Holds the jack values read by the parameter views, and getParameters returns it unchanged,
     * including null before any set.
     */
    @Bindable
    protected JackObject mParameters;

    /**
     * Parent parameter data, kept apart from mParameters, and read back through
     * getParametersParent, which may also return null.
     */
    @Bindable
    protected ParametersInfo mParametersParent;

    /**
     * Takes every child view in one fixed order that matches the field list, so adding a view to
     * the layout changes this signature and every call to it.
     */
    protected FragmentJackDynamicParametersBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            CardView calibrationAnalogDecelerationCard,
            TextInputLayout calibrationAnalogDecelerationInput,
            TextView calibrationAnalogDecelerationTitle,
            TextView calibrationAnalogDecelerationValue,
            CardView calibrationAnalogIncreaseCard,
            CardView calibrationAnalogIncreaseInDecelerationCard,
            TextInputLayout calibrationAnalogIncreaseInDecelerationInput,
            TextView calibrationAnalogIncreaseInDecelerationTitle,
            TextView calibrationAnalogIncreaseInDecelerationValue,
            TextInputLayout calibrationAnalogIncreaseInput,
            TextView calibrationAnalogIncreaseTitle,
            TextView calibrationAnalogIncreaseValue,
            TextView calibrationInputTitle,
            CardView calibrationStepIncrementsTimeCard,
            TextInputLayout calibrationStepIncrementsTimeInput,
            TextView calibrationStepIncrementsTimeTitle,
            TextView calibrationStepIncrementsTimeValue,
            TextView calibrationTitle,
            NestedScrollView editParametersLayout,
            FragmentHeaderMachineBinding fragmentHeader,
            CardView jackNameCard,
            ContentLoadingProgressBar loadingProgressBar,
            NestedScrollView viewParametersLayout,
            TextInputLayout workingAnalogDecelerationInput,
            TextView workingAnalogDecelerationTitle,
            TextView workingAnalogDecelerationValue,
            CardView workingAnalogIncreaseCard,
            TextInputLayout workingAnalogIncreaseInput,
            TextView workingAnalogIncreaseTitle,
            TextView workingAnalogIncreaseValue,
            TextView workingInputTitle,
            CardView workingStabilizationTimeCard,
            TextInputLayout workingStabilizationTimeInput,
            TextView workingStabilizationTimeTitle,
            TextView workingStabilizationTimeValue,
            CardView workingStepIncrementsTimeCard,
            TextInputLayout workingStepIncrementsTimeInput,
            TextView workingStepIncrementsTimeTitle,
            TextView workingStepIncrementsTimeValue,
            TextView workingTitle) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields, and Java requires this call before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.calibrationAnalogDecelerationCard = calibrationAnalogDecelerationCard;
        this.calibrationAnalogDecelerationInput = calibrationAnalogDecelerationInput;
        this.calibrationAnalogDecelerationTitle = calibrationAnalogDecelerationTitle;
        this.calibrationAnalogDecelerationValue = calibrationAnalogDecelerationValue;
        this.calibrationAnalogIncreaseCard = calibrationAnalogIncreaseCard;
        this.calibrationAnalogIncreaseInDecelerationCard = calibrationAnalogIncreaseInDecelerationCard;
        this.calibrationAnalogIncreaseInDecelerationInput = calibrationAnalogIncreaseInDecelerationInput;
        this.calibrationAnalogIncreaseInDecelerationTitle = calibrationAnalogIncreaseInDecelerationTitle;
        this.calibrationAnalogIncreaseInDecelerationValue = calibrationAnalogIncreaseInDecelerationValue;
        this.calibrationAnalogIncreaseInput = calibrationAnalogIncreaseInput;
        this.calibrationAnalogIncreaseTitle = calibrationAnalogIncreaseTitle;
        this.calibrationAnalogIncreaseValue = calibrationAnalogIncreaseValue;
        this.calibrationInputTitle = calibrationInputTitle;
        this.calibrationStepIncrementsTimeCard = calibrationStepIncrementsTimeCard;
        this.calibrationStepIncrementsTimeInput = calibrationStepIncrementsTimeInput;
        this.calibrationStepIncrementsTimeTitle = calibrationStepIncrementsTimeTitle;
        this.calibrationStepIncrementsTimeValue = calibrationStepIncrementsTimeValue;
        this.calibrationTitle = calibrationTitle;
        this.editParametersLayout = editParametersLayout;
        this.fragmentHeader = fragmentHeader;
        this.jackNameCard = jackNameCard;
        this.loadingProgressBar = loadingProgressBar;
        this.viewParametersLayout = viewParametersLayout;
        this.workingAnalogDecelerationInput = workingAnalogDecelerationInput;
        this.workingAnalogDecelerationTitle = workingAnalogDecelerationTitle;
        this.workingAnalogDecelerationValue = workingAnalogDecelerationValue;
        this.workingAnalogIncreaseCard = workingAnalogIncreaseCard;
        this.workingAnalogIncreaseInput = workingAnalogIncreaseInput;
        this.workingAnalogIncreaseTitle = workingAnalogIncreaseTitle;
        this.workingAnalogIncreaseValue = workingAnalogIncreaseValue;
        this.workingInputTitle = workingInputTitle;
        this.workingStabilizationTimeCard = workingStabilizationTimeCard;
        this.workingStabilizationTimeInput = workingStabilizationTimeInput;
        this.workingStabilizationTimeTitle = workingStabilizationTimeTitle;
        this.workingStabilizationTimeValue = workingStabilizationTimeValue;
        this.workingStepIncrementsTimeCard = workingStepIncrementsTimeCard;
        this.workingStepIncrementsTimeInput = workingStepIncrementsTimeInput;
        this.workingStepIncrementsTimeTitle = workingStepIncrementsTimeTitle;
        this.workingStepIncrementsTimeValue = workingStepIncrementsTimeValue;
        this.workingTitle = workingTitle;
    }

    /**
     * Abstract, so the implementation decides how the value is stored and whether the bound views
     * refresh, while getMachine only reads mMachine.
     */
    public abstract void setMachine(@Nullable Machine machine);

    @Nullable
    public Machine getMachine() {
        return mMachine;
    }

    /**
     * Same contract as setMachine: getParameters reflects only what an implementation stores in
     * mParameters.
     */
    public abstract void setParameters(@Nullable JackObject parameters);

    @Nullable
    public JackObject getParameters() {
        return mParameters;
    }

    /**
     * Same contract again, with getParametersParent reading mParametersParent.
     */
    public abstract void setParametersParent(@Nullable ParametersInfo parametersParent);

    @Nullable
    public ParametersInfo getParametersParent() {
        return mParametersParent;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
     * supplies layout parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentJackDynamicParametersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component. The cast holds because the layout id is
     * fixed to fragment_jack_dynamic_parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentJackDynamicParametersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentJackDynamicParametersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jack_dynamic_parameters, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJackDynamicParametersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that behaves like inflate(inflater) but with a caller-chosen component
     * instead of the default.
     */
    @NonNull
    @Deprecated
    public static FragmentJackDynamicParametersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentJackDynamicParametersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jack_dynamic_parameters, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated, and the view must come from
     * fragment_jack_dynamic_parameters for the cast to this type to hold.
     */
    public static FragmentJackDynamicParametersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJackDynamicParametersBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to the inherited static bind with the fixed layout id and the given component,
        // then casts the result to this type.
        return (FragmentJackDynamicParametersBinding)bind(component, view, R.layout.fragment_jack_dynamic_parameters);
    }
}
