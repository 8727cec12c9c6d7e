/*
 * Drives the ti.admob module through scripts run in the app's Rhino runtime after the root
 * activity is set up. Results are checked both from script return values and from the last request
 * kept by AdView. One test follows a view through its requests as the publisher id and testing
 * flag change. One checks that bad calls and unknown modules surface as script errors that scripts
 * can catch. One checks that destroying the root activity disposes the binding prototypes and that
 * require builds fresh ones.
 */
package ti.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.ads.AdView;
import com.torralin.MBisraeltoday.IsraelTodayActivity;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Scripts in the app's runtime, behind the root activity's module check.
 */
@RunWith(RobolectricTestRunner.class)
public class AdmobTest
{
	private ActivityController<IsraelTodayActivity> root;
	private RhinoRuntime runtime;

	@Before
	public void startApp()
	{
		root = Robolectric.buildActivity(IsraelTodayActivity.class).setup();
		runtime = (RhinoRuntime) KrollRuntime.getInstance();
	}

	@Test
	public void viewsAskForAdsWithTheModulesPublisherId()
	{
		assertEquals("ad_received ad_not_received true", runtime.evalString("var admob = require('ti.admob'), seen = [];"
			+ "function listen(view) { [admob.AD_RECEIVED, admob.AD_NOT_RECEIVED].forEach(function (name) {"
			+ " view.addEventListener(name, function (e) { seen.push(e.type); }); }); return view; }"
			+ "admob.AD_RECEIVED + ' ' + admob.AD_NOT_RECEIVED + ' ' + (require('ti.admob') === admob)"));
		// With no publisher id set, AdView serves no ad, so only ad_not_received is recorded and
		// the request carries a null id.
		assertEquals("ad_not_received", runtime.evalString("var view = listen(admob.createView({})); view.requestAd(); seen.join()"));
		assertNull(AdView.getLastRequest().getPublisherId());

		// requestTestAd marks the request as a test even though the module flag is still false;
		// seen keeps the earlier entry, hence the two-item list.
		assertEquals("ad_not_received,ad_received", runtime.evalString("admob.setPublisherId('pub-1'); view.requestTestAd(); seen.join()"));
		assertEquals("pub-1", AdView.getLastRequest().getPublisherId());
		assertTrue(AdView.getLastRequest().isTesting());
		// loadAd ORs its argument with the module flag, so a plain request here gives false ||
		// false and is not a test.
		runtime.evalString("view.requestAd()");
		assertFalse(AdView.getLastRequest().isTesting());

		// After setTesting(true), requestAd also makes a test request; this time the view comes
		// from the View constructor rather than createView.
		assertEquals("ad_received", runtime.evalString("admob.setTesting(true); seen = []; listen(new admob.View()).requestAd(); seen.join()"));
		assertTrue(AdView.getLastRequest().isTesting());
	}

	@Test
	public void mistakesAreScriptErrorsThatScriptsCatch()
	{
		runtime.evalString("var admob = require('ti.admob')");
		// The binding checks the argument count and type, and a declared module whose bootstrap
		// registers nothing fails as an unbound name, just like an id that was never registered.
		assertTrue(caught("admob.setTesting()").endsWith("Expected 1 but got 0"));
		assertTrue(caught("admob.setTesting('yes')").startsWith("java.lang.ClassCastException"));
		assertTrue(caught("require('no.such.module')").contains("'no.such.module'"));
		assertTrue(caught("require('facebook')").contains("'facebook'"));
		// A misspelled name reads as undefined instead of throwing, and View is the same
		// constructor object on every read.
		assertEquals("undefined true", runtime.evalString("typeof admob.setTestinX + ' ' + (admob.View === admob.View)"));
	}

	@Test
	public void teardownDisposesThePrototypesAndRequireBuildsThemAgain()
	{
		runtime.evalString("var first = require('ti.admob'); first.createView({})");
		AdmobModulePrototype before = AdmobModulePrototype.getProxyPrototype();
		assertNotNull(ViewProxyPrototype.getProxyPrototype());

		// Destroying the root activity disposes the runtime, which nulls each prototype singleton
		// in use and clears the cached constructors and module objects.
		root.destroy();
		assertNull(AdmobModulePrototype.getProxyPrototype());
		assertNull(ViewProxyPrototype.getProxyPrototype());

		// require then gives a new module object. Bootstrap is not run again, because the
		// runtime's bootstrapped set survives dispose, yet the external bindings stay registered.
		assertEquals("true ad_received function", runtime.evalString("var again = require('ti.admob');"
			+ "(again !== first) + ' ' + again.AD_RECEIVED + ' ' + typeof new again.View().requestAd"));
		assertNotSame(before, AdmobModulePrototype.getProxyPrototype());
		assertNotNull(ViewProxyPrototype.getProxyPrototype());
	}

	private String caught(String statement)
	{
		// Wrapping the statement makes any script error come back as its message, and a statement
		// that throws nothing gives 'no error'.
		return runtime.evalString("try { " + statement + "; 'no error' } catch (e) { e.message }");
	}
}
