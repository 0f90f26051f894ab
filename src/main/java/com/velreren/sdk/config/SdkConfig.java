package com.velreren.sdk.config;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The SDK configuration: a JSON object with a section for each module, keyed by its display name.
 */
public class SdkConfig {
	private static final SdkConfig INSTANCE = new SdkConfig();
	private JSONObject config = new JSONObject();

	public static SdkConfig getInstance() {
		return INSTANCE;
	}

	public void init(byte[] bytes) {
		try {
			// On bad bytes config is not assigned, so the earlier configuration stays.
			config = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
		} catch (JSONException e) {
			throw new IllegalArgumentException("SDK configuration is not a JSON object", e);
		}
	}

	public JSONObject getConfig(String name) {
		JSONObject section = config.optJSONObject(name);
		// A missing or non-object section gives an empty object, never null.
		return section == null ? new JSONObject() : section;
	}
}
