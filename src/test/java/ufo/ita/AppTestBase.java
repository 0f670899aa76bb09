/*
 * Base for the app's Robolectric tests. It starts main from the package's launcher intent and lets
 * the main looper run posted work for a given span of simulated time. It sends finger taps through
 * the activity and reads articoli.txt the way the tests expect it. openArticle chains these steps
 * to reach an article screen.
 */
package ufo.ita;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as Android does and taps its views as a finger would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	/**
	 * Set by startMain; tests read it to inspect started intents through its shadow.
	 */
	protected Application app;
	/**
	 * The controller of the last started main, kept so openArticle can pause it.
	 */
	protected ActivityController<main> home;

	protected main startMain() {
		app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(main.class.getName(), launcher.getComponent().getClassName());
		// setup() runs create, start and resume. The following idle lets the 5 ms layout poll and
		// the activity events run.
		home = Robolectric.buildActivity(main.class, launcher).setup();
		idle(1000);
		return home.get();
	}

	/**
	 * Registers a package under YouTube's name with the shadow package manager, so code that looks
	 * that package up finds it.
	 */
	protected void installYouTube() {
		PackageInfo youtube = new PackageInfo();
		youtube.packageName = "com.google.android.youtube";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);
	}

	/** The fields of each line of articoli.txt. */
	protected static List<String[]> articles() throws Exception {
		List<String[]> list = new ArrayList<>();
		BufferedReader r = new BufferedReader(new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open("articoli.txt"), "UTF-8"));
		// A limit of -1 keeps trailing empty fields, so empty last fields still count.
		for (String line; (line = r.readLine()) != null;)
			list.add(line.split("\t", -1));
		return list;
	}

	protected static void idle(long millis) {
		// Advances the paused main looper's clock by millis and runs every task that falls due in
		// that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected static void tap(View v) {
		Rect r = new Rect();
		v.getGlobalVisibleRect(r);
		// Taps the centre of the view's visible rectangle through its activity. Whatever view is
		// on top at that point gets the touch.
		touch((Activity) v.getContext(), r.exactCenterX(), r.exactCenterY());
	}

	protected static void touch(Activity a, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// A down at the point, then an up 50 ms later.
		a.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Opens the menu, taps its row n and starts the activity the app asks for. */
	protected articolo openArticle(int n) {
		main m = startMain();
		tap(m._imgmenu.getObject());
		idle(1000);
		tap(m._menu.menuItems[n].getObject());
		idle(1000);
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(articolo.class.getName(), next.getComponent().getClassName());
		// Pauses main as Android would before the article activity is built from the recorded
		// intent.
		home.pause();
		articolo a = Robolectric.buildActivity(articolo.class, next).setup().get();
		idle(1000);
		return a;
	}
}
