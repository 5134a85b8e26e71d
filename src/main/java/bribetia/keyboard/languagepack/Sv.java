/*
 * Defines the Swedish-tagged layout by filling three inherited tables in a fixed order:
 * integer-to-character mappings for plain and shifted keys, then accent-plus-letter triples, then
 * alt-layer symbols. The constructor sets the inherited language tag, fills every table through
 * init, and calls Synchronize only after that, so the call sees the complete set.
 */
package bribetia.keyboard.languagepack;

public class Sv extends Language {
	/**
	 * Keep this order: language is assigned first and Synchronize runs last; calling it before
	 * init would run it on empty tables.
	 */
	public Sv() {
		language = "sv";
		init();
		super.Synchronize();
	}
	/**
	 * Called only from the constructor; each entry is independent, so adding or removing one line
	 * changes just that mapping.
	 */
	private final void init() {
		// Letter capitals use an integer 32 below the lowercase entry, e.g. 113 maps to q and 81
		// to Q further down.
		addKeyMap(96,"§");
		addKeyMap(49,"1");
		addKeyMap(50,"2");
		addKeyMap(51,"3");
		addKeyMap(52,"4");
		addKeyMap(53,"5");
		addKeyMap(54,"6");
		addKeyMap(55,"7");
		addKeyMap(56,"8");
		addKeyMap(57,"9");
		addKeyMap(48,"0");
		addKeyMap(45,"+");
		addKeyMap(61,"´");
		addKeyMap(113,"q");
		addKeyMap(119,"w");
		addKeyMap(101,"e");
		addKeyMap(114,"r");
		addKeyMap(116,"t");
		addKeyMap(121,"y");
		addKeyMap(117,"u");
		addKeyMap(105,"i");
		addKeyMap(111,"o");
		addKeyMap(112,"p");
		// The Swedish letters break that pattern: å at 91 pairs with Å at 123, ö at 59 with Ö at
		// 58, ä at 39 with Ä at 34.
		addKeyMap(91,"å");
		addKeyMap(93,"¨");
		addKeyMap(97,"a");
		addKeyMap(115,"s");
		addKeyMap(100,"d");
		addKeyMap(102,"f");
		addKeyMap(103,"g");
		addKeyMap(104,"h");
		addKeyMap(106,"j");
		addKeyMap(107,"k");
		addKeyMap(108,"l");
		addKeyMap(59,"ö");
		addKeyMap(39,"ä");
		addKeyMap(92,"'");
		addKeyMap(122,"z");
		addKeyMap(120,"x");
		addKeyMap(99,"c");
		addKeyMap(118,"v");
		addKeyMap(98,"b");
		addKeyMap(110,"n");
		addKeyMap(109,"m");
		addKeyMap(44,",");
		addKeyMap(46,".");
		addKeyMap(47,"-");
		addKeyMap(126,"½");
		addKeyMap(33,"!");
		addKeyMap(64,"\"");
		addKeyMap(35,"#");
		addKeyMap(36,"¤");
		addKeyMap(37,"%");
		addKeyMap(94,"&");
		addKeyMap(38,"/");
		addKeyMap(42,"(");
		addKeyMap(40,")");
		addKeyMap(41,"=");
		addKeyMap(95,"?");
		addKeyMap(43,"`");
		addKeyMap(81,"Q");
		addKeyMap(87,"W");
		addKeyMap(69,"E");
		addKeyMap(82,"R");
		addKeyMap(84,"T");
		addKeyMap(89,"Y");
		addKeyMap(85,"U");
		addKeyMap(73,"I");
		addKeyMap(79,"O");
		addKeyMap(80,"P");
		addKeyMap(123,"Å");
		addKeyMap(125,"^");
		addKeyMap(65,"A");
		addKeyMap(83,"S");
		addKeyMap(68,"D");
		addKeyMap(70,"F");
		addKeyMap(71,"G");
		addKeyMap(72,"H");
		addKeyMap(74,"J");
		addKeyMap(75,"K");
		addKeyMap(76,"L");
		addKeyMap(58,"Ö");
		addKeyMap(34,"Ä");
		addKeyMap(124,"*");
		addKeyMap(90,"Z");
		addKeyMap(88,"X");
		addKeyMap(67,"C");
		addKeyMap(86,"V");
		addKeyMap(66,"B");
		addKeyMap(78,"N");
		addKeyMap(77,"M");
		addKeyMap(60,";");
		addKeyMap(62,":");
		addKeyMap(63,"_");
		// Each triple is a combining symbol, a base letter and the combined letter, e.g. ´, e, é.
		// Four of the five symbols also appear in the key map (´ at 61, ¨ at 93, ` at 43, ^ at
		// 125); ~ is reachable only through alt entry 72.
		addDiacritic("´","e","é");addDiacritic("´","E","É");
		addDiacritic("´","y","ý");addDiacritic("´","Y","Ý");
		addDiacritic("´","u","ú");addDiacritic("´","U","Ú");
		addDiacritic("´","i","í");addDiacritic("´","I","Í");
		addDiacritic("´","o","ó");addDiacritic("´","O","Ó");
		addDiacritic("´","a","á");addDiacritic("´","A","Á");
		addDiacritic("¨","e","ë");addDiacritic("¨","E","Ë");
		addDiacritic("¨","y","ÿ");addDiacritic("¨","Y","Ÿ");
		addDiacritic("¨","u","ü");addDiacritic("¨","U","Ü");
		addDiacritic("¨","i","ï");addDiacritic("¨","I","Ï");
		addDiacritic("¨","o","ö");addDiacritic("¨","O","Ö");
		addDiacritic("¨","a","ä");addDiacritic("¨","A","Ä");
		addDiacritic("`","e","è");addDiacritic("`","E","È");
		addDiacritic("`","u","ù");addDiacritic("`","U","Ù");
		addDiacritic("`","i","ì");addDiacritic("`","I","Ì");
		addDiacritic("`","o","ò");addDiacritic("`","O","Ò");
		addDiacritic("`","a","à");addDiacritic("`","A","À");
		addDiacritic("^","e","ê");addDiacritic("^","E","Ê");
		addDiacritic("^","u","û");addDiacritic("^","U","Û");
		addDiacritic("^","i","î");addDiacritic("^","I","Î");
		addDiacritic("^","o","ô");addDiacritic("^","O","Ô");
		addDiacritic("^","a","â");addDiacritic("^","A","Â");
		addDiacritic("~","o","õ");addDiacritic("~","O","Õ");
		addDiacritic("~","a","ã");addDiacritic("~","A","Ã");
		addDiacritic("~","n","ñ");addDiacritic("~","N","Ñ");
		// € is registered under both 12 and 33, so two alt entries map to the same symbol.
		addAltKey(9,"@");
		addAltKey(10,"£");
		addAltKey(11,"$");
		addAltKey(12,"€");
		addAltKey(14,"{");
		addAltKey(15,"[");
		addAltKey(16,"]");
		addAltKey(7,"}");
		addAltKey(70,"\\");
		addAltKey(33,"€");
		addAltKey(72,"~");
		addAltKey(41,"µ");
	}
}
