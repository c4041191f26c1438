/*
 * Declares the base binding for the running-parameters layout: it holds a final reference to each
 * view of that layout, three bindable variables, and static factories that inflate or bind the
 * layout. A concrete subclass fills the view references through the protected constructor and
 * implements the three setters, which decide how a new value reaches the views. The getters return
 * the stored fields directly, so they reflect the last value a setter stored.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Each public view field is final and set once in the constructor, so a binding instance always
 * points at the views of the root it was created for.
 */
public abstract class FragmentJackRunningParametersBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cyclesNumberCard;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout cyclesNumberInput;

  @NonNull
  public final android.widget.TextView cyclesNumberTitle;

  @NonNull
  public final android.widget.TextView cyclesNumberValue;

  @NonNull
  public final androidx.cardview.widget.CardView doneCard;

  @NonNull
  public final android.widget.TextView doneTitle;

  @NonNull
  public final android.widget.TextView doneValue;

  @NonNull
  public final androidx.core.widget.NestedScrollView editParametersLayout;

  /**
   * Binding of the included header, not a view; its own variables are set through this object.
   */
  @NonNull
  public final cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding fragmentHeader;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final androidx.cardview.widget.CardView returnTimeCard;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout returnTimeInput;

  @NonNull
  public final android.widget.TextView returnTimeTitle;

  @NonNull
  public final android.widget.TextView returnTimeValue;

  @NonNull
  public final androidx.cardview.widget.CardView stressingTimeCard;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout stressingTimeInput;

  @NonNull
  public final android.widget.TextView stressingTimeTitle;

  @NonNull
  public final android.widget.TextView stressingTimeValue;

  @NonNull
  public final androidx.core.widget.NestedScrollView viewParametersLayout;

  @NonNull
  public final androidx.cardview.widget.CardView warmingTimeCard;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout warmingTimeInput;

  @NonNull
  public final android.widget.TextView warmingTimeTitle;

  @NonNull
  public final android.widget.TextView warmingTimeValue;

  @Bindable
  protected cloud.jallefen.contecprestressingcontrol.db.entity.Machine mMachine;

  @Bindable
  protected cloud.jallefen.contecprestressingcontrol.model.JackObject mParameters;

  @Bindable
  protected cloud.jallefen.contecprestressingcontrol.model.ParametersInfo mParametersParent;

  /**
   * _localFieldCount tells the parent how many observed fields the subclass tracks; every view
   * argument is stored exactly as passed.
   */
  protected FragmentJackRunningParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cyclesNumberCard,
      com.google.android.material.textfield.TextInputLayout cyclesNumberInput,
      android.widget.TextView cyclesNumberTitle, android.widget.TextView cyclesNumberValue,
      androidx.cardview.widget.CardView doneCard, android.widget.TextView doneTitle,
      android.widget.TextView doneValue, androidx.core.widget.NestedScrollView editParametersLayout,
      cloud.jallefen.contecprestressingcontrol.databinding.FragmentHeaderMachineBinding fragmentHeader,
      androidx.core.widget.ContentLoadingProgressBar loadingProgressBar,
      androidx.cardview.widget.CardView returnTimeCard,
      com.google.android.material.textfield.TextInputLayout returnTimeInput,
      android.widget.TextView returnTimeTitle, android.widget.TextView returnTimeValue,
      androidx.cardview.widget.CardView stressingTimeCard,
      com.google.android.material.textfield.TextInputLayout stressingTimeInput,
      android.widget.TextView stressingTimeTitle, android.widget.TextView stressingTimeValue,
      androidx.core.widget.NestedScrollView viewParametersLayout,
      androidx.cardview.widget.CardView warmingTimeCard,
      com.google.android.material.textfield.TextInputLayout warmingTimeInput,
      android.widget.TextView warmingTimeTitle, android.widget.TextView warmingTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cyclesNumberCard = cyclesNumberCard;
    this.cyclesNumberInput = cyclesNumberInput;
    this.cyclesNumberTitle = cyclesNumberTitle;
    this.cyclesNumberValue = cyclesNumberValue;
    this.doneCard = doneCard;
    this.doneTitle = doneTitle;
    this.doneValue = doneValue;
    this.editParametersLayout = editParametersLayout;
    this.fragmentHeader = fragmentHeader;
    this.loadingProgressBar = loadingProgressBar;
    this.returnTimeCard = returnTimeCard;
    this.returnTimeInput = returnTimeInput;
    this.returnTimeTitle = returnTimeTitle;
    this.returnTimeValue = returnTimeValue;
    this.stressingTimeCard = stressingTimeCard;
    this.stressingTimeInput = stressingTimeInput;
    this.stressingTimeTitle = stressingTimeTitle;
    this.stressingTimeValue = stressingTimeValue;
    this.viewParametersLayout = viewParametersLayout;
    this.warmingTimeCard = warmingTimeCard;
    this.warmingTimeInput = warmingTimeInput;
    this.warmingTimeTitle = warmingTimeTitle;
    this.warmingTimeValue = warmingTimeValue;
  }

  /**
   * Each setter is left to the subclass, which decides whether a new value marks bindings dirty
   * and requests a rebind.
   */
  public abstract void setMachine(@Nullable cloud.jallefen.contecprestressingcontrol.db.entity.Machine Machine);

  @Nullable
  public cloud.jallefen.contecprestressingcontrol.db.entity.Machine getMachine() {
    return mMachine;
  }

  public abstract void setParameters(@Nullable cloud.jallefen.contecprestressingcontrol.model.JackObject Parameters);

  @Nullable
  public cloud.jallefen.contecprestressingcontrol.model.JackObject getParameters() {
    return mParameters;
  }

  public abstract void setParametersParent(@Nullable cloud.jallefen.contecprestressingcontrol.model.ParametersInfo ParametersParent);

  @Nullable
  public cloud.jallefen.contecprestressingcontrol.model.ParametersInfo getParametersParent() {
    return mParametersParent;
  }

  @NonNull
  public static FragmentJackRunningParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; with attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJackRunningParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the cast holds because the
    // resource passed is this binding's own layout.
    return (FragmentJackRunningParametersBinding)ViewDataBinding.inflateInternal(inflater, cloud.jallefen.contecprestressingcontrol.R.layout.fragment_jack_running_parameters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJackRunningParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the variant with a parent, but with no root and no attaching, as the call below
    // shows.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJackRunningParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentJackRunningParametersBinding)ViewDataBinding.inflateInternal(inflater, cloud.jallefen.contecprestressingcontrol.R.layout.fragment_jack_running_parameters, null, false, component);
  }

  @NonNull
  public static FragmentJackRunningParametersBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJackRunningParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding class to create for the view; the cast
    // relies on that id being this class's layout.
    return (FragmentJackRunningParametersBinding)bind(component, view, cloud.jallefen.contecprestressingcontrol.R.layout.fragment_jack_running_parameters);
  }
}
