// Stand-in for the Titanium SDK's Rhino runtime: runs the app's scripts on Rhino, with a global
// require() that bootstraps each external module once and gives one module object per id.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class RhinoRuntime extends KrollRuntime
{
	private static Scriptable globalScope;

	private final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<>();
	private final Set<String> bootstrapped = new HashSet<>();
	private final Map<String, Scriptable> modules = new HashMap<>();

	public static Scriptable getGlobalScope()
	{
		return globalScope;
	}

	public void addExternalModule(String id, Class<? extends KrollExternalModule> bootstrap)
	{
		externalModules.put(id, bootstrap);
	}

	public Set<String> getExternalModules()
	{
		return externalModules.keySet();
	}

	@Override
	protected void initRuntime()
	{
		// Bindings left by an earlier runtime in this class loader are dropped first.
		dispose();
		Context cx = enter();
		try
		{
			globalScope = cx.initStandardObjects();
			ScriptableObject.putProperty(globalScope, "require", new LambdaFunction(globalScope, "require", 1,
				(c, scope, thisObj, args) -> require(c, ScriptRuntime.toString(args, 0))));
		}
		finally
		{
			Context.exit();
		}
	}

	/**
	 * This stub's require finds only registered external modules; the SDK's require also loads
	 * CommonJS script files from the app's resources.
	 */
	private Scriptable require(Context cx, String id)
	{
		Scriptable module = modules.get(id);
		if (module == null)
		{
			Class<? extends KrollExternalModule> bootstrap = externalModules.get(id);
			if (bootstrap != null && bootstrapped.add(id))
			{
				try
				{
					bootstrap.getDeclaredConstructor().newInstance().bootstrap();
				}
				catch (ReflectiveOperationException e)
				{
					throw Context.throwAsScriptRuntimeEx(e);
				}
			}
			module = ProxyFactory.createRhinoProxy(cx, globalScope, id, ScriptRuntime.emptyArgs);
			modules.put(id, module);
		}
		return module;
	}

	public String evalString(String source)
	{
		Context cx = enter();
		try
		{
			return Context.toString(cx.evaluateString(globalScope, source, "app.js", 1, null));
		}
		finally
		{
			Context.exit();
		}
	}

	@Override
	public void dispose()
	{
		KrollGeneratedBindings.dispose();
		KrollBindings.dispose();
		modules.clear();
	}

	private static Context enter()
	{
		Context cx = Context.enter();
		cx.setOptimizationLevel(-1);
		cx.setLanguageVersion(Context.VERSION_ES6);
		return cx;
	}
}
