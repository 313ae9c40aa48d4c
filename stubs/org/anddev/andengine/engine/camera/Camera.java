// Stand-in for AndEngine (not the real engine): the part of the scene that the screen shows.
package org.anddev.andengine.engine.camera;

public class Camera {
	private final float mMinX;
	private final float mMinY;
	private final float mWidth;
	private final float mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mMinX = pX;
		this.mMinY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Maps a point on a surface of the given size to scene coordinates. */
	public float[] toSceneCoordinates(final float pSurfaceX, final float pSurfaceY, final int pSurfaceWidth, final int pSurfaceHeight) {
		return new float[] {this.mMinX + pSurfaceX * this.mWidth / pSurfaceWidth, this.mMinY + pSurfaceY * this.mHeight / pSurfaceHeight};
	}
}
