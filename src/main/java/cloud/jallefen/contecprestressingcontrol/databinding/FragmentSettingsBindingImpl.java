/*
 * Binds the six company text inputs of a settings screen to a CompanyInfo model in both
 * directions. The constructor maps the inflated tree into a 22-slot array, keeps the root and the
 * six edit texts, and schedules a full bind. setCompany sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies name, address, city, county, zip code and country into the inputs
 * through ParametersInfo.setText. On a full bind it also installs one text watcher per input,
 * whose inverse listener writes edits back into the current company. The view model is only
 * stored, and no local fields are observed.
 */
package cloud.jallefen.contecprestressingcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cloud.jallefen.contecprestressingcontrol.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because this layout includes no other layouts, so no slot holds a nested binding.
        sIncludes = null;
        // Slots 7 to 21 are views located only by id; slots 1 to 6 are the six edit texts with
        // bound text and slot 0 is the root, none of which are listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.titleSettings, 8);
        sViewsWithIds.put(R.id.loadProgressBar, 9);
        sViewsWithIds.put(R.id.companyDataSettingsTitle, 10);
        sViewsWithIds.put(R.id.companyNameInput, 11);
        sViewsWithIds.put(R.id.addressInput, 12);
        sViewsWithIds.put(R.id.cityInput, 13);
        sViewsWithIds.put(R.id.countyInput, 14);
        sViewsWithIds.put(R.id.zipCodeInput, 15);
        sViewsWithIds.put(R.id.countryInput, 16);
        sViewsWithIds.put(R.id.imageViewLogo, 17);
        sViewsWithIds.put(R.id.imageLogoHint, 18);
        sViewsWithIds.put(R.id.backupRestoreSettingsTitle, 19);
        sViewsWithIds.put(R.id.backupInternalDbButton, 20);
        sViewsWithIds.put(R.id.restoreInternalDbButton, 21);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText nameInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText addressInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText cityInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText countyInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText zipCodeInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText countryInput;

    /**
     * Each of the six listeners follows one pattern: after each edit in its input it reads the
     * full text and passes it to the matching CompanyInfo setter on mCompany as read at that
     * moment, doing nothing while mCompany is null.
     */
    private InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of company.getName()
            //         is company.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            cloud.jallefen.contecprestressingcontrol.model.CompanyInfo company = mCompany;
            // company != null
            boolean companyJavaLangObjectNull = false;


            companyJavaLangObjectNull = (company) != (null);
            if (companyJavaLangObjectNull) {




                company.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Because mCompany is read on every edit, a later setCompany redirects address edits to the
     * new object without reinstalling this watcher.
     */
    private InverseBindingListener addressTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of company.getAddress()
            //         is company.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            cloud.jallefen.contecprestressingcontrol.model.CompanyInfo company = mCompany;
            // company != null
            boolean companyJavaLangObjectNull = false;


            companyJavaLangObjectNull = (company) != (null);
            if (companyJavaLangObjectNull) {




                company.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Nothing in this binding marks a dirty bit when setCity runs, so the input is not rewritten
     * from the model until the next setCompany or full bind.
     */
    private InverseBindingListener cityTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of company.getCity()
            //         is company.setCity((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityInput);
            cloud.jallefen.contecprestressingcontrol.model.CompanyInfo company = mCompany;
            // company != null
            boolean companyJavaLangObjectNull = false;


            companyJavaLangObjectNull = (company) != (null);
            if (companyJavaLangObjectNull) {




                company.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs on the thread that delivers the text change and reads mCompany without taking the lock
     * used for mDirtyFlags.
     */
    private InverseBindingListener countyTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of company.getCounty()
            //         is company.setCounty((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countyInput);
            cloud.jallefen.contecprestressingcontrol.model.CompanyInfo company = mCompany;
            // company != null
            boolean companyJavaLangObjectNull = false;


            companyJavaLangObjectNull = (company) != (null);
            if (companyJavaLangObjectNull) {




                company.setCounty(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The zip code is stored as the raw String text of the field; no parsing or checking happens
     * on this path.
     */
    private InverseBindingListener zipCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of company.getZipCode()
            //         is company.setZipCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipCodeInput);
            cloud.jallefen.contecprestressingcontrol.model.CompanyInfo company = mCompany;
            // company != null
            boolean companyJavaLangObjectNull = false;


            companyJavaLangObjectNull = (company) != (null);
            if (companyJavaLangObjectNull) {




                company.setZipCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Each input has its own listener instance, so a watcher replaced on one field leaves the
     * other five in place.
     */
    private InverseBindingListener countryTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of company.getCountry()
            //         is company.setCountry((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryInput);
            cloud.jallefen.contecprestressingcontrol.model.CompanyInfo company = mCompany;
            // company != null
            boolean companyJavaLangObjectNull = false;


            companyJavaLangObjectNull = (company) != (null);
            if (companyJavaLangObjectNull) {




                company.setCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 entries: 0 root, 1 to 6 edit texts, 7 to 21 id-only views; sIncludes being null means
        // no slot is filled with a nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no locally observed fields, which matches onFieldChange always returning
        // false; the remaining arguments hand the id-only views from slots 7 to 21 to the
        // superclass.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free.
        this.rootLayout.setTag(null);
        this.nameInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.nameInput.setTag(null);
        this.addressInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.addressInput.setTag(null);
        this.cityInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.cityInput.setTag(null);
        this.countyInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.countyInput.setTag(null);
        this.zipCodeInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.zipCodeInput.setTag(null);
        this.countryInput = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.countryInput.setTag(null);
        setRootTag(root);
        // Called last, after all six inputs are assigned, since the bind it schedules writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full bind: it lies inside the 0x5 text mask and is the
                // watcher bit, so a full bind both writes the texts and installs the watchers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; there is no nested binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 7 select company and viewModel; an object of the wrong type for either fails
        // the cast with ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setCompany((cloud.jallefen.contecprestressingcontrol.model.CompanyInfo) variable);
        }
        else if (7 == variableId) {
            setViewModel((cloud.jallefen.contecprestressingcontrol.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompany(@Nullable cloud.jallefen.contecprestressingcontrol.model.CompanyInfo Company) {
        // Worked example: flags 0 become 0x1; executeBindings finds 0x1 & 0x5 nonzero and rewrites
        // all six texts, while 0x1 & 0x4 is zero, so the watchers stay as they are.
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cloud.jallefen.contecprestressingcontrol.viewmodel.SettingsViewModel ViewModel) {
        // Stored only: no dirty bit, no rebind, and executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setCompany that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cloud.jallefen.contecprestressingcontrol.model.CompanyInfo company = mCompany;
        java.lang.String companyCountry = null;
        java.lang.String companyCity = null;
        java.lang.String companyName = null;
        java.lang.String companyCounty = null;
        java.lang.String companyAddress = null;
        java.lang.String companyZipCode = null;

        // 0x5 covers a company change and a full bind; with company null all six strings stay null
        // and the inputs are still updated with them.
        if ((dirtyFlags & 0x5L) != 0) {



                if (company != null) {
                    // read company.country
                    companyCountry = company.getCountry();
                    // read company.city
                    companyCity = company.getCity();
                    // read company.name
                    companyName = company.getName();
                    // read company.county
                    companyCounty = company.getCounty();
                    // read company.address
                    companyAddress = company.getAddress();
                    // read company.zipCode
                    companyZipCode = company.getZipCode();
                }

        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All six fields go through ParametersInfo.setText, the same static helper used by the
            // date-time form.
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.nameInput, companyName);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.addressInput, companyAddress);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.cityInput, companyCity);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.countyInput, companyCounty);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.zipCodeInput, companyZipCode);
            cloud.jallefen.contecprestressingcontrol.model.ParametersInfo.setText(this.countryInput, companyCountry);
        }
        // Watchers are installed only on a full bind, since the listeners look up mCompany each
        // time they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countyTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
