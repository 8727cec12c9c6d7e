// Stand-in for the Titanium SDK's KrollProxySupport: what a JavaScript object's Java side is.
package org.appcelerator.kroll;

public interface KrollProxySupport
{
}
