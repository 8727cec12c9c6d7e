// Stand-in for the Titanium SDK's TypeConverter: JavaScript values to Java ones.
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public class TypeConverter
{
	public static Object jsObjectToJavaObject(Object value, Scriptable scope)
	{
		if (value == null || Undefined.isUndefined(value))
		{
			return null;
		}
		if (value instanceof Wrapper)
		{
			return ((Wrapper) value).unwrap();
		}
		// Objects and arrays pass through unconverted, unlike the SDK's converter.
		return value instanceof CharSequence ? value.toString() : value;
	}

	public static String jsObjectToJavaString(Object value, Scriptable scope)
	{
		return value == null || Undefined.isUndefined(value) ? null : Context.toString(value);
	}
}
