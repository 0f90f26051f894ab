package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Cocos2d-x engine's activity, not the engine: it lays the game view in
 * mFrameLayout and runs GL-thread work on one thread of its own.
 */
public abstract class Cocos2dxActivity extends Activity {
	private static final ExecutorService GL_THREAD = Executors.newSingleThreadExecutor();
	protected FrameLayout mFrameLayout;
	private Cocos2dxGLSurfaceView glSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFrameLayout = new FrameLayout(this);
		glSurfaceView = onCreateView();
		mFrameLayout.addView(glSurfaceView);
		setContentView(mFrameLayout);
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	public Cocos2dxGLSurfaceView getGLSurfaceView() {
		return glSurfaceView;
	}

	public void runOnGLThread(Runnable runnable) {
		// Cocos2d-x queues to the render thread; here, a shared executor.
		GL_THREAD.execute(runnable);
	}
}
