/*
 * Starts the Titanium application when Android creates it. onCreate publishes the app metadata and
 * installs AssetCryptImpl as the asset crypt helper. It then registers five external modules on a
 * V8 runtime, starts that runtime and sets the stylesheet. Last, it records descriptive info for
 * the same five modules. verifyCustomModules checks the custom modules against the root activity
 * through TiVerify.
 */
package com.torralin.MBisraeltoday;

import facebook.FacebookBootstrap;

import net.iamyellow.gcmjs.GcmjsBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiVerify;

import sg.flurry.AndroidflurryBootstrap;

import ti.admob.AdmobBootstrap;
import ti.inappbilling.InappbillingBootstrap;

/**
 * Installer-dependent application implementation
 */
public final class IsraelTodayApplication extends TiApplication
{
	private static final String TAG = "IsraelTodayApplication";

	/**
	 * Application entry point
	 */
	@Override
	public void onCreate()
	{
		// The TiApplication setup runs before any field of this class is assigned.
		super.onCreate();

		// The inherited appInfo field is assigned before postAppInfo so that the metadata exists
		// when it is posted.
		appInfo = new IsraelTodayAppInfo(this);
		postAppInfo();
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// Every module is added to this runtime object before it is handed to KrollRuntime.init.
		V8Runtime runtime = new V8Runtime();

		// Install any runtime proxies
		runtime.addExternalModule("facebook", FacebookBootstrap.class);
		runtime.addExternalModule("ti.admob", AdmobBootstrap.class);
		runtime.addExternalModule("net.iamyellow.gcmjs", GcmjsBootstrap.class);
		runtime.addExternalModule("ti.inappbilling", InappbillingBootstrap.class);
		runtime.addExternalModule("sg.flurry", AndroidflurryBootstrap.class);

		// The shared runtime starts only after all five external modules are registered on it.
		KrollRuntime.init(this, runtime);

		// The stylesheet is in place before postOnCreate finishes the base startup.
		stylesheet = new ApplicationStylesheet();

		postOnCreate();

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "3.0.2", "Allows facebook integration for Titanium apps", "Author One", "Apache Public License v2",
			"Copyright (c) 2009-2013 by Appcelerator, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("admob", "ti.admob", "0d005e93-9980-4739-9e41-fd1129c8ff32", "2.1.0", "Titanium Admob module for Android", "Author Two", "Apache License, Version 2.0",
			"Copyright (c) 2011 by Studio Classics"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("gcmjs", "net.iamyellow.gcmjs", "CB011119-D3F0-4765-AF29-89349F8C8FEB", "0.2", "Simple yet powerful API for Android GCM push notifications", "Author Three",
			"Apache License, Version 2.0", "Copyright (c) 2013 by iamyellow.net"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("inappbilling", "ti.inappbilling", "3bdb4cb3-765b-41cc-8268-d8deb35ece07", "3.0.0", "In-App Billing Module", "Author Four (Logical Labs) and Author Five",
			"Appcelerator Commercial License", "Copyright (c) 2010-2014 by Appcelerator,  Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("androidflurry", "sg.flurry", "bdbeae58-dcd9-4460-9e18-367f44b2306c", "2.0", "Flurry for android", "Author Six", "The MIT License (MIT)",
			"Copyright (c) 2013 by Soft Gravity"));

	}

	/**
	 * Builds a TiVerify for the root activity and this application and runs its check; nothing is
	 * returned to the caller.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
		TiVerify tiV = new TiVerify(rootActivity, this);
		tiV.verify();
		return;
	}
}
