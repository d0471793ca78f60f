/*
 * Backs a reports screen. Through loader 2 it loads production steps, maps each cursor row to a
 * ProductionStepModel and hands the list to setTracks. Methods marked @JavascriptInterface serve a
 * WebView page. loadDataSetAndPart maps a report id to a data set and a part, fetches the data set
 * and then the part from the repository, and pushes both to the view. A blob download returns as a
 * base64 data URL and is written as a CSV, and an image data URL is written as a JPG, both under
 * Downloads/JourneyApp. The context from loadThemes and the file name from
 * getBase64StringFromBlobUrl are used by these later writes.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.app.LoaderManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.quavedex.igxbridge.uoc.contract.ReportsContract;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import org.chalup.microorm.MicroOrm;

/**
 * Presenter class for Reports.
 */

public class ReportsPresenter implements ReportsContract.Presenter, LoaderManager.LoaderCallbacks<Cursor> {

    private static final String TAG = "ReportsPresenter";

    private ReportsContract.View mReportsView;

    private LoaderProvider mLoaderProvider;

    private MicroOrm mMicroOrm;

    private LoaderManager mLoaderManager;

    private UoCRepository mUoCRepository;

    private static final String ARG_STAKE_HOLDER_ID = "ARG_STAKE_HOLDER_ID";
    private static final String ARG_PPD_ID = "ARG_PPD_ID";
    private static final String ARG_PRODUCT_ID = "ARG_PRODUCT_ID";

    private static final int VISION_THEME_LOADER = 2;
    private static final int FELLOW_EMOTIONS_WAVE_LOADER = 4;

    private NotificationManager nm;
    /**
     * Set only in loadThemes and used for toasts and the media scan, so loadThemes has to run
     * before a file is saved.
     */
    private Context context;
    /**
     * Set by getBase64StringFromBlobUrl and read later, when the page calls getBase64FromBlobData.
     * The CSV therefore takes the name given with the most recent blob request.
     */
    private String downloadFileName = "";

    /**
     * reportsView is null-checked like the other arguments, then given this presenter through
     * setPresenter once every check has passed.
     */
    public ReportsPresenter(ReportsContract.View reportsView,
                            @NonNull UoCRepository uoCRepository,
                            @NonNull LoaderManager loaderManager,
                            @NonNull LoaderProvider loaderProvider,
                            @NonNull MicroOrm microOrm) {
        mReportsView = Preconditions.checkNotNull(reportsView, "reportsView cannot be null");
        mUoCRepository = Preconditions.checkNotNull(uoCRepository, "uoCRepository cannot be null.");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null.");
        mLoaderProvider = Preconditions.checkNotNull(loaderProvider, "loaderProvider cannot be null.");
        mMicroOrm = Preconditions.checkNotNull(microOrm, "microOrm cannot be null.");
        mReportsView.setPresenter(this);
    }

    @Override
    public void loadThemes(Integer ppdId, Integer stakeHolderId, Integer productId, Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_STAKE_HOLDER_ID, stakeHolderId);
        bundle.putInt(ARG_PPD_ID, ppdId);
        bundle.putInt(ARG_PRODUCT_ID, productId);
        this.context = context;
        Loader<Cursor> loader = mLoaderManager.getLoader(VISION_THEME_LOADER);
        if (loader == null) {
            mLoaderManager.initLoader(VISION_THEME_LOADER, bundle, this);
        } else {
            mLoaderManager.restartLoader(VISION_THEME_LOADER, bundle, this);
        }
    }



    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;
        Integer stakeHolderId = 0, productId = 0, ppdId = 0;
        String[] selectionArgs;

        switch (id) {
            case VISION_THEME_LOADER:
                if (args.containsKey(ARG_STAKE_HOLDER_ID)) {
                    stakeHolderId = args.getInt(ARG_STAKE_HOLDER_ID);
                }
                if (args.containsKey(ARG_PPD_ID)) {
                    ppdId = args.getInt(ARG_PPD_ID);
                }
                if (args.containsKey(ARG_PRODUCT_ID)) {
                    productId = args.getInt(ARG_PRODUCT_ID);
                }

                selectionArgs = new String[]{"PROD_INSTANCE_CATEGORY.SCOPE"
                        , String.valueOf(stakeHolderId)
                        , String.valueOf(ppdId)
                        , String.valueOf(stakeHolderId)};
                loader = mLoaderProvider.createProductionStepLoader(null, null, null);
                break;
            default:
                throw new IllegalArgumentException("loader id is not correct.");
        }
        return loader;
    }



    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null) {
            List<ProductionStepModel> productionStepModelList;
            switch (loader.getId()) {
                case VISION_THEME_LOADER:
                    productionStepModelList = initializeStepList(data);
                    mReportsView.setTracks(productionStepModelList);
                    break;

            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }


    /**
     * A null or empty cursor yields a new empty list; otherwise MicroOrm builds one
     * ProductionStepModel per row.
     */
    private List<ProductionStepModel> initializeStepList(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            return new MicroOrm().listFromCursor(cursor, ProductionStepModel.class);
        } else {
            return Lists.newArrayList();
        }
    }

    @Override
    public void start() {

    }


    /**
     * Callable from page JavaScript; passes the text straight to the view.
     */
    @Override
    @JavascriptInterface
    public void showDescription(String toast) {
        mReportsView.showDescriptionToUser(toast);
    }

    @Override
    @JavascriptInterface
    public void loadDataSetAndPart(String methodId, String params) {
        String dataSetParamValue = "";
        String partParamValue = "";
        switch (methodId) {
            case "11":
                dataSetParamValue = "PlanvsActualEffortByTrack";
                partParamValue = "name='PlanvsActualEffortByTrack'";
                break;
            case "12":
                dataSetParamValue = "PlanvsActualEffortBySchool";
                partParamValue = "name='PlanvsActualEffortBySchool'";
                break;
            case "9":
                dataSetParamValue = "MMPendingByTrack";
                partParamValue = "name='MMPendingByTrack'";
                break;
            case "10":
                dataSetParamValue = "MMPendingBySchool";
                partParamValue = "name='MMPendingBySchool'";
                break;
            case "7":
                dataSetParamValue = "MMProgressByTrack";
                partParamValue = "name='MMProgressByTrack'";
                break;
            case "8":
                dataSetParamValue = "MMProgressBySchool";
                partParamValue = "name='MMProgressBySchool'";
                break;
            case "5":
                dataSetParamValue = "StakeholderInvolvementByTrack";
                partParamValue = "name='StakeholderInvolvementByTrack'";
                break;
            case "6":
                dataSetParamValue = "StakeholderInvolvementBySchool";
                partParamValue = "name='StakeholderInvolvementBySchool'";
                break;
            case "3":
                dataSetParamValue = "EmotionByTrack";
                partParamValue = "name='EmotionByTrack'";
                break;
            case "4":
                dataSetParamValue = "EmotionBySchool";
                partParamValue = "name='EmotionBySchool'";
                break;
            case "13":
                dataSetParamValue = "EmotionByTrack";
                partParamValue = "name='EmotionStakeholderByTrack'";
                break;
            case "14":
                dataSetParamValue = "EmotionBySchool";
                partParamValue = "name='EmotionStakeholderBySchool'";
                break;
            case "24":
                params += "--ORDER_DATA=Vision vs Dropped %";
                dataSetParamValue = "VisionBySchool";
                partParamValue = "name='VisionDropBySchool'";
                break;
            case "23":
                params += "--ORDER_DATA=Vision vs Dropped %";
                dataSetParamValue = "VisionByTrack";
                partParamValue = "name='VisionDropByTrack'";
                break;
            case "22":
                params += "--ORDER_DATA=Vision vs Completion %";
                dataSetParamValue = "VisionBySchool";
                partParamValue = "name='VisionCompletionBySchool'";
                break;
            case "21":
                params += "--ORDER_DATA=Vision vs Completion %";
                dataSetParamValue = "VisionByTrack";
                partParamValue = "name='VisionCompletionByTrackPart'";
                break;
            case "25":
                params += "--ORDER_DATA=Vision vs On-going %";
                dataSetParamValue = "VisionByTrack";
                partParamValue = "name='Vision_OngoingByTrack'";
                break;
            case "26":
                params += "--ORDER_DATA=Vision vs On-going %";
                dataSetParamValue = "VisionBySchool";
                partParamValue = "name='Vision_OngoingBySchool'";
                break;
            default:
                break;
        }
        // Strip the leading "name='" and the trailing quote to get the part name
        final String downLoadFileName = partParamValue.substring(6, partParamValue.length() - 1);
        Log.d(TAG, "method ID >>" + methodId + "\n params " +
                ">>" + params + "\n dataSetparam  >>" + dataSetParamValue + "\n partParamValue >>" + partParamValue);
        // params was reassigned in the switch, so it is not effectively final; these final copies
        // let the anonymous callbacks capture the values.
        final String paramsValue = params;
        final String partParamValueTemp = partParamValue;
        // The part is requested only after the data set succeeds. The data set response is carried
        // into the part callback so both reach updateWebView together. A failure at either step
        // shows the same error message and stops the chain.
        mUoCRepository.executeReportDataSet(dataSetParamValue, params, new UoCDataSource.GetSetupCallBack<Object>() {
            @Override
            public void onDataLoaded(Object response) {
                getPartData(response.toString());
            }

            private void getPartData(final String dataSetResponse) {
                mUoCRepository.executeReportPart(partParamValueTemp, paramsValue, new UoCDataSource.GetSetupCallBack<Object>() {
                    @Override
                    public void onDataLoaded(Object response) {
                        Log.d(TAG, "onDataLoaded() called with: response = [" + response + "]");
                        mReportsView.updateWebView(downLoadFileName, "showFellowReport", dataSetResponse, response.toString());
                    }

                    @Override
                    public void onDataNotAvailable() {
                        mReportsView.showErrorMessage("Error Loading Report!");
                    }
                });
            }

            @Override
            public void onDataNotAvailable() {
                mReportsView.showErrorMessage("Error Loading Report!");
            }
        });
    }


    /**
     * Entry point for the script built by getBase64StringFromBlobUrl, which calls it as
     * Android.getBase64FromBlobData with a data URL. An IOException from the write propagates to
     * the caller.
     */
    @JavascriptInterface
    public void getBase64FromBlobData(String base64Data) throws IOException {
        Log.d(TAG, "before getBase64FromBlobData()");
        convertBase64StringToPdfAndStoreIt(base64Data);
        Log.d(TAG, "after getBase64FromBlobData()");
    }

    @Override
    public String getBase64StringFromBlobUrl(String blobUrl, String downloadFileName) {
        this.downloadFileName = downloadFileName;
        if (blobUrl.startsWith("blob")) {
            return "javascript: var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', '" + blobUrl + "', true);" +
                    "xhr.setRequestHeader('Content-type','application/csv');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobPdf = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobPdf);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            Android.getBase64FromBlobData(base64data);" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();";
        }
        return "javascript: console.log('It is not a Blob URL');";
    }

    /**
     * Writes the decoded bytes to Downloads/JourneyApp/<downloadFileName>.csv in public external
     * storage, creating the folder if needed. Example: downloadFileName VisionDropByTrack gives
     * VisionDropByTrack.csv.
     */
    private void convertBase64StringToPdfAndStoreIt(String base64PDf) throws IOException {
        String currentDateTime = DateFormat.getDateTimeInstance().format(new Date());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/JourneyApp/");
        if (!folder.exists())
            folder.mkdirs();
        File pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/JourneyApp/" + downloadFileName+".csv");
        // Only a leading "data:<media type>;base64," prefix is stripped before decoding; flag 0
        // is Base64.DEFAULT.
        byte[] pdfAsBytes = Base64.decode(base64PDf.replaceFirst("^data:[^,]*;base64,", ""), 0);
        FileOutputStream os;
        // Append is false, so an existing file with the same name is truncated and replaced.
        os = new FileOutputStream(pdfFile, false);
        try {
            os.write(pdfAsBytes);
            os.flush();
        } finally {
            os.close();
        }

        // The toast shows a short display path, not the absolute file path.
        if (pdfFile.exists()) {
            String filePath = "Downloads/JourneyApp/" + downloadFileName+".csv";
            Toast.makeText(context, "Downloaded Successfully! \n" + filePath, Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public String createAndSaveFileFromBase64Url(String url,String fileName) {
        String type = "jpg";
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/JourneyApp/");
        String filename = fileName+"."+type;
        File file = new File(folder, filename);
        try{
            if (!folder.exists())
                folder.mkdirs();
            if (!file.exists ()) {
                file.createNewFile();
            }

            byte[] pdfAsBytes = Base64.decode(url.substring(url.indexOf(",")+1), Base64.DEFAULT);
            OutputStream os = new FileOutputStream(file);
            try {
                os.write(pdfAsBytes);
            } finally {
                os.close();
            }
            // Registers the new file with the media scanner; the completion callback only logs the
            // path and URI.
            MediaScannerConnection.scanFile(this.context,
                    new String[] { file.toString() }, null,
                    new MediaScannerConnection.OnScanCompletedListener() {

                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });

            if (file.exists()) {
                String filePath = "Downloads/JourneyApp/" + fileName+".jpg";
                Toast.makeText(context, "Downloaded Successfully! \n" + filePath, Toast.LENGTH_SHORT).show();
            }
        }catch (IOException e){
            Toast.makeText(context, "Error downloading", Toast.LENGTH_LONG).show();
        }
        // Returns the target path whether or not the write succeeded.
        return file.toString();
    }
}
