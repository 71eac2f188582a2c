/*
 * onCreate stores the vibrator statically, so the static vibrate works without an instance, but
 * only after onCreate has run.
 */
package cn.allerix.jump;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class VibrateJNISample {

	private static Vibrator vibrator;

	public void onCreate(Activity activity) {
		vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
	}

	// 由原生代码调用
	public static void vibrate(long milliseconds) {
		vibrator.vibrate(milliseconds);
	}
}
