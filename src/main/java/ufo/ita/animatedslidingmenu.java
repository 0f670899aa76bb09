/*
 * Builds and drives a slide-in menu for a B4A activity: a scroll view holding one single-row list
 * view per item, an optional title label, and a full-screen panel behind it whose touches close
 * the menu. _initialize adds the views to the parent, and _addmenuitem stacks items in 51dip
 * steps. _show lays the scroll view out off screen on the side named by the L, R, T or B position,
 * queues tweens through one of the _animate methods, then starts a 10 ms timer whose ticks advance
 * the shared tween manager. _hide and item clicks close the menu, and a completion callback on
 * tween slot 1 stops the timer. _initialize must run before any other call, since it triggers the
 * allocation of most fields.
 */
package ufo.ita;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquation;

import com.rootsoft.tweenengine.RSTween;
import com.rootsoft.tweenengine.RSTweenCallback;
import com.rootsoft.tweenengine.RSTweenConstants;
import com.rootsoft.tweenengine.RSTweenManager;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each public field below is allocated in _class_globals, which innerInitialize raises; until then
 * the fields are null.
 */
public class animatedslidingmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public Phone phone = null;
    public Timer tweenTimer = null;
    /**
     * Five tween slots, of which the methods here use only slot 1 and slot 2. Slot 1 takes the
     * items, the panel's move when it moves alone, and the completion callback; slot 2 takes the
     * panel's move when items also animate, plus the bounce in _hide. A slot is re-initialized
     * each time a tween is queued into it.
     */
    public RSTween[] tweens = null;
    public RSTweenManager tweenManager = null;
    public RSTweenConstants tweenConstants = null;
    public RSTweenCallback tweenCallback = null;
    public PanelWrapper fakePanel = null;
    public ScrollViewWrapper menuScrollView = null;
    public LabelWrapper titleLabel = null;
    /**
     * Allocated with 2000 empty wrappers. Items live at indices 1 to itemCount, which is the range
     * every animation loop walks, so a wrapper at index 0 would never be animated.
     */
    public ListViewWrapper[] menuItems = null;
    public Object eventTarget = null;
    public String eventName = "";
    public String position = "";
    public int menuWidth = 0;
    public int menuTop = 0;
    /**
     * Incremented once per _addmenuitem call, whatever index that call received.
     */
    public int itemCount = 0;
    /**
     * Added below the last item when sizing the scroll panel: 31dip with a title bar, 0 without.
     */
    public int headerHeight = 0;
    /**
     * Subtracted from each item's top: 21dip with a title, so item 1 lands at 30dip just under the
     * 30dip label; 51dip without, so item 1 lands at 0.
     */
    public int itemOffset = 0;
    /**
     * Set true by _show and false by _hide and item clicks; nothing in this class reads it.
     */
    public boolean isOpen = false;
    public TypefaceWrapper font = null;
    public main mainModule = null;
    public articolo articleModule = null;
    public imagedownloader imageLoader = null;
    public httputils2service httpService = null;

    /**
     * The sub map is loaded by reflection for the first instance and then shared by later
     * instances through this static field.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "ufo.ita.animatedslidingmenu");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            
        }
        // Raising class_globals runs _class_globals, which allocates the views, tween objects and
        // font that the rest of _initialize relies on.
        if (!BA.isShellModeRuntimeCheck(this.ba)) 
			   this.ba.raiseEvent2(null, true, "class_globals", false);
		else {
			Method m = this.getClass().getMethod("_class_globals", new Class[] {animatedslidingmenu.class});
			m.invoke(this, new Object[] {null});
		}
    }

/**
 * Turns menuItems[_index] into a one-row list with a 50dip row and places it in the scroll panel,
 * 51dip tall, at top 51dip*_index - itemOffset. The panel height is recomputed from this index on
 * each call, so items should be added in ascending order starting at 1. Example with a title:
 * itemOffset is 21dip, so index 2 gets top 81dip and the panel becomes 102+31 = 133dip, just past
 * the item's bottom at 132dip.
 */
public String  _addmenuitem(CanvasWrapper.BitmapWrapper _image,String _title_text,int _title_color,int _itemcolor,int _index) throws Exception{
// Clicks on this list raise MenuItem_ItemClick, which _menuitem_itemclick handles.
menuItems[_index].Initialize(ba,"MenuItem");
menuItems[_index].setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
menuItems[_index].getTwoLinesAndBitmap().SecondLabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
menuItems[_index].getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
menuItems[_index].getTwoLinesAndBitmap().Label.setTextColor(_title_color);
menuItems[_index].getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The label fills the whole row height, so CENTER_VERTICAL centers its text within the 50dip row.
menuItems[_index].getTwoLinesAndBitmap().Label.setHeight(menuItems[_index].getTwoLinesAndBitmap().getItemHeight());
menuItems[_index].getTwoLinesAndBitmap().Label.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
menuItems[_index].getTwoLinesAndBitmap().Label.setTypeface((android.graphics.Typeface)(font.getObject()));
menuItems[_index].getTwoLinesAndBitmap().Label.setTextSize((float) (16));
// with an icon the label moves right to leave room for the image
if (_image.IsInitialized()) { 
menuItems[_index].getTwoLinesAndBitmap().Label.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
menuItems[_index].AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_title_text),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(_image.getObject()));
 }else {
menuItems[_index].getTwoLinesAndBitmap().Label.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
menuItems[_index].AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_title_text),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
// The icon sits at left 12dip with width 41dip, so its right edge is at 53dip, which the 65dip
// label indent clears by 12dip.
menuItems[_index].getTwoLinesAndBitmap().ImageView.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (41)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
menuItems[_index].setColor(_itemcolor);
// _menuitem_itemclick passes this tag on to the _Click handler.
menuItems[_index].setTag(_index);
menuScrollView.getPanel().AddView((android.view.View)(menuItems[_index].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51))*_index-itemOffset),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51)));
// Without a title, index 3 gives 153dip, which is the bottom of item 3 (102 + 51).
menuScrollView.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51))*_index+headerHeight));
itemCount = (int) (itemCount+1);
return "";
}
/**
 * Sets up tween slot _tweenid on _obj with type _s, an easing, and x/y targets, then hands it to
 * the shared manager; nothing moves until the manager is started and updated. _duration and _delay
 * are multiplied by 10: a duration of 2 becomes 20 units, and with the timer advancing 0.5 per 10
 * ms tick that is 40 ticks.
 */
public String  _queuetween(String _tweentype,int _tweenid,Object _obj,double _s,int _targetx,int _targety,Object _easing,float _duration,float _delay) throws Exception{
float _durationmsec = 0f;
float _delaymsec = 0f;
tweens[_tweenid].Initialize(ba,"Tween");
_durationmsec = (float) (_duration*10);
_delaymsec = (float) (_delay*10);
// The view type name only chooses how _obj is wrapped: the first seven names as a panel, ImageView
// as an image, and the rest as a label. _obj must be an Android view of the matching class or the
// cast throws, and a name outside the list matches no case at all.
switch (BA.switchObjectToInt(_tweentype,"Panel","HorizontalScrollView","ListView","ScrollView","Spinner","TabHost","WebView","ImageView","Label","Button","AutoCompleteEditText","CheckBox","EditText","RadioButton","ToggleButton")) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6: 
tweens[_tweenid].registerPanelAccessor();
tweens[_tweenid].PanelTo((PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_obj))),(int) (_s),_durationmsec);
 break;
case 7: 
tweens[_tweenid].registerImageAccessor();
tweens[_tweenid].ImageTo((ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(_obj))),(int) (_s),_durationmsec);
 break;
case 8: case 9: case 10: case 11: case 12: case 13: case 14: 
tweens[_tweenid].registerLabelAccessor();
tweens[_tweenid].LabelTo((LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_obj))),(int) (_s),_durationmsec);
 break;
}
;
tweens[_tweenid].setTarget(_targetx,_targety);
tweens[_tweenid].Ease((TweenEquation)(_easing));
tweens[_tweenid].setDelay(_delaymsec);
tweenManager.addTween(tweens[_tweenid].getTween());
return "";
}
/**
 * Drops items in from above. Each item's final top is saved and the item is moved up by the scroll
 * view's height; the panel tween goes into slot 2. Items are then queued last to first with delay
 * 1/i scaled by 10: item 1 waits 10 units and item 4 waits 2.5, so lower items land first. The
 * last tween queued into slot 1 is item 1's, which has the longest delay, and _show attaches the
 * completion callback to it.
 */
public String  _animatedropin(int _destx,int _desty) throws Exception{
int _i = 0;
int[] _destitemtop = null;
int _imax = 0;
_i = 0;
_imax = 0;
// 600 slots, so item indices up to 599 fit.
_destitemtop = new int[(int) (20*30)];
_imax = itemCount;
// remember each item's final top and move it above the view
{
final int step4 = 1;
final int limit4 = _imax;
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_destitemtop[_i] = menuItems[_i].getTop();
menuItems[_i].setTop((int) (-menuScrollView.getHeight()));
 }
};
// The panel uses slot 2 so it stays apart from slot 1, which the item loop reuses.
_queuetween("Panel",(int) (2),(Object)(menuScrollView.getObject()),(double) (3),_destx,_desty,RSTweenConstants.BACK_INOUT,(float) (2),0);
{
final int step8 = -1;
final int limit8 = (int) (1);
_i = itemCount ;
for (;_i >= limit8 ;_i = _i + step8 ) {
_queuetween("ListView",(int) (1),(Object)(menuItems[_i].getObject()),(double) (3),(int) (0),_destitemtop[_i],RSTweenConstants.QUAD_OUT,(float) (3),(float) (1.0/(double)_i));
 }
};
return "";
}
/**
 * Items start one width left of their place and slide back to x 0 at their unchanged tops while
 * the scroll view moves in. A delay of i/5, scaled by 10, staggers them: item 1 starts at 2 units
 * and item 5 at 10.
 */
public String  _animatefromleft(int _destx,int _desty) throws Exception{
int _i = 0;
int _imax = 0;
_i = 0;
_imax = 0;
_imax = itemCount;
{
final int step4 = 1;
final int limit4 = _imax;
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
menuItems[_i].setLeft((int) (-menuItems[_i].getWidth()));
 }
};
_queuetween("Panel",(int) (2),(Object)(menuScrollView.getObject()),(double) (3),_destx,_desty,RSTweenConstants.BACK_INOUT,(float) (2),0);
{
final int step9 = 1;
final int limit9 = itemCount;
_i = (int) (1) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// The first loop changed only left, so getTop here is still the item's final top.
_queuetween("ListView",(int) (1),(Object)(menuItems[_i].getObject()),(double) (3),(int) (0),menuItems[_i].getTop(),RSTweenConstants.BACK_INOUT,(float) (2),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * Works like _animatefromleft, but items start at the scroll view's width, just past its right
 * edge.
 */
public String  _animatefromright(int _destx,int _desty) throws Exception{
int _i = 0;
int _imax = 0;
_i = 0;
_imax = 0;
_imax = itemCount;
{
final int step4 = 1;
final int limit4 = _imax;
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
menuItems[_i].setLeft(menuScrollView.getWidth());
 }
};
_queuetween("Panel",(int) (2),(Object)(menuScrollView.getObject()),(double) (3),_destx,_desty,RSTweenConstants.BACK_INOUT,(float) (2),0);
{
final int step9 = 1;
final int limit9 = itemCount;
_i = (int) (1) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_queuetween("ListView",(int) (1),(Object)(menuItems[_i].getObject()),(double) (3),(int) (0),menuItems[_i].getTop(),RSTweenConstants.BACK_INOUT,(float) (2),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * Only the scroll view moves. It uses slot 1, so the completion callback set in _show lands on
 * this tween.
 */
public String  _animatepanel(int _destx,int _desty) throws Exception{
_queuetween("Panel",(int) (1),(Object)(menuScrollView.getObject()),(double) (3),_destx,_desty,RSTweenConstants.BACK_INOUT,(float) (2),0);
return "";
}
/**
 * Each item first gets an instant type 10 tween to 0. After the panel move is queued, each item
 * gets a second tween to 1 over 20 units with delay i/5 scaled by 10. Both go through
 * _queuetweento, which fixes the type.
 */
public String  _animatefade(int _destx,int _desty) throws Exception{
int _i = 0;
_i = 0;
{
final int step3 = 1;
final int limit3 = itemCount;
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// Zero duration and delay make this value take hold at the start, before the staggered tweens run.
_queuetweento("ListView",(int) (1),(Object)(menuItems[_i].getObject()),(int) (0),(float) (0),(float) (0));
 }
};
_queuetween("Panel",(int) (2),(Object)(menuScrollView.getObject()),(double) (3),_destx,_desty,RSTweenConstants.BACK_INOUT,(float) (2),0);
{
final int step6 = 1;
final int limit6 = itemCount;
_i = (int) (1) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_queuetweento("ListView",(int) (1),(Object)(menuItems[_i].getObject()),(int) (1),(float) (2),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * Queues three tweens on the scroll view, all in slot 1. The first goes instantly to 180; the
 * second moves the view to the target after a delay of 10 units; the third returns to 0 over 5
 * units, starting at 30 units. The last one, back to 0, is the tween that receives the completion
 * callback.
 */
public String  _animateflip(int _destx,int _desty,String _pos) throws Exception{
// top and bottom menus flip with tween type 7, side menus with 8
if ((_pos.equals("T") || _pos.equals("B"))) { 
_queuerepeattween("Panel",(int) (1),(Object)(menuScrollView.getObject()),(double) (7),(int) (180),(float) (0),(int) (0),(float) (0),(float) (0));
 }else {
_queuerepeattween("Panel",(int) (1),(Object)(menuScrollView.getObject()),(double) (8),(int) (180),(float) (0),(int) (0),(float) (0),(float) (0));
 };
_queuetween("Panel",(int) (1),(Object)(menuScrollView.getObject()),(double) (3),_destx,_desty,RSTweenConstants.BACK_INOUT,(float) (2),(float) (1));
if ((_pos.equals("T") || _pos.equals("B"))) { 
_queuerepeattween("Panel",(int) (1),(Object)(menuScrollView.getObject()),(double) (7),(int) (0),(float) (.5),(int) (0),(float) (0),(float) (3));
 }else {
_queuerepeattween("Panel",(int) (1),(Object)(menuScrollView.getObject()),(double) (8),(int) (0),(float) (.5),(int) (0),(float) (0),(float) (3));
 };
return "";
}
/**
 * Works like _animatedropin, but items start 50dip past the scroll view's height. They are queued
 * first to last with delay i/5 scaled by 10, so upper items arrive first.
 */
public String  _animateshootup(int _destx,int _desty) throws Exception{
int _i = 0;
int[] _destitemtop = null;
int _imax = 0;
_i = 0;
_imax = 0;
_destitemtop = new int[(int) (20*30)];
_imax = itemCount;
// remember each item's final top and move it below the view
{
final int step4 = 1;
final int limit4 = _imax;
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_destitemtop[_i] = menuItems[_i].getTop();
menuItems[_i].setTop((int) (menuScrollView.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }
};
_queuetween("Panel",(int) (2),(Object)(menuScrollView.getObject()),(double) (3),_destx,_desty,RSTweenConstants.BACK_INOUT,(float) (2),0);
{
final int step9 = 1;
final int limit9 = itemCount;
_i = (int) (1) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_queuetween("ListView",(int) (1),(Object)(menuItems[_i].getObject()),(double) (3),(int) (0),_destitemtop[_i],RSTweenConstants.QUAD_OUT,(float) (2),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * Odd-numbered items start off the left edge and even ones off the right: item 1 left, 2 right, 3
 * left. All slide to x 0 with linear easing and a delay of i/5 scaled by 10.
 */
public String  _animatezigzag(int _destx,int _desty) throws Exception{
int _i = 0;
boolean _islefttoright = false;
int _imax = 0;
_islefttoright = false;
_i = 0;
_imax = 0;
_imax = itemCount;
_islefttoright = anywheresoftware.b4a.keywords.Common.True;
// items start alternately off the left and the right edge
{
final int step5 = 1;
final int limit5 = _imax;
_i = (int) (1) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
if (_islefttoright==anywheresoftware.b4a.keywords.Common.True) { 
menuItems[_i].setLeft((int) (-menuItems[_i].getWidth()));
_islefttoright = anywheresoftware.b4a.keywords.Common.False;
 }else {
menuItems[_i].setLeft(menuScrollView.getWidth());
_islefttoright = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
_queuetween("Panel",(int) (2),(Object)(menuScrollView.getObject()),(double) (3),_destx,_desty,RSTweenConstants.BACK_INOUT,(float) (2),0);
{
final int step10 = 1;
final int limit10 = itemCount;
_i = (int) (1) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_queuetween("ListView",(int) (1),(Object)(menuItems[_i].getObject()),(double) (3),(int) (0),menuItems[_i].getTop(),RSTweenConstants.LINEAR_INOUT,(float) (2),(float) (_i/(double)5));
 }
};
return "";
}
/**
 * Allocates the tween slots, the views and 2000 item wrappers, and resets the scalar state. It
 * also loads arial.ttf from assets into font, which _addmenuitem applies to each item label.
 */
public String  _class_globals() throws Exception{
phone = new Phone();
tweenTimer = new Timer();
tweens = new RSTween[(int) (5)];
{
int d0 = tweens.length;
for (int i0 = 0;i0 < d0;i0++) {
tweens[i0] = new RSTween();
}
}
;
tweenManager = new RSTweenManager();
tweenConstants = new RSTweenConstants();
tweenCallback = new RSTweenCallback();
fakePanel = new PanelWrapper();
menuScrollView = new ScrollViewWrapper();
titleLabel = new LabelWrapper();
menuItems = new ListViewWrapper[(int) (2000)];
{
int d0 = menuItems.length;
for (int i0 = 0;i0 < d0;i0++) {
menuItems[i0] = new ListViewWrapper();
}
}
;
eventTarget = new Object();
eventName = "";
position = "";
menuWidth = (int) (0);
menuTop = (int) (0);
itemCount = (int) (0);
headerHeight = (int) (0);
itemOffset = (int) (0);
isOpen = anywheresoftware.b4a.keywords.Common.False;
font = new TypefaceWrapper();
font = (TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("arial.ttf"));
return "";
}
/**
 * Closes the menu. Below SDK 11 both views are simply hidden. Otherwise the fake panel is hidden,
 * _animatebounce applies its instant steps to the scroll view in slot 2, and a 10-unit slide in
 * slot 1 carries the view off screen, with the timer and callback started as in _show. In this
 * branch the scroll view stays visible and is only moved away.
 */
public String  _hide() throws Exception{
isOpen = anywheresoftware.b4a.keywords.Common.False;
// without animation support the menu is simply hidden
if (phone.getSdkVersion()<11) { 
fakePanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
menuScrollView.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
 };
fakePanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// This resets the tween manager, dropping any tween still queued from _show, so it must run before
// the slide-out is queued.
_animatebounce("Panel",(int) (2),(Object)(menuScrollView.getObject()));
// Only R slides right to 100%x; L, T and B all slide left by the view's width, keeping the current
// top.
if (position.equals("R")) { 
_queuetween("Panel",(int) (1),(Object)(menuScrollView.getObject()),(double) (3),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),menuScrollView.getTop(),RSTweenConstants.BACK_INOUT,(float) (1),(float) (0));
 }else {
_queuetween("Panel",(int) (1),(Object)(menuScrollView.getObject()),(double) (3),-menuScrollView.getWidth(),menuScrollView.getTop(),RSTweenConstants.BACK_INOUT,(float) (1),(float) (0));
 };
// Same start sequence as the end of _show; the callback goes on slot 1, which holds the slide-out
// tween just queued.
tweenTimer.Initialize(ba,"TweenUpdate",10L);
tweenTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
tweenCallback.Initialize(ba,"TweenCallback");
tweenCallback.setListener(anywheresoftware.b4a.keywords.Common.True);
tweens[(int) (1)].setCallback(tweenCallback.getTweenCallback());
tweenManager.StartTween();
return "";
}
/**
 * Sets only x. The duration is scaled by 10: a value of 2 becomes 20, and 0 is instant. Type 10 is
 * passed to the accessor.
 */
public String  _queuetweento(String _tweentype,int _tweenid,Object _obj,int _targetx,float _duration,float _delay) throws Exception{
float _durationmsec = 0f;
float _delaymsec = 0f;
tweens[_tweenid].Initialize(ba,"Tween");
_durationmsec = 0f;
_delaymsec = 0f;
_durationmsec = (float) (_duration*10);
_delaymsec = (float) (_delay*10);
switch (BA.switchObjectToInt(_tweentype,"Panel","HorizontalScrollView","ListView","ScrollView","Spinner","TabHost","WebView","ImageView","Label","Button","AutoCompleteEditText","CheckBox","EditText","RadioButton","ToggleButton")) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6: 
tweens[_tweenid].registerPanelAccessor();
tweens[_tweenid].PanelTo((PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_obj))),(int) (10),(float) (_durationmsec));
 break;
case 7: 
tweens[_tweenid].registerImageAccessor();
tweens[_tweenid].ImageTo((ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(_obj))),(int) (10),(float) (_durationmsec));
 break;
case 8: case 9: case 10: case 11: case 12: case 13: case 14: 
tweens[_tweenid].registerLabelAccessor();
tweens[_tweenid].LabelTo((LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_obj))),(int) (10),(float) (_durationmsec));
 break;
}
;
// No Ease call is made here, unlike in _queuetween.
tweens[_tweenid].setTarget((float) (_targetx),(float) (0));
tweens[_tweenid].setDelay(_delaymsec);
tweenManager.addTween(tweens[_tweenid].getTween());
return "";
}
/**
 * Every touch event closes the menu; the action and coordinates are ignored.
 */
public String  _fakepanel_touch(int _action,float _x,float _y) throws Exception{
_hide();
return "";
}
/**
 * Must be called first, because innerInitialize allocates the fields this method uses. It stores
 * the target and sub name used for click events, normalizes the position letter, and sizes the
 * scroll view to the screen height minus the top margin. It then adds the fake panel and the
 * scroll view to _parentview; the scroll view gets its real layout in _show.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _parentview,Object _eventobject,String _title,String _subname,String _pos,int _topmargin,int _width,int _scrollviewcolor,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backgroundimage) throws Exception{
innerInitialize(_ba);
eventTarget = _eventobject;
eventName = _subname;
// Uppercased and trimmed, so " l" matches the L case in _show.
position = _pos.toUpperCase().trim();
menuWidth = _width;
menuTop = _topmargin;
tweenManager.Initialize();
fakePanel.Initialize(ba,"FakePanel");
menuScrollView.Initialize(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_topmargin);
menuScrollView.setColor(_scrollviewcolor);
titleLabel.Initialize(ba,"");
if (_backgroundimage.IsInitialized()) { 
menuScrollView.SetBackgroundImageNew((android.graphics.Bitmap)(_backgroundimage.getObject()));
 };
// the full-screen fake panel catches touches outside the menu
_parentview.AddView((android.view.View)(fakePanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_topmargin,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_topmargin));
// Added after the fake panel, so it is drawn above it and gets its own touches.
_parentview.AddView((android.view.View)(menuScrollView.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
// A blank title gives no header: item 1 then lands at top 0, because itemOffset equals one 51dip
// step.
if ((_title.trim().equals("")) && anywheresoftware.b4a.keywords.Common.Not(_title.trim().equals("*"))) { 
headerHeight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
itemOffset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51));
 }else {
// A 30dip label goes at the top; an itemOffset of 21dip puts item 1 at 51 - 21 = 30dip, just below
// the label.
menuScrollView.getPanel().AddView((android.view.View)(titleLabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),menuScrollView.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// "*" keeps an empty title bar
if (anywheresoftware.b4a.keywords.Common.Not(_title.trim().equals("*"))) { 
titleLabel.setText(BA.ObjectToCharSequence(" "+_title.trim()+" "));
 };
titleLabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
titleLabel.setTextSize((float) (18));
titleLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
headerHeight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31));
itemOffset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (21));
 };
menuScrollView.getPanel().setColor(_scrollviewcolor);
// The fake panel stays hidden until _show.
fakePanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Closes the menu at once, without animation. Then, if eventTarget has a sub named
 * eventName_Click, it queues a call to that sub with the clicked item's tag; the call runs after
 * this handler returns. Each item is its own list view, so the view from Sender, not _position,
 * tells which item was clicked.
 */
public String  _menuitem_itemclick(int _position,Object _value) throws Exception{
ListViewWrapper _tempmenuitem = null;
isOpen = anywheresoftware.b4a.keywords.Common.False;
_tempmenuitem = new ListViewWrapper();
_tempmenuitem = (ListViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ListViewWrapper(), (ListViewWrapper.SimpleListView) (anywheresoftware.b4a.keywords.Common.Sender(ba)));
fakePanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
menuScrollView.setVisible(anywheresoftware.b4a.keywords.Common.False);
// the clicked item's tag holds its index
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,eventTarget,eventName+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,eventTarget,eventName+"_Click",_tempmenuitem.getTag());
 };
return "";
}
/**
 * Opens the menu. It resets the manager, scrolls to the top, shows both views, lays the scroll
 * view out off screen on its side and computes the on-screen x and y. It then runs the named
 * animation toward them, starts the 10 ms update timer and attaches the completion callback to
 * slot 1.
 */
public String  _show(String _animation) throws Exception{
String _x = "";
String _y = "";
isOpen = anywheresoftware.b4a.keywords.Common.True;
// A slide-out still running would end with the callback that stops the timer, so drop it first.
tweenManager.Initialize();
// Scroll to the top so the first item shows when the menu opens.
menuScrollView.setScrollPosition((int) (0));
menuScrollView.setVisible(anywheresoftware.b4a.keywords.Common.True);
fakePanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_x = "";
_y = "";
// place the menu off screen and work out where it ends up
switch (BA.switchObjectToInt(position,"L","R","T","B")) {
// position must be L, R, T or B for _x and _y to be set before they are parsed below.
case 0: 
menuScrollView.SetLayout(-menuWidth,menuTop,menuWidth,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-menuTop));
_x = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_y = BA.NumberToString(menuTop);
 break;
case 1: 
// R starts at 100%x + menuWidth and ends at 100%x - menuWidth; on a 720px screen with a 240px
// menu, that is 960 to 480.
menuScrollView.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+menuWidth),menuTop,menuWidth,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-menuTop));
_x = BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-menuWidth);
_y = BA.NumberToString(menuTop);
 break;
case 2: 
// A top menu taller than half the screen is capped: its height becomes 50%y - menuTop and it
// starts 50%y above. Otherwise it takes the content height and starts that far above. Both cases
// end at y menuTop.
if ((menuScrollView.getPanel().getHeight()>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba))) { 
menuScrollView.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-menuTop));
_x = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_y = BA.NumberToString(menuTop);
 }else {
menuScrollView.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (-menuScrollView.getPanel().getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),menuScrollView.getPanel().getHeight());
_x = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_y = BA.NumberToString(menuTop);
 };
 break;
case 3: 
// A bottom menu taller than half the screen gets height 50%y and ends at 50%y. Otherwise it takes
// the content height, starts below the screen and ends at 100%y minus its height, which is read
// after SetLayout: with an 800px screen and 300px of content, it ends at 500.
if ((menuScrollView.getPanel().getHeight()>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba))) { 
menuScrollView.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)+menuScrollView.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)));
_x = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_y = BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
 }else {
menuScrollView.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)+menuScrollView.getPanel().getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),menuScrollView.getPanel().getHeight());
_x = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_y = BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-menuScrollView.getHeight());
 };
 break;
}
;
// An unknown name queues no tween here, yet the timer and callback below still start. Below SDK
// 11, Flip and Fade fall back to the Default animation.
switch (BA.switchObjectToInt(_animation,"Default","Casino","CasinoReverse","ShootUp","Cascade","Flip","Fade","ZigZag")) {
case 0: 
_animatepanel((int) (Double.parseDouble(_x)),(int) (Double.parseDouble(_y)));
 break;
case 1: 
_animatefromleft((int) (Double.parseDouble(_x)),(int) (Double.parseDouble(_y)));
 break;
case 2: 
_animatefromright((int) (Double.parseDouble(_x)),(int) (Double.parseDouble(_y)));
 break;
case 3: 
_animateshootup((int) (Double.parseDouble(_x)),(int) (Double.parseDouble(_y)));
 break;
case 4: 
_animatedropin((int) (Double.parseDouble(_x)),(int) (Double.parseDouble(_y)));
 break;
case 5: 
if (phone.getSdkVersion()<11) { 
_animatepanel((int) (Double.parseDouble(_x)),(int) (Double.parseDouble(_y)));
 }else {
_animateflip((int) (Double.parseDouble(_x)),(int) (Double.parseDouble(_y)),position);
 };
 break;
case 6: 
if (phone.getSdkVersion()<11) { 
_animatepanel((int) (Double.parseDouble(_x)),(int) (Double.parseDouble(_y)));
 }else {
_animatefade((int) (Double.parseDouble(_x)),(int) (Double.parseDouble(_y)));
 };
 break;
case 7: 
_animatezigzag((int) (Double.parseDouble(_x)),(int) (Double.parseDouble(_y)));
 break;
}
;
// Each 10 ms tick calls _tweenupdate_tick, and the completion event from slot 1 stops the timer;
// slot 1 holds the last tween queued into it.
tweenTimer.Initialize(ba,"TweenUpdate",10L);
tweenTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
tweenCallback.Initialize(ba,"TweenCallback");
tweenCallback.setListener(anywheresoftware.b4a.keywords.Common.True);
tweens[(int) (1)].setCallback(tweenCallback.getTweenCallback());
tweenManager.StartTween();
return "";
}
/**
 * Resets the manager, then handles five steps in turn. For each step it queues a zero-duration
 * tween of type _s[j] to (_targetx[j], _targety[j]), starts the manager and updates it once by
 * 0.1. Each step therefore gets one update before the next is added. Step 0 is type 6 to (1,1),
 * step 1 is type 10 to (1,0), then types 7, 8 and 9 go to 0.
 */
public String  _animatebounce(String _tweentype,int _tweenid,Object _obj) throws Exception{
double[] _s = null;
float[] _targetx = null;
float[] _targety = null;
int _j = 0;
_s = new double[]{(double) (6),(double) (10),(double) (7),(double) (8),(double) (9)};
_targetx = new float[]{(float) (1),(float) (1),(float) (0),(float) (0),(float) (0)};
_targety = new float[]{(float) (1),(float) (0),(float) (0),(float) (0),(float) (0)};
_j = (int) (0);
tweenManager.Initialize();
// each step runs immediately with zero duration
{
final int step3 = 1;
final int limit3 = (int) (_s.length-1);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
tweens[_tweenid].Initialize(ba,"Tween");
switch (BA.switchObjectToInt(_tweentype,"Panel","HorizontalScrollView","ListView","ScrollView","Spinner","TabHost","WebView","ImageView","Label","Button","AutoCompleteEditText","CheckBox","EditText","RadioButton","ToggleButton")) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6: 
tweens[_tweenid].registerPanelAccessor();
tweens[_tweenid].PanelTo((PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_obj))),(int) (_s[_j]),(float) (0));
 break;
case 7: 
tweens[_tweenid].registerImageAccessor();
tweens[_tweenid].ImageTo((ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(_obj))),(int) (_s[_j]),(float) (0));
 break;
case 8: case 9: case 10: case 11: case 12: case 13: case 14: 
tweens[_tweenid].registerLabelAccessor();
tweens[_tweenid].LabelTo((LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_obj))),(int) (_s[_j]),(float) (0));
 break;
}
;
tweens[_tweenid].setTarget(_targetx[_j],_targety[_j]);
tweenManager.addTween(tweens[_tweenid].getTween());
tweenManager.StartTween();
tweenManager.Update((float) (0.1));
 }
};
return "";
}
/**
 * This is a repeating variant. The duration is scaled by 10, so 0.5 becomes 5. Only x is targeted,
 * and y is fixed at 0.
 */
public String  _queuerepeattween(String _tweentype,int _tweenid,Object _obj,double _s,int _targetx,float _duration,int _repeattime,float _repeatdelay,float _delay) throws Exception{
float _durationmsec = 0f;
float _delaymsec = 0f;
float _repeatdelaymsec = 0f;
tweens[_tweenid].Initialize(ba,"Tween");
_durationmsec = 0f;
_delaymsec = 0f;
_repeatdelaymsec = 0f;
_durationmsec = (float) (_duration*10);
// The repeat delay is scaled by 10, like the duration and the start delay.
_repeatdelaymsec = (float) (_repeatdelay*10);
_delaymsec = (float) (_delay*10);
switch (BA.switchObjectToInt(_tweentype,"Panel","HorizontalScrollView","ListView","ScrollView","Spinner","TabHost","WebView","ImageView","Label","Button","AutoCompleteEditText","CheckBox","EditText","RadioButton","ToggleButton")) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6: 
tweens[_tweenid].registerPanelAccessor();
tweens[_tweenid].PanelTo((PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_obj))),(int) (_s),(float) (_durationmsec));
 break;
case 7: 
tweens[_tweenid].registerImageAccessor();
tweens[_tweenid].ImageTo((ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(_obj))),(int) (_s),(float) (_durationmsec));
 break;
case 8: case 9: case 10: case 11: case 12: case 13: case 14: 
tweens[_tweenid].registerLabelAccessor();
tweens[_tweenid].LabelTo((LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_obj))),(int) (_s),(float) (_durationmsec));
 break;
}
;
// Every caller in this class passes 0 repeats and a repeat delay of 0.
tweens[_tweenid].Repeat(_repeattime,_repeatdelaymsec);
tweens[_tweenid].setTarget((float) (_targetx),(float) (0));
tweens[_tweenid].setDelay(_delaymsec);
tweenManager.addTween(tweens[_tweenid].getTween());
return "";
}
/**
 * Like _queuerepeattween, but with a fixed type 6 and both x and y as targets. The duration and
 * the start delay are each scaled by 10.
 */
public String  _queuerepeattweento(String _tweentype,int _tweenid,Object _obj,float _targetx,float _targety,float _duration,int _repeattime,float _repeatdelay,float _delay) throws Exception{
float _durationmsec = 0f;
float _delaymsec = 0f;
float _repeatdelaymsec = 0f;
tweens[_tweenid].Initialize(ba,"Tween");
_durationmsec = 0f;
_delaymsec = 0f;
_repeatdelaymsec = 0f;
_durationmsec = (float) (_duration*10);
// The repeat delay is scaled by 10 here as well.
_repeatdelaymsec = (float) (_repeatdelay*10);
_delaymsec = (float) (_delay*10);
switch (BA.switchObjectToInt(_tweentype,"Panel","HorizontalScrollView","ListView","ScrollView","Spinner","TabHost","WebView","ImageView","Label","Button","AutoCompleteEditText","CheckBox","EditText","RadioButton","ToggleButton")) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6: 
tweens[_tweenid].registerPanelAccessor();
tweens[_tweenid].PanelTo((PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_obj))),(int) (6),(float) (_durationmsec));
 break;
case 7: 
tweens[_tweenid].registerImageAccessor();
tweens[_tweenid].ImageTo((ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(_obj))),(int) (6),(float) (_durationmsec));
 break;
case 8: case 9: case 10: case 11: case 12: case 13: case 14: 
tweens[_tweenid].registerLabelAccessor();
tweens[_tweenid].LabelTo((LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_obj))),(int) (6),(float) (_durationmsec));
 break;
}
;
tweens[_tweenid].Repeat(_repeattime,_repeatdelaymsec);
tweens[_tweenid].setTarget(_targetx,_targety);
tweens[_tweenid].setDelay(_delaymsec);
tweenManager.addTween(tweens[_tweenid].getTween());
return "";
}
/**
 * Overrides the white background, black text and centered gravity set in _initialize. Call it only
 * after _initialize, which initializes titleLabel. The image is applied only if it is initialized.
 */
public String  _settitlestyle(int _titlebackgroundcolor,int _titletextcolor,int _titletextgravity,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backgroundimage) throws Exception{
titleLabel.setColor(_titlebackgroundcolor);
titleLabel.setTextColor(_titletextcolor);
titleLabel.setGravity(_titletextgravity);
if (_backgroundimage.IsInitialized()) { 
titleLabel.SetBackgroundImageNew((android.graphics.Bitmap)(_backgroundimage.getObject()));
 };
return "";
}
/**
 * Receives events from the callback attached to slot 1; only the completion stops the timer, and
 * other event kinds leave it ticking.
 */
public String  _tweencallback_onevent(int _event) throws Exception{
// the complete event stops the update timer
if (_event==TweenCallback.COMPLETE) { 
tweenTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Advances every queued tween by 0.5 units per 10 ms tick; since durations are scaled by 10, a
 * duration argument of 2 takes 40 ticks.
 */
public String  _tweenupdate_tick() throws Exception{
tweenManager.Update((float) (0.5));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
