package com.torralin.MBisraeltoday;

import org.appcelerator.titanium.TiRootActivity;

/**
 * Titanium Root Activity
 */
public final class IsraelTodayActivity extends TiRootActivity
{
}
