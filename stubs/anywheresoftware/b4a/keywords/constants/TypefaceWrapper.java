// Replacement of the B4A core library's TypefaceWrapper: written for Ufo Notizie from its callers.
package anywheresoftware.b4a.keywords.constants;

public class TypefaceWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.graphics.Typeface> {
}
