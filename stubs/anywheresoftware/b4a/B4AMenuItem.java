// Replacement of the B4A core library's B4AMenuItem: written for Ufo Notizie from its callers.
package anywheresoftware.b4a;

/** One item of an activity's options menu. */
public class B4AMenuItem {
	public CharSequence title;
	public android.graphics.drawable.Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
