package com.velreren.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric hosts GameActivity through a launch, past the splash, to its end, and
 * prints the log.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
	@Test
	public void launch() throws InterruptedException {
		// Prints every log line to standard output as it is written.
		ShadowLog.stream = System.out;
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).create().start().resume();
		// Waits past the two-second splash, then the main looper runs what is due.
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		// Full shutdown, so the modules log onPause, onStop and onDestroy too.
		game.pause().stop().destroy();
	}
}
