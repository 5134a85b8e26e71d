/*
 * Holds one shared US-English table from numeric key codes to characters, built once when the
 * class loads. Unshifted characters are stored under positive codes and their shifted forms under
 * the same code negated, and getSymbolByCode picks between them from the shift flag, falling back
 * to a caller-supplied default.
 */
package bribetia.keyboard.languagepack;

import bribetia.keyboard.keymap.KeyMap;

public class ForceEnglish extends KeyMap{

    /**
     * Declared above the static block, so by textual initialization order the instance exists
     * before init is called on it.
     */
    private static final ForceEnglish sInstance = new ForceEnglish();
    
    static{
        sInstance.init();
    }
    
    public static ForceEnglish getInstance(){
        return sInstance;
    }
    
    // Shifted symbols are stored under the negated key code
    public char getSymbolByCode(int keyCode, boolean shift, char defval){
        // E.g. keyCode 9 with shift looks up -9 and returns '@', and without shift looks up 9 and
        // returns '2'; a code of 0 would look up the same key either way.
        String val = getKeyNameByCode(shift ? keyCode * -1 : keyCode);
        if (val != null){
            // Only the first character is used; every value in this table is one character long.
            return val.charAt(0);
        }
        else {
            return defval;
        }
    }
    
    private final void init(){
        addKeyMap(68  , "`");
        
        addKeyMap(8   , "1");
        addKeyMap(9   , "2");
        addKeyMap(10  , "3");
        addKeyMap(11  , "4");
        addKeyMap(12   , "5");
        addKeyMap(13  , "6");
        addKeyMap(14  , "7");
        addKeyMap(15  , "8");
        addKeyMap(16  , "9");
        // Digit 0 has code 7, one below the 8 to 16 used for digits 1 to 9.
        addKeyMap(7 , "0");
        addKeyMap(69 , "-");
        addKeyMap(70 , "=");
        
        addKeyMap(45  , "q");
        addKeyMap(51  , "w");
        addKeyMap(33  , "e");
        addKeyMap(46  , "r");
        addKeyMap(48  , "t");
        addKeyMap(53  , "y");
        addKeyMap(49  , "u");
        addKeyMap(37  , "i");
        addKeyMap(43  , "o");
        addKeyMap(44  , "p");
        addKeyMap(71  , "[");
        addKeyMap(72 , "]");
        
        addKeyMap(29  , "a");
        addKeyMap(47  , "s");
        addKeyMap(32  , "d");
        addKeyMap(34  , "f");
        addKeyMap(35  , "g");
        addKeyMap(36  , "h");
        addKeyMap(38  , "j");
        addKeyMap(39  , "k");
        addKeyMap(40  , "l");
        addKeyMap(74 , ";");
        addKeyMap(75 , "'");
        addKeyMap(73  , "\\");
        
        addKeyMap(54  , "z");
        addKeyMap(52  , "x");
        addKeyMap(31  , "c");
        addKeyMap(50  , "v");
        addKeyMap(30  , "b");
        addKeyMap(42  , "n");
        addKeyMap(41  , "m");
        addKeyMap(55  , ",");
        addKeyMap(56 , ".");
        addKeyMap(76 , "/");
        
        
        // Shifted entries mirror each positive code above, so every key defined unshifted also has
        // a shifted character.
        addKeyMap(-68  , "~");
        
        addKeyMap(-8   , "!");
        addKeyMap(-9   , "@");
        addKeyMap(-10  , "#");
        addKeyMap(-11  , "$");
        addKeyMap(-12   , "%");
        addKeyMap(-13  , "^");
        addKeyMap(-14  , "&");
        addKeyMap(-15  , "*");
        addKeyMap(-16  , "(");
        addKeyMap(-7 , ")");
        addKeyMap(-69 , "_");
        addKeyMap(-70 , "+");
        
        addKeyMap(-45  , "Q");
        addKeyMap(-51  , "W");
        addKeyMap(-33  , "E");
        addKeyMap(-46  , "R");
        addKeyMap(-48  , "T");
        addKeyMap(-53  , "Y");
        addKeyMap(-49  , "U");
        addKeyMap(-37  , "I");
        addKeyMap(-43  , "O");
        addKeyMap(-44  , "P");
        addKeyMap(-71  , "{");
        addKeyMap(-72 , "}");
        
        addKeyMap(-29  , "A");
        addKeyMap(-47  , "S");
        addKeyMap(-32  , "D");
        addKeyMap(-34  , "F");
        addKeyMap(-35  , "G");
        addKeyMap(-36  , "H");
        addKeyMap(-38  , "J");
        addKeyMap(-39  , "K");
        addKeyMap(-40  , "L");
        addKeyMap(-74 , ":");
        addKeyMap(-75 , "\"");
        addKeyMap(-73  , "|");
        
        addKeyMap(-54  , "Z");
        addKeyMap(-52  , "X");
        addKeyMap(-31  , "C");
        addKeyMap(-50  , "V");
        addKeyMap(-30  , "B");
        addKeyMap(-42  , "N");
        addKeyMap(-41  , "M");
        addKeyMap(-55  , "<");
        addKeyMap(-56 , ">");
        // A code with no entry here, such as 17, makes getSymbolByCode return its default.
        addKeyMap(-76 , "?");
    }
}
