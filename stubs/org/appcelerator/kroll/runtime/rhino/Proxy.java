// Stand-in for the Titanium SDK's Rhino Proxy: the JavaScript object of a binding, holding its Java
// side. Rhino's own instance-id accessors are routed to the forms that the bindings override.
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;

public abstract class Proxy extends IdScriptableObject
{
	protected boolean isModule;
	private KrollProxySupport proxy;

	public KrollProxySupport getProxy()
	{
		return proxy;
	}

	public Scriptable getRhinoObject()
	{
		return this;
	}

	protected Object jsConstructor(Scriptable scope, Object[] args)
	{
		try
		{
			Proxy instance = getClass().getDeclaredConstructor().newInstance();
			instance.proxy = instance.createProxy(null, args);
			return instance;
		}
		catch (ReflectiveOperationException e)
		{
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}

	protected abstract Class<? extends Proxy> getParent();

	protected abstract KrollProxySupport createProxy(String creationUrl, Object[] args);

	protected abstract int getMaxPrototypeId();

	@Override
	protected Object getInstanceIdValue(int id)
	{
		return getInstanceIdValue(id, this);
	}

	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		return super.getInstanceIdValue(id);
	}

	@Override
	protected void setInstanceIdValue(int id, Object value)
	{
		setInstanceIdValue(id, this, value);
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		super.setInstanceIdValue(id, value);
	}
}
