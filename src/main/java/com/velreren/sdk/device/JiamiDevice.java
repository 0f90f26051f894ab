package com.velreren.sdk.device;

import com.velreren.sdk.manager.BaseSdk;

/**
 * The built-in device module that SDKFactory registers.
 */
public class JiamiDevice extends BaseSdk {
}
