/*
 * Keeps company details and the company logo for the app. The six address fields live in the
 * "contec_prefs" SharedPreferences and reach callers through one lazily built CompanyInfo
 * LiveData. Placeholder values stand in when a key is missing or after a reset. The logo is a PNG
 * at "<filesDir>/logo.png", written by a background task; when that file is absent, readers fall
 * back to the bundled drawable, given either as a Bitmap or as an android.resource Uri.
 */
package cloud.jallefen.contecprestressingcontrol.repo;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.model.CompanyInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class CompanyInfoRepository {

    /**
     * Created on first use by getCompanyInfoData or setCompanyInfoData; resetCompanyInfoData posts
     * into it, so one of those must have run before a reset.
     */
    private MutableLiveData<CompanyInfo> companyInfoData;
    /**
     * Replaced by each setCompanyLogo call, so only the latest caller's LiveData reports
     * completion.
     */
    private MutableLiveData<Boolean> loadingLogo;
    private SharedPreferences sharedPrefs;
    private Application mApplication;

    private static CompanyInfoRepository INSTANCE;

    /**
     * Preferences are opened once in private mode and kept for the life of the instance.
     */
    private CompanyInfoRepository(Application application) {
        this.mApplication = application;
        this.sharedPrefs = application.getApplicationContext().getSharedPreferences("contec_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The first Application passed in is kept; later arguments are ignored until destroyInstance
     * clears the instance.
     */
    public static CompanyInfoRepository getInstance(Application application) {
        if (INSTANCE == null)
            INSTANCE = new CompanyInfoRepository(application);

        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Prefs are read only on the first call; later edits to prefs made outside this class are not
     * picked up while the LiveData exists.
     */
    public MutableLiveData<CompanyInfo> getCompanyInfoData(){
        if(companyInfoData == null){
            companyInfoData = new MutableLiveData<>();

            String company_name = sharedPrefs.getString("company_name","Example Company");
            String company_address = sharedPrefs.getString("company_address","Example Street 1");
            String company_city = sharedPrefs.getString("company_city","Example City");
            String company_county = sharedPrefs.getString("company_county","EX");
            String company_zipcode = sharedPrefs.getString("company_zipcode","00000");
            String company_country = sharedPrefs.getString("company_country","Example Country");

            companyInfoData.setValue(new CompanyInfo(company_name, company_address, company_zipcode, company_city, company_county, company_country));
        }

        return companyInfoData;
    }

    /**
     * Saves whatever CompanyInfo the LiveData currently holds, so callers change that object or
     * value first and then call this. If the LiveData did not exist yet, it saves the values just
     * loaded, or the placeholders.
     */
    public void setCompanyInfoData(){
        CompanyInfo companyInfo;

        if(companyInfoData == null){
            companyInfoData = new MutableLiveData<>();

            String company_name = sharedPrefs.getString("company_name","Example Company");
            String company_address = sharedPrefs.getString("company_address","Example Street 1");
            String company_city = sharedPrefs.getString("company_city","Example City");
            String company_county = sharedPrefs.getString("company_county","EX");
            String company_zipcode = sharedPrefs.getString("company_zipcode","00000");
            String company_country = sharedPrefs.getString("company_country","Example Country");
            companyInfo = new CompanyInfo(company_name, company_address, company_zipcode, company_city, company_county, company_country);
            companyInfoData.setValue(companyInfo);
        }else{
            // getValue returns the last value set, including a value set on the main thread just
            // before this call.
            companyInfo = companyInfoData.getValue();
        }

        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("company_name",companyInfo.getName());
        editor.putString("company_address",companyInfo.getAddress());
        editor.putString("company_city",companyInfo.getCity());
        editor.putString("company_county",companyInfo.getCounty());
        editor.putString("company_zipcode",companyInfo.getZipCode());
        editor.putString("company_country",companyInfo.getCountry());

        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }



    /**
     * Writes the placeholder values and then reads them back; apply has already updated the
     * in-memory preferences, so the read returns the placeholders just written.
     */
    public void resetCompanyInfoData(){
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("company_name","Example Company");
        editor.putString("company_address","Example Street 1");
        editor.putString("company_city","Example City");
        editor.putString("company_county","EX");
        editor.putString("company_zipcode","00000");
        editor.putString("company_country","Example Country");

        editor.apply();

        String company_name = sharedPrefs.getString("company_name","Example Company");
        String company_address = sharedPrefs.getString("company_address","Example Street 1");
        String company_city = sharedPrefs.getString("company_city","Example City");
        String company_county = sharedPrefs.getString("company_county","EX");
        String company_zipcode = sharedPrefs.getString("company_zipcode","00000");
        String company_country = sharedPrefs.getString("company_country","Example Country");

        companyInfoData.postValue(new CompanyInfo(company_name, company_address, company_zipcode, company_city, company_county, company_country));

    }



    /**
     * Returns a LiveData that starts at false and becomes true once the write task has run,
     * whether or not the PNG was written successfully.
     */
    public MutableLiveData<Boolean> setCompanyLogo(Bitmap sourceBitmap){
        loadingLogo = new MutableLiveData<>();
        loadingLogo.setValue(false);

        File foldersFiles = mApplication.getBaseContext().getFilesDir();
        String filePathLogo = "" + foldersFiles.getAbsolutePath() + "/logo.png";

        loadNewLogoTask loadNewLogoTask = new loadNewLogoTask(loadingLogo, sourceBitmap, filePathLogo);
        loadNewLogoTask.execute();

        return loadingLogo;
    }

    /**
     * Deleting the file makes later logo reads fall back to the bundled drawable.
     */
    public void resetCompanyLogo(){
        File foldersFiles = mApplication.getBaseContext().getFilesDir();
        String filePathLogo = "" + foldersFiles.getAbsolutePath() + "/logo.png";

        try{
            File myLogoFile = new File(filePathLogo);
            if(myLogoFile.exists()){
                myLogoFile.delete();
            }
        }catch (Exception ex){
            Log.e("C_INFO_REPO", ex.getMessage());
        }

    }



    /**
     * Decodes the saved PNG as ARGB_8888 when it exists, otherwise the bundled drawable; returns
     * null only if an exception is thrown.
     */
    public Bitmap getCompanyLogoBitmap(){
        File foldersFiles = mApplication.getBaseContext().getFilesDir();
        String filePathLogo = "" + foldersFiles.getAbsolutePath() + "/logo.png";

        try{
            File myLogoFile = new File(filePathLogo);
            if(myLogoFile.exists()){
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                return BitmapFactory.decodeFile(filePathLogo, options);
            }else{
                return BitmapFactory.decodeResource(mApplication.getResources(), R.drawable.logo_pdf_contec);
            }
        }catch (Exception ex){
            Log.e("C_INFO_REPO", ex.getMessage());
        }
        return null;


    }

    public Uri getCompanyLogoUri(){
        File foldersFiles = mApplication.getBaseContext().getFilesDir();
        String filePathLogo = "" + foldersFiles.getAbsolutePath() + "/logo.png";

        try{
            File myLogoFile = new File(filePathLogo);
            if(myLogoFile.exists()){
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                File file = new File(filePathLogo);
                Uri uri = Uri.fromFile(file);
                uri = Uri.fromFile(file);

                return uri;
            }else{
                Uri uri = new Uri.Builder()
                        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .authority(mApplication.getResources().getResourcePackageName(R.drawable.logo_pdf_contec))
                        .appendPath(mApplication.getResources().getResourceTypeName(R.drawable.logo_pdf_contec))
                        .appendPath(mApplication.getResources().getResourceEntryName(R.drawable.logo_pdf_contec))
                        .build();
                return uri;
            }
        }catch (Exception ex){
            Log.e("C_INFO_REPO", ex.getMessage());
        }
        return null;

    }

    /**
     * Replaces logo.png with the given bitmap; the LiveData is weakly held, so the completion post
     * is skipped if the caller has let it go.
     */
    private static class loadNewLogoTask extends AsyncTask<Void, Void, Integer> {

        private WeakReference<MutableLiveData<Boolean>> weakReferenceData;
        private final String pathLogo;
        private final Bitmap sourceBitmap;

        loadNewLogoTask(MutableLiveData<Boolean> weakRefData, final Bitmap bitmap, final String pathLogo) {
            this.sourceBitmap = bitmap;
            this.pathLogo = pathLogo;
            weakReferenceData = new WeakReference<>(weakRefData);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Any existing logo is removed first, so a failed write below leaves no stale image
            // behind.
            try{
                File logoFile = new File(pathLogo);
                if (logoFile.exists()) {
                    logoFile.delete();
                }
                logoFile.createNewFile();
            }catch (Exception ex){
                Log.e("C_INFO_REPO", ex.getMessage());
            }



            InputStream in = null;
            OutputStream out = null;

            try
            {
                // The bitmap is encoded to PNG at quality 100 in memory, then copied to the file
                // in 1024-byte chunks.
                ByteArrayOutputStream streamOut = new ByteArrayOutputStream();
                sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, streamOut);
                ByteArrayInputStream inBitmap = new ByteArrayInputStream(streamOut.toByteArray());
                in=new BufferedInputStream(inBitmap);
                out = new BufferedOutputStream(new FileOutputStream(pathLogo, false));

                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
                // A write failure deletes the partial file, so readers fall back to the bundled
                // drawable.
                new File(pathLogo).delete();
            }
            finally
            {
                // Both streams are closed here even after an IOException. A failure to close is
                // printed and the incomplete logo file is removed.
                try
                {
                    if (in != null)
                    {
                        in.close();
                    }
                    if (out != null)
                    {
                        out.close();
                    }
                }
                catch (IOException e)
                {

                    e.printStackTrace();
                    new File(pathLogo).delete();
                }
            }

            // Always 1; success or failure shows only through the presence of the file.
            return 1;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            if(weakReferenceData.get() != null){
                weakReferenceData.get().postValue(true);
            }
        }

    }



}
