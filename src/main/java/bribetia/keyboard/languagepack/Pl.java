/*
 * Fills a Language instance with the Polish table. The constructor sets the language code, then
 * init registers strings for numeric key codes, dead-key combinations and ALT-reachable strings,
 * and Synchronize runs last, so a Pl is complete when the constructor returns. The tables link up:
 * every prefix in the combination section is itself a value of an addKeyMap or addAltKey entry,
 * and every base is an addKeyMap value, so each listed pair can be typed.
 */
package bribetia.keyboard.languagepack;

/**
 *
 * Language specific Polish keyboard hookup
 *
 */
public class Pl extends Language{
    public Pl(){
        // Assigned before init, so the inherited field already holds "pl" while the add calls and
        // Synchronize run.
        super.language = "pl";
        init();
        // Called only after init has registered every entry, so it works from the full set of
        // mappings rather than a partial one.
        super.Synchronize();
    }

    /**
     * Private, so the constructor's call cannot dispatch to a subclass override on the partly
     * built object. No key code is passed to addKeyMap twice here, so call order never decides
     * between two entries.
     */
    private final void init(){
        // second row
        addKeyMap(96, "\u02db");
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
        addKeyMap(61, "'");

        // third row
        addKeyMap(113, "q");
        addKeyMap(119, "w");
        addKeyMap(101, "e");
        addKeyMap(114, "r");
        addKeyMap(116, "t");
        // Codes 121 and 122 are crossed: 121 gives "z" here while 122 gives "y" in the fifth-row
        // block. The shifted blocks repeat this, with 89 giving "Z" and 90 giving "Y".
        addKeyMap(121, "z");
        addKeyMap(117, "u");
        addKeyMap(105, "i");
        addKeyMap(111, "o");
        addKeyMap(112, "p");
        addKeyMap(91, "\u017c");
        addKeyMap(93, "\u015b");

        // fourth row
        addKeyMap(97, "a");
        addKeyMap(115, "s");
        addKeyMap(100, "d");
        addKeyMap(102, "f");
        addKeyMap(103, "g");
        addKeyMap(104, "h");
        addKeyMap(106, "j");
        addKeyMap(107, "k");
        addKeyMap(108, "l");
        addKeyMap(59, "\u0142");
        addKeyMap(39, "\u0105");
        addKeyMap(92, "\u00f3");

        // fifth row
        addKeyMap(122, "y");
        addKeyMap(120, "x");
        addKeyMap(99, "c");
        addKeyMap(118, "v");
        addKeyMap(98, "b");
        addKeyMap(110, "n");
        addKeyMap(109, "m");
        addKeyMap(44, ",");
        addKeyMap(46, ".");
        addKeyMap(47, "-");
        addKeyMap(126, "\u00b7");

        // row2 with SHIFT held down
        addKeyMap(33, "!");
        addKeyMap(64, "\"");
        addKeyMap(35, "#");
        addKeyMap(36, "\u00a4");
        addKeyMap(37, "%");
        addKeyMap(94, "&");
        addKeyMap(38, "/");
        addKeyMap(42, "(");
        addKeyMap(40, ")");
        addKeyMap(41, "=");
        addKeyMap(95, "?");
        addKeyMap(43, "*");

        // row3 with SHIFT held down
        addKeyMap(81, "Q");
        addKeyMap(87, "W");
        addKeyMap(69, "E");
        addKeyMap(82, "R");
        addKeyMap(84, "T");
        addKeyMap(89, "Z");
        addKeyMap(85, "U");
        addKeyMap(73, "I");
        addKeyMap(79, "O");
        addKeyMap(80, "P");
        addKeyMap(123, "\u0144");
        addKeyMap(125, "\u0107");

        // row4 with SHIFT held down
        addKeyMap(65, "A");
        addKeyMap(83, "S");
        addKeyMap(68, "D");
        addKeyMap(70, "F");
        addKeyMap(71, "G");
        addKeyMap(72, "H");
        addKeyMap(74, "J");
        addKeyMap(75, "K");
        addKeyMap(76, "L");
        addKeyMap(58, "\u0141");
        addKeyMap(34, "\u0119");
        addKeyMap(124, "\u017a");

        // row5 with SHIFT held down
        addKeyMap(90, "Y");
        addKeyMap(88, "X");
        addKeyMap(67, "C");
        addKeyMap(86, "V");
        addKeyMap(66, "B");
        addKeyMap(78, "N");
        addKeyMap(77, "M");
        addKeyMap(60, ";");
        addKeyMap(62, ":");
        addKeyMap(63, "_");

        // dead key combinations
        addDiacritic("\u02db", "a", "\u0105");
        addDiacritic("\u02db", "A", "\u0104");
        addDiacritic("\u02db", "e", "\u0119");
        addDiacritic("\u02db", "E", "\u0118");
        addDiacritic("\u00b7", "z", "\u017c");
        addDiacritic("\u00b7", "Z", "\u017b");
        addDiacritic("\u02c7", "e", "\u011b");
        addDiacritic("\u02c7", "E", "\u011a");
        addDiacritic("\u02c7", "r", "\u0159");
        addDiacritic("\u02c7", "R", "\u0158");
        addDiacritic("\u02c7", "t", "\u0165");
        addDiacritic("\u02c7", "T", "\u0164");
        addDiacritic("\u02c7", "z", "\u017e");
        addDiacritic("\u02c7", "Z", "\u017d");
        addDiacritic("\u02c7", "s", "\u0161");
        addDiacritic("\u02c7", "S", "\u0160");
        addDiacritic("\u02c7", "d", "\u010f");
        addDiacritic("\u02c7", "D", "\u010e");
        addDiacritic("\u02c7", "c", "\u010d");
        addDiacritic("\u02c7", "C", "\u010c");
        addDiacritic("\u02c7", "n", "\u0148");
        addDiacritic("\u02c7", "N", "\u0147");
        addDiacritic("^", "i", "\u00ee");
        addDiacritic("^", "I", "\u00ce");
        addDiacritic("^", "o", "\u00f4");
        addDiacritic("^", "O", "\u00d4");
        addDiacritic("^", "a", "\u00e2");
        addDiacritic("^", "A", "\u00c2");
        addDiacritic("\u02d8", "a", "\u0103");
        addDiacritic("\u02d8", "A", "\u0102");
        addDiacritic("\u00b0", "u", "\u016f");
        addDiacritic("\u00b0", "U", "\u016e");
        addDiacritic("\u02d9", "z", "\u017c");
        addDiacritic("\u02d9", "Z", "\u017b");
        addDiacritic("\u00b4", "e", "\u00e9");
        addDiacritic("\u00b4", "E", "\u00c9");
        addDiacritic("\u00b4", "r", "\u0155");
        addDiacritic("\u00b4", "R", "\u0154");
        addDiacritic("\u00b4", "z", "\u017a");
        addDiacritic("\u00b4", "Z", "\u0179");
        addDiacritic("\u00b4", "u", "\u00fa");
        addDiacritic("\u00b4", "U", "\u00da");
        addDiacritic("\u00b4", "i", "\u00ed");
        addDiacritic("\u00b4", "I", "\u00cd");
        addDiacritic("\u00b4", "o", "\u00f3");
        addDiacritic("\u00b4", "O", "\u00d3");
        addDiacritic("\u00b4", "a", "\u00e1");
        addDiacritic("\u00b4", "A", "\u00c1");
        addDiacritic("\u00b4", "s", "\u015b");
        addDiacritic("\u00b4", "S", "\u015a");
        addDiacritic("\u00b4", "l", "\u013a");
        addDiacritic("\u00b4", "L", "\u0139");
        addDiacritic("\u00b4", "y", "\u00fd");
        addDiacritic("\u00b4", "Y", "\u00dd");
        addDiacritic("\u00b4", "c", "\u0107");
        addDiacritic("\u00b4", "C", "\u0106");
        addDiacritic("\u00b4", "n", "\u0144");
        addDiacritic("\u00b4", "N", "\u0143");
        addDiacritic("\u02dd", "u", "\u0171");
        addDiacritic("\u02dd", "U", "\u0170");
        addDiacritic("\u02dd", "o", "\u0151");
        addDiacritic("\u02dd", "O", "\u0150");
        addDiacritic("\u00a8", "e", "\u00eb");
        addDiacritic("\u00a8", "E", "\u00cb");
        addDiacritic("\u00a8", "u", "\u00fc");
        addDiacritic("\u00a8", "U", "\u00dc");
        addDiacritic("\u00a8", "o", "\u00f6");
        addDiacritic("\u00a8", "O", "\u00d6");
        addDiacritic("\u00a8", "a", "\u00e4");
        addDiacritic("\u00a8", "A", "\u00c4");
        addDiacritic("\u00b8", "s", "\u015f");
        addDiacritic("\u00b8", "S", "\u015e");
        addDiacritic("\u00b8", "c", "\u00e7");
        addDiacritic("\u00b8", "C", "\u00c7");

        // keys reached with ALT held down
        addAltKey(8, "~");
        addAltKey(9, "\u02c7");
        addAltKey(10, "^");
        addAltKey(11, "\u02d8");
        addAltKey(12, "\u00b0");
        addAltKey(13, "\u02db");

        addAltKey(14, "`");
        addAltKey(15, "\u02d9");
        addAltKey(16, "\u00b4");

        addAltKey(7, "\u02dd");
        addAltKey(69, "\u00a8");
        addAltKey(70, "\u00b8");
        addAltKey(45, "\\");
        addAltKey(51, "\u00a6");
        addAltKey(49, "\u20ac");

        addAltKey(71, "\u00f7");
        addAltKey(72, "\u00d7");
        addAltKey(47, "\u0111");
        addAltKey(32, "\u0110");
        addAltKey(74, "$");
        addAltKey(75, "\u00df");
        addAltKey(50, "@");
        addAltKey(30, "{");
        addAltKey(42, "}");
        addAltKey(41, "\u00a7");
        // Codes 55 and 56 give "<" and ">"; Sr registers the same two ALT codes with the same
        // strings.
        addAltKey(55, "<");
        addAltKey(56, ">");
    }
}
