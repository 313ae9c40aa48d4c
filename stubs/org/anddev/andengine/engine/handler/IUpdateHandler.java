// Stand-in for AndEngine (not the real engine): something that the engine or an entity updates
// every frame.
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
