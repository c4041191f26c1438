/*
 * Abstract binding for the fragment_backup_list layout. It exposes the backup RecyclerView, the
 * loading group, message and progress bar, and a nested header binding. It also holds two bindable
 * variables, a Machine and a ParametersInfo, whose setters the concrete subclass implements. The
 * static inflate and bind factories build an instance through ViewDataBinding, with the default
 * component used when none is given.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;

public abstract class FragmentBackupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView backupListRecylerView;

  /**
   * This is a binding object for the included header, not a view. The header's own views are
   * reached through it.
   */
  @NonNull
  public final FragmentHeaderMachineBinding fragmentHeader;

  /**
   * A ConstraintLayout Group, so the visibility of the loading views it references can be changed
   * in one call.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final AppCompatTextView loadingMessage;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  /**
   * Set only through the subclass's setMachine. It is null until assigned, and getMachine returns
   * it as is.
   */
  @Bindable
  protected Machine mMachine;

  /**
   * Set only through setParameters. It is null until assigned, and getParameters returns it as is.
   */
  @Bindable
  protected ParametersInfo mParameters;

  /**
   * All view and header references are resolved by the subclass and passed in. They are final, so
   * they cannot be swapped after construction.
   */
  protected FragmentBackupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView backupListRecylerView, FragmentHeaderMachineBinding fragmentHeader,
      Group loadingGroup, AppCompatTextView loadingMessage,
      ContentLoadingProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupListRecylerView = backupListRecylerView;
    this.fragmentHeader = fragmentHeader;
    this.loadingGroup = loadingGroup;
    this.loadingMessage = loadingMessage;
    this.loadingProgressBar = loadingProgressBar;
  }

  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  /**
   * The implementation must store the parameters and schedule a rebind for the views that depend
   * on them.
   */
  public abstract void setParameters(@Nullable ParametersInfo parameters);

  @Nullable
  public ParametersInfo getParameters() {
    return mParameters;
  }

  @NonNull
  public static FragmentBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_backup_list and returns the binding attached to the new view tree.
    return ViewDataBinding.<FragmentBackupListBinding>inflateInternal(inflater, R.layout.fragment_backup_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached, so the caller must add it to a parent.
    return ViewDataBinding.<FragmentBackupListBinding>inflateInternal(inflater, R.layout.fragment_backup_list, null, false, component);
  }

  public static FragmentBackupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a ViewDataBinding. view must be the
    // root of a fragment_backup_list layout.
    return (FragmentBackupListBinding)bind(component, view, R.layout.fragment_backup_list);
  }
}
