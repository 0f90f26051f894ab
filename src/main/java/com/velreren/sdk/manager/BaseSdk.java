/*
 * Gives modules a default ISdk implementation in which each lifecycle callback only logs its own
 * name, using the display name as the log tag. setName both records that tag and looks up the
 * module's section in SdkConfig. For that reason SdkConfig.init must run before setName for the
 * section to reflect the loaded configuration. A later init does not refresh a section that was
 * already fetched.
 */
package com.velreren.sdk.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.velreren.sdk.config.SdkConfig;

import org.json.JSONObject;

/**
 * Base of the built-in SDK modules: holds the module name, the display name and the module's
 * configuration section, and logs each lifecycle event under the display name.
 */
public abstract class BaseSdk implements ISdk {
	/**
	 * Key under which SDKManager stores the module, so two modules with the same value replace
	 * each other there. It is null until setModuleName runs.
	 */
	private String moduleName;
	private String name;
	/**
	 * Starts as an empty object, so getConfig never returns null, even if setName is never called.
	 */
	private JSONObject config = new JSONObject();

	@Override
	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public void setName(String name) {
		this.name = name;
		// SdkConfig returns an empty object when no section has this name, so config stays
		// non-null. For example, "JiamiDevice" with no matching key gives an object of length 0.
		config = SdkConfig.getInstance().getConfig(name);
	}

	public JSONObject getConfig() {
		return config;
	}

	@Override
	public void onCreate(Activity activity) {
		Log.i(name, "onCreate");
	}

	@Override
	public void onStart(Activity activity) {
		Log.i(name, "onStart");
	}

	@Override
	public void onResume(Activity activity) {
		Log.i(name, "onResume");
	}

	@Override
	public void onPause(Activity activity) {
		Log.i(name, "onPause");
	}

	@Override
	public void onStop(Activity activity) {
		Log.i(name, "onStop");
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.i(name, "onDestroy");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(name, "onActivityResult");
	}

	@Override
	public void onNewIntent(Activity activity, Intent intent) {
		Log.i(name, "onNewIntent");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Log.i(name, "onConfigurationChanged");
	}
}
