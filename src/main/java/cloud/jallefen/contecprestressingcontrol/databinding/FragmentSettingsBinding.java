/*
 * Abstract typed binding for fragment_settings. It has one final field per view with an id, plus
 * the company and viewModel variables, whose setters a concrete subclass provides. The static
 * inflate and bind methods go through DataBindingUtil's default component, which picks the
 * concrete class for the layout. Callers get this type back and read views through its fields. The
 * constructor only stores views that the subclass has already located.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.model.CompanyInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.SettingsViewModel;

/**
 * Typed access to fragment_settings: the company fields, the logo and the database backup
 * buttons, plus the company and viewModel variables.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and stays fixed for the binding's life, so
     * callers use it directly instead of findViewById.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addressInput;
    @NonNull
    public final android.widget.Button backupInternalDbButton;
    @NonNull
    public final android.widget.TextView backupRestoreSettingsTitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cityInput;
    @NonNull
    public final android.widget.TextView companyDataSettingsTitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout companyNameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout countryInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout countyInput;
    @NonNull
    public final android.widget.TextView imageLogoHint;
    @NonNull
    public final android.widget.ImageView imageViewLogo;
    @NonNull
    public final android.widget.ProgressBar loadProgressBar;
    @NonNull
    public final android.widget.Button restoreInternalDbButton;
    @NonNull
    public final android.widget.TextView titleSettings;
    @NonNull
    public final android.widget.LinearLayout titleView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout zipCodeInput;

    @Bindable
    protected CompanyInfo mCompany;

    /**
     * Likewise for the view model, returned by getViewModel.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.textfield.TextInputLayout addressInput,
        android.widget.Button backupInternalDbButton,
        android.widget.TextView backupRestoreSettingsTitle,
        com.google.android.material.textfield.TextInputLayout cityInput,
        android.widget.TextView companyDataSettingsTitle,
        com.google.android.material.textfield.TextInputLayout companyNameInput,
        com.google.android.material.textfield.TextInputLayout countryInput,
        com.google.android.material.textfield.TextInputLayout countyInput,
        android.widget.TextView imageLogoHint,
        android.widget.ImageView imageViewLogo,
        android.widget.ProgressBar loadProgressBar,
        android.widget.Button restoreInternalDbButton,
        android.widget.TextView titleSettings,
        android.widget.LinearLayout titleView,
        com.google.android.material.textfield.TextInputLayout zipCodeInput) {
        // The local field count tells the base class how many observable fields the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addressInput;
        this.backupInternalDbButton = backupInternalDbButton;
        this.backupRestoreSettingsTitle = backupRestoreSettingsTitle;
        this.cityInput = cityInput;
        this.companyDataSettingsTitle = companyDataSettingsTitle;
        this.companyNameInput = companyNameInput;
        this.countryInput = countryInput;
        this.countyInput = countyInput;
        this.imageLogoHint = imageLogoHint;
        this.imageViewLogo = imageViewLogo;
        this.loadProgressBar = loadProgressBar;
        this.restoreInternalDbButton = restoreInternalDbButton;
        this.titleSettings = titleSettings;
        this.titleView = titleView;
        this.zipCodeInput = zipCodeInput;
    }

    /**
     * Abstract, so the concrete binding decides how the company reaches the views. getCompany only
     * reads mCompany.
     */
    public abstract void setCompany(@Nullable CompanyInfo company);

    @Nullable
    public CompanyInfo getCompany() {
        return mCompany;
    }

    /**
     * Abstract like setCompany. getViewModel only reads mViewModel.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_settings for root. As with LayoutInflater, when attachToRoot is false the
     * root only supplies layout parameters.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent container, the root view gets no layout parameters from one.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_settings. The layout id lets the mapper pick
        // the matching binding class.
        return (FragmentSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
    }
}
