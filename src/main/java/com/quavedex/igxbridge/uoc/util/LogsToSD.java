package com.quavedex.igxbridge.uoc.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends timestamped entries to text files on external storage, in one folder per user:
 * BASE_PATH/&lt;login&gt;/, with "IGX_USER" while no login is stored. The log file is the one that
 * SyncLogger uploads when it reports a problem. Errors are only logged, since this also runs in
 * the crash handler.
 */
public class LogsToSD {

    private static final String TAG = "LogsToSD";
    public static final String BASE_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/Journey/Logs";
    public static final String LOG_FILE_NAME = "JourneyLog.txt";

    private final Context mContext;
    private final String mFileName;

    public LogsToSD(Context context) {
        this(context, LOG_FILE_NAME);
    }

    /**
     * @param fileName the file that appendAnotherLog writes to, in the same folder
     */
    public LogsToSD(Context context, String fileName) {
        mContext = context;
        mFileName = fileName;
    }

    public void appendLog(String header, String body) {
        append(LOG_FILE_NAME, header, body);
    }

    public void appendAnotherLog(String header, String body) {
        append(mFileName, header, body);
    }

    private void append(String fileName, String header, String body) {
        try {
            String login = PreferenceUtils.get(mContext, "UserLogin", "");
            File folder = new File(BASE_PATH, login == null || login.isEmpty() ? "IGX_USER" : login);
            if (!folder.isDirectory() && !folder.mkdirs()) {
                Log.e(TAG, "append: cannot create " + folder);
                return;
            }
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            try (Writer writer = new FileWriter(new File(folder, fileName), true)) {
                writer.write(time + " " + header + "\n" + body + "\n\n");
            }
        } catch (Exception e) {
            Log.e(TAG, "append: log not written", e);
        }
    }
}
