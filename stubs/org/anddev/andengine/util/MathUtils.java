// Stand-in for AndEngine (not the real engine): random numbers in a range.
package org.anddev.andengine.util;

import java.util.Random;

public class MathUtils {
	public static final Random RANDOM = new Random();

	/** A whole number from pMin to pMax, both included. */
	public static int random(final int pMin, final int pMax) {
		return pMin + RANDOM.nextInt(pMax - pMin + 1);
	}

	public static float random(final float pMin, final float pMax) {
		return pMin + RANDOM.nextFloat() * (pMax - pMin);
	}
}
