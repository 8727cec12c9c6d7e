// Stand-in for the Titanium SDK's ProxyFactory: makes a JavaScript object from a registered binding.
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class ProxyFactory
{
	public static Scriptable createRhinoProxy(Context cx, Scriptable scope, String name, Object[] args)
	{
		Function constructor = KrollBindings.getExternalBinding(cx, scope, name);
		if (constructor == null)
		{
			throw Context.reportRuntimeError("No module or proxy is bound to '" + name + "'");
		}
		return constructor.construct(cx, scope, args);
	}
}
