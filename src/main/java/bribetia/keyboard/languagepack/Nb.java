/*
 * Norwegian key map with dead-key support: init fills the inherited map, keyed by English
 * character codes, along with a diacritic list and a right-Alt list, and the constructor then runs
 * Synchronize to save or replace the main map. Some keys produce a bare mark such as "¨", "`" or
 * "^", and LanguageContainer.getDiacriticSymbol combines that mark with the next key's symbol
 * through the diacritic list. Because that list is not empty, isDiacritic is true for "nb". Alt
 * symbols are looked up by key event code only when right Alt is the sole modifier.
 */
package bribetia.keyboard.languagepack;

/**
 * Norwegian language pack
 */
public class Nb extends Language {

	/* constructor. Creates a KeyMap.
	 */
	public Nb() {
		super();
		// Must precede Synchronize, which loads and saves the stored map under this code.
		language = "nb";
		init();
		// After init, so an empty store gets every default entry, while a stored map replaces only
		// the inherited key map; the diacritic and alt lists are separate fields.
		super.Synchronize();
	}
	
	private final void init() {
		addKeyMap(96, "|");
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
        addKeyMap(45, "+");   
        addKeyMap(61, "\\"); 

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
        addKeyMap(91, "å");
        // An English ']' (93) yields "¨", the modifier used by the first twelve diacritic entries.
        addKeyMap(93, "¨");
        
        addKeyMap(97, "a");
        addKeyMap(115, "s");
        addKeyMap(100, "d");
        addKeyMap(102, "f");
        addKeyMap(103, "g");
        addKeyMap(104, "h");
        addKeyMap(106, "j");
        addKeyMap(107, "k");
        addKeyMap(108, "l");
        addKeyMap(59, "ø");

        addKeyMap(39, "æ");
        addKeyMap(92, "'");
        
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
        
        addKeyMap(126, "§");
        addKeyMap(33, "!");
        addKeyMap(64, "\""); 
        addKeyMap(35, "#");
        addKeyMap(36, "¤");                
        addKeyMap(37, "%");
        addKeyMap(94, "&");
        addKeyMap(38, "/");
        addKeyMap(42, "(");
        addKeyMap(40, ")");
        addKeyMap(41, "=");
        addKeyMap(95, "?");     
        // Shifted '+' (43) yields "`", the modifier of the grave-accent group below.
        addKeyMap(43, "`");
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
        addKeyMap(123, "Å");
        // Shifted '}' (125) yields "^", the modifier of the circumflex group below.
        addKeyMap(125, "^");
        addKeyMap(65, "A");
        addKeyMap(83, "S");
        addKeyMap(68, "D");
        addKeyMap(70, "F");
        addKeyMap(71, "G");
        addKeyMap(72, "H");
        addKeyMap(74, "J");
        addKeyMap(75, "K");
        addKeyMap(76, "L");
        addKeyMap(58, "Ø");
        addKeyMap(34, "Æ");    
        addKeyMap(124, "*");    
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
        
        // Each entry maps a modifier string and the following key's string to one combined
        // character, e.g. "¨" then "o" gives "ö". The modifier must equal, character for
        // character, what the key map or the alt map returns. Upper and lower case need separate
        // entries, and each mark's group covers only the letters listed for it.
        addDiacritic("¨", "e", "ë");
        addDiacritic("¨", "E", "Ë");
        addDiacritic("¨", "y", "ÿ");
        addDiacritic("¨", "Y", "\u0178");
        addDiacritic("¨", "u", "ü");
        addDiacritic("¨", "U", "Ü");
        addDiacritic("¨", "i", "ï");
        addDiacritic("¨", "I", "Ï");
        addDiacritic("¨", "o", "ö");
        addDiacritic("¨", "O", "Ö");
        addDiacritic("¨", "a", "ä");
        addDiacritic("¨", "A", "Ä");
        addDiacritic("`", "e", "è");
        addDiacritic("`", "E", "È");
        addDiacritic("`", "u", "ù");
        addDiacritic("`", "U", "Ù");
        addDiacritic("`", "i", "ì");
        addDiacritic("`", "I", "Ì");
        addDiacritic("`", "o", "ò");
        addDiacritic("`", "O", "Ò");
        addDiacritic("`", "a", "à");
        addDiacritic("`", "A", "À");
        addDiacritic("^", "e", "ê");
        addDiacritic("^", "E", "Ê");
        addDiacritic("^", "u", "û");
        addDiacritic("^", "U", "Û");
        addDiacritic("^", "i", "î");
        addDiacritic("^", "I", "Î");
        addDiacritic("^", "o", "ô");
        addDiacritic("^", "O", "Ô");
        addDiacritic("^", "a", "â");
        addDiacritic("^", "A", "Â");
        addDiacritic("´", "e", "é");
        addDiacritic("´", "E", "É");
        addDiacritic("´", "y", "ý");
        addDiacritic("´", "Y", "Ý");
        addDiacritic("´", "u", "ú");
        addDiacritic("´", "U", "Ú");
        addDiacritic("´", "i", "í");
        addDiacritic("´", "I", "Í");
        addDiacritic("´", "o", "ó");
        addDiacritic("´", "O", "Ó");
        addDiacritic("´", "a", "á");
        addDiacritic("´", "A", "Á");
        addDiacritic("~", "o", "õ");
        addDiacritic("~", "O", "Õ");
        addDiacritic("~", "a", "ã");
        addDiacritic("~", "A", "Ã");
        addDiacritic("~", "n", "ñ");
        addDiacritic("~", "N", "Ñ");
        
        // Keys are event codes of the pressed key, not character codes; 12 and 33 give the same
        // symbol.
        addAltKey(9, "@");
        addAltKey(10, "£");
        addAltKey(11, "$");
        addAltKey(12, "\u20ac");
        addAltKey(14, "{");
        addAltKey(15, "[");
        addAltKey(16, "]");
        addAltKey(7, "}");
        // Alt keys 70 and 72 are this pack's only sources of "´" and "~", the modifiers for the
        // last two diacritic groups.
        addAltKey(70, "´");
        addAltKey(33, "\u20ac");
        addAltKey(72, "~");
        addAltKey(41, "\u00b5");
	}

}
