// Stand-in for the Titanium SDK's KrollAssetHelper: holds the app's asset crypt.
package org.appcelerator.kroll.util;

public class KrollAssetHelper
{
	private static AssetCrypt assetCrypt;

	public interface AssetCrypt
	{
		String readAsset(String path);
	}

	public static void setAssetCrypt(AssetCrypt crypt)
	{
		assetCrypt = crypt;
	}
}
