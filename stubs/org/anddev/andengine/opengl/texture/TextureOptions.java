// Stand-in for AndEngine (not the real engine): how a texture is filtered. Nothing is drawn, so
// the options only name themselves.
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();

	private TextureOptions() {
	}
}
