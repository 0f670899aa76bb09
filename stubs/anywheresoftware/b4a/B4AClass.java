// Replacement of the B4A core library's B4AClass: written for Ufo Notizie from its callers.
package anywheresoftware.b4a;

/** A class module instance. */
public interface B4AClass {
	BA getBA();

	class ImplB4AClass implements B4AClass {
		protected BA ba;

		public BA getBA() {
			return ba;
		}
	}
}
