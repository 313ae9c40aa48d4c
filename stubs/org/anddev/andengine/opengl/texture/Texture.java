// Stand-in for AndEngine (not the real engine): a texture in graphics memory. Nothing is drawn,
// so it holds no pixels; its regions carry the sizes.
package org.anddev.andengine.opengl.texture;

public class Texture {
	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}
}
