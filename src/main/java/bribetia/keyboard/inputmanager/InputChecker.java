/*
 * Static helpers that check whether this keyboard is the default input method, report the active
 * input locale, and move the keyboard between its enabled subtypes. setNextLanguage and switchLang
 * both find this package's InputMethodInfo through getMyImi, read its enabled subtypes, pick one,
 * and hand it to setLanguage, which switches the subtype for the given window token and shows a
 * toast. CurrentLanguage falls back to "en" when SubtypeSwitcher has no locale.
 * isModifiableLanguage builds on that string to decide whether the language pack applies.
 */
package bribetia.keyboard.inputmanager;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Toast;

import com.android.inputmethod.latin.SubtypeSwitcher;

import bribetia.keyboard.multilanguagekeymapredefiner.R;

import java.util.List;
import java.util.Locale;

public class InputChecker {

	/**
	 * True only when the flattened component stored as the default input method names
	 * KeyboardInput in this package.
	 */
	public static final boolean isInputMethodEnabled(Context context) {
		final String enabledInputMethodsStr = Settings.Secure.getString(
				context.getContentResolver(),
				Settings.Secure.DEFAULT_INPUT_METHOD);
		final ComponentName myinput = new ComponentName(context,
				KeyboardInput.class);
		return myinput.equals(ComponentName
				.unflattenFromString(enabledInputMethodsStr));
	}

	/**
	 * Returns a Locale.toString form such as "en_US", or "en" when SubtypeSwitcher has no input
	 * locale yet.
	 */
	public static final String CurrentLanguage() {
		if (SubtypeSwitcher.getInstance().getInputLocale() == null)
			return "en";

		return SubtypeSwitcher.getInstance().getInputLocale().toString();
	}

	public static final boolean isScreenOn(Context context) {
		PowerManager pm = (PowerManager) context
				.getSystemService(Context.POWER_SERVICE);
		if (pm.isScreenOn()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Any locale string containing "en" counts as English and is not remapped, so both the "en"
	 * fallback and "en_GB" return false.
	 */
	public static final boolean isModifiableLanguage()
	{
		return !CurrentLanguage().contains("en");
	}
	
	
	// set next language in list of all languages
	public static void setNextLanguage (Context context, IBinder token) {
	    InputMethodManager imeManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	    InputMethodInfo imi = getMyImi(context, imeManager);

	    if(imi != null) {
	        List<InputMethodSubtype> sublist = imeManager.getEnabledInputMethodSubtypeList(imi, false);
	        // Picks the subtype right after the one whose locale equals CurrentLanguage(). If the
	        // current one is last, or none matches, found stays false and the first subtype is
	        // used, so the list wraps around. Example: with en_US and ru_RU enabled and ru_RU
	        // current, the loop ends without a pick and en_US is chosen.
	        boolean nextIME = false;
	        boolean found = false;

	        for (int i=0; i<sublist.size(); i++) {
	            if(nextIME){
	               setLanguage(imeManager, token,imi, sublist.get(i), context);
	                found = true;
	                break;
	            }else {
	                if( sublist.get(i).getLocale().equals(CurrentLanguage())  ) {
	                    nextIME = true;
	                }
	            }
	        }

	        if(!found && sublist.size()>0){

	            setLanguage(imeManager, token,imi, sublist.get(0), context);

	        }
	    }
	}
	
	
	// return imi info
	
	public static InputMethodInfo getMyImi(Context context, InputMethodManager imeManager) {
        // Returns the first installed input method whose package name equals this app's, or null
        // when none does; both callers stop on null.
        List<InputMethodInfo> imiList = imeManager.getInputMethodList();

        for (int i = 0; i < imiList.size(); ++i) {
		   InputMethodInfo imi = imiList.get(i);
		   if(imiList.get(i).getPackageName().equals(context.getPackageName())){
		        return imi;
		    }
		}

		return null;
	 }
	
	// set remap keyboard language
	public static boolean switchLang(String language, Context context, IBinder token) {
	    InputMethodManager imeManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

	    InputMethodInfo imi = getMyImi(context, imeManager);
	    if (imi == null)
	    	return false;
	    
	    List<InputMethodSubtype> sublist = imeManager.getEnabledInputMethodSubtypeList(imi, false);

        // resEqual keeps the last subtype whose locale equals language exactly, and resWeak the
        // last one whose locale only contains it; an exact match wins. Example: asking for "de"
        // with de_DE and de enabled picks de; with only de_DE and de_CH it picks de_CH, the later
        // one.
        int resEqual = -1;
        int resWeak = -1;
	    for (int i=0; i<sublist.size(); i++) {	        	
	        if( sublist.get(i).getLocale().contains(language)  ) {
	        	resWeak = i;
	        }     
	        if( sublist.get(i).getLocale().equals(language)  ) {
	        	resEqual = i;
	        }	        
	    }
	    // prefer in equal position 
	    resEqual = (resEqual != -1) ? resEqual : resWeak;

	    // if found lang
	    if (resEqual != -1)
	    {
	        setLanguage(imeManager, token,imi, sublist.get(resEqual), context);
	        return true;
	    }
	    return false;
	}

	 public static void setLanguage(InputMethodManager imeManager, IBinder token, InputMethodInfo imi, InputMethodSubtype ims, Context context){
	    // Switches to the subtype for this window token, then builds the toast from the
	    // langSwitchText string plus the display language of the subtype's locale string.
	    imeManager.setInputMethodAndSubtype(token, imi.getId(), ims);
	    Toast.makeText(context, context.getResources().getString(R.string.langSwitchText) 
	    		+ " " + new Locale(ims.getLocale()).getDisplayLanguage(), Toast.LENGTH_SHORT).show();
	}
	 
}
