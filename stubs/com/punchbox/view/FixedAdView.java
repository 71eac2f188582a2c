/*
 * Stand-in for the PunchBox ad SDK (not served by any registry; its ad server is not rebuilt): the banner is a
 * plain placeholder, shown once loaded, loaded again every request interval, hidden when destroyed.
 */
package com.punchbox.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.punchbox.request.FixedAdRequest;

public class FixedAdView extends TextView {

	private int interval;
	private final Runnable refresh = () -> loadAd(null);

	public FixedAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("广告");
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.YELLOW);
		setVisibility(GONE);
	}

	public void setRequestInterval(int seconds) {
		interval = seconds;
	}

	public void loadAd(FixedAdRequest request) {
		setVisibility(VISIBLE);
		removeCallbacks(refresh);
		if (interval > 0) {
			postDelayed(refresh, interval * 1000L);
		}
	}

	public void destroy() {
		removeCallbacks(refresh);
		setVisibility(GONE);
	}
}
