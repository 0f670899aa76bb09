// Replacement of the B4A core library's LayoutBuilder: written for Ufo Notizie from its callers.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads layouts and scales their views. A layout is the asset <name>.bal, plain text: one view a line,
 * "name type parent colour" (type Panel, ImageView, Label or ScrollView; parent "-" for the panel the layout
 * is loaded into; colour #AARRGGBB); later lines draw on top; a line starting with # is a comment.
 */
public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** B4A's autoscale: sizes grow with the screen's width plus height in dip, against 320 + 480. */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double f = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> vw = v.vw;
			vw.SetLayout((int) (vw.getLeft() * f), (int) (vw.getTop() * f), (int) (vw.getWidth() * f), (int) (vw.getHeight() * f));
		}
	}

	/** Loads the layout into parent, sets each view into the module's field _name and runs the layout's designer script. */
	public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
		Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		BufferedReader reader = new BufferedReader(new InputStreamReader(BA.applicationContext.getAssets().open(name + ".bal"), "UTF-8"));
		for (String line; (line = reader.readLine()) != null;) {
			String[] f = line.trim().split("\\s+");
			if (f[0].length() == 0 || f[0].startsWith("#"))
				continue;
			String viewName = f[0].toLowerCase(BA.cul);
			ViewWrapper<?> vw = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + f[1] + "Wrapper").getDeclaredConstructor().newInstance();
			if (vw instanceof ScrollViewWrapper)
				((ScrollViewWrapper) vw).Initialize(ba, 0);
			else
				vw.getClass().getMethod("Initialize", BA.class, String.class).invoke(vw, ba, f[0]);
			ViewGroup p = f[2].equals("-") ? parent : (ViewGroup) views.get(f[2].toLowerCase(BA.cul)).vw.getObject();
			// Every view starts at 0,0 with size 0, and only the designer script places it; B4A's
			// layout files also hold each view's position and size.
			p.addView(vw.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
			vw.setColor(Color.parseColor(f[3]));
			views.put(viewName, new ViewWrapperAndAnchor(vw));
			try {
				module.getClass().getField("_" + viewName).set(module, vw);
			} catch (NoSuchFieldException e) {
				// the module keeps no field for this view
			}
		}
		reader.close();
		Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, Common.GetDeviceLayoutValues(ba), new HashMap<String, Object>(), views, width, height, Common.Density);
	}
}
