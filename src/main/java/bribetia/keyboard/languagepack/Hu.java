/*
 * Builds the Hungarian table in the same way. The constructor sets language to "hu", init
 * registers every entry, and Synchronize is called last. The top-left code gives "0", and the last
 * three digit-row codes give ö, ü and ó, so the shifted row carries Ö, Ü and Ó in those places.
 * The ¨ and ¸ marks have no addKeyMap entry; only Alt codes 69 and 70 produce them, and the two
 * diacritic groups at the end of the list are keyed by those marks.
 */
package bribetia.keyboard.languagepack;

/**
 * Hungarian keymap
 * @category Language Pack
 */
public class Hu extends Language
{
  /**
   * Synchronize must stay after init, so that it runs once every entry below has been added.
   */
  public Hu()
  {
    language = "hu";
    init();
    super.Synchronize();
  }
  
  /**
   * Private and final, and called only from the constructor.
   */
  private final void init()
  {
    
    // "0" is typed from this code and not from 48, which gives "ö".
    addKeyMap(96, "0"); 
    
    addKeyMap(49, "1"); 
    addKeyMap(50, "2");
    addKeyMap(51, "3");
    addKeyMap(52, "4");
    addKeyMap(53, "5");
    addKeyMap(54, "6");
    addKeyMap(55, "7");
    addKeyMap(56, "8");
    addKeyMap(57, "9");
    addKeyMap(48, "ö");
    addKeyMap(45, "ü");
    addKeyMap(61, "ó");
    
    addKeyMap(113, "q");
    addKeyMap(119, "w");
    addKeyMap(101, "e");
    addKeyMap(114, "r");
    addKeyMap(116, "t");
    addKeyMap(121, "z");
    addKeyMap(117, "u");
    addKeyMap(105, "i");
    addKeyMap(111, "o");
    addKeyMap(112, "p");
    // ő here, ű at 92, and Ő and Ű at 123 and 124 are also produced by the ˝ diacritic group, so
    // these letters have two entry paths.
    addKeyMap(91, "ő");
    addKeyMap(93, "ú");
    
    addKeyMap(97, "a");
    addKeyMap(115, "s");
    addKeyMap(100, "d");
    addKeyMap(102, "f");
    addKeyMap(103, "g");
    addKeyMap(104, "h");
    addKeyMap(106, "j");
    addKeyMap(107, "k");
    addKeyMap(108, "l");
    addKeyMap(59, "é");
    addKeyMap(39, "á");
    addKeyMap(92, "ű");
    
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
    
    addKeyMap(126, "§"); 
    
    // Shifted digit row: 33 gives "'" and 64 gives the double quote. Codes 41, 95 and 43 give the
    // capitals of the ö, ü and ó keys.
    addKeyMap(33, "'"); 
    addKeyMap(64, "\"");
    addKeyMap(35, "+");
    addKeyMap(36, "!");
    addKeyMap(37, "%");
    addKeyMap(94, "/");
    addKeyMap(38, "=");
    addKeyMap(42, "(");
    addKeyMap(40, ")");
    addKeyMap(41, "Ö");
    addKeyMap(95, "Ü");
    addKeyMap(43, "Ó");
    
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
    addKeyMap(123, "Ő");
    addKeyMap(125, "Ú");
    
    addKeyMap(65, "A");
    addKeyMap(83, "S");
    addKeyMap(68, "D");
    addKeyMap(70, "F");
    addKeyMap(71, "G");
    addKeyMap(72, "H");
    addKeyMap(74, "J");
    addKeyMap(75, "K");
    addKeyMap(76, "L");
    addKeyMap(58, "É");
    addKeyMap(34, "Á");
    addKeyMap(124, "Ű");
    
    addKeyMap(90, "Y");
    addKeyMap(88, "X");
    addKeyMap(67, "C");
    addKeyMap(86, "V");
    addKeyMap(66, "B");
    addKeyMap(78, "N");
    addKeyMap(77, "M");
    // 60 gives "?". ";" has no entry in this map and comes only from Alt code 55.
    addKeyMap(60, "?");
    addKeyMap(62, ":");
    addKeyMap(63, "_");
    
    // Diacritics
    
    addDiacritic("ˇ","e","ě");
    // The ten mark groups start here. Every mark used as a first argument is produced by Alt code
    // 7, 9 to 13, 15, 16, 69 or 70.
    addDiacritic("ˇ","E","Ě");
    addDiacritic("ˇ","r","ř");
    addDiacritic("ˇ","R","Ř");
    addDiacritic("ˇ","t","ť");
    addDiacritic("ˇ","T","Ť");
    addDiacritic("ˇ","z","ž");
    addDiacritic("ˇ","Z","Ž");
    addDiacritic("ˇ","s","š");
    addDiacritic("ˇ","S","Š");
    addDiacritic("ˇ","d","ď");
    addDiacritic("ˇ","D","Ď");
    addDiacritic("ˇ","c","č");
    addDiacritic("ˇ","C","Č");
    addDiacritic("ˇ","n","ň");
    addDiacritic("ˇ","N","Ň");
    
    addDiacritic("^","i","î");
    addDiacritic("^","I","Î");
    addDiacritic("^","o","ô");
    addDiacritic("^","O","Ô");
    addDiacritic("^","a","â");
    addDiacritic("^","A","Â");
    
    addDiacritic("˘","a","ă");
    addDiacritic("˘","A","Ă");
    
    addDiacritic("°","u","ů");
    addDiacritic("°","U","Ů");
    
    addDiacritic("˛","a","ą");
    addDiacritic("˛","A","Ą");
    addDiacritic("˛","e","ę");
    addDiacritic("˛","E","Ę");
    
    addDiacritic("˙","z","ż");
    addDiacritic("˙","Z","Ż");
    
    // Of the acute results, é (59), á (39), ó (61) and ú (93) also have direct keys, and í comes
    // from Alt code 38.
    addDiacritic("´","e","é");
    addDiacritic("´","E","É");
    addDiacritic("´","r","ŕ");
    addDiacritic("´","R","Ŕ");
    addDiacritic("´","z","ź");
    addDiacritic("´","Z","Ź");
    addDiacritic("´","u","ú");
    addDiacritic("´","U","Ú");
    addDiacritic("´","i","í");
    addDiacritic("´","I","Í");
    addDiacritic("´","o","ó");
    addDiacritic("´","O","Ó");
    addDiacritic("´","a","á");
    addDiacritic("´","A","Á");
    addDiacritic("´","s","ś");
    addDiacritic("´","S","Ś");
    addDiacritic("´","l","ĺ");
    addDiacritic("´","L","Ĺ");
    addDiacritic("´","y","ý");
    addDiacritic("´","Y","Ý");
    addDiacritic("´","c","ć");
    addDiacritic("´","C","Ć");
    addDiacritic("´","n","ń");
    addDiacritic("´","N","Ń");
    
    addDiacritic("˝","u","ű");
    addDiacritic("˝","U","Ű");
    addDiacritic("˝","o","ő");
    addDiacritic("˝","O","Ő");
    
    // These ¨ and ¸ groups match Hr's, but in this layout only Alt codes 69 and 70 produce their
    // marks.
    addDiacritic("¨","e","ë");
    addDiacritic("¨","E","Ë");
    addDiacritic("¨","u","ü");
    addDiacritic("¨","U","Ü");
    addDiacritic("¨","o","ö");
    addDiacritic("¨","O","Ö");
    addDiacritic("¨","a","ä");
    addDiacritic("¨","A","Ä");
    
    addDiacritic("¸","s","ş");
    addDiacritic("¸","S","Ş");
    addDiacritic("¸","c","ç");
    addDiacritic("¸","C","Ç");
    
    // special characters
    addAltKey(8,"~");
    addAltKey(9,"ˇ");
    addAltKey(10,"^"); 
    addAltKey(11,"˘");
    addAltKey(12,"°");
    addAltKey(13,"˛");
    addAltKey(14,"`");
    addAltKey(15,"˙");
    addAltKey(16,"´");
    addAltKey(7,"˝");
    addAltKey(69,"¨");
    addAltKey(70,"¸");
    
    addAltKey(45,"\\");
    addAltKey(51,"|"); 
    // 33 and 29 give Ä and ä, which the ¨ group can also form. 37 and 38 give Í and í, the only
    // direct entries for those letters here.
    addAltKey(33,"Ä");
    addAltKey(49,"€");
    addAltKey(37,"Í");
    
    addAltKey(71,"÷");
    addAltKey(72,"×");
    addAltKey(73,"¤");
    addAltKey(29,"ä");
    addAltKey(47,"đ");
    addAltKey(32,"Đ");
    addAltKey(34,"[");
    addAltKey(35,"]");
    addAltKey(38,"í");
    addAltKey(39,"ł");
    addAltKey(40,"Ł");
    // "$" (74), "#" (52), "&" (31), "@" (50) and "*" (76) have no addKeyMap entry in this layout,
    // so these Alt codes are their only source.
    addAltKey(74,"$");
    addAltKey(75,"ß"); 
    // Both 54 and 56 give ">", while "<" comes from 41.
    addAltKey(54,">");
    addAltKey(52,"#");
    addAltKey(31,"&");
    addAltKey(50,"@");
    addAltKey(30,"{");
    addAltKey(42,"}");
    addAltKey(41,"<");

    addAltKey(55,";");
    addAltKey(56,">");
   
     addAltKey(76,"*");

    
  }
  
}
