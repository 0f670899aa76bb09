// Replacement of the RSTween library's callback: written for Ufo Notizie from its callers, over the real engine.
package com.rootsoft.tweenengine;

import anywheresoftware.b4a.BA;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/** An engine callback that raises <event>_onevent(type) while listening. */
public class RSTweenCallback {
	private BA ba;
	private String eventName;
	private boolean listening;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_onevent";
	}

	public void setListener(boolean listening) {
		this.listening = listening;
	}

	public TweenCallback getTweenCallback() {
		return new TweenCallback() {
			public void onEvent(int type, BaseTween<?> source) {
				if (listening)
					ba.raiseEvent(source, eventName, type);
			}
		};
	}
}
