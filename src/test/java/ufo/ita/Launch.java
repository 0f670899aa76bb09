/*
 * Launches the app from its launcher intent under Robolectric, with optional qualifiers and
 * YouTube installed unless -Dyoutube=none. It then replays the -Dtaps list. A stack of activity
 * controllers stands in for the back stack. After the launch and after each tap, settle runs
 * posted work and pops finished activities. It also pushes activities the app started in its own
 * package and prints the view tree of the top activity.
 */
package ufo.ita;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayDeque;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command: starts the app from its launcher intent under Robolectric, performs the taps of
 * -Dtaps (imgmenu, item:N, backdrop, video:N, link:N, back) and prints what the screen shows after each.
 * It does the host's part only: what the screen shows comes from the app's own code.
 */
public class Launch extends AppTestBase {
	/**
	 * The top is the activity in front. Only this package's activities are pushed.
	 */
	private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

	@Test
	public void launch() throws Exception {
		// Qualifiers must be set before the application and activities are created.
		String qualifiers = System.getProperty("qualifiers", "");
		if (!qualifiers.isEmpty())
			RuntimeEnvironment.setQualifiers(qualifiers);
		app = RuntimeEnvironment.getApplication();
		if (!"none".equals(System.getProperty("youtube")))
			installYouTube();
		start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		settle("launch");
		// Splits on runs of whitespace. An empty property gives one empty entry, which is skipped.
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty())
				continue;
			tap(tap);
			settle(tap);
		}
	}

	private void start(Intent intent) throws Exception {
		// Builds whichever activity class the intent names and pushes its set-up controller.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		stack.push(Robolectric.buildActivity(cls, intent).setup());
	}

	private void tap(String tap) {
		Activity top = stack.peek().get();
		String[] p = tap.split(":");
		// The number after the colon, or 0 when there is none. Rows are counted from 1, as
		// menuItems is. Videos and links are counted from 1 too, through n-1.
		int n = p.length > 1 ? Integer.parseInt(p[1]) : 0;
		View target;
		switch (p[0]) {
		case "imgmenu":
			target = main.mostCurrent._imgmenu.getObject();
			break;
		case "item":
			target = main.mostCurrent._menu.menuItems[n].getObject();
			break;
		case "backdrop":
			View menu = main.mostCurrent._menu.menuScrollView.getObject(), backdrop = main.mostCurrent._menu.fakePanel.getObject();
			int[] m = new int[2], b = new int[2];
			menu.getLocationInWindow(m);
			backdrop.getLocationInWindow(b);
			// Touches midway between the menu's right edge and the backdrop's right edge, halfway
			// down the backdrop. For a menu at 0 of width 250 over a backdrop at 0 of width 800,
			// that gives x = 525. The sum is halved as an int.
			touch(top, (m[0] + menu.getWidth() + b[0] + backdrop.getWidth()) / 2, b[1] + backdrop.getHeight() / 2);
			return;
		case "video":
			target = new View[] {articolo.mostCurrent._imgvedivideo.getObject(), articolo.mostCurrent._imgvedivideo1.getObject(),
					articolo.mostCurrent._imgvedivideo2.getObject()}[n - 1];
			break;
		case "link":
			target = new View[] {articolo.mostCurrent._imgvedilink1.getObject(), articolo.mostCurrent._imgvedilink2.getObject(),
					articolo.mostCurrent._imgvedilink3.getObject(), articolo.mostCurrent._imgvedilink4.getObject()}[n - 1];
			break;
		case "back":
			// Sends both down and up so the activity's key handling sees a full press.
			top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			return;
		default:
			throw new IllegalArgumentException("unknown tap " + tap);
		}
		// The tap is still sent: the touch lands on whatever view is on top at that point.
		if (!target.isShown())
			System.out.println("(" + tap + " is not shown: the tap lands on what lies under it)");
		tap(target);
	}

	/** Lets a second pass, starts what the app asked for, goes back from a finished activity, then prints the screen. */
	private void settle(String after) throws Exception {
		// Repeats until a pass changes nothing, so an activity started or finished in reaction to
		// another is handled as well.
		for (boolean changed = true; changed;) {
			idle(1000);
			changed = false;
			// The bottom activity is never popped. A finished article screen is paused, the one
			// below is restarted and resumed, then the finished one is stopped and destroyed.
			if (stack.peek().get().isFinishing() && stack.size() > 1) {
				ActivityController<? extends Activity> done = stack.pop();
				done.pause();
				stack.peek().restart().resume();
				done.stop().destroy();
				changed = true;
			}
			for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null;) {
				// Only explicit intents for this package become activities. Other intents, such as
				// a view of a web or YouTube address, are just printed.
				if (i.getComponent() != null && app.getPackageName().equals(i.getComponent().getPackageName())) {
					ActivityController<? extends Activity> from = stack.peek();
					from.pause();
					start(i);
					from.stop();
					changed = true;
				} else
					System.out.println("intent for another app: " + i.getAction() + " " + i.getDataString());
			}
		}
		Activity a = stack.peek().get();
		System.out.println("== after " + after + ": " + a.getClass().getSimpleName() + (a.isFinishing() ? " (finished)" : "") + ", title \"" + a.getTitle() + "\"");
		print(a.findViewById(android.R.id.content), "");
	}

	/**
	 * Prints each visible view with its window position, size, text, solid colour and alpha, plus
	 * the HTML last loaded into a WebView. It then recurses into the children. A view that is not
	 * VISIBLE is skipped with its whole subtree.
	 */
	private static void print(View v, String indent) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		int[] at = new int[2];
		v.getLocationInWindow(at);
		StringBuilder sb = new StringBuilder(indent + v.getClass().getSimpleName() + " at " + at[0] + "," + at[1] + " size " + v.getWidth() + "x" + v.getHeight());
		if (v instanceof TextView)
			sb.append(" text \"").append(((TextView) v).getText()).append('"');
		if (v.getBackground() instanceof ColorDrawable)
			sb.append(String.format(" colour #%08X", ((ColorDrawable) v.getBackground()).getColor()));
		if (v instanceof WebView)
			sb.append(" (the host's WebView draws nothing; laid out at " + v.getLayoutParams().width + "x" + v.getLayoutParams().height + ")");
		if (v.getAlpha() != 1)
			sb.append(" alpha ").append(v.getAlpha());
		System.out.println(sb);
		if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null)
			System.out.println(indent + "  html: " + shadowOf((WebView) v).getLastLoadDataWithBaseURL().data);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
