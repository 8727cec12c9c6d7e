/*
 * Holds the app-specific C2D_MESSAGE permission name as a string constant.
 */
package com.torralin.MBisraeltoday;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.torralin.MBisraeltoday.permission.C2D_MESSAGE";
	}
}
