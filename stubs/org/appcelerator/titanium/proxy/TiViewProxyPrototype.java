// Stand-in for the Titanium SDK's TiViewProxyPrototype: the parent binding of views, giving
// JavaScript addEventListener.
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class TiViewProxyPrototype extends Proxy
{
	private static final String CLASS_TAG = "TiViewProxy";
	private static final int Id_constructor = 1;
	private static final int Id_addEventListener = 2;
	private static TiViewProxyPrototype tiViewProxyPrototype;

	public TiViewProxyPrototype()
	{
		if (tiViewProxyPrototype == null && getClass().equals(TiViewProxyPrototype.class))
		{
			tiViewProxyPrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
	}

	public static TiViewProxyPrototype getProxyPrototype()
	{
		return tiViewProxyPrototype;
	}

	public static void dispose()
	{
		tiViewProxyPrototype = null;
	}

	@Override
	protected Class<? extends Proxy> getParent()
	{
		// No parent binding in this stub, unlike the SDK, where view prototypes inherit from the
		// proxy prototype, which holds addEventListener.
		return null;
	}

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		return KrollProxy.createProxy(TiViewProxy.class, getRhinoObject(), args, creationUrl);
	}

	@Override
	protected int getMaxPrototypeId()
	{
		return Id_addEventListener;
	}

	@Override
	protected int findPrototypeId(String s)
	{
		return s.equals("constructor") ? Id_constructor : s.equals("addEventListener") ? Id_addEventListener : 0;
	}

	@Override
	protected void initPrototypeId(int id)
	{
		if (id == Id_constructor)
		{
			initPrototypeMethod(CLASS_TAG, id, "constructor", 0);
		}
		else
		{
			initPrototypeMethod(CLASS_TAG, id, "addEventListener", 2);
		}
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		if (!f.hasTag(CLASS_TAG))
		{
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		if (f.methodId() == Id_constructor)
		{
			return jsConstructor(scope, args);
		}
		// This stub never checks the argument count, so a short call fails on the array index
		// instead of with the SDK's expected-count message.
		try
		{
			KrollProxy proxy = (KrollProxy) ((Proxy) thisObj).getProxy();
			proxy.addEventListener(TypeConverter.jsObjectToJavaString(args[0], thisObj), (Function) args[1]);
		}
		catch (Throwable t)
		{
			Context.throwAsScriptRuntimeEx(t);
		}
		return Undefined.instance;
	}

	@Override
	public String getClassName()
	{
		return CLASS_TAG;
	}
}
