/*
 * Holds typed references to every view in the general-parameters layout and two bindable model
 * values, a Machine and a ParametersInfo. The static inflate and bind methods are the entry
 * points: each one resolves a binding component, then hands R.layout.fragment_general_parameters
 * to ViewDataBinding, which builds or attaches the view tree and returns an instance. The
 * protected constructor stores each view in a final field. The two abstract setters let the
 * concrete binding push new model values into the views, while the getters only read the protected
 * fields those setters fill.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Most parameters share one view group: a card, a title and a displayed value, plus a
 * TextInputLayout and its inner TextInputEditText for editing. Oil temperature and the second
 * pressostato are the exceptions. Callers reach views through these fields instead of calling
 * findViewById.
 */
public abstract class FragmentGeneralParametersBinding extends ViewDataBinding {
  @NonNull
  public final CardView averagePressCard;

  @NonNull
  public final TextInputLayout averagePressInput;

  @NonNull
  public final TextInputEditText averagePressInputText;

  @NonNull
  public final TextView averagePressTitle;

  @NonNull
  public final TextView averagePressValue;

  /**
   * One of two scroll containers in the layout; the other is viewParametersLayout, so read-only
   * and editable content sit in separate scrollable trees.
   */
  @NonNull
  public final NestedScrollView editParametersLayout;

  @NonNull
  public final CardView errorAllowedCard;

  @NonNull
  public final TextInputLayout errorAllowedInput;

  @NonNull
  public final TextInputEditText errorAllowedInputText;

  @NonNull
  public final TextView errorAllowedTitle;

  @NonNull
  public final TextView errorAllowedValue;

  /**
   * A nested binding rather than a plain view, so the header's own views and variables are reached
   * through this object's fields.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  /**
   * Unlike the other parameters, oil temperature has only a card, title and value, with no input
   * fields, so this binding exposes no editor for it.
   */
  @NonNull
  public final CardView hidraulicOilTemperatureCard;

  @NonNull
  public final TextView hidraulicOilTemperatureTitle;

  @NonNull
  public final TextView hidraulicOilTemperatureValue;

  /**
   * The only progress indicator in the layout.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final CardView percentAnalogAuxCard;

  @NonNull
  public final TextInputLayout percentAnalogAuxInput;

  @NonNull
  public final TextInputEditText percentAnalogAuxInputText;

  @NonNull
  public final TextView percentAnalogAuxTitle;

  @NonNull
  public final TextView percentAnalogAuxValue;

  @NonNull
  public final CardView percentAnalogRunningInCard;

  @NonNull
  public final TextInputLayout percentAnalogRunningInInput;

  @NonNull
  public final TextInputEditText percentAnalogRunningInInputText;

  @NonNull
  public final TextView percentAnalogRunningInTitle;

  @NonNull
  public final TextView percentAnalogRunningInValue;

  @NonNull
  public final CardView percentAnalogWarmUpCard;

  @NonNull
  public final TextInputLayout percentAnalogWarmUpInput;

  @NonNull
  public final TextInputEditText percentAnalogWarmUpInputText;

  @NonNull
  public final TextView percentAnalogWarmUpTitle;

  @NonNull
  public final TextView percentAnalogWarmUpValue;

  @NonNull
  public final CardView percentDetencioningIncreaseCard;

  @NonNull
  public final TextInputLayout percentDetencioningIncreaseInput;

  @NonNull
  public final TextInputEditText percentDetencioningIncreaseInputText;

  @NonNull
  public final TextView percentDetencioningIncreaseTitle;

  @NonNull
  public final TextView percentDetencioningIncreaseValue;

  @NonNull
  public final CardView secondPressostatoCard;

  /**
   * This parameter is edited through a spinner rather than a text field. The spinner carries its
   * own label TextView, declared next.
   */
  @NonNull
  public final AppCompatSpinner secondPressostatoEnabledInput;

  @NonNull
  public final TextView secondPressostatoEnabledInputSpinnerLabel;

  @NonNull
  public final TextView secondPressostatoTitle;

  @NonNull
  public final TextView secondPressostatoValue;

  @NonNull
  public final CardView stressingJacksCard;

  @NonNull
  public final TextInputLayout stressingJacksInput;

  @NonNull
  public final TextInputEditText stressingJacksInputText;

  @NonNull
  public final TextView stressingJacksTitle;

  @NonNull
  public final TextView stressingJacksValue;

  @NonNull
  public final NestedScrollView viewParametersLayout;

  @Bindable
  protected Machine mMachine;

  /**
   * Same pattern as mMachine. getParameters reads it, and it is null until setParameters has been
   * called.
   */
  @Bindable
  protected ParametersInfo mParameters;

  /**
   * Each view argument is copied into the final field of the same name, so the argument order must
   * match exactly what the caller passes. _localFieldCount tells ViewDataBinding how many
   * observable local fields this binding tracks.
   */
  protected FragmentGeneralParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView averagePressCard, TextInputLayout averagePressInput,
      TextInputEditText averagePressInputText, TextView averagePressTitle,
      TextView averagePressValue, NestedScrollView editParametersLayout, CardView errorAllowedCard,
      TextInputLayout errorAllowedInput, TextInputEditText errorAllowedInputText,
      TextView errorAllowedTitle, TextView errorAllowedValue,
      FragmentHeaderMachineBinding fragmentHeader, CardView hidraulicOilTemperatureCard,
      TextView hidraulicOilTemperatureTitle, TextView hidraulicOilTemperatureValue,
      ContentLoadingProgressBar loadingProgressBar, CardView percentAnalogAuxCard,
      TextInputLayout percentAnalogAuxInput, TextInputEditText percentAnalogAuxInputText,
      TextView percentAnalogAuxTitle, TextView percentAnalogAuxValue,
      CardView percentAnalogRunningInCard, TextInputLayout percentAnalogRunningInInput,
      TextInputEditText percentAnalogRunningInInputText, TextView percentAnalogRunningInTitle,
      TextView percentAnalogRunningInValue, CardView percentAnalogWarmUpCard,
      TextInputLayout percentAnalogWarmUpInput, TextInputEditText percentAnalogWarmUpInputText,
      TextView percentAnalogWarmUpTitle, TextView percentAnalogWarmUpValue,
      CardView percentDetencioningIncreaseCard,
      TextInputLayout percentDetencioningIncreaseInput,
      TextInputEditText percentDetencioningIncreaseInputText,
      TextView percentDetencioningIncreaseTitle, TextView percentDetencioningIncreaseValue,
      CardView secondPressostatoCard, AppCompatSpinner secondPressostatoEnabledInput,
      TextView secondPressostatoEnabledInputSpinnerLabel, TextView secondPressostatoTitle,
      TextView secondPressostatoValue, CardView stressingJacksCard,
      TextInputLayout stressingJacksInput, TextInputEditText stressingJacksInputText,
      TextView stressingJacksTitle, TextView stressingJacksValue, NestedScrollView viewParametersLayout) {
    // Java requires the superclass constructor to run first. It records the binding component and
    // root view before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.averagePressCard = averagePressCard;
    this.averagePressInput = averagePressInput;
    this.averagePressInputText = averagePressInputText;
    this.averagePressTitle = averagePressTitle;
    this.averagePressValue = averagePressValue;
    this.editParametersLayout = editParametersLayout;
    this.errorAllowedCard = errorAllowedCard;
    this.errorAllowedInput = errorAllowedInput;
    this.errorAllowedInputText = errorAllowedInputText;
    this.errorAllowedTitle = errorAllowedTitle;
    this.errorAllowedValue = errorAllowedValue;
    this.fragmentHeader = fragmentHeader;
    this.hidraulicOilTemperatureCard = hidraulicOilTemperatureCard;
    this.hidraulicOilTemperatureTitle = hidraulicOilTemperatureTitle;
    this.hidraulicOilTemperatureValue = hidraulicOilTemperatureValue;
    this.loadingProgressBar = loadingProgressBar;
    this.percentAnalogAuxCard = percentAnalogAuxCard;
    this.percentAnalogAuxInput = percentAnalogAuxInput;
    this.percentAnalogAuxInputText = percentAnalogAuxInputText;
    this.percentAnalogAuxTitle = percentAnalogAuxTitle;
    this.percentAnalogAuxValue = percentAnalogAuxValue;
    this.percentAnalogRunningInCard = percentAnalogRunningInCard;
    this.percentAnalogRunningInInput = percentAnalogRunningInInput;
    this.percentAnalogRunningInInputText = percentAnalogRunningInInputText;
    this.percentAnalogRunningInTitle = percentAnalogRunningInTitle;
    this.percentAnalogRunningInValue = percentAnalogRunningInValue;
    this.percentAnalogWarmUpCard = percentAnalogWarmUpCard;
    this.percentAnalogWarmUpInput = percentAnalogWarmUpInput;
    this.percentAnalogWarmUpInputText = percentAnalogWarmUpInputText;
    this.percentAnalogWarmUpTitle = percentAnalogWarmUpTitle;
    this.percentAnalogWarmUpValue = percentAnalogWarmUpValue;
    this.percentDetencioningIncreaseCard = percentDetencioningIncreaseCard;
    this.percentDetencioningIncreaseInput = percentDetencioningIncreaseInput;
    this.percentDetencioningIncreaseInputText = percentDetencioningIncreaseInputText;
    this.percentDetencioningIncreaseTitle = percentDetencioningIncreaseTitle;
    this.percentDetencioningIncreaseValue = percentDetencioningIncreaseValue;
    this.secondPressostatoCard = secondPressostatoCard;
    this.secondPressostatoEnabledInput = secondPressostatoEnabledInput;
    this.secondPressostatoEnabledInputSpinnerLabel = secondPressostatoEnabledInputSpinnerLabel;
    this.secondPressostatoTitle = secondPressostatoTitle;
    this.secondPressostatoValue = secondPressostatoValue;
    this.stressingJacksCard = stressingJacksCard;
    this.stressingJacksInput = stressingJacksInput;
    this.stressingJacksInputText = stressingJacksInputText;
    this.stressingJacksTitle = stressingJacksTitle;
    this.stressingJacksValue = stressingJacksValue;
    this.viewParametersLayout = viewParametersLayout;
  }

  /**
   * Abstract, so the concrete binding decides how a new Machine reaches the views. Passing null is
   * allowed by the annotation.
   */
  public abstract void setMachine(@Nullable Machine machine);

  /**
   * Returns the stored field directly with no copy, so callers share the same Machine instance the
   * binding holds.
   */
  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  /**
   * Same contract as setMachine, for the ParametersInfo that drives the parameter values.
   */
  public abstract void setParameters(@Nullable ParametersInfo parameters);

  @Nullable
  public ParametersInfo getParameters() {
    return mParameters;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component and then delegates to
   * the four-argument version.
   */
  @NonNull
  public static FragmentGeneralParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot keeps LayoutInflater's usual meaning: when attachToRoot is
    // true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply an explicit binding component. All the inflate overloads end here or in
   * the two-argument deprecated variant.
   */
  @NonNull
  @Deprecated
  public static FragmentGeneralParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type to this binding, so no cast is needed at
    // the call site.
    return ViewDataBinding.<FragmentGeneralParametersBinding>inflateInternal(inflater, R.layout.fragment_general_parameters, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. With a null root, LayoutInflater cannot apply parent-dependent
   * layout parameters to the top view.
   */
  @NonNull
  public static FragmentGeneralParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null root and false for attachToRoot, so the returned view tree is detached and
    // the caller must add it to a parent.
    return ViewDataBinding.<FragmentGeneralParametersBinding>inflateInternal(inflater, R.layout.fragment_general_parameters, null, false, component);
  }

  /**
   * For a view that already exists, for example one inflated elsewhere from this layout. It uses
   * the default component, like the inflate overloads.
   */
  @NonNull
  public static FragmentGeneralParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, so the result is cast to this
    // binding. The layout id tells ViewDataBinding which binding to create for the view.
    return (FragmentGeneralParametersBinding)bind(component, view, R.layout.fragment_general_parameters);
  }
}
