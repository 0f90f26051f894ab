/*
 * Builds GameActivity under Robolectric and checks it through its view tree and the captured log.
 * children() lists the views in the frame that holds the GL view. tagsOf() collects the tags of
 * log entries whose message names a lifecycle event, and BaseSdk writes those entries with each
 * module's display name as the tag. The exact-count assertions rely on the log holding only the
 * current test's entries.
 */
package com.velreren.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.velreren.bridge.JavaToGame;
import com.velreren.sdk.ad.AdHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches GameActivity under Robolectric and checks its views, the SDK lifecycle and the JS bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	/**
	 * Expected tags, in registration order; each one is the display name that BaseSdk uses as its
	 * log tag.
	 */
	private static final List<String> MODULES = Arrays.asList("JiamiAuth", "JiamiDevice", "JiamiUpdate");
	private static final String BRIDGE = "Cocos2dxJavascriptJavaBridge";

	@Test
	public void launchStacksViewsAndRemovesSplashAfterTwoSeconds() throws InterruptedException {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.mczzhy.mczz");
		assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());
		GameActivity activity = Robolectric.buildActivity(GameActivity.class, launch).setup().get();
		AdHelper ads = AdHelper.getInstance();
		List<View> views = children(activity);
		// Seven children: the GL view at index 0, the splash view at index 1, then the five
		// AdHelper containers at indices 2 to 6, in the order listed below.
		assertEquals(7, views.size());
		assertSame(activity.getGLSurfaceView(), views.get(0));
		assertEquals(Arrays.asList(ads.getBannerContainer(), ads.getSplashContainer(), ads.getNativeContainer(),
				ads.getNativeBannerContainer(), ads.getNativeTemplateContainer()), views.subList(2, 7));
		assertEquals(MODULES, tagsOf("onCreate"));

		// Waits past the two-second delay and then drains the main looper so the delayed splash
		// removal has run before the views are compared.
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		// Only index 1 should disappear; the remaining six views keep their order.
		views.remove(1);
		assertEquals(views, children(activity));
	}

	@Test
	public void lifecycleReachesEveryModuleInOrderAndModulesRegisterOnce() {
		// The first activity runs its whole lifecycle and the second only reaches setup. Each
		// module should therefore log onPause, onStop and onDestroy once and onCreate twice, in
		// the same order each time.
		Robolectric.buildActivity(GameActivity.class).setup().pause().stop().destroy();
		Robolectric.buildActivity(GameActivity.class).setup();
		assertEquals(MODULES, tagsOf("onPause"));
		assertEquals(MODULES, tagsOf("onStop"));
		assertEquals(MODULES, tagsOf("onDestroy"));
		List<String> twice = new ArrayList<>(MODULES);
		twice.addAll(MODULES);
		assertEquals(twice, tagsOf("onCreate"));
	}

	@Test
	public void notTaskRootSkipsSplashAndContainers() {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);
		// Set before setup so that onCreate already sees the activity as not the task root. Only
		// the GL view is then expected in the frame.
		shadowOf(controller.get()).setIsTaskRoot(false);
		controller.setup();
		assertEquals(1, children(controller.get()).size());
		controller.pause().stop().destroy();
	}

	@Test
	public void sendToGameEvaluatesEscapedJsonOnGlThread() throws InterruptedException {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		CountDownLatch release = new CountDownLatch(1);
		// Occupies the single GL thread, so the bridge call below has to queue behind this task.
		// The empty log that follows shows that sendToGame does not evaluate on the calling
		// thread.
		activity.runOnGLThread(() -> {
			try {
				release.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		});
		JavaToGame.sendToGame("{\"a\":\"it's\\\n\"}");
		assertTrue(ShadowLog.getLogsForTag(BRIDGE).isEmpty());

		release.countDown();
		CountDownLatch done = new CountDownLatch(1);
		// The GL executor runs its tasks one at a time in order, so once done counts down, the
		// queued evaluation has already run.
		activity.runOnGLThread(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(BRIDGE);
		assertEquals(1, logs.size());
		assertEquals("G.MiddleMgr.handleEventJson('{\"a\":\"it\\'s\\\\\\n\"}')", logs.get(0).msg);
	}

	private static List<View> children(GameActivity activity) {
		ViewGroup frame = (ViewGroup) activity.getGLSurfaceView().getParent();
		List<View> views = new ArrayList<>();
		for (int i = 0; i < frame.getChildCount(); i++) {
			views.add(frame.getChildAt(i));
		}
		return views;
	}

	/**
	 * Any other log entry with the same message would be counted too.
	 */
	private static List<String> tagsOf(String message) {
		List<String> tags = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (message.equals(item.msg)) {
				tags.add(item.tag);
			}
		}
		return tags;
	}
}
