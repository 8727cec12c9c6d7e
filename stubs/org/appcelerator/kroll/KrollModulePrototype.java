// Stand-in for the Titanium SDK's KrollModulePrototype: the parent binding of modules.
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;

public class KrollModulePrototype extends Proxy
{
	private static final String CLASS_TAG = "KrollModule";
	private static final int Id_constructor = 1;
	private static KrollModulePrototype krollModulePrototype;

	public KrollModulePrototype()
	{
		if (krollModulePrototype == null && getClass().equals(KrollModulePrototype.class))
		{
			krollModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
	}

	public static KrollModulePrototype getProxyPrototype()
	{
		return krollModulePrototype;
	}

	public static void dispose()
	{
		krollModulePrototype = null;
	}

	@Override
	protected Class<? extends Proxy> getParent()
	{
		// No parent binding in this stub, unlike the SDK, where module prototypes inherit from the
		// proxy prototype and its methods.
		return null;
	}

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		return KrollProxy.createProxy(KrollModule.class, getRhinoObject(), args, creationUrl);
	}

	@Override
	protected int getMaxPrototypeId()
	{
		return Id_constructor;
	}

	@Override
	protected int findPrototypeId(String s)
	{
		return s.equals("constructor") ? Id_constructor : 0;
	}

	@Override
	protected void initPrototypeId(int id)
	{
		initPrototypeMethod(CLASS_TAG, id, "constructor", 0);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		if (!f.hasTag(CLASS_TAG))
		{
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		return jsConstructor(scope, args);
	}

	@Override
	public String getClassName()
	{
		return CLASS_TAG;
	}
}
