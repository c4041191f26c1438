/*
 * Holds direct references to every view of the elongation-parameters layout, plus the two bindable
 * values, a Machine and a ParametersInfo, that the layout's expressions read. The static inflate
 * and bind factories produce an instance, either by inflating
 * R.layout.fragment_elongation_parameters or by wrapping a view that already exists. The
 * constructor then stores each view in a final field, so callers reach views through fields
 * instead of findViewById. setMachine and setParameters are abstract, so a concrete subclass
 * decides how the new values reach the views, while the getters here only return the stored
 * fields. The included header layout is exposed as its own nested binding.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base that extends ViewDataBinding; callers obtain instances only through the static
 * factories below, because the constructor is protected. The view fields repeat a fixed pattern
 * per parameter: a card container, an input control, a spinner label or inner edit text, a title
 * and a value text.
 */
public abstract class FragmentElongationParametersBinding extends ViewDataBinding {
  /**
   * Start of the four anti-rotation slots, numbered 1 to 4. Each slot takes its input through an
   * AppCompatSpinner paired with a TextView label, where the numeric and correction parameters use
   * a text field instead. All fields are final and marked NonNull, so none can be swapped out or
   * cleared after construction.
   */
  @NonNull
  public final CardView antiRotation1Card;

  @NonNull
  public final AppCompatSpinner antiRotation1Input;

  @NonNull
  public final TextView antiRotation1InputSpinnerLabel;

  @NonNull
  public final TextView antiRotation1Title;

  @NonNull
  public final TextView antiRotation1Value;

  @NonNull
  public final CardView antiRotation2Card;

  @NonNull
  public final AppCompatSpinner antiRotation2Input;

  @NonNull
  public final TextView antiRotation2InputSpinnerLabel;

  @NonNull
  public final TextView antiRotation2Title;

  @NonNull
  public final TextView antiRotation2Value;

  @NonNull
  public final CardView antiRotation3Card;

  @NonNull
  public final AppCompatSpinner antiRotation3Input;

  @NonNull
  public final TextView antiRotation3InputSpinnerLabel;

  @NonNull
  public final TextView antiRotation3Title;

  @NonNull
  public final TextView antiRotation3Value;

  @NonNull
  public final CardView antiRotation4Card;

  @NonNull
  public final AppCompatSpinner antiRotation4Input;

  @NonNull
  public final TextView antiRotation4InputSpinnerLabel;

  @NonNull
  public final TextView antiRotation4Title;

  @NonNull
  public final TextView antiRotation4Value;

  /**
   * Start of the correction grid: three axes (X, Y, Z) times four slots gives twelve groups, each
   * with five views. The input is a Material TextInputLayout, and the nested TextInputEditText is
   * the view whose text is read and written. The layout's hint and error display belong to the
   * outer view, while the text itself belongs to the inner one.
   */
  @NonNull
  public final CardView correctionX1Card;

  @NonNull
  public final TextInputLayout correctionX1Input;

  @NonNull
  public final TextInputEditText correctionX1InputText;

  @NonNull
  public final TextView correctionX1Title;

  @NonNull
  public final TextView correctionX1Value;

  @NonNull
  public final CardView correctionX2Card;

  @NonNull
  public final TextInputLayout correctionX2Input;

  @NonNull
  public final TextInputEditText correctionX2InputText;

  @NonNull
  public final TextView correctionX2Title;

  @NonNull
  public final TextView correctionX2Value;

  @NonNull
  public final CardView correctionX3Card;

  @NonNull
  public final TextInputLayout correctionX3Input;

  @NonNull
  public final TextInputEditText correctionX3InputText;

  @NonNull
  public final TextView correctionX3Title;

  @NonNull
  public final TextView correctionX3Value;

  @NonNull
  public final CardView correctionX4Card;

  @NonNull
  public final TextInputLayout correctionX4Input;

  @NonNull
  public final TextInputEditText correctionX4InputText;

  @NonNull
  public final TextView correctionX4Title;

  @NonNull
  public final TextView correctionX4Value;

  @NonNull
  public final CardView correctionY1Card;

  @NonNull
  public final TextInputLayout correctionY1Input;

  @NonNull
  public final TextInputEditText correctionY1InputText;

  @NonNull
  public final TextView correctionY1Title;

  @NonNull
  public final TextView correctionY1Value;

  @NonNull
  public final CardView correctionY2Card;

  @NonNull
  public final TextInputLayout correctionY2Input;

  @NonNull
  public final TextInputEditText correctionY2InputText;

  @NonNull
  public final TextView correctionY2Title;

  @NonNull
  public final TextView correctionY2Value;

  @NonNull
  public final CardView correctionY3Card;

  @NonNull
  public final TextInputLayout correctionY3Input;

  @NonNull
  public final TextInputEditText correctionY3InputText;

  @NonNull
  public final TextView correctionY3Title;

  @NonNull
  public final TextView correctionY3Value;

  @NonNull
  public final CardView correctionY4Card;

  @NonNull
  public final TextInputLayout correctionY4Input;

  @NonNull
  public final TextInputEditText correctionY4InputText;

  @NonNull
  public final TextView correctionY4Title;

  @NonNull
  public final TextView correctionY4Value;

  @NonNull
  public final CardView correctionZ1Card;

  @NonNull
  public final TextInputLayout correctionZ1Input;

  @NonNull
  public final TextInputEditText correctionZ1InputText;

  @NonNull
  public final TextView correctionZ1Title;

  @NonNull
  public final TextView correctionZ1Value;

  @NonNull
  public final CardView correctionZ2Card;

  @NonNull
  public final TextInputLayout correctionZ2Input;

  @NonNull
  public final TextInputEditText correctionZ2InputText;

  @NonNull
  public final TextView correctionZ2Title;

  @NonNull
  public final TextView correctionZ2Value;

  @NonNull
  public final CardView correctionZ3Card;

  @NonNull
  public final TextInputLayout correctionZ3Input;

  @NonNull
  public final TextInputEditText correctionZ3InputText;

  @NonNull
  public final TextView correctionZ3Title;

  @NonNull
  public final TextView correctionZ3Value;

  @NonNull
  public final CardView correctionZ4Card;

  @NonNull
  public final TextInputLayout correctionZ4Input;

  @NonNull
  public final TextInputEditText correctionZ4InputText;

  @NonNull
  public final TextView correctionZ4Title;

  @NonNull
  public final TextView correctionZ4Value;

  /**
   * First of the two NestedScrollView containers; the other is viewParametersLayout. Both are held
   * as fields, which lets code change the visibility of either container without looking it up.
   */
  @NonNull
  public final NestedScrollView editParametersLayout;

  /**
   * The elongation-enabled group follows the spinner pattern of the anti-rotation slots. Its
   * spinner therefore needs an adapter set before it shows any choice.
   */
  @NonNull
  public final CardView elongationEnabledCard;

  @NonNull
  public final AppCompatSpinner elongationEnabledInput;

  @NonNull
  public final TextView elongationEnabledInputSpinnerLabel;

  @NonNull
  public final TextView elongationEnabledTitle;

  @NonNull
  public final TextView elongationEnabledValue;

  /**
   * A nested binding for the included header layout. Its own views and variables are reached
   * through this object rather than through fields on this class.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  /**
   * A single numeric parameter that uses the same text-input pattern as the correction and length
   * groups.
   */
  @NonNull
  public final CardView kImpulsiCard;

  @NonNull
  public final TextInputLayout kImpulsiInput;

  @NonNull
  public final TextInputEditText kImpulsiInputText;

  @NonNull
  public final TextView kImpulsiTitle;

  @NonNull
  public final TextView kImpulsiValue;

  /**
   * Start of the four length slots, numbered 1 to 4, each following the text-input pattern with a
   * card, layout, edit text, title and value.
   */
  @NonNull
  public final CardView length1Card;

  @NonNull
  public final TextInputLayout length1Input;

  @NonNull
  public final TextInputEditText length1InputText;

  @NonNull
  public final TextView length1Title;

  @NonNull
  public final TextView length1Value;

  @NonNull
  public final CardView length2Card;

  @NonNull
  public final TextInputLayout length2Input;

  @NonNull
  public final TextInputEditText length2InputText;

  @NonNull
  public final TextView length2Title;

  @NonNull
  public final TextView length2Value;

  @NonNull
  public final CardView length3Card;

  @NonNull
  public final TextInputLayout length3Input;

  @NonNull
  public final TextInputEditText length3InputText;

  @NonNull
  public final TextView length3Title;

  @NonNull
  public final TextView length3Value;

  @NonNull
  public final CardView length4Card;

  @NonNull
  public final TextInputLayout length4Input;

  @NonNull
  public final TextInputEditText length4InputText;

  @NonNull
  public final TextView length4Title;

  @NonNull
  public final TextView length4Value;

  /**
   * A ContentLoadingProgressBar waits a short delay before it appears and then stays visible for a
   * minimum time once shown. Because of this, a quick show followed by a hide may never display it
   * at all.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final NestedScrollView viewParametersLayout;

  /**
   * Backing field for the machine variable. It is read by getMachine and written only by the
   * subclass's setMachine, because this class has no code that assigns it. It stays null until a
   * machine is set.
   */
  @Bindable
  protected Machine mMachine;

  /**
   * Backing field for the parameters variable. It follows the same rule as mMachine: null until
   * setParameters runs in the subclass.
   */
  @Bindable
  protected ParametersInfo mParameters;

  /**
   * The parameters are positional and many share a type; for example, most of them are TextView.
   * Swapping two neighbours in a caller's argument list would still compile but would put the
   * wrong view in a field, so the argument order must match the declared order exactly.
   */
  protected FragmentElongationParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView antiRotation1Card, AppCompatSpinner antiRotation1Input,
      TextView antiRotation1InputSpinnerLabel, TextView antiRotation1Title,
      TextView antiRotation1Value, CardView antiRotation2Card, AppCompatSpinner antiRotation2Input,
      TextView antiRotation2InputSpinnerLabel, TextView antiRotation2Title,
      TextView antiRotation2Value, CardView antiRotation3Card, AppCompatSpinner antiRotation3Input,
      TextView antiRotation3InputSpinnerLabel, TextView antiRotation3Title,
      TextView antiRotation3Value, CardView antiRotation4Card, AppCompatSpinner antiRotation4Input,
      TextView antiRotation4InputSpinnerLabel, TextView antiRotation4Title,
      TextView antiRotation4Value, CardView correctionX1Card, TextInputLayout correctionX1Input,
      TextInputEditText correctionX1InputText, TextView correctionX1Title,
      TextView correctionX1Value, CardView correctionX2Card, TextInputLayout correctionX2Input,
      TextInputEditText correctionX2InputText, TextView correctionX2Title,
      TextView correctionX2Value, CardView correctionX3Card, TextInputLayout correctionX3Input,
      TextInputEditText correctionX3InputText, TextView correctionX3Title,
      TextView correctionX3Value, CardView correctionX4Card, TextInputLayout correctionX4Input,
      TextInputEditText correctionX4InputText, TextView correctionX4Title,
      TextView correctionX4Value, CardView correctionY1Card, TextInputLayout correctionY1Input,
      TextInputEditText correctionY1InputText, TextView correctionY1Title,
      TextView correctionY1Value, CardView correctionY2Card, TextInputLayout correctionY2Input,
      TextInputEditText correctionY2InputText, TextView correctionY2Title,
      TextView correctionY2Value, CardView correctionY3Card, TextInputLayout correctionY3Input,
      TextInputEditText correctionY3InputText, TextView correctionY3Title,
      TextView correctionY3Value, CardView correctionY4Card, TextInputLayout correctionY4Input,
      TextInputEditText correctionY4InputText, TextView correctionY4Title,
      TextView correctionY4Value, CardView correctionZ1Card, TextInputLayout correctionZ1Input,
      TextInputEditText correctionZ1InputText, TextView correctionZ1Title,
      TextView correctionZ1Value, CardView correctionZ2Card, TextInputLayout correctionZ2Input,
      TextInputEditText correctionZ2InputText, TextView correctionZ2Title,
      TextView correctionZ2Value, CardView correctionZ3Card, TextInputLayout correctionZ3Input,
      TextInputEditText correctionZ3InputText, TextView correctionZ3Title,
      TextView correctionZ3Value, CardView correctionZ4Card, TextInputLayout correctionZ4Input,
      TextInputEditText correctionZ4InputText, TextView correctionZ4Title,
      TextView correctionZ4Value, NestedScrollView editParametersLayout,
      CardView elongationEnabledCard, AppCompatSpinner elongationEnabledInput,
      TextView elongationEnabledInputSpinnerLabel, TextView elongationEnabledTitle,
      TextView elongationEnabledValue, FragmentHeaderMachineBinding fragmentHeader,
      CardView kImpulsiCard, TextInputLayout kImpulsiInput, TextInputEditText kImpulsiInputText,
      TextView kImpulsiTitle, TextView kImpulsiValue, CardView length1Card,
      TextInputLayout length1Input, TextInputEditText length1InputText, TextView length1Title,
      TextView length1Value, CardView length2Card, TextInputLayout length2Input,
      TextInputEditText length2InputText, TextView length2Title, TextView length2Value,
      CardView length3Card, TextInputLayout length3Input, TextInputEditText length3InputText,
      TextView length3Title, TextView length3Value, CardView length4Card,
      TextInputLayout length4Input, TextInputEditText length4InputText, TextView length4Title,
      TextView length4Value, ContentLoadingProgressBar loadingProgressBar,
      NestedScrollView viewParametersLayout) {
    // The superclass must receive the root view and the binding component first. _localFieldCount
    // is passed through unchanged, and ViewDataBinding uses it to size the table of observed
    // variables it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into the field of the same name. No argument
    // is checked for null here, despite the NonNull markers on the fields.
    this.antiRotation1Card = antiRotation1Card;
    this.antiRotation1Input = antiRotation1Input;
    this.antiRotation1InputSpinnerLabel = antiRotation1InputSpinnerLabel;
    this.antiRotation1Title = antiRotation1Title;
    this.antiRotation1Value = antiRotation1Value;
    this.antiRotation2Card = antiRotation2Card;
    this.antiRotation2Input = antiRotation2Input;
    this.antiRotation2InputSpinnerLabel = antiRotation2InputSpinnerLabel;
    this.antiRotation2Title = antiRotation2Title;
    this.antiRotation2Value = antiRotation2Value;
    this.antiRotation3Card = antiRotation3Card;
    this.antiRotation3Input = antiRotation3Input;
    this.antiRotation3InputSpinnerLabel = antiRotation3InputSpinnerLabel;
    this.antiRotation3Title = antiRotation3Title;
    this.antiRotation3Value = antiRotation3Value;
    this.antiRotation4Card = antiRotation4Card;
    this.antiRotation4Input = antiRotation4Input;
    this.antiRotation4InputSpinnerLabel = antiRotation4InputSpinnerLabel;
    this.antiRotation4Title = antiRotation4Title;
    this.antiRotation4Value = antiRotation4Value;
    this.correctionX1Card = correctionX1Card;
    this.correctionX1Input = correctionX1Input;
    this.correctionX1InputText = correctionX1InputText;
    this.correctionX1Title = correctionX1Title;
    this.correctionX1Value = correctionX1Value;
    this.correctionX2Card = correctionX2Card;
    this.correctionX2Input = correctionX2Input;
    this.correctionX2InputText = correctionX2InputText;
    this.correctionX2Title = correctionX2Title;
    this.correctionX2Value = correctionX2Value;
    this.correctionX3Card = correctionX3Card;
    this.correctionX3Input = correctionX3Input;
    this.correctionX3InputText = correctionX3InputText;
    this.correctionX3Title = correctionX3Title;
    this.correctionX3Value = correctionX3Value;
    this.correctionX4Card = correctionX4Card;
    this.correctionX4Input = correctionX4Input;
    this.correctionX4InputText = correctionX4InputText;
    this.correctionX4Title = correctionX4Title;
    this.correctionX4Value = correctionX4Value;
    this.correctionY1Card = correctionY1Card;
    this.correctionY1Input = correctionY1Input;
    this.correctionY1InputText = correctionY1InputText;
    this.correctionY1Title = correctionY1Title;
    this.correctionY1Value = correctionY1Value;
    this.correctionY2Card = correctionY2Card;
    this.correctionY2Input = correctionY2Input;
    this.correctionY2InputText = correctionY2InputText;
    this.correctionY2Title = correctionY2Title;
    this.correctionY2Value = correctionY2Value;
    this.correctionY3Card = correctionY3Card;
    this.correctionY3Input = correctionY3Input;
    this.correctionY3InputText = correctionY3InputText;
    this.correctionY3Title = correctionY3Title;
    this.correctionY3Value = correctionY3Value;
    this.correctionY4Card = correctionY4Card;
    this.correctionY4Input = correctionY4Input;
    this.correctionY4InputText = correctionY4InputText;
    this.correctionY4Title = correctionY4Title;
    this.correctionY4Value = correctionY4Value;
    this.correctionZ1Card = correctionZ1Card;
    this.correctionZ1Input = correctionZ1Input;
    this.correctionZ1InputText = correctionZ1InputText;
    this.correctionZ1Title = correctionZ1Title;
    this.correctionZ1Value = correctionZ1Value;
    this.correctionZ2Card = correctionZ2Card;
    this.correctionZ2Input = correctionZ2Input;
    this.correctionZ2InputText = correctionZ2InputText;
    this.correctionZ2Title = correctionZ2Title;
    this.correctionZ2Value = correctionZ2Value;
    this.correctionZ3Card = correctionZ3Card;
    this.correctionZ3Input = correctionZ3Input;
    this.correctionZ3InputText = correctionZ3InputText;
    this.correctionZ3Title = correctionZ3Title;
    this.correctionZ3Value = correctionZ3Value;
    this.correctionZ4Card = correctionZ4Card;
    this.correctionZ4Input = correctionZ4Input;
    this.correctionZ4InputText = correctionZ4InputText;
    this.correctionZ4Title = correctionZ4Title;
    this.correctionZ4Value = correctionZ4Value;
    // The two scroll containers, the toggle group and the header are assigned between the
    // correction and length groups. This follows the order of the parameter list, which is
    // alphabetical by field name rather than grouped by screen position.
    this.editParametersLayout = editParametersLayout;
    this.elongationEnabledCard = elongationEnabledCard;
    this.elongationEnabledInput = elongationEnabledInput;
    this.elongationEnabledInputSpinnerLabel = elongationEnabledInputSpinnerLabel;
    this.elongationEnabledTitle = elongationEnabledTitle;
    this.elongationEnabledValue = elongationEnabledValue;
    // Storing the nested header binding here is what makes its views reachable from this object
    // after inflation.
    this.fragmentHeader = fragmentHeader;
    this.kImpulsiCard = kImpulsiCard;
    this.kImpulsiInput = kImpulsiInput;
    this.kImpulsiInputText = kImpulsiInputText;
    this.kImpulsiTitle = kImpulsiTitle;
    this.kImpulsiValue = kImpulsiValue;
    this.length1Card = length1Card;
    this.length1Input = length1Input;
    this.length1InputText = length1InputText;
    this.length1Title = length1Title;
    this.length1Value = length1Value;
    this.length2Card = length2Card;
    this.length2Input = length2Input;
    this.length2InputText = length2InputText;
    this.length2Title = length2Title;
    this.length2Value = length2Value;
    this.length3Card = length3Card;
    this.length3Input = length3Input;
    this.length3InputText = length3InputText;
    this.length3Title = length3Title;
    this.length3Value = length3Value;
    this.length4Card = length4Card;
    this.length4Input = length4Input;
    this.length4InputText = length4InputText;
    this.length4Title = length4Title;
    this.length4Value = length4Value;
    this.loadingProgressBar = loadingProgressBar;
    this.viewParametersLayout = viewParametersLayout;
  }

  /**
   * Implemented by the subclass. A call stores the machine in mMachine, and the layout expressions
   * that depend on it are expected to refresh on the next binding pass. Null is accepted.
   */
  public abstract void setMachine(@Nullable Machine machine);

  /**
   * Returns whatever the last setMachine stored, or null if it has not been called yet. No value
   * is computed here.
   */
  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  /**
   * The subclass counterpart for ParametersInfo. Like setMachine, it accepts null and is the only
   * path that fills mParameters.
   */
  public abstract void setParameters(@Nullable ParametersInfo parameters);

  /**
   * Returns the last value given to setParameters, or null before any call.
   */
  @Nullable
  public ParametersInfo getParameters() {
    return mParameters;
  }

  /**
   * Convenience overload that uses the default binding component registered with DataBindingUtil.
   * The result is a detached root with no parent, so the caller must attach binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentElongationParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. It inflates with a null parent and
   * attachToRoot false, so parent-dependent layout parameters on the root are not resolved.
   */
  @Deprecated
  @NonNull
  public static FragmentElongationParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the matching binding for it. The
    // generic cast fixes the returned type to this class.
    return ViewDataBinding.<FragmentElongationParametersBinding>inflateInternal(inflater, R.layout.fragment_elongation_parameters, null, false, component);
  }

  /**
   * Use this overload when a parent is known, such as a fragment's container, so the root's layout
   * parameters resolve against it. For a fragment's onCreateView, attachToRoot is normally false,
   * because the fragment framework adds the returned view itself.
   */
  @NonNull
  public static FragmentElongationParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated full form. The other inflate overloads all end up calling inflateInternal with the
   * same layout resource, differing only in their parent, attach flag and component.
   */
  @Deprecated
  @NonNull
  public static FragmentElongationParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater. When attachToRoot is true, the new
    // views are also added to root.
    return ViewDataBinding.<FragmentElongationParametersBinding>inflateInternal(inflater, R.layout.fragment_elongation_parameters, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one. It
   * uses the default component, just as the first inflate overload does.
   */
  @NonNull
  public static FragmentElongationParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component. The layout id passed on is the one the binding
   * is looked up by, so the view must come from this same layout.
   */
  @Deprecated
  @NonNull
  public static FragmentElongationParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The call returns a general ViewDataBinding, and the cast narrows it to this type. It relies
    // on the lookup by R.layout.fragment_elongation_parameters yielding this class's subclass.
    return (FragmentElongationParametersBinding)bind(component, view, R.layout.fragment_elongation_parameters);
  }
}
