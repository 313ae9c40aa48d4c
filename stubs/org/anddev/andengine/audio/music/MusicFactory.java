// Stand-in for AndEngine (not the real engine): opens the music asset, so that a missing file is
// the IOException that callers catch, and hands back a silent Music.
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Music();
	}
}
