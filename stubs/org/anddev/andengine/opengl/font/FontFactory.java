// Stand-in for AndEngine (not the real engine): makes a Font from a font file in the assets.
package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

public class FontFactory {
	public static Font createFromAsset(final Texture pTexture, final Context pContext, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		return new Font(pTexture, Typeface.createFromAsset(pContext.getAssets(), pAssetPath), pSize, pAntiAlias, pColor);
	}
}
