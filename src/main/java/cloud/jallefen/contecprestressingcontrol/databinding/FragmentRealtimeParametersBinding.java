/*
 * Declares the view references and the bindable Machine and ParametersInfo variables for the
 * fragment_realtime_parameters layout, plus static factories that inflate or bind that layout. The
 * inflate and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts. Those counterparts hand the layout id to ViewDataBinding, whose
 * lookup creates the concrete binding. Subclasses receive the views through the protected
 * constructor and implement setMachine and setParameters, while the getters only return what is
 * stored in the protected fields.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

/**
 * Every view field is final and assigned once from the constructor argument of the same name.
 * Adding a view means extending this parameter list and the subclass's super call together.
 */
public abstract class FragmentRealtimeParametersBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentJack;

  @NonNull
  public final TextView currentJackName;

  @NonNull
  public final TextView currentStrand;

  @NonNull
  public final TextView currentStrandArea;

  @NonNull
  public final TextView currentStrandSize;

  @NonNull
  public final ImageView forceLoadGauge;

  @NonNull
  public final ImageView forceNeedleLayer;

  /**
   * The header is a nested binding for an included layout rather than a plain view, so its own
   * views are reached through this object.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  @NonNull
  public final ImageView gaugePressure;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guidelineAfterStatus;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView machineRunningStatusValue;

  @NonNull
  public final TextView nTiri;

  @NonNull
  public final ImageView needleLayer;

  @NonNull
  public final TextView pressureAlert1;

  @NonNull
  public final TextView pressureAlert2;

  @NonNull
  public final ImageView pressureAlertIcon;

  @NonNull
  public final ConstraintLayout realtimePanelLayout;

  @NonNull
  public final TextView realtimePressureValue;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected Machine mMachine;

  @Bindable
  protected ParametersInfo mParameters;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; the remaining arguments are copied into the fields in order.
   */
  protected FragmentRealtimeParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentJack, TextView currentJackName,
      TextView currentStrand, TextView currentStrandArea, TextView currentStrandSize,
      ImageView forceLoadGauge, ImageView forceNeedleLayer,
      FragmentHeaderMachineBinding fragmentHeader, ImageView gaugePressure, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
      Guideline guidelineAfterStatus, ImageView imageView4, TextView machineRunningStatusValue,
      TextView nTiri, ImageView needleLayer, TextView pressureAlert1, TextView pressureAlert2,
      ImageView pressureAlertIcon, ConstraintLayout realtimePanelLayout,
      TextView realtimePressureValue, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentJack = currentJack;
    this.currentJackName = currentJackName;
    this.currentStrand = currentStrand;
    this.currentStrandArea = currentStrandArea;
    this.currentStrandSize = currentStrandSize;
    this.forceLoadGauge = forceLoadGauge;
    this.forceNeedleLayer = forceNeedleLayer;
    this.fragmentHeader = fragmentHeader;
    this.gaugePressure = gaugePressure;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guidelineAfterStatus = guidelineAfterStatus;
    this.imageView4 = imageView4;
    this.machineRunningStatusValue = machineRunningStatusValue;
    this.nTiri = nTiri;
    this.needleLayer = needleLayer;
    this.pressureAlert1 = pressureAlert1;
    this.pressureAlert2 = pressureAlert2;
    this.pressureAlertIcon = pressureAlertIcon;
    this.realtimePanelLayout = realtimePanelLayout;
    this.realtimePressureValue = realtimePressureValue;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Left to subclasses; the annotation allows null.
   */
  public abstract void setMachine(@Nullable Machine Machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  public abstract void setParameters(@Nullable ParametersInfo Parameters);

  @Nullable
  public ParametersInfo getParameters() {
    return mParameters;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentRealtimeParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentRealtimeParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type relies on the layout id resolving to a binding of this type; the component
    // is passed on as a plain Object.
    return ViewDataBinding.<FragmentRealtimeParametersBinding>inflateInternal(inflater, cloud.jallefen.contecprestressingcontrol.R.layout.fragment_realtime_parameters, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view has no parent layout parameters
   * until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentRealtimeParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentRealtimeParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRealtimeParametersBinding>inflateInternal(inflater, cloud.jallefen.contecprestressingcontrol.R.layout.fragment_realtime_parameters, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from fragment_realtime_parameters for the
   * lookup by layout id to yield this type.
   */
  @NonNull
  public static FragmentRealtimeParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentRealtimeParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so it relies on the layout id passed here matching the
    // layout the view was inflated from.
    return (FragmentRealtimeParametersBinding)bind(component, view, cloud.jallefen.contecprestressingcontrol.R.layout.fragment_realtime_parameters);
  }
}
