package cloud.jallefen.contecprestressingcontrol.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.model.CompanyInfo;
import cloud.jallefen.contecprestressingcontrol.repo.CompanyInfoRepository;
import cloud.jallefen.contecprestressingcontrol.repo.DbBackupRepository;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

/**
 * SettingsViewModel is the ViewModel for the SettingsActivity.
 *
 * It retrieves the CompanyInfo and handles the company logo and the internal db backup.
 *
 */

public class SettingsViewModel extends AndroidViewModel {
    private CompanyInfoRepository companyInfoRepository;
    private DbBackupRepository dbBackupRepository;
    private LiveData<CompanyInfo> data;
    private LiveData<Integer> backupOperationStatus;

    /**
     * Class constructor.
     * @param application
     */
    public SettingsViewModel(Application application) {
        super(application);
        companyInfoRepository = CompanyInfoRepository.getInstance(application);
        // The two repositories are independent. Company data and backup status come from separate
        // LiveData.
        dbBackupRepository = DbBackupRepository.getInstance(application);

        data = companyInfoRepository.getCompanyInfoData();
        // Backup and restore both report through this one status LiveData.
        backupOperationStatus = dbBackupRepository.getOperationStatus();
    }

    //============================================================================================
    // GETTERS AND SETTERS
    //============================================================================================

    public LiveData<CompanyInfo> getData() {
        return data;
    }
    public LiveData<Integer> getBackupOperationStatus() { return backupOperationStatus; }

    //============================================================================================
    /**
     * Start the backup operation of the internal db.
     */
    public void startBackupOperation() {
        dbBackupRepository.startInternalBackupOperation();
    }

    /**
     * Start the restore operation of the internal db from the chosen file.
     */
    public void startRestoreOperation(Uri chosenFile) {
        // chosenFile is forwarded unchanged. Progress is read from getBackupOperationStatus().
        dbBackupRepository.startInternalRestoreOperation(chosenFile);
    }

    /**
     * Set the changed fields inserted by the user and send the data to the database.
     */
    public void setCompanyInfo() {
        // No values are passed. The repository writes the fields it already holds.
        companyInfoRepository.setCompanyInfoData();
    }

    /**
     * Delete the company data inserted.
     */
    public void resetCompanyInfo() {
        companyInfoRepository.resetCompanyInfoData();
    }

    /**
     * Delete the company logo.
     */
    public void resetCompanyLogo(ImageView imageView) {
        // The logo is reset before reloading, so the view then shows the repository's current logo
        // Uri or the placeholder.
        companyInfoRepository.resetCompanyLogo();
        loadLogoToView(imageView);
    }

    /**
     * Retrieve the company logo.
     */
    public Bitmap getCompanyLogo() {
        return companyInfoRepository.getCompanyLogoBitmap();
    }

    /**
     * Load the company logo into the given ImageView.
     * @param imageView
     */
    public void loadLogoToView(ImageView imageView) {
        // NO_CACHE makes Picasso skip its memory cache, so a logo replaced under the same Uri is
        // reloaded rather than shown from cache. The placeholder shows while loading.
        Picasso.get()
                .load(companyInfoRepository.getCompanyLogoUri())
                .placeholder(R.drawable.logo_pdf_contec)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(imageView);
    }

    /**
     * Send the provided logo to the repository.
     * @param bitmap
     */
    public LiveData<Boolean> setImageLogo(Bitmap bitmap) {
        // Unlike the other setters, this returns a LiveData so the caller can observe the Boolean
        // outcome.
        return companyInfoRepository.setCompanyLogo(bitmap);
    }
}
