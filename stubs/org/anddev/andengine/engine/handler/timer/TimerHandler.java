// Stand-in for AndEngine (not the real engine): calls its callback once after its time, or every
// time it passes when it repeats.
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mTimerSecondsElapsed;
	private boolean mTimerCallbackTriggered;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		this(pTimerSeconds, false, pTimerCallback);
	}

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if(this.mTimerCallbackTriggered) {
			return;
		}
		this.mTimerSecondsElapsed += pSecondsElapsed;
		while(this.mTimerSecondsElapsed >= this.mTimerSeconds && !this.mTimerCallbackTriggered) {
			this.mTimerSecondsElapsed -= this.mTimerSeconds;
			this.mTimerCallbackTriggered = !this.mAutoReset;
			this.mTimerCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		this.mTimerSecondsElapsed = 0;
		this.mTimerCallbackTriggered = false;
	}
}
