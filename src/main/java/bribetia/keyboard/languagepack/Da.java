/*
 * Builds the Danish Language instance from three tables, filled through inherited helpers: key
 * codes to the characters they type, accent symbols combined with base letters into accented
 * letters, and alt-key codes to extra symbols. The constructor sets the language code, runs init
 * to add every entry, and only then calls the inherited Synchronize, so that call comes after all
 * tables are complete. The key map keeps unshifted and shifted characters under separate codes
 * rather than a shift flag, so 113 gives "q" and 81 gives "Q".
 */
package bribetia.keyboard.languagepack;

/**
 * Contains the keymapping, diacretis and altkeys for
 * Danish.
 */

public class Da extends Language {
    /**
     * The language code "da" is assigned before init runs and Synchronize is the last step, so no
     * entry is added after it.
     */
    public Da() {
        language = "da";
        init();
        super.Synchronize();
    }

    /**
     * Every code in the key map below appears only once; the alt-key table reuses some of the same
     * numbers, such as 72, which is "H" in the key map and "~" as an alt key, but fills them
     * through a separate helper.
     */
    private final void init() {

        //init the keymap for da
        addKeyMap(96, "½");
        // Danish letters sit on their own codes, such as 42 giving "å", 53 giving "æ" and 54
        // giving "ø".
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
        // Code 61 yields "´", the same symbol used as the first argument of the acute group of
        // diacritics below.
        addKeyMap(61, "´");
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
        // Code 93 yields "¨", which matches the umlaut group of diacritics.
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
        addKeyMap(59, "æ");
        addKeyMap(39, "ø");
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

        // the versions when shift is pressed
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
        // Shifted code 43 yields "`", the symbol that opens the grave group of diacritics.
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
        // Shifted code 125 yields "^", the circumflex symbol used by its diacritic group.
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
        addKeyMap(58, "Æ");
        addKeyMap(34, "Ø");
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

        //diacritics for da:
        // ´ ¨ `^ ~
        addDiacritic("´", "e", "é");
        // Each call pairs an accent symbol and a base letter with the combined letter, so ("´",
        // "E") maps to "É"; upper and lower case are separate entries.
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
        addDiacritic("¨", "e", "ë");
        addDiacritic("¨", "E", "Ë");
        addDiacritic("¨", "y", "ÿ");
        addDiacritic("¨", "Y", "Ÿ");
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
        // "~" appears nowhere in the key map above; only alt key 72 produces it.
        addDiacritic("~", "o", "õ");
        addDiacritic("~", "O", "Õ");
        addDiacritic("~", "a", "ã");
        addDiacritic("~", "A", "Ã");
        addDiacritic("~", "n", "ñ");
        addDiacritic("~", "N", "Ñ");

        //altkeys for da:
        addAltKey(9, "@");
        // Alt codes are unrelated to the key-map codes, so 10 here gives "£" while no key-map
        // entry uses 10.
        addAltKey(10, "£");
        addAltKey(11, "$");
        addAltKey(12, "€");
        addAltKey(14, "{");
        addAltKey(15, "[");
        addAltKey(16, "]");
        addAltKey(7, "}");
        addAltKey(70, "|");
        // "€" is added twice, under codes 12 and 33, so both alt keys give the same symbol.
        addAltKey(33, "€");
        addAltKey(72, "~");
        addAltKey(41, "µ");
        
    }
}
