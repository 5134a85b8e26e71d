/*
 * Key map for the "iw" language code: init maps the code of each English character to the string
 * that replaces it, and the constructor then lets Synchronize save these defaults or swap in a
 * stored map. Right-Alt symbols go to the separate alt list, which LanguageContainer reads by key
 * event code when no other modifier is held. No diacritics are added, so isDiacritic is false for
 * this pack.
 */
package bribetia.keyboard.languagepack;

public class Iw extends Language {

	/* constructor. Creates a KeyMap for 'iw' language.
	 */
	public Iw() {
		super();
		// Set before Synchronize, which uses this code to load or save the stored map.
		language = "iw";
		init();
		// Called after init, so when the store for "iw" is empty, the complete default map is what
		// gets saved.
		super.Synchronize();
	}
	
	private final void init() {
		addKeyMap(96, ";");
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
        addKeyMap(45, "-");   
        addKeyMap(61, "="); 

        addKeyMap(113, "/");
        addKeyMap(119, "'");
        // Letter keys return characters written as Unicode escapes, while the shifted letter keys
        // further down still return uppercase Latin letters, e.g. 81 gives "Q".
        addKeyMap(101, "\u05e7");
        addKeyMap(114, "\u05e8");
        addKeyMap(116, "\u05d0");
        addKeyMap(121, "\u05d8");
        addKeyMap(117, "\u05d5");
        addKeyMap(105, "\u05df");
        addKeyMap(111, "\u05dd");
        addKeyMap(112, "\u05e4");
        addKeyMap(91, "]");
        addKeyMap(93, "[");
        
        addKeyMap(97, "\u05e9");
        addKeyMap(115, "\u05d3");
        addKeyMap(100, "\u05d2");
        addKeyMap(102, "\u05db");
        addKeyMap(103, "\u05e2");
        addKeyMap(104, "\u05d9");
        addKeyMap(106, "\u05d7");
        addKeyMap(107, "\u05dc");
        addKeyMap(108, "\u05da");
        addKeyMap(59, "\u05e3");

        addKeyMap(39, ",");
        addKeyMap(92, "\\");
        
        addKeyMap(122, "\u05d6");
        addKeyMap(120, "\u05e1");
        addKeyMap(99, "\u05d1");
        addKeyMap(118, "\u05d4");
        addKeyMap(98, "\u05e0");
        addKeyMap(110, "\u05de");
        addKeyMap(109, "\u05e6");
        addKeyMap(44, "\u05ea");
        addKeyMap(46, "\u05e5");
        addKeyMap(47, ".");
        
        addKeyMap(126, "~");
        addKeyMap(33, "!");
        addKeyMap(64, "@"); 
        addKeyMap(35, "#");
        addKeyMap(36, "$");                
        addKeyMap(37, "%");
        addKeyMap(94, "^");
        addKeyMap(38, "&");
        addKeyMap(42, "*");
        // Paired characters are swapped: '(' (40) yields ")" and ')' (41) yields "(", and the same
        // holds for the square brackets (91/93), braces (123/125) and '<'/'>' (60/62).
        addKeyMap(40, ")");
        addKeyMap(41, "(");
        addKeyMap(95, "_");     
        addKeyMap(43, "+");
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
        addKeyMap(123, "}");
        addKeyMap(125, "{");
        addKeyMap(65, "A");
        addKeyMap(83, "S");
        addKeyMap(68, "D");
        addKeyMap(70, "F");
        addKeyMap(71, "G");
        addKeyMap(72, "H");
        addKeyMap(74, "J");
        addKeyMap(75, "K");
        addKeyMap(76, "L");
        addKeyMap(58, ":");
        addKeyMap(34, "\"");    
        addKeyMap(124, "|");    
        addKeyMap(90, "Z");
        addKeyMap(88, "X");
        addKeyMap(67, "C");
        addKeyMap(86, "V");
        addKeyMap(66, "B");
        addKeyMap(78, "N");
        addKeyMap(77, "M");

        addKeyMap(60, ">");
        addKeyMap(62, "<");
        addKeyMap(63, "?");
        
        // Alt keys use the pressed key's event code rather than a character code, so 33 and 49
        // here do not clash with the character entries of the same number above.
        addAltKey(11, "\u20aa");
        addAltKey(69, "\u05bf");
        addAltKey(33, "\u20ac");
        addAltKey(49, "\u05f0");
        addAltKey(36, "\u05f2");
        addAltKey(38, "\u05f1");
	}
	
}
