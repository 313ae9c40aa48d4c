// Stand-in for AndEngine (not the real engine): counts the frames a second since it started or
// was reset.
package org.anddev.andengine.entity.util;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class FPSCounter implements IUpdateHandler {
	protected float mSecondsElapsed;
	protected int mFrames;

	public float getFPS() {
		return this.mFrames / this.mSecondsElapsed;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mFrames++;
		this.mSecondsElapsed += pSecondsElapsed;
	}

	@Override
	public void reset() {
		this.mFrames = 0;
		this.mSecondsElapsed = 0;
	}
}
