// Stand-in for AndEngine (not the real engine): an entity with a size, which can collide with
// another and take touches. Positions are compared as they are, which holds for the game's
// layers at (0, 0).
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity {
	private float mWidth;
	private float mHeight;

	protected RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setWidth(final float pWidth) {
		this.mWidth = pWidth;
	}

	protected void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Axis-aligned boxes overlap. */
	public boolean collidesWith(final RectangularShape pOther) {
		return this.mX < pOther.mX + pOther.mWidth && pOther.mX < this.mX + this.mWidth
				&& this.mY < pOther.mY + pOther.mHeight && pOther.mY < this.mY + this.mHeight;
	}

	public boolean contains(final float pX, final float pY) {
		return pX >= this.mX && pX <= this.mX + this.mWidth && pY >= this.mY && pY <= this.mY + this.mHeight;
	}

	/** Returns whether the touch was handled; a shape takes none unless it says so. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
