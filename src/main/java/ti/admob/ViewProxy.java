package ti.admob;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.appcelerator.titanium.proxy.TiViewProxy;

/**
 * An ad view: asks the ad service for an ad with the module's publisher id and tells its listeners
 * whether one came.
 */
public class ViewProxy extends TiViewProxy
{
	public void requestAd()
	{
		loadAd(false);
	}

	public void requestTestAd()
	{
		loadAd(true);
	}

	private void loadAd(boolean test)
	{
		AdRequest request = new AdRequest(AdmobModule.getPublisherId());
		request.setTesting(test || AdmobModule.isTesting());
		fireEvent(new AdView().loadAd(request) ? AdmobModule.AD_RECEIVED : AdmobModule.AD_NOT_RECEIVED);
	}
}
