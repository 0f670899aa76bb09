// Replacement of the B4A core library's LayoutValues: written for Ufo Notizie from its callers.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

/** The screen's size in pixels and its scale. */
public class LayoutValues {
	public final int Width, Height;
	public final float Scale;

	public LayoutValues(DisplayMetrics dm) {
		Width = dm.widthPixels;
		Height = dm.heightPixels;
		Scale = dm.density;
	}

	/** The screen's diagonal in inches, at 160 dip to the inch. */
	public double getApproximateScreenSize() {
		return Math.sqrt(Math.pow(Width / Scale, 2) + Math.pow(Height / Scale, 2)) / 160;
	}
}
