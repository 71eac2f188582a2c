/* Stand-in for the PunchBox ad SDK (not served by any registry): the events of an ad. */
package com.punchbox.listener;

import com.punchbox.exception.PBException;

public interface AdListener {

	void onReceiveAd();

	void onFailedToReceiveAd(PBException e);

	void onDismissScreen();

	void onTouched();

	void onPresentScreen();
}
