/*
 * Tests of the article screen, each reached by tapping a menu row of the started app. They check
 * the HTML given to the WebView: the escaped title, the description and one img tag per image
 * name. They check that play and link buttons appear for the article's video ids and addresses,
 * and that those need YouTube installed. They check the limits of _buildimageshtml and which keys
 * close the screen. Expected values come from the fields of articoli.txt read by articles().
 */
package ufo.ita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import anywheresoftware.b4a.objects.ImageViewWrapper;

import org.junit.Test;

public class ArticoloTest extends AppTestBase {

	private static String html(articolo a) {
		// The WebView is the first child of _pbase. Its shadow records the data of the last
		// loadDataWithBaseURL call.
		return shadowOf((WebView) a._pbase.getObject().getChildAt(0)).getLastLoadDataWithBaseURL().data;
	}

	private static ImageViewWrapper[] videos(articolo a) {
		return new ImageViewWrapper[] {a._imgvedivideo, a._imgvedivideo1, a._imgvedivideo2};
	}

	private static ImageViewWrapper[] links(articolo a) {
		return new ImageViewWrapper[] {a._imgvedilink1, a._imgvedilink2, a._imgvedilink3, a._imgvedilink4};
	}

	/**
	 * Counts the visible buttons from the front and asserts every later one is GONE. Visible
	 * buttons must therefore form a prefix.
	 */
	private static int shown(ImageViewWrapper[] buttons) {
		int n = 0;
		while (n < buttons.length && buttons[n].getObject().getVisibility() == View.VISIBLE)
			n++;
		for (int i = n; i < buttons.length; i++)
			assertEquals(View.GONE, buttons[i].getObject().getVisibility());
		return n;
	}

	/**
	 * Returns the data address of the ACTION_VIEW intent that the tap started.
	 */
	private String tapped(ImageViewWrapper button) {
		tap(button.getObject());
		idle(100);
		Intent i = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		return i.getDataString();
	}

	@Test
	public void theArticleShowsItsEscapedTitleDescriptionAndImagesAboveTheBanner() throws Exception {
		String[] article = articles().get(1);
		articolo a = openArticle(2);
		String html = html(a);
		// Only & and " are escaped in the expected title.
		assertTrue(html.contains(article[0].replace("&", "&amp;").replace("\"", "&quot;")));
		assertTrue(html.contains(article[1]));
		String[] images = article[2].split("##");
		// Field 2 holds image names joined by "##". Each name must yield exactly one img tag that
		// points under the image base address.
		assertEquals(images.length, html.split("<img ").length - 1);
		for (String image : images)
			assertTrue(html.contains("<img src=\"" + main._imagebaseurl + image + "\""));
		// The banner panel sits _adoffset above the bottom of the layout.
		assertEquals(a.layout.getHeight() - articolo._adoffset, a._pbasereclam.getTop());
	}

	@Test
	public void anArticleWithoutImagesVideosOrLinksShowsNone() throws Exception {
		installYouTube();
		articolo a = openArticle(4);
		// Line index 3 has empty image, video and link fields.
		assertEquals("", articles().get(3)[2] + articles().get(3)[3] + articles().get(3)[5]);
		assertFalse(html(a).contains("<img"));
		assertEquals(0, shown(videos(a)));
		assertEquals(0, shown(links(a)));
	}

	@Test
	public void playAndLinkButtonsMatchTheArticleAndOpenTheirAddresses() throws Exception {
		installYouTube();
		String[] article = articles().get(1);
		articolo a = openArticle(2);
		String[] ids = article[3].split("##"), urls = article[5].split("##");
		assertEquals(ids.length, shown(videos(a)));
		assertEquals(urls.length, shown(links(a)));
		for (int i = 0; i < ids.length; i++)
			assertEquals("https://www.youtube.com/watch?v=" + ids[i], tapped(videos(a)[i]));
		for (int i = 0; i < urls.length; i++)
			assertEquals(urls[i], tapped(links(a)[i]));
	}

	@Test
	public void withoutYouTubeThePlayButtonsStayHidden() throws Exception {
		articolo a = openArticle(2);
		assertEquals(0, shown(videos(a)));
		assertEquals(articles().get(1)[5].split("##").length, shown(links(a)));
	}

	@Test
	public void imagesHtmlHoldsUpToSevenImagesInOrderWithEscapedNames() throws Exception {
		openArticle(1);
		String names = "";
		for (int n = 1; n <= 8; n++) {
			names += (n == 1 ? "" : "##") + "a\"" + n + ".jpg";
			String html = articolo._buildimageshtml(names);
			// One to seven names give that many img tags, in order, with " escaped as &quot;.
			// Eight names give none at all.
			assertEquals(n <= 7 ? n : 0, html.split("<img ").length - 1);
			for (int i = 1; i <= n && n <= 7; i++)
				assertTrue(html.indexOf(main._imagebaseurl + "a&quot;" + i + ".jpg") > html.indexOf(main._imagebaseurl + "a&quot;" + (i - 1) + ".jpg"));
		}
		// A single blank name gives an empty string.
		assertEquals("", articolo._buildimageshtml(" "));
	}

	@Test
	public void theBackAndMenuKeysCloseTheArticleAndOtherKeysDoNot() {
		for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_A}) {
			articolo a = openArticle(1);
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
			idle(100);
			// Back and Menu finish the article screen, while A leaves it open.
			assertEquals(key != KeyEvent.KEYCODE_A, a.isFinishing());
		}
	}
}
