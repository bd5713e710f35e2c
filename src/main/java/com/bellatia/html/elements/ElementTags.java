/*
 * Holds a flat set of string constants, one per element kind, which code can use as fixed names in
 * place of typed literals. Each value is the constant's own name in upper case, except PARAGRAPH,
 * whose value is "P", and FILE_INPUT, whose value is "FILEINPUT". No two constants share a value.
 * The element classes in this package pass lower-case tag strings such as "dd" to their
 * constructors, so comparing one of those strings with a constant here with equals gives false
 * unless the case is folded first.
 */
package com.bellatia.html.elements;

/**
 * Holds only static final fields and declares no methods, so it is used through its constants
 * rather than its instances.
 */
public class ElementTags
{
    /**
     * The first group, sorted by name, mixes descriptive names with no matching HTML tag, such as
     * ANCHOR, BASETEXTINPUT, COLORINPUT, RADIOBUTTON and TEXT, with real tag names such as ASIDE,
     * DETAILS, DIALOG and TRACK. Because ANCHOR, LIST, LISTITEM, QUOTATION, SUBSCRIPT and
     * SUPERSCRIPT differ from A, OL or UL, LI, Q, SUB and SUP, each pair stays two separate keys.
     */
    public static final String ANCHOR = "ANCHOR";
    public static final String ASIDE = "ASIDE";
    public static final String BASETEXTINPUT = "BASETEXTINPUT";
    public static final String COLORINPUT = "COLORINPUT";
    public static final String DETAILS = "DETAILS";
    public static final String DIALOG = "DIALOG";
    public static final String EMBED = "EMBED";
    /**
     * The constant's name has an underscore but its value does not, so a lookup built from the
     * value "FILEINPUT" only matches this constant, never one named "FILE_INPUT".
     */
    public static final String FILE_INPUT = "FILEINPUT";
    public static final String HGROUP = "HGROUP";
    public static final String KEYGEN = "KEYGEN";
    public static final String LIST = "LIST";
    public static final String LISTITEM = "LISTITEM";
    public static final String MENU = "MENU";
    public static final String MENUITEM = "MENUITEM";
    public static final String OUTPUT = "OUTPUT";
    public static final String PARAM = "PARAM";
    public static final String QUOTATION = "QUOTATION";
    public static final String RADIOBUTTON = "RADIOBUTTON";
    public static final String RANGEINPUT = "RANGEINPUT";
    public static final String SUBSCRIPT = "SUBSCRIPT";
    public static final String SUPERSCRIPT = "SUPERSCRIPT";
    public static final String TEXT = "TEXT";
    public static final String TRACK = "TRACK";

    /**
     * The second group is in alphabetical order by constant name. Keep it that way when inserting,
     * so a duplicate shows up next to its twin.
     */
    public static final String A = "A";
    public static final String ABBR = "ABBR";
    public static final String ADDRESS = "ADDRESS";
    public static final String AREA = "AREA";
    public static final String ARTICLE = "ARTICLE";
    public static final String AUDIO = "AUDIO";
    public static final String B = "B";
    public static final String BASE = "BASE";
    public static final String BDI = "BDI";
    public static final String BDO = "BDO";
    public static final String BLOCKQUOTE = "BLOCKQUOTE";
    public static final String BODY = "BODY";
    public static final String BR = "BR";
    public static final String BUTTON = "BUTTON";
    public static final String CANVAS = "CANVAS";
    public static final String CAPTION = "CAPTION";
    public static final String CENTER = "CENTER";
    /**
     * CHECKBOX sits among the tag names although it names an input type, so a test against this
     * group cannot assume every value is a tag name.
     */
    public static final String CHECKBOX = "CHECKBOX";
    public static final String CITE = "CITE";
    public static final String CODE = "CODE";
    public static final String COL = "COL";
    public static final String COLGROUP = "COLGROUP";
    public static final String DATALIST = "DATALIST";
    public static final String DD = "DD";
    public static final String DEL = "DEL";
    public static final String DFN = "DFN";
    public static final String DIV = "DIV";
    public static final String DL = "DL";
    public static final String DT = "DT";
    public static final String EM = "EM";
    public static final String FIELDSET = "FIELDSET";
    public static final String FIGCAPTION = "FIGCAPTION";
    public static final String FIGURE = "FIGURE";
    public static final String FOOTER = "FOOTER";
    public static final String FORM = "FORM";
    public static final String H1 = "H1";
    public static final String H2 = "H2";
    public static final String H3 = "H3";
    public static final String H4 = "H4";
    public static final String H5 = "H5";
    public static final String H6 = "H6";
    public static final String HEAD = "HEAD";
    public static final String HEADER = "HEADER";
    public static final String HR = "HR";
    public static final String HTML = "HTML";
    public static final String I = "I";
    public static final String IFRAME = "IFRAME";
    public static final String IMG = "IMG";
    public static final String INPUT = "INPUT";
    public static final String INS = "INS";
    public static final String KBD = "KBD";
    public static final String LABEL = "LABEL";
    public static final String LEGEND = "LEGEND";
    public static final String LI = "LI";
    public static final String LINK = "LINK";
    public static final String MAIN = "MAIN";
    public static final String MAP = "MAP";
    public static final String MARK = "MARK";
    public static final String META = "META";
    public static final String METER = "METER";
    public static final String NAV = "NAV";
    public static final String NOSCRIPT = "NOSCRIPT";
    public static final String OBJECT = "OBJECT";
    public static final String OL = "OL";
    public static final String OPTGROUP = "OPTGROUP";
    public static final String OPTION = "OPTION";
    /**
     * Filed under its long name but holds "P", so it sorts between OPTION and PRE by name, not by
     * value.
     */
    public static final String PARAGRAPH = "P";
    public static final String PRE = "PRE";
    public static final String PROGRESS = "PROGRESS";
    public static final String Q = "Q";
    public static final String RP = "RP";
    public static final String RT = "RT";
    public static final String RUBY = "RUBY";
    public static final String S = "S";
    public static final String SAMP = "SAMP";
    public static final String SCRIPT = "SCRIPT";
    public static final String SECTION = "SECTION";
    public static final String SELECT = "SELECT";
    public static final String SMALL = "SMALL";
    public static final String SOURCE = "SOURCE";
    public static final String SPAN = "SPAN";
    public static final String STRIKE = "STRIKE";
    public static final String STRONG = "STRONG";
    public static final String STYLE = "STYLE";
    public static final String SUB = "SUB";
    public static final String SUMMARY = "SUMMARY";
    public static final String SUP = "SUP";
    public static final String SVG = "SVG";
    public static final String TABLE = "TABLE";
    public static final String TBODY = "TBODY";
    public static final String TD = "TD";
    public static final String TEXTAREA = "TEXTAREA";
    public static final String TFOOT = "TFOOT";
    public static final String TH = "TH";
    public static final String THEAD = "THEAD";
    public static final String TIME = "TIME";
    public static final String TITLE = "TITLE";
    public static final String TR = "TR";
    public static final String U = "U";
    public static final String UL = "UL";
    public static final String VAR = "VAR";
    public static final String VIDEO = "VIDEO";
    public static final String WBR = "WBR";
}
