// Stand-in for AndEngine (not the real engine): a shape the size of its texture region.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends RectangularShape {
	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
	}
}
