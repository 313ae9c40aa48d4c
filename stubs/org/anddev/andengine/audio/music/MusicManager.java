// Stand-in for AndEngine (not the real engine): the engine's music service, which the engine
// only hands out when its options ask for music.
package org.anddev.andengine.audio.music;

public class MusicManager {
}
