/*
 * Hosts the game's Cocos2d-x view. On creation it shows a splash layout for two seconds and
 * registers a bridge that forwards JSON strings from Java into the game's script engine. It then
 * stacks full-screen containers for ad views and hands them to AdHelper. Each lifecycle and result
 * callback overridden here is passed on to the shared SDKManager, so the SDK modules follow the
 * activity's state.
 */
package com.velreren.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.velreren.bridge.IJavaToGame;
import com.velreren.bridge.JavaToGame;
import com.velreren.sdk.ad.AdHelper;
import com.velreren.sdk.manager.SDKManager;
import com.mczzhy.mczz.R;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class GameActivity extends Cocos2dxActivity {
	private Timer timer;
	private ViewGroup splashView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When this instance is not the root of its task, it stops after the framework setup, so
		// no splash, SDK setup, bridge or ad containers are created for it.
		if (!isTaskRoot()) {
			return;
		}

		// The splash is added before the ad containers, so those later full-screen layers are
		// stacked above it.
		setSplash();

		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			builder.detectFileUriExposure();
		}

		getGLSurfaceView().requestFocus();

		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// 初始化所有SDK
		SDKManager.getInstance().onCreate(this);
		// Game-bound messages from Java go through this callback: each JSON string is escaped,
		// then evaluated as a script call on the GL thread.
		JavaToGame.setJavaToGame(new IJavaToGame() {
			// Backslashes are doubled first, so the backslashes added by the quote and line-break
			// steps are not doubled again; for example it's becomes it\'s. A null json leaves
			// escapedJson null, which string concatenation turns into the text null inside the
			// quotes.
			@Override
			public void sendToGame(final String json) {
				// 转义后放入单引号的JS字符串中
				final String escapedJson = json == null ? null : json.replace("\\", "\\\\").replace("'", "\\'")
						.replace("\n", "\\n").replace("\r", "\\r");
				// The call is posted with runOnGLThread, so the script is evaluated on the
				// renderer's thread rather than on the thread that called sendToGame.
				GameActivity.this.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						///Warning-!这里调用的是中台函数
						Cocos2dxJavascriptJavaBridge.evalString("G.MiddleMgr.handleEventJson('"+ escapedJson + "')");
					}
				});
			}
		});

		// Each ad container fills the frame, and later additions draw above earlier ones, so the
		// native template container ends up topmost and the banner container lowest of the five.
		RelativeLayout bannerContainer = new RelativeLayout(this);
		mFrameLayout.addView(bannerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		AdHelper.getInstance().setBannerContainer(bannerContainer);

		RelativeLayout splashContainer = new RelativeLayout(this);
		mFrameLayout.addView(splashContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		AdHelper.getInstance().setSplashContainer(splashContainer);

		RelativeLayout nativeContainer = new RelativeLayout(this);
		mFrameLayout.addView(nativeContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		AdHelper.getInstance().setNativeContainer(nativeContainer);

		RelativeLayout nativeBannerContainer = new RelativeLayout(this);
		mFrameLayout.addView(nativeBannerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		AdHelper.getInstance().setNativeBannerContainer(nativeBannerContainer);

		RelativeLayout nativeTemplateContainer = new RelativeLayout(this);
		mFrameLayout.addView(nativeTemplateContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		AdHelper.getInstance().setNativeTemplateContainer(nativeTemplateContainer);
		Log.i("GameActivity", "########onCreate");
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Arguments are red, green, blue, alpha, depth and stencil bits: an RGB565 surface with no
		// alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKManager.getInstance().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKManager.getInstance().onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SDKManager.getInstance().onDestroy(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SDKManager.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SDKManager.getInstance().onNewIntent(this, intent);
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDKManager.getInstance().onStop(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Here and in onStart the SDK is notified before the framework method runs; the other
		// callbacks call super first.
		SDKManager.getInstance().onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onStart() {
		SDKManager.getInstance().onStart(this);
		super.onStart();
	}

	private void setSplash() {
		// Inflating with a null root adds the splash layout to the frame without a parent's layout
		// params.
		splashView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_splash, null);
		mFrameLayout.addView(splashView);
		// Any earlier timer is cancelled, so only the latest splash has a pending removal.
		if(timer != null){
			timer.cancel();
			timer= null;
		}
		timer = new Timer();
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				// The TimerTask runs on the Timer's background thread, so the view removal is
				// posted to the UI thread, which is where views must be changed.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mFrameLayout.removeView(splashView);
					}
				});

			}
		};
		// The delay is in milliseconds, so the splash is removed 2000 ms, or two seconds, after
		// this call.
		timer.schedule(timerTask,2000);
	}

}
