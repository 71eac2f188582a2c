/*
 * Stand-in for Umeng's update SDK (not served by any registry; no update server can be had here). update() finds
 * no newer version, unless a test's own call to offerUpdate offers one with how its download ends (0 failed,
 * 1 done); then update() runs that download and tells the listener, after the call has returned.
 */
package com.umeng.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

	private static boolean updateOnlyWifi = true;
	private static UmengDownloadListener downloadListener;
	private static Integer offeredDownloadResult;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void setOnDownloadListener(UmengDownloadListener listener) {
		downloadListener = listener;
	}

	/** For tests only: the next update() finds a newer version whose download ends with this result. */
	public static void offerUpdate(int downloadResult) {
		offeredDownloadResult = downloadResult;
	}

	public static void update(Context context) {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		if (network == null || !network.isConnected() || offeredDownloadResult == null
				|| (updateOnlyWifi && network.getType() != ConnectivityManager.TYPE_WIFI)) {
			return;
		}
		final int result = offeredDownloadResult;
		offeredDownloadResult = null;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (downloadListener != null) {
				downloadListener.OnDownloadEnd(result);
			}
		});
	}
}
