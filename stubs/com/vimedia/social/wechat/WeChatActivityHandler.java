// Stand-in for WeChat's SDK handler, a sign-in and share service that can't be had here. It answers
// nothing and keeps no state: it only logs each intent that it is handed, so a run shows what reached it.
package com.vimedia.social.wechat;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class WeChatActivityHandler {
	private static final String TAG = "WeChatActivityHandler";

	public void onCreate(Activity activity) {
		onNewIntent(activity.getIntent());
	}

	public void onNewIntent(Intent intent) {
		Log.i(TAG, intent.toUri(0));
	}
}
