/*
 * Provides a typed handle on the maintenance-parameters layout: final references to two scroll
 * containers, a nested header binding, a progress bar, service-time cards with title and value
 * labels, and a material text input for the service hour. It declares two independent bindable
 * variables, Machine and ParametersInfo, whose setters a concrete subclass implements. The static
 * inflate and bind methods pass fragment_maintenance_parameters to ViewDataBinding, which returns
 * that subclass.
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
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentMaintenanceParametersBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView editParametersLayout;

  /**
   * A nested binding for the included header layout rather than a plain View.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final CardView serviceTimeCard;

  @NonNull
  public final TextView serviceTimeTitle;

  @NonNull
  public final TextView serviceTimeValue;

  @NonNull
  public final CardView setServiceHourCard;

  /**
   * The material container around the editable field; entered text is read from
   * setServiceHourInputText, the field inside it.
   */
  @NonNull
  public final TextInputLayout setServiceHourInput;

  @NonNull
  public final TextInputEditText setServiceHourInputText;

  @NonNull
  public final TextView setServiceHourTitle;

  @NonNull
  public final TextView setServiceHourValue;

  @NonNull
  public final CardView totalServiceTimeCard;

  @NonNull
  public final TextView totalServiceTimeTitle;

  @NonNull
  public final TextView totalServiceTimeValue;

  @NonNull
  public final NestedScrollView viewParametersLayout;

  /**
   * mMachine and mParameters are set independently; each stays null until its setter runs.
   */
  @Bindable
  protected Machine mMachine;

  @Bindable
  protected ParametersInfo mParameters;

  /**
   * All arguments are positional, and several share a type (TextView, CardView, NestedScrollView);
   * the order must match the concrete subclass call, or fields would point at the wrong views.
   */
  protected FragmentMaintenanceParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView editParametersLayout,
      FragmentHeaderMachineBinding fragmentHeader, ContentLoadingProgressBar loadingProgressBar,
      CardView serviceTimeCard, TextView serviceTimeTitle, TextView serviceTimeValue,
      CardView setServiceHourCard, TextInputLayout setServiceHourInput,
      TextInputEditText setServiceHourInputText, TextView setServiceHourTitle,
      TextView setServiceHourValue, CardView totalServiceTimeCard, TextView totalServiceTimeTitle,
      TextView totalServiceTimeValue, NestedScrollView viewParametersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editParametersLayout = editParametersLayout;
    this.fragmentHeader = fragmentHeader;
    this.loadingProgressBar = loadingProgressBar;
    this.serviceTimeCard = serviceTimeCard;
    this.serviceTimeTitle = serviceTimeTitle;
    this.serviceTimeValue = serviceTimeValue;
    this.setServiceHourCard = setServiceHourCard;
    this.setServiceHourInput = setServiceHourInput;
    this.setServiceHourInputText = setServiceHourInputText;
    this.setServiceHourTitle = setServiceHourTitle;
    this.setServiceHourValue = setServiceHourValue;
    this.totalServiceTimeCard = totalServiceTimeCard;
    this.totalServiceTimeTitle = totalServiceTimeTitle;
    this.totalServiceTimeValue = totalServiceTimeValue;
    this.viewParametersLayout = viewParametersLayout;
  }

  /**
   * Implementations store the value and schedule a rebind; the views update on the next binding
   * pass.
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

  @NonNull
  public static FragmentMaintenanceParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMaintenanceParametersBinding>inflateInternal(inflater, R.layout.fragment_maintenance_parameters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no container layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentMaintenanceParametersBinding>inflateInternal(inflater, R.layout.fragment_maintenance_parameters, null, false, component);
  }

  @NonNull
  public static FragmentMaintenanceParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a tree already inflated from fragment_maintenance_parameters; the cast narrows the
    // base result to this type.
    return (FragmentMaintenanceParametersBinding)bind(component, view, R.layout.fragment_maintenance_parameters);
  }
}
