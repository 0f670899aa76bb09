// Replacement of the B4A core library's Msgbox: written for Ufo Notizie from its callers.
package anywheresoftware.b4a;

/** Modal dialogs: this app shows none. */
public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean closeAll) {
	}
}
