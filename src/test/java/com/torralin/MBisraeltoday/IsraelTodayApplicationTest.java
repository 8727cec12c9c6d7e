/*
 * Checks under Robolectric how the app starts. The application object must log its start line and
 * register the same five module ids, in the same order, both with the runtime and as module infos.
 * Starting the root activity must then run the licence check, which refuses every one of those ids
 * and finishes the activity.
 */
package com.torralin.MBisraeltoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IsraelTodayApplicationTest
{
	@Test
	public void startsItsModulesAndTheLicenceCheckRefusesThem()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof IsraelTodayApplication);
		// The first TiApplication log entry is expected to be postAppInfo's line, "Titanium
		// application: name (id) version v, deploy type t", so it has to be written before any
		// other entry under that tag.
		assertTrue(ShadowLog.getLogsForTag("TiApplication").get(0).msg
			.endsWith("Israel Today (com.torralin.MBisraeltoday) version 3.1, deploy type test"));
		List<String> ids = List.of("facebook", "ti.admob", "net.iamyellow.gcmjs", "ti.inappbilling", "sg.flurry");
		// Both key sets are copied into lists because List.equals also compares order; the
		// insertion-ordered maps behind them keep registration order.
		assertEquals(ids, new ArrayList<>(((RhinoRuntime) KrollRuntime.getInstance()).getExternalModules()));
		assertEquals(ids, new ArrayList<>(KrollModule.getCustomModuleInfoList().keySet()));

		IsraelTodayActivity root = Robolectric.buildActivity(IsraelTodayActivity.class).setup().get();
		assertTrue(root.isFinishing());
		// The refusal is the first TiVerify entry, and its text joins every declared module id, so
		// each id is looked for in it.
		String refusal = ShadowLog.getLogsForTag("TiVerify").get(0).msg;
		for (String id : ids)
		{
			assertTrue(refusal, refusal.contains(id));
		}
	}
}
