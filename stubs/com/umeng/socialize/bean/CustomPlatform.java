/* Stand-in for Umeng's share SDK (not served by any registry): an entry of the share panel. */
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners.OnCustomPlatformClickListener;

public class CustomPlatform {

	public final String showWord;
	public final int icon;
	public final OnCustomPlatformClickListener clickListener;

	public CustomPlatform(String showWord, int icon, OnCustomPlatformClickListener clickListener) {
		this.showWord = showWord;
		this.icon = icon;
		this.clickListener = clickListener;
	}
}
