/*
 * Provides a typed handle on the machine-menu layout: one final reference per identified view
 * (menu cards and their labels, a nested header binding, a progress bar, a scroll container and a
 * group) plus one nullable ParametersInfo variable. The static inflate and bind methods pass the
 * layout resource to ViewDataBinding, which builds the view tree and returns the concrete
 * subclass. That subclass implements setParameters and turns the parameters into card visibility.
 * Callers obtain an instance through inflate or bind, not through the protected constructor.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

public abstract class FragmentMachineMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView backupListCard;

  @NonNull
  public final TextView backupListText;

  @NonNull
  public final CardView elongationParametersCard;

  @NonNull
  public final TextView elongationParametersText;

  /**
   * A nested binding for an included layout rather than a plain View; the concrete subclass passes
   * lifecycle owner, invalidation and rebinding on to it.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  @NonNull
  public final CardView generalParametersCard;

  @NonNull
  public final TextView generalParametersText;

  @NonNull
  public final CardView initMachineParametersCard;

  @NonNull
  public final TextView initMachineParametersText;

  @NonNull
  public final CardView jack1ParametersCard;

  @NonNull
  public final TextView jack1ParametersText;

  @NonNull
  public final CardView jack2ParametersCard;

  @NonNull
  public final TextView jack2ParametersText;

  @NonNull
  public final CardView jack3ParametersCard;

  @NonNull
  public final TextView jack3ParametersText;

  @NonNull
  public final CardView jack4ParametersCard;

  @NonNull
  public final TextView jack4ParametersText;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final CardView loginCard;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final CardView maintenanceParametersCard;

  @NonNull
  public final TextView maintenanceParametersText;

  /**
   * A constraint Group changes the visibility of every view it references together; the subclass
   * drives it with the same online flag as the online-only cards.
   */
  @NonNull
  public final Group needOnlineCardButtons;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CardView offlineJobListParametersCard;

  @NonNull
  public final TextView offlineJobListParametersText;

  @NonNull
  public final CardView onlineJobListParametersCard;

  @NonNull
  public final TextView onlineJobListParametersText;

  @NonNull
  public final CardView programJobsParametersCard;

  @NonNull
  public final TextView programJobsParametersText;

  @NonNull
  public final CardView realtimeJobParametersCard;

  @NonNull
  public final TextView realtimeJobParametersText;

  @NonNull
  public final CardView sendJobParametersCard;

  @NonNull
  public final TextView sendJobParametersText;

  @NonNull
  public final TextView sendJobRecipeParametersText;

  @NonNull
  public final CardView sendJobRecipesParametersCard;

  @NonNull
  public final CardView setDatetimeCard;

  @NonNull
  public final TextView setDatetimeText;

  @Bindable
  protected ParametersInfo mParameters;

  /**
   * All views arrive already located, and every argument is positional. Many arguments share the
   * type CardView or TextView, so swapping two of them would still compile but would wire a field
   * to the wrong view; the order must match the subclass call exactly. _localFieldCount tells the
   * base how many observed local fields to track.
   */
  protected FragmentMachineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView backupListCard, TextView backupListText, CardView elongationParametersCard,
      TextView elongationParametersText, FragmentHeaderMachineBinding fragmentHeader,
      CardView generalParametersCard, TextView generalParametersText,
      CardView initMachineParametersCard, TextView initMachineParametersText,
      CardView jack1ParametersCard, TextView jack1ParametersText, CardView jack2ParametersCard,
      TextView jack2ParametersText, CardView jack3ParametersCard, TextView jack3ParametersText,
      CardView jack4ParametersCard, TextView jack4ParametersText,
      ContentLoadingProgressBar loadingProgressBar, CardView loginCard, TextView loginText,
      CardView maintenanceParametersCard, TextView maintenanceParametersText,
      Group needOnlineCardButtons, NestedScrollView nestedScrollView,
      CardView offlineJobListParametersCard, TextView offlineJobListParametersText,
      CardView onlineJobListParametersCard, TextView onlineJobListParametersText,
      CardView programJobsParametersCard, TextView programJobsParametersText,
      CardView realtimeJobParametersCard, TextView realtimeJobParametersText,
      CardView sendJobParametersCard, TextView sendJobParametersText,
      TextView sendJobRecipeParametersText, CardView sendJobRecipesParametersCard,
      CardView setDatetimeCard, TextView setDatetimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupListCard = backupListCard;
    this.backupListText = backupListText;
    this.elongationParametersCard = elongationParametersCard;
    this.elongationParametersText = elongationParametersText;
    this.fragmentHeader = fragmentHeader;
    this.generalParametersCard = generalParametersCard;
    this.generalParametersText = generalParametersText;
    this.initMachineParametersCard = initMachineParametersCard;
    this.initMachineParametersText = initMachineParametersText;
    this.jack1ParametersCard = jack1ParametersCard;
    this.jack1ParametersText = jack1ParametersText;
    this.jack2ParametersCard = jack2ParametersCard;
    this.jack2ParametersText = jack2ParametersText;
    this.jack3ParametersCard = jack3ParametersCard;
    this.jack3ParametersText = jack3ParametersText;
    this.jack4ParametersCard = jack4ParametersCard;
    this.jack4ParametersText = jack4ParametersText;
    this.loadingProgressBar = loadingProgressBar;
    this.loginCard = loginCard;
    this.loginText = loginText;
    this.maintenanceParametersCard = maintenanceParametersCard;
    this.maintenanceParametersText = maintenanceParametersText;
    this.needOnlineCardButtons = needOnlineCardButtons;
    this.nestedScrollView = nestedScrollView;
    this.offlineJobListParametersCard = offlineJobListParametersCard;
    this.offlineJobListParametersText = offlineJobListParametersText;
    this.onlineJobListParametersCard = onlineJobListParametersCard;
    this.onlineJobListParametersText = onlineJobListParametersText;
    this.programJobsParametersCard = programJobsParametersCard;
    this.programJobsParametersText = programJobsParametersText;
    this.realtimeJobParametersCard = realtimeJobParametersCard;
    this.realtimeJobParametersText = realtimeJobParametersText;
    this.sendJobParametersCard = sendJobParametersCard;
    this.sendJobParametersText = sendJobParametersText;
    this.sendJobRecipeParametersText = sendJobRecipeParametersText;
    this.sendJobRecipesParametersCard = sendJobRecipesParametersCard;
    this.setDatetimeCard = setDatetimeCard;
    this.setDatetimeText = setDatetimeText;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; the views change on the
   * next binding pass, not during this call.
   */
  public abstract void setParameters(@Nullable ParametersInfo parameters);

  @Nullable
  public ParametersInfo getParameters() {
    // Returns the stored reference as is, so it is null before any setParameters call.
    return mParameters;
  }

  @NonNull
  public static FragmentMachineMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers never pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FragmentMachineMenuBinding>inflateInternal(inflater, R.layout.fragment_machine_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMachineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout parameters from a container
    // until the caller attaches it.
    return ViewDataBinding.<FragmentMachineMenuBinding>inflateInternal(inflater, R.layout.fragment_machine_menu, null, false, component);
  }

  @NonNull
  public static FragmentMachineMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated; the view should be the root of
    // fragment_machine_menu. The cast narrows the base ViewDataBinding result to this type.
    return (FragmentMachineMenuBinding)bind(component, view, R.layout.fragment_machine_menu);
  }
}
