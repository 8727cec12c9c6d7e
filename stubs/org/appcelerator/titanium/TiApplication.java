// Stand-in for the Titanium SDK's TiApplication: the Android application that hosts the app's runtime.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public void postAppInfo()
	{
		Log.i(TAG, "Titanium application: " + appInfo.getName() + " (" + appInfo.getId() + ") version "
			+ appInfo.getVersion() + ", deploy type " + appInfo.getDeployType());
	}

	public void postOnCreate()
	{
		Log.d(TAG, "application created, stylesheet " + stylesheet.getClass().getSimpleName());
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
