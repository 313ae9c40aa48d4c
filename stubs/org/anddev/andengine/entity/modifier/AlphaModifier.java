// Stand-in for AndEngine (not the real engine): fades an entity's alpha over a duration.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class AlphaModifier extends EntityModifier {
	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		super(pDuration, pFromAlpha, pToAlpha);
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pAlpha) {
		pEntity.setAlpha(pAlpha);
	}
}
