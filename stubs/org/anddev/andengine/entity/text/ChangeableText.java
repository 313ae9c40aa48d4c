// Stand-in for AndEngine (not the real engine): a text that can be changed, up to the number of
// characters it was made for.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Text {
	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final int pCharactersMaximum) {
		super(pX, pY, pFont, pText, pCharactersMaximum);
	}

	public void setText(final String pText) {
		this.updateText(pText);
	}
}
