/*
 * Lays out one designer screen: after the library scales all views, it gives a full-screen loading
 * panel with a centred image, and an activity panel below a top menu bar with a square label at
 * the bar's right. Later steps read widths set earlier, so pactivity must be sized before imgmenu
 * and lbltextupdate.
 */
package ufo.ita.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_1  {

    public static void LS_general(BA ba, android.view.View rootView, LayoutValues screen, Map arg1, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scaleFactor) throws Exception{				
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);		
		
		views.get("ploading").vw.setWidth((int)(width*1.0));
		views.get("ploading").vw.setHeight((int)(height*1.0));
		// Centres the view by subtracting half its just-set width from the screen midpoint, so a
		// full-width view lands at 0.
		views.get("ploading").vw.setLeft((int)(width*0.5- (views.get("ploading").vw.getWidth()/2)));
		views.get("ploading").vw.setTop((int)(height*0.5- (views.get("ploading").vw.getHeight()/2)));								
		
		views.get("imgloading").vw.setWidth((int)(300.0*scaleFactor));
		views.get("imgloading").vw.setHeight((int)(230.0*scaleFactor));		
		views.get("imgloading").vw.setLeft((int)(width*0.5- (views.get("imgloading").vw.getWidth()/2)));
		views.get("imgloading").vw.setTop((int)(height*0.5- (views.get("imgloading").vw.getHeight()/2)));								
		
		views.get("pactivity").vw.setWidth((int)(width*1.0));
		// Leaves a strip of 40*scaleFactor at the top and shifts the centre down by half of it:
		// with height 1920 and scaleFactor 2, the panel is 1840 tall at top 960+40-920 = 80, just
		// under imgmenu's 80-pixel bar.
		views.get("pactivity").vw.setHeight((int)( (height*1.0) - (40.0*scaleFactor)));
		views.get("pactivity").vw.setLeft((int)(width*0.5- (views.get("pactivity").vw.getWidth()/2)));
		views.get("pactivity").vw.setTop((int)(((height*0.5) + (20.0*scaleFactor))- (views.get("pactivity").vw.getHeight()/2)));								
		
		views.get("imgmenu").vw.setTop((int)(width*0));
		views.get("imgmenu").vw.setLeft((int)(height*0));
		views.get("imgmenu").vw.setWidth((int)(views.get("pactivity").vw.getWidth()));
		views.get("imgmenu").vw.setHeight((int)(40.0*scaleFactor));
		
		// square label aligned to the right edge of pactivity
		views.get("lbltextupdate").vw.setHeight((int)(36.0*scaleFactor));
		views.get("lbltextupdate").vw.setWidth((int)(36.0*scaleFactor));
		views.get("lbltextupdate").vw.setTop((int)(width*0.01));
		// With pactivity width 1080 and scaleFactor 2, the label is 72 wide at left 1080-72-4 =
		// 1004.
		views.get("lbltextupdate").vw.setLeft((int)((views.get("pactivity").vw.getWidth()-views.get("lbltextupdate").vw.getWidth())-(2.0*scaleFactor)));
				

    }	
}
