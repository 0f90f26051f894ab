package com.velreren.bridge;

/**
 * The single bridge for SDK-to-game messages: hands each JSON string to the IJavaToGame that is set.
 */
public class JavaToGame {
	private static IJavaToGame javaToGame;

	public static void setJavaToGame(IJavaToGame toGame) {
		javaToGame = toGame;
	}

	public static void sendToGame(String json) {
		// With no receiver set, the message is dropped, not queued.
		if (javaToGame != null) {
			javaToGame.sendToGame(json);
		}
	}
}
