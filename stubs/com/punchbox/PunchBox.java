/*
 * Stand-in for the PunchBox ad SDK (not served by any registry; its ad server is not rebuilt): the full-screen ad
 * is a plain placeholder dialog that tells the listener set with setFullAdReloadMode when it opens and closes.
 */
package com.punchbox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.punchbox.listener.AdListener;

public class PunchBox {

	private static final PunchBox instance = new PunchBox();
	private AdListener listener;
	private Dialog fullAd;

	public static PunchBox getInstance() {
		return instance;
	}

	public void init(Context context, String appId, String channel) {
	}

	public void setFullAdReloadMode(int mode, Activity activity, AdListener listener, boolean reload) {
		this.listener = listener;
	}

	public void showFullAd(Activity activity) {
		closeFullAd(activity);
		TextView ad = new TextView(activity);
		ad.setText("全屏广告");
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.BLUE);
		fullAd = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
		fullAd.setContentView(ad);
		fullAd.setOnDismissListener(dialog -> {
			if (listener != null) {
				listener.onDismissScreen();
			}
		});
		fullAd.show();
		if (listener != null) {
			listener.onPresentScreen();
		}
	}

	public void closeFullAd(Activity activity) {
		if (fullAd != null) {
			fullAd.dismiss();
			fullAd = null;
		}
	}

	public void release() {
		listener = null;
	}
}
