/*
 * A singleton registry keyed by module name that passes each activity lifecycle callback to every
 * registered module, in registration order. The first onCreate calls SDKFactory.init, which the
 * built-in modules' own comments name as the code that registers them. The map and the initialized
 * flag outlive any one activity, so a later activity reuses the same modules.
 */
package com.velreren.sdk.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.velreren.sdk.SDKFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the SDK modules by module name, in registration order, and forwards the activity lifecycle to each.
 */
public class SDKManager {
	private static final SDKManager INSTANCE = new SDKManager();
	private final Map<String, ISdk> sdks = new LinkedHashMap<>();
	/**
	 * Set once and never reset, so onCreate of a second activity skips SDKFactory.init while still
	 * forwarding onCreate to the modules already held.
	 */
	private boolean initialized;

	public static SDKManager getInstance() {
		return INSTANCE;
	}

	public void addISdk(ISdk sdk) {
		// A module name that is already present replaces the earlier module but keeps its original
		// place in the iteration order, because LinkedHashMap does not reorder a key that is put
		// again.
		sdks.put(sdk.getModuleName(), sdk);
	}

	public void onCreate(Activity activity) {
		if (!initialized) {
			initialized = true;
			// The flag is set and init runs before the loop, so modules registered by init receive
			// this same first onCreate.
			SDKFactory.init();
		}
		// The loop iterates the live map, so an addISdk call made from inside a module callback
		// would throw ConcurrentModificationException.
		for (ISdk sdk : sdks.values()) {
			sdk.onCreate(activity);
		}
	}

	public void onStart(Activity activity) {
		for (ISdk sdk : sdks.values()) {
			sdk.onStart(activity);
		}
	}

	public void onResume(Activity activity) {
		for (ISdk sdk : sdks.values()) {
			sdk.onResume(activity);
		}
	}

	public void onPause(Activity activity) {
		for (ISdk sdk : sdks.values()) {
			sdk.onPause(activity);
		}
	}

	public void onStop(Activity activity) {
		for (ISdk sdk : sdks.values()) {
			sdk.onStop(activity);
		}
	}

	/**
	 * The map is not cleared here, so the modules stay registered for the next activity.
	 */
	public void onDestroy(Activity activity) {
		for (ISdk sdk : sdks.values()) {
			sdk.onDestroy(activity);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (ISdk sdk : sdks.values()) {
			sdk.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void onNewIntent(Activity activity, Intent intent) {
		for (ISdk sdk : sdks.values()) {
			sdk.onNewIntent(activity, intent);
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		for (ISdk sdk : sdks.values()) {
			sdk.onConfigurationChanged(newConfig);
		}
	}
}
