// Stand-in for AndEngine (not the real engine): a region cut into equal tiles; its size is the
// size of one tile.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

public class TiledTextureRegion extends TextureRegion {
	private final int mTileCount;

	public TiledTextureRegion(final Texture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pTileWidth, final int pTileHeight, final int pTileCount) {
		super(pTexture, pTexturePositionX, pTexturePositionY, pTileWidth, pTileHeight);
		this.mTileCount = pTileCount;
	}

	public int getTileCount() {
		return this.mTileCount;
	}
}
