// Stand-in for the AppCompat B4A library's ACSpinnerWrapper: the plain Spinner wrapper (strings,
// ItemClick(position, value)).
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.objects.SpinnerWrapper;

public class ACSpinnerWrapper extends SpinnerWrapper {
}
