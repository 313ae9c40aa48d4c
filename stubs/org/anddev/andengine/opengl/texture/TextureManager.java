// Stand-in for AndEngine (not the real engine): loads textures into graphics memory, of which the
// stand-in has none; a texture is ready once it is made.
package org.anddev.andengine.opengl.texture;

public class TextureManager {
	public void loadTextures(final Texture... pTextures) {
	}
}
