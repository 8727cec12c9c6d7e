// Stand-in for the AdMob SDK's ad view: serves an ad to a request that carries a publisher id, and
// keeps the last request made.
package com.google.ads;

public class AdView
{
	private static AdRequest lastRequest;

	public boolean loadAd(AdRequest request)
	{
		lastRequest = request;
		return request.getPublisherId() != null && !request.getPublisherId().isEmpty();
	}

	public static AdRequest getLastRequest()
	{
		return lastRequest;
	}
}
