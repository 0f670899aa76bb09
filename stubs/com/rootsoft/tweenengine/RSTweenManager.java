// Replacement of the RSTween library's tween manager: written for Ufo Notizie from its callers, over the real engine.
package com.rootsoft.tweenengine;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import java.util.ArrayList;

/** Holds the tweens added; StartTween starts them and Update moves them on. */
public class RSTweenManager {
	private TweenManager manager;
	private final ArrayList<Tween> added = new ArrayList<Tween>();

	public void Initialize() {
		manager = new TweenManager();
		added.clear();
	}

	public void addTween(Tween tween) {
		added.add(tween);
	}

	public void StartTween() {
		for (Tween t : added)
			t.start(manager);
		added.clear();
	}

	public void Update(float delta) {
		manager.update(delta);
	}
}
