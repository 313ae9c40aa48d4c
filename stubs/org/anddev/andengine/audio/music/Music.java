// Stand-in for AndEngine (not the real engine): music that plays nothing and keeps its state.
package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
	private boolean mLooping;

	public void pause() {
		this.stop();
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public boolean isLooping() {
		return this.mLooping;
	}
}
