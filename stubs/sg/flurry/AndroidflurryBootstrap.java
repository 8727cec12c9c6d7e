// Stand-in for the bootstrap of the 'sg.flurry' module, which is outside code: its bindings are not here, so it
// registers none and require('sg.flurry') fails with a script error.
package sg.flurry;

import org.appcelerator.kroll.KrollExternalModule;

public class AndroidflurryBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
	}
}
