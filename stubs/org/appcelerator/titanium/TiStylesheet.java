// Stand-in for the Titanium SDK's TiStylesheet: the app's compiled style sheet (this app defines no styles).
package org.appcelerator.titanium;

public class TiStylesheet
{
}
