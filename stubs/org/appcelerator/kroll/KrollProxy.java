// Stand-in for the Titanium SDK's KrollProxy: the Java side of an object made from JavaScript, with
// its event listeners.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class KrollProxy implements KrollProxySupport
{
	private final Map<String, List<Function>> listeners = new HashMap<>();
	private Scriptable rhinoObject;

	/**
	 * This stub ignores the creation arguments and URL, whereas the SDK's KrollProxy hands the
	 * arguments on to the new proxy.
	 */
	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass, Scriptable rhinoObject, Object[] args,
		String creationUrl)
	{
		try
		{
			KrollProxy proxy = proxyClass.getDeclaredConstructor().newInstance();
			proxy.rhinoObject = rhinoObject;
			return proxy;
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public void addEventListener(String type, Function listener)
	{
		listeners.computeIfAbsent(type, key -> new ArrayList<>()).add(listener);
	}

	public void fireEvent(String type)
	{
		Context cx = Context.enter();
		try
		{
			Scriptable scope = ScriptableObject.getTopLevelScope(rhinoObject);
			Scriptable event = cx.newObject(scope);
			ScriptableObject.putProperty(event, "type", type);
			ScriptableObject.putProperty(event, "source", rhinoObject);
			for (Function listener : new ArrayList<>(listeners.getOrDefault(type, List.of())))
			{
				listener.call(cx, scope, rhinoObject, new Object[] { event });
			}
		}
		finally
		{
			Context.exit();
		}
	}
}
