package com.velreren.bridge;

/**
 * Receives SDK-to-game messages as JSON strings.
 */
public interface IJavaToGame {
	/**
	 * JavaToGame calls this once per message, only while it is set.
	 */
	void sendToGame(String json);
}
