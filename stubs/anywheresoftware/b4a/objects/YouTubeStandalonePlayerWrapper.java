// Stand-in for B4A's YouTube player library: the YouTube app is a service that is not rebuilt here.
// It only tells whether the YouTube app is installed on the device.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class YouTubeStandalonePlayerWrapper {

	public void Initialize(String eventName) {
	}

	/** "SUCCESS" when the YouTube app is installed, else "SERVICE_MISSING". */
	public String CheckPlayerSupported() {
		try {
			BA.applicationContext.getPackageManager().getPackageInfo("com.google.android.youtube", 0);
			return "SUCCESS";
		} catch (PackageManager.NameNotFoundException e) {
			return "SERVICE_MISSING";
		}
	}
}
