/*
 * Hands its launch to a WeChatActivityHandler and finishes immediately, keeping the handler in a
 * field so onNewIntent can pass any later intent to it.
 */
package com.dn.cpyr.qslxt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vimedia.social.wechat.WeChatActivityHandler;

public class WXEntryActivity extends Activity {
	public WeChatActivityHandler weChatActivityHandler = null;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		weChatActivityHandler = new WeChatActivityHandler();
		weChatActivityHandler.onCreate(this);
		// Closing right after the handler runs leaves no visible screen behind.
		finish();

	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (weChatActivityHandler != null) {
			weChatActivityHandler.onNewIntent(intent);
		}
	}
}
