// Stand-in for the Titanium SDK's KrollExternalModule: a module's bootstrap, run when the module is
// first required.
package org.appcelerator.kroll;

public interface KrollExternalModule
{
	void bootstrap();
}
