// Stand-in for the Titanium SDK's KrollBindings: the bindings that modules register, and the
// JavaScript constructor built for each, once per name.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class KrollBindings
{
	private static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<>();
	private static final Map<String, Function> bindings = new HashMap<>();

	public static void addExternalBinding(String name, Class<? extends Proxy> binding)
	{
		externalBindings.put(name, binding);
	}

	static Function getExternalBinding(Context cx, Scriptable scope, String name)
	{
		Class<? extends Proxy> binding = externalBindings.get(name);
		return binding == null ? null : getProxyBinding(cx, scope, name, binding);
	}

	public static Function getProxyBinding(Context cx, Scriptable scope, String name, Class<? extends Proxy> binding)
	{
		Function constructor = bindings.get(name);
		if (constructor == null)
		{
			Proxy prototype;
			try
			{
				prototype = binding.getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				throw Context.throwAsScriptRuntimeEx(e);
			}
			Class<? extends Proxy> parent = prototype.getParent();
			if (parent != null)
			{
				getProxyBinding(cx, scope, parent.getName(), parent);
			}
			constructor = prototype.exportAsJSClass(prototype.getMaxPrototypeId(), ScriptableObject.getTopLevelScope(scope), false);
			bindings.put(name, constructor);
		}
		return constructor;
	}

	static void dispose()
	{
		bindings.clear();
	}
}
