// Stand-in for the Titanium SDK's KrollModule: the Java side of a module, and the app's module infos.
package org.appcelerator.kroll;

import java.util.LinkedHashMap;
import java.util.Map;

public class KrollModule extends KrollProxy
{
	private static final Map<String, KrollModuleInfo> customModuleInfoList = new LinkedHashMap<>();

	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		customModuleInfoList.put(info.getId(), info);
	}

	public static Map<String, KrollModuleInfo> getCustomModuleInfoList()
	{
		return customModuleInfoList;
	}
}
