/*
 * Lays out a designer screen whose single view, swiev, is stretched to fill the whole width and
 * height after the library scales all views.
 */
package ufo.ita.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_due  {

    public static void LS_general(BA ba, android.view.View rootView, LayoutValues screen, Map arg1, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scaleFactor) throws Exception{				
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);		
		
		// Both offsets multiply by zero, so swiev sits at the top-left corner whatever the scale.
		views.get("swiev").vw.setTop((int)(scaleFactor*0));
		views.get("swiev").vw.setLeft((int)(scaleFactor*0));
		views.get("swiev").vw.setWidth((int)(width*1.0));
		views.get("swiev").vw.setHeight((int)(height*1.0));						
		
    }	
}
