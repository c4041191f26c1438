/*
 * Holds direct references to the views of the jack prewarming parameters layout, along with three
 * bindable values: a machine, a set of jack parameters and their parent parameters info. The
 * setters for those values are abstract, so a concrete subclass decides how storing a value
 * updates the views, while the getters here only read the protected fields. Instances come from
 * the static factories, which either inflate the fragment_jack_prewarming_parameters layout
 * through a LayoutInflater or attach to a view already inflated from it.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
 * Abstract so that only the per-layout view fields, the getters and the factories live here; the
 * setters are supplied by a subclass.
 */
public abstract class FragmentJackPrewarmingParametersBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout calibrationAnalogDecelerationInput;

  @NonNull
  public final TextInputLayout calibrationAnalogIncreaseInDecelerationInput;

  @NonNull
  public final TextInputLayout calibrationAnalogIncreaseInput;

  @NonNull
  public final TextView calibrationInputTitle;

  @NonNull
  public final TextInputLayout calibrationStepIncrementsTimeInput;

  /**
   * Both the edit and view scroll containers are held, but nothing here chooses which one is
   * visible.
   */
  @NonNull
  public final NestedScrollView editParametersLayout;

  /**
   * This is a nested binding object rather than a plain View, so the header's own views are
   * reached through its fields.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  @NonNull
  public final CardView returnTimeCard;

  @NonNull
  public final TextView returnTimeTitle;

  @NonNull
  public final TextView returnTimeValue;

  @NonNull
  public final CardView stressingTimeCard;

  @NonNull
  public final TextView stressingTimeTitle;

  @NonNull
  public final TextView stressingTimeValue;

  @NonNull
  public final NestedScrollView viewParametersLayout;

  @NonNull
  public final CardView warmingTimeCard;

  @NonNull
  public final TextView warmingTimeTitle;

  @NonNull
  public final TextView warmingTimeValue;

  @NonNull
  public final TextInputLayout workingAnalogDecelerationInput;

  @NonNull
  public final TextInputLayout workingAnalogIncreaseInput;

  @NonNull
  public final TextView workingInputTitle;

  @NonNull
  public final TextInputLayout workingStabilizationTimeInput;

  @NonNull
  public final TextInputLayout workingStepIncrementsTimeInput;

  /**
   * The three bindable fields are written only by the subclass setters; until a setter assigns
   * one, its getter returns null.
   */
  @Bindable
  protected Machine mMachine;

  @Bindable
  protected JackObject mParameters;

  @Bindable
  protected ParametersInfo mParametersParent;

  /**
   * Stores each view reference exactly as passed, so the argument order must match the field
   * assignments below; _localFieldCount is handed to ViewDataBinding for its own tracking of
   * observed values.
   */
  protected FragmentJackPrewarmingParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout calibrationAnalogDecelerationInput,
      TextInputLayout calibrationAnalogIncreaseInDecelerationInput,
      TextInputLayout calibrationAnalogIncreaseInput, TextView calibrationInputTitle,
      TextInputLayout calibrationStepIncrementsTimeInput, NestedScrollView editParametersLayout,
      FragmentHeaderMachineBinding fragmentHeader, CardView returnTimeCard,
      TextView returnTimeTitle, TextView returnTimeValue, CardView stressingTimeCard,
      TextView stressingTimeTitle, TextView stressingTimeValue,
      NestedScrollView viewParametersLayout, CardView warmingTimeCard, TextView warmingTimeTitle,
      TextView warmingTimeValue, TextInputLayout workingAnalogDecelerationInput,
      TextInputLayout workingAnalogIncreaseInput, TextView workingInputTitle,
      TextInputLayout workingStabilizationTimeInput, TextInputLayout workingStepIncrementsTimeInput) {
    // The super call must come first, so the superclass is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.calibrationAnalogDecelerationInput = calibrationAnalogDecelerationInput;
    this.calibrationAnalogIncreaseInDecelerationInput = calibrationAnalogIncreaseInDecelerationInput;
    this.calibrationAnalogIncreaseInput = calibrationAnalogIncreaseInput;
    this.calibrationInputTitle = calibrationInputTitle;
    this.calibrationStepIncrementsTimeInput = calibrationStepIncrementsTimeInput;
    this.editParametersLayout = editParametersLayout;
    this.fragmentHeader = fragmentHeader;
    this.returnTimeCard = returnTimeCard;
    this.returnTimeTitle = returnTimeTitle;
    this.returnTimeValue = returnTimeValue;
    this.stressingTimeCard = stressingTimeCard;
    this.stressingTimeTitle = stressingTimeTitle;
    this.stressingTimeValue = stressingTimeValue;
    this.viewParametersLayout = viewParametersLayout;
    this.warmingTimeCard = warmingTimeCard;
    this.warmingTimeTitle = warmingTimeTitle;
    this.warmingTimeValue = warmingTimeValue;
    this.workingAnalogDecelerationInput = workingAnalogDecelerationInput;
    this.workingAnalogIncreaseInput = workingAnalogIncreaseInput;
    this.workingInputTitle = workingInputTitle;
    this.workingStabilizationTimeInput = workingStabilizationTimeInput;
    this.workingStepIncrementsTimeInput = workingStepIncrementsTimeInput;
  }

  /**
   * Left to the subclass, which is expected to assign mMachine and refresh the views that depend
   * on it.
   */
  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    // Returns whatever the subclass setter last stored, with no copy or default value.
    return mMachine;
  }

  /**
   * Same contract as setMachine, for mParameters.
   */
  public abstract void setParameters(@Nullable JackObject parameters);

  @Nullable
  public JackObject getParameters() {
    return mParameters;
  }

  /**
   * Same contract as setMachine, for mParametersParent.
   */
  public abstract void setParametersParent(@Nullable ParametersInfo parametersParent);

  @Nullable
  public ParametersInfo getParametersParent() {
    return mParametersParent;
  }

  @NonNull
  public static FragmentJackPrewarmingParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component DataBindingUtil currently holds, then takes the
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentJackPrewarmingParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the result; when attachToRoot is true the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentJackPrewarmingParametersBinding>inflateInternal(inflater, R.layout.fragment_jack_prewarming_parameters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJackPrewarmingParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that picks up the default component, as the three-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentJackPrewarmingParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is added to no parent, so the
    // caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentJackPrewarmingParametersBinding>inflateInternal(inflater, R.layout.fragment_jack_prewarming_parameters, null, false, component);
  }

  public static FragmentJackPrewarmingParametersBinding bind(@NonNull View view) {
    // For a view that already exists, such as one inflated elsewhere; the view must be the root of
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentJackPrewarmingParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind looks up the binding for the given layout id; the cast assumes that id
    // yields this binding type.
    return (FragmentJackPrewarmingParametersBinding)bind(component, view, R.layout.fragment_jack_prewarming_parameters);
  }
}
