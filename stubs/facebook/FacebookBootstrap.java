// Stand-in for the bootstrap of the 'facebook' module, which is outside code: its bindings are not here, so it
// registers none and require('facebook') fails with a script error.
package facebook;

import org.appcelerator.kroll.KrollExternalModule;

public class FacebookBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
	}
}
