// Stand-in for AndEngine (not the real engine): logs the frames a second once a second.
package org.anddev.andengine.entity.util;

import org.anddev.andengine.util.Debug;

public class FPSLogger extends FPSCounter {
	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if(this.mSecondsElapsed >= 1) {
			Debug.d("FPS: " + this.getFPS());
			this.reset();
		}
	}
}
