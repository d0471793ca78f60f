/*
 * Assembles the UoC repository from a remote, a local and a file data source, each obtained
 * through its class's getInstance, and offers a teardown for the remote source and the repository.
 * Every provider starts from the same Context, and only the remote source is set up differently
 * depending on which screen asks.
 */
package com.quavedex.igxbridge.uoc.persistence;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.persistence.source.local.FileDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.local.UoCLocalDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.remote.UoCRemoteDataSource;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.view.SplashActivity;

/**
 * Class is used as medium to fetch correct data class import/instance.
 */
public class Injection {

	/**
	 * Guava's checkNotNull throws NullPointerException before any data source is requested; the
	 * three source arguments are then evaluated left to right, remote first.
	 */
	public static UoCRepository provideUocRepository(@NonNull Context context) {
		Preconditions.checkNotNull(context);
		return UoCRepository.getInstance(provideRemoteDataSource(context),
				provideLocalDataSource(context), provideFileDataSource(context));
	}

	/**
	 * The splash screen gets a remote data source without a core API.
	 */
	@NonNull
	private static UoCRemoteDataSource provideRemoteDataSource(
			Context context) {
		// The instanceof test also matches any subclass of SplashActivity; context is already
		// non-null here because provideUocRepository checked it.
		if(context instanceof SplashActivity)
		{
			return UoCRemoteDataSource.getInstance(null);
		}
		return UoCRemoteDataSource.getInstance(AppUtils.getCoreAPI(context));

	}

	@NonNull
	private static UoCLocalDataSource provideLocalDataSource(
			@NonNull Context context) {
		Preconditions.checkNotNull(context);
		return UoCLocalDataSource.getInstance(context.getContentResolver());
	}

	@NonNull
	private static FileDataSource provideFileDataSource(
			@NonNull Context context) {
		Preconditions.checkNotNull(context);
		return FileDataSource.getInstance(context);
	}

	/**
	 * Only the remote source and then the repository are torn down; the local and file sources get
	 * no matching call here.
	 */
	public static void destroyRepositoryInstance() {
		UoCRemoteDataSource.destroyRemoteInstance();
		UoCRepository.destroyInstance();
	}
}
