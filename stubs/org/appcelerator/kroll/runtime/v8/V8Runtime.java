// Stand-in for the Titanium SDK's V8 runtime: V8 is native and can't be had here, so the app's
// scripts run on Rhino.
package org.appcelerator.kroll.runtime.v8;

import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;

public class V8Runtime extends RhinoRuntime
{
}
