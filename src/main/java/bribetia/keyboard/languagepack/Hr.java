/*
 * Defines the Croatian layout as data. The constructor sets the language code to "hr", fills the
 * inherited tables through init, and only then calls Synchronize, so that call comes after every
 * entry is added. init registers three kinds of entries: addKeyMap pairs an integer code with the
 * string it produces, addDiacritic pairs a mark and a base letter with the combined letter, and
 * addAltKey pairs an Alt code with a string. Every mark used as the first argument of addDiacritic
 * is also produced by some addKeyMap or addAltKey entry, so these lists must be edited together.
 */
package bribetia.keyboard.languagepack;

/**
 * Croatian keymap
 * @category Language Pack
 */
public class Hr extends Language
{
  /**
   * The order is required: language is assigned first, init adds the entries, and Synchronize runs
   * last. Moving Synchronize ahead of init would call it before any of this class's entries exist.
   */
  public Hr()
  {
    language = "hr";
    init();
    super.Synchronize();
  }
  
  /**
   * Private and final, and called only from the constructor, so it runs once per instance and
   * subclasses cannot alter what is registered.
   */
  private final void init()
  {
    // Code 96 gives the cedilla mark "¸", the same string that keys the ¸ diacritic group below.
    // Alt code 70 produces the same mark.
    addKeyMap(96, "¸"); 
    
    // Unshifted entries come first, row by row: the digit row, then three letter rows. Capitals
    // use different codes further down, e.g. 113 gives "q" here and 81 gives "Q".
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
    addKeyMap(61, "+");
    
    addKeyMap(113, "q");
    addKeyMap(119, "w");
    addKeyMap(101, "e");
    addKeyMap(114, "r");
    addKeyMap(116, "t");
    // Codes 121 and 89 give z and Z, and codes 122 and 90 give y and Y; edit each lowercase entry
    // together with its capital so the cases stay in step.
    addKeyMap(121, "z");
    addKeyMap(117, "u");
    addKeyMap(105, "i");
    addKeyMap(111, "o");
    addKeyMap(112, "p");
    // š, đ, č, ć and ž get their own codes here and in the next row; their capitals sit at 123,
    // 125, 58, 34 and 124.
    addKeyMap(91, "š");
    addKeyMap(93, "đ");
    
    addKeyMap(97, "a");
    addKeyMap(115, "s");
    addKeyMap(100, "d");
    addKeyMap(102, "f");
    addKeyMap(103, "g");
    addKeyMap(104, "h");
    addKeyMap(106, "j");
    addKeyMap(107, "k");
    addKeyMap(108, "l");
    addKeyMap(59, "č");
    addKeyMap(39, "ć");
    addKeyMap(92, "ž");
    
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
    
    // Code 126 gives the diaeresis mark "¨", which keys the first diacritic group and is also
    // produced by Alt code 69.
    addKeyMap(126, "¨"); 
    
    // Shifted digit row. Its codes do not follow the order of the unshifted row (94 gives "&", 38
    // gives "/"), so find entries by code, not by position.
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
    addKeyMap(43, "*");
    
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
    addKeyMap(123, "Š");
    addKeyMap(125, "Đ");
    
    addKeyMap(65, "A");
    addKeyMap(83, "S");
    addKeyMap(68, "D");
    addKeyMap(70, "F");
    addKeyMap(71, "G");
    addKeyMap(72, "H");
    addKeyMap(74, "J");
    addKeyMap(75, "K");
    addKeyMap(76, "L");
    addKeyMap(58, "Č");
    addKeyMap(34, "Ć");
    addKeyMap(124, "Ž");
    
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
    
    // Diacritics
    
    addDiacritic("¨","e","ë");
    // Each call is keyed by mark plus base letter, and lowercase and capital are separate pairs. A
    // mark followed by a letter with no pair here, such as "¨" then "i", has no combined form in
    // this table.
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
    
    // Caron group. In this layout its mark "ˇ" comes only from Alt code 9, while č, š and ž also
    // have direct keys above.
    addDiacritic("ˇ","e","ě");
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
    
    // Acute group, the largest, with 24 pairs covering 12 letters in both cases.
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
    
    // special characters
    addAltKey(8,"~");
    // Codes 7 and 9 to 16 produce the marks that key the diacritic groups. The exceptions are 8
    // ("~") and 14 ("`"), which have no diacritic pairs.
    addAltKey(9,"ˇ");
    addAltKey(10,"^"); 
    addAltKey(11,"˘");
    addAltKey(12,"°");
    addAltKey(13,"˛");
    addAltKey(14,"`");
    addAltKey(15,"˙");
    addAltKey(16,"´");
    addAltKey(7,"˝");
    
    // These repeat the ¨ and ¸ marks that codes 126 and 96 already give in the main map.
    addAltKey(69,"¨");
    addAltKey(70,"¸");
    
    addAltKey(45,"\\");
    addAltKey(51,"|"); 
    addAltKey(33,"€");
    addAltKey(34,"[");
    addAltKey(35,"]");
    addAltKey(39,"ł");
    addAltKey(40,"Ł");
    
    // "ß" appears only here and has no diacritic pairs.
    addAltKey(75,"ß"); 
    
    addAltKey(50,"@");
    
    addAltKey(30,"{");
    addAltKey(42,"}");
    addAltKey(41,"§");
    
    // The angle brackets use codes 55 and 56; Hu maps the same Alt codes to ";" and ">".
    addAltKey(55,"<");
    addAltKey(56,">");
    
    
  }
}
