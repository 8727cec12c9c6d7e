// Stand-in for the Titanium SDK's TiRootActivity: the launcher activity that verifies the app's modules.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.kroll.KrollRuntime;

public class TiRootActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
	}

	@Override
	protected void onDestroy()
	{
		KrollRuntime.getInstance().dispose();
		super.onDestroy();
	}
}
