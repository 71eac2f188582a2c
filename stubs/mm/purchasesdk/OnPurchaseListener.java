/* Stand-in for the China Mobile MM billing SDK (not served by any registry): the callbacks of a purchase. */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

	void onInitFinish(int code);

	@SuppressWarnings("rawtypes")
	void onBillingFinish(int code, HashMap info);

	@SuppressWarnings("rawtypes")
	void onQueryFinish(int code, HashMap info);

	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();
}
