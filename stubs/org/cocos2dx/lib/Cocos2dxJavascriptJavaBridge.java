package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x JS bridge: there is no JS engine here, so it logs the script and runs
 * nothing.
 */
public class Cocos2dxJavascriptJavaBridge {
	public static void evalString(String script) {
		// Only logs; Cocos2d-x runs the script in its JS engine.
		Log.i("Cocos2dxJavascriptJavaBridge", script);
	}
}
