/*
 * Checks under Robolectric that each listed WeChat entry screen resolves to itself as an exported
 * activity and finishes once created. It also checks that the launch intent and any later intent
 * reach the handler stub, whose logged intent URIs are read back as evidence.
 */
package com.dn.cpry.wltyt.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	private static final List<Class<? extends Activity>> SCREENS = List.of(
			com.dn.cpry.wltyt.wxapi.WXEntryActivity.class,
			com.dn.cpry.wltyt.csjd.wxapi.WXEntryActivity.class,
			com.dn.cpry.wltyt.nearme.gamecenter.wxapi.WXEntryActivity.class,
			com.dn.cpry.wltyt.qs.wxapi.WXEntryActivity.class,
			com.dn.cpyr.qslxt.wxapi.WXEntryActivity.class);

	/**
	 * Returns the handler's log messages in logging order; each message is an intent URI, so
	 * comparing with toUri(0) shows exactly which intents arrived.
	 */
	private static List<String> handled() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WeChatActivityHandler")) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void weChatLaunchesEachScreenAndItsHandlerGetsEveryIntent() {
		for (Class<? extends Activity> screen : SCREENS) {
			// Without this, messages from the previous screen would be counted for this one.
			ShadowLog.clear();
			Intent launch = new Intent().setClassName("com.dn.cpry.wltyt", screen.getName())
					.putExtra("_wxapi_command_type", 1);
			ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
			assertEquals(screen.getName(), resolved.activityInfo.name);
			assertTrue(resolved.activityInfo.exported);

			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, launch).create();
			// The screen finishes itself during create, yet the next step shows it still forwards
			// a later intent.
			assertTrue(controller.get().isFinishing());
			Intent later = new Intent().putExtra("_wxapi_command_type", 2);
			controller.newIntent(later);
			// The launch intent comes first, from onCreate, then the newIntent one.
			assertEquals(List.of(launch.toUri(0), later.toUri(0)), handled());
		}
	}

	@Test
	public void anIntentBeforeOnCreateIsIgnored() {
		for (Class<? extends Activity> screen : SCREENS) {
			ShadowLog.clear();
			// Without create, nothing reaches the handler, so no message may be logged.
			Robolectric.buildActivity(screen).newIntent(new Intent().putExtra("_wxapi_command_type", 2));
			assertEquals(List.of(), handled());
		}
	}
}
