package bribetia.keyboard.languagepack;

import bribetia.keyboard.keymap.DoubleKeyList;
import bribetia.keyboard.keymap.KeyMap;
import bribetia.keyboard.keymap.KeyMapLoader;

/**
 * Language is one of components of key list. Launguages use the 
 * following functionality:
 * 1. <code> getKeyNameByCode </code> returns value for no-mod lowecase;
 * 2. Key mapping for key+mod.
 *
 */
public abstract class Language extends KeyMap {

	// Language code, e.g. "it".
	protected String language;
	
	// The following list is for diacritic keys. 
	// Store filters for 2 keys that should generate 1 char.
	protected DoubleKeyList diacriticList = new DoubleKeyList(); 

	// The following list is for keys pressed with the right Alt key.
	protected KeyMap altKeyList = new KeyMap();
	
	public String getLanguageName() {
		return language;
	}
	
	public static Language getLanguage(String aLanguage, KeyMap aKeyMap) {
		// Language is abstract, so an empty anonymous subclass is created. Synchronize is not
		// called, so nothing is loaded or saved here.
		Language lang = new Language(){};
		lang.language = aLanguage;
		lang.copy(aKeyMap);
		return lang;
	}
	
	public void Synchronize() {
		// An empty result means nothing is stored for this language name. In that case the current
		// map is saved, so later starts load it instead.
		Language lang = KeyMapLoader.loadLanguageKeyMap(language);
		if (lang.getSize() == 0)
			KeyMapLoader.saveLanguageKeyMap(this);
		else 
			// A stored key map replaces the default one.
			super.copy(lang); 
	}
	
	public void addDiacritic(String aModSymbol, String aKeySymbol, String aResultSymbol) {
		diacriticList.addDoubleKey(aModSymbol, aKeySymbol, aResultSymbol);
	}
	
	public boolean isDiacritic() {
		return diacriticList.getSize() != 0;
	}
	
	public String getDiacritic(String aModSymbol, String aKeySymbol) {
		return diacriticList.findResultKey(aModSymbol, aKeySymbol);
	}
	
	/**
	 * Keyed by Android key code rather than character. LanguageContainer uses this map only for
	 * right-Alt presses.
	 */
	public void addAltKey(int aKeyCode, String aSymbol) {
		altKeyList.addKeyMap(aKeyCode, aSymbol);
	}
	
	public String getAltKey(int aKeyCode) {
		return altKeyList.getKeyNameByCode(aKeyCode);
	}
}
