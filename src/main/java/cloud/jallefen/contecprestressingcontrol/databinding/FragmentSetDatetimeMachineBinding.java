/*
 * Holds the views of the fragment_set_datetime_machine layout: date and time inputs, a constraint
 * Group, a set button, a scroll view, a progress bar and the included machine header binding. A
 * subclass supplies setMachine and setParameters, which feed the machine and parameters fields
 * read by the getters. The static inflate and bind methods create or attach the binding for this
 * layout, and the deprecated overloads take an explicit component.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSetDatetimeMachineBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout dateInput;

  /**
   * A binding for the included header layout, not a plain view.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button setDatetimeButton;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group setDatetimeInputGroup;

  @NonNull
  public final TextInputLayout timeInput;

  @Bindable
  protected Machine mMachine;

  @Bindable
  protected ParametersInfo mParameters;

  /**
   * Each view argument is stored in its final field; _localFieldCount goes to ViewDataBinding as
   * the number of observable fields.
   */
  protected FragmentSetDatetimeMachineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout dateInput, FragmentHeaderMachineBinding fragmentHeader,
      ContentLoadingProgressBar loadingProgressBar, NestedScrollView nestedScrollView,
      Button setDatetimeButton, Group setDatetimeInputGroup, TextInputLayout timeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateInput = dateInput;
    this.fragmentHeader = fragmentHeader;
    this.loadingProgressBar = loadingProgressBar;
    this.nestedScrollView = nestedScrollView;
    this.setDatetimeButton = setDatetimeButton;
    this.setDatetimeInputGroup = setDatetimeInputGroup;
    this.timeInput = timeInput;
  }

  /**
   * The implementation decides whether this setter triggers a rebind.
   */
  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  public abstract void setParameters(@Nullable ParametersInfo parameters);

  @Nullable
  public ParametersInfo getParameters() {
    return mParameters;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentSetDatetimeMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetDatetimeMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, here with a null parent.
    return ViewDataBinding.<FragmentSetDatetimeMachineBinding>inflateInternal(inflater, R.layout.fragment_set_datetime_machine, null, false, component);
  }

  @NonNull
  public static FragmentSetDatetimeMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetDatetimeMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetDatetimeMachineBinding>inflateInternal(inflater, R.layout.fragment_set_datetime_machine, parent, attachToParent, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static FragmentSetDatetimeMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetDatetimeMachineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSetDatetimeMachineBinding)bind(component, view, R.layout.fragment_set_datetime_machine);
  }
}
