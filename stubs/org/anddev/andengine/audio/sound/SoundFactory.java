// Stand-in for AndEngine (not the real engine): opens the sound asset, so that a missing file is
// the IOException that callers catch, and hands back a silent Sound.
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Sound();
	}
}
