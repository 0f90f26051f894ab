/*
 * Sets up the SDK layer in two steps. First it hands SdkConfig a fixed configuration payload. Then
 * it creates the auth, device and update modules, gives each a module name and a display name, and
 * registers each one with the shared SDKManager.
 */
package com.velreren.sdk;

import com.velreren.sdk.auth.JiamiAuth;
import com.velreren.sdk.config.SdkConfig;
import com.velreren.sdk.device.JiamiDevice;
import com.velreren.sdk.manager.SDKManager;
import com.velreren.sdk.update.JiamiUpdate;

public class SDKFactory {
	public static void init() {
		// The configuration is supplied as a literal byte array and loaded before any module is
		// created. As a result it is already in place by the time SDKManager receives the first
		// module.
		SdkConfig.getInstance().init(new byte[]{123, 34, 74, 105, 97, 109, 105, 65, 117, 116, 104, 34, 58, 123, 34, 117, 117, 105, 100, 80, 114, 101, 102, 105, 120, 34, 58, 34, 103, 115, 49, 95, 34, 125, 44, 34, 74, 105, 97, 109, 105, 68, 101, 118, 105, 99, 101, 34, 58, 123, 125, 44, 34, 74, 105, 97, 109, 105, 85, 112, 100, 97, 116, 101, 34, 58, 123, 125, 44, 34, 103, 97, 109, 101, 95, 99, 111, 110, 102, 105, 103, 34, 58, 123, 34, 97, 100, 34, 58, 123, 34, 108, 105, 115, 116, 34, 58, 91, 93, 125, 44, 34, 97, 117, 116, 104, 34, 58, 123, 34, 108, 105, 115, 116, 34, 58, 91, 123, 34, 97, 117, 116, 104, 84, 121, 112, 101, 34, 58, 52, 44, 34, 110, 97, 109, 101, 34, 58, 34, 92, 117, 56, 49, 101, 97, 92, 117, 54, 55, 48, 57, 92, 117, 55, 54, 55, 98, 92, 117, 53, 102, 53, 53, 34, 44, 34, 115, 100, 107, 78, 97, 109, 101, 34, 58, 34, 74, 105, 97, 109, 105, 65, 117, 116, 104, 34, 125, 93, 125, 44, 34, 99, 104, 97, 110, 110, 101, 108, 73, 100, 34, 58, 34, 57, 48, 48, 34, 44, 34, 100, 97, 116, 97, 83, 97, 118, 101, 68, 105, 114, 34, 58, 34, 103, 115, 49, 95, 34, 44, 34, 100, 101, 118, 105, 99, 101, 34, 58, 123, 34, 115, 100, 107, 78, 97, 109, 101, 34, 58, 34, 74, 105, 97, 109, 105, 68, 101, 118, 105, 99, 101, 34, 125, 44, 34, 101, 117, 108, 97, 85, 114, 108, 34, 58, 34, 104, 116, 116, 112, 115, 58, 47, 47, 99, 100, 110, 46, 101, 120, 97, 109, 112, 108, 101, 47, 104, 116, 109, 108, 47, 101, 117, 108, 97, 46, 104, 116, 109, 108, 34, 44, 34, 111, 112, 67, 111, 110, 102, 105, 103, 34, 58, 123, 34, 97, 117, 116, 104, 78, 97, 109, 101, 34, 58, 34, 92, 117, 56, 100, 50, 54, 92, 117, 53, 51, 102, 55, 34, 44, 34, 111, 112, 101, 110, 52, 48, 48, 34, 58, 34, 102, 97, 108, 115, 101, 34, 44, 34, 115, 101, 99, 117, 114, 101, 84, 76, 83, 34, 58, 34, 102, 97, 108, 115, 101, 34, 125, 44, 34, 112, 97, 121, 34, 58, 123, 34, 108, 105, 115, 116, 34, 58, 91, 93, 125, 44, 34, 112, 114, 105, 118, 97, 99, 121, 85, 114, 108, 34, 58, 34, 104, 116, 116, 112, 115, 58, 47, 47, 99, 100, 110, 46, 101, 120, 97, 109, 112, 108, 101, 47, 104, 116, 109, 108, 47, 112, 114, 105, 118, 97, 99, 121, 46, 104, 116, 109, 108, 34, 44, 34, 117, 112, 100, 97, 116, 101, 34, 58, 123, 34, 115, 100, 107, 78, 97, 109, 101, 34, 58, 34, 74, 105, 97, 109, 105, 85, 112, 100, 97, 116, 101, 34, 125, 125, 125});

		//添加auth模块
		JiamiAuth jiamiAuth = new JiamiAuth();
		// The module name gives the role (auth, device or update), and the name matches the
		// module's class name. Both are set before addISdk, so SDKManager receives the module
		// fully named.
		jiamiAuth.setModuleName("auth");
		jiamiAuth.setName("JiamiAuth");
		SDKManager.getInstance().addISdk(jiamiAuth);

		// The device module follows the same pattern as the auth module, with the role set to
		// device.
		JiamiDevice jiamiDevice=new JiamiDevice();
		jiamiDevice.setModuleName("device");
		jiamiDevice.setName("JiamiDevice");
		SDKManager.getInstance().addISdk(jiamiDevice);

		// The update module is the last of the three to be registered, after auth and device.
		JiamiUpdate jiamiUpdate=new JiamiUpdate();
		jiamiUpdate.setModuleName("update");
		jiamiUpdate.setName("JiamiUpdate");
		SDKManager.getInstance().addISdk(jiamiUpdate);
	}
}
