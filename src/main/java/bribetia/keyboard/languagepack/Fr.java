/*
 * Builds the French AZERTY layout as a Language subclass in the same shape as the Finnish one. Key
 * maps go from US-layout characters to what this layout yields, dead-key tables cover ¨, ^, ~ and
 * `, and AltGr entries are keyed by ForceEnglish's numeric codes, all added before Synchronize is
 * called.
 */
package bribetia.keyboard.languagepack;

public class Fr extends Language {
    
    public Fr(){
        this.language = "fr";
        init();
        super.Synchronize();
    }
    
    private final void init(){
        addKeyMap('`', "²");
        // The unshifted number row yields symbols and accented letters, e.g. the US '2' key gives
        // é; the digits themselves come with Shift further down.
        addKeyMap('1', "&");
        addKeyMap('2', "é");
        addKeyMap('3', "\"");
        addKeyMap('4', "'");
        addKeyMap('5', "(");
        addKeyMap('6', "-");
        addKeyMap('7', "è");
        addKeyMap('8', "_");
        addKeyMap('9', "ç");
        addKeyMap('0', "à");
        addKeyMap('-', ")");
        addKeyMap('=', "=");
        // AZERTY swaps: the US q and a keys exchange letters, as do w and z.
        addKeyMap('q', "a");
        addKeyMap('w', "z");
        addKeyMap('e', "e");
        addKeyMap('r', "r");
        addKeyMap('t', "t");
        addKeyMap('y', "y");
        addKeyMap('u', "u");
        addKeyMap('i', "i");
        addKeyMap('o', "o");
        addKeyMap('p', "p");
        // The US '[' key yields ^, the circumflex dead key, so ^ then o gives ô.
        addKeyMap('[', "^");
        addKeyMap(']', "$");
        addKeyMap('a', "q");
        addKeyMap('s', "s");
        addKeyMap('d', "d");
        addKeyMap('f', "f");
        addKeyMap('g', "g");
        addKeyMap('h', "h");
        addKeyMap('j', "j");
        addKeyMap('k', "k");
        addKeyMap('l', "l");
        // The US ';' key yields m, which moves the comma, semicolon and colon one key to the right
        // below.
        addKeyMap(';', "m");
        addKeyMap('\'', "ù");
        addKeyMap('\\', "*");
        addKeyMap('z', "w");
        addKeyMap('x', "x");
        addKeyMap('c', "c");
        addKeyMap('v', "v");
        addKeyMap('b', "b");
        addKeyMap('n', "n");
        addKeyMap('m', ",");
        addKeyMap(',', ";");
        addKeyMap('.', ":");
        addKeyMap('/', "!");
        addKeyMap('~', "");
        
        // Shifted number row: Shift on the US '1' key, stored as '!', yields the digit 1.
        addKeyMap('!', "1");
        addKeyMap('@', "2");
        addKeyMap('#', "3");
        addKeyMap('$', "4");
        addKeyMap('%', "5");
        addKeyMap('^', "6");
        addKeyMap('&', "7");
        addKeyMap('*', "8");
        addKeyMap('(', "9");
        addKeyMap(')', "0");
        addKeyMap('_', "°");
        addKeyMap('+', "+");
        addKeyMap('Q', "A");
        addKeyMap('W', "Z");
        addKeyMap('E', "E");
        addKeyMap('R', "R");
        addKeyMap('T', "T");
        addKeyMap('Y', "Y");
        addKeyMap('U', "U");
        addKeyMap('I', "I");
        addKeyMap('O', "O");
        addKeyMap('P', "P");
        addKeyMap('{', "¨");
        addKeyMap('}', "£");
        addKeyMap('A', "Q");
        addKeyMap('S', "S");
        addKeyMap('D', "D");
        addKeyMap('F', "F");
        addKeyMap('G', "G");
        addKeyMap('H', "H");
        addKeyMap('J', "J");
        addKeyMap('K', "K");
        addKeyMap('L', "L");
        addKeyMap(':', "M");
        addKeyMap('\"', "%");
        addKeyMap('|', "µ");
        addKeyMap('Z', "W");
        addKeyMap('X', "X");
        addKeyMap('C', "C");
        addKeyMap('V', "V");
        addKeyMap('B', "B");
        addKeyMap('N', "N");
        addKeyMap('M', "?");
        addKeyMap('<', ".");
        addKeyMap('>', "/");
        addKeyMap('?', "§");
        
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
        
        // Tilde and grave tables; their marks come only from AltGr entries 9 and 14 below, not
        // from any plain or shifted key.
        addDiacritic("~", "o", "õ");
        addDiacritic("~", "O", "Õ");
        addDiacritic("~", "a", "ã");
        addDiacritic("~", "A", "Ã");
        addDiacritic("~", "n", "ñ");
        addDiacritic("~", "N", "Ñ");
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
        
        // AltGr combinations, keyed by key code
        addAltKey(9, "~");
        // Codes follow ForceEnglish, so 10 is its 3 key and AltGr+3 yields #, while 9 (the 2 key)
        // yields the ~ used by the tilde table.
        addAltKey(10, "#");
        addAltKey(11, "{");
        addAltKey(12, "[");
        addAltKey(13, "|");
        // Code 14 is ForceEnglish's 7 key and gives the grave mark used by the grave table.
        addAltKey(14, "`");
        addAltKey(15, "\\");
        addAltKey(16, "^");
        // Code 7 is ForceEnglish's 0 key, giving @; codes 69 and 70 are its - and = keys.
        addAltKey(7, "@");
        addAltKey(69, "]");
        addAltKey(70, "}");
        // Code 33 is the e key, giving €, and 72 is the ']' key, which yields $ unshifted and ¤
        // with AltGr.
        addAltKey(33, "€");
        addAltKey(72, "¤");
    }
}
