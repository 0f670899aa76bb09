// Replacement of the RSTween library's constants: written for Ufo Notizie from its callers, over the real engine.
package com.rootsoft.tweenengine;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

public class RSTweenConstants {
	public static final TweenEquation BACK_INOUT = Back.INOUT;
	public static final TweenEquation QUAD_OUT = Quad.OUT;
	public static final TweenEquation LINEAR_INOUT = Linear.INOUT;
}
