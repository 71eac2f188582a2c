/* Stand-in for the game engine's touch input (the engine is not rebuilt): the touches go nowhere. */
package pa.chidori.io;

import android.view.MotionEvent;

public class Gesture {

	public static void onTouchEvent(MotionEvent event) {
	}
}
