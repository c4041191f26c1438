/*
 * Declares the view fields, the bindable machine and parameters, and the factory methods for the
 * fragment_send_job_parameters layout, leaving setMachine and setParameters to a subclass. Most
 * entries come as four views sharing a prefix: a CardView, a TextInputLayout, a title and a value.
 * The total strands entry has no input. Two NestedScrollView containers, viewParametersLayout and
 * editParametersLayout, are exposed as fields, along with a progress bar and the included header
 * binding. The inflate overloads create the layout and its binding, while bind attaches a binding
 * to a view already inflated from this layout.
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

import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract: a subclass implements the two setters and fills every field through the protected
 * constructor. Each view field is final and assigned exactly once there.
 */
public abstract class FragmentSendJobParametersBinding extends ViewDataBinding {
  @NonNull
  public final CardView batchNumberCard;

  @NonNull
  public final TextInputLayout batchNumberInput;

  @NonNull
  public final TextView batchNumberTitle;

  @NonNull
  public final TextView batchNumberValue;

  @NonNull
  public final CardView certificateNumberCard;

  @NonNull
  public final TextInputLayout certificateNumberInput;

  @NonNull
  public final TextView certificateNumberTitle;

  @NonNull
  public final TextView certificateNumberValue;

  @NonNull
  public final CardView coilNumberCard;

  @NonNull
  public final TextInputLayout coilNumberInput;

  @NonNull
  public final TextView coilNumberTitle;

  @NonNull
  public final TextView coilNumberValue;

  @NonNull
  public final CardView dateCard;

  @NonNull
  public final TextInputLayout dateInput;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final CardView drawingNumberCard;

  @NonNull
  public final TextInputLayout drawingNumberInput;

  @NonNull
  public final TextView drawingNumberTitle;

  @NonNull
  public final TextView drawingNumberValue;

  @NonNull
  public final NestedScrollView editParametersLayout;

  @NonNull
  public final CardView elementCard;

  @NonNull
  public final TextInputLayout elementInput;

  @NonNull
  public final TextView elementTitle;

  @NonNull
  public final TextView elementValue;

  @NonNull
  public final CardView elongFactorCard;

  @NonNull
  public final TextInputLayout elongFactorInput;

  @NonNull
  public final TextView elongFactorTitle;

  @NonNull
  public final TextView elongFactorValue;

  /**
   * This is the binding of the included header layout rather than a view, so the header's own
   * views are reached through its fields.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  @NonNull
  public final CardView keysCard;

  @NonNull
  public final TextInputLayout keysInput;

  @NonNull
  public final TextView keysTitle;

  @NonNull
  public final TextView keysValue;

  @NonNull
  public final CardView lengthPistaCard;

  @NonNull
  public final TextInputLayout lengthPistaInput;

  @NonNull
  public final TextView lengthPistaTitle;

  @NonNull
  public final TextView lengthPistaValue;

  /**
   * A ContentLoadingProgressBar: its show and hide calls apply a minimum delay and a minimum
   * display time, so a very short load may never make it appear.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final CardView strandProducerCard;

  @NonNull
  public final TextInputLayout strandProducerInput;

  @NonNull
  public final TextView strandProducerTitle;

  @NonNull
  public final TextView strandProducerValue;

  /**
   * Unlike the other entries, total strands has a card, a title and a value but no
   * TextInputLayout.
   */
  @NonNull
  public final CardView totalStrandsCard;

  @NonNull
  public final TextView totalStrandsTitle;

  @NonNull
  public final TextView totalStrandsValue;

  @NonNull
  public final NestedScrollView viewParametersLayout;

  @NonNull
  public final CardView workOrderCard;

  @NonNull
  public final TextInputLayout workOrderInput;

  @NonNull
  public final TextView workOrderTitle;

  @NonNull
  public final TextView workOrderValue;

  @Bindable
  protected Machine mMachine;

  @Bindable
  protected ParametersInfo mParameters;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; every other argument is stored unchanged in the field of the same name.
   */
  protected FragmentSendJobParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView batchNumberCard, TextInputLayout batchNumberInput,
      TextView batchNumberTitle, TextView batchNumberValue, CardView certificateNumberCard,
      TextInputLayout certificateNumberInput, TextView certificateNumberTitle,
      TextView certificateNumberValue, CardView coilNumberCard, TextInputLayout coilNumberInput,
      TextView coilNumberTitle, TextView coilNumberValue, CardView dateCard,
      TextInputLayout dateInput, TextView dateTitle, TextView dateValue, CardView drawingNumberCard,
      TextInputLayout drawingNumberInput, TextView drawingNumberTitle, TextView drawingNumberValue,
      NestedScrollView editParametersLayout, CardView elementCard, TextInputLayout elementInput,
      TextView elementTitle, TextView elementValue, CardView elongFactorCard,
      TextInputLayout elongFactorInput, TextView elongFactorTitle, TextView elongFactorValue,
      FragmentHeaderMachineBinding fragmentHeader, CardView keysCard, TextInputLayout keysInput,
      TextView keysTitle, TextView keysValue, CardView lengthPistaCard,
      TextInputLayout lengthPistaInput, TextView lengthPistaTitle, TextView lengthPistaValue,
      ContentLoadingProgressBar loadingProgressBar, CardView strandProducerCard,
      TextInputLayout strandProducerInput, TextView strandProducerTitle,
      TextView strandProducerValue, CardView totalStrandsCard, TextView totalStrandsTitle,
      TextView totalStrandsValue, NestedScrollView viewParametersLayout, CardView workOrderCard,
      TextInputLayout workOrderInput, TextView workOrderTitle, TextView workOrderValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchNumberCard = batchNumberCard;
    this.batchNumberInput = batchNumberInput;
    this.batchNumberTitle = batchNumberTitle;
    this.batchNumberValue = batchNumberValue;
    this.certificateNumberCard = certificateNumberCard;
    this.certificateNumberInput = certificateNumberInput;
    this.certificateNumberTitle = certificateNumberTitle;
    this.certificateNumberValue = certificateNumberValue;
    this.coilNumberCard = coilNumberCard;
    this.coilNumberInput = coilNumberInput;
    this.coilNumberTitle = coilNumberTitle;
    this.coilNumberValue = coilNumberValue;
    this.dateCard = dateCard;
    this.dateInput = dateInput;
    this.dateTitle = dateTitle;
    this.dateValue = dateValue;
    this.drawingNumberCard = drawingNumberCard;
    this.drawingNumberInput = drawingNumberInput;
    this.drawingNumberTitle = drawingNumberTitle;
    this.drawingNumberValue = drawingNumberValue;
    this.editParametersLayout = editParametersLayout;
    this.elementCard = elementCard;
    this.elementInput = elementInput;
    this.elementTitle = elementTitle;
    this.elementValue = elementValue;
    this.elongFactorCard = elongFactorCard;
    this.elongFactorInput = elongFactorInput;
    this.elongFactorTitle = elongFactorTitle;
    this.elongFactorValue = elongFactorValue;
    this.fragmentHeader = fragmentHeader;
    this.keysCard = keysCard;
    this.keysInput = keysInput;
    this.keysTitle = keysTitle;
    this.keysValue = keysValue;
    this.lengthPistaCard = lengthPistaCard;
    this.lengthPistaInput = lengthPistaInput;
    this.lengthPistaTitle = lengthPistaTitle;
    this.lengthPistaValue = lengthPistaValue;
    this.loadingProgressBar = loadingProgressBar;
    this.strandProducerCard = strandProducerCard;
    this.strandProducerInput = strandProducerInput;
    this.strandProducerTitle = strandProducerTitle;
    this.strandProducerValue = strandProducerValue;
    this.totalStrandsCard = totalStrandsCard;
    this.totalStrandsTitle = totalStrandsTitle;
    this.totalStrandsValue = totalStrandsValue;
    this.viewParametersLayout = viewParametersLayout;
    this.workOrderCard = workOrderCard;
    this.workOrderInput = workOrderInput;
    this.workOrderTitle = workOrderTitle;
    this.workOrderValue = workOrderValue;
  }

  /**
   * The implementation decides whether setting the machine marks any views for rebinding.
   */
  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  /**
   * The implementation decides which views refresh when a new ParametersInfo arrives.
   */
  public abstract void setParameters(@Nullable ParametersInfo parameters);

  @Nullable
  public ParametersInfo getParameters() {
    return mParameters;
  }

  /**
   * Inflates with no parent and without attaching, using the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentSendJobParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToParent false to inflateInternal, which inflates the layout
   * and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentSendJobParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendJobParametersBinding>inflateInternal(inflater, R.layout.fragment_send_job_parameters, null, false, component);
  }

  /**
   * A non-null parent supplies layout parameters for the root, and attachToParent true also adds
   * the root to it.
   */
  @NonNull
  public static FragmentSendJobParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendJobParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendJobParametersBinding>inflateInternal(inflater, R.layout.fragment_send_job_parameters, parent, attachToParent, component);
  }

  /**
   * For a view that was already inflated from this layout; uses the default component.
   */
  public static FragmentSendJobParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binding lookup which layout the view belongs to, and the result is
   * then cast to this type.
   */
  @Deprecated
  public static FragmentSendJobParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSendJobParametersBinding)bind(component, view, R.layout.fragment_send_job_parameters);
  }
}
