/*
 * Abstract binding for the fragment_add_machine layout. It holds final references to the five
 * text-input containers and the title views, plus a bindable Machine variable. The concrete
 * subclass implements setMachine and fills the views. The static inflate and bind factories build
 * an instance through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddMachineBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout displayAddressInput;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputLayout plcAddressInput;

  @NonNull
  public final TextInputLayout publicAddressInput;

  @NonNull
  public final TextInputLayout serialNumberInput;

  @NonNull
  public final TextView titleAddMachine;

  @NonNull
  public final LinearLayout titleView;

  /**
   * Written only through the subclass's setMachine. It is null until a machine is set, and
   * getMachine returns it unchanged.
   */
  @Bindable
  protected Machine mMachine;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * come from the subclass, which looks them up.
   */
  protected FragmentAddMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout displayAddressInput, TextInputLayout nameInput,
      TextInputLayout plcAddressInput, TextInputLayout publicAddressInput,
      TextInputLayout serialNumberInput, TextView titleAddMachine, LinearLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayAddressInput = displayAddressInput;
    this.nameInput = nameInput;
    this.plcAddressInput = plcAddressInput;
    this.publicAddressInput = publicAddressInput;
    this.serialNumberInput = serialNumberInput;
    this.titleAddMachine = titleAddMachine;
    this.titleView = titleView;
  }

  /**
   * The implementation must store the machine and schedule a rebind so the inputs show its values.
   */
  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  @NonNull
  public static FragmentAddMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_machine and returns the binding attached to the
    // result.
    return ViewDataBinding.<FragmentAddMachineBinding>inflateInternal(inflater, R.layout.fragment_add_machine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add binding.getRoot() to a parent
    // itself.
    return ViewDataBinding.<FragmentAddMachineBinding>inflateInternal(inflater, R.layout.fragment_add_machine, null, false, component);
  }

  public static FragmentAddMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a ViewDataBinding. view must be the
    // root of a fragment_add_machine layout.
    return (FragmentAddMachineBinding)bind(component, view, R.layout.fragment_add_machine);
  }
}
