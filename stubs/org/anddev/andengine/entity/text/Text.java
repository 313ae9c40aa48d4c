// Stand-in for AndEngine (not the real engine): a text shape whose size is that of its lines in
// its font.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

public class Text extends RectangularShape {
	private final Font mFont;
	private final int mCharactersMaximum;
	private String mText;

	public Text(final float pX, final float pY, final Font pFont, final String pText, final HorizontalAlign pHorizontalAlign) {
		this(pX, pY, pFont, pText, pText.length());
	}

	protected Text(final float pX, final float pY, final Font pFont, final String pText, final int pCharactersMaximum) {
		super(pX, pY, 0, 0);
		this.mFont = pFont;
		this.mCharactersMaximum = pCharactersMaximum;
		this.updateText(pText);
	}

	public String getText() {
		return this.mText;
	}

	/** Keeps at most the number of characters that the text was made for. */
	protected void updateText(final String pText) {
		this.mText = pText.length() > this.mCharactersMaximum ? pText.substring(0, this.mCharactersMaximum) : pText;
		final String[] lines = this.mText.split("\n");
		float width = 0;
		for(final String line : lines) {
			width = Math.max(width, this.mFont.getStringWidth(line));
		}
		this.setSize(width, lines.length * this.mFont.getLineHeight());
	}
}
