// Replacement of the B4A core library's WebViewWrapper: written for Ufo Notizie from its callers.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

/** A web view that shows HTML. */
public class WebViewWrapper extends ViewWrapper<WebView> {

	public void Initialize(BA ba, String eventName) {
		// Raises no PageFinished or OverrideUrl events, unlike B4A.
		init(ba, eventName, new WebView(ba.context));
	}

	public void setZoomEnabled(boolean enabled) {
		getObject().getSettings().setBuiltInZoomControls(enabled);
	}

	public void setJavaScriptEnabled(boolean enabled) {
		getObject().getSettings().setJavaScriptEnabled(enabled);
	}

	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}
}
