/*
 * Binds the Java AdmobModule to the Rhino JavaScript runtime as a module prototype exposing
 * setTesting, setPublisherId, createView, a lazily resolved View property and two string
 * constants. Rhino resolves a member name to a numeric id through findPrototypeId or
 * findInstanceIdInfo. It registers methods with their arity in initPrototypeId and runs calls
 * through execIdCall, which walks the receiver's prototype chain to an AdmobModulePrototype before
 * unwrapping the Java proxy. The first instance of exactly this class is kept in a static field as
 * the shared prototype, other instances chain to it, and dispose clears it.
 */
package ti.admob;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

@SuppressWarnings("all")
public class AdmobModulePrototype extends KrollModulePrototype
{

	private static final String TAG = "AdmobModulePrototype";
	private static AdmobModulePrototype admobModulePrototype;
	
	public AdmobModulePrototype() {
		// Only the first instance whose runtime class is exactly this one, not a subclass, becomes
		// the shared prototype; later instances leave the static field untouched.
		if (admobModulePrototype == null && this.getClass().equals(AdmobModulePrototype.class)) {
			admobModulePrototype = this;
            KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}
		isModule = true;
		putConst("AD_NOT_RECEIVED", this, "ad_not_received");
		putConst("AD_RECEIVED", this, "ad_received");

	}
		
	public static AdmobModulePrototype getProxyPrototype() {
		return admobModulePrototype;
	}

	/**
	 * After this, getProxyPrototype returns null until a new instance is built, and getPrototype
	 * on a non-shared instance returns null too.
	 */
	public static void dispose() {
		Log.d(TAG, "dispose()", "DEBUG_MODE");
		admobModulePrototype = null;
	}
	
	@Override
	public Scriptable getPrototype() {
		// The shared instance chains to the base module prototype; every other instance chains to
		// the shared one, so its method lookups fall through to it.
		return this == admobModulePrototype ? KrollModulePrototype.getProxyPrototype() : admobModulePrototype;
	}
	
	@Override
	protected Class<? extends Proxy> getParent() {
		return KrollModulePrototype.class;
	}
	
	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args) {
		return KrollProxy.createProxy(AdmobModule.class, getRhinoObject(), args, creationUrl);
	}
	
	private static final String CLASS_TAG = "AdmobModule";
	
	public void setTesting(Context cx, Scriptable thisObj, Object[] args) {
		Log.d(TAG, "setTesting()", "DEBUG_MODE");
		try {
            // A receiver that is not a Proxy wrapping an AdmobModule fails this cast, and the
            // catch below rethrows it as a script error.
            AdmobModule proxy = (AdmobModule) ((Proxy)thisObj).getProxy();
            // A call with no argument throws here; extra arguments are ignored.
            if (args.length < 1) {
                throw new IllegalArgumentException("setTesting: Invalid number of arguments. Expected 1 but got "
                        + args.length);
            }
            // If the converted value is not a Boolean, the cast throws and the error reaches
            // script through the catch.
            java.lang.Boolean arg0 = (java.lang.Boolean) TypeConverter.jsObjectToJavaObject(args[0], thisObj);
            proxy.setTesting(arg0);
        } catch (Throwable t) {
            // Wrapping every Throwable makes JavaScript callers see a script runtime error instead
            // of a raw Java exception.
            Context.throwAsScriptRuntimeEx(t);
        }
	}
	
	public void setPublisherId(Context cx, Scriptable thisObj, Object[] args) {
		Log.d(TAG, "setPublisherId()", "DEBUG_MODE");
		try {
            AdmobModule proxy = (AdmobModule) ((Proxy)thisObj).getProxy();
            if (args.length < 1) {
                throw new IllegalArgumentException("setPublisherId: Invalid number of arguments. Expected 1 but got "
                        + args.length);
            }
            java.lang.String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
            proxy.setPublisherId(arg0);
        } catch (Throwable t) {
            Context.throwAsScriptRuntimeEx(t);
        }
	}

	



	// Method Ids
	private static final int Id_constructor = 1;
	private static final int Id_setTesting = 2;
	private static final int Id_setPublisherId = 3;
	/**
	 * The ids run 1 to 4 with no gaps, so MAX_PROTOTYPE_ID must equal the highest one.
	 */
	private static final int Id_createView = 4;
	 

	// instance properties
	private Object API_View = null;
	

	// Max Prototype ID
	public static final int MAX_PROTOTYPE_ID = 4;
	
	// Max Instance ID
	public static final int MAX_INSTANCE_ID = 1;
	private static final int Id_View = 1;
	 

	@Override
	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}
	@Override
	protected int findPrototypeId(String s) {
		int id = 0;
		String X = null;
		int c;
		int s_length = s.length();
		// Length picks the candidate first, then the first character splits the two length-10
		// names: "setTesting" gives 's' and id 2, while a length-12 name matches no branch and
		// stays 0.
		if (s_length==10) {
			c=s.charAt(0);
			if (c=='c') { X="createView";id=Id_createView; }
			else if (c=='s') { X="setTesting";id=Id_setTesting; }
		}
		else if (s_length==11) { X="constructor";id=Id_constructor; }
		else if (s_length==14) { X="setPublisherId";id=Id_setPublisherId; }
		// The full comparison rejects look-alikes, so "sXXXXXXXXX" (length 10, 's') gets candidate
		// setTesting but returns 0, meaning not a member here.
		if (X!=null && X!=s && !X.equals(s)) id = 0;
	    return id;
	}
	@Override
	protected void initPrototypeId(int id) {
		String s;
		int arity;
		switch (id) {
		case Id_constructor: arity=0; s="constructor"; break;
		case Id_setTesting: arity=1; s="setTesting"; break;
		case Id_setPublisherId: arity=1; s="setPublisherId"; break;
		case Id_createView: arity=1; s="createView"; break;
		default:
            // Ids outside this class's range belong to the parent prototype.
            super.initPrototypeId(id);
			return;
		}
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}
	
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		 // Functions without this class tag were registered by a parent prototype, so the parent
		 // runs them.
		 if (!f.hasTag(CLASS_TAG)) {
	            return super.execIdCall(f,cx,scope,thisObj,args);
	        }
		 // If no AdmobModulePrototype is on the chain, thisObj ends as null and the Proxy unwrap
		 // in the called method throws, which is rethrown to script.
		 while(thisObj != null && !(thisObj instanceof AdmobModulePrototype)) {
	            thisObj = thisObj.getPrototype();
	        }
	        int methodId = f.methodId();
	        switch (methodId) {
		   	case Id_constructor:
	                 return jsConstructor(scope, args);
	         case Id_setTesting: 
	        	 setTesting(cx, thisObj, args);
	        	 return Undefined.instance;
	         case Id_setPublisherId: 
	        	 setPublisherId(cx, thisObj, args);
	        	 return Undefined.instance;
	         case Id_createView:
	        	 // createView passes all its arguments to the ViewProxy binding, so the declared
	        	 // arity of 1 does not limit them.
	        	 return ProxyFactory.createRhinoProxy(cx, scope, "ti.admob.ViewProxy", args);
	         default:
	            throw new IllegalArgumentException(String.valueOf(methodId));
	        }
	}
	
	@Override
	protected int getMaxInstanceId() {
		return MAX_INSTANCE_ID;
	}
	
	@Override
	protected int findInstanceIdInfo(String s) {
		int id = 0;
		String X = null;
		// PERMANENT keeps View from being deleted from the object.
		int attr = PERMANENT;
		int s_length = s.length();
		if (s_length==4) { X="View";id=Id_View; }
		if (X!=null && X!=s && !X.equals(s)) id = 0;
		if (id != 0) {
			// instanceIdInfo packs the attribute bits and the id into one int for Rhino.
			id = instanceIdInfo(attr, id);
		}
        return id;
	}
	 
	@Override
	protected String getInstanceIdName(int id) {
		switch (id) {
        case Id_View: return "View";
		default:
            throw new IllegalArgumentException(String.valueOf(id));
		}
	}
	
	@Override
	protected Object getInstanceIdValue(int id, Scriptable start) {
		AdmobModulePrototype proxy = this;
        // The cache lives on the nearest AdmobModulePrototype in the chain, or on this object if
        // none is found.
        while(start != null && !(start instanceof AdmobModulePrototype)) {
            start = start.getPrototype();
        }
        if (start instanceof AdmobModulePrototype) {
            proxy = (AdmobModulePrototype) start;
        }
       
		switch (id) {
	       case Id_View:
			   // The first read looks the binding up in the global scope and caches it; later
			   // reads return the cached object.
			   if (proxy.API_View == null) {
				   Context cx = Context.getCurrentContext();
				   Scriptable global = RhinoRuntime.getGlobalScope();
				   proxy.API_View = KrollBindings.getProxyBinding(cx, global, "ti.admob.ViewProxy", ViewProxyPrototype.class);
			   }
			   return proxy.API_View;
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}
	
	@Override
	protected void setInstanceIdValue(int id, Scriptable start, Object value) {
		Scriptable target = start;
		AdmobModulePrototype proxy = this;
	    while(start != null && !(start instanceof AdmobModulePrototype)) {
	            start = start.getPrototype();
	        }
	        if (start instanceof AdmobModulePrototype) {
	            proxy = (AdmobModulePrototype) start;
	        }
		switch (id) {
		   case Id_View:
			   // Only a Proxy replaces the cached binding; any other value becomes a plain own
			   // View property on the original receiver with no attributes.
			   if (value instanceof Proxy) {
				   proxy.API_View = value;
			   } else {
				   defineProperty(target, "View", value, EMPTY);
			   }
			   return;
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}
	
	@Override
	public String getClassName() {
		return CLASS_TAG;
	}
	 
}
