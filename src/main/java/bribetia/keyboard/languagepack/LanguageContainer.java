package bribetia.keyboard.languagepack;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements all logic with languages:
 * 1. Create the language packs
 * 2. Realize getCharByLang method
 * 3. Manage double key list (diacritics). 
 */
public class LanguageContainer {
	/**
	 * Created eagerly, but the language packs load only on the first getCharByLang call.
	 */
	private static final LanguageContainer sInstance = new LanguageContainer();

	private List<Language> languageList = new ArrayList<Language>();
	
	private LanguageContainer() {
		isTranslated = false;
		isInitialized = false;
	}
	
	private boolean isTranslated; // false when the language has no language pack.
	private boolean isInitialized;
	// This initialization should be done once, as it loads the key maps of all languages.
	private void init() {
		languageList.add(new Da());
		languageList.add(new De());
		languageList.add(new Es());
		languageList.add(new Fi());
		languageList.add(new Fr());
		languageList.add(new Hr());
		languageList.add(new Iw());
		languageList.add(new Nb());
		languageList.add(new Pl());
		languageList.add(new Pt());
		languageList.add(new Ru());
		languageList.add(new Sr());
		languageList.add(new Sv());
		languageList.add(new Tr());
		languageList.add(new It());		
		languageList.add(new Hu());		
		languageList.add(new Hy());
	}
	
	public static LanguageContainer getInstance() {
		return sInstance;
	}
	
	/** Return char filtered bu the required language. <br>
	 * If language were not initialized, call init. <br>
	 * Return translated char by a given lang. <br>
	 * Code is also pass as that allows search by keys too.
	 * @param aLanguage language name, eg. "en"
	 * @param aChar char we have for eng
	 * @param aCode code of the pressed key
	 * @param aMetaState meta state of the key event
	 * @return translated char or symbol by code
	 */
	public String getCharByLang(String aLanguage, int aChar, int aCode, int aMetaState) {
		// Only getCharByLang runs init. Until it has run once, isDiacritic and getDiacriticSymbol
		// find no language and return false and null.
		if (!isInitialized) {
			init();
			isInitialized = true;
		}
		// Reset first so an unknown language leaves this false. The flag reflects only the latest
		// call.
		isTranslated = false;
		int position = getLanguagePosition(aLanguage);
		// An unknown language returns the English char unchanged; for example, aChar 97 gives "a".
		if (position == -1)	return String.valueOf((char)aChar);
		isTranslated = true;
		String newChar = null;
		// Right Alt with no other modifier looks up by key code in the Alt map. Every other
		// combination looks up by character in the main map.
		if (KeyEvent.metaStateHasModifiers(
				aMetaState,KeyEvent.META_ALT_RIGHT_ON) && 
			KeyEvent.metaStateHasNoModifiers(
					KeyEvent.normalizeMetaState(aMetaState - KeyEvent.META_ALT_RIGHT_ON - KeyEvent.META_ALT_ON)))
			newChar = languageList.get(position).getAltKey(aCode);
		else
		    newChar = languageList.get(position).getKeyNameByCode(aChar);
		// A key with no mapping falls back to the English char, but isTranslated stays true.
		if (newChar != null)
            return newChar;
		return String.valueOf((char)aChar);
	}
	
	public boolean isTranslated() {
		return isTranslated;
	}
	
	private int getLanguagePosition(String aLanguage) {
		for (int i=0; i < languageList.size(); i++) {
			// The first pack with a matching name wins, so each name should appear only once in
			// the list.
			if (languageList.get(i).getLanguageName().equals(aLanguage))
				return i;
		}
		return -1;
	}
	
	public boolean isDiacritic(String aLanguage) {
		int position = getLanguagePosition(aLanguage);
		if (position == -1)	return false;
		else return languageList.get(position).isDiacritic();
	}
	
	public String getDiacriticSymbol(String aLanguage, String aModKey, String aDoubleKey) {
		int position = getLanguagePosition(aLanguage);
		if (position == -1)	return null;
		else return languageList.get(position).getDiacritic(aModKey, aDoubleKey);
	}
}
