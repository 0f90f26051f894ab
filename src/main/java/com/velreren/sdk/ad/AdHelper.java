/*
 * Holds one shared set of five ad containers: the screen layout stores each ViewGroup through its
 * setter, and ad code reads it back through the matching getter. Every field starts as null and
 * stays null until its setter runs, so a getter called before layout returns null and callers must
 * allow for that.
 */
package com.velreren.sdk.ad;

import android.view.ViewGroup;

/**
 * Keeps the containers that GameActivity stacks over the game, for the ad modules that show ads in them.
 */
public class AdHelper {
	/**
	 * Created eagerly when the class loads, so every caller of getInstance shares the same
	 * containers for the life of the process.
	 */
	private static final AdHelper INSTANCE = new AdHelper();
	private ViewGroup bannerContainer;
	private ViewGroup splashContainer;
	private ViewGroup nativeContainer;
	private ViewGroup nativeBannerContainer;
	private ViewGroup nativeTemplateContainer;

	public static AdHelper getInstance() {
		return INSTANCE;
	}

	public ViewGroup getBannerContainer() {
		return bannerContainer;
	}

	/**
	 * A later call replaces the stored container, and passing null clears it.
	 */
	public void setBannerContainer(ViewGroup bannerContainer) {
		this.bannerContainer = bannerContainer;
	}

	public ViewGroup getSplashContainer() {
		return splashContainer;
	}

	public void setSplashContainer(ViewGroup splashContainer) {
		this.splashContainer = splashContainer;
	}

	public ViewGroup getNativeContainer() {
		return nativeContainer;
	}

	public void setNativeContainer(ViewGroup nativeContainer) {
		this.nativeContainer = nativeContainer;
	}

	public ViewGroup getNativeBannerContainer() {
		return nativeBannerContainer;
	}

	public void setNativeBannerContainer(ViewGroup nativeBannerContainer) {
		this.nativeBannerContainer = nativeBannerContainer;
	}

	public ViewGroup getNativeTemplateContainer() {
		return nativeTemplateContainer;
	}

	public void setNativeTemplateContainer(ViewGroup nativeTemplateContainer) {
		this.nativeTemplateContainer = nativeTemplateContainer;
	}
}
