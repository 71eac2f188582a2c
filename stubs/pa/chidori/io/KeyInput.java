/* Stand-in for the game engine's key input (the engine is not rebuilt): it consumes no key, so Android handles it. */
package pa.chidori.io;

import android.view.KeyEvent;

public class KeyInput {

	public static boolean onKeyEvent(KeyEvent event) {
		return false;
	}
}
