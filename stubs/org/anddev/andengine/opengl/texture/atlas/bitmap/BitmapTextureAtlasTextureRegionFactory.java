// Stand-in for AndEngine (not the real engine): makes texture regions the size of their image in
// the assets; a tiled region divides it by its columns and rows.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		// Only the image's size is read here, and nothing is placed on the atlas, while
		// AndEngine's factory adds the bitmap to the atlas so its pixels are uploaded when the
		// texture loads.
		final BitmapFactory.Options bounds = readBounds(pContext, pAssetPath);
		return new TextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, bounds.outWidth, bounds.outHeight);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
		final BitmapFactory.Options bounds = readBounds(pContext, pAssetPath);
		return new TiledTextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, bounds.outWidth / pTileColumns, bounds.outHeight / pTileRows, pTileColumns * pTileRows);
	}

	private static BitmapFactory.Options readBounds(final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			final InputStream in = pContext.getAssets().open(pAssetPath);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
		return options;
	}
}
