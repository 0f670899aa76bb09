/*
 * Shows one article picked in main: its title, description and images in a WebView inside a scroll
 * view, with overlay buttons for up to three video IDs and four web links, plus a banner ad at the
 * bottom. Android lifecycle callbacks are passed to the B4A runtime through processBA, which
 * raises named events such as "globals", "activity_create", "activity_resume" and "<view>_click";
 * these run the underscore-prefixed static methods further down. onCreate only installs the root
 * BALayout. WaitForLayout then waits until that layout has a measured width, and afterFirstLayout
 * builds activityBA, runs _globals and _activity_create, and then raises the first resume. Every
 * static handler reaches views through mostCurrent, so it sees the instance that is current at
 * that moment.
 */
package ufo.ita;

import android.app.Activity;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * One live instance is kept at a time: a new onCreate finishes the instance remembered in
 * previousOne, and mostCurrent tracks whichever instance last came to the foreground.
 */
public class articolo extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; WaitForLayout,
	 * ResumeMessage and every static event handler read the activity through it.
	 */
	public static articolo mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a measured layout; because it is static,
	 * a runnable still pending from an older instance stops once it is set.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has run; afterFirstLayout passes it
	 * as the firsttime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Filled in lazily on the first key press with whether an activity_keypress sub exists; null
     * means not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Replaced by a fresh wrapper in _globals; it is initialized only on SDK versions above 9,
	 * either in _activity_create or in _youtube_result.
	 */
	public AdViewWrapper _adview = null;
/**
 * Set in _activity_create from the approximate screen size: below 6 counts as a phone, 6 and above
 * as a tablet.
 */
public static boolean _istablet = false;
public anywheresoftware.b4a.phone.Phone _phone1 = null;
/**
 * Header height in pixels, from 32, 50 or 90 dip depending on device class and orientation; the ad
 * panel height and _adoffset are built from it.
 */
public static int _headerheight = 0;
/**
 * Read from Phone in _globals, so it holds the real SDK level only once the globals event has run;
 * the ad code is skipped whenever it is 9 or lower.
 */
public static int _sdkversion = 0;
public static int _screensize = 0;
public static int _adoffset = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvedivideo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvedivideo1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvedivideo2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _swiev = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbase = null;
public anywheresoftware.b4a.objects.YouTubeStandalonePlayerWrapper _youtubeplayer = null;
/**
 * Video IDs taken from the article's '##'-separated video list; an empty string means that slot
 * has no video and its play button stays hidden.
 */
public static String _videoidarticolo1 = "";
public static String _videoidarticolo2 = "";
public static String _videoidarticolo3 = "";
/**
 * Created once per process in _process_globals; the only other code that touches it is
 * _tmrrec_tick, which disables it.
 */
public static anywheresoftware.b4a.objects.Timer _recvideo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvedilink1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvedilink2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvedilink3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvedilink4 = null;
/**
 * Link targets for the four link icons, taken from the article's '##'-separated link list; the
 * clicks on imgVediLink1..4 open them in the browser.
 */
public static String _linkweb1 = "";
public static String _linkweb2 = "";
public static String _linkweb3 = "";
public static String _linkweb4 = "";
public anywheresoftware.b4a.phone.Phone.PhoneIntents _phoneintents = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbasereclam = null;
/**
 * Read for _selectedarticle, which holds the chosen article's fields, and for _imagebaseurl, which
 * prefixes every image name.
 */
public ufo.ita.main _main = null;
public ufo.ita.imagedownloader _imagedownloader = null;
public ufo.ita.httputils2service _httputils2service = null;

/**
 * Creates processBA on the first start of the process, replaces any older instance, installs the
 * root BALayout and starts waiting for layout; the view tree is built later, in afterFirstLayout.
 */
public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first articolo in the process: the BA is built and
		// the subs of this class are loaded from it, and BALayout gets the display density used to
		// scale dip values.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ufo.ita", "ufo.ita.articolo");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (articolo).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout, or a later ResumeMessage, clears
        // the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the shared reference to the previous activityBA; afterFirstLayout publishes the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs again for this instance even if an earlier instance had
		// set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The same runnable is handed to the starter helper, and it is also posted after 5 ms when
        // startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the measured size and
	 * calls afterFirstLayout exactly once; it returns at once if the flag is already set or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copying the measured height and width into the LayoutParams fixes the root size, so
			// percentage-based positions computed later stay stable.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after layout. The order matters: activityBA must exist before the
	 * activity wrapper, process globals before activity globals, and globals before
	 * activity_create, which reads the wrappers that _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ufo.ita", "ufo.ita.articolo");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter to 0 before this activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime also gets a SHELL event the first time and a CREATE event that
        // carries this activity's BA objects.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ufo.ita.articolo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized first through main's class, then the per-activity
        // "globals" event fills fresh wrappers for _activity_create to use.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (articolo) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have let another instance become current; in that case this instance
		// skips its own resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (articolo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and above; a failure is
        // only printed and does not stop the resume.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
				
			}
        }
	}
	/**
	 * Menu items are collected here and turned into real menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists. A hook
	 * that returns true takes over the menu; with no items it returns false, so no menu is shown;
	 * otherwise each item is added with its icon and a click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; it is applied by
				        // reflection only to items marked addToBar, on API 11 and above.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Event names are lowercased with BA.cul so they match the lowercase sub names the
            // runtime looks up.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection; any other item
  * falls through to the platform default.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 /**
  * Runs the onprepareoptionsmenu hook and always returns true, so the menu is always shown.
  */
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to their runtime hooks.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 /**
  * The focus event is raised only when an activity_windowfocuschanged sub exists.
  */
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises "<eventName>_click" with the item's title as the sender and always consumes the
	 * click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class literal, which the runtime uses to refer to this activity.
     */
    public static Class<?> getObject() {
		return articolo.class;
	}
	/**
	 * Raises activity_keypress for a key code. A null or true result consumes the key, and a false
	 * result for BACK finishes the activity. For example, BACK makes _activity_keypress call
	 * Finish and return false, so finish() runs a second time and true is returned; MENU also
	 * returns false but is not BACK, so it reaches super.onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * A hook that returns true takes the key. Otherwise, when an activity_keypress sub exists,
     * BACK on API 18 and above is posted to the handler and consumed at once, while every other
     * key is handled synchronously through runDirectly.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Same structure as onKeyDown for activity_keyup, without deferral: a null or true result
     * consumes the key, and false falls through to the platform.
     */
    @Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return this newest intent instead of the one that
	 * started the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped while creation has not finished (_activity is still null) or when this instance is
     * no longer current. Otherwise it closes open message boxes, raises activity_pause with
     * isFinishing as UserClosed, and, unless dontPause is set, marks the activity paused and
     * clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (articolo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (articolo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so a destroyed instance is not finished again by the next onCreate.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	 /**
	  * Makes this instance current. On later resumes it posts a ResumeMessage; on the first resume
	  * activityBA is still null, and afterFirstLayout raises activity_resume instead.
	  */
	 @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that holds its activity weakly. It does nothing if mostCurrent has changed or
     * been cleared since posting; otherwise it unpauses processBA and raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            articolo mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (articolo) Resume **");
            // Checked again after logging, so a change of mostCurrent in between stops the event.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * The result goes to processBA first, then the hook receives only the request and result
      * codes, without the data intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
         
	}
/**
 * Raises the "globals" event, which runs _globals and replaces all per-activity wrappers with new,
 * uninitialized ones.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with a granted flag taken from
     * grantResults[i] == 0, which is PackageManager.PERMISSION_GRANTED; the loop expects both
     * arrays to have the same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Looks up "<package>.main" by reflection and calls its initializeProcessGlobals; any failure is
 * rethrown as a RuntimeException, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Builds the article screen. It sizes a scroll panel for the text, images, header and an extra 500
 * dip, adds hidden play and link icons that stay fixed on the activity, adds the banner ad on SDK
 * 10 and above, shows icons to match the parsed video and link lists, and loads the article HTML
 * into a WebView.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _title = "";
String _description = "";
String _imageslist = "";
String _linksweb = "";
String _videolist = "";
int _imagesnum = 0;
int _imageheigth = 0;
int _imagesheigth = 0;
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
int _itemheigth = 0;
int _totheight = 0;
int _asize = 0;
String[] _videoarticolo = null;
String[] _linkarticolo = null;
anywheresoftware.b4a.objects.WebViewWrapper _wwhtml = null;
// The code below uses _swiev's panel right after these layouts load, so the layouts must set up
// _swiev and _pbase, which _globals leaves uninitialized.
mostCurrent._activity.LoadLayout("due",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Ufo Notizie"));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (226),(int) (202)));
// Fields used from the selected article: index 0 is the title, 1 the description, 2 the
// '##'-separated image names, 3 the video IDs and 5 the links.
_title = mostCurrent._main._selectedarticle[(int) (0)];
_description = mostCurrent._main._selectedarticle[(int) (1)];
_imageslist = mostCurrent._main._selectedarticle[(int) (2)];
_linksweb = mostCurrent._main._selectedarticle[(int) (5)];
// The image count comes from splitting on "##"; for example "a.jpg##b.jpg" gives 2.
_imagesnum = anywheresoftware.b4a.keywords.Common.Regex.Split("##",_imageslist).length;
// A screen under 6 inches is treated as a phone, with a 32 dip header in landscape (100%x greater
// than 100%y) and 50 dip in portrait; anything larger is a tablet with a 90 dip header.
_screensize = (int)(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize());
if (_screensize<6) { 
_istablet = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_headerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_headerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_istablet = anywheresoftware.b4a.keywords.Common.True;
_headerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// height reserved for each image, by screen size
if (_screensize<=4) {
_imageheigth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260));
 }else if (_screensize<=6 && _screensize>4) {
_imageheigth = (int) (460);
 }else if (_screensize<=8 && _screensize>6) {
_imageheigth = (int) (420);
 }else {
_imageheigth = (int) (380);
 };
// Image height is multiplied by the image count for 0 to 7 images and is 0 for more; for example 3
// images on a 5-inch screen reserve 3 × 460 = 1380 px.
switch (_imagesnum) {
case 0: {
_imagesheigth = (int) (_imageheigth*0);
 break; }
case 1: {
_imagesheigth = (int) (_imageheigth*1);
 break; }
case 2: {
_imagesheigth = (int) (_imageheigth*2);
 break; }
case 3: {
_imagesheigth = (int) (_imageheigth*3);
 break; }
case 4: {
_imagesheigth = (int) (_imageheigth*4);
 break; }
case 5: {
_imagesheigth = (int) (_imageheigth*5);
 break; }
case 6: {
_imagesheigth = (int) (_imageheigth*6);
 break; }
case 7: {
_imagesheigth = (int) (_imageheigth*7);
 break; }
default: {
_imagesheigth = (int) (0);
 break; }
}
;
_videolist = mostCurrent._main._selectedarticle[(int) (3)].trim();
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
// The invisible label, with text size 18 and a width of 100%x minus 5 dip, is used only to measure
// how tall the title plus description wraps.
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
_label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_label1.setTextSize((float) (18));
mostCurrent._activity.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_itemheigth = (int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_title+_description)));
// Total height = text height + image height + header, plus 500 dip; for example 900 + 1380 + 50 +
// 500 = 2830 px at density 1.
_totheight = _itemheigth+_imagesheigth+_headerheight;
_totheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500))+_totheight;
mostCurrent._swiev.getPanel().LoadLayout("interpretaz",mostCurrent.activityBA);
// The scroll panel and the base panel get the same total height, so the WebView added to _pbase
// later has room to its full height.
mostCurrent._swiev.getPanel().setHeight(_totheight);
mostCurrent._pbase.setHeight(_totheight);
mostCurrent._pbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (226),(int) (202)));
// The three 70×70 dip play icons sit on the activity rather than the scroll panel, at x = 100%x −
// 83 dip and y = 40%y, 40%y + 80 dip and 40%y + 160 dip; all start hidden.
mostCurrent._imgvedivideo.Initialize(mostCurrent.activityBA,"imgVediVideo");
mostCurrent._imgvedivideo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))).getObject()));
mostCurrent._imgvedivideo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvedivideo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgvedivideo.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._imgvedivideo1.Initialize(mostCurrent.activityBA,"imgVediVideo1");
mostCurrent._imgvedivideo1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))).getObject()));
mostCurrent._imgvedivideo1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvedivideo1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgvedivideo1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._imgvedivideo2.Initialize(mostCurrent.activityBA,"imgVediVideo2");
mostCurrent._imgvedivideo2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))).getObject()));
mostCurrent._imgvedivideo2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvedivideo2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgvedivideo2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
// The four 50×50 dip link icons sit 3 dip from the left edge at 40, 55, 70 and 85 percent of the
// height; all start hidden.
mostCurrent._imgvedilink1.Initialize(mostCurrent.activityBA,"imgVediLink1");
mostCurrent._imgvedilink1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgLink.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))).getObject()));
mostCurrent._imgvedilink1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvedilink1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgvedilink1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._imgvedilink2.Initialize(mostCurrent.activityBA,"imgVediLink2");
mostCurrent._imgvedilink2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgLink.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))).getObject()));
mostCurrent._imgvedilink2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvedilink2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgvedilink2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._imgvedilink3.Initialize(mostCurrent.activityBA,"imgVediLink3");
mostCurrent._imgvedilink3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgLink.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))).getObject()));
mostCurrent._imgvedilink3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvedilink3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgvedilink3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._imgvedilink4.Initialize(mostCurrent.activityBA,"imgVediLink4");
mostCurrent._imgvedilink4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgLink.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))).getObject()));
mostCurrent._imgvedilink4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvedilink4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgvedilink4.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// SDK 20 and above add 40 dip to the ad area height; older versions add nothing.
if (_sdkversion>=20) { 
_asize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
 }else {
_asize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
 };
// On SDK 9 or lower there is no ad and the offset is 0. Otherwise the ad is created once, inside a
// panel of height header + _asize + 5 dip whose top is 100%y − (header + _asize); for example at
// density 2 with 100%y = 1280, a 50 dip header and _asize 80 px, the top is 1100 and the height
// 190.
if (_sdkversion<=9) { 
_adoffset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._adview.IsInitialized())) { 
mostCurrent._adview.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000",AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._pbasereclam.Initialize(mostCurrent.activityBA,"pBaseReclam");
mostCurrent._pbasereclam.AddView((android.view.View)(mostCurrent._adview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(_headerheight+_asize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._pbasereclam.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (226),(int) (202)));
mostCurrent._pbasereclam.setHeight(_headerheight+_asize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbasereclam.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(_headerheight+_asize)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pbasereclam.getHeight());
 };
// LoadAd runs on every create above SDK 9, even when the ad view already existed; _adoffset
// records the space the ad takes.
mostCurrent._adview.LoadAd();
_adoffset = (int) (_headerheight+_asize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._adview.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._videoidarticolo1 = "";
mostCurrent._videoidarticolo2 = "";
mostCurrent._videoidarticolo3 = "";
// Using "YouTube" as the event prefix ties the player's result event to _youtube_result below.
mostCurrent._youtubeplayer.Initialize("YouTube");
// The video icons are used only when CheckPlayerSupported returns "SUCCESS". One to three trimmed
// IDs each fill an ID and show its icon; any other count leaves every icon hidden, and an
// unsupported player hides all three.
if ((mostCurrent._youtubeplayer.CheckPlayerSupported()).equals("SUCCESS")) { 
if (_videolist.equals("")) { 
 }else {
_videoarticolo = new String[(int) (0)];
Arrays.fill(_videoarticolo,"");
_videoarticolo = anywheresoftware.b4a.keywords.Common.Regex.Split("##",_videolist);
switch (_videoarticolo.length) {
case 1: {
mostCurrent._videoidarticolo1 = _videoarticolo[(int) (0)].trim();
mostCurrent._imgvedivideo.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
mostCurrent._videoidarticolo1 = _videoarticolo[(int) (0)].trim();
mostCurrent._videoidarticolo2 = _videoarticolo[(int) (1)].trim();
mostCurrent._imgvedivideo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedivideo1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 3: {
mostCurrent._videoidarticolo1 = _videoarticolo[(int) (0)].trim();
mostCurrent._videoidarticolo2 = _videoarticolo[(int) (1)].trim();
mostCurrent._videoidarticolo3 = _videoarticolo[(int) (2)].trim();
mostCurrent._imgvedivideo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedivideo1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedivideo2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
 };
 }else {
mostCurrent._imgvedivideo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvedivideo1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvedivideo2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// One to four links each fill a _linkweb field and show an icon; five or six links use only the
// first four; larger counts show none. Links are stored untrimmed, unlike video IDs.
if (_linksweb.equals("")) { 
 }else {
_linkarticolo = new String[(int) (0)];
Arrays.fill(_linkarticolo,"");
_linkarticolo = anywheresoftware.b4a.keywords.Common.Regex.Split("##",_linksweb);
switch (_linkarticolo.length) {
case 1: {
mostCurrent._imgvedilink1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_linkweb1 = _linkarticolo[(int) (0)];
 break; }
case 2: {
mostCurrent._imgvedilink1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedilink2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_linkweb1 = _linkarticolo[(int) (0)];
_linkweb2 = _linkarticolo[(int) (1)];
 break; }
case 3: {
mostCurrent._imgvedilink1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedilink2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedilink3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_linkweb1 = _linkarticolo[(int) (0)];
_linkweb2 = _linkarticolo[(int) (1)];
_linkweb3 = _linkarticolo[(int) (2)];
 break; }
case 4: {
mostCurrent._imgvedilink1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedilink2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedilink3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedilink4.setVisible(anywheresoftware.b4a.keywords.Common.True);
_linkweb1 = _linkarticolo[(int) (0)];
_linkweb2 = _linkarticolo[(int) (1)];
_linkweb3 = _linkarticolo[(int) (2)];
_linkweb4 = _linkarticolo[(int) (3)];
 break; }
case 5: {
mostCurrent._imgvedilink1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedilink2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedilink3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedilink4.setVisible(anywheresoftware.b4a.keywords.Common.True);
_linkweb1 = _linkarticolo[(int) (0)];
_linkweb2 = _linkarticolo[(int) (1)];
_linkweb3 = _linkarticolo[(int) (2)];
_linkweb4 = _linkarticolo[(int) (3)];
 break; }
case 6: {
mostCurrent._imgvedilink1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedilink2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedilink3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvedilink4.setVisible(anywheresoftware.b4a.keywords.Common.True);
_linkweb1 = _linkarticolo[(int) (0)];
_linkweb2 = _linkarticolo[(int) (1)];
_linkweb3 = _linkarticolo[(int) (2)];
_linkweb4 = _linkarticolo[(int) (3)];
 break; }
}
;
 };
// The WebView has zoom and JavaScript off and a transparent background (color 0). The title is
// HTML-escaped inside a red header block, while the description is inserted unchanged, so any
// markup in it is rendered; the image HTML follows.
_wwhtml = new anywheresoftware.b4a.objects.WebViewWrapper();
_wwhtml.Initialize(mostCurrent.activityBA,"");
_wwhtml.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
_wwhtml.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.False);
_wwhtml.setColor((int) (0x0));
_wwhtml.LoadHtml("<div style=\"text-align: center; background-color: #D70202; \"><p><span style=\"color:#FFFFFF; font-size:19px; font-weight: bold; font-family: Arial;\"><br />"+_htmlescape(_title)+"<br /><br /></span></p></div><div style=\"text-align: justify\"><p><span style=\"color:#000000; font-size:16px; font-family: Arial;\">"+_description+"</span></p></div>"+_buildimageshtml(_imageslist));
// The WebView spans the full width and _totheight, matching the scroll panel height, so scrolling
// comes from _swiev.
mostCurrent._pbase.AddView((android.view.View)(_wwhtml.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_totheight);
return "";
}
/**
 * Turns a '##'-separated list of image names into HTML. A blank list returns "". For 1 to 7 names,
 * each escaped name is prefixed with main's _imagebaseurl and emitted as a full-width img inside a
 * box at most 400 px wide, separated by line breaks; more than 7 names produce "".
 */
public static String  _buildimageshtml(String _imagestring) throws Exception{
String[] _urlstoload = null;
int _nimages = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
_urlstoload = anywheresoftware.b4a.keywords.Common.Regex.Split("##",_imagestring);
if (_imagestring.trim().equals("")) { 
return "";};
_nimages = _urlstoload.length;
for (int _i = 0; _i < _nimages; _i++) {
_urlstoload[_i] = _htmlescape(_urlstoload[_i]);
}
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
switch (_nimages) {
case 0: {
_sb.Append("");
 break; }
case 1: {
_sb.Append("<style>.box-1 { width:100%; max-width: 400px;}</style><div class=\"box-1\" style=\"width: 100%; margin: 0px auto; text-align: justify;\"><p>");
_sb.Append("<br />");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (0)]+"\" style=\"width: 100%\" />");
_sb.Append("<br />");
_sb.Append("<br />");
_sb.Append("</p></div>");
 break; }
case 2: {
_sb.Append("<style>.box-1 { width:100%; max-width: 400px;}</style><div class=\"box-1\" style=\"width: 100%; margin: 0px auto; text-align: justify;\"><p>");
_sb.Append("<br />");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (0)]+"\" style=\"width: 100%\" />");
_sb.Append("<br /><br />");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (1)]+"\" style=\"width: 100%\" />");
_sb.Append("<br />");
_sb.Append("<br />");
_sb.Append("</p></div>");
 break; }
case 3: {
_sb.Append("<style>.box-1 { width:100%; max-width: 400px;}</style><div class=\"box-1\" style=\"width: 100%; margin: 0px auto; text-align: justify;\"><p>");
_sb.Append("<br />");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (0)]+"\" style=\"width: 100%\" />");
_sb.Append("<br /><br />");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (1)]+"\" style=\"width: 100%\" />");
_sb.Append("<br /><br />");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (2)]+"\" style=\"width: 100%\" />");
_sb.Append("<br />");
_sb.Append("<br />");
_sb.Append("</p></div>");
 break; }
case 4: {
_sb.Append("<style>.box-1 { width:100%; max-width: 400px;}</style><div class=\"box-1\" style=\"width: 100%; margin: 0px auto; text-align: justify;\"><p>");
_sb.Append("<br />");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (0)]+"\" style=\"width: 100%\" />");
_sb.Append("<br /><br />");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (1)]+"\" style=\"width: 100%\" />");
_sb.Append("<br /><br />");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (2)]+"\" style=\"width: 100%\" />");
_sb.Append("<br /><br />");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (3)]+"\" style=\"width: 100%\" />");
_sb.Append("<br />");
_sb.Append("<br />");
_sb.Append("</p></div>");
 break; }
case 5: {
_sb.Append("<style>.box-1 { width:100%; max-width: 400px;}</style><div class=\"box-1\" style=\"width: 100%; margin: 0px auto;\"><p>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (0)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (1)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (2)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (3)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (4)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br />");
_sb.Append("</p></div>");
 break; }
case 6: {
_sb.Append("<style>.box-1 { width:100%; max-width: 400px;}</style><div class=\"box-1\" style=\"width: 100%; margin: 0px auto;\"><p>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (0)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (1)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (2)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (3)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (4)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (5)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("</p></div>");
 break; }
case 7: {
_sb.Append("<style>.box-1 { width:100%; max-width: 400px;}</style><div class=\"box-1\" style=\"width: 100%; margin: 0px auto;\"><p>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (0)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (1)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (2)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (3)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (4)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (5)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("<br/>");
_sb.Append("<img src=\""+mostCurrent._main._imagebaseurl+_urlstoload[(int) (6)]+"\" style=\"width: 100%\" />");
_sb.Append("<br/>");
_sb.Append("</p></div>");
 break; }
}
;
return _sb.ToString();
}
/**
 * Returns "" for null; otherwise it replaces &, <, >, " and ' with entities and copies every other
 * character, so "Tom & <Jerry>" becomes "Tom &amp; &lt;Jerry&gt;".
 */
private static String _htmlescape(String _text) {
if (_text == null) {
return "";}
StringBuilder _out = new StringBuilder(_text.length());
for (int _i = 0; _i < _text.length(); _i++) {
char _c = _text.charAt(_i);
switch (_c) {
case '&': _out.append("&amp;"); break;
case '<': _out.append("&lt;"); break;
case '>': _out.append("&gt;"); break;
case '"': _out.append("&quot;"); break;
case '\'': _out.append("&#39;"); break;
default: _out.append(_c); break;
}
}
return _out.toString();
}
/**
 * BACK and MENU finish the activity and return false; every other key returns true and is
 * consumed. Through runDirectly, the false for BACK also leads to finish(), while the false for
 * MENU passes the key on to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.False;
 }else {
return anywheresoftware.b4a.keywords.Common.True;
 }
}
/**
 * Above SDK 9 it pauses the ad view if one was created; on SDK 9 or lower it does nothing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_sdkversion<=9) { 
return "";};
if (mostCurrent._adview.IsInitialized()) { 
mostCurrent._adview.Pause();
 };
return "";
}
/**
 * Above SDK 9 it resumes the ad view if one was created, matching _activity_pause.
 */
public static String  _activity_resume() throws Exception{
if (_sdkversion<=9) { 
return "";};
if (mostCurrent._adview.IsInitialized()) { 
mostCurrent._adview.Resume();
 };
return "";
}
/**
 * Runs on the globals event just before activity_create. It replaces every view wrapper with a new
 * uninitialized one, clears IDs, links and sizes, and reads the SDK version the other handlers
 * compare against.
 */
public static String  _globals() throws Exception{
mostCurrent._adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_istablet = false;
mostCurrent._phone1 = new anywheresoftware.b4a.phone.Phone();
_sdkversion = mostCurrent._phone1.getSdkVersion();
_headerheight = 0;
_screensize = 0;
_adoffset = 0;
mostCurrent._imgvedivideo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgvedivideo1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgvedivideo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._swiev = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pbase = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._youtubeplayer = new anywheresoftware.b4a.objects.YouTubeStandalonePlayerWrapper();
mostCurrent._videoidarticolo1 = "";
mostCurrent._videoidarticolo2 = "";
mostCurrent._videoidarticolo3 = "";
mostCurrent._imgvedilink1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgvedilink2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgvedilink3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgvedilink4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._linkweb1 = "";
mostCurrent._linkweb2 = "";
mostCurrent._linkweb3 = "";
mostCurrent._linkweb4 = "";
mostCurrent._phoneintents = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
mostCurrent._pbasereclam = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Runs on the imgVediLink1 click and opens its stored link in the browser; the icon is visible
 * only when that link was set.
 */
public static String  _imgvedilink1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._phoneintents.OpenBrowser(_linkweb1));
return "";
}
/**
 * Same as the first link click, for _linkweb2.
 */
public static String  _imgvedilink2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._phoneintents.OpenBrowser(_linkweb2));
return "";
}
/**
 * Same as the first link click, for _linkweb3.
 */
public static String  _imgvedilink3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._phoneintents.OpenBrowser(_linkweb3));
return "";
}
/**
 * Same as the first link click, for _linkweb4.
 */
public static String  _imgvedilink4_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._phoneintents.OpenBrowser(_linkweb4));
return "";
}
/**
 * Above SDK 9 it hides the ad, then opens the YouTube watch page for the first video ID in the
 * browser, whatever _istablet is.
 */
public static String  _imgvedivideo_click() throws Exception{
if (_sdkversion>9) { 
mostCurrent._adview.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (_istablet==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._phoneintents.OpenBrowser("https://www.youtube.com/watch?v="+mostCurrent._videoidarticolo1));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._phoneintents.OpenBrowser("https://www.youtube.com/watch?v="+mostCurrent._videoidarticolo1));
 };
return "";
}
/**
 * Same as the first video click, for the second video ID.
 */
public static String  _imgvedivideo1_click() throws Exception{
if (_sdkversion>9) { 
mostCurrent._adview.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (_istablet==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._phoneintents.OpenBrowser("https://www.youtube.com/watch?v="+mostCurrent._videoidarticolo2));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._phoneintents.OpenBrowser("https://www.youtube.com/watch?v="+mostCurrent._videoidarticolo2));
 };
return "";
}
/**
 * Same as the first video click, for the third video ID.
 */
public static String  _imgvedivideo2_click() throws Exception{
if (_sdkversion>9) { 
mostCurrent._adview.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (_istablet==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._phoneintents.OpenBrowser("https://www.youtube.com/watch?v="+mostCurrent._videoidarticolo3));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._phoneintents.OpenBrowser("https://www.youtube.com/watch?v="+mostCurrent._videoidarticolo3));
 };
return "";
}
/**
 * Runs once per process and creates the timer that _tmrrec_tick disables.
 */
public static String  _process_globals() throws Exception{
_recvideo = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Returns the text form of False and changes no state.
 */
public static String  _pvideo_click() throws Exception{
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Disables the timer on its first tick, so it fires once each time it is enabled.
 */
public static String  _tmrrec_tick() throws Exception{
_recvideo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2));
return "";
}
/**
 * Only a "SUCCESS" result above SDK 9 does anything. It creates the ad directly on the activity if
 * none exists yet, with _asize of 10 dip on SDK 20 and above, top at 100%y − (header + _asize) and
 * height header + _asize + 10 dip. It then loads the ad, shows it and updates _adoffset.
 */
public static String  _youtube_result(String _result) throws Exception{
int _asize = 0;
if (_result.equals("SUCCESS")) { 
if (_sdkversion>=20) { 
_asize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
 }else {
_asize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
 };
if (_sdkversion<=9) { 
_adoffset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._adview.IsInitialized())) { 
mostCurrent._adview.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000",AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(_headerheight+_asize)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(_headerheight+_asize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
mostCurrent._adview.LoadAd();
_adoffset = (int) (_headerheight+_asize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._adview.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
}
