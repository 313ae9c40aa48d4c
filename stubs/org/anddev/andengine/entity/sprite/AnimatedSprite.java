// Stand-in for AndEngine (not the real engine): a sprite that steps through the tiles of a tiled
// region, each for its own duration, a number of times or for ever.
package org.anddev.andengine.entity.sprite;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Sprite {
	public interface IAnimationListener {
		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}

	private static final int LOOP_CONTINUOUS = -1;

	private final int mTileCount;
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private long mCycleMillis;
	private int mFirstTileIndex;
	private int mLoopCount;
	private IAnimationListener mAnimationListener;
	private float mAnimationSeconds;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		this.mCurrentTileIndex = pTileIndex;
	}

	/** Loops through all tiles, each shown for the same time. */
	public void animate(final long pFrameDurationEach) {
		final long[] durations = new long[this.mTileCount];
		Arrays.fill(durations, pFrameDurationEach);
		this.animate(durations, 0, this.mTileCount - 1, true);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		this.animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop ? LOOP_CONTINUOUS : 1, null);
	}

	/** Plays the tiles from first to last pLoopCount times, then calls the listener. */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoopCount, final IAnimationListener pAnimationListener) {
		// pLastTileIndex is ignored here and the range length comes from the durations array,
		// while AndEngine's AnimatedSprite checks that there is one duration per tile from first
		// to last and throws IllegalArgumentException when there is not.
		this.mFrameDurations = pFrameDurations;
		this.mCycleMillis = 0;
		for(final long duration : pFrameDurations) {
			this.mCycleMillis += duration;
		}
		this.mFirstTileIndex = pFirstTileIndex;
		this.mLoopCount = pLoopCount;
		this.mAnimationListener = pAnimationListener;
		this.mAnimationSeconds = 0;
		this.mCurrentTileIndex = pFirstTileIndex;
	}

	public void stopAnimation() {
		this.mFrameDurations = null;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if(this.mFrameDurations == null) {
			return;
		}
		this.mAnimationSeconds += pSecondsElapsed;
		final long millis = (long) (this.mAnimationSeconds * 1000);
		if(this.mLoopCount != LOOP_CONTINUOUS && millis >= this.mCycleMillis * this.mLoopCount) {
			final IAnimationListener listener = this.mAnimationListener;
			this.mCurrentTileIndex = this.mFirstTileIndex + this.mFrameDurations.length - 1;
			this.mFrameDurations = null;
			if(listener != null) {
				listener.onAnimationEnd(this);
			}
			return;
		}
		long frameEnd = 0;
		for(int frame = 0; frame < this.mFrameDurations.length; frame++) {
			frameEnd += this.mFrameDurations[frame];
			if(millis % this.mCycleMillis < frameEnd) {
				this.mCurrentTileIndex = this.mFirstTileIndex + frame;
				return;
			}
		}
	}
}
