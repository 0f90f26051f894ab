package com.velreren.sdk.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * An SDK module that SDKManager registers under its module name and forwards the lifecycle to.
 */
public interface ISdk {
	/**
	 * SDKManager keys modules by this value, read once when the module is added.
	 */
	String getModuleName();

	void onCreate(Activity activity);

	void onStart(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onStop(Activity activity);

	void onDestroy(Activity activity);

	/**
	 * Gets no Activity, unlike the other lifecycle calls.
	 */
	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onNewIntent(Activity activity, Intent intent);

	void onConfigurationChanged(Configuration newConfig);
}
