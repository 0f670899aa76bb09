/*
 * Checks, on a 400x700 dp screen at xhdpi, where the layout scripts place main's and the article's
 * views, in pixels at density 2.
 */
package ufo.ita;

import static org.junit.Assert.assertArrayEquals;

import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class DesignerScriptsTest extends AppTestBase {

	private static int[] place(ViewWrapper<?> v) {
		return new int[] {v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()};
	}

	@Test
	@Config(qualifiers = "w400dp-h700dp-xhdpi")
	public void eachLayoutsViewsLandWhereItsScriptPutsThem() {
		articolo a = openArticle(1);
		main m = home.get();
		// At xhdpi, 400x700 dp becomes 800x1400 px.
		assertArrayEquals(new int[] {800, 1400}, new int[] {m.layout.getWidth(), m.layout.getHeight()});
		assertArrayEquals(new int[] {0, 0, 800, 1400}, place(m._ploading));
		assertArrayEquals(new int[] {100, 470, 600, 460}, place(m._imgloading));
		// The activity panel starts under the 80 px menu bar and fills the remaining 1320 px.
		assertArrayEquals(new int[] {0, 80, 800, 1320}, place(m._pactivity));
		assertArrayEquals(new int[] {0, 0, 800, 80}, place(m._imgmenu));
		assertArrayEquals(new int[] {724, 8, 72, 72}, place(m._lbltextupdate));
		assertArrayEquals(new int[] {0, 0, a.layout.getWidth(), a.layout.getHeight()}, place(a._swiev));
		assertArrayEquals(new int[] {0, 0, 800}, new int[] {a._pbase.getLeft(), a._pbase.getTop(), a._pbase.getWidth()});
	}
}
