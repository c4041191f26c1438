/*
 * Lets the user edit the company details and logo held by a SettingsViewModel, and back up or
 * restore the database. The view model's company LiveData feeds the binding, and its backup status
 * LiveData drives the progress bar, the two buttons and one toast per finished operation. Logo and
 * restore files come from the system file picker through onActivityResult. Backup needs storage
 * write permission first, and starts either from the button or from the permission result. The
 * action bar's save and reset items call the view model's setCompanyInfo and resetCompanyInfo.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.io.InputStream;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentSettingsBinding;
import cloud.jallefen.contecprestressingcontrol.model.CompanyInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.SettingsViewModel;

/**
 * The company data and logo printed on the reports, and the backup and restore of the app's
 * database.
 */
public class SettingsFragment extends Fragment {
    /**
     * Request codes tell onActivityResult and onRequestPermissionsResult which picker or
     * permission request a result answers.
     */
    static final int REQUEST_PICK_LOGO = 1;
    static final int REQUEST_PICK_DATABASE = 2;
    static final int REQUEST_STORAGE_PERMISSION = 3;

    private FragmentSettingsBinding binding;
    private SettingsViewModel mSettingsViewModel;
    /**
     * True once the toast for the latest finished operation has been shown. It is saved across
     * recreation because LiveData re-delivers the last status to the new observer, which would
     * otherwise toast again.
     */
    private boolean mStatusShown;

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Stays false on first creation, when there is no saved state.
        mStatusShown = savedInstanceState != null && savedInstanceState.getBoolean("statusShown");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("statusShown", mStatusShown);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        // Scoping the view model to this fragment keeps it, and any operation it is running,
        // across configuration changes.
        mSettingsViewModel = ViewModelProviders.of(this).get(SettingsViewModel.class);
        binding.setViewModel(mSettingsViewModel);
        binding.titleSettings.setText(R.string.title_settings);
        binding.imageLogoHint.setText(R.string.logo_hint);
        // Observers bound to the view lifecycle stop when the view is destroyed, so they never
        // write into a binding from an older view.
        mSettingsViewModel.getData().observe(getViewLifecycleOwner(), new Observer<CompanyInfo>() {
            @Override
            public void onChanged(CompanyInfo companyInfo) {
                binding.setCompany(companyInfo);
            }
        });
        mSettingsViewModel.getBackupOperationStatus().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                showOperationStatus(status);
            }
        });
        mSettingsViewModel.loadLogoToView(binding.imageViewLogo);

        binding.imageViewLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFile("image/*", REQUEST_PICK_LOGO);
            }
        });
        binding.imageViewLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the click listener does not also open
                // the picker.
                mSettingsViewModel.resetCompanyLogo(binding.imageViewLogo);
                return true;
            }
        });
        binding.backupInternalDbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When permission is missing, the backup starts later from
                // onRequestPermissionsResult, and only if the user grants it.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    mSettingsViewModel.startBackupOperation();
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
                }
            }
        });
        binding.restoreInternalDbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wildcard type is used because a database file has no fixed MIME type.
                pickFile("*/*", REQUEST_PICK_DATABASE);
            }
        });
        return binding.getRoot();
    }

    private void pickFile(String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream, which
        // onActivityResult reads.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Backup: 0-2 running, 3 done, 4 failed. Restore: 5-6 running, 7 done, 8 failed.
     */
    private void showOperationStatus(Integer status) {
        // For example, 2 and 6 count as running, while 3, 8 and null do not. A null status
        // therefore hides the progress bar and enables the buttons.
        boolean running = status != null && (status <= 2 || status == 5 || status == 6);
        binding.loadProgressBar.setVisibility(running ? View.VISIBLE : View.GONE);
        binding.backupInternalDbButton.setEnabled(!running);
        binding.restoreInternalDbButton.setEnabled(!running);
        // Clearing the flag while an operation runs lets its final status show exactly one toast.
        if (running) {
            mStatusShown = false;
        }
        if (status == null || running || mStatusShown) {
            return;
        }
        mStatusShown = true;
        // Worked through: 3 gives backup done, 4 backup error, 7 restore done, and any other
        // non-running value, such as 8, gives restore error.
        int message = status == 3 ? R.string.backup_done_title : status == 4 ? R.string.backup_error_title
                : status == 7 ? R.string.restore_done_title : R.string.restore_error_title;
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denied or cancelled request, with empty results, starts nothing.
        if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mSettingsViewModel.startBackupOperation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without a URI, ends here for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_DATABASE) {
            mSettingsViewModel.startRestoreOperation(data.getData());
        } else if (requestCode == REQUEST_PICK_LOGO) {
            // Try-with-resources closes the stream. A failure while opening or decoding shows its
            // message as a toast. Non-image data makes decodeStream return null, which is skipped
            // without a message.
            try (InputStream in = getContext().getContentResolver().openInputStream(data.getData())) {
                Bitmap logo = BitmapFactory.decodeStream(in);
                if (logo != null) {
                    // The logo is reloaded whenever the save result arrives, whether saved is true
                    // or false.
                    mSettingsViewModel.setImageLogo(logo).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean saved) {
                            mSettingsViewModel.loadLogoToView(binding.imageViewLogo);
                        }
                    });
                }
            } catch (Exception e) {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The settings item is hidden because this screen is the settings screen.
        menu.findItem(R.id.action_settings).setVisible(false);
        menu.findItem(R.id.action_save).setVisible(true);
        menu.findItem(R.id.action_reset).setVisible(true);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            mSettingsViewModel.setCompanyInfo();
            return true;
        } else if (item.getItemId() == R.id.action_reset) {
            mSettingsViewModel.resetCompanyInfo();
            return true;
        }
        // Other items, such as those handled by the host activity, are left to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }
}
