// Stand-in for AndEngine (not the real engine): an audio clip that plays nothing and only keeps
// whether it is playing.
package org.anddev.andengine.audio;

public abstract class BaseAudioEntity {
	private boolean mPlaying;

	public void play() {
		this.mPlaying = true;
	}

	public void stop() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}
}
