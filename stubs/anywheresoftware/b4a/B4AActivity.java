// Replacement of the B4A core library's B4AActivity: written for Ufo Notizie from its callers.
package anywheresoftware.b4a;

/** An activity module. */
public interface B4AActivity {
}
