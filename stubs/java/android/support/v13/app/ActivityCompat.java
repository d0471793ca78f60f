package android.support.v13.app;

/**
 * Stand-in for support-v13's ActivityCompat (support-v13 is served by no registry here). It adds
 * nothing: the static permission calls resolve to the support-v4 class it extends.
 */
public class ActivityCompat extends android.support.v4.app.ActivityCompat {

    protected ActivityCompat() {
    }
}
