/*
 * Holds typed references to the views of the jack setup parameters screen, plus four bindable
 * model slots: a machine, a jack's parameters, their parent parameters info and an adapter for the
 * working-strand spinner. Callers get an instance from a static inflate method, or from bind on a
 * view that is already inflated. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the overloads that take one, which hand the layout resource to
 * ViewDataBinding. The constructor receives every view already resolved and stores it in a final
 * field, so the set of views is fixed for the binding's lifetime. The model setters are abstract,
 * so what a getter returns depends on the subclass storing the value in the matching protected
 * field.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.JackObject;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only the view fields, model accessors and factory methods live here; the setters' behaviour
 * belongs to whichever concrete subclass the inflate and bind calls return.
 */
public abstract class FragmentJackSetupParametersBinding extends ViewDataBinding {
  /**
   * Card, title and value for auto return. Jack name, lock-off time, prestressing, stressing and
   * working strand repeat the same Card, Title, Value trio further down.
   */
  @NonNull
  public final CardView autoReturnCard;

  @NonNull
  public final TextView autoReturnTitle;

  @NonNull
  public final TextView autoReturnValue;

  /**
   * The adapter slot mSpinAdapterWorkingStrand is a separate bindable field. This view reference
   * is final, so code may change what the spinner shows but cannot point the field at another
   * view.
   */
  @NonNull
  public final AppCompatSpinner chooseWorkingStrandInput;

  @NonNull
  public final TextView chooseWorkingStrandInputLabel;

  /**
   * One of two NestedScrollView containers, with viewParametersLayout as the other. Both exist in
   * the binding at the same time, so which one shows is decided outside this class.
   */
  @NonNull
  public final NestedScrollView editParametersLayout;

  /**
   * Typed as the header's own binding rather than as a View, so the header's views are reached
   * through this object, as fragmentHeader followed by one of its fields.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  @NonNull
  public final CardView jackNameCard;

  @NonNull
  public final TextView jackNameTitle;

  @NonNull
  public final TextView jackNameValue;

  /**
   * ContentLoadingProgressBar delays show and hide so that short loads do not make the indicator
   * flash, so the bar may lag a moment behind the calls made on it.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final CardView lockOffTimeCard;

  @NonNull
  public final TextView lockOffTimeTitle;

  @NonNull
  public final TextView lockOffTimeValue;

  @NonNull
  public final CardView prestressingCard;

  @NonNull
  public final TextView prestressingTitle;

  @NonNull
  public final TextView prestressingValue;

  /**
   * Strand 1 block of fifteen views: a card and a title, title/value pairs for area, size,
   * prestressing and stressing, a section label, and two TextInputLayout fields each paired with
   * its TextInputEditText. Strands 2, 3 and 4 declare the same fifteen names with only the number
   * changed.
   */
  @NonNull
  public final TextView strand1AreaTitle;

  @NonNull
  public final TextView strand1AreaValue;

  @NonNull
  public final CardView strand1Card;

  @NonNull
  public final TextView strand1InputSectionLabel;

  /**
   * Display fields spell PreStressing with a capital S, while the input fields spell Prestressing;
   * both spellings must be used exactly as declared.
   */
  @NonNull
  public final TextView strand1PreStressingTitle;

  @NonNull
  public final TextView strand1PreStressingValue;

  /**
   * The TextInputLayout carries hint and error decoration, while the TextInputEditText declared
   * right after it holds the typed text. Values are read from the ...InputText field, and errors
   * are set on the ...Input field.
   */
  @NonNull
  public final TextInputLayout strand1PrestressingForceInput;

  @NonNull
  public final TextInputEditText strand1PrestressingForceInputText;

  @NonNull
  public final TextView strand1SizeTitle;

  @NonNull
  public final TextView strand1SizeValue;

  @NonNull
  public final TextInputLayout strand1StressingForceInput;

  @NonNull
  public final TextInputEditText strand1StressingForceInputText;

  @NonNull
  public final TextView strand1StressingTitle;

  @NonNull
  public final TextView strand1StressingValue;

  @NonNull
  public final TextView strand1Title;

  /**
   * Strand 2 has the same fifteen views, in the same order, as strand 1.
   */
  @NonNull
  public final TextView strand2AreaTitle;

  @NonNull
  public final TextView strand2AreaValue;

  @NonNull
  public final CardView strand2Card;

  @NonNull
  public final TextView strand2InputSectionLabel;

  @NonNull
  public final TextView strand2PreStressingTitle;

  @NonNull
  public final TextView strand2PreStressingValue;

  @NonNull
  public final TextInputLayout strand2PrestressingForceInput;

  @NonNull
  public final TextInputEditText strand2PrestressingForceInputText;

  @NonNull
  public final TextView strand2SizeTitle;

  @NonNull
  public final TextView strand2SizeValue;

  @NonNull
  public final TextInputLayout strand2StressingForceInput;

  @NonNull
  public final TextInputEditText strand2StressingForceInputText;

  @NonNull
  public final TextView strand2StressingTitle;

  @NonNull
  public final TextView strand2StressingValue;

  @NonNull
  public final TextView strand2Title;

  /**
   * Strand 3 follows the same pattern as strand 1.
   */
  @NonNull
  public final TextView strand3AreaTitle;

  @NonNull
  public final TextView strand3AreaValue;

  @NonNull
  public final CardView strand3Card;

  @NonNull
  public final TextView strand3InputSectionLabel;

  @NonNull
  public final TextView strand3PreStressingTitle;

  @NonNull
  public final TextView strand3PreStressingValue;

  @NonNull
  public final TextInputLayout strand3PrestressingForceInput;

  @NonNull
  public final TextInputEditText strand3PrestressingForceInputText;

  @NonNull
  public final TextView strand3SizeTitle;

  @NonNull
  public final TextView strand3SizeValue;

  @NonNull
  public final TextInputLayout strand3StressingForceInput;

  @NonNull
  public final TextInputEditText strand3StressingForceInputText;

  @NonNull
  public final TextView strand3StressingTitle;

  @NonNull
  public final TextView strand3StressingValue;

  @NonNull
  public final TextView strand3Title;

  /**
   * Strand 4 is the last strand block; no fifth strand exists in this binding.
   */
  @NonNull
  public final TextView strand4AreaTitle;

  @NonNull
  public final TextView strand4AreaValue;

  @NonNull
  public final CardView strand4Card;

  @NonNull
  public final TextView strand4InputSectionLabel;

  @NonNull
  public final TextView strand4PreStressingTitle;

  @NonNull
  public final TextView strand4PreStressingValue;

  @NonNull
  public final TextInputLayout strand4PrestressingForceInput;

  @NonNull
  public final TextInputEditText strand4PrestressingForceInputText;

  @NonNull
  public final TextView strand4SizeTitle;

  @NonNull
  public final TextView strand4SizeValue;

  @NonNull
  public final TextInputLayout strand4StressingForceInput;

  @NonNull
  public final TextInputEditText strand4StressingForceInputText;

  @NonNull
  public final TextView strand4StressingTitle;

  @NonNull
  public final TextView strand4StressingValue;

  @NonNull
  public final TextView strand4Title;

  /**
   * Stressing summary card, separate from the per-strand stressing title/value pairs above.
   */
  @NonNull
  public final CardView stressingCard;

  @NonNull
  public final TextView stressingTitle;

  @NonNull
  public final TextView stressingValue;

  /**
   * The second scroll container, counterpart of editParametersLayout.
   */
  @NonNull
  public final NestedScrollView viewParametersLayout;

  @NonNull
  public final CardView workingStrandCard;

  @NonNull
  public final TextView workingStrandTitle;

  @NonNull
  public final TextView workingStrandValue;

  /**
   * Bindable model slots. Java initialises them to null, and they change only when a subclass's
   * setter writes them, so the getters below can return null.
   */
  @Bindable
  protected Machine mMachine;

  /**
   * Typed JackObject here, while the job details binding uses the same name mParameters for a
   * ParametersInfo; code moving between the two screens must not mix them up.
   */
  @Bindable
  protected JackObject mParameters;

  /**
   * The same ParametersInfo type that the job details binding stores as mParameters; here it sits
   * in a separate slot next to the JackObject.
   */
  @Bindable
  protected ParametersInfo mParametersParent;

  /**
   * Raw ArrayAdapter without an element type, so the compiler does not check what items it holds.
   */
  @Bindable
  protected ArrayAdapter mSpinAdapterWorkingStrand;

  /**
   * Takes the binding component, the root view and the count of locally observed fields, then one
   * view per field in the same order as the field declarations. Most arguments are TextView, so
   * two swapped arguments still compile but wire the wrong views.
   */
  protected FragmentJackSetupParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView autoReturnCard, TextView autoReturnTitle,
      TextView autoReturnValue, AppCompatSpinner chooseWorkingStrandInput,
      TextView chooseWorkingStrandInputLabel, NestedScrollView editParametersLayout,
      FragmentHeaderMachineBinding fragmentHeader, CardView jackNameCard, TextView jackNameTitle,
      TextView jackNameValue, ContentLoadingProgressBar loadingProgressBar,
      CardView lockOffTimeCard, TextView lockOffTimeTitle, TextView lockOffTimeValue,
      CardView prestressingCard, TextView prestressingTitle, TextView prestressingValue,
      TextView strand1AreaTitle, TextView strand1AreaValue, CardView strand1Card,
      TextView strand1InputSectionLabel, TextView strand1PreStressingTitle,
      TextView strand1PreStressingValue, TextInputLayout strand1PrestressingForceInput,
      TextInputEditText strand1PrestressingForceInputText, TextView strand1SizeTitle,
      TextView strand1SizeValue, TextInputLayout strand1StressingForceInput,
      TextInputEditText strand1StressingForceInputText, TextView strand1StressingTitle,
      TextView strand1StressingValue, TextView strand1Title, TextView strand2AreaTitle,
      TextView strand2AreaValue, CardView strand2Card, TextView strand2InputSectionLabel,
      TextView strand2PreStressingTitle, TextView strand2PreStressingValue,
      TextInputLayout strand2PrestressingForceInput,
      TextInputEditText strand2PrestressingForceInputText, TextView strand2SizeTitle,
      TextView strand2SizeValue, TextInputLayout strand2StressingForceInput,
      TextInputEditText strand2StressingForceInputText, TextView strand2StressingTitle,
      TextView strand2StressingValue, TextView strand2Title, TextView strand3AreaTitle,
      TextView strand3AreaValue, CardView strand3Card, TextView strand3InputSectionLabel,
      TextView strand3PreStressingTitle, TextView strand3PreStressingValue,
      TextInputLayout strand3PrestressingForceInput,
      TextInputEditText strand3PrestressingForceInputText, TextView strand3SizeTitle,
      TextView strand3SizeValue, TextInputLayout strand3StressingForceInput,
      TextInputEditText strand3StressingForceInputText, TextView strand3StressingTitle,
      TextView strand3StressingValue, TextView strand3Title, TextView strand4AreaTitle,
      TextView strand4AreaValue, CardView strand4Card, TextView strand4InputSectionLabel,
      TextView strand4PreStressingTitle, TextView strand4PreStressingValue,
      TextInputLayout strand4PrestressingForceInput,
      TextInputEditText strand4PrestressingForceInputText, TextView strand4SizeTitle,
      TextView strand4SizeValue, TextInputLayout strand4StressingForceInput,
      TextInputEditText strand4StressingForceInputText, TextView strand4StressingTitle,
      TextView strand4StressingValue, TextView strand4Title, CardView stressingCard,
      TextView stressingTitle, TextView stressingValue, NestedScrollView viewParametersLayout,
      CardView workingStrandCard, TextView workingStrandTitle, TextView workingStrandValue) {
    // Java requires this call first, so ViewDataBinding receives the component, root and local
    // field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment below is the only write to its final field, so a view reference cannot
    // change after construction.
    this.autoReturnCard = autoReturnCard;
    this.autoReturnTitle = autoReturnTitle;
    this.autoReturnValue = autoReturnValue;
    this.chooseWorkingStrandInput = chooseWorkingStrandInput;
    this.chooseWorkingStrandInputLabel = chooseWorkingStrandInputLabel;
    this.editParametersLayout = editParametersLayout;
    this.fragmentHeader = fragmentHeader;
    this.jackNameCard = jackNameCard;
    this.jackNameTitle = jackNameTitle;
    this.jackNameValue = jackNameValue;
    this.loadingProgressBar = loadingProgressBar;
    this.lockOffTimeCard = lockOffTimeCard;
    this.lockOffTimeTitle = lockOffTimeTitle;
    this.lockOffTimeValue = lockOffTimeValue;
    this.prestressingCard = prestressingCard;
    this.prestressingTitle = prestressingTitle;
    this.prestressingValue = prestressingValue;
    this.strand1AreaTitle = strand1AreaTitle;
    this.strand1AreaValue = strand1AreaValue;
    this.strand1Card = strand1Card;
    this.strand1InputSectionLabel = strand1InputSectionLabel;
    this.strand1PreStressingTitle = strand1PreStressingTitle;
    this.strand1PreStressingValue = strand1PreStressingValue;
    this.strand1PrestressingForceInput = strand1PrestressingForceInput;
    this.strand1PrestressingForceInputText = strand1PrestressingForceInputText;
    this.strand1SizeTitle = strand1SizeTitle;
    this.strand1SizeValue = strand1SizeValue;
    this.strand1StressingForceInput = strand1StressingForceInput;
    this.strand1StressingForceInputText = strand1StressingForceInputText;
    this.strand1StressingTitle = strand1StressingTitle;
    this.strand1StressingValue = strand1StressingValue;
    this.strand1Title = strand1Title;
    this.strand2AreaTitle = strand2AreaTitle;
    this.strand2AreaValue = strand2AreaValue;
    this.strand2Card = strand2Card;
    this.strand2InputSectionLabel = strand2InputSectionLabel;
    this.strand2PreStressingTitle = strand2PreStressingTitle;
    this.strand2PreStressingValue = strand2PreStressingValue;
    this.strand2PrestressingForceInput = strand2PrestressingForceInput;
    this.strand2PrestressingForceInputText = strand2PrestressingForceInputText;
    this.strand2SizeTitle = strand2SizeTitle;
    this.strand2SizeValue = strand2SizeValue;
    this.strand2StressingForceInput = strand2StressingForceInput;
    this.strand2StressingForceInputText = strand2StressingForceInputText;
    this.strand2StressingTitle = strand2StressingTitle;
    this.strand2StressingValue = strand2StressingValue;
    this.strand2Title = strand2Title;
    this.strand3AreaTitle = strand3AreaTitle;
    this.strand3AreaValue = strand3AreaValue;
    this.strand3Card = strand3Card;
    this.strand3InputSectionLabel = strand3InputSectionLabel;
    this.strand3PreStressingTitle = strand3PreStressingTitle;
    this.strand3PreStressingValue = strand3PreStressingValue;
    this.strand3PrestressingForceInput = strand3PrestressingForceInput;
    this.strand3PrestressingForceInputText = strand3PrestressingForceInputText;
    this.strand3SizeTitle = strand3SizeTitle;
    this.strand3SizeValue = strand3SizeValue;
    this.strand3StressingForceInput = strand3StressingForceInput;
    this.strand3StressingForceInputText = strand3StressingForceInputText;
    this.strand3StressingTitle = strand3StressingTitle;
    this.strand3StressingValue = strand3StressingValue;
    this.strand3Title = strand3Title;
    this.strand4AreaTitle = strand4AreaTitle;
    this.strand4AreaValue = strand4AreaValue;
    this.strand4Card = strand4Card;
    this.strand4InputSectionLabel = strand4InputSectionLabel;
    this.strand4PreStressingTitle = strand4PreStressingTitle;
    this.strand4PreStressingValue = strand4PreStressingValue;
    this.strand4PrestressingForceInput = strand4PrestressingForceInput;
    this.strand4PrestressingForceInputText = strand4PrestressingForceInputText;
    this.strand4SizeTitle = strand4SizeTitle;
    this.strand4SizeValue = strand4SizeValue;
    this.strand4StressingForceInput = strand4StressingForceInput;
    this.strand4StressingForceInputText = strand4StressingForceInputText;
    this.strand4StressingTitle = strand4StressingTitle;
    this.strand4StressingValue = strand4StressingValue;
    this.strand4Title = strand4Title;
    this.stressingCard = stressingCard;
    this.stressingTitle = stressingTitle;
    this.stressingValue = stressingValue;
    this.viewParametersLayout = viewParametersLayout;
    this.workingStrandCard = workingStrandCard;
    this.workingStrandTitle = workingStrandTitle;
    this.workingStrandValue = workingStrandValue;
  }

  /**
   * The subclass decides whether and how the value reaches mMachine; getMachine reflects it only
   * once that happens.
   */
  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  /**
   * Same contract as setMachine, for the JackObject slot.
   */
  public abstract void setParameters(@Nullable JackObject parameters);

  @Nullable
  public JackObject getParameters() {
    return mParameters;
  }

  /**
   * Same contract, for the parent ParametersInfo slot.
   */
  public abstract void setParametersParent(@Nullable ParametersInfo parametersParent);

  @Nullable
  public ParametersInfo getParametersParent() {
    return mParametersParent;
  }

  /**
   * Same contract, for the spinner adapter slot; accepts null.
   */
  public abstract void setSpinAdapterWorkingStrand(@Nullable ArrayAdapter spinAdapterWorkingStrand);

  @Nullable
  public ArrayAdapter getSpinAdapterWorkingStrand() {
    return mSpinAdapterWorkingStrand;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated hierarchy is
   * added to root; with false, root only supplies layout parameters for the new view.
   */
  @NonNull
  public static FragmentJackSetupParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided for use by generated Binding classes only.
   * Do not call it in your code.
   */
  @NonNull
  @Deprecated
  public static FragmentJackSetupParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_jack_setup_parameters through ViewDataBinding.inflateInternal and
    // returns the binding typed as this class.
    return ViewDataBinding.<FragmentJackSetupParametersBinding>inflateInternal(inflater, R.layout.fragment_jack_setup_parameters, root, attachToRoot, component);
  }

  /**
   * There is no parent container here, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static FragmentJackSetupParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided for use by generated Binding classes only.
   * Do not call it in your code.
   */
  @NonNull
  @Deprecated
  public static FragmentJackSetupParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes root null and attachToRoot false, which is why the result is detached.
    return ViewDataBinding.<FragmentJackSetupParametersBinding>inflateInternal(inflater, R.layout.fragment_jack_setup_parameters, null, false, component);
  }

  /**
   * For a view already inflated from fragment_jack_setup_parameters; the default component is
   * used.
   */
  @NonNull
  public static FragmentJackSetupParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided for use by generated Binding classes only.
   * Do not call it in your code.
   */
  @Deprecated
  public static FragmentJackSetupParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the component, the view and this layout's id to the inherited static bind, and casts
    // its result to this type.
    return (FragmentJackSetupParametersBinding)bind(component, view, R.layout.fragment_jack_setup_parameters);
  }
}
