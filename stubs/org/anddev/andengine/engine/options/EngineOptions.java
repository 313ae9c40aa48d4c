// Stand-in for AndEngine (not the real engine): how the engine and its activity are set up.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	public enum ScreenOrientation {
		LANDSCAPE, PORTRAIT
	}

	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final Camera mCamera;
	private boolean mNeedsSound;
	private boolean mNeedsMusic;

	/**
	 * This stub drops the resolution policy, while AndEngine's EngineOptions keeps it and the
	 * render surface sizes itself by it.
	 */
	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final RatioResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		this.mFullscreen = pFullscreen;
		this.mScreenOrientation = pScreenOrientation;
		this.mCamera = pCamera;
	}

	public boolean isFullscreen() {
		return this.mFullscreen;
	}

	public ScreenOrientation getScreenOrientation() {
		return this.mScreenOrientation;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public boolean needsSound() {
		return this.mNeedsSound;
	}

	public void setNeedsSound(final boolean pNeedsSound) {
		this.mNeedsSound = pNeedsSound;
	}

	public boolean needsMusic() {
		return this.mNeedsMusic;
	}

	public void setNeedsMusic(final boolean pNeedsMusic) {
		this.mNeedsMusic = pNeedsMusic;
	}
}
