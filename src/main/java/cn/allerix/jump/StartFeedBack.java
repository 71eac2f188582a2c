/*
 * Building an instance opens a chooser for a mailto send intent with its subject set, so the user
 * picks the mail app.
 */
package cn.allerix.jump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class StartFeedBack {

	// 用邮件发送意见反馈
	public StartFeedBack(Context context) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
		context.startActivity(Intent.createChooser(intent, "意见反馈"));
	}
}
