/*
 * Holds typed references to the views of the fragment_job_recipe_parameters layout, along with two
 * bindable variables: a Machine and a ParametersInfo. Callers get an instance through the static
 * inflate or bind factories, never by calling the constructor directly. Every non-deprecated
 * factory passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and those twins
 * hand the layout id to ViewDataBinding. The constructor only stores the views it is given in
 * final fields. The setters are abstract and the getters read the protected fields, so a getter
 * returns only what a concrete subclass's setter has stored.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Abstract because setMachine and setParameters have no body here; the instance returned by the
 * factories is a concrete subclass chosen by ViewDataBinding for this layout id.
 */
public abstract class FragmentJobRecipeParametersBinding extends ViewDataBinding {
  /**
   * No click listener is attached anywhere in this class, so whatever owns the binding must wire
   * up this button and deleteRecipeButton.
   */
  @NonNull
  public final Button addRecipeButton;

  /**
   * Each header parameter uses the same four fields: a Card, an Input, a Title and a Value. Batch
   * number, certificate, coil, drawing, element, elongation factor, keys, pista length, strand
   * producer, theoretic total and work order all follow this pattern. Renaming a view id in the
   * layout changes the matching field name here.
   */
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
  public final Button deleteRecipeButton;

  @NonNull
  public final CardView drawingNumberCard;

  @NonNull
  public final TextInputLayout drawingNumberInput;

  @NonNull
  public final TextView drawingNumberTitle;

  @NonNull
  public final TextView drawingNumberValue;

  /**
   * One of two NestedScrollView roots; the other is viewParametersLayout. This class never
   * switches between them, so their visibility is set by the code that uses the binding.
   */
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
   * A nested binding for an included layout, rather than a plain view. Its own fields are reached
   * through this reference, and its variables are not set by anything in this class.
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
   * ContentLoadingProgressBar delays show() and holds hide() for a minimum time, so brief loads
   * may never make it appear.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  /**
   * The six recipe rows, recipe1 to recipe6, each have Edit, Jack, Qty and Section groups of Card,
   * Title and Value. They have no TextInputLayout, unlike the header parameters above. There is no
   * array or loop over them, so code that needs every row must name all six sets.
   */
  @NonNull
  public final CardView recipe1EditCard;

  @NonNull
  public final TextView recipe1EditTitle;

  @NonNull
  public final TextView recipe1EditValue;

  @NonNull
  public final CardView recipe1JackCard;

  @NonNull
  public final TextView recipe1JackTitle;

  @NonNull
  public final TextView recipe1JackValue;

  @NonNull
  public final CardView recipe1QtyCard;

  @NonNull
  public final TextView recipe1QtyTitle;

  @NonNull
  public final TextView recipe1QtyValue;

  @NonNull
  public final CardView recipe1SectionCard;

  @NonNull
  public final TextView recipe1SectionTitle;

  @NonNull
  public final TextView recipe1SectionValue;

  @NonNull
  public final CardView recipe2EditCard;

  @NonNull
  public final TextView recipe2EditTitle;

  @NonNull
  public final TextView recipe2EditValue;

  @NonNull
  public final CardView recipe2JackCard;

  @NonNull
  public final TextView recipe2JackTitle;

  @NonNull
  public final TextView recipe2JackValue;

  @NonNull
  public final CardView recipe2QtyCard;

  @NonNull
  public final TextView recipe2QtyTitle;

  @NonNull
  public final TextView recipe2QtyValue;

  @NonNull
  public final CardView recipe2SectionCard;

  @NonNull
  public final TextView recipe2SectionTitle;

  @NonNull
  public final TextView recipe2SectionValue;

  @NonNull
  public final CardView recipe3EditCard;

  @NonNull
  public final TextView recipe3EditTitle;

  @NonNull
  public final TextView recipe3EditValue;

  @NonNull
  public final CardView recipe3JackCard;

  @NonNull
  public final TextView recipe3JackTitle;

  @NonNull
  public final TextView recipe3JackValue;

  @NonNull
  public final CardView recipe3QtyCard;

  @NonNull
  public final TextView recipe3QtyTitle;

  @NonNull
  public final TextView recipe3QtyValue;

  @NonNull
  public final CardView recipe3SectionCard;

  @NonNull
  public final TextView recipe3SectionTitle;

  @NonNull
  public final TextView recipe3SectionValue;

  @NonNull
  public final CardView recipe4EditCard;

  @NonNull
  public final TextView recipe4EditTitle;

  @NonNull
  public final TextView recipe4EditValue;

  @NonNull
  public final CardView recipe4JackCard;

  @NonNull
  public final TextView recipe4JackTitle;

  @NonNull
  public final TextView recipe4JackValue;

  @NonNull
  public final CardView recipe4QtyCard;

  @NonNull
  public final TextView recipe4QtyTitle;

  @NonNull
  public final TextView recipe4QtyValue;

  @NonNull
  public final CardView recipe4SectionCard;

  @NonNull
  public final TextView recipe4SectionTitle;

  @NonNull
  public final TextView recipe4SectionValue;

  @NonNull
  public final CardView recipe5EditCard;

  @NonNull
  public final TextView recipe5EditTitle;

  @NonNull
  public final TextView recipe5EditValue;

  @NonNull
  public final CardView recipe5JackCard;

  @NonNull
  public final TextView recipe5JackTitle;

  @NonNull
  public final TextView recipe5JackValue;

  @NonNull
  public final CardView recipe5QtyCard;

  @NonNull
  public final TextView recipe5QtyTitle;

  @NonNull
  public final TextView recipe5QtyValue;

  @NonNull
  public final CardView recipe5SectionCard;

  @NonNull
  public final TextView recipe5SectionTitle;

  @NonNull
  public final TextView recipe5SectionValue;

  @NonNull
  public final CardView recipe6EditCard;

  @NonNull
  public final TextView recipe6EditTitle;

  @NonNull
  public final TextView recipe6EditValue;

  @NonNull
  public final CardView recipe6JackCard;

  @NonNull
  public final TextView recipe6JackTitle;

  @NonNull
  public final TextView recipe6JackValue;

  @NonNull
  public final CardView recipe6QtyCard;

  @NonNull
  public final TextView recipe6QtyTitle;

  @NonNull
  public final TextView recipe6QtyValue;

  @NonNull
  public final CardView recipe6SectionCard;

  @NonNull
  public final TextView recipe6SectionTitle;

  @NonNull
  public final TextView recipe6SectionValue;

  /**
   * Strand producer and theoretic total follow the same Card, Input, Title and Value grouping as
   * the other header parameters.
   */
  @NonNull
  public final CardView strandProducerCard;

  @NonNull
  public final TextInputLayout strandProducerInput;

  @NonNull
  public final TextView strandProducerTitle;

  @NonNull
  public final TextView strandProducerValue;

  @NonNull
  public final CardView theoreticTotalCard;

  @NonNull
  public final TextInputLayout theoreticTotalInput;

  @NonNull
  public final TextView theoreticTotalTitle;

  @NonNull
  public final TextView theoreticTotalValue;

  /**
   * The read-only counterpart of editParametersLayout; both are held at once, not swapped out.
   */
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

  /**
   * Backing field for the parameters variable, filled only through the abstract setParameters. It
   * stays null until that setter is called.
   */
  @Bindable
  protected ParametersInfo mParameters;

  /**
   * All arguments are positional, and dozens share the type TextView or CardView. If two of them
   * are swapped at the call site, the code still compiles but binds the wrong views, so the
   * argument order must match the field order exactly. _localFieldCount tells ViewDataBinding how
   * many observable local fields it must track for change listeners.
   */
  protected FragmentJobRecipeParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addRecipeButton, CardView batchNumberCard,
      TextInputLayout batchNumberInput, TextView batchNumberTitle, TextView batchNumberValue,
      CardView certificateNumberCard, TextInputLayout certificateNumberInput,
      TextView certificateNumberTitle, TextView certificateNumberValue, CardView coilNumberCard,
      TextInputLayout coilNumberInput, TextView coilNumberTitle, TextView coilNumberValue,
      Button deleteRecipeButton, CardView drawingNumberCard, TextInputLayout drawingNumberInput,
      TextView drawingNumberTitle, TextView drawingNumberValue, NestedScrollView editParametersLayout,
      CardView elementCard, TextInputLayout elementInput, TextView elementTitle,
      TextView elementValue, CardView elongFactorCard, TextInputLayout elongFactorInput,
      TextView elongFactorTitle, TextView elongFactorValue, FragmentHeaderMachineBinding fragmentHeader,
      CardView keysCard, TextInputLayout keysInput, TextView keysTitle, TextView keysValue,
      CardView lengthPistaCard, TextInputLayout lengthPistaInput, TextView lengthPistaTitle,
      TextView lengthPistaValue, ContentLoadingProgressBar loadingProgressBar,
      CardView recipe1EditCard, TextView recipe1EditTitle, TextView recipe1EditValue,
      CardView recipe1JackCard, TextView recipe1JackTitle, TextView recipe1JackValue,
      CardView recipe1QtyCard, TextView recipe1QtyTitle, TextView recipe1QtyValue,
      CardView recipe1SectionCard, TextView recipe1SectionTitle, TextView recipe1SectionValue,
      CardView recipe2EditCard, TextView recipe2EditTitle, TextView recipe2EditValue,
      CardView recipe2JackCard, TextView recipe2JackTitle, TextView recipe2JackValue,
      CardView recipe2QtyCard, TextView recipe2QtyTitle, TextView recipe2QtyValue,
      CardView recipe2SectionCard, TextView recipe2SectionTitle, TextView recipe2SectionValue,
      CardView recipe3EditCard, TextView recipe3EditTitle, TextView recipe3EditValue,
      CardView recipe3JackCard, TextView recipe3JackTitle, TextView recipe3JackValue,
      CardView recipe3QtyCard, TextView recipe3QtyTitle, TextView recipe3QtyValue,
      CardView recipe3SectionCard, TextView recipe3SectionTitle, TextView recipe3SectionValue,
      CardView recipe4EditCard, TextView recipe4EditTitle, TextView recipe4EditValue,
      CardView recipe4JackCard, TextView recipe4JackTitle, TextView recipe4JackValue,
      CardView recipe4QtyCard, TextView recipe4QtyTitle, TextView recipe4QtyValue,
      CardView recipe4SectionCard, TextView recipe4SectionTitle, TextView recipe4SectionValue,
      CardView recipe5EditCard, TextView recipe5EditTitle, TextView recipe5EditValue,
      CardView recipe5JackCard, TextView recipe5JackTitle, TextView recipe5JackValue,
      CardView recipe5QtyCard, TextView recipe5QtyTitle, TextView recipe5QtyValue,
      CardView recipe5SectionCard, TextView recipe5SectionTitle, TextView recipe5SectionValue,
      CardView recipe6EditCard, TextView recipe6EditTitle, TextView recipe6EditValue,
      CardView recipe6JackCard, TextView recipe6JackTitle, TextView recipe6JackValue,
      CardView recipe6QtyCard, TextView recipe6QtyTitle, TextView recipe6QtyValue,
      CardView recipe6SectionCard, TextView recipe6SectionTitle, TextView recipe6SectionValue,
      CardView strandProducerCard, TextInputLayout strandProducerInput, TextView strandProducerTitle,
      TextView strandProducerValue, CardView theoreticTotalCard,
      TextInputLayout theoreticTotalInput, TextView theoreticTotalTitle,
      TextView theoreticTotalValue, NestedScrollView viewParametersLayout, CardView workOrderCard,
      TextInputLayout workOrderInput, TextView workOrderTitle, TextView workOrderValue) {
    // Must come first in the constructor, because ViewDataBinding records the root view and
    // component before the subclass binds anything. After that, the fields below are simple
    // assignments with no null checks, even though they are annotated @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRecipeButton = addRecipeButton;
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
    this.deleteRecipeButton = deleteRecipeButton;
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
    this.recipe1EditCard = recipe1EditCard;
    this.recipe1EditTitle = recipe1EditTitle;
    this.recipe1EditValue = recipe1EditValue;
    this.recipe1JackCard = recipe1JackCard;
    this.recipe1JackTitle = recipe1JackTitle;
    this.recipe1JackValue = recipe1JackValue;
    this.recipe1QtyCard = recipe1QtyCard;
    this.recipe1QtyTitle = recipe1QtyTitle;
    this.recipe1QtyValue = recipe1QtyValue;
    this.recipe1SectionCard = recipe1SectionCard;
    this.recipe1SectionTitle = recipe1SectionTitle;
    this.recipe1SectionValue = recipe1SectionValue;
    this.recipe2EditCard = recipe2EditCard;
    this.recipe2EditTitle = recipe2EditTitle;
    this.recipe2EditValue = recipe2EditValue;
    this.recipe2JackCard = recipe2JackCard;
    this.recipe2JackTitle = recipe2JackTitle;
    this.recipe2JackValue = recipe2JackValue;
    this.recipe2QtyCard = recipe2QtyCard;
    this.recipe2QtyTitle = recipe2QtyTitle;
    this.recipe2QtyValue = recipe2QtyValue;
    this.recipe2SectionCard = recipe2SectionCard;
    this.recipe2SectionTitle = recipe2SectionTitle;
    this.recipe2SectionValue = recipe2SectionValue;
    this.recipe3EditCard = recipe3EditCard;
    this.recipe3EditTitle = recipe3EditTitle;
    this.recipe3EditValue = recipe3EditValue;
    this.recipe3JackCard = recipe3JackCard;
    this.recipe3JackTitle = recipe3JackTitle;
    this.recipe3JackValue = recipe3JackValue;
    this.recipe3QtyCard = recipe3QtyCard;
    this.recipe3QtyTitle = recipe3QtyTitle;
    this.recipe3QtyValue = recipe3QtyValue;
    this.recipe3SectionCard = recipe3SectionCard;
    this.recipe3SectionTitle = recipe3SectionTitle;
    this.recipe3SectionValue = recipe3SectionValue;
    this.recipe4EditCard = recipe4EditCard;
    this.recipe4EditTitle = recipe4EditTitle;
    this.recipe4EditValue = recipe4EditValue;
    this.recipe4JackCard = recipe4JackCard;
    this.recipe4JackTitle = recipe4JackTitle;
    this.recipe4JackValue = recipe4JackValue;
    this.recipe4QtyCard = recipe4QtyCard;
    this.recipe4QtyTitle = recipe4QtyTitle;
    this.recipe4QtyValue = recipe4QtyValue;
    this.recipe4SectionCard = recipe4SectionCard;
    this.recipe4SectionTitle = recipe4SectionTitle;
    this.recipe4SectionValue = recipe4SectionValue;
    this.recipe5EditCard = recipe5EditCard;
    this.recipe5EditTitle = recipe5EditTitle;
    this.recipe5EditValue = recipe5EditValue;
    this.recipe5JackCard = recipe5JackCard;
    this.recipe5JackTitle = recipe5JackTitle;
    this.recipe5JackValue = recipe5JackValue;
    this.recipe5QtyCard = recipe5QtyCard;
    this.recipe5QtyTitle = recipe5QtyTitle;
    this.recipe5QtyValue = recipe5QtyValue;
    this.recipe5SectionCard = recipe5SectionCard;
    this.recipe5SectionTitle = recipe5SectionTitle;
    this.recipe5SectionValue = recipe5SectionValue;
    this.recipe6EditCard = recipe6EditCard;
    this.recipe6EditTitle = recipe6EditTitle;
    this.recipe6EditValue = recipe6EditValue;
    this.recipe6JackCard = recipe6JackCard;
    this.recipe6JackTitle = recipe6JackTitle;
    this.recipe6JackValue = recipe6JackValue;
    this.recipe6QtyCard = recipe6QtyCard;
    this.recipe6QtyTitle = recipe6QtyTitle;
    this.recipe6QtyValue = recipe6QtyValue;
    this.recipe6SectionCard = recipe6SectionCard;
    this.recipe6SectionTitle = recipe6SectionTitle;
    this.recipe6SectionValue = recipe6SectionValue;
    this.strandProducerCard = strandProducerCard;
    this.strandProducerInput = strandProducerInput;
    this.strandProducerTitle = strandProducerTitle;
    this.strandProducerValue = strandProducerValue;
    this.theoreticTotalCard = theoreticTotalCard;
    this.theoreticTotalInput = theoreticTotalInput;
    this.theoreticTotalTitle = theoreticTotalTitle;
    this.theoreticTotalValue = theoreticTotalValue;
    this.viewParametersLayout = viewParametersLayout;
    this.workOrderCard = workOrderCard;
    this.workOrderInput = workOrderInput;
    this.workOrderTitle = workOrderTitle;
    this.workOrderValue = workOrderValue;
  }

  public abstract void setMachine(@Nullable Machine machine);

  /**
   * Returns the last value stored by setMachine, or null if it has never been set.
   */
  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  /**
   * Abstract like setMachine; a null value is accepted and simply cleared into mParameters by the
   * implementation.
   */
  public abstract void setParameters(@Nullable ParametersInfo parameters);

  /**
   * Gives back whatever the subclass wrote into mParameters, which is null before the first
   * setParameters call.
   */
  @Nullable
  public ParametersInfo getParameters() {
    return mParameters;
  }

  /**
   * Standard LayoutInflater contract: root supplies layout params, and attachToRoot decides
   * whether the inflated view is also added to root. For example, inflate(inflater, container,
   * false) inside onCreateView returns an unattached view sized for container.
   */
  @NonNull
  public static FragmentJobRecipeParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called earlier. inflateInternal accepts that null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept only so callers can pass a specific DataBindingComponent per call. New code should use
   * the three-argument overload, which relies on the global default instead.
   */
  @NonNull
  @Deprecated
  public static FragmentJobRecipeParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed. The layout id is
    // hard-coded here, which ties this factory to exactly one XML file.
    return ViewDataBinding.<FragmentJobRecipeParametersBinding>inflateInternal(inflater, R.layout.fragment_job_recipe_parameters, root, attachToRoot, component);
  }

  /**
   * For callers that have no parent: the view is created without layout params from a container.
   * It must be added to a parent before the system measures it.
   */
  @NonNull
  public static FragmentJobRecipeParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument deprecated overload; only the inflater and the default
    // component flow through.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobRecipeParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the root view comes back detached. Its
    // top-level layout_* attributes are not applied until it is added to a parent.
    return ViewDataBinding.<FragmentJobRecipeParametersBinding>inflateInternal(inflater, R.layout.fragment_job_recipe_parameters, null, false, component);
  }

  /**
   * For a view that is already inflated, for example one produced by a Fragment's own inflate
   * call. The view must be the root of fragment_job_recipe_parameters, because the lookup uses
   * that layout id.
   */
  public static FragmentJobRecipeParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply a DataBindingComponent for one bind, instead of the global default.
   */
  @Deprecated
  public static FragmentJobRecipeParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the cast narrows it to
    // this class. The cast is valid only because the same layout id passed alongside it selects
    // this binding's subclass.
    return (FragmentJobRecipeParametersBinding)bind(component, view, R.layout.fragment_job_recipe_parameters);
  }
}
