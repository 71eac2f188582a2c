/* Stand-in for the game engine's activity (the engine and its renderer are not rebuilt): holds the game's surface. */
package pa.chidori.graphics;

import android.app.Activity;
import android.view.SurfaceView;

public class GLES2Activity extends Activity {

	protected SurfaceView view3d;
}
