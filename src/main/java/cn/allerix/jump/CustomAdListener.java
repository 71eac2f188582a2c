/*
 * Receives the ad library's request, click and screen callbacks for the full-screen ads set up in
 * BaseProjectActivity. Every callback body is empty, so these events are accepted and ignored.
 */
package cn.allerix.jump;

import com.punchbox.exception.PBException;
import com.punchbox.listener.AdListener;

/**************************************** 广告请求成功、失败事件监听接口 ****************************************/
public class CustomAdListener implements AdListener {

	@Override
	public void onReceiveAd() {
		// 广告请求成功

	}

	@Override
	public void onFailedToReceiveAd(PBException e) {
		// 广告请求失败

	}

	@Override
	public void onDismissScreen() {
		// 广告关闭
	}

	@Override
	public void onTouched() {
		// 广告点击
	}

	@Override
	public void onPresentScreen() {
		// 广告打开
	}

}
