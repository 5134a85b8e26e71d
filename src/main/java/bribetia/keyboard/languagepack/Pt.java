package bribetia.keyboard.languagepack;

/**
 *
 * Language specific Portuguese keyboard hookup
 *
 */
public class Pt extends Language{
    public Pt(){
        // Set before init, so "pt" is in place while the add calls and Synchronize run.
        super.language = "pt";
        init();
        // Runs only after init has added every entry.
        super.Synchronize();
    }

    /**
     * Private, so the constructor's call cannot reach a subclass override.
     */
    private final void init(){
        // second row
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
        addKeyMap(61, "\u00ab");

        // third row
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
        addKeyMap(91, "+");
        addKeyMap(93, "\u00b4");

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
        addKeyMap(59, "\u00e7");
        addKeyMap(39, "\u00ba");
        // Code 92 gives "~", the prefix for the "o", "a" and "n" combinations.
        addKeyMap(92, "~");

        // fifth row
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

        // row2 with SHIFT held down
        addKeyMap(33, "!");
        addKeyMap(64, "\"");
        addKeyMap(35, "#");
        addKeyMap(36, "$");
        addKeyMap(37, "%");
        addKeyMap(94, "&");
        addKeyMap(38, "/");
        addKeyMap(42, "(");
        addKeyMap(40, ")");
        addKeyMap(41, "=");
        addKeyMap(95, "?");
        addKeyMap(43, "\u00bb");

        // row3 with SHIFT held down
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
        addKeyMap(123, "*");
        // Shifted 125 gives "`" and shifted 124 gives "^"; both serve as prefixes for the vowel
        // combinations.
        addKeyMap(125, "`");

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
        addKeyMap(58, "\u00c7");
        addKeyMap(34, "\u00aa");
        addKeyMap(124, "^");

        // row5 with SHIFT held down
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


        // dead key combinations
        addDiacritic("\u00b4", "e", "\u00e9");
        addDiacritic("\u00b4", "E", "\u00c9");
        addDiacritic("\u00b4", "y", "\u00fd");
        addDiacritic("\u00b4", "Y", "\u00dd");
        addDiacritic("\u00b4", "u", "\u00fa");
        addDiacritic("\u00b4", "U", "\u00da");
        addDiacritic("\u00b4", "i", "\u00ed");
        addDiacritic("\u00b4", "I", "\u00cd");
        addDiacritic("\u00b4", "o", "\u00f3");
        addDiacritic("\u00b4", "O", "\u00d3");
        addDiacritic("\u00b4", "a", "\u00e1");
        addDiacritic("\u00b4", "A", "\u00c1");

        addDiacritic("`", "e", "\u00e8");
        addDiacritic("`", "E", "\u00c8");
        addDiacritic("`", "u", "\u00f9");
        addDiacritic("`", "U", "\u00d9");
        addDiacritic("`", "i", "\u00ec");
        addDiacritic("`", "I", "\u00cc");
        addDiacritic("`", "o", "\u00f2");
        addDiacritic("`", "O", "\u00d2");
        addDiacritic("`", "a", "\u00e0");
        addDiacritic("`", "A", "\u00c0");


        addDiacritic("^", "e", "\u00ea");
        addDiacritic("^", "E", "\u00ca");
        addDiacritic("^", "u", "\u00fb");
        addDiacritic("^", "U", "\u00db");
        addDiacritic("^", "i", "\u00ee");
        addDiacritic("^", "I", "\u00ce");
        addDiacritic("^", "o", "\u00f4");
        addDiacritic("^", "O", "\u00d4");
        addDiacritic("^", "a", "\u00e2");
        addDiacritic("^", "A", "\u00c2");

        addDiacritic("~", "o", "\u00f5");
        addDiacritic("~", "O", "\u00d5");
        addDiacritic("~", "a", "\u00e3");
        addDiacritic("~", "A", "\u00c3");

        // "n"/"N" is the only consonant base in this section, reached through the "~" prefix.
        addDiacritic("~", "n", "\u00f1");
        addDiacritic("~", "N", "\u00d1");


        addDiacritic("\u00a8", "e", "\u00eb");
        addDiacritic("\u00a8", "E", "\u00cb");
        addDiacritic("\u00a8", "y", "\u00ff");
        addDiacritic("\u00a8", "Y", "\u0178");
        addDiacritic("\u00a8", "u", "\u00fc");
        addDiacritic("\u00a8", "U", "\u00dc");
        addDiacritic("\u00a8", "i", "\u00ef");
        addDiacritic("\u00a8", "I", "\u00cf");
        addDiacritic("\u00a8", "o", "\u00f6");
        addDiacritic("\u00a8", "O", "\u00d6");
        addDiacritic("\u00a8", "a", "\u00e4");
        addDiacritic("\u00a8", "A", "\u00c4");



        // keys reached with ALT held down
        addAltKey(9, "@");
        addAltKey(10, "\u00a3");
        addAltKey(11, "$");
        addAltKey(12, "\u20ac");
        addAltKey(14, "{");
        addAltKey(15, "[");
        addAltKey(16, "]");
        addAltKey(7, "}");
        addAltKey(33, "\u20ac");
        addAltKey(71, "\u00a8");
        addAltKey(72, "]");

    }

}
