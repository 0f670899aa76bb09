// Replacement of the B4A core library's ImageViewWrapper: written for Ufo Notizie from its callers.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

/** An image view; a tap raises <event>_click. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {

	public void Initialize(final BA ba, String eventName) {
		init(ba, eventName, new ImageView(ba.context));
		getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(getObject(), ImageViewWrapper.this.eventName + "_click");
			}
		});
	}

	/** How the background image is drawn. */
	public void setGravity(int gravity) {
		if (getObject().getBackground() instanceof BitmapDrawable)
			((BitmapDrawable) getObject().getBackground()).setGravity(gravity);
	}
}
