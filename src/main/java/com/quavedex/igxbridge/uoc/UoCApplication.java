/*
 * Sets up process-wide state for the application. A static block assigns REST prefix values when
 * the class loads. onCreate then starts Crashlytics, stores the application context for static
 * access, installs a crash handler and, in debuggable builds, starts Stetho. getAppContext returns
 * null until onCreate has run. A single HttpProxyCacheServer is created lazily for each
 * application object and handed out by getProxy. onTerminate schedules the process to be killed
 * after a short delay.
 */
package com.quavedex.igxbridge.uoc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.stetho.Stetho;
import com.quavedex.bridge.framework.rest.client.BRBASEPrefixUtil;
import com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil;
import com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil;
import com.quavedex.bridge.framework.rest.client.ProgramTLDPrefixUtil;
import com.quavedex.bridge.framework.rest.client.ReportingTLDPrefixUtil;
import com.quavedex.igxbridge.uoc.util.LogsToSD;

import io.fabric.sdk.android.Fabric;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

/**
 * The Class UoCApplication.
 */
public class UoCApplication extends MultiDexApplication
{

	/** The Constant APP_TERMINATION_TIMEOUT. */
	private static final int APP_TERMINATION_TIMEOUT = 1000;

	/** The Constant TAG. */
	private static final String TAG = "UoCApplication";

	/**
	 * Runs once when the class is loaded, before attachBaseContext and onCreate, so these prefixes
	 * are already set when startup code runs.
	 */
	static
	{
		BRBASEPrefixUtil.setTLDPrefix("ptld");
		ProgramTLDPrefixUtil.setTLDPrefix("ptld");
		CommonTLDPrefixUtil.setTLDPrefix("ctld");
		LearningTLDPrefixUtil.setTLDPrefix("ltld");
		ReportingTLDPrefixUtil.setTLDPrefix("rtld");
	}

	/** The app context. */
	private static Context sContext;

	/**
	 * Gets the app context.
	 *
	 * @return application context.
	 */
	public static Context getAppContext()
	{
		return sContext;
	}

	/**
	 * MultiDex has to be installed here, before onCreate, so that classes in secondary dex files
	 * can be loaded during the rest of startup.
	 */
	@Override
	protected void attachBaseContext(Context base)
	{
		super.attachBaseContext(base);
		MultiDex.install(this);
		MultiDex.install(getBaseContext());
		MultiDex.install(base);
	}

	/* (non-Javadoc)
	 * @see android.app.Application#onCreate()
	 */
	@Override
	public void onCreate()
	{
		super.onCreate();

		Fabric.with(getApplicationContext(), new Crashlytics());
		// Stored statically so that code without a Context can call getAppContext; the value stays
		// null until this line runs.
		sContext = getApplicationContext();

		// Wraps any earlier default handler for all threads; it logs the trace, appends it
		// through LogsToSD and then passes the exception on to the earlier handler, if any.
		final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
		{
			@Override
			public void uncaughtException(Thread thread, Throwable ex)
			{

				final Writer result = new StringWriter();
				final PrintWriter printWriter = new PrintWriter(result);
				ex.printStackTrace(printWriter);
				String stacktrace = result.toString();
				Log.e(UoCApplication.class.getSimpleName(), "  ---->  " + stacktrace);
				LogsToSD logsToSD = new LogsToSD(getApplicationContext());
				// Frame 2 of the crashing thread's current stack supplies the line, method and
				// class used to label the log entry.
				logsToSD.appendLog(" :: Line Number : " + thread.getStackTrace()[2].getLineNumber() + "  ---> Method Name :" + thread.getStackTrace()[2].getMethodName() + " ::--> Class Name : " + thread.getStackTrace()[2].getClassName(), " CRASH LOG...." + stacktrace);
				if (previousHandler != null)
				{
					// Passing the exception on keeps whatever the earlier handler does, so this
					// handler only adds logging in front of it.
					previousHandler.uncaughtException(thread, ex);
				}
			}
		});
		// A builder with no detect or penalty calls produces a VM policy with no checks enabled.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		// Stetho starts only when the FLAG_DEBUGGABLE bit is set in the installed application's
		// flags.
		if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
		{
			initStetho(sContext);
		}

	}

	/* (non-Javadoc)
	 * @see android.app.Application#onTerminate()
	 */
	@Override
	public void onTerminate()
	{

		super.onTerminate();
		Log.w(TAG, "--->Application is exited!!!");

		// Handler() binds to the calling thread's Looper; after APP_TERMINATION_TIMEOUT (1000 ms)
		// the process kills itself.
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{

				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}, APP_TERMINATION_TIMEOUT);
	}

	private HttpProxyCacheServer proxy;

	public static HttpProxyCacheServer getProxy(Context context) {
		UoCApplication application = (UoCApplication) context.getApplicationContext();
		// Creates the server on the first call and returns the same one afterwards. The context's
		// application context is cast to UoCApplication, so it must come from this application.
		return application.proxy == null ? (application.proxy = application.newProxy()) : application.proxy;
	}

	private HttpProxyCacheServer newProxy() {
		return new HttpProxyCacheServer(this);
	}

	/**
	 * Builds a Stetho initializer with the default inspector modules and dumpapp plugins, then
	 * initializes Stetho; onCreate calls this only in debuggable builds.
	 */
	private void initStetho(Context context) {
		Stetho.InitializerBuilder initializerBuilder =
				Stetho.newInitializerBuilder(this);

		// Enable the WebKit inspector and the dumpapp plugins
		initializerBuilder.enableWebKitInspector(
				Stetho.defaultInspectorModulesProvider(this)
		);
		initializerBuilder.enableDumpapp(
				Stetho.defaultDumperPluginsProvider(context)
		);
		Stetho.Initializer initializer = initializerBuilder.build();


		// Initialize Stetho with the InitializerBuilder
		Stetho.initialize(initializer);

	}

}
