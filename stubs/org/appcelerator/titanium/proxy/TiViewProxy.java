// Stand-in for the Titanium SDK's TiViewProxy: the Java side of a view made from JavaScript.
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollProxy;

public class TiViewProxy extends KrollProxy
{
}
