/*
 * Robolectric tests that build animatedslidingmenu instances on a started main activity. They
 * check where each side's menu rests when open, and where it goes when closed. They check how rows
 * stack under an optional title, and that every animation ends with the panel and all rows at
 * rest. They also check reopening during a slide-out, and that a row tap reaches the owner's click
 * sub only when that sub exists. Layout numbers rest on a 31 px title and 51 px rows.
 */
package ufo.ita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import org.junit.Test;

public class AnimatedSlidingMenuTest extends AppTestBase {
	private main m;

	/**
	 * One main activity is started per test and shared by all menus it builds. The header height
	 * of 40 and the width of 250 are given in pixels. Row i is titled "row i" and has the value i.
	 */
	private animatedslidingmenu menu(String title, String sub, String position, int rows) throws Exception {
		if (m == null)
			m = startMain();
		animatedslidingmenu menu = new animatedslidingmenu();
		menu._initialize(m.activityBA, m._activity, main.getObject(), title, sub, position, 40, 250, Common.Colors.White, new CanvasWrapper.BitmapWrapper());
		for (int i = 1; i <= rows; i++)
			menu._addmenuitem(new CanvasWrapper.BitmapWrapper(), "row " + i, Common.Colors.Black, Common.Colors.White, i);
		return menu;
	}

	/**
	 * A view at rest has alpha and both scales at 1 and its three rotations summing to 0.
	 */
	private static void assertAtRest(View v) {
		assertEquals(1f, v.getAlpha(), 0);
		assertEquals(1f, v.getScaleX(), 0);
		assertEquals(1f, v.getScaleY(), 0);
		assertEquals(0f, v.getRotation() + v.getRotationX() + v.getRotationY(), 0);
	}

	@Test
	public void eachPositionHasItsRestPointAndLeavesOffItsSide() throws Exception {
		m = startMain();
		int w = m.layout.getWidth(), h = m.layout.getHeight();
		// position, rows, rest left, rest top, rest height; a title and 5 rows are taller than half the screen
		Object[][] cases = {{"L", 5, 0, 40, h - 40}, {"R", 5, w - 250, 40, h - 40}, {"T", 2, 0, 40, 31 + 102}, {"T", 5, 0, 40, h / 2 - 40},
				{"B", 2, 0, h - 133, 133}, {"B", 5, 0, h / 2, h / 2}};
		for (Object[] c : cases) {
			animatedslidingmenu menu = menu("Menu", "Menu", (String) c[0], (Integer) c[1]);
			menu._show("Default");
			// One second is long enough for the tween timer to finish and stop.
			idle(1000);
			assertEquals(c[0] + "" + c[1], c[2], menu.menuScrollView.getLeft());
			assertEquals(c[0] + "" + c[1], c[3], menu.menuScrollView.getTop());
			assertEquals(c[0] + "" + c[1], c[4], menu.menuScrollView.getHeight());
			menu._hide();
			idle(1000);
			// Closed, an L menu sits at -250 and an R menu at the screen width. T and B menus sit
			// at -w.
			assertEquals(c[0].equals("R") ? w : c[0].equals("L") ? -250 : -w, menu.menuScrollView.getLeft());
			assertFalse(menu.tweenTimer.getEnabled());
		}
	}

	@Test
	public void rowsSitUnderTheTitleOrAtTheTopWithoutOne() throws Exception {
		// "*" gives a header with empty text. " " trims to empty, so there is no header and row 1
		// sits at the top. With "Menu", the rows start at 30 and step by 51, and the panel is 51*3
		// + 31 = 184 high.
		for (String title : new String[] {"Menu", "*", " "}) {
			animatedslidingmenu menu = menu(title, "Menu", "L", 3);
			int header = title.trim().isEmpty() ? 0 : 31;
			for (int i = 1; i <= 3; i++)
				assertEquals(header + 51 * (i - 1) - (header == 0 ? 0 : 1), menu.menuItems[i].getTop());
			assertEquals(51 * 3 + header, menu.menuScrollView.getPanel().getHeight());
			ViewGroup panel = menu.menuScrollView.getPanel().getObject();
			assertEquals(header == 0 ? 3 : 4, panel.getChildCount());
			if (header != 0)
				assertEquals(title.equals("*") ? "" : " Menu ", ((TextView) panel.getChildAt(0)).getText().toString());
		}
	}

	@Test
	public void everyAnimationEndsWithThePanelAndEveryRowAtRest() throws Exception {
		for (String animation : new String[] {"Default", "Casino", "CasinoReverse", "ShootUp", "Cascade", "Flip", "Fade", "ZigZag"}) {
			animatedslidingmenu menu = menu("Menu", "Menu", "L", 5);
			menu._show(animation);
			idle(1500);
			assertFalse(animation, menu.tweenTimer.getEnabled());
			assertEquals(animation, 0, menu.menuScrollView.getLeft());
			assertEquals(animation, 40, menu.menuScrollView.getTop());
			assertAtRest(menu.menuScrollView.getObject());
			for (int i = 1; i <= 5; i++) {
				assertEquals(animation, 0, menu.menuItems[i].getLeft());
				// 51*i - 21 equals 31 + 51*(i-1) - 1, the same stacking as the previous test.
				assertEquals(animation, 51 * i - 21, menu.menuItems[i].getTop());
				assertAtRest(menu.menuItems[i].getObject());
			}
		}
	}

	@Test
	public void reopeningWhileItSlidesOutEndsAtRest() throws Exception {
		animatedslidingmenu menu = menu("Menu", "Menu", "L", 3);
		menu._show("Default");
		idle(1000);
		menu._hide();
		// Three manual ticks leave the slide-out half done before show is called again.
		for (int i = 0; i < 3; i++)
			menu._tweenupdate_tick();
		menu._show("Default");
		idle(1000);
		assertEquals(0, menu.menuScrollView.getLeft());
		assertFalse(menu.tweenTimer.getEnabled());
	}

	@Test
	public void aRowClickReachesTheOwnersClickSubOnlyWhenItExists() throws Exception {
		// main has no sub for the "Nothing" event, so the tap only closes and hides the menu.
		// "MENU" reaches _menu_click because event names are lowercased before lookup. Row 2 maps
		// to line index 1.
		animatedslidingmenu missing = menu("Menu", "Nothing", "L", 3);
		missing._show("Default");
		idle(1000);
		tap(missing.menuItems[2].getObject());
		idle(1000);
		assertFalse(missing.isOpen);
		assertEquals(View.GONE, missing.menuScrollView.getObject().getVisibility());
		assertNull(shadowOf(app).getNextStartedActivity());
		animatedslidingmenu owned = menu("Menu", "MENU", "L", 3);
		owned._show("Default");
		idle(1000);
		tap(owned.menuItems[2].getObject());
		idle(1000);
		assertEquals(articolo.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertEquals(articles().get(1)[0], main._selectedarticle[0]);
	}
}
