/*
 * Drives BaseProjectActivity through Robolectric the way a player would: launching, ordering
 * items, sharing, showing ads and the rank board, typing a name, tilting, vibrating and updating.
 * The shadow classes replace the activity's game-side methods, the back-press and tilt hand-offs,
 * the statistics agent, the ad reload call and the engine's input, so each call becomes a line in
 * the shared calls list that tests compare in order. Work posted to the main looper runs only when
 * idle() is called, so the helpers idle after each step.
 */
package cn.allerix.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.punchbox.PunchBox;
import com.punchbox.listener.AdListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMWXHandler;
import com.umeng.update.UmengUpdateAgent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import pa.chidori.io.Gesture;
import pa.chidori.io.KeyInput;

/** Each job of the game as its user starts it; the native side's and outside calls are seen through shadows. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.umeng.analytics", "com.punchbox", "pa.chidori"},
		shadows = {BaseProjectActivityTest.Native.class, BaseProjectActivityTest.BackPress.class,
				BaseProjectActivityTest.Tilt.class, BaseProjectActivityTest.Umeng.class,
				BaseProjectActivityTest.Ads.class, BaseProjectActivityTest.Engine.class,
				BaseProjectActivityTest.Keys.class})
public class BaseProjectActivityTest {

	// Static so that both static and instance shadow methods can append to it; entries keep call
	// order.
	static final List<String> calls = new ArrayList<>();

	// Each method records its name and argument instead of running its own body, e.g. PayEnd(5)
	// adds "PayEnd 5".
	@Implements(BaseProjectActivity.class)
	public static class Native extends ShadowActivity {
		@Implementation
		protected void PayEnd(int result) {
			calls.add("PayEnd " + result);
		}

		@Implementation
		protected void GetNAME(String name) {
			calls.add("GetNAME " + name);
		}

		@Implementation
		protected void WebRank(String code) {
			calls.add("WebRank " + code);
		}

		@Implementation
		protected void ShopPay() {
			calls.add("ShopPay");
		}
	}

	@Implements(OnBackPressSample.class)
	public static class BackPress {
		@Implementation
		protected static void setIsBackPress(boolean pressed) {
			calls.add("back " + pressed);
		}
	}

	// Floats print with a decimal point, so the values 1, 2 and 3 appear as "tilt 1.0 2.0 3.0".
	@Implements(SensorJNISample.class)
	public static class Tilt {
		@Implementation
		protected static void setAccelerometer(float x, float y, float z) {
			calls.add("tilt " + x + " " + y + " " + z);
		}
	}

	// Events are recorded by name, with the label after a space when one is given; session resume
	// and pause become fixed lines.
	@Implements(MobclickAgent.class)
	public static class Umeng {
		@Implementation
		protected static void onEvent(Context context, String event) {
			calls.add(event);
		}

		@Implementation
		protected static void onEvent(Context context, String event, String label) {
			calls.add(event + " " + label);
		}

		@Implementation
		protected static void onResume(Context context) {
			calls.add("session resume");
		}

		@Implementation
		protected static void onPause(Context context) {
			calls.add("session pause");
		}
	}

	// Only the mode is recorded, so the listener never reaches the ad object and the full-ad
	// dialog reports nothing to it.
	@Implements(PunchBox.class)
	public static class Ads {
		@Implementation
		protected void setFullAdReloadMode(int mode, Activity activity, AdListener listener, boolean reload) {
			calls.add("reload mode " + mode);
		}
	}

	// ACTION_DOWN is 0, so a press is recorded as "touch 0".
	@Implements(Gesture.class)
	public static class Engine {
		@Implementation
		protected static void onTouchEvent(MotionEvent event) {
			calls.add("touch " + event.getAction());
		}
	}

	// Consumes only the menu key, so dispatchKeyEvent must return true for menu and false for any
	// other key.
	@Implements(KeyInput.class)
	public static class Keys {
		@Implementation
		protected static boolean onKeyEvent(KeyEvent event) {
			return event.getKeyCode() == KeyEvent.KEYCODE_MENU;
		}
	}

	@Before
	public void clear() {
		calls.clear();
	}

	// Uses the package's launcher intent, as the home screen would, and runs no lifecycle step, so
	// callers can change system services before setup().
	private static ActivityController<BaseProjectActivity> launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(BaseProjectActivity.class, launcher);
	}

	// Idles after setup so work posted during creation, such as the billing init result or an
	// update's download end, has run before any check.
	private static BaseProjectActivity start() {
		BaseProjectActivity activity = launch().setup().get();
		idle();
		return activity;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// MM_Tag must be set before StartOrder, which picks the job from it; the idle then delivers
	// posted results such as a billing answer.
	private static void order(BaseProjectActivity activity, int tag) {
		activity.MM_Tag = tag;
		activity.StartOrder();
		idle();
	}

	// Polls up to 500 times, 10 ms apart, about 5 seconds, idling each pass so results a
	// background thread posted get handled; the final assert fails the test if the condition never
	// held.
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void startsGameScreenFromLauncher() {
		BaseProjectActivity activity = start();
		assertTrue(activity.findViewById(R.id.SurfaceView01) instanceof SurfaceView);
		assertEquals(View.GONE, activity.findViewById(R.id.edit).getVisibility());
		assertTrue(activity.findViewById(R.id.wv2) instanceof WebView);
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void deviceCodeIsTheImeiOrDerivedFromBuild() {
		// With no device id set, the code must be "35" followed by 13 digits, 15 digits in all.
		assertTrue(start().GetCode().matches("35\\d{13}"));
		ActivityController<BaseProjectActivity> controller = launch();
		// Set between launch() and setup() on the activity's own telephony service, so the id is
		// in place before the activity is created.
		shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE))
				.setDeviceId("861234567890123");
		assertEquals("861234567890123", controller.setup().get().GetCode());
	}

	@Test
	public void billingInitResultIsShown() {
		start();
		// The text ends with Purchase.getReason(INIT_OK); Purchase.init posts that code, and
		// start()'s idle delivers it.
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidOrderOfEachItemEndsInPayEndWithItsPayCode() {
		BaseProjectActivity activity = start();
		// Each Purchase answers unpaid until setPaid(true), so this makes every order below
		// succeed.
		BaseProjectActivity.purchase.setPaid(true);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The pay code each order uses is checked in what the activity prints; the finally block
		// restores the real stream for later tests.
		System.setOut(new PrintStream(printed));
		try {
			for (int tag = 5; tag <= 8; tag++) {
				order(activity, tag);
				// The pay code ends in tag − 4, so tag 5 uses the code ending 1 and tag 8 the one
				// ending 4.
				assertTrue(printed.toString().contains("Paycode:YOUR_MM_PAYCODE_" + (tag - 4)));
			}
		} finally {
			System.setOut(out);
		}
		// The first entry is start()'s "session resume" and is skipped; each paid order must log
		// pay_succeed followed by PayEnd with its tag.
		assertEquals(Arrays.asList("pay_succeed", "PayEnd 5", "pay_succeed", "PayEnd 6", "pay_succeed", "PayEnd 7",
				"pay_succeed", "PayEnd 8"), calls.subList(1, calls.size()));
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void unpaidOrderCountsAFailureWithoutPayEnd() {
		BaseProjectActivity activity = start();
		order(activity, 5);
		// A fresh Purchase answers NOT_PAID, so only pay_fail follows the session resume, and
		// PayEnd is never called.
		assertEquals(Arrays.asList("session resume", "pay_fail"), calls);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void statisticsSendEventsAndSessions() {
		ActivityController<BaseProjectActivity> controller = launch().setup();
		BaseProjectActivity activity = controller.get();
		// The event id becomes the label of gold, pay and distance, giving "gold 7", "pay 7" and
		// "distance 7"; the other events carry no label.
		activity.umeng_event_id = 7;
		activity.life_statistics();
		activity.speedup_statistics();
		activity.doublegold_statistics();
		activity.magnet_statistics();
		activity.god_statistics();
		activity.gold_statistics();
		activity.pay_statistics();
		activity.pay_succeed_statistics();
		activity.pay_fail_statistics();
		activity.revive_statistics();
		activity.distance_statistics();
		controller.pause();
		assertEquals(Arrays.asList("session resume", "life", "speedup", "doublegold", "magnet", "god", "gold 7",
				"pay 7", "pay_succeed", "pay_fail", "revive", "distance 7", "session pause"), calls);
	}

	@Test
	public void shareOffersBothWeChatEntries() {
		order(start(), 9);
		AlertDialog panel = (AlertDialog) ShadowDialog.getLatestDialog();
		// The panel lists added entries and then SMS and mail unless the config turns them off, so
		// exactly two entries also shows both were turned off.
		assertEquals(Arrays.asList("微信", "朋友圈"), Arrays.asList(shadowOf(panel).getItems()));
		shadowOf(panel).clickOnItem(1);
		assertEquals("小伙伴们！快来《坠落空间》挑战我吧！点击进行下载。", UMWXHandler.CONTENT_TITLE);
	}

	@Test
	public void feedBackOpensMail() {
		BaseProjectActivity activity = start();
		order(activity, 10);
		// StartFeedBack wraps the mail intent in a chooser, so the started intent is the chooser
		// and the mail intent sits in its EXTRA_INTENT.
		Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:", mail.getDataString());
		assertEquals("意见反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	@Config(qualifiers = "w1280dp-h720dp")
	public void rankBoardIsLoadedPlacedShownAndHidden() {
		BaseProjectActivity activity = start();
		WebView wv = activity.findViewById(R.id.wv);
		assertEquals("http://app.studio.example/falling_space/", shadowOf(wv).getLastLoadedUrl());
		RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams) wv.getLayoutParams();
		// On a 1280 by 720 dp screen the board must have these left and top margins, width and
		// height; tag 11 then shows it and tag 12 hides it.
		assertEquals(Arrays.asList(284, 206, 740, 472),
				Arrays.asList(place.leftMargin, place.topMargin, place.width, place.height));
		order(activity, 11);
		assertEquals(View.VISIBLE, wv.getVisibility());
		order(activity, 12);
		assertEquals(View.GONE, wv.getVisibility());
	}

	@Test
	public void adsAreLoadedShownAndReleased() {
		ActivityController<BaseProjectActivity> controller = launch().setup();
		BaseProjectActivity activity = controller.get();
		// The banner view turns visible only when loadAd is called, so this checks that setup
		// loaded it; tag 14 hides it, tag 13 shows it, tag 15 opens the full ad.
		View banner = activity.findViewById(R.id.fixedview);
		assertEquals(View.VISIBLE, banner.getVisibility());
		order(activity, 14);
		assertEquals(View.GONE, banner.getVisibility());
		order(activity, 13);
		assertEquals(View.VISIBLE, banner.getVisibility());
		order(activity, 15);
		Dialog fullAd = ShadowDialog.getLatestDialog();
		assertTrue(fullAd.isShowing());
		// Tearing down must close the full ad and destroy the banner, which leaves it GONE.
		controller.pause().stop().destroy();
		assertFalse(fullAd.isShowing());
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	@Config(qualifiers = "port")
	public void fullAdReloadModeFollowsOrientation() {
		BaseProjectActivity activity = start();
		// The activity starts in portrait; each window focus gain must set the reload mode, 2 in
		// portrait and then 1 once the qualifiers switch to landscape.
		activity.onWindowFocusChanged(true);
		RuntimeEnvironment.setQualifiers("land");
		activity.onWindowFocusChanged(true);
		assertEquals(Arrays.asList("reload mode 2", "reload mode 1"), calls.subList(calls.size() - 2, calls.size()));
	}

	@Test
	public void typedPlayerNameReachesTheGame() {
		BaseProjectActivity activity = start();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		EditText edit = activity.findViewById(R.id.edit);
		// showEdit must show the field and raise the keyboard, Enter must hide both, a touch on
		// the field must bring the keyboard back, and getMesToPlayName must pass the typed name to
		// GetNAME.
		activity.showEdit();
		idle();
		assertEquals(View.VISIBLE, edit.getVisibility());
		assertTrue(shadowOf(imm).isSoftInputVisible());
		edit.setText("Tom");
		activity.Key_Enter();
		idle();
		assertEquals(View.GONE, edit.getVisibility());
		assertFalse(shadowOf(imm).isSoftInputVisible());
		edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertTrue(shadowOf(imm).isSoftInputVisible());
		activity.getMesToPlayName();
		idle();
		assertEquals("GetNAME Tom", calls.get(calls.size() - 1));
	}

	@Test
	public void networkThreadsRunTheNativeCalls() throws InterruptedException {
		BaseProjectActivity activity = start();
		// The web thread runs off the main thread, so waitFor polls until WebFinish is 1; the rank
		// call must then carry the device code.
		activity.StartWebThread();
		waitFor(() -> activity.WebFinish == 1);
		assertTrue(calls.contains("WebRank " + activity.GetCode()));
		activity.PayThread();
		// PayThread must reach ShopPay and show a dialog that is dismissed again before its title
		// is checked.
		waitFor(() -> calls.contains("ShopPay") && ShadowDialog.getLatestDialog() != null
				&& !ShadowDialog.getLatestDialog().isShowing());
		assertEquals("正在连接服务器", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
	}

	@Test
	public void inputGoesToTheEngineAndBackToTheGame() {
		BaseProjectActivity activity = start();
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// The key results come from the Keys shadow; the back press must then hand true on after
		// the touch.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		activity.onBackPressed();
		assertEquals(Arrays.asList("touch 0", "back true"), calls.subList(calls.size() - 2, calls.size()));
	}

	@Test
	public void tiltIsHandedOnWhileResumed() {
		ActivityController<BaseProjectActivity> controller = launch();
		SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
		// Added before setup because SensorJNISample looks up the default accelerometer in its
		// constructor; without it there would be no sensor to register.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		controller.setup();
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] {1, 2, 3}).build());
		// Pausing unregisters the listener, so the second reading must not be recorded.
		controller.pause();
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] {4, 5, 6}).build());
		assertEquals(Arrays.asList("session resume", "tilt 1.0 2.0 3.0", "session pause"), calls);
	}

	@Test
	public void nativeSideVibratesThePhone() {
		// start() comes first because vibrate uses the vibrator that VibrateJNISample.onCreate
		// stores.
		BaseProjectActivity activity = start();
		VibrateJNISample.vibrate(300);
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());
		assertEquals(300, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void updateDownloadEndIsToldToThePlayer() {
		// Each offer is used up by one update(), so each start() needs its own; result 1 must end
		// in the done toast and 0 in the failure toast, shown once start()'s idle runs the posted
		// listener.
		UmengUpdateAgent.offerUpdate(1);
		start();
		assertTrue(ShadowToast.showedToast("游戏更新下载完成！"));
		UmengUpdateAgent.offerUpdate(0);
		start();
		assertTrue(ShadowToast.showedToast("抱歉，更新下载失败"));
	}
}
