/*
 * Italian key map: the constructor fills the inherited KeyMap with the default entries, then
 * Synchronize either stores them through KeyMapLoader when nothing is saved for "it" or replaces
 * them with the saved map. LanguageContainer looks up plain and shifted keys with
 * getKeyNameByCode, using the English character, and looks up getAltKey with the pressed key's
 * code when only right Alt is held. This pack adds no diacritics, so isDiacritic reports false for
 * it.
 */
package bribetia.keyboard.languagepack;

/**
 * Italian language pack
 */
public class It extends Language {

	/* constructor. Creates a KeyMap.
	 */
	public It() {
		super();
		// Must be set before Synchronize, because the stored map is loaded and saved under this
		// code, and LanguageContainer finds the pack by it.
		language = "it";
		init();
		// Runs after init, so an empty store receives the full default map; a non-empty stored map
		// overwrites those defaults.
		super.Synchronize();
	}
	
	private final void init() {
		// Each key is the code of the English character; a code without an entry falls back to
		// that English character in getCharByLang.
		addKeyMap(96, "\\");
        addKeyMap(49, "1");
        addKeyMap(50, "2");
        addKeyMap(51, "3");
        addKeyMap(52, "4");
        addKeyMap(53, "5");
        addKeyMap(54, "6");
        addKeyMap(55, "7");
        addKeyMap(56, "8");
        addKeyMap(57, "9");
        addKeyMap(48, "0");   
        addKeyMap(45, "'");   
        addKeyMap(61, "ì"); 

        addKeyMap(113, "q");
        addKeyMap(119, "w");
        addKeyMap(101, "e");
        addKeyMap(114, "r");
        addKeyMap(116, "t");
        addKeyMap(121, "y");
        addKeyMap(117, "u");
        addKeyMap(105, "i");
        addKeyMap(111, "o");
        addKeyMap(112, "p");
        // Example: an English '[' (91) becomes "è".
        addKeyMap(91, "è");
        addKeyMap(93, "+");
        
        addKeyMap(97, "a");
        addKeyMap(115, "s");
        addKeyMap(100, "d");
        addKeyMap(102, "f");
        addKeyMap(103, "g");
        addKeyMap(104, "h");
        addKeyMap(106, "j");
        addKeyMap(107, "k");
        addKeyMap(108, "l");
        addKeyMap(59, "ò");

        addKeyMap(39, "à");
        addKeyMap(92, "ù");
        
        addKeyMap(122, "z");
        addKeyMap(120, "x");
        addKeyMap(99, "c");
        addKeyMap(118, "v");
        addKeyMap(98, "b");
        addKeyMap(110, "n");
        addKeyMap(109, "m");
        addKeyMap(44, ",");
        addKeyMap(46, ".");
        addKeyMap(47, "-");
        
        addKeyMap(126, "|");
        addKeyMap(33, "!");
        addKeyMap(64, "\""); 
        addKeyMap(35, "£");
        addKeyMap(36, "$");                
        addKeyMap(37, "%");
        addKeyMap(94, "&");
        addKeyMap(38, "/");
        addKeyMap(42, "(");
        addKeyMap(40, ")");
        addKeyMap(41, "=");
        addKeyMap(95, "?");     
        addKeyMap(43, "^");
        addKeyMap(81, "Q");
        addKeyMap(87, "W");
        addKeyMap(69, "E");
        addKeyMap(82, "R");
        addKeyMap(84, "T");
        addKeyMap(89, "Y");
        addKeyMap(85, "U");
        addKeyMap(73, "I");
        addKeyMap(79, "O");
        addKeyMap(80, "P");
        addKeyMap(123, "é");
        addKeyMap(125, "*");
        addKeyMap(65, "A");
        addKeyMap(83, "S");
        addKeyMap(68, "D");
        addKeyMap(70, "F");
        addKeyMap(71, "G");
        addKeyMap(72, "H");
        addKeyMap(74, "J");
        addKeyMap(75, "K");
        addKeyMap(76, "L");
        addKeyMap(58, "ç");
        addKeyMap(34, "°");    
        addKeyMap(124, "§");    
        addKeyMap(90, "Z");
        addKeyMap(88, "X");
        addKeyMap(67, "C");
        addKeyMap(86, "V");
        addKeyMap(66, "B");
        addKeyMap(78, "N");
        addKeyMap(77, "M");

        addKeyMap(60, ";");
        addKeyMap(62, ":");
        addKeyMap(63, "_");
        
        // Alt entries are keyed by the pressed key's event code (aCode), not by a character code,
        // so this 33 is unrelated to the 33 ("!") entry above; keys 12 and 33 give the same
        // symbol.
        addAltKey(12, "\u20ac");
        addAltKey(33, "\u20ac");
 
        addAltKey(71, "[");
        addAltKey(72, "]");
        addAltKey(74, "@");
        addAltKey(75, "#");
	}	
}
