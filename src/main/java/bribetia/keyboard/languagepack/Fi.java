/*
 * Builds the Finnish keyboard layout as a Language subclass by filling three kinds of table before
 * the inherited Synchronize call. Key maps pair the character a US layout gives for a key,
 * unshifted and then shifted, with the string this layout gives. Diacritic entries pair a dead-key
 * mark and a base letter with the combined letter. AltGr entries pair a numeric key code with a
 * string.
 */
package bribetia.keyboard.languagepack;

public class Fi extends Language {
    
    /**
     * init runs before Synchronize, so by the time Synchronize is called every key, diacritic and
     * AltGr entry below has been added.
     */
    public Fi(){
        this.language = "fi";
        init();
        super.Synchronize();
    }
    
    private final void init(){
        addKeyMap('`', "§");
        addKeyMap('1', "1");
        addKeyMap('2', "2");
        addKeyMap('3', "3");
        addKeyMap('4', "4");
        addKeyMap('5', "5");
        addKeyMap('6', "6");
        addKeyMap('7', "7");
        addKeyMap('8', "8");
        addKeyMap('9', "9");
        addKeyMap('0', "0");
        // '=' yields the acute mark ´, which is the first dead key in the diacritic tables below,
        // so ´ then e gives é.
        addKeyMap('-', "+");
        addKeyMap('=', "´");
        addKeyMap('q', "q");
        addKeyMap('w', "w");
        addKeyMap('e', "e");
        addKeyMap('r', "r");
        addKeyMap('t', "t");
        addKeyMap('y', "y");
        addKeyMap('u', "u");
        addKeyMap('i', "i");
        addKeyMap('o', "o");
        addKeyMap('p', "p");
        // The US bracket keys give å and the diaeresis mark ¨; ¨ is itself a dead key, so ¨
        // followed by u gives ü.
        addKeyMap('[', "å");
        addKeyMap(']', "¨");
        addKeyMap('a', "a");
        addKeyMap('s', "s");
        addKeyMap('d', "d");
        addKeyMap('f', "f");
        addKeyMap('g', "g");
        addKeyMap('h', "h");
        addKeyMap('j', "j");
        addKeyMap('k', "k");
        addKeyMap('l', "l");
        addKeyMap(';', "ö");
        addKeyMap('\'', "ä");
        addKeyMap('\\', "'");
        addKeyMap('z', "z");
        addKeyMap('x', "x");
        addKeyMap('c', "c");
        addKeyMap('v', "v");
        addKeyMap('b', "b");
        addKeyMap('n', "n");
        addKeyMap('m', "m");
        addKeyMap(',', ",");
        addKeyMap('.', ".");
        addKeyMap('/', "-");
        addKeyMap('~', "½");
        
        // Shifted symbols: the keys are what a US layout gives with Shift, e.g. Shift+2 is '@'
        // there and yields a double quote here, and Shift+7 is '&' and yields a slash.
        addKeyMap('!', "!");
        addKeyMap('@', "\"");
        addKeyMap('#', "#");
        addKeyMap('$', "¤");
        addKeyMap('%', "%");
        addKeyMap('^', "&");
        addKeyMap('&', "/");
        addKeyMap('*', "(");
        addKeyMap('(', ")");
        addKeyMap(')', "=");
        addKeyMap('_', "?");
        // Shift on the US '=' key, stored as '+', yields the grave mark, which opens the grave
        // table below.
        addKeyMap('+', "`");
        addKeyMap('Q', "Q");
        addKeyMap('W', "W");
        addKeyMap('E', "E");
        addKeyMap('R', "R");
        addKeyMap('T', "T");
        addKeyMap('Y', "Y");
        addKeyMap('U', "U");
        addKeyMap('I', "I");
        addKeyMap('O', "O");
        addKeyMap('P', "P");
        addKeyMap('{', "Å");
        addKeyMap('}', "^");
        addKeyMap('A', "A");
        addKeyMap('S', "S");
        addKeyMap('D', "D");
        addKeyMap('F', "F");
        addKeyMap('G', "G");
        addKeyMap('H', "H");
        addKeyMap('J', "J");
        addKeyMap('K', "K");
        addKeyMap('L', "L");
        addKeyMap(':', "Ö");
        addKeyMap('\"', "Ä");
        addKeyMap('|', "*");
        addKeyMap('Z', "Z");
        addKeyMap('X', "X");
        addKeyMap('C', "C");
        addKeyMap('V', "V");
        addKeyMap('B', "B");
        addKeyMap('N', "N");
        addKeyMap('M', "M");
        addKeyMap('<', ";");
        addKeyMap('>', ":");
        addKeyMap('?', "_");
        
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
       
        // Diaeresis table; ¨ with o or a gives the same ö and ä that the ';' and '\'' keys already
        // yield directly.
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
        
        // Tilde table; no plain or shifted key above yields ~, but AltGr entry 72 does.
        addDiacritic("~", "o", "õ");
        addDiacritic("~", "O", "Õ");
        addDiacritic("~", "a", "ã");
        addDiacritic("~", "A", "Ã");
        addDiacritic("~", "n", "ñ");
        addDiacritic("~", "N", "Ñ");
        
        // AltGr combinations, keyed by key code
        addAltKey(9, "@");
        // The key codes match ForceEnglish's numbering, so 9 and 10 are its 2 and 3 keys: AltGr+2
        // yields @ and AltGr+3 yields £.
        addAltKey(10, "£");
        addAltKey(11, "$");
        addAltKey(12, "€");
        addAltKey(14, "{");
        addAltKey(15, "[");
        addAltKey(16, "]");
        addAltKey(7, "}");
        addAltKey(70, "|");
        addAltKey(33, "€");
        // Code 72 is ForceEnglish's ']' key, the ¨ key here, and gives the ~ that the tilde table
        // uses.
        addAltKey(72, "~");
        addAltKey(41, "µ");
    }
}
