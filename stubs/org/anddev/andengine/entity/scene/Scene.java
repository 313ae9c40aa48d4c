// Stand-in for AndEngine (not the real engine): the root of the entity tree, which hands touches
// to its touch areas. With binding on, the area that took the down keeps the gesture until the
// finger lifts, even when the finger leaves it.
package org.anddev.andengine.entity.scene;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<RectangularShape> mTouchAreas = new ArrayList<RectangularShape>();
	private boolean mTouchAreaBindingEnabled;
	private RectangularShape mBoundTouchArea;

	/** Whether the background colour is drawn; the stand-in draws nothing. */
	public void setBackgroundEnabled(final boolean pEnabled) {
	}

	public void setTouchAreaBindingEnabled(final boolean pTouchAreaBindingEnabled) {
		this.mTouchAreaBindingEnabled = pTouchAreaBindingEnabled;
	}

	public void registerTouchArea(final RectangularShape pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		final int action = pSceneTouchEvent.getAction();
		final RectangularShape bound = this.mBoundTouchArea;
		if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			this.mBoundTouchArea = null;
		}
		if(bound != null) {
			return bound.onAreaTouched(pSceneTouchEvent, x - bound.getX(), y - bound.getY());
		}
		// The area registered last lies on top, so it is asked first.
		for(int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
			final RectangularShape area = this.mTouchAreas.get(i);
			if(area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent, x - area.getX(), y - area.getY())) {
				if(this.mTouchAreaBindingEnabled && action == MotionEvent.ACTION_DOWN) {
					this.mBoundTouchArea = area;
				}
				return true;
			}
		}
		return false;
	}
}
