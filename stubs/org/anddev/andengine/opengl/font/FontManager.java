// Stand-in for AndEngine (not the real engine): loads fonts into graphics memory, of which the
// stand-in has none; a font is ready once it is made.
package org.anddev.andengine.opengl.font;

public class FontManager {
	public void loadFonts(final Font... pFonts) {
	}
}
