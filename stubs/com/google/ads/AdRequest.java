// Stand-in for the AdMob SDK's ad request: the publisher id it is made for and whether it is a test.
package com.google.ads;

public class AdRequest
{
	private final String publisherId;
	private boolean testing;

	public AdRequest(String publisherId)
	{
		this.publisherId = publisherId;
	}

	public String getPublisherId()
	{
		return publisherId;
	}

	public boolean isTesting()
	{
		return testing;
	}

	public void setTesting(boolean testing)
	{
		this.testing = testing;
	}
}
