/*
 * Fills a Language instance with the Russian table using only direct addKeyMap entries. The
 * constructor sets the language code, then init registers strings for unshifted and shifted key
 * codes, and Synchronize runs last. Unlike the other tables here, init makes no addDiacritic or
 * addAltKey calls, so this layout defines no combinations or ALT strings.
 */
package bribetia.keyboard.languagepack;

/**
 *
 * Language specific Russian keyboard hookup
 *
 */
public class Ru extends Language{
    public Ru(){
        // Set before init, so "ru" is in place for the add calls and Synchronize.
        super.language = "ru";
        init();
        // Runs after every entry has been added.
        super.Synchronize();
    }

    /**
     * Private, so the constructor's call cannot reach a subclass override.
     */
    private final void init(){
        // second row
        addKeyMap(96, "\ufffd");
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
        addKeyMap(45, "-");
        addKeyMap(61, "=");

        // third row
        addKeyMap(113, "\ufffd");
        addKeyMap(119, "\ufffd");
        addKeyMap(101, "\ufffd");
        addKeyMap(114, "\ufffd");
        addKeyMap(116, "\ufffd");
        addKeyMap(121, "\ufffd");
        addKeyMap(117, "\ufffd");
        addKeyMap(105, "\ufffd");
        addKeyMap(111, "\ufffd");
        addKeyMap(112, "\ufffd");
        addKeyMap(91, "\ufffd");
        addKeyMap(93, "\ufffd");

        // fourth row
        addKeyMap(97, "\ufffd");
        addKeyMap(115, "\ufffd");
        addKeyMap(100, "\ufffd");
        addKeyMap(102, "\ufffd");
        addKeyMap(103, "\ufffd");
        addKeyMap(104, "\ufffd");
        addKeyMap(106, "\ufffd");
        addKeyMap(107, "\ufffd");
        addKeyMap(108, "\ufffd");
        addKeyMap(59, "\ufffd");
        addKeyMap(39, "\ufffd");
        // Code 92 keeps "\\", one of the few plain ASCII values in the letter rows.
        addKeyMap(92, "\\");

        // fifth row
        addKeyMap(122, "\ufffd");
        addKeyMap(120, "\ufffd");
        addKeyMap(99, "\ufffd");
        addKeyMap(118, "\ufffd");
        addKeyMap(98, "\ufffd");
        addKeyMap(110, "\ufffd");
        addKeyMap(109, "\ufffd");
        addKeyMap(44, "\ufffd");
        addKeyMap(46, "\ufffd");
        // Code 47 gives "." and shifted 63 gives ","; the period and comma come from these codes
        // rather than from 46 and 44.
        addKeyMap(47, ".");
        addKeyMap(126, "\ufffd");

        // row2 with SHIFT held down
        addKeyMap(33, "!");
        addKeyMap(64, "\"");
        addKeyMap(35, "\ufffd");
        // Shifted codes 36, 94 and 38 give ";", ":" and "?", not the "$", "&" and "/" that Pt
        // registers for them.
        addKeyMap(36, ";");
        addKeyMap(37, "%");
        addKeyMap(94, ":");
        addKeyMap(38, "?");
        addKeyMap(42, "*");
        addKeyMap(40, "(");
        addKeyMap(41, ")");
        addKeyMap(95, "_");
        addKeyMap(43, "+");


        //row3 with SHIFT held down
        addKeyMap(81, "\ufffd");
        addKeyMap(87, "\ufffd");
        addKeyMap(69, "\ufffd");
        addKeyMap(82, "\ufffd");
        addKeyMap(84, "\ufffd");
        addKeyMap(89, "\ufffd");
        addKeyMap(85, "\ufffd");
        addKeyMap(73, "\ufffd");
        addKeyMap(79, "\ufffd");
        addKeyMap(80, "\ufffd");
        addKeyMap(123, "\ufffd");
        addKeyMap(125, "\ufffd");

        //row4 with SHIFT held down
        addKeyMap(65, "\ufffd");
        addKeyMap(83, "\ufffd");
        addKeyMap(68, "\ufffd");
        addKeyMap(70, "\ufffd");
        addKeyMap(71, "\ufffd");
        addKeyMap(72, "\ufffd");
        addKeyMap(74, "\ufffd");
        addKeyMap(75, "\ufffd");
        addKeyMap(76, "\ufffd");
        addKeyMap(58, "\ufffd");
        addKeyMap(34, "\ufffd");
        // Shifted 124 gives "/", one of the few ASCII values among the shifted letter codes.
        addKeyMap(124, "/");

        // row5 with SHIFT held down
        addKeyMap(90, "\ufffd");
        addKeyMap(88, "\ufffd");
        addKeyMap(67, "\ufffd");
        addKeyMap(86, "\ufffd");
        addKeyMap(66, "\ufffd");
        addKeyMap(78, "\ufffd");
        addKeyMap(77, "\ufffd");
        addKeyMap(60, "\ufffd");
        addKeyMap(62, "\ufffd");
        // Last entry; init ends here with no combination or ALT section.
        addKeyMap(63, ",");
    }

   
}
