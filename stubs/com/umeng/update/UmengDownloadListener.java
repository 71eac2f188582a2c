/* Stand-in for Umeng's update SDK (not served by any registry): told how an update's download ended. */
package com.umeng.update;

public interface UmengDownloadListener {

	void OnDownloadEnd(int result);
}
