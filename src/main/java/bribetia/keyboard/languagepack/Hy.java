/*
 * Armenian phonetic table built like the others: the language is set to "hy", init registers the
 * entries, and Synchronize runs afterwards. init calls only addKeyMap, so this class registers no
 * diacritic pairs or Alt entries of its own.
 */
package bribetia.keyboard.languagepack;

/**
 * Armenian phonetic keymap
 * @category Language Pack
 */
public class Hy extends Language
{
  /**
   * As in the other packs, Synchronize has to follow init.
   */
  public Hy()
  {
    language = "hy";
    init();
    super.Synchronize();
  }
  
  /**
   * Unshifted rows come first, then the shifted rows, and each code maps to one Armenian letter or
   * punctuation string.
   */
  private final void init()
  {
    addKeyMap(96, "՝");
    
    // The digit-row codes produce punctuation and letters. Digits appear only among the shifted
    // entries, where 33, 36, 37 and 94 give 1, 3, 4 and 9, so the other digits have no entry.
    addKeyMap(49, ":");
    addKeyMap(50, "ձ");
    addKeyMap(51, "յ") ;
    addKeyMap(52, "՛") ;
    addKeyMap(53, ",");
    addKeyMap(54, "-");
    addKeyMap(55, ".");
    addKeyMap(56, "«");
    addKeyMap(57, "»");
    addKeyMap(48, "օ");
    addKeyMap(45, "ռ");
    addKeyMap(61, "ժ");
    
    addKeyMap(113, "խ");
    addKeyMap(119, "ւ");
    addKeyMap(101, "է");
    addKeyMap(114, "ր");
    addKeyMap(116, "տ");
    addKeyMap(121, "ե");
    addKeyMap(117, "ը");
    addKeyMap(105, "ի");
    addKeyMap(111, "ո");
    addKeyMap(112, "պ");
    addKeyMap(91, "չ");
    addKeyMap(93, "ջ");
    
    addKeyMap(97, "ա");
    addKeyMap(115, "ս");
    addKeyMap(100, "դ");
    addKeyMap(102, "ֆ");
    addKeyMap(103, "ք");
    addKeyMap(104, "հ");
    addKeyMap(106, "ճ");
    addKeyMap(107, "կ");
    addKeyMap(108, "լ");
    addKeyMap(59, "թ");
    addKeyMap(39, "փ");
    // Code 92 gives an apostrophe, and its shifted counterpart 124 gives "՞", not a capital
    // letter.
    addKeyMap(92, "'");
    
    addKeyMap(122, "զ");
    addKeyMap(120, "ց");
    addKeyMap(99, "գ");
    addKeyMap(118, "վ");
    addKeyMap(98, "բ");
    addKeyMap(110, "ն");
    addKeyMap(109, "մ");
    addKeyMap(44, "շ");
    addKeyMap(46, "ղ");
    addKeyMap(47, "ծ");
    
    addKeyMap(126, "՜");
    
    addKeyMap(33, "1");
    addKeyMap(64, "Ձ");
    addKeyMap(35, "Յ");
    addKeyMap(36, "3");
    addKeyMap(37, "4");
    addKeyMap(94, "9");
    addKeyMap(38, "և");
    addKeyMap(42, "(");
    addKeyMap(40, ")");
    addKeyMap(41, "Օ");
    addKeyMap(95, "Ռ");
    addKeyMap(43, "Ժ");
    
    addKeyMap(81, "Խ");
    addKeyMap(87, "Ւ");
    addKeyMap(69, "Է");
    addKeyMap(82, "Ր");
    addKeyMap(84, "Տ");
    addKeyMap(89, "Ե");
    addKeyMap(85, "Ը");
    addKeyMap(73, "Ի");
    addKeyMap(79, "Ո");
    addKeyMap(80, "Պ");
    addKeyMap(123, "Չ");
    addKeyMap(125, "Ջ");
    
    addKeyMap(65, "Ա");
    addKeyMap(83, "Ս");
    addKeyMap(68, "Դ");
    addKeyMap(70, "Ֆ");
    addKeyMap(71, "Ք");
    addKeyMap(72, "Հ");
    addKeyMap(74, "Ճ");
    addKeyMap(75, "Կ");
    addKeyMap(76, "Լ");
    addKeyMap(58, "Թ");
    addKeyMap(34, "Փ");
    addKeyMap(124, "՞");
    
    addKeyMap(90, "Զ");
    addKeyMap(88, "Ց");
    addKeyMap(67, "Գ");
    addKeyMap(86, "Վ");
    addKeyMap(66, "Բ");
    addKeyMap(78, "Ն");
    addKeyMap(77, "Մ");
    // These give Շ, Ղ and Ծ, the capitals of the letters at 44, 46 and 47, so those codes carry
    // letters in both cases.
    addKeyMap(60, "Շ");
    addKeyMap(62, "Ղ");
    addKeyMap(63, "Ծ");
    
  }
  
  
}
