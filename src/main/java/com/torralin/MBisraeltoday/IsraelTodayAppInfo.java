/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Each getter
 * returns a literal, so the values are the same for the whole life of the process. The constructor
 * takes the application but stores nothing from it.
 */
package com.torralin.MBisraeltoday;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * Installer-dependent application metadata
 */
public final class IsraelTodayAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public IsraelTodayAppInfo(TiApplication app)
	{
	}

	/**
	 * The deploy type is a fixed test value, not one detected at run time.
	 */
	public String getDeployType()
	{
		return "test";
	}
	public String getId()
	{
		return "com.torralin.MBisraeltoday";
	}

	public String getName()
	{
		return "Israel Today";
	}

	public String getVersion()
	{
		return "3.1";
	}

	public String getPublisher()
	{
		return "Example Publisher";
	}

	public String getUrl()
	{
		return "http://publisher.example";
	}

	public String getCopyright()
	{
		return "2014 by devuser";
	}

	public String getDescription()
	{
		return "not specified";
	}

	public String getIcon()
	{
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled()
	{
		return false;
	}

	public String getGUID()
	{
		return "YOUR_APP_GUID";
	}

	public boolean isFullscreen()
	{
		return false;
	}

	/**
	 * The navigation bar is reported as hidden, while isFullscreen above reports false.
	 */
	public boolean isNavBarHidden()
	{
		return true;
	}
}
