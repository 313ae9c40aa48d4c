// Stand-in for AndEngine (not the real engine): moves and turns its entity each frame by its
// velocity, which its acceleration changes.
package org.anddev.andengine.engine.handler.physics;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.Entity;

public class PhysicsHandler implements IUpdateHandler {
	private final Entity mEntity;
	private float mVelocityX;
	private float mVelocityY;
	private float mAccelerationX;
	private float mAngularVelocity;

	public PhysicsHandler(final Entity pEntity) {
		this.mEntity = pEntity;
	}

	public void setVelocityX(final float pVelocityX) {
		this.mVelocityX = pVelocityX;
	}

	public void setVelocityY(final float pVelocityY) {
		this.mVelocityY = pVelocityY;
	}

	public void setAccelerationX(final float pAccelerationX) {
		this.mAccelerationX = pAccelerationX;
	}

	public void setAngularVelocity(final float pAngularVelocity) {
		this.mAngularVelocity = pAngularVelocity;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		// Only the x velocity is accelerated in this stub; AndEngine's PhysicsHandler also keeps a
		// y acceleration and adds it to the y velocity each frame.
		this.mVelocityX += this.mAccelerationX * pSecondsElapsed;
		this.mEntity.setPosition(this.mEntity.getX() + this.mVelocityX * pSecondsElapsed, this.mEntity.getY() + this.mVelocityY * pSecondsElapsed);
		this.mEntity.setRotation(this.mEntity.getRotation() + this.mAngularVelocity * pSecondsElapsed);
	}

	@Override
	public void reset() {
		this.mVelocityX = 0;
		this.mVelocityY = 0;
		this.mAccelerationX = 0;
		this.mAngularVelocity = 0;
	}
}
