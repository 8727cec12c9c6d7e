package com.torralin.MBisraeltoday;

import org.appcelerator.titanium.TiStylesheet;

/**
 * Installer-dependent style sheet
 */
public final class ApplicationStylesheet extends TiStylesheet
{
}
