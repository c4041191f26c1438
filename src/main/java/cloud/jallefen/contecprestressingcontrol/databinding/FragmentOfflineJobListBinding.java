/*
 * Declares the views and bindable fields of the offline job list layout, along with the static
 * factories that inflate or bind that layout. Subclasses implement setMachine and setParameters.
 * The inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which give R.layout.fragment_offline_job_list to ViewDataBinding.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

public abstract class FragmentOfflineJobListBinding extends ViewDataBinding {
  /**
   * A binding of the included machine header, not a plain view, so the header's own bound values
   * are reached through this object.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  @NonNull
  public final RecyclerView jobListRecylerView;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  /**
   * Bindable state that subclasses assign in setMachine and setParameters; both stay null until a
   * value is set.
   */
  @Bindable
  protected Machine mMachine;

  @Bindable
  protected ParametersInfo mParameters;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track, and the three views
   * arrive already found in the inflated tree.
   */
  protected FragmentOfflineJobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentHeaderMachineBinding fragmentHeader, RecyclerView jobListRecylerView,
      ContentLoadingProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHeader = fragmentHeader;
    this.jobListRecylerView = jobListRecylerView;
    this.loadingProgressBar = loadingProgressBar;
  }

  public abstract void setMachine(@Nullable Machine Machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  public abstract void setParameters(@Nullable ParametersInfo Parameters);

  @Nullable
  public ParametersInfo getParameters() {
    return mParameters;
  }

  /**
   * Inflates under root; when attachToRoot is false the root is used only for layout parameters
   * and the new view is not added to it.
   */
  @NonNull
  public static FragmentOfflineJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineJobListBinding>inflateInternal(inflater, R.layout.fragment_offline_job_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentOfflineJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineJobListBinding>inflateInternal(inflater, R.layout.fragment_offline_job_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and returns the result cast to this type.
   */
  public static FragmentOfflineJobListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineJobListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOfflineJobListBinding)bind(component, view, R.layout.fragment_offline_job_list);
  }
}
