/*
 * Exposes the views of the realtime BAC parameters layout and its Machine and ParametersInfo
 * variables to the fragment that shows them. The static inflate and bind methods get an instance
 * through ViewDataBinding for R.layout.fragment_realtime_parameters_bac. The concrete subclass
 * passes each located view to the constructor, which stores it once in a public final field. After
 * that, the fragment sets the two variables through the abstract setters, and the subclass
 * refreshes the views from them. Unlike the program-jobs binding, every field here is a plain
 * view, with no nested binding for an included layout.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

public abstract class FragmentRealtimeParametersBacBinding extends ViewDataBinding {
  @NonNull
  public final CardView activeJackCard;

  @NonNull
  public final CardView activeJackNameCard;

  @NonNull
  public final TextView activeJackNameTitle;

  @NonNull
  public final TextView activeJackNameValue;

  @NonNull
  public final CardView activeJackStrandCard;

  @NonNull
  public final CardView activeJackStrandSectionCard;

  @NonNull
  public final TextView activeJackStrandSectionTitle;

  @NonNull
  public final TextView activeJackStrandSectionValue;

  @NonNull
  public final TextView activeJackStrandTitle;

  @NonNull
  public final TextView activeJackStrandValue;

  @NonNull
  public final TextView activeJackTitle;

  @NonNull
  public final TextView activeJackValue;

  /**
   * The error, force, alert, running-status and pressure views follow the same grouping of one
   * CardView with two TextViews as the jack fields above.
   */
  @NonNull
  public final CardView errorCard;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView errorValue;

  @NonNull
  public final CardView forceActCard;

  @NonNull
  public final TextView forceActTitle;

  @NonNull
  public final TextView forceActValue;

  @NonNull
  public final CardView forceMemCard;

  @NonNull
  public final TextView forceMemTitle;

  @NonNull
  public final TextView forceMemValue;

  @NonNull
  public final CardView forceSetCard;

  @NonNull
  public final TextView forceSetTitle;

  @NonNull
  public final TextView forceSetValue;

  /**
   * A ConstraintLayout Guideline only positions other views and holds no data of its own.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CardView machineAlertCard;

  @NonNull
  public final TextView machineAlertTitle;

  @NonNull
  public final TextView machineAlertValue;

  @NonNull
  public final CardView machineInfoCard;

  @NonNull
  public final TextView machineName;

  @NonNull
  public final TextView machinePlcAddress;

  @NonNull
  public final TextView machinePublicAddress;

  @NonNull
  public final CardView machineRunningStatusCard;

  @NonNull
  public final TextView machineRunningStatusTitle;

  @NonNull
  public final TextView machineRunningStatusValue;

  @NonNull
  public final TextView machineSerial;

  /**
   * As a NestedScrollView, this container can scroll inside a parent that coordinates nested
   * scrolling.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView plcAddressLabel;

  @NonNull
  public final CardView pressureCard;

  @NonNull
  public final TextView pressureTitle;

  @NonNull
  public final TextView pressureValue;

  @NonNull
  public final ImageView prestressingUnitImage;

  @NonNull
  public final TextView publicAddressLabel;

  @NonNull
  public final TextView titleGeneralParameters;

  /**
   * This is held as a LinearLayout, so callers can add or reorder its children without a cast.
   */
  @NonNull
  public final LinearLayout titleView;

  @Bindable
  protected Machine mMachine;

  /**
   * This holds the last parameters passed to setParameters; getParameters reads it back, and the
   * subclass reads it when it rebinds.
   */
  @Bindable
  protected ParametersInfo mParameters;

  /**
   * The parameter order must match the slot order the subclass reads from its mapped view array; a
   * mismatch would put a view in the wrong field or fail the subclass's cast.
   */
  protected FragmentRealtimeParametersBacBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView activeJackCard, CardView activeJackNameCard,
      TextView activeJackNameTitle, TextView activeJackNameValue, CardView activeJackStrandCard,
      CardView activeJackStrandSectionCard, TextView activeJackStrandSectionTitle,
      TextView activeJackStrandSectionValue, TextView activeJackStrandTitle,
      TextView activeJackStrandValue, TextView activeJackTitle, TextView activeJackValue,
      CardView errorCard, TextView errorTitle, TextView errorValue, CardView forceActCard,
      TextView forceActTitle, TextView forceActValue, CardView forceMemCard,
      TextView forceMemTitle, TextView forceMemValue, CardView forceSetCard,
      TextView forceSetTitle, TextView forceSetValue, Guideline guideline, ImageView imageView3,
      CardView machineAlertCard, TextView machineAlertTitle, TextView machineAlertValue,
      CardView machineInfoCard, TextView machineName, TextView machinePlcAddress,
      TextView machinePublicAddress, CardView machineRunningStatusCard,
      TextView machineRunningStatusTitle, TextView machineRunningStatusValue,
      TextView machineSerial, NestedScrollView nestedScrollView, TextView plcAddressLabel,
      CardView pressureCard, TextView pressureTitle, TextView pressureValue,
      ImageView prestressingUnitImage, TextView publicAddressLabel, TextView titleGeneralParameters,
      LinearLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeJackCard = activeJackCard;
    this.activeJackNameCard = activeJackNameCard;
    this.activeJackNameTitle = activeJackNameTitle;
    this.activeJackNameValue = activeJackNameValue;
    this.activeJackStrandCard = activeJackStrandCard;
    this.activeJackStrandSectionCard = activeJackStrandSectionCard;
    this.activeJackStrandSectionTitle = activeJackStrandSectionTitle;
    this.activeJackStrandSectionValue = activeJackStrandSectionValue;
    this.activeJackStrandTitle = activeJackStrandTitle;
    this.activeJackStrandValue = activeJackStrandValue;
    this.activeJackTitle = activeJackTitle;
    this.activeJackValue = activeJackValue;
    this.errorCard = errorCard;
    this.errorTitle = errorTitle;
    this.errorValue = errorValue;
    this.forceActCard = forceActCard;
    this.forceActTitle = forceActTitle;
    this.forceActValue = forceActValue;
    this.forceMemCard = forceMemCard;
    this.forceMemTitle = forceMemTitle;
    this.forceMemValue = forceMemValue;
    this.forceSetCard = forceSetCard;
    this.forceSetTitle = forceSetTitle;
    this.forceSetValue = forceSetValue;
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.machineAlertCard = machineAlertCard;
    this.machineAlertTitle = machineAlertTitle;
    this.machineAlertValue = machineAlertValue;
    this.machineInfoCard = machineInfoCard;
    this.machineName = machineName;
    this.machinePlcAddress = machinePlcAddress;
    this.machinePublicAddress = machinePublicAddress;
    this.machineRunningStatusCard = machineRunningStatusCard;
    this.machineRunningStatusTitle = machineRunningStatusTitle;
    this.machineRunningStatusValue = machineRunningStatusValue;
    this.machineSerial = machineSerial;
    this.nestedScrollView = nestedScrollView;
    this.plcAddressLabel = plcAddressLabel;
    this.pressureCard = pressureCard;
    this.pressureTitle = pressureTitle;
    this.pressureValue = pressureValue;
    this.prestressingUnitImage = prestressingUnitImage;
    this.publicAddressLabel = publicAddressLabel;
    this.titleGeneralParameters = titleGeneralParameters;
    this.titleView = titleView;
  }

  /**
   * The setter is abstract so the subclass decides how a new machine refreshes the views; the
   * getter returns the field the subclass writes.
   */
  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  /**
   * This follows the same split as setMachine: an abstract setter and a concrete getter over
   * mParameters.
   */
  public abstract void setParameters(@Nullable ParametersInfo parameters);

  @Nullable
  public ParametersInfo getParameters() {
    return mParameters;
  }

  /**
   * This form uses the app-wide default binding component; attachToRoot decides whether the
   * inflated root is added to root at once.
   */
  @NonNull
  public static FragmentRealtimeParametersBacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit component and inflates fragment_realtime_parameters_bac
   * through ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentRealtimeParametersBacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealtimeParametersBacBinding>inflateInternal(inflater, R.layout.fragment_realtime_parameters_bac, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealtimeParametersBacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form inflates without a parent, so the result is detached, and the caller must add the
   * root view somewhere for it to be shown.
   */
  @NonNull
  @Deprecated
  public static FragmentRealtimeParametersBacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRealtimeParametersBacBinding>inflateInternal(inflater, R.layout.fragment_realtime_parameters_bac, null, false, component);
  }

  /**
   * This wraps a view already inflated from fragment_realtime_parameters_bac instead of inflating
   * again, using the default component.
   */
  public static FragmentRealtimeParametersBacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for that view and layout is of this class.
   */
  @Deprecated
  public static FragmentRealtimeParametersBacBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRealtimeParametersBacBinding)bind(component, view, R.layout.fragment_realtime_parameters_bac);
  }
}
