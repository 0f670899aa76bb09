/*
 * Lays out a designer screen by scaling all views, then pinning pbase to the top-left corner as a
 * full-width bar.
 */
package ufo.ita.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_interpretaz  {

    public static void LS_general(BA ba, View rootView, LayoutValues screen, Map arg1, Map<String, 
    		LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scaleFactor) throws Exception{		
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);		
											
		views.get("pbase").vw.setTop((int)(width*0));		
		views.get("pbase").vw.setLeft((int)(height*0));		
		views.get("pbase").vw.setWidth((int)(width*1.0));		
		// The bar's height follows scaleFactor rather than the screen height, so it is 200 pixels
		// tall at scaleFactor 2.
		views.get("pbase").vw.setHeight((int)(scaleFactor*100.0));				
		
    }	
}
