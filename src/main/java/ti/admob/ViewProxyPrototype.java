/*
 * Binds the Java ViewProxy to Rhino JavaScript on top of the TiViewProxy prototype, adding
 * requestAd and requestTestAd, both called without arguments. Names become ids in findPrototypeId
 * and are registered in initPrototypeId. Calls go through execIdCall, which walks the receiver's
 * chain to a ViewProxyPrototype and then unwraps the Java ViewProxy. The first instance of exactly
 * this class is kept statically as the shared prototype and cleared by dispose. With
 * MAX_INSTANCE_ID of -1 it defines no instance properties.
 */
package ti.admob;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.titanium.proxy.TiViewProxyPrototype;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

@SuppressWarnings("all")
public class ViewProxyPrototype extends TiViewProxyPrototype
{

	private static final String TAG = "ViewProxyPrototype";
	private static ViewProxyPrototype viewProxyPrototype;
		
	public static ViewProxyPrototype getProxyPrototype() {
		return viewProxyPrototype;
	}

	public static void dispose() {
		Log.d(TAG, "dispose()", "DEBUG_MODE");
		viewProxyPrototype = null;
	}
	
	public ViewProxyPrototype() {
		// Only the first instance whose class is exactly ViewProxyPrototype becomes shared;
		// subclass instances never replace it.
		if (viewProxyPrototype == null && this.getClass().equals(ViewProxyPrototype.class)) {
			viewProxyPrototype = this;
            KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}
	}
	
	@Override
	public Scriptable getPrototype() {
		// The shared instance chains to the TiViewProxy prototype and other instances chain to the
		// shared one, so inherited view methods stay reachable.
		return this == viewProxyPrototype ? TiViewProxyPrototype.getProxyPrototype() : viewProxyPrototype;
	}
	
	@Override
	protected Class<? extends Proxy> getParent() {
		return TiViewProxyPrototype.class;
	}
	
	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args) {
		return KrollProxy.createProxy(ViewProxy.class, getRhinoObject(), args, creationUrl);
	}
	
	private static final String CLASS_TAG = "ViewProxy";
	
	public void requestAd(Context cx, Scriptable thisObj, Object[] args) {
		Log.d(TAG, "requestAd()", "DEBUG_MODE");
		try {
            // A receiver that does not wrap a ViewProxy fails here, and the catch passes the error
            // to script.
            ViewProxy proxy = (ViewProxy) ((Proxy)thisObj).getProxy();
            // Any arguments given from JavaScript are ignored.
            proxy.requestAd();
        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
	}
	
	public void requestTestAd(Context cx, Scriptable thisObj, Object[] args) {
		Log.d(TAG, "requestTestAd()", "DEBUG_MODE");
		try {
            ViewProxy proxy = (ViewProxy) ((Proxy)thisObj).getProxy();
            proxy.requestTestAd();
        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
	}

	



	// Method Ids
	private static final int Id_constructor = 1;
	private static final int Id_requestAd = 2;
	private static final int Id_requestTestAd = 3;
	 

	// Max Prototype ID
	public static final int MAX_PROTOTYPE_ID = 3;
	
	// Max Instance ID
	public static final int MAX_INSTANCE_ID = -1;
	@Override
	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}
	@Override
	protected int findPrototypeId(String s) {
		int id = 0;
		String X = null;
		int s_length = s.length();
		// Each length maps to one name, so no character test is needed: "requestAd" has length 9
		// and gives id 2.
		if (s_length==9) { X="requestAd";id=Id_requestAd; }
		else if (s_length==11) { X="constructor";id=Id_constructor; }
		else if (s_length==13) { X="requestTestAd";id=Id_requestTestAd; }
		// A same-length name that differs, such as a 13-character non-member, falls back to 0.
		if (X!=null && X!=s && !X.equals(s)) id = 0;
	    return id;
	}
	@Override
	protected void initPrototypeId(int id) {
		String s;
		int arity;
		switch (id) {
		case Id_constructor: arity=0; s="constructor"; break;
		case Id_requestAd: arity=0; s="requestAd"; break;
		case Id_requestTestAd: arity=0; s="requestTestAd"; break;
		default:
            // Ids not handled here are registered by the parent view prototype.
            super.initPrototypeId(id);
			return;
		}
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}
	
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		 // Calls tagged for the parent prototype, such as inherited view methods, are forwarded
		 // unchanged.
		 if (!f.hasTag(CLASS_TAG)) {
	            return super.execIdCall(f,cx,scope,thisObj,args);
	        }
		 // A receiver whose chain holds no ViewProxyPrototype ends as null, so the unwrap in the
		 // called method throws into script.
		 while(thisObj != null && !(thisObj instanceof ViewProxyPrototype)) {
	            thisObj = thisObj.getPrototype();
	        }
	        int methodId = f.methodId();
	        switch (methodId) {
		   	case Id_constructor:
	                 return jsConstructor(scope, args);
	         case Id_requestAd: 
	        	 requestAd(cx, thisObj, args);
	        	 return Undefined.instance;
	         case Id_requestTestAd: 
	        	 requestTestAd(cx, thisObj, args);
	        	 return Undefined.instance;
	         default:
	            throw new IllegalArgumentException(String.valueOf(methodId));
	        }
	}
	
	@Override
	public String getClassName() {
		return CLASS_TAG;
	}
	 
}
