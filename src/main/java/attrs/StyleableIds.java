/*
 * Holds five public arrays of integer attribute ids, each sorted in ascending order; attrGroupA
 * and attrGroupE share their first id.
 */
package attrs;

public abstract class StyleableIds {
    public static final int[] attrGroupA = {16843173, 16843551, 16844359, 2130968666, 2130969485};
    public static final int[] attrGroupB = {2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
            2130969154};
    public static final int[] attrGroupC = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969146, 2130969155,
            2130969156, 2130969157, 2130970120};
    public static final int[] attrGroupD = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrGroupE = {16843173, 16844052};
}
