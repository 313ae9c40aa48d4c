// Stand-in for AndEngine (not the real engine): the engine's sound service, which the engine
// only hands out when its options ask for sound.
package org.anddev.andengine.audio.sound;

public class SoundManager {
}
