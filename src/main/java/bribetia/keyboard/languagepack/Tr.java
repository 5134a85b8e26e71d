/*
 * Defines the Turkish-tagged layout, in which the same integers used by the Swedish pack map to
 * different letters, e.g. 113 maps to f here rather than q. The constructor sets the inherited
 * language tag, fills the key map, the diacritic triples and the alt-layer table through init, and
 * calls Synchronize only once all three are in place.
 */
package bribetia.keyboard.languagepack;

public class Tr extends Language {
	/**
	 * Synchronize must stay after init; moving it earlier would run it before any mapping exists.
	 */
	public Tr() {
		language = "tr";
		init();
		super.Synchronize();
	}
	private final void init(){
		// Letter capitals sit 32 below their lowercase entries (113 f, 81 F). The dotless and
		// dotted i follow the same rule, giving Turkish case pairs: 114 ı with 82 I, and 115 i
		// with 83 İ, not i with I.
		addKeyMap( 96, "+");
		addKeyMap( 49, "1");
		addKeyMap( 50, "2");
		addKeyMap( 51, "3");
		addKeyMap( 52, "4");
		addKeyMap( 53, "5");
		addKeyMap( 54, "6");
		addKeyMap( 55, "7");
		addKeyMap( 56, "8");
		addKeyMap( 57, "9");
		addKeyMap( 48, "0");
		addKeyMap( 45, "/");
		addKeyMap( 61, "-");
		addKeyMap( 113, "f");
		addKeyMap( 119, "g");
		addKeyMap( 101, "ğ");
		addKeyMap( 114, "ı");
		addKeyMap( 116, "o");
		addKeyMap( 121, "d");
		addKeyMap( 117, "r");
		addKeyMap( 105, "n");
		addKeyMap( 111, "h");
		addKeyMap( 112, "p");
		// q and w break the minus-32 rule: q at 91 pairs with Q at 123, and w at 93 with W at 125.
		addKeyMap( 91, "q");
		addKeyMap( 93, "w");
		addKeyMap( 97, "u");
		addKeyMap( 115, "i");
		addKeyMap( 100, "e");
		addKeyMap( 102, "a");
		addKeyMap( 103, "ü");
		addKeyMap( 104, "t");
		addKeyMap( 106, "k");
		addKeyMap( 107, "m");
		addKeyMap( 108, "l");
		addKeyMap( 59, "y");
		addKeyMap( 39, "ş");
		addKeyMap( 92, "x");
		addKeyMap( 122, "j");
		addKeyMap( 120, "ö");
		addKeyMap( 99, "v");
		addKeyMap( 118, "c");
		addKeyMap( 98, "ç");
		addKeyMap( 110, "z");
		addKeyMap( 109, "s");
		// Because b takes 44 and B takes 60, the comma moves to 47 and its shifted semicolon to
		// 63.
		addKeyMap( 44, "b");
		addKeyMap( 46, ".");
		addKeyMap( 47, ",");
		addKeyMap( 126, "*");
		addKeyMap( 33, "!");
		addKeyMap( 64, "\"");
		addKeyMap( 35, "^");
		addKeyMap( 36, "$");
		addKeyMap( 37, "%");
		addKeyMap( 94, "&");
		addKeyMap( 38, "'");
		addKeyMap( 42, "(");
		addKeyMap( 40, ")");
		addKeyMap( 41, "=");
		addKeyMap( 95, "?");
		addKeyMap( 43, "_");
		addKeyMap( 81, "F");
		addKeyMap( 87, "G");
		addKeyMap( 69, "Ğ");
		addKeyMap( 82, "I");
		addKeyMap( 84, "O");
		addKeyMap( 89, "D");
		addKeyMap( 85, "R");
		addKeyMap( 73, "N");
		addKeyMap( 79, "H");
		addKeyMap( 80, "P");
		addKeyMap( 123, "Q");
		addKeyMap( 125, "W");
		addKeyMap( 65, "U");
		addKeyMap( 83, "İ");
		addKeyMap( 68, "E");
		addKeyMap( 70, "A");
		addKeyMap( 71, "Ü");
		addKeyMap( 72, "T");
		addKeyMap( 74, "K");
		addKeyMap( 75, "M");
		addKeyMap( 76, "L");
		addKeyMap( 58, "Y");
		addKeyMap( 34, "Ş");
		addKeyMap( 124, "X");
		addKeyMap( 90, "J");
		addKeyMap( 88, "Ö");
		addKeyMap( 67, "V");
		addKeyMap( 86, "C");
		addKeyMap( 66, "Ç");
		addKeyMap( 78, "Z");
		addKeyMap( 77, "S");
		addKeyMap( 60, "B");
		addKeyMap( 62, ":");
		addKeyMap( 63, ";");
		// Of the five combining symbols, only ^ is in the key map (35); ¨, ~, ` and ´ appear only
		// as alt entries 71, 72, 73 and 74. Any triple whose symbol cannot be typed leaves its
		// combined letter unreachable.
		addDiacritic( "^","e","ê");addDiacritic( "^","E","Ê");
		addDiacritic( "^","u","û");addDiacritic( "^","U","Û");
		addDiacritic( "^","i","î");addDiacritic( "^","I","Î");
		addDiacritic( "^","o","ô");addDiacritic( "^","O","Ô");
		addDiacritic( "^","a","â");addDiacritic( "^","A","Â");
		addDiacritic( "¨","e","ë");addDiacritic( "¨","E","Ë");
		addDiacritic( "¨","y","ÿ");addDiacritic( "¨","Y","Ÿ");
		addDiacritic( "¨","u","ü");addDiacritic( "¨","U","Ü");
		addDiacritic( "¨","i","ï");addDiacritic( "¨","I","Ï");
		addDiacritic( "¨","o","ö");addDiacritic( "¨","O","Ö");
		addDiacritic( "¨","a","ä");addDiacritic( "¨","A","Ä");
		addDiacritic( "~","o","õ");addDiacritic( "~","O","Õ");
		addDiacritic( "~","a","ã");addDiacritic( "~","A","Ã");
		addDiacritic( "~","n","ñ");addDiacritic( "~","N","Ñ");
		addDiacritic( "`","e","è");addDiacritic( "`","E","È");
		addDiacritic( "`","u","ù");addDiacritic( "`","U","Ù");
		addDiacritic( "`","i","ì");addDiacritic( "`","I","Ì");
		addDiacritic( "`","o","ò");addDiacritic( "`","O","Ò");
		addDiacritic( "`","a","à");addDiacritic( "`","A","À");
		addDiacritic( "´","e","é");addDiacritic( "´","E","É");
		addDiacritic( "´","y","ý");addDiacritic( "´","Y","Ý");
		addDiacritic( "´","u","ú");addDiacritic( "´","U","Ú");
		addDiacritic( "´","i","í");addDiacritic( "´","I","Í");
		addDiacritic( "´","o","ó");addDiacritic( "´","O","Ó");
		addDiacritic( "´","a","á");addDiacritic( "´","A","Á");
		// Alt integers are independent of key-map integers; 68 through 74 here hold symbols the
		// key map lacks.
		addAltKey(68, "¬");
		addAltKey(8,"¹");
		addAltKey(9,"²");
		addAltKey(10,"#");
		addAltKey(11,"¼");
		addAltKey(12,"½");
		addAltKey(13,"¾");
		addAltKey(14,"{");
		addAltKey(15,"[");
		addAltKey(16,"]");
		addAltKey(7,"}");
		addAltKey(69,"\\");
		addAltKey(70,"|");
		addAltKey(45,"@");
		addAltKey(46,"¶");
		addAltKey(53,"¥");
		addAltKey(43,"ø");
		addAltKey(44,"£");
		addAltKey(71,"¨");
		addAltKey(72,"~");
		addAltKey(73,"`");
		addAltKey(29,"æ");
		addAltKey(47,"ß");
		addAltKey(32,"€");
		addAltKey(74,"´");
		addAltKey(54,"«");
		addAltKey(52,"»");
		addAltKey(31,"¢");
		addAltKey(41,"µ");
		addAltKey(55,"×");
		addAltKey(56,"÷");
		// The soft hyphen is invisible, so it is written as the Unicode escape for U+00AD.
		addAltKey(76,"\u00ad");
	}
}
