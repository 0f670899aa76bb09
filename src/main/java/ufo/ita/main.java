/*
 * Runs the app's start screen. onCreate builds one process-wide BA and polls until the layout has
 * a size. afterFirstLayout then sets up the activity's own BA and the globals and raises
 * activity_create and activity_resume. Those events reach the underscore subs below through BA's
 * name lookup. activity_create reads articoli.txt from the assets and fills the sliding menu with
 * one row per line. It then hides the loading panel. A row click copies that line's tab-separated
 * fields into _selectedarticle, then starts articolo. The static mostCurrent and processBA carry
 * state between the lifecycle callbacks, the posted runnables and the static subs.
 */
package ufo.ita;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it and onPause clears it. The posted
	 * runnables and every static sub read it, so none of them act for an activity that has been
	 * paused or replaced.
	 */
	public static main mostCurrent;
	/**
	 * Set once the first layout pass has been handled and reset in each onCreate. It keeps
	 * WaitForLayout from calling afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. It is passed as that event's
	 * argument and cleared right after.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the process-level initializers once per process, however
     * many times the activity is created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Outlives single activity instances. It is built only while null, and it holds the sub table
	 * that every raiseEvent on it searches.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
/**
 * The six fields of the article last picked in the menu. Slots with no field hold "". _menu_click
 * fills it before starting articolo, and articolo reads it.
 */
public static String[] _selectedarticle = null;
public static String _imagebaseurl = "";
public anywheresoftware.b4a.objects.PanelWrapper _ploading = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgloading = null;
public anywheresoftware.b4a.objects.PanelWrapper _pactivity = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltextupdate = null;
public ufo.ita.animatedslidingmenu _menu = null;
public anywheresoftware.b4a.objects.collections.List _articles = null;
public ufo.ita.articolo _articolo = null;

public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// loadHtSubs maps each method starting with "_" to its name without the underscore. That
		// is how the event name "activity_create" reaches _activity_create.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ufo.ita", "ufo.ita.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
        // Marks the activity paused until afterFirstLayout. While paused, raiseEvent drops any
        // event that does not pass allowDuringPause.
        processBA.setActivityPaused(true);
        // Android only accepts requestFeature before setContentView, so this must come before the
        // layout is set.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the activity BA of any earlier instance. afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout params to
	 * the measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling once the work is done, or when onPause has cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Replaces the layout params with the first measured height and width, so the layout
			// keeps that fixed pixel size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters. The activity BA and wrapper must exist before the globals are created.
	 * The globals must exist before activity_create uses them. Resume is raised only after create.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while the poll was waiting. The stale one then does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ufo.ita", "ufo.ita.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the layout this instance loads.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // allowDuringPause is true because the activity is still marked paused here. A missing sub
        // is not an error.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create paused or replaced this instance, mostCurrent no longer matches, and
		// no resume is raised from here.
		if (this != mostCurrent)
			return;
        // Unpausing has to come first. raiseEvent does not allow events during a pause, so
        // activity_resume would be dropped otherwise.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    /**
     * The class handed to StartActivity and to the menu's initializer as the event owner.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if afterFirstLayout has not run yet (_activity still null) or if another
        // instance is in front.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause is passed UserClosed = isFinishing. It is raised with allowDuringPause so
        // it still runs when the activity is marked paused.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs return without
        // acting.
        mostCurrent = null;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During creation, afterFirstLayout raises resume itself. Only a later resume is posted as
        // a message.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity weakly so a queued message does not keep it alive. run raises
     * activity_resume only if that same activity is still in front.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
/**
 * Raises "globals" with allowDuringPause true, because afterFirstLayout calls it while the
 * activity is still marked paused.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Runs the process globals of main, then articolo, once per process. Checked exceptions are
 * wrapped in RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
articolo._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The menu is placed below imgmenu (its height is passed in) and is 250 dip wide. Each row's value
 * is its 1-based line number. For example, a file with three lines gives rows with values 1, 2 and
 * 3. Each row's title is the text before the line's first tab.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
mostCurrent._articles = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"articoli.txt");
mostCurrent._menu._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"Ufo Notizie","Menu","L",mostCurrent._imgmenu.getHeight(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (226),(int) (202)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
{
final int step4 = 1;
final int limit4 = mostCurrent._articles.getSize();
_i = (int) (1) ;
// Counts from 1 and reads line _i-1. An empty file gives a menu with no rows.
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._menu._addmenuitem((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),anywheresoftware.b4a.keywords.Common.Regex.Split("\t",BA.ObjectToString(mostCurrent._articles.Get((int) (_i-1))))[(int) (0)],anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,_i);
 }
};
// The loading panel is hidden only after every row has been added.
mostCurrent._ploading.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates fresh wrappers for this activity instance's views, menu and article list.
 * afterFirstLayout raises it before activity_create, which uses these fields.
 */
public static String  _globals() throws Exception{
mostCurrent._ploading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgloading = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pactivity = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgmenu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltextupdate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._menu = new ufo.ita.animatedslidingmenu();
mostCurrent._articles = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Toggles on the menu's isOpen flag: a tap closes an open menu and opens a closed one with the
 * Default animation.
 */
public static String  _imgmenu_click() throws Exception{
if (mostCurrent._menu.isOpen) { 
mostCurrent._menu._hide();
 }else {
mostCurrent._menu._show("Default");
 };
return "";
}
/**
 * _value is the 1-based row value, so line _value-1 is read. Its fields go into a fresh six-slot
 * array that is first filled with "". For example, the line "T\tD" gives {"T","D","","","",""}.
 */
public static String  _menu_click(int _value) throws Exception{
String[] _fields = null;
int _i = 0;
_fields = anywheresoftware.b4a.keywords.Common.Regex.Split("\t",BA.ObjectToString(mostCurrent._articles.Get((int) (_value-1))));
_selectedarticle = new String[(int) (6)];
Arrays.fill(_selectedarticle,"");
{
final int step5 = 1;
final int limit5 = (int) (_fields.length-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_selectedarticle[_i] = _fields[_i];
 }
};
// Starts articolo, which reads _selectedarticle set just above.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._articolo.getObject()));
return "";
}
/**
 * Runs once per process through initializeProcessGlobals. It resets the selected article to six
 * empty strings and sets the base address for article images.
 */
public static String  _process_globals() throws Exception{
_selectedarticle = new String[(int) (6)];
Arrays.fill(_selectedarticle,"");
_imagebaseurl = "http://localhost:8080/";
return "";
}
}
