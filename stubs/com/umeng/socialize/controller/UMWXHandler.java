/* Stand-in for Umeng's share SDK (not served by any registry; WeChat is not rebuilt): adds WeChat entries to the panel. */
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.OnCustomPlatformClickListener;

public class UMWXHandler {

	public static String WX_APPID;
	public static String CONTENT_URL;
	public static String CONTENT_TITLE;

	public void addWXCustomPlatform(UMSocialService service, String showWord, int icon, boolean isCircle,
			OnCustomPlatformClickListener listener) {
		service.getConfig().getPlatforms().add(new CustomPlatform(showWord, listener));
	}
}
