/* Stand-in for the PunchBox ad SDK (not served by any registry): a banner's request. */
package com.punchbox.request;

import android.content.Context;

public class FixedAdRequest {

	public FixedAdRequest(Context context) {
	}
}
