/*
 * Builds the German Language instance: key codes to typed characters, accent symbols with base
 * letters to accented letters, and alt-key codes to extra symbols. The constructor stores "de",
 * adds every entry in init, and calls the inherited Synchronize only after that. Shifted
 * characters get their own codes in the same key map, so 121 types "z" and 89 types "Z".
 */
package bribetia.keyboard.languagepack;

/**
 * Contains the keymapping, diacretis and altkeys for
 * German.
 */

public class De extends Language {
    public De() {
        language = "de";
        // init must finish before Synchronize runs; this class adds no entries after that call.
        init();
        super.Synchronize();
    }

    /**
     * The key map here holds each code only once, and alt keys reuse some of those numbers through
     * their own helper, such as 45, which is "ß" here and "@" as an alt key.
     */
    private final void init() {

        //init the keymap for de
        addKeyMap(96, "^");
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
        addKeyMap(45,  "ß");
        // Code 61 yields "´", the symbol of the acute diacritic group below.
        addKeyMap(61, "´");
        addKeyMap(113, "q");
        addKeyMap(119, "w");
        addKeyMap(101, "e");
        addKeyMap(114, "r");
        addKeyMap(116, "t");
        // Codes 121 and 122 carry "z" and "y", the reverse of the Danish and Spanish tables, where
        // 121 is "y" and 122 is "z".
        addKeyMap(121, "z");
        addKeyMap(117, "u");
        addKeyMap(105, "i");
        addKeyMap(111, "o");
        addKeyMap(112, "p");
        // German umlauts come straight from keys 91, 59 and 39 as "ü", "ö" and "ä", with their
        // capitals on 123, 58 and 34.
        addKeyMap(91, "ü");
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
        addKeyMap(59, "ö");
        addKeyMap(39, "ä");
        addKeyMap(92, "#");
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

        // the versions when shift is pressed
        addKeyMap(126, "°");
        addKeyMap(33, "!");
        addKeyMap(64, "\"");
        addKeyMap(35, "§");
        addKeyMap(36, "$");
        addKeyMap(37, "%");
        addKeyMap(94, "&");
        addKeyMap(38, "/");
        addKeyMap(42, "(");
        addKeyMap(40, ")");
        addKeyMap(41, "=");
        addKeyMap(95, "?");
        // Shifted code 43 yields "`", the symbol of the grave group.
        addKeyMap(43, "`");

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
        addKeyMap(123, "Ü");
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
        addKeyMap(58, "Ö");
        addKeyMap(34, "Ä");
        addKeyMap(124, "'");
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

        //diacritics for de:
        // ´ `^ ~
        addDiacritic("´", "e", "é");
        // There is no "¨" group here, and no key-map entry yields "¨", so accented letters with an
        // umlaut come only from their own keys.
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
        // "~" is not in the key map; alt key 72 is its only source.
        addDiacritic("~", "o", "õ");
        addDiacritic("~", "O", "Õ");
        addDiacritic("~", "a", "ã");
        addDiacritic("~", "A", "Ã");
        addDiacritic("~", "n", "ñ");
        addDiacritic("~", "N", "Ñ");
        
        //altkeys for de:
        addAltKey(9, "²");
        // Alt code 10 gives "³" here, while the Danish table uses 10 for "£".
        addAltKey(10, "³");
        addAltKey(14, "{");
        addAltKey(15, "[");
        addAltKey(16, "]");
        addAltKey(7, "}");
        // The backslash is escaped in the literal, so the stored value is one character.
        addAltKey(69, "\\");
        addAltKey(45, "@");
        // "€" sits on alt code 33, the same code that yields "!" in the key map.
        addAltKey(33, "€");
        addAltKey(72, "~");
        addAltKey(41, "µ");

    }
}
