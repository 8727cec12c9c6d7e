package ti.admob;

import org.appcelerator.kroll.KrollModule;

/**
 * The ti.admob module. The publisher id and the testing flag are kept for all of the module's views.
 */
public class AdmobModule extends KrollModule
{
	public static final String AD_RECEIVED = "ad_received";
	public static final String AD_NOT_RECEIVED = "ad_not_received";

	private static String publisherId;
	private static boolean testing;

	public void setTesting(Boolean testing)
	{
		AdmobModule.testing = Boolean.TRUE.equals(testing);
	}

	public void setPublisherId(String publisherId)
	{
		AdmobModule.publisherId = publisherId;
	}

	static String getPublisherId()
	{
		return publisherId;
	}

	static boolean isTesting()
	{
		return testing;
	}
}
