/*
 * Copies the databases, shared_prefs and files folders from the app's data directory into a named
 * folder on external storage. The work runs on a new thread, so the caller is not blocked.
 * copyAppDataToLocal checks the write permission and resolves both roots. The thread then walks
 * each folder through the recursive copy, which recreates directories and overwrites files. A
 * failure in one folder is logged, and the remaining folders are still tried.
 */
package com.quavedex.igxbridge.uoc.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Support aid: copies the app's private data (databases, preferences, files) to external storage,
 * where it can be read off the device.
 */
public final class DeveloperOption {

    private static final String TAG = "DeveloperOption";
    private static final String[] FOLDERS = {"databases", "shared_prefs", "files"};

    private DeveloperOption() {
    }

    /**
     * Copies in the background into &lt;external storage&gt;/folderName; does nothing without the
     * storage permission. Errors are only logged.
     */
    public static void copyAppDataToLocal(Context context, String folderName) {
        // Returns silently without the permission, so the caller gets no sign that nothing was
        // copied.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Both roots are resolved on the calling thread, so the background thread only uses these
        // two final File values.
        final File dataDir = new File(context.getApplicationInfo().dataDir);
        final File target = new File(Environment.getExternalStorageDirectory(), folderName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String folder : FOLDERS) {
                    try {
                        copy(new File(dataDir, folder), new File(target, folder));
                    } catch (IOException e) {
                        Log.e(TAG, "copyAppDataToLocal: " + folder + " not copied", e);
                    }
                }
            }
        }).start();
    }

    private static void copy(File source, File target) throws IOException {
        // A path that is neither a directory nor a file, such as a files folder the app never
        // created, matches no branch and is skipped without error.
        if (source.isDirectory()) {
            if (!target.isDirectory() && !target.mkdirs()) {
                throw new IOException("cannot create " + target);
            }
            String[] children = source.list();
            // File.list() returns null on an I/O error; the empty array then skips that folder's
            // contents instead of throwing.
            for (String child : children == null ? new String[0] : children) {
                copy(new File(source, child), new File(target, child));
            }
        } else if (source.isFile()) {
            // FileOutputStream truncates an existing target, so a repeated copy overwrites the
            // older one. Both streams close even if a read or write fails.
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }
}
