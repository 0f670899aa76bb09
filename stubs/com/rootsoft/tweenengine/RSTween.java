// Replacement of the RSTween library (a B4A wrapper of the Universal Tween Engine): written for Ufo Notizie
// from its callers, over the real engine.
package com.rootsoft.tweenengine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquation;

/**
 * Builds one tween on a view. Tween types: 3 left and top (through the view's BALayout.LayoutParams),
 * 6 scale x and y, 7 rotation about x, 8 rotation about y, 9 rotation, 10 alpha.
 */
public class RSTween {
	private Tween tween;

	static final TweenAccessor<View> VIEW_ACCESSOR = new TweenAccessor<View>() {
		public int getValues(View v, int type, float[] values) {
			switch (type) {
			case 3:
				BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
				values[0] = lp.left;
				values[1] = lp.top;
				return 2;
			case 6:
				values[0] = v.getScaleX();
				values[1] = v.getScaleY();
				return 2;
			case 7:
				values[0] = v.getRotationX();
				return 1;
			case 8:
				values[0] = v.getRotationY();
				return 1;
			case 9:
				values[0] = v.getRotation();
				return 1;
			default:
				values[0] = v.getAlpha();
				return 1;
			}
		}

		public void setValues(View v, int type, float[] values) {
			switch (type) {
			case 3:
				BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
				lp.left = Math.round(values[0]);
				lp.top = Math.round(values[1]);
				v.requestLayout();
				break;
			case 6:
				v.setScaleX(values[0]);
				v.setScaleY(values[1]);
				break;
			case 7:
				v.setRotationX(values[0]);
				break;
			case 8:
				v.setRotationY(values[0]);
				break;
			case 9:
				v.setRotation(values[0]);
				break;
			default:
				v.setAlpha(values[0]);
			}
		}
	};

	public void Initialize(BA ba, String eventName) {
		tween = null;
	}

	public void registerPanelAccessor() {
		Tween.registerAccessor(ViewGroup.class, VIEW_ACCESSOR);
	}

	public void registerImageAccessor() {
		Tween.registerAccessor(ImageView.class, VIEW_ACCESSOR);
	}

	public void registerLabelAccessor() {
		Tween.registerAccessor(TextView.class, VIEW_ACCESSOR);
	}

	public void PanelTo(PanelWrapper view, int tweenType, float duration) {
		tween = Tween.to(view.getObject(), tweenType, duration);
	}

	public void ImageTo(ImageViewWrapper view, int tweenType, float duration) {
		tween = Tween.to(view.getObject(), tweenType, duration);
	}

	public void LabelTo(LabelWrapper view, int tweenType, float duration) {
		tween = Tween.to(view.getObject(), tweenType, duration);
	}

	public void setTarget(float x, float y) {
		tween.target(x, y);
	}

	public void Ease(TweenEquation equation) {
		tween.ease(equation);
	}

	public void setDelay(float delay) {
		tween.delay(delay);
	}

	public void Repeat(int count, float delay) {
		tween.repeat(count, delay);
	}

	public void setCallback(TweenCallback callback) {
		tween.setCallback(callback);
	}

	/** The tween built last. */
	public Tween getTween() {
		return tween;
	}
}
