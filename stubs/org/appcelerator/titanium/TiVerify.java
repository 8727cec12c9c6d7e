// Stand-in for the Titanium SDK's TiVerify: the check of the app's modules against the SDK maker's
// licence server. That server can't be had, so every check is refused and the root activity finished.
package org.appcelerator.titanium;

import android.app.Activity;
import android.util.Log;

import org.appcelerator.kroll.KrollModule;

public class TiVerify
{
	private static final String TAG = "TiVerify";

	private final Activity activity;
	private final TiApplication app;

	public TiVerify(Activity activity, TiApplication app)
	{
		this.activity = activity;
		this.app = app;
	}

	public void verify()
	{
		Log.e(TAG, "The licence server refused the modules of " + app.getAppInfo().getId() + ": "
			+ String.join(", ", KrollModule.getCustomModuleInfoList().keySet()));
		activity.finish();
	}
}
