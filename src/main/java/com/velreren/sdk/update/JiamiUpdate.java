package com.velreren.sdk.update;

import com.velreren.sdk.manager.BaseSdk;

/**
 * The built-in update module that SDKFactory registers.
 */
public class JiamiUpdate extends BaseSdk {
}
