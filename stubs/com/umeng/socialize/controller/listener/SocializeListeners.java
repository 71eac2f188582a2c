/* Stand-in for Umeng's share SDK (not served by any registry): the share panel's listeners. */
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.media.UMediaObject;

public class SocializeListeners {

	public interface OnCustomPlatformClickListener {
		void onClick(CustomPlatform customPlatform, String content, UMediaObject media);
	}
}
