/*
 * Exposes the views of the program-jobs parameters layout and its two bound variables, a Machine
 * and a ParametersInfo, to the fragment that shows them. The static inflate and bind methods get
 * an instance through ViewDataBinding for R.layout.fragment_program_jobs_parameters. The concrete
 * subclass picked there passes each located view to the constructor, which stores it in a public
 * final field. The fragment then calls setMachine and setParameters, which the subclass implements
 * to refresh the views, while the getters return whatever was last stored.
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

public abstract class FragmentProgramJobsParametersBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView editParametersLayout;

  @NonNull
  public final CardView enableProgramJobsCard;

  @NonNull
  public final TextView enableProgramJobsTitle;

  @NonNull
  public final TextView enableProgramJobsValue;

  @NonNull
  public final AppCompatSpinner enableProgramRecipeBitInput;

  @NonNull
  public final TextView enableProgramRecipeBitInputSpinnerLabel;

  /**
   * This field holds the binding for the included machine header rather than a plain view, so the
   * header's own views and variables are reached through it.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final NestedScrollView viewParametersLayout;

  @Bindable
  protected Machine mMachine;

  @Bindable
  protected ParametersInfo mParameters;

  /**
   * The argument order must match what the subclass passes from its mapped view array;
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   */
  protected FragmentProgramJobsParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView editParametersLayout, CardView enableProgramJobsCard,
      TextView enableProgramJobsTitle, TextView enableProgramJobsValue,
      AppCompatSpinner enableProgramRecipeBitInput,
      TextView enableProgramRecipeBitInputSpinnerLabel,
      FragmentHeaderMachineBinding fragmentHeader, ContentLoadingProgressBar loadingProgressBar,
      NestedScrollView viewParametersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editParametersLayout = editParametersLayout;
    this.enableProgramJobsCard = enableProgramJobsCard;
    this.enableProgramJobsTitle = enableProgramJobsTitle;
    this.enableProgramJobsValue = enableProgramJobsValue;
    this.enableProgramRecipeBitInput = enableProgramRecipeBitInput;
    this.enableProgramRecipeBitInputSpinnerLabel = enableProgramRecipeBitInputSpinnerLabel;
    this.fragmentHeader = fragmentHeader;
    this.loadingProgressBar = loadingProgressBar;
    this.viewParametersLayout = viewParametersLayout;
  }

  /**
   * The setter is abstract so the subclass decides what a new machine triggers; the getter below
   * reads the field the subclass writes.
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
   * This convenience form uses the app-wide default binding component; with attachToRoot false,
   * the parent only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentProgramJobsParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramJobsParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramJobsParametersBinding>inflateInternal(inflater, R.layout.fragment_program_jobs_parameters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramJobsParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form inflates with no parent, so the layout is not attached and no parent layout
   * parameters are applied to its root.
   */
  @NonNull
  @Deprecated
  public static FragmentProgramJobsParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramJobsParametersBinding>inflateInternal(inflater, R.layout.fragment_program_jobs_parameters, null, false, component);
  }

  /**
   * This wraps a view already inflated from fragment_program_jobs_parameters instead of inflating
   * a new one, using the default component.
   */
  public static FragmentProgramJobsParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramJobsParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProgramJobsParametersBinding)bind(component, view, R.layout.fragment_program_jobs_parameters);
  }
}
