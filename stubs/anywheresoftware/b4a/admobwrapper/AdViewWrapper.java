// Stand-in for the AdMob banner (B4A's AdMob library): ads are a service that is not rebuilt here.
// It is a plain view that loads nothing.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		init(ba, eventName, new View(ba.context));
	}

	public void LoadAd() {
	}

	public void Pause() {
	}

	public void Resume() {
	}
}
