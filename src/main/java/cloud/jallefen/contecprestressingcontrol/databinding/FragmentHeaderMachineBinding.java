/*
 * Declares the binding type for the machine header layout. It holds final references to the
 * header's views, keeps the bindable parameters and machine values that concrete subclasses
 * assign, and offers static factories. The inflate variants inflate
 * R.layout.fragment_header_machine through ViewDataBinding.inflateInternal, while the bind
 * variants attach to a view that is already inflated. The shorter overloads fill in the default
 * component from DataBindingUtil.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

/**
 * The general-parameters binding keeps one of these as its header and passes invalidation, the
 * lifecycle owner and execution on to it.
 */
public abstract class FragmentHeaderMachineBinding extends ViewDataBinding {
  @NonNull
  public final View gearIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CardView machineInfoCard;

  @NonNull
  public final TextView machineName;

  @NonNull
  public final TextView machinePlcAddress;

  @NonNull
  public final TextView machinePublicAddress;

  @NonNull
  public final TextView machineSerial;

  @NonNull
  public final TextView plcAddressLabel;

  @NonNull
  public final ImageView prestressingUnitImage;

  @NonNull
  public final TextView publicAddressLabel;

  @NonNull
  public final TextView titleFragment;

  @NonNull
  public final ConstraintLayout titleView;

  @Bindable
  protected ParametersInfo mParameters;

  /**
   * Returned by getMachine and assigned only through a subclass's setMachine.
   */
  @Bindable
  protected Machine mMachine;

  /**
   * Stores each view passed in. _localFieldCount goes to ViewDataBinding, which uses it to size
   * its table of observed fields.
   */
  protected FragmentHeaderMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gearIcon, Guideline guideline, ImageView imageView3, ImageView imageView4,
      CardView machineInfoCard, TextView machineName, TextView machinePlcAddress,
      TextView machinePublicAddress, TextView machineSerial, TextView plcAddressLabel,
      ImageView prestressingUnitImage, TextView publicAddressLabel, TextView titleFragment,
      ConstraintLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gearIcon = gearIcon;
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.machineInfoCard = machineInfoCard;
    this.machineName = machineName;
    this.machinePlcAddress = machinePlcAddress;
    this.machinePublicAddress = machinePublicAddress;
    this.machineSerial = machineSerial;
    this.plcAddressLabel = plcAddressLabel;
    this.prestressingUnitImage = prestressingUnitImage;
    this.publicAddressLabel = publicAddressLabel;
    this.titleFragment = titleFragment;
    this.titleView = titleView;
  }

  /**
   * Abstract, so each concrete binding decides which dirty bits the new value sets and whether a
   * rebind follows.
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
  public static FragmentHeaderMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the header layout under root with the default component, attaching it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeaderMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeaderMachineBinding>inflateInternal(inflater, R.layout.fragment_header_machine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeaderMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeaderMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentHeaderMachineBinding>inflateInternal(inflater, R.layout.fragment_header_machine, null, false, component);
  }

  public static FragmentHeaderMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeaderMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_header_machine.
    return (FragmentHeaderMachineBinding) bind(component, view, R.layout.fragment_header_machine);
  }
}
