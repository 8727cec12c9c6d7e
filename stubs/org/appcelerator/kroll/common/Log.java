// Stand-in for the Titanium SDK's Log: writes onto Android's log whatever the mode.
package org.appcelerator.kroll.common;

public class Log
{
	public static void d(String tag, String msg, String mode)
	{
		android.util.Log.d(tag, msg);
	}
}
