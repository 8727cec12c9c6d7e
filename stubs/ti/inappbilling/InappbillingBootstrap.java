// Stand-in for the bootstrap of the 'ti.inappbilling' module, which is outside code: its bindings are not here, so it
// registers none and require('ti.inappbilling') fails with a script error.
package ti.inappbilling;

import org.appcelerator.kroll.KrollExternalModule;

public class InappbillingBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
	}
}
