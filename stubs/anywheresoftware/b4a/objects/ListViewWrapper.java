// Replacement of the B4A core library's ListViewWrapper: written for Ufo Notizie from its callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

/** A list of rows of two lines and a bitmap; a row tap raises <event>_itemclick(position, value). */
public class ListViewWrapper extends ViewWrapper<ListViewWrapper.SimpleListView> {

	public static class SimpleListView extends ListView {
		final TwoLinesAndBitmapLayout template;
		final ArrayList<Object[]> items = new ArrayList<Object[]>();

		public SimpleListView(BA ba) {
			super(ba.context);
			template = new TwoLinesAndBitmapLayout(ba);
		}
	}

	/** The template of the rows: every row takes its settings when it is drawn. */
	public static class TwoLinesAndBitmapLayout {
		public final LabelWrapper Label = new LabelWrapper(), SecondLabel = new LabelWrapper();
		public final ImageViewWrapper ImageView = new ImageViewWrapper();
		/**
		 * Starts at 0 in this stub, so rows have no height until setItemHeight is called; B4A's
		 * template comes with a default item height.
		 */
		private int itemHeight;

		TwoLinesAndBitmapLayout(BA ba) {
			Label.Initialize(ba, "");
			SecondLabel.Initialize(ba, "");
			ImageView.Initialize(ba, "");
			Label.SetLayout(0, 0, -1, -1);
			SecondLabel.SetLayout(0, 0, -1, -1);
			ImageView.SetLayout(0, 0, 0, 0);
		}

		public int getItemHeight() {
			return itemHeight;
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	public void Initialize(final BA ba, String eventName) {
		init(ba, eventName, new SimpleListView(ba));
		final SimpleListView lv = getObject();
		lv.setAdapter(new BaseAdapter() {
			public int getCount() {
				return lv.items.size();
			}

			public Object getItem(int position) {
				return lv.items.get(position)[0];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				Object[] item = lv.items.get(position);
				BALayout row = new BALayout(ba.context);
				row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, lv.template.itemHeight));
				row.addView(copy(lv.template.Label, (CharSequence) item[0]), lp(lv.template.Label));
				row.addView(copy(lv.template.SecondLabel, (CharSequence) item[1]), lp(lv.template.SecondLabel));
				ImageView iv = new ImageView(ba.context);
				iv.setImageBitmap((Bitmap) item[2]);
				iv.setVisibility(item[2] == null ? View.GONE : View.VISIBLE);
				row.addView(iv, lp(lv.template.ImageView));
				return row;
			}
		});
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(lv, ListViewWrapper.this.eventName + "_itemclick", position, lv.items.get(position)[0]);
			}
		});
	}

	private static TextView copy(LabelWrapper template, CharSequence text) {
		TextView t = template.getObject(), c = new TextView(t.getContext());
		c.setText(text);
		c.setTextColor(t.getTextColors());
		c.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
		c.setGravity(t.getGravity());
		c.setTypeface(t.getTypeface());
		c.setVisibility(t.getVisibility());
		return c;
	}

	private static BALayout.LayoutParams lp(ViewWrapper<?> template) {
		return new BALayout.LayoutParams(template.getLeft(), template.getTop(), template.getWidth(), template.getHeight());
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return getObject().template;
	}

	public void AddTwoLinesAndBitmap(CharSequence text1, CharSequence text2, Bitmap bitmap) {
		getObject().items.add(new Object[] {text1, text2, bitmap});
		((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}
}
