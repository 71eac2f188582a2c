/*
 * Stand-in for Umeng's share SDK (not served by any registry): the share panel lists the entries added, then SMS
 * and mail where the config allows them; choosing an entry calls its click listener with the share text and media.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.UMediaObject;

import java.util.ArrayList;
import java.util.List;

public class UMSocialService {

	private final SocializeConfig config = new SocializeConfig();
	private String content;
	private UMediaObject media;

	public SocializeConfig getConfig() {
		return config;
	}

	public void setShareContent(String content) {
		this.content = content;
	}

	public void setShareMedia(UMediaObject media) {
		this.media = media;
	}

	public void openShare(final Activity activity, boolean forceLogin) {
		final List<CustomPlatform> platforms = config.getPlatforms();
		final List<String> entries = new ArrayList<>();
		for (CustomPlatform platform : platforms) {
			entries.add(platform.showWord);
		}
		if (config.isShareSms()) {
			entries.add("短信");
		}
		if (config.isShareMail()) {
			entries.add("邮件");
		}
		new AlertDialog.Builder(activity).setTitle("分享到")
				.setItems(entries.toArray(new String[0]), (dialog, which) -> {
					if (which < platforms.size()) {
						CustomPlatform platform = platforms.get(which);
						platform.clickListener.onClick(platform, content, media);
					} else {
						activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(entries.get(which).equals("短信") ? "smsto:" : "mailto:"))
								.putExtra("sms_body", content).putExtra(Intent.EXTRA_TEXT, content));
					}
				}).show();
	}
}
