// Stand-in for AndEngine (not the real engine): changes one value of an entity from a start to an
// end over its duration, then ends.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public abstract class EntityModifier {
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private float mSecondsElapsed;

	protected EntityModifier(final float pDuration, final float pFromValue, final float pToValue) {
		this.mDuration = pDuration;
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);

	/** Applies the value for the time passed; returns true once the duration is over. */
	public boolean onUpdate(final Entity pEntity, final float pSecondsElapsed) {
		this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
		this.onSetValue(pEntity, this.mFromValue + (this.mToValue - this.mFromValue) * this.mSecondsElapsed / this.mDuration);
		return this.mSecondsElapsed >= this.mDuration;
	}
}
