// Stand-in for AndEngine (not the real engine): what a TimerHandler calls when its time is up.
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
