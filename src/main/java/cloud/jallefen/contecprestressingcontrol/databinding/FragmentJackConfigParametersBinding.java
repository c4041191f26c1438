/*
 * Holds typed references to every view in the jack configuration parameters layout, plus three
 * bindable data variables: a machine, the jack parameters being shown, and their parent parameters
 * info. An instance comes from one of the static factories. The inflate overloads build the view
 * tree from R.layout.fragment_jack_config_parameters, and the bind overloads wrap a view tree that
 * was already inflated from that layout. In both cases the views reach the protected constructor,
 * which stores each one in a final field. Callers then supply data through the abstract setters
 * and read it back through the getters, which return the protected fields directly. The layout
 * holds a header binding, cards for jack name, jack area and safety setup, a loading progress bar,
 * four strand cards built from the same set of views, and two scroll containers.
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
import cloud.jallefen.contecprestressingcontrol.model.JackObject;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because the three variable setters have no body here, so a concrete subclass must
 * decide how a new value reaches the views; every view field is final and set once in the
 * constructor.
 */
public abstract class FragmentJackConfigParametersBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so the header's own views and variables are reached
   * through this object and not as fields of this class.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  @NonNull
  public final CardView jackAreaCard;

  /**
   * The jack area uses a TextInputLayout wrapper paired with its own TextInputEditText; read or
   * change text through jackAreaInputText, while the wrapper handles hint and error display.
   */
  @NonNull
  public final TextInputLayout jackAreaInput;

  @NonNull
  public final TextInputEditText jackAreaInputText;

  @NonNull
  public final TextView jackAreaTitle;

  @NonNull
  public final TextView jackAreaValue;

  @NonNull
  public final CardView jackNameCard;

  /**
   * Unlike the jack area, the jack name and safety setup inputs expose only the TextInputLayout
   * wrapper with no separate edit text field, so their text must be reached through the wrapper.
   */
  @NonNull
  public final TextInputLayout jackNameInput;

  @NonNull
  public final TextView jackNameTitle;

  @NonNull
  public final TextView jackNameValue;

  /**
   * A ContentLoadingProgressBar, whose show and hide calls apply a minimum delay and display time,
   * so a very short load may never show it.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final CardView safetySetupCard;

  @NonNull
  public final TextInputLayout safetySetupInput;

  @NonNull
  public final TextView safetySetupTitle;

  @NonNull
  public final TextView safetySetupValue;

  /**
   * This field begins the first strand's group of seventeen views: two spinners with labels, a
   * pressure input pair, and title and value text for active state, area, size, pressure and
   * status. Strands 2 to 4 declare the same seventeen kinds, so renaming or adding a view for one
   * strand needs matching changes in the other three groups, the constructor parameters and the
   * assignments.
   */
  @NonNull
  public final AppCompatSpinner strand1ActiveInput;

  @NonNull
  public final TextView strand1ActiveInputSpinnerLabel;

  @NonNull
  public final TextView strand1ActiveValue;

  @NonNull
  public final TextView strand1AreaTitle;

  @NonNull
  public final TextView strand1AreaValue;

  @NonNull
  public final CardView strand1Card;

  @NonNull
  public final TextView strand1InputSectionLabel;

  @NonNull
  public final TextInputLayout strand1PressureInput;

  @NonNull
  public final TextInputEditText strand1PressureInputText;

  @NonNull
  public final TextView strand1PressureTitle;

  @NonNull
  public final TextView strand1PressureValue;

  @NonNull
  public final AppCompatSpinner strand1SizeInput;

  @NonNull
  public final TextView strand1SizeInputSpinnerLabel;

  @NonNull
  public final TextView strand1SizeTitle;

  @NonNull
  public final TextView strand1SizeValue;

  @NonNull
  public final TextView strand1StatusTitle;

  @NonNull
  public final TextView strand1Title;

  /**
   * Second strand group; its seventeen fields mirror strand 1 one for one.
   */
  @NonNull
  public final AppCompatSpinner strand2ActiveInput;

  @NonNull
  public final TextView strand2ActiveInputSpinnerLabel;

  @NonNull
  public final TextView strand2ActiveValue;

  @NonNull
  public final TextView strand2AreaTitle;

  @NonNull
  public final TextView strand2AreaValue;

  @NonNull
  public final CardView strand2Card;

  @NonNull
  public final TextView strand2InputSectionLabel;

  @NonNull
  public final TextInputLayout strand2PressureInput;

  @NonNull
  public final TextInputEditText strand2PressureInputText;

  @NonNull
  public final TextView strand2PressureTitle;

  @NonNull
  public final TextView strand2PressureValue;

  @NonNull
  public final AppCompatSpinner strand2SizeInput;

  @NonNull
  public final TextView strand2SizeInputSpinnerLabel;

  @NonNull
  public final TextView strand2SizeTitle;

  @NonNull
  public final TextView strand2SizeValue;

  @NonNull
  public final TextView strand2StatusTitle;

  @NonNull
  public final TextView strand2Title;

  /**
   * Third strand group; same seventeen fields as strand 1.
   */
  @NonNull
  public final AppCompatSpinner strand3ActiveInput;

  @NonNull
  public final TextView strand3ActiveInputSpinnerLabel;

  @NonNull
  public final TextView strand3ActiveValue;

  @NonNull
  public final TextView strand3AreaTitle;

  @NonNull
  public final TextView strand3AreaValue;

  @NonNull
  public final CardView strand3Card;

  @NonNull
  public final TextView strand3InputSectionLabel;

  @NonNull
  public final TextInputLayout strand3PressureInput;

  @NonNull
  public final TextInputEditText strand3PressureInputText;

  @NonNull
  public final TextView strand3PressureTitle;

  @NonNull
  public final TextView strand3PressureValue;

  @NonNull
  public final AppCompatSpinner strand3SizeInput;

  @NonNull
  public final TextView strand3SizeInputSpinnerLabel;

  @NonNull
  public final TextView strand3SizeTitle;

  @NonNull
  public final TextView strand3SizeValue;

  @NonNull
  public final TextView strand3StatusTitle;

  @NonNull
  public final TextView strand3Title;

  /**
   * Fourth and last strand group; same seventeen fields as strand 1.
   */
  @NonNull
  public final AppCompatSpinner strand4ActiveInput;

  @NonNull
  public final TextView strand4ActiveInputSpinnerLabel;

  @NonNull
  public final TextView strand4ActiveValue;

  @NonNull
  public final TextView strand4AreaTitle;

  @NonNull
  public final TextView strand4AreaValue;

  @NonNull
  public final CardView strand4Card;

  @NonNull
  public final TextView strand4InputSectionLabel;

  @NonNull
  public final TextInputLayout strand4PressureInput;

  @NonNull
  public final TextInputEditText strand4PressureInputText;

  @NonNull
  public final TextView strand4PressureTitle;

  @NonNull
  public final TextView strand4PressureValue;

  @NonNull
  public final AppCompatSpinner strand4SizeInput;

  @NonNull
  public final TextView strand4SizeInputSpinnerLabel;

  @NonNull
  public final TextView strand4SizeTitle;

  @NonNull
  public final TextView strand4SizeValue;

  @NonNull
  public final TextView strand4StatusTitle;

  @NonNull
  public final TextView strand4Title;

  /**
   * The two scroll containers sit at the end of the field list, but editParametersLayout is the
   * first view parameter of the constructor and viewParametersLayout the last.
   */
  @NonNull
  public final NestedScrollView viewParametersLayout;

  @NonNull
  public final NestedScrollView editParametersLayout;

  /**
   * Null until setMachine is called; getMachine returns this field unchanged, so code that reads
   * it before the setter runs gets null.
   */
  @Bindable
  protected Machine mMachine;

  /**
   * Holds whatever setParameters last stored and may be null; getParameters returns it directly.
   */
  @Bindable
  protected JackObject mParameters;

  /**
   * Holds the parent ParametersInfo last stored by setParametersParent and may be null.
   */
  @Bindable
  protected ParametersInfo mParametersParent;

  /**
   * Takes the views in alphabetical order of their names, not in field order, so
   * editParametersLayout comes before fragmentHeader. Many parameters share the type TextView, so
   * passing two of them in swapped order still compiles and silently wires the wrong view to a
   * field. Only the factories below and subclasses can call this constructor.
   */
  protected FragmentJackConfigParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView editParametersLayout,
      FragmentHeaderMachineBinding fragmentHeader, CardView jackAreaCard,
      TextInputLayout jackAreaInput, TextInputEditText jackAreaInputText, TextView jackAreaTitle,
      TextView jackAreaValue, CardView jackNameCard, TextInputLayout jackNameInput,
      TextView jackNameTitle, TextView jackNameValue, ContentLoadingProgressBar loadingProgressBar,
      CardView safetySetupCard, TextInputLayout safetySetupInput, TextView safetySetupTitle,
      TextView safetySetupValue, AppCompatSpinner strand1ActiveInput,
      TextView strand1ActiveInputSpinnerLabel, TextView strand1ActiveValue,
      TextView strand1AreaTitle, TextView strand1AreaValue, CardView strand1Card,
      TextView strand1InputSectionLabel, TextInputLayout strand1PressureInput,
      TextInputEditText strand1PressureInputText, TextView strand1PressureTitle,
      TextView strand1PressureValue, AppCompatSpinner strand1SizeInput,
      TextView strand1SizeInputSpinnerLabel, TextView strand1SizeTitle, TextView strand1SizeValue,
      TextView strand1StatusTitle, TextView strand1Title, AppCompatSpinner strand2ActiveInput,
      TextView strand2ActiveInputSpinnerLabel, TextView strand2ActiveValue,
      TextView strand2AreaTitle, TextView strand2AreaValue, CardView strand2Card,
      TextView strand2InputSectionLabel, TextInputLayout strand2PressureInput,
      TextInputEditText strand2PressureInputText, TextView strand2PressureTitle,
      TextView strand2PressureValue, AppCompatSpinner strand2SizeInput,
      TextView strand2SizeInputSpinnerLabel, TextView strand2SizeTitle, TextView strand2SizeValue,
      TextView strand2StatusTitle, TextView strand2Title, AppCompatSpinner strand3ActiveInput,
      TextView strand3ActiveInputSpinnerLabel, TextView strand3ActiveValue,
      TextView strand3AreaTitle, TextView strand3AreaValue, CardView strand3Card,
      TextView strand3InputSectionLabel, TextInputLayout strand3PressureInput,
      TextInputEditText strand3PressureInputText, TextView strand3PressureTitle,
      TextView strand3PressureValue, AppCompatSpinner strand3SizeInput,
      TextView strand3SizeInputSpinnerLabel, TextView strand3SizeTitle, TextView strand3SizeValue,
      TextView strand3StatusTitle, TextView strand3Title, AppCompatSpinner strand4ActiveInput,
      TextView strand4ActiveInputSpinnerLabel, TextView strand4ActiveValue,
      TextView strand4AreaTitle, TextView strand4AreaValue, CardView strand4Card,
      TextView strand4InputSectionLabel, TextInputLayout strand4PressureInput,
      TextInputEditText strand4PressureInputText, TextView strand4PressureTitle,
      TextView strand4PressureValue, AppCompatSpinner strand4SizeInput,
      TextView strand4SizeInputSpinnerLabel, TextView strand4SizeTitle, TextView strand4SizeValue,
      TextView strand4StatusTitle, TextView strand4Title,
      NestedScrollView viewParametersLayout) {
    // Hands the binding component, root view and count of observed local fields to ViewDataBinding
    // before any field is set, so the base class is ready first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is copied into the field of the same name. None is checked for null, so a null
    // argument would end up in a field marked NonNull.
    this.editParametersLayout = editParametersLayout;
    this.fragmentHeader = fragmentHeader;
    this.jackAreaCard = jackAreaCard;
    this.jackAreaInput = jackAreaInput;
    this.jackAreaInputText = jackAreaInputText;
    this.jackAreaTitle = jackAreaTitle;
    this.jackAreaValue = jackAreaValue;
    this.jackNameCard = jackNameCard;
    this.jackNameInput = jackNameInput;
    this.jackNameTitle = jackNameTitle;
    this.jackNameValue = jackNameValue;
    this.loadingProgressBar = loadingProgressBar;
    this.safetySetupCard = safetySetupCard;
    this.safetySetupInput = safetySetupInput;
    this.safetySetupTitle = safetySetupTitle;
    this.safetySetupValue = safetySetupValue;
    this.strand1ActiveInput = strand1ActiveInput;
    this.strand1ActiveInputSpinnerLabel = strand1ActiveInputSpinnerLabel;
    this.strand1ActiveValue = strand1ActiveValue;
    this.strand1AreaTitle = strand1AreaTitle;
    this.strand1AreaValue = strand1AreaValue;
    this.strand1Card = strand1Card;
    this.strand1InputSectionLabel = strand1InputSectionLabel;
    this.strand1PressureInput = strand1PressureInput;
    this.strand1PressureInputText = strand1PressureInputText;
    this.strand1PressureTitle = strand1PressureTitle;
    this.strand1PressureValue = strand1PressureValue;
    this.strand1SizeInput = strand1SizeInput;
    this.strand1SizeInputSpinnerLabel = strand1SizeInputSpinnerLabel;
    this.strand1SizeTitle = strand1SizeTitle;
    this.strand1SizeValue = strand1SizeValue;
    this.strand1StatusTitle = strand1StatusTitle;
    this.strand1Title = strand1Title;
    this.strand2ActiveInput = strand2ActiveInput;
    this.strand2ActiveInputSpinnerLabel = strand2ActiveInputSpinnerLabel;
    this.strand2ActiveValue = strand2ActiveValue;
    this.strand2AreaTitle = strand2AreaTitle;
    this.strand2AreaValue = strand2AreaValue;
    this.strand2Card = strand2Card;
    this.strand2InputSectionLabel = strand2InputSectionLabel;
    this.strand2PressureInput = strand2PressureInput;
    this.strand2PressureInputText = strand2PressureInputText;
    this.strand2PressureTitle = strand2PressureTitle;
    this.strand2PressureValue = strand2PressureValue;
    this.strand2SizeInput = strand2SizeInput;
    this.strand2SizeInputSpinnerLabel = strand2SizeInputSpinnerLabel;
    this.strand2SizeTitle = strand2SizeTitle;
    this.strand2SizeValue = strand2SizeValue;
    this.strand2StatusTitle = strand2StatusTitle;
    this.strand2Title = strand2Title;
    this.strand3ActiveInput = strand3ActiveInput;
    this.strand3ActiveInputSpinnerLabel = strand3ActiveInputSpinnerLabel;
    this.strand3ActiveValue = strand3ActiveValue;
    this.strand3AreaTitle = strand3AreaTitle;
    this.strand3AreaValue = strand3AreaValue;
    this.strand3Card = strand3Card;
    this.strand3InputSectionLabel = strand3InputSectionLabel;
    this.strand3PressureInput = strand3PressureInput;
    this.strand3PressureInputText = strand3PressureInputText;
    this.strand3PressureTitle = strand3PressureTitle;
    this.strand3PressureValue = strand3PressureValue;
    this.strand3SizeInput = strand3SizeInput;
    this.strand3SizeInputSpinnerLabel = strand3SizeInputSpinnerLabel;
    this.strand3SizeTitle = strand3SizeTitle;
    this.strand3SizeValue = strand3SizeValue;
    this.strand3StatusTitle = strand3StatusTitle;
    this.strand3Title = strand3Title;
    this.strand4ActiveInput = strand4ActiveInput;
    this.strand4ActiveInputSpinnerLabel = strand4ActiveInputSpinnerLabel;
    this.strand4ActiveValue = strand4ActiveValue;
    this.strand4AreaTitle = strand4AreaTitle;
    this.strand4AreaValue = strand4AreaValue;
    this.strand4Card = strand4Card;
    this.strand4InputSectionLabel = strand4InputSectionLabel;
    this.strand4PressureInput = strand4PressureInput;
    this.strand4PressureInputText = strand4PressureInputText;
    this.strand4PressureTitle = strand4PressureTitle;
    this.strand4PressureValue = strand4PressureValue;
    this.strand4SizeInput = strand4SizeInput;
    this.strand4SizeInputSpinnerLabel = strand4SizeInputSpinnerLabel;
    this.strand4SizeTitle = strand4SizeTitle;
    this.strand4SizeValue = strand4SizeValue;
    this.strand4StatusTitle = strand4StatusTitle;
    this.strand4Title = strand4Title;
    this.viewParametersLayout = viewParametersLayout;
  }

  /**
   * The Nullable parameter permits clearing the machine; what a set value triggers depends on the
   * concrete subclass.
   */
  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  /**
   * Accepts null so the parameters can be cleared; the stored value comes back from getParameters.
   */
  public abstract void setParameters(@Nullable JackObject parameters);

  @Nullable
  public JackObject getParameters() {
    return mParameters;
  }

  /**
   * Stores the parent parameters info; null is allowed.
   */
  public abstract void setParametersParent(@Nullable ParametersInfo parametersParent);

  @Nullable
  public ParametersInfo getParametersParent() {
    return mParametersParent;
  }

  /**
   * Uses the default binding component from DataBindingUtil and passes the caller's parent and
   * attach flag through unchanged to the four-argument overload.
   */
  @NonNull
  public static FragmentJackConfigParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJackConfigParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches the result only when
    // attachToRoot is true. Passing a root with false still lets the parent supply layout params
    // without adding the view to it.
    return ViewDataBinding.<FragmentJackConfigParametersBinding>inflateInternal(inflater, R.layout.fragment_jack_config_parameters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJackConfigParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, through the two-argument overload and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJackConfigParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the new view has no parent layout params and the
    // caller must add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentJackConfigParametersBinding>inflateInternal(inflater, R.layout.fragment_jack_config_parameters, null, false, component);
  }

  /**
   * For a view already inflated from this layout, as when a fragment inflates first and binds
   * afterwards; uses the default component.
   */
  public static FragmentJackConfigParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJackConfigParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the static ViewDataBinding bind with the layout id of this binding, then casts the
    // result to this class, since the base method's return type is ViewDataBinding.
    return (FragmentJackConfigParametersBinding)bind(component, view, R.layout.fragment_jack_config_parameters);
  }
}
