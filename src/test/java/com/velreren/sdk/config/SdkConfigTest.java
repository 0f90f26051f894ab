/*
 * Loads a configuration with one module section, then checks that each module gets its own section
 * or an empty one. It also checks that unparsable bytes throw and leave the earlier configuration
 * in place.
 */
package com.velreren.sdk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.velreren.sdk.auth.JiamiAuth;
import com.velreren.sdk.device.JiamiDevice;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Checks that modules read their own configuration section and that bad bytes are refused.
 */
public class SdkConfigTest {
	@Test
	public void moduleReadsItsSectionAndBadBytesThrow() {
		SdkConfig.getInstance().init("{\"JiamiAuth\":{\"key\":\"value\"}}".getBytes(StandardCharsets.UTF_8));
		JiamiAuth auth = new JiamiAuth();
		auth.setName("JiamiAuth");
		JiamiDevice device = new JiamiDevice();
		device.setName("JiamiDevice");
		assertEquals("value", auth.getConfig().optString("key"));
		// With no JiamiDevice section present, the module gets an empty object.
		assertEquals(0, device.getConfig().length());

		try {
			SdkConfig.getInstance().init("not json".getBytes(StandardCharsets.UTF_8));
			fail("bytes that are not JSON were read");
		} catch (IllegalArgumentException expected) {
			// SdkConfig assigns the config only after parsing succeeds, so the JiamiAuth section
			// from the earlier load is still there.
			assertEquals("value", SdkConfig.getInstance().getConfig("JiamiAuth").optString("key"));
		}
	}
}
