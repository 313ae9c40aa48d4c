// Stand-in for AndEngine (not the real engine): a sound effect that plays nothing and keeps its
// state.
package org.anddev.andengine.audio.sound;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
}
