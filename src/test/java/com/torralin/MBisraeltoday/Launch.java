/*
 * Starts the application and its root activity as Android would, but only prints what it finds and
 * asserts nothing. It prints the app's name, version and id, the runtime's external module ids,
 * each module info, and whether the module check finished the root activity. When the script
 * system property is set, it then evaluates that file in the runtime's global scope and prints
 * either the result or the Rhino error message.
 */
package com.torralin.MBisraeltoday;

import android.app.Activity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.RhinoException;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android would: mvn -q test -Dtest=Launch [-Dscript=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void start() throws Exception
	{
		// Sending Robolectric's log to standard output puts the app's own log lines among the
		// printed ones.
		ShadowLog.stream = System.out;
		IsraelTodayApplication app = (IsraelTodayApplication) RuntimeEnvironment.getApplication();
		System.out.println("App: " + app.getAppInfo().getName() + " " + app.getAppInfo().getVersion() + " ("
			+ app.getAppInfo().getId() + ")");
		RhinoRuntime runtime = (RhinoRuntime) KrollRuntime.getInstance();
		System.out.println("Runtime modules: " + runtime.getExternalModules());
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList().values())
		{
			System.out.println("Module info: " + info.getId() + " (" + info.getName() + " " + info.getVersion() + ")");
		}

		Activity activity = Robolectric.buildActivity(IsraelTodayActivity.class).setup().get();
		// A finishing activity is read as a refusal because the check calls finish() on the root
		// activity when it refuses.
		System.out.println("Verification: " + (activity.isFinishing() ? "refused, the root activity finished" : "passed"));

		String script = System.getProperty("script");
		if (script != null)
		{
			try
			{
				// The script still runs after a refusal: the activity is finishing but not
				// destroyed, so the runtime has not been disposed. A missing file throws an
				// IOException out of the test, while script errors are caught below.
				System.out.println("Script result: " + runtime.evalString(Files.readString(Paths.get(script))));
			}
			catch (RhinoException e)
			{
				System.out.println("Script error: " + e.getMessage());
			}
		}
	}
}
