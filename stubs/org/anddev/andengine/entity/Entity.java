// Stand-in for AndEngine (not the real engine): a node of the scene tree. It draws nothing, but
// keeps its place, colour, visibility and children, and runs its modifiers and update handlers
// each frame before it updates its children.
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.EntityModifier;

public class Entity {
	protected float mX;
	protected float mY;
	private float mRotation;
	private float mScale = 1;
	private float mRed = 1;
	private float mGreen = 1;
	private float mBlue = 1;
	private float mAlpha = 1;
	private boolean mVisible = true;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public float getScale() {
		return this.mScale;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	public float getRed() {
		return this.mRed;
	}

	public float getGreen() {
		return this.mGreen;
	}

	public float getBlue() {
		return this.mBlue;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.setColor(pRed, pGreen, pBlue);
		this.mAlpha = pAlpha;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChild(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	/**
	 * This stub accepts an entity that still has a parent and just repoints it, while AndEngine's
	 * attachChild throws IllegalStateException for such an entity.
	 */
	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public boolean detachChild(final Entity pEntity) {
		if(!this.mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.mParent = null;
		return true;
	}

	public void detachChildren() {
		for(final Entity child : this.mChildren) {
			child.mParent = null;
		}
		this.mChildren.clear();
	}

	public boolean detachSelf() {
		return this.mParent != null && this.mParent.detachChild(this);
	}

	/** Moves a child to the given place in the drawing and update order. */
	public void setChildIndex(final Entity pEntity, final int pIndex) {
		if(this.mChildren.remove(pEntity)) {
			this.mChildren.add(pIndex, pEntity);
		}
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		this.mEntityModifiers.clear();
	}

	public void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for(final EntityModifier modifier : this.mEntityModifiers.toArray(new EntityModifier[0])) {
			if(modifier.onUpdate(this, pSecondsElapsed)) {
				this.mEntityModifiers.remove(modifier);
			}
		}
		for(final IUpdateHandler handler : this.mUpdateHandlers.toArray(new IUpdateHandler[0])) {
			handler.onUpdate(pSecondsElapsed);
		}
		// By index, so that a child moved or attached during the pass does not break it.
		for(int i = 0; i < this.mChildren.size(); i++) {
			this.mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}
}
