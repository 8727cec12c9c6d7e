package ti.admob;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;

/**
 * Registers the module's bindings when ti.admob is first required.
 */
public class AdmobBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
		KrollBindings.addExternalBinding("ti.admob", AdmobModulePrototype.class);
		KrollBindings.addExternalBinding("ti.admob.ViewProxy", ViewProxyPrototype.class);
	}
}
