// Stand-in for the Titanium SDK's KrollRuntime: the app's JavaScript runtime.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
		runtime.initRuntime();
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	protected abstract void initRuntime();

	public abstract void dispose();
}
