// Replacement of the B4A core library's PanelWrapper: written for Ufo Notizie from its callers.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** A panel; its touches raise <event>_touch(action, x, y) and are consumed. */
public class PanelWrapper extends ViewWrapper<BALayout> {

	public void Initialize(final BA ba, String eventName) {
		init(ba, eventName, new BALayout(ba.context));
		getObject().setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				ba.raiseEvent(getObject(), PanelWrapper.this.eventName + "_touch", e.getAction(), e.getX(), e.getY());
				return true;
			}
		});
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/** Loads a layout into this panel; a panel that fills its parent takes the parent's width. */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		int width = getWidth() < 0 ? ((View) getObject().getParent()).getLayoutParams().width : getWidth();
		LayoutBuilder.loadLayout(layoutFile, ba, getObject(), width, getHeight());
	}
}
