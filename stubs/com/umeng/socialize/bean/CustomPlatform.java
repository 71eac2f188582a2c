/* Stand-in for Umeng's share SDK (not served by any registry): an entry of the share panel. */
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners.OnCustomPlatformClickListener;

public class CustomPlatform {

	public final String showWord;
	public final OnCustomPlatformClickListener clickListener;

	public CustomPlatform(String showWord, OnCustomPlatformClickListener clickListener) {
		this.showWord = showWord;
		this.clickListener = clickListener;
	}
}
