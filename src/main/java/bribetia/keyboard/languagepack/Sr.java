/*
 * Fills a Language instance with the Serbian table. The constructor sets the language code, then
 * init registers strings for unshifted and shifted key codes, a small set of combinations and
 * three ALT strings, and Synchronize runs last. The only combination prefix is "'", which code 45
 * produces, so every combination here starts with that key.
 */
package bribetia.keyboard.languagepack;

/**
 *
 * Language specific Serbian keyboard hookup
 *
 */
public class Sr extends Language{
    public Sr(){
        // Set before init, so "sr" is in place for the add calls and Synchronize.
        super.language = "sr";
        init();
        // Runs after every entry has been added.
        super.Synchronize();
    }

    /**
     * Private, so the constructor's call cannot reach a subclass override.
     */
    private final void init(){
        // second row
        addKeyMap(96, "`");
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
        // Code 45 gives "'", the sole prefix in the combination section below.
        addKeyMap(45, "'");
        addKeyMap(61, "+");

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
        addKeyMap(92, "\ufffd");

        // fifth row
        addKeyMap(122, "\ufffd");
        addKeyMap(120, "\ufffd");
        addKeyMap(99, "\ufffd");
        addKeyMap(118, "\ufffd");
        addKeyMap(98, "\ufffd");
        addKeyMap(110, "\ufffd");
        addKeyMap(109, "\ufffd");
        addKeyMap(44, ",");
        addKeyMap(46, ".");
        addKeyMap(47, "-");
        // Code 126 gives "~", which has no combinations in this table.
        addKeyMap(126, "~");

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
        addKeyMap(43, "*");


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
        addKeyMap(124, "\ufffd");

        // row5 with SHIFT held down
        addKeyMap(90, "\ufffd");
        addKeyMap(88, "\ufffd");
        addKeyMap(67, "\ufffd");
        addKeyMap(86, "\ufffd");
        addKeyMap(66, "\ufffd");
        addKeyMap(78, "\ufffd");
        addKeyMap(77, "\ufffd");
        addKeyMap(60, ";");
        addKeyMap(62, ":");
        addKeyMap(63, "_");

        // dead key combinations
        addDiacritic("'", "\ufffd", "\ufffd");
        addDiacritic("'", "\ufffd", "\ufffd");
        addDiacritic("'", "\ufffd", "\ufffd");
        addDiacritic("'", "\ufffd", "\ufffd");


        // keys reached with ALT held down
        addAltKey(33, "\ufffd");
        addAltKey(55, "<");
        addAltKey(56, ">");

    }

}
