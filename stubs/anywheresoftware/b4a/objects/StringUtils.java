// Replacement of the B4A core library's StringUtils: written for Ufo Notizie from its callers.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {

	/** The height of text laid out in the label's width, paint and size. */
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), Math.max(label.getLayoutParams().width, 0))
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getHeight();
	}
}
