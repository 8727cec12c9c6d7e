// Stand-in for the bootstrap of the 'net.iamyellow.gcmjs' module, which is outside code: its bindings are not here, so it
// registers none and require('net.iamyellow.gcmjs') fails with a script error.
package net.iamyellow.gcmjs;

import org.appcelerator.kroll.KrollExternalModule;

public class GcmjsBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
	}
}
