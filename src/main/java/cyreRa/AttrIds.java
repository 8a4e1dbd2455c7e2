/*
 * Holds one public array of twelve integer attribute ids in ascending order.
 */
package cyreRa;

public abstract class AttrIds {
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130969105, 2130969106, 2130969107,
            2130969108, 2130969109, 2130969495, 2130969809, 2130969884, 2130969896};
}
