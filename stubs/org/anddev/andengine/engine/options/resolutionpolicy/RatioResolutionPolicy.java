// Stand-in for AndEngine (not the real engine): the width to height ratio that the render
// surface keeps. The stand-in draws nothing, so its surface fills the window and touches are
// scaled to the camera on each axis; the ratio is not needed.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
