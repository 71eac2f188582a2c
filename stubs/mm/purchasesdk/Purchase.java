/*
 * Stand-in for the China Mobile MM billing SDK (not served by any registry; its billing service is not rebuilt).
 * Each getInstance() gives a new purchase that answers unpaid; only a test's own call to setPaid(true) makes it
 * answer paid. Every answer is posted to the main looper after the call has returned, as the real service does.
 */
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Purchase {

	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int NOT_PAID = 401;

	private final Handler main = new Handler(Looper.getMainLooper());
	private String appId;
	private boolean paid;
	private int orders;

	public static Purchase getInstance() {
		return new Purchase();
	}

	public void enableCache(boolean enable) {
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
	}

	/** For tests only: makes this purchase's orders answer paid. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void init(Context context, final OnPurchaseListener listener) {
		main.post(() -> listener.onInitFinish(INIT_OK));
	}

	public void order(Context context, String paycode, final OnPurchaseListener listener) {
		final HashMap<String, String> info = new HashMap<>();
		if (paid) {
			info.put("Paycode", paycode);
			info.put("OrderId", appId + "-" + (++orders));
		}
		final int code = paid ? ORDER_OK : NOT_PAID;
		main.post(() -> listener.onBillingFinish(code, info));
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case ORDER_OK:
			return "订购成功";
		case NOT_PAID:
			return "未付费";
		default:
			return "未知结果 " + code;
		}
	}
}
