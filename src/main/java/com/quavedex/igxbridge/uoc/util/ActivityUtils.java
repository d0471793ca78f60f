package com.quavedex.igxbridge.uoc.util;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

/**
 * This provides methods to help Activities load their UI.
 */
public final class ActivityUtils {

    /**
     * The {@code fragment} is added to the container view with id {@code frameId}. The operation is
     * performed by the {@code fragmentManager}.
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {

        // These fail fast with NullPointerException before any transaction is begun.
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag is the simple class name, so two fragments of one class share a tag and
        // findFragmentByTag returns only one.
        transaction.add(frameId, fragment, fragment.getClass().getSimpleName());
        // commit is asynchronous and throws IllegalStateException after the activity's state has
        // been saved.
        transaction.commit();
    }

    /**
     * The {@code fragment} replaces the content of the container view with id {@code frameId}. The
     * operation is performed by the {@code fragmentManager}.
     */
    public static void replaceFragmentInActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {

        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes every fragment currently added to frameId, not just one.
        transaction.replace(frameId, fragment, fragment.getClass().getSimpleName());
        transaction.commit();
    }

    public static void addNonUIFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                                @NonNull Fragment fragment,String taggedFragmentName) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // There is no container view, so this fragment can be found only by taggedFragmentName.
        transaction.add(fragment,taggedFragmentName);
        transaction.commit();
    }


}
