/*
 * Wraps a Rose view as a B4A custom view that turns with the device's legacy orientation sensor.
 * Initialize creates the view and fetches the sensor service. AddToParent or DesignerCreateView
 * then attaches the view, after which the bounds accessors work. Between registerListener and
 * unregisterListener, each orientation reading updates the view's direction and, if the caller
 * defines a handler, raises a current_orientation event with the whole-degree heading.
 */
package melderia;

import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import main.java.com.marakana.Rose;

@BA.Version(1.0f)
@BA.ShortName("Compass")
@BA.Author("Author: Alex Sample, Wrapped by: Sam Example")
public class meldeRia extends
		ViewWrapper<Rose> implements Common.DesignerCustomView, SensorListener {
	private BA ba;
	private String eventName;
	private Rose rose;
	private float currentDegree = 0f;
	SensorManager sensorManager;
	static final int sensor = SensorManager.SENSOR_ORIENTATION;

	public void Initialize(final BA ba, final String eventName) {
		_initialize(ba, null, eventName);
	}

	@Override
	public void _initialize(BA ba, Object tag, String eventName) {
		// Lowercased once so the event name built in onSensorChanged has a consistent case for
		// subExists and raiseEvent2.
		this.eventName = eventName.toLowerCase(BA.cul);
		this.ba = ba;
		setObject(rose = new Rose(ba.context));
		sensorManager = (SensorManager) BA.applicationContext
				.getSystemService(Context.SENSOR_SERVICE);
	}
	
	public void AddToParent(ViewGroup parent, int Left, int Top, int Width, int Height) {
		parent.addView((Rose)getObject(), new BALayout.LayoutParams(Left, Top, Width, Height));
	}

	public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
		// Replaces the designer's placeholder panel: the view is added to that panel's parent with
		// the same bounds, then the placeholder is removed.
		AddToParent((ViewGroup)base.getObject().getParent(), base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
		base.RemoveView();
	}
	
	/**
	 * The bounds accessors cast the view's layout params to BALayout.LayoutParams, so the view
	 * must first be added through AddToParent. Each setter then asks the parent to lay out again.
	 */
	public void setLeft(int left) {((BALayout.LayoutParams)rose.getLayoutParams()).left = left; rose.getParent().requestLayout();}
	public int getLeft(){return ((BALayout.LayoutParams)rose.getLayoutParams()).left;}
	public void setTop(int top) {((BALayout.LayoutParams)rose.getLayoutParams()).top = top; rose.getParent().requestLayout();}
	public int getTop(){return ((BALayout.LayoutParams)rose.getLayoutParams()).top;}
	public void setWidth(int width) {((BALayout.LayoutParams)rose.getLayoutParams()).width = width; rose.getParent().requestLayout();}
	public int getWidth(){return ((BALayout.LayoutParams)rose.getLayoutParams()).width;}
	public void setHeight(int height) {((BALayout.LayoutParams)rose.getLayoutParams()).height = height; rose.getParent().requestLayout();}
	public int getHeight(){return ((BALayout.LayoutParams)rose.getLayoutParams()).height;}

	public void registerListener() {
		sensorManager.registerListener(this, sensor);
	}

	public void unregisterListener() {
		sensorManager.unregisterListener(this);
	}

	
	public void onAccuracyChanged(int sensor, int accuracy) {}

	public void onSensorChanged(int sensor, float[] values) {
		if(sensor != SensorManager.SENSOR_ORIENTATION) { return; }
		// values[0] is the azimuth in degrees, and the cast drops the fraction, so 123.9 becomes
		// 123.
		int degree = (int)values[0];
		rose.setDirection(degree);
		// Skipped when no handler sub exists, so no event fires unless the caller defines one.
		if (ba.subExists(eventName + "_current_orientation"))ba.raiseEvent2(ba, false, eventName + "_current_orientation", true, degree);
	}
}
