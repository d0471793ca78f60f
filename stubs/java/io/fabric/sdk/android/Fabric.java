package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for Fabric (served by no registry here):
 * starting it only writes the kits it is given to the log and
 * records that it was started.
 */
public final class Fabric {

    private static volatile boolean sInitialized;

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
        Log.i("Fabric", "with " + Arrays.toString(kits));
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }
}
