package com.velreren.sdk.auth;

import com.velreren.sdk.manager.BaseSdk;

/**
 * The built-in auth module that SDKFactory registers.
 */
public class JiamiAuth extends BaseSdk {
}
