/*
 * Tests of main's screen: the loading panel is gone after start and the menu holds one row per
 * line of articoli.txt. imgmenu opens and closes the menu, and a touch on the backdrop closes it
 * too. A row tap fills _selectedarticle and starts the article.
 */
package ufo.ita;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;

public class MainTest extends AppTestBase {

	@Test
	public void startHidesTheLoadingPanelAndListsEveryArticle() throws Exception {
		main m = startMain();
		assertEquals(View.GONE, m._ploading.getObject().getVisibility());
		List<String[]> articles = articles();
		assertEquals(articles.size(), m._menu.itemCount);
		for (int i = 1; i <= articles.size(); i++) {
			// The row's title TextView is the first child of the row's first child.
			TextView title = (TextView) ((android.view.ViewGroup) m._menu.menuItems[i].getObject().getChildAt(0)).getChildAt(0);
			assertEquals(articles.get(i - 1)[0], title.getText().toString());
		}
		// Slots past the last article stay without a view.
		assertFalse(m._menu.menuItems[articles.size() + 1].IsInitialized());
	}

	@Test
	public void imgmenuSlidesTheMenuInAndOutAndTheBackdropClosesIt() {
		main m = startMain();
		animatedslidingmenu menu = m._menu;
		tap(m._imgmenu.getObject());
		idle(1000);
		assertTrue(menu.isOpen);
		assertEquals(0, menu.menuScrollView.getLeft());
		assertEquals(m._imgmenu.getHeight(), menu.menuScrollView.getTop());
		assertEquals(menu.menuWidth, menu.menuScrollView.getWidth());
		assertFalse(menu.tweenTimer.getEnabled());
		tap(m._imgmenu.getObject());
		idle(1000);
		assertFalse(menu.isOpen);
		assertEquals(-menu.menuWidth, menu.menuScrollView.getLeft());
		tap(m._imgmenu.getObject());
		idle(1000);
		// A touch 10 px from the panel's right edge lands on the backdrop beside the 250 px menu.
		touch(m, m._pactivity.getWidth() - 10, m._pactivity.getHeight() / 2);
		idle(1000);
		assertFalse(menu.isOpen);
		assertEquals(-menu.menuWidth, menu.menuScrollView.getLeft());
		assertEquals(View.GONE, menu.fakePanel.getObject().getVisibility());
	}

	@Test
	public void aRowTapOpensItsArticle() throws Exception {
		articolo a = openArticle(3);
		// The line has six fields, so the selected article equals them with no padding.
		assertArrayEquals(articles().get(2), main._selectedarticle);
		assertEquals("Ufo Notizie", a.getTitle().toString());
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
