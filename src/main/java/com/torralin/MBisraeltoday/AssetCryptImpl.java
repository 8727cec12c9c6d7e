package com.torralin.MBisraeltoday;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset crypt. The encrypted scripts are not part of this build, so it holds no asset.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	public String readAsset(String path)
	{
		return null;
	}
}
