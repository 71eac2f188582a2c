/*
 * Shows and hides the soft keyboard for an activity and reads the typed name; the edit field is
 * static, so each new instance replaces it for all instances and for getName.
 */
package cn.allerix.jump;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {

	// 最近交给软键盘的名字输入框
	private static EditText edit;
	private Activity act;
	private InputMethodManager imm;

	public KeyboardUtil(Activity act, Context ctx, EditText edit) {
		this.act = act;
		this.imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		KeyboardUtil.edit = edit;
	}

	// 显示软键盘
	public void showKeyboard() {
		imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
	}

	// 隐藏软键盘
	public void hideKeyboard() {
		imm.hideSoftInputFromWindow(act.getWindow().getDecorView().getWindowToken(), 0);
	}

	// 输入框中的名字
	public static String getName() {
		// Returns an empty string until some instance has been made.
		return edit == null ? "" : edit.getText().toString();
	}
}
