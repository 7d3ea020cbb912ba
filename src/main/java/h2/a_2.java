/*
 * Holds fixed integer identifiers in five public static arrays named a to e; the class has data
 * only, with no methods.
 */
package h2;

public final class a_2 {
    public static final int[] a = {16842960, 2130969026, 2130969090, 2130969111, 2130969379, 2130969759, 2130969760,
            2130969761, 2130969762, 2130969763, 2130969807};
    public static final int[] b = {16842755, 16843245, 2130968659, 2130969707};
    public static final int[] c = {16844014, 2130968581, 2130969625, 2130970209};
    public static final int[] d = {2130969966};
    public static final int[] e = {16842753, 16842960, 2130969814};
}
