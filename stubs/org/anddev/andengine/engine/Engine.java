// Stand-in for AndEngine (not the real engine): draws nothing, but runs the game's update loop on
// the main thread's Looper, one frame about every 16 ms while it runs. Each frame runs what was
// queued with runOnUpdateThread, then the engine's update handlers, then the scene. Only time
// while running counts towards getSecondsElapsedTotal().
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine implements View.OnTouchListener {
	private static final long FRAME_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager;
	private final MusicManager mMusicManager;
	private Scene mScene;
	private boolean mRunning;
	private long mLastTickMillis;
	private float mSecondsElapsedTotal;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - Engine.this.mLastTickMillis) / 1000f;
			Engine.this.mLastTickMillis = now;
			Engine.this.onUpdate(secondsElapsed);
			if(Engine.this.mRunning) {
				Engine.this.mHandler.removeCallbacks(this);
				Engine.this.mHandler.postDelayed(this, FRAME_MILLIS);
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
		this.mSoundManager = pEngineOptions.needsSound() ? new SoundManager() : null;
		this.mMusicManager = pEngineOptions.needsMusic() ? new MusicManager() : null;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public SoundManager getSoundManager() {
		if(this.mSoundManager == null) {
			throw new IllegalStateException("To enable the SoundManager, call EngineOptions.setNeedsSound(true).");
		}
		return this.mSoundManager;
	}

	public MusicManager getMusicManager() {
		if(this.mMusicManager == null) {
			throw new IllegalStateException("To enable the MusicManager, call EngineOptions.setNeedsMusic(true).");
		}
		return this.mMusicManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public float getSecondsElapsedTotal() {
		return this.mSecondsElapsedTotal;
	}

	public boolean isRunning() {
		return this.mRunning;
	}

	public void start() {
		if(!this.mRunning) {
			this.mRunning = true;
			this.mLastTickMillis = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this.mTick, FRAME_MILLIS);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mTick);
	}

	/** Called when the render surface comes back; the stand-in has no graphics state to restore. */
	public void onResume() {
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	/** Runs the runnable at the start of the next frame, outside of any update pass. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mUpdateThreadRunnables.add(pRunnable);
	}

	private void onUpdate(final float pSecondsElapsed) {
		this.mSecondsElapsedTotal += pSecondsElapsed;
		final Runnable[] runnables = this.mUpdateThreadRunnables.toArray(new Runnable[0]);
		this.mUpdateThreadRunnables.clear();
		for(final Runnable runnable : runnables) {
			runnable.run();
		}
		for(final IUpdateHandler handler : this.mUpdateHandlers.toArray(new IUpdateHandler[0])) {
			handler.onUpdate(pSecondsElapsed);
		}
		if(this.mScene != null) {
			this.mScene.onUpdate(pSecondsElapsed);
		}
	}

	/** The render surface's touches, mapped to the camera and handed to the scene while running. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		if(!this.mRunning || this.mScene == null) {
			return false;
		}
		final float[] scene = this.mEngineOptions.getCamera().toSceneCoordinates(pEvent.getX(), pEvent.getY(), pView.getWidth(), pView.getHeight());
		return this.mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), scene[0], scene[1]));
	}
}
