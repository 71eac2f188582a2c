/* Stand-in for Umeng's share SDK (not served by any registry): which entries the share panel offers. */
package com.umeng.socialize.bean;

import java.util.ArrayList;
import java.util.List;

public class SocializeConfig {

	private boolean shareSms = true;
	private boolean shareMail = true;
	private final List<CustomPlatform> platforms = new ArrayList<>();

	public void setShareSms(boolean shareSms) {
		this.shareSms = shareSms;
	}

	public void setShareMail(boolean shareMail) {
		this.shareMail = shareMail;
	}

	public boolean isShareSms() {
		return shareSms;
	}

	public boolean isShareMail() {
		return shareMail;
	}

	public List<CustomPlatform> getPlatforms() {
		return platforms;
	}
}
