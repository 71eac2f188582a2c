/*
 * Runs the game's GLES2 activity and connects it to native methods, carrier billing, analytics,
 * sharing, ads and an embedded WebView. onCreate sets up all of these and also builds a device
 * code from the IMEI, or from Build fields when there is no IMEI. Public methods such as
 * StartOrder, showEdit and Key_Enter can be called from any thread. They post integer codes to
 * MyHandler, which runs the matching UI action on the main looper. A purchase goes from StartOrder
 * through the MMOrder methods to IAPListener, which calls PayEnd on success and dismisses the
 * progress dialog in every case.
 */
package cn.allerix.jump;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import com.punchbox.PunchBox;
import com.punchbox.request.FixedAdRequest;
import com.punchbox.view.FixedAdView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMWXHandler;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateAgent;

import java.net.URLConnection;

import mm.purchasesdk.Purchase;

import org.apache.http.client.HttpClient;

import pa.chidori.graphics.GLES2Activity;
import pa.chidori.io.Gesture;
import pa.chidori.io.KeyInput;

public class BaseProjectActivity extends GLES2Activity {

	/**
	 * setIsBackPress is static, so onBackPressed calls it through this field's declared type
	 * without reading the field's value.
	 */
	private OnBackPressSample m_onBackPress;

	private VibrateJNISample vibrateObj = new VibrateJNISample();

	// 移动MM计费信息
	private static final String APPID = "YOUR_MM_APPID";
	private static final String APPKEY = "YOUR_MM_APPKEY";
	// 计费点代码
	private static final String LEASE_PAYCODE_1 = "YOUR_MM_PAYCODE_1";
	private static final String LEASE_PAYCODE_2 = "YOUR_MM_PAYCODE_2";
	private static final String LEASE_PAYCODE_3 = "YOUR_MM_PAYCODE_3";
	private static final String LEASE_PAYCODE_4 = "YOUR_MM_PAYCODE_4";
	/**
	 * 代表购买项目及反馈信息的对象，IAPListener实现了OnPurchaseListener
	 */
	private IAPListener mListener;
	/**
	 * 类似于一个按钮一样，点击之后会触发一个购买的请求，之后会响应你定制的IAPListener
	 */
	public static Purchase purchase;
	/**
	 * 进度对话框
	 */
	private ProgressDialog mProgressDialog;

	public static String isFirstInOneDay;

	private HttpClient httpClient;
	private Context context;

	private SensorJNISample sensorObj;

	/**
	 * Bound to the main looper, so every message it handles runs on the UI thread, whichever
	 * thread sent it.
	 */
	MyHandler mHandler = new MyHandler(Looper.getMainLooper());
	private Context ctx;
	private Activity act;
	private WebView wv;
	private EditText edit;
	static String name = "";

	private String[] resultStrings;
	private String result;
	private Context UMeng_Context;
	private String fileNa;
	private String fileEx;
	private int fileSize;
	private int downLoadFileSize;
	private String filename;
	private String downLoadPath;
	private String appVersion;
	private String packageName;
	public Thread Web_Thread;
	public native void WebRank(String tmp);
	public native void GetNAME(String name);

	/**
	 * Device code: the IMEI, or a 15-character fallback built in onCreate; WebRank and GetCode
	 * hand it out.
	 */
	String code = "";

	/**
	 * Called by IAPListener.onBillingFinish with the current MM_Tag when an order succeeds.
	 */
	public native void PayEnd(int result);
	public native void ShopPay();
	public boolean isDownFile;
	private URLConnection conn;

	private FixedAdView mFixedadView;

	private static String mPunchBoxID = "YOUR_PUNCHBOX_ID";
	private ProgressDialog progressDialog;
	private ProgressDialog Dialog_LinkWeb;

	/**
	 * Shows the server-connection dialog, runs the native ShopPay off the UI thread, then posts
	 * the dismissal; WebFinish is 0 while ShopPay runs and 1 after it returns.
	 */
	public void PayThread() {
		ShowDialog();
		new Thread() {
			public void run() {
				WebFinish=0;
				ShopPay();// 获取该数据.
				WebFinish=1;
				NotShowDialog();
			}
		}.start();
	}

	/**
	 * Runs the native WebRank with the device code on the thread that starts it, moving WebFinish
	 * from 0 to 1 when the call returns.
	 */
	public class WebThread implements Runnable {

		public void run() {
			WebFinish=0;
			WebRank(code);// 获取该数据.
			WebFinish=1;
		}
	}

	public void StartWebThread() {
		// Each call starts a fresh thread, so overlapping calls can run WebRank at the same time.
		new Thread(new WebThread()).start();

	}

	private PunchBox mPunchBox = PunchBox.getInstance();

	private static BaseProjectActivity instance_ = null;

	/**
	 * Only the first instance constructed is stored; later instances leave getInstance returning
	 * that first one.
	 */
	public BaseProjectActivity() {
		if (instance_ == null) {
			instance_ = this;
		}

	}

	public static BaseProjectActivity getInstance() {
		return instance_;
	}

	// 购买指定项目
	public int MM_Tag = 0;
	/**
	 * Orders paycode 1 through the purchase object set up in onCreate; the progress dialog shown
	 * here is dismissed by IAPListener.onBillingFinish on both success and failure.
	 */
	public void MMOrderOne() {
		purchase.order(context, LEASE_PAYCODE_1, mListener);
		this.showProgressDialog();
	}

	public void MMOrderTwo() {
		purchase.order(context, LEASE_PAYCODE_2, mListener);
		this.showProgressDialog();
	}

	public void MMOrderThree() {
		purchase.order(context, LEASE_PAYCODE_3, mListener);
		this.showProgressDialog();
	}

	public void MMOrderFour() {
		purchase.order(context, LEASE_PAYCODE_4, mListener);
		this.showProgressDialog();
	}

	/**
	 * MM_Tag becomes the message code, so callers set it first. Values 5 to 8 order paycodes 1 to
	 * 4; for example, MM_Tag 6 runs MMOrderTwo, and on success PayEnd receives 6. Other values run
	 * the MyHandler action with that code, or nothing.
	 */
	public void StartOrder() {
		Message msg = new Message();
		msg.what = MM_Tag;
		mHandler.sendMessage(msg);

	}

	// 显示进度对话框
	public void showProgressDialog() {
		// Created lazily with the activity context on first use and reused afterwards.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(context);
			mProgressDialog.setMessage("正在注册信息,请稍候.....");
		}
		// Repeated calls leave an already visible dialog as it is.
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	// 隐藏进度对话框
	public void dismissProgressDialog() {
		// The null check covers a dismissal that comes before any order has created the dialog.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
	/**
	 * Label sent with the gold, pay and distance events; set it before calling them. For example,
	 * 3 is sent as the string "3".
	 */
	public int umeng_event_id=0;
	public String GetCode(){
		return code;
	}
	//统计生命复活次数
	public void  life_statistics(){
		MobclickAgent.onEvent(this, "life");
	}
	//统计加速使用次数
	public void  speedup_statistics(){
		MobclickAgent.onEvent(this, "speedup");
	}
	//统计双倍金币使用次数
	public void  doublegold_statistics(){
		MobclickAgent.onEvent(this, "doublegold");
	}
	//统计磁铁使用次数
	public void  magnet_statistics(){
		MobclickAgent.onEvent(this, "magnet");
	}
	//统计无敌模式使用次数
	public void  god_statistics(){
		MobclickAgent.onEvent(this, "god");
	}
	//统计金币数
	public void  gold_statistics(){
		MobclickAgent.onEvent(this, "gold",""+umeng_event_id);
	}
	//统计支付次数
	public void  pay_statistics(){
		MobclickAgent.onEvent(this, "pay",""+umeng_event_id);
	}
	//统计支付成功次数
	public void  pay_succeed_statistics(){
		MobclickAgent.onEvent(this, "pay_succeed");
	}
	//统计支付失败次数
	public void  pay_fail_statistics(){
		MobclickAgent.onEvent(this, "pay_fail");
	}
	//统计复活次数
	public void  revive_statistics(){
		MobclickAgent.onEvent(this, "revive");
	}
	//统计死亡距离
	public void  distance_statistics(){
		MobclickAgent.onEvent(this, "distance",""+umeng_event_id);
	}
	public void UMeng_Share(){
		// Opens the share panel set up in onCreate, which holds the share text, the icon image and
		// two custom Weixin platforms.
		umSocialService.openShare(this, false);
	}
	public void FeedBack(){
		// The feedback screen starts from StartFeedBack's constructor; the instance itself is not
		// kept.
		new StartFeedBack(this);
	}
	
	/**
	 * Field initializers run before onCreate, so the social service and its config already exist
	 * when onCreate configures them.
	 */
	final UMSocialService umSocialService = UMServiceFactory
			.getUMSocialService("Weixin", RequestType.SOCIAL);
	SocializeConfig config = umSocialService.getConfig();
	static {

		// Loads the native libraries when the class loads, before any native method declared here
		// can be called.
		System.loadLibrary("openal");
		System.loadLibrary("base");
	}

	@Override
	protected void onCreate(Bundle icicle) {

		// The layout must be set before any findViewById call below; until then those lookups
		// return null.
		setContentView(R.layout.main);// 为游戏指定自己的布局文件
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Web_Thread = new Thread(new WebThread());
		// view3d is inherited from GLES2Activity and is assigned before super.onCreate runs.
		view3d = (SurfaceView) findViewById(R.id.SurfaceView01);

		edit = (EditText) findViewById(R.id.edit);

		ctx = this;
		act = this;

		edit.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The input type is switched to TYPE_NULL while KeyboardUtil shows its keyboard
				// and is restored right after. Returning false lets the EditText handle the touch
				// as usual.
				int inputback = edit.getInputType();
				edit.setInputType(InputType.TYPE_NULL);
				new KeyboardUtil(act, ctx, edit).showKeyboard();
				edit.setInputType(inputback);
				return false;
			}
		});

		TelephonyManager tm = (TelephonyManager) this.getSystemService(
				Context.TELEPHONY_SERVICE); // 取出IMEI
		// getDeviceId can return null, for example on a device without telephony, and that case
		// triggers the fallback below.
		code = tm.getDeviceId();

		if (code == null) {
			// % binds tighter than +, and the expression starts with a String, so each length mod
			// 10 is appended as one digit. The 13 fields give a 15-character code; for example, a
			// BOARD of length 7 adds "7".
			code = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
					+ Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10
					+ Build.DISPLAY.length() % 10 + Build.HOST.length() % 10
					+ Build.ID.length() % 10 + Build.MANUFACTURER.length()
					% 10 + Build.MODEL.length() % 10
					+ Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10
					+ Build.TYPE.length() % 10 + Build.USER.length() % 10; 
																			
		}
		// MM
		this.context = this;
		IAPHandler iapHandler = new IAPHandler(this);
		// The listener must exist before init and order, because both take it.
		mListener = new IAPListener(this, iapHandler);
		// 在初始化方法中为购买对象传入程序的APPID和APPKEY
		purchase = Purchase.getInstance();

		purchase.enableCache(true);
		purchase.setAppInfo(APPID, APPKEY);
		purchase.init(context, mListener);

		super.onCreate(icicle);
		// Create class to handle sensor input
		sensorObj = new SensorJNISample(this);

		vibrateObj.onCreate(this);

		initWebView2();
		// 友盟
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);

		UmengUpdateAgent.setOnDownloadListener(new UmengDownloadListener() {

			@Override
			public void OnDownloadEnd(int result) {
				String down_result = "";
				// Result 0 shows the failure toast and 1 the completion toast; any other code
				// shows a toast with an empty message.
				switch (result) {
				case 0:
					down_result = "抱歉，更新下载失败";
					break;
				case 1:
					down_result = "游戏更新下载完成！";
					break;
				default:
					break;
				}
				Toast.makeText(BaseProjectActivity.this, down_result, Toast.LENGTH_SHORT)
						.show();
			}
		});

		// Turns off SMS and mail sharing in the share panel.
		config.setShareSms(false);
		config.setShareMail(false);
	
		umSocialService
				.setShareContent("它不是陨落侠！也不是绿灯侠！！更不是钢铁侠！！！它是由“星河游戏工作室”推出的一款令人振奋，让人着迷的全新动作冒险游戏《坠落空间》,快和你的小伙伴们来体验吧！下载地址:http://app.studio.example/moreGame/download/jump.apk");

		// 设置分享图片
		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(
				R.drawable.icon);
		umSocialService
				.setShareMedia(new UMImage(this, drawable.getBitmap()));

		// These are static fields, so they apply to every later share made through UMWXHandler.
		UMWXHandler.WX_APPID = "YOUR_WX_APPID";
		UMWXHandler.CONTENT_URL = "http://app.studio.example/moreGame/download/travel.apk";

		UMWXHandler umwxHandler = UMServiceFactory.getUMWXHandler(this);

		umwxHandler.addWXCustomPlatform(umSocialService, "微信",
				R.drawable.umeng_socialize_wechat, false,
				new SocializeListeners.OnCustomPlatformClickListener() {
					@Override
					public void onClick(CustomPlatform customPlatform,
							String cContent, UMediaObject UMediaObject) {
						// Each platform's click listener sets the shared static title, so the
						// title follows the platform that was clicked.
						UMWXHandler.CONTENT_TITLE = "分享到微信";
					}
				});

		umwxHandler.addWXCustomPlatform(umSocialService, "朋友圈",
				R.drawable.umeng_socialize_wxcircle, true,
				new SocializeListeners.OnCustomPlatformClickListener() {
					@Override
					public void onClick(CustomPlatform customPlatform,
							String cContent, UMediaObject UMediaObject) {
						UMWXHandler.CONTENT_TITLE = "小伙伴们！快来《坠落空间》挑战我吧！点击进行下载。";
					}
				});

		mPunchBox.init(this, mPunchBoxID, "");
		mFixedadView = (FixedAdView) findViewById(R.id.fixedview);
		// The banner view is optional in the layout; without it, no banner request is made.
		if (null != mFixedadView) {
			FixedAdRequest fixedrequest = new FixedAdRequest(this);
			// 设置自动刷新的间隔时间
			mFixedadView.setRequestInterval(20);
			mFixedadView.loadAd(fixedrequest);
		}
	}

	// 获得焦点时设置全屏广告的加载方式
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			int orientation = getResources().getConfiguration().orientation; // 读取当前屏幕方向
			int temporient = 0;
			// Portrait maps to 2 and every other orientation to 1. The mode is set again each time
			// the window regains focus.
			if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				temporient = 2;
			} else {
				temporient = 1;
			}
			mPunchBox.setFullAdReloadMode(temporient, act,
					new CustomAdListener(), true);
		}
	}

	protected void onResume() {
		super.onResume();
		// Sensor and analytics sessions follow the activity lifecycle, paired with onPause.
		sensorObj.onResume();
		MobclickAgent.onResume(this);
	}

	protected void onPause() {
		super.onPause();
		sensorObj.onPause();
		MobclickAgent.onPause(this);
	}

	public void onDestroy() {
		// Ads are torn down before super.onDestroy runs.
		mPunchBox.closeFullAd(act); // 关闭全屏广告
		if (mFixedadView != null) {
			mFixedadView.destroy();
			mFixedadView = null;
		}
		mPunchBox.release(); // 清除PunchBox
		super.onDestroy();
		// Ends the whole app process right after destruction, which also stops any worker threads
		// and native state.
		android.os.Process.killProcess(android.os.Process.myPid());

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every touch goes to Gesture first; its result is ignored, so normal view dispatch always
		// follows.
		Gesture.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// When KeyInput consumes a key, normal dispatch is skipped, so a consumed back key never
		// reaches onBackPressed.
		if (KeyInput.onKeyEvent(event))
			return true;
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onBackPressed() {
		// Back does not finish the activity; it only passes true to the native setter.
		m_onBackPress.setIsBackPress(true);
	}

	public void initWebView2() {

		Log.e("Jump", "MoBile Name: " + android.os.Build.MODEL);
		Log.e("Jump", "API Level: " + android.os.Build.VERSION.SDK); // API
		Log.e("Jump", "System Version: " + android.os.Build.VERSION.RELEASE);

		
		// VERSION.SDK is the API level as a string. Below 15 the layout's wv2 is used; otherwise
		// wv is used with a transparent background, a software layer and no overscroll.
		if (Integer.parseInt(android.os.Build.VERSION.SDK) < 15) {
			wv = (WebView) findViewById(R.id.wv2);
		} else {
			wv = (WebView) findViewById(R.id.wv);
			wv.setBackgroundColor(0);
			wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			wv.setOverScrollMode(View.OVER_SCROLL_NEVER);

		}

		wv.getSettings().setJavaScriptEnabled(true);
		 wv.loadUrl("http://app.studio.example/falling_space/");

		wv.setBackgroundColor(0);
		wv.getSettings().setLoadWithOverviewMode(true);
		wv.requestFocus();

		wv.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

		wv.setInitialScale(120);

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Margins and size are designed for a 1280x720 screen and scaled per axis. On a 1920x1080
		// screen both factors are 1.5, giving left 426, top 309, width 1110 and height 708.
		float heightpet = dm.heightPixels / 720.0f;
		float widthpet = dm.widthPixels / 1280.0f;

		// This cast expects the WebView's parent to be a RelativeLayout; any other parent would
		// throw ClassCastException.
		android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) wv
				.getLayoutParams(); // 取WebView当前的布局参数
		layoutParams.leftMargin = (int) (284 * widthpet);
		layoutParams.topMargin = (int) (206 * heightpet);
		layoutParams.width = (int) (740 * widthpet);
		layoutParams.height = (int) (472 * heightpet);
		wv.setLayoutParams(layoutParams); // 使设置好的布局参数应用到WebView

		// With caching off, every load fetches the page again.
		wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
	}

	/**
	 * Each message code runs one UI action. Code 2 sends the typed name to native code, 3 and 4
	 * show and hide the text box and keyboard, and 5 to 8 place orders. Code 9 shares, 10 opens
	 * feedback, 11 and 12 set WebView visibility, 13 and 14 load and destroy the banner, and 15
	 * shows the full-screen ad. Other codes do nothing.
	 */
	public class MyHandler extends Handler {
		public MyHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(final Message msg) {

			if (msg.what == 2) {
				// Reads the name typed on KeyboardUtil, keeps it in the static name and passes it
				// to native code.
				name = KeyboardUtil.getName();
				GetNAME(name);
			}
			if (msg.what == 3) {
				{
					// Clears and refocuses the box before showing it, so each entry starts empty.
					edit.setText("");
					edit.setFocusable(true);
					edit.setFocusableInTouchMode(true);
					edit.requestFocus();
					setEditVISIBLE();
					new KeyboardUtil(act, ctx, edit).showKeyboard();
				}

			}

			if (msg.what == 4) {
				setEditINVISIBLE();
				new KeyboardUtil(act, ctx, edit).hideKeyboard();
			}
			if (msg.what == 5) {
				MMOrderOne();
			}
			if (msg.what == 6) {

				MMOrderTwo();
			}
			if (msg.what == 7) {
				MMOrderThree();
			}
			if (msg.what == 8) {
				MMOrderFour();
			}
			if (msg.what == 9) {
				UMeng_Share();
			}
			if (msg.what == 10) {
				FeedBack();
			}
			if (msg.what == 11) {
				wv.setVisibility(View.VISIBLE);
			}
			if (msg.what == 12) {
				wv.setVisibility(View.GONE);
			}
			if (msg.what == 13) {
				// Looks the banner up again because code 14 sets the field to null after
				// destroying it.
				mFixedadView = (FixedAdView) findViewById(R.id.fixedview);
				if (null != mFixedadView) {
					FixedAdRequest fixedrequest = new FixedAdRequest(act);
					// 设置自动刷新的间隔时间
					mFixedadView.setRequestInterval(20);
					mFixedadView.loadAd(fixedrequest);
				}
			}
			if (msg.what == 14) {
				if (null != mFixedadView) {
					mFixedadView.destroy();
					mFixedadView = null;
				}
			}
			if (msg.what == 15) {
				mPunchBox.showFullAd(act);
			}
		}
	}

	public void showEdit() {

		// Callable from any thread; the work runs later on the main looper under code 3.
		mHandler.sendMessage(mHandler.obtainMessage(3));

	}

	public void setEditINVISIBLE() {
		// edit is looked up again from the activity on each call; GONE also removes the box from
		// the layout.
		edit = (EditText) act.findViewById(R.id.edit);

		edit.setVisibility(View.GONE);
	}

	public void setEditVISIBLE() {
		edit = (EditText) act.findViewById(R.id.edit);
		edit.setVisibility(View.VISIBLE);

		edit.getText();

	}

	public void getMesToPlayName() {

		Message m = mHandler.obtainMessage(2);
		mHandler.sendMessage(m);

	}

	public void Key_Enter() {

		mHandler.sendMessage(mHandler.obtainMessage(4));

	}
	/**
	 * 0 while a native WebRank or ShopPay call is running and 1 after it returns; starts at 0.
	 */
	public int WebFinish=0;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so the dialog is shown and dismissed there.
     */
    private Handler handler_linkweb = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {  // handle message  
                 case 0:  
                	 Dialog_LinkWeb=ProgressDialog.show(BaseProjectActivity.this,  
                             "正在连接服务器", "请稍候...", true);
                              System.out.println("显示连接服务器提示！");
                 break;  
                 case 1:  
                	 // Relies on case 0 having run first. ShowDialog and NotShowDialog post to the
                	 // same queue, so calls made in that order are handled in that order.
                	 Dialog_LinkWeb.dismiss();
                	 System.out.println("关闭连接服务器提示！");
                 break;  
                 }  
            super.handleMessage(msg);  
        }  
    };  
	 //显示对话框
    public void ShowDialog(){
    	 Message msg=new Message();
    	 msg.what=0;
    	 handler_linkweb.sendMessage(msg);
     }
	//关闭对话框		
    public void NotShowDialog(){
    
    	 Message msg=new Message();
    	 msg.what=1;
  		 handler_linkweb.sendMessage(msg);
     }

}
