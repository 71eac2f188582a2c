/*
 * Handles billing SDK callbacks for BaseProjectActivity. The init status goes to IAPHandler as an
 * INIT_FINISH message with the reason text. A finished order records analytics, reports success to
 * native code and dismisses the activity's progress dialog. The query, apply and download
 * callbacks are empty.
 */
package cn.allerix.jump;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {

	// 记录日志的标签
	private final String TAG = "IAPListener";
	// 父类的上下文
	private BaseProjectActivity context;
	// 父类里响应输出请求的Handler
	private IAPHandler iapHandler;

	/**
	 * The Context must be a BaseProjectActivity; any other type throws ClassCastException here.
	 */
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (BaseProjectActivity) context;
		this.iapHandler = iapHandler;
	}

	// 初始化完毕后的回调信息
	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		// 输出日志信息
		Message message = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		String result = "初始化结果：" + Purchase.getReason(code);
		message.obj = result;
		message.sendToTarget();
	}

	// 购买结束后的回调信息
	@SuppressWarnings("rawtypes")
	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：";
		iapHandler.obtainMessage(10001);

		// 订购成功，附加返回的交易信息
		if (code == 102 || code == 104) {
			// Codes 102 and 104 count as success; any other code is a failure and gets the SDK's
			// reason text appended.
			result += "订购成功";
			if (arg1 != null) {
				// Only non-blank extras are appended, each as its own comma-led suffix; a null map
				// leaves just the success text.
				String temp = (String) arg1.get("LeftDay");
				if (temp != null && temp.trim().length() != 0)
					result += ",剩余时间 \uFF1A "
							+ temp;
				temp = (String) arg1.get("OrderId");
				if (temp != null && temp.trim().length() != 0)
					result += ",OrderID \uFF1A "
							+ temp;
				temp = (String) arg1.get("Paycode");
				if (temp != null && temp.trim().length() != 0)
					result += ",Paycode:" + temp;
				temp = (String) arg1.get("TradeID");
				if (temp != null && temp.trim().length() != 0)
					result += ",tradeID:" + temp;
			}
			System.out.println("2222222222222222222222222222");
			context.pay_succeed_statistics();
			// PayEnd receives the activity's current MM_Tag, so it names the item ordered (for
			// example, 5 for paycode 1), as long as MM_Tag has not changed since StartOrder.
			context.PayEnd(context.MM_Tag);
		} else {
			// 支付失败，附加失败原因
			context.pay_fail_statistics();
			result += Purchase.getReason(code);
		}
		// 输出日志信息
		context.dismissProgressDialog();// 隐藏正在加载信息
		System.out.println(result);
	}

	// 查询完毕后的回调信息
	@SuppressWarnings("rawtypes")
	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		// 该回调信息已经被屏蔽。

	}

	// 以下为空实现
	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

}
