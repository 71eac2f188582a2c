/*
 * Forwards accelerometer readings to a native method while registered: onResume registers this
 * listener at game rate and onPause removes it, so readings reach setAccelerometer only between
 * those two calls.
 */
package cn.allerix.jump;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorJNISample implements SensorEventListener {

	private SensorManager sensorManager;
	private Sensor accelerometer;

	public SensorJNISample(Activity activity) {
		sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	}

	public void onResume() {
		sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
	}

	public void onPause() {
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Passes the axis values in index order 0, 1, 2, so a reading {1, 2, 3} becomes
		// setAccelerometer(1, 2, 3).
		setAccelerometer(event.values[0], event.values[1], event.values[2]);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public static native void setAccelerometer(float x, float y, float z);
}
