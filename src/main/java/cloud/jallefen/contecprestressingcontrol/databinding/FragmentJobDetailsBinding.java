/*
 * Holds typed references to the views of the job details screen, a nested machine header binding,
 * and three bindable model slots: a machine, parameters info and job details info. Instances come
 * from the static inflate methods, or from bind on a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default component and delegate to those that take one.
 * The constructor stores each resolved view in a final field once, and the abstract setters leave
 * it to a concrete subclass to fill the protected fields that the getters return.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Like the jack setup binding, view fields, accessors and factories live here, while setter
 * behaviour belongs to a subclass.
 */
public abstract class FragmentJobDetailsBinding extends ViewDataBinding {
  /**
   * Batch number comes as an Input layout for editing plus Label and Value views. Certificate,
   * coil, drawing, element and work order follow the same triple.
   */
  @NonNull
  public final TextInputLayout batchNumberInput;

  @NonNull
  public final TextView batchNumberLabel;

  @NonNull
  public final TextView batchNumberValue;

  @NonNull
  public final TextInputLayout certificateNumberInput;

  @NonNull
  public final TextView certificateNumberLabel;

  @NonNull
  public final TextView certificateNumberValue;

  @NonNull
  public final TextInputLayout coilNumberInput;

  @NonNull
  public final TextView coilNumberLabel;

  @NonNull
  public final TextView coilNumberValue;

  /**
   * Date, elongFactor, keys, length, theoreticTotal and totalStressingLoad have only Label and
   * Value, so this binding offers no input view for them.
   */
  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextInputLayout drawingNumberInput;

  @NonNull
  public final TextView drawingNumberLabel;

  @NonNull
  public final TextView drawingNumberValue;

  @NonNull
  public final NestedScrollView editParametersLayout;

  @NonNull
  public final TextInputLayout elementInput;

  @NonNull
  public final TextView elementLabel;

  @NonNull
  public final TextView elementValue;

  @NonNull
  public final TextView elongFactorLabel;

  @NonNull
  public final TextView elongFactorValue;

  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so a visibility
   * set directly on one member can be overridden by the group.
   */
  @NonNull
  public final Group groupHiddenDefault;

  @NonNull
  public final CardView jobHeaderCard;

  /**
   * The field name keeps the spelling Recyler, and the list's adapter is not held by this binding.
   */
  @NonNull
  public final RecyclerView jobListRecylerView;

  @NonNull
  public final TextView keysLabel;

  @NonNull
  public final TextView keysValue;

  @NonNull
  public final TextView lengthLabel;

  @NonNull
  public final TextView lengthValue;

  /**
   * A plain ProgressBar, unlike the ContentLoadingProgressBar of the jack setup binding, so its
   * visibility changes are not delayed.
   */
  @NonNull
  public final ProgressBar loadProgressBar;

  /**
   * Strand producer has an Input layout and a Label but no Value view.
   */
  @NonNull
  public final TextInputLayout strandProducerInput;

  @NonNull
  public final TextView strandProducerLabel;

  @NonNull
  public final TextView theoreticTotalLabel;

  @NonNull
  public final TextView theoreticTotalValue;

  @NonNull
  public final TextView totalStressingLoadLabel;

  @NonNull
  public final TextView totalStressingLoadValue;

  @NonNull
  public final TextInputLayout workOrderInput;

  @NonNull
  public final TextView workOrderLabel;

  @NonNull
  public final TextView workOrderValue;

  /**
   * Bindable model slots, null until a subclass's setter writes them.
   */
  @Bindable
  protected Machine mMachine;

  /**
   * Typed ParametersInfo here, whereas the jack setup binding's mParameters is a JackObject.
   */
  @Bindable
  protected ParametersInfo mParameters;

  @Bindable
  protected JobDetailsInfo mJobDetailsInfo;

  /**
   * Takes the binding component, the root view and the locally observed field count, then each
   * view in the order its field is declared. Swapped TextView arguments would compile and wire the
   * wrong views.
   */
  protected FragmentJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout batchNumberInput, TextView batchNumberLabel, TextView batchNumberValue,
      TextInputLayout certificateNumberInput, TextView certificateNumberLabel,
      TextView certificateNumberValue, TextInputLayout coilNumberInput, TextView coilNumberLabel,
      TextView coilNumberValue, TextView dateLabel, TextView dateValue,
      TextInputLayout drawingNumberInput, TextView drawingNumberLabel,
      TextView drawingNumberValue, NestedScrollView editParametersLayout,
      TextInputLayout elementInput, TextView elementLabel, TextView elementValue,
      TextView elongFactorLabel, TextView elongFactorValue,
      FragmentHeaderMachineBinding fragmentHeader, Group groupHiddenDefault, CardView jobHeaderCard,
      RecyclerView jobListRecylerView, TextView keysLabel, TextView keysValue, TextView lengthLabel,
      TextView lengthValue, ProgressBar loadProgressBar, TextInputLayout strandProducerInput,
      TextView strandProducerLabel, TextView theoreticTotalLabel, TextView theoreticTotalValue,
      TextView totalStressingLoadLabel, TextView totalStressingLoadValue,
      TextInputLayout workOrderInput, TextView workOrderLabel, TextView workOrderValue) {
    // Java requires the super call first, before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.batchNumberInput = batchNumberInput;
    this.batchNumberLabel = batchNumberLabel;
    this.batchNumberValue = batchNumberValue;
    this.certificateNumberInput = certificateNumberInput;
    this.certificateNumberLabel = certificateNumberLabel;
    this.certificateNumberValue = certificateNumberValue;
    this.coilNumberInput = coilNumberInput;
    this.coilNumberLabel = coilNumberLabel;
    this.coilNumberValue = coilNumberValue;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.drawingNumberInput = drawingNumberInput;
    this.drawingNumberLabel = drawingNumberLabel;
    this.drawingNumberValue = drawingNumberValue;
    this.editParametersLayout = editParametersLayout;
    this.elementInput = elementInput;
    this.elementLabel = elementLabel;
    this.elementValue = elementValue;
    this.elongFactorLabel = elongFactorLabel;
    this.elongFactorValue = elongFactorValue;
    this.fragmentHeader = fragmentHeader;
    this.groupHiddenDefault = groupHiddenDefault;
    this.jobHeaderCard = jobHeaderCard;
    this.jobListRecylerView = jobListRecylerView;
    this.keysLabel = keysLabel;
    this.keysValue = keysValue;
    this.lengthLabel = lengthLabel;
    this.lengthValue = lengthValue;
    this.loadProgressBar = loadProgressBar;
    this.strandProducerInput = strandProducerInput;
    this.strandProducerLabel = strandProducerLabel;
    this.theoreticTotalLabel = theoreticTotalLabel;
    this.theoreticTotalValue = theoreticTotalValue;
    this.totalStressingLoadLabel = totalStressingLoadLabel;
    this.totalStressingLoadValue = totalStressingLoadValue;
    this.workOrderInput = workOrderInput;
    this.workOrderLabel = workOrderLabel;
    this.workOrderValue = workOrderValue;
  }

  /**
   * getMachine returns a value only after the subclass has stored it in mMachine.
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
   * Same contract, for the JobDetailsInfo slot.
   */
  public abstract void setJobDetailsInfo(@Nullable JobDetailsInfo jobDetailsInfo);

  @Nullable
  public JobDetailsInfo getJobDetailsInfo() {
    return mJobDetailsInfo;
  }

  /**
   * Uses the default component. With attachToRoot true the new view is added to root; with false,
   * root is used only for layout parameters.
   */
  @NonNull
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided for use by generated Binding classes only.
   * Do not call it in your code.
   */
  @NonNull
  @Deprecated
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_job_details through ViewDataBinding.inflateInternal, typed as
    // this class.
    return ViewDataBinding.<FragmentJobDetailsBinding>inflateInternal(inflater, R.layout.fragment_job_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided for use by generated Binding classes only.
   * Do not call it in your code.
   */
  @NonNull
  @Deprecated
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentJobDetailsBinding>inflateInternal(inflater, R.layout.fragment_job_details, null, false, component);
  }

  /**
   * For a view already inflated from fragment_job_details, with the default component.
   */
  @NonNull
  public static FragmentJobDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided for use by generated Binding classes only.
   * Do not call it in your code.
   */
  @Deprecated
  public static FragmentJobDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and the fragment_job_details id to the inherited static bind,
    // and casts the result to this type.
    return (FragmentJobDetailsBinding)bind(component, view, R.layout.fragment_job_details);
  }
}
