/*
 * Declares typed handles for the views and bound variables of the jack calibration parameters
 * screen, and the static entry points that create or attach that binding. Callers get an instance
 * through inflate, which expands R.layout.fragment_jack_calibration_parameters, or through bind on
 * a view already expanded from that layout. Both paths go through ViewDataBinding, using either
 * the default binding component or one the caller supplies. The constructor only stores the views
 * it is handed, so the concrete subclass decides which view fills each field. The three bindable
 * values are stored by the subclass's setters and read back through the plain getters here.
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

/**
 * Holds one final reference per card, title and value view. The views form groups for analog
 * output, pressure, the three inc and three vis pairs, and force and pressure at each of six
 * numbered levels. It also holds the included header's binding and the scrolling container. All
 * view fields are assigned once in the constructor and never change afterwards.
 */
public abstract class FragmentJackCalibrationParametersBinding extends ViewDataBinding {
  @NonNull
  public final CardView analogOutputCard;

  @NonNull
  public final TextView analogOutputTitle;

  @NonNull
  public final TextView analogOutputValue;

  @NonNull
  public final CardView force25Card;

  @NonNull
  public final TextView force25Title;

  @NonNull
  public final CardView force30Card;

  @NonNull
  public final TextView force30Title;

  @NonNull
  public final CardView force35Card;

  @NonNull
  public final TextView force35Title;

  @NonNull
  public final CardView force45Card;

  @NonNull
  public final TextView force45Title;

  @NonNull
  public final CardView force55Card;

  @NonNull
  public final TextView force55Title;

  @NonNull
  public final CardView force60Card;

  @NonNull
  public final TextView force60Title;

  /**
   * This is the included header's own binding object, not a View. Its variables, pending work and
   * lifecycle owner are handled through that binding, separately from the fields here.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  @NonNull
  public final CardView inc12Card;

  @NonNull
  public final TextView inc12Title;

  @NonNull
  public final TextView inc12Value;

  @NonNull
  public final CardView inc34Card;

  @NonNull
  public final TextView inc34Title;

  @NonNull
  public final TextView inc34Value;

  @NonNull
  public final CardView inc56Card;

  @NonNull
  public final TextView inc56Title;

  @NonNull
  public final TextView inc56Value;

  /**
   * The jackForce and jackPressure value views receive the per-level numbers. Their titles and
   * cards are the forceNN and pressureNN fields declared alongside.
   */
  @NonNull
  public final TextView jackForce25Value;

  @NonNull
  public final TextView jackForce30Value;

  @NonNull
  public final TextView jackForce35Value;

  @NonNull
  public final TextView jackForce45Value;

  @NonNull
  public final TextView jackForce55Value;

  @NonNull
  public final TextView jackForce60Value;

  @NonNull
  public final TextView jackPressure25Value;

  @NonNull
  public final TextView jackPressure30Value;

  @NonNull
  public final TextView jackPressure35Value;

  @NonNull
  public final TextView jackPressure45Value;

  @NonNull
  public final TextView jackPressure55Value;

  @NonNull
  public final TextView jackPressure60Value;

  @NonNull
  public final CardView pressure25Card;

  @NonNull
  public final TextView pressure25Title;

  @NonNull
  public final CardView pressure30Card;

  @NonNull
  public final TextView pressure30Title;

  @NonNull
  public final CardView pressure35Card;

  @NonNull
  public final TextView pressure35Title;

  @NonNull
  public final CardView pressure45Card;

  @NonNull
  public final TextView pressure45Title;

  @NonNull
  public final CardView pressure55Card;

  @NonNull
  public final TextView pressure55Title;

  @NonNull
  public final CardView pressure60Card;

  @NonNull
  public final TextView pressure60Title;

  @NonNull
  public final CardView pressureCard;

  @NonNull
  public final TextView pressureTitle;

  @NonNull
  public final TextView pressureValue;

  @NonNull
  public final NestedScrollView viewParametersLayout;

  @NonNull
  public final CardView vis12Card;

  @NonNull
  public final TextView vis12Title;

  @NonNull
  public final TextView vis12Value;

  @NonNull
  public final CardView vis34Card;

  @NonNull
  public final TextView vis34Title;

  @NonNull
  public final TextView vis34Value;

  @NonNull
  public final CardView vis56Card;

  @NonNull
  public final TextView vis56Title;

  @NonNull
  public final TextView vis56Value;

  /**
   * Last machine passed to setMachine. Only getMachine reads it back.
   */
  @Bindable
  protected Machine mMachine;

  /**
   * Source of every number shown in the value views. The subclass reads all of its getters in a
   * single binding pass.
   */
  @Bindable
  protected JackObject mParameters;

  /**
   * Its status decides whether the parameter cards are visible.
   */
  @Bindable
  protected ParametersInfo mParametersParent;

  /**
   * Only assigns the views it receives, in parameter order. Many parameters share a type, so
   * passing them in a different order would compile but put handles in the wrong fields.
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   */
  protected FragmentJackCalibrationParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView analogOutputCard, TextView analogOutputTitle,
      TextView analogOutputValue, CardView force25Card, TextView force25Title,
      CardView force30Card, TextView force30Title, CardView force35Card, TextView force35Title,
      CardView force45Card, TextView force45Title, CardView force55Card, TextView force55Title,
      CardView force60Card, TextView force60Title, FragmentHeaderMachineBinding fragmentHeader,
      CardView inc12Card, TextView inc12Title, TextView inc12Value, CardView inc34Card,
      TextView inc34Title, TextView inc34Value, CardView inc56Card, TextView inc56Title,
      TextView inc56Value, TextView jackForce25Value, TextView jackForce30Value,
      TextView jackForce35Value, TextView jackForce45Value, TextView jackForce55Value,
      TextView jackForce60Value, TextView jackPressure25Value, TextView jackPressure30Value,
      TextView jackPressure35Value, TextView jackPressure45Value, TextView jackPressure55Value,
      TextView jackPressure60Value, CardView pressure25Card, TextView pressure25Title,
      CardView pressure30Card, TextView pressure30Title, CardView pressure35Card,
      TextView pressure35Title, CardView pressure45Card, TextView pressure45Title,
      CardView pressure55Card, TextView pressure55Title, CardView pressure60Card,
      TextView pressure60Title, CardView pressureCard, TextView pressureTitle,
      TextView pressureValue, NestedScrollView viewParametersLayout, CardView vis12Card,
      TextView vis12Title, TextView vis12Value, CardView vis34Card, TextView vis34Title,
      TextView vis34Value, CardView vis56Card, TextView vis56Title, TextView vis56Value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analogOutputCard = analogOutputCard;
    this.analogOutputTitle = analogOutputTitle;
    this.analogOutputValue = analogOutputValue;
    this.force25Card = force25Card;
    this.force25Title = force25Title;
    this.force30Card = force30Card;
    this.force30Title = force30Title;
    this.force35Card = force35Card;
    this.force35Title = force35Title;
    this.force45Card = force45Card;
    this.force45Title = force45Title;
    this.force55Card = force55Card;
    this.force55Title = force55Title;
    this.force60Card = force60Card;
    this.force60Title = force60Title;
    this.fragmentHeader = fragmentHeader;
    this.inc12Card = inc12Card;
    this.inc12Title = inc12Title;
    this.inc12Value = inc12Value;
    this.inc34Card = inc34Card;
    this.inc34Title = inc34Title;
    this.inc34Value = inc34Value;
    this.inc56Card = inc56Card;
    this.inc56Title = inc56Title;
    this.inc56Value = inc56Value;
    this.jackForce25Value = jackForce25Value;
    this.jackForce30Value = jackForce30Value;
    this.jackForce35Value = jackForce35Value;
    this.jackForce45Value = jackForce45Value;
    this.jackForce55Value = jackForce55Value;
    this.jackForce60Value = jackForce60Value;
    this.jackPressure25Value = jackPressure25Value;
    this.jackPressure30Value = jackPressure30Value;
    this.jackPressure35Value = jackPressure35Value;
    this.jackPressure45Value = jackPressure45Value;
    this.jackPressure55Value = jackPressure55Value;
    this.jackPressure60Value = jackPressure60Value;
    this.pressure25Card = pressure25Card;
    this.pressure25Title = pressure25Title;
    this.pressure30Card = pressure30Card;
    this.pressure30Title = pressure30Title;
    this.pressure35Card = pressure35Card;
    this.pressure35Title = pressure35Title;
    this.pressure45Card = pressure45Card;
    this.pressure45Title = pressure45Title;
    this.pressure55Card = pressure55Card;
    this.pressure55Title = pressure55Title;
    this.pressure60Card = pressure60Card;
    this.pressure60Title = pressure60Title;
    this.pressureCard = pressureCard;
    this.pressureTitle = pressureTitle;
    this.pressureValue = pressureValue;
    this.viewParametersLayout = viewParametersLayout;
    this.vis12Card = vis12Card;
    this.vis12Title = vis12Title;
    this.vis12Value = vis12Value;
    this.vis34Card = vis34Card;
    this.vis34Title = vis34Title;
    this.vis34Value = vis34Value;
    this.vis56Card = vis56Card;
    this.vis56Title = vis56Title;
    this.vis56Value = vis56Value;
  }

  /**
   * The implementation decides whether storing a machine also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setMachine(@Nullable Machine machine);

  /**
   * Returns the last value passed to setMachine, or null before the first call.
   */
  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  /**
   * The implementation stores the object and marks the value views for the next binding pass.
   */
  public abstract void setParameters(@Nullable JackObject parameters);

  @Nullable
  public JackObject getParameters() {
    return mParameters;
  }

  /**
   * The implementation stores the object and marks the card visibility for the next binding pass.
   */
  public abstract void setParametersParent(@Nullable ParametersInfo parametersParent);

  @Nullable
  public ParametersInfo getParametersParent() {
    return mParametersParent;
  }

  /**
   * Inflates with the default binding component. Root and attachToRoot follow LayoutInflater's
   * rules: with attachToRoot false, root only supplies layout parameters and the view is not added
   * to it.
   */
  @NonNull
  public static FragmentJackCalibrationParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. inflateInternal both expands the layout and builds
   * the matching binding in one call.
   */
  @NonNull
  @Deprecated
  public static FragmentJackCalibrationParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJackCalibrationParametersBinding>inflateInternal(inflater, R.layout.fragment_jack_calibration_parameters, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * container. This overload delegates to the component variant below.
   */
  @NonNull
  public static FragmentJackCalibrationParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with a supplied component. It passes a null root and false for
   * attachToRoot.
   */
  @NonNull
  @Deprecated
  public static FragmentJackCalibrationParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJackCalibrationParametersBinding>inflateInternal(inflater, R.layout.fragment_jack_calibration_parameters, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentJackCalibrationParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from R.layout.fragment_jack_calibration_parameters; the base
   * bind call receives that layout id to build the matching binding.
   */
  @Deprecated
  public static FragmentJackCalibrationParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentJackCalibrationParametersBinding)bind(component, view, R.layout.fragment_jack_calibration_parameters);
  }
}
