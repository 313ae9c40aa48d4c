// Stand-in for AndEngine (not the real engine): how the lines of a text are aligned.
package org.anddev.andengine.util;

public enum HorizontalAlign {
	CENTER
}
