/*
 * Passes back-button presses to native code through one static setter.
 */
package cn.allerix.jump;

public class OnBackPressSample {

	public static native void setIsBackPress(boolean isbackpress);
}
