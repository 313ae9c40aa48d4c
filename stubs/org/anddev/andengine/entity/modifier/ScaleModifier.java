// Stand-in for AndEngine (not the real engine): grows or shrinks an entity over a duration.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class ScaleModifier extends EntityModifier {
	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration, pFromScale, pToScale);
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pScale) {
		pEntity.setScale(pScale);
	}
}
