/*
 * Writes data to the device: an Operation debug dump through SyncLogger, profile picture bytes to
 * a file, and a configuration JSON response to preferences through PreferenceUtils. The class is a
 * lazily created singleton that keeps the Context passed on the first getInstance call.
 */
package com.quavedex.igxbridge.uoc.persistence.source.local;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class FileDataSource extends UoCRepository {
    private static final String TAG = "FileDataSource";
    private static FileDataSource INSTANCE;
    private Context mContext;

    private FileDataSource(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The context argument matters only on the first call; later calls return the same instance
     * with the Context that was first stored.
     */
    public static FileDataSource getInstance(@NonNull Context context) {
        if (INSTANCE == null) {
            INSTANCE = new FileDataSource(context);
        }
        return INSTANCE;
    }
    @Override
    public void saveOperationToFile(Operation op, String fileName) {
        SyncLogger.ifDebugOperation(op,fileName,mContext);
    }

    @Override
    public void saveUserProfileResponse(String filePath, String fileName, byte[] bytes) {
        // Only filePath is created as a directory; the bytes go to fileName as given, so they land
        // in that folder only if fileName is a path under it.
        File folder = new File(filePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            // Null or empty bytes write nothing and create no file.
            if (bytes != null && bytes.length > 0) {
                FileOutputStream fos = new FileOutputStream(fileName);
                try {
                    fos.write(bytes);
                } finally {
                    // Closing in finally releases the stream even when write throws.
                    fos.close();
                }
            }
        } catch (Exception e) {
            // Any failure here is logged and swallowed, so the caller gets no signal.
            Log.e(TAG, "saveUserProfileResponse: ", e);
            }
    }

    @Override
    public void saveConfigurationDataResponse(Context baseContext, String response) {
        Log.w(TAG, "Response " + response);
        try {
            JSONArray responseArray = new JSONArray(response);
            HashMap<String, String> configuration = new HashMap<>();
            // Each element must be an object with configKey and configValue. Values are
            // stringified, so {"configKey":"a","configValue":5} stores a -> "5", and a repeated
            // key keeps the later value.
            for (int i = 0; i < responseArray.length(); i++) {
                configuration.put(responseArray.getJSONObject(i).get("configKey").toString(), responseArray.getJSONObject(i).get("configValue").toString());
            }
            // This line is reached only if every element parsed; one bad element throws before it,
            // so nothing is stored at all.
            PreferenceUtils.setStringMap(baseContext, configuration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
