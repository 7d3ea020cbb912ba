/*
 * Orders objects by an array of selector functions, trying each in array order until one tells the
 * two objects apart.
 */
package util.sort;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class ComparatorChain implements Comparator {
    public final Function1[] selectors;

    public ComparatorChain(Function1[] function1Arr) {
        this.selectors = function1Arr;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int k;
        k = 0;
        Function1[] function1Arr = this.selectors;
        int length = function1Arr.length;
        int i = 0;
        // The first selector whose values differ decides the order.
        while (true) {
            if (i >= length) {
                break;
            }
            Function1 function1 = function1Arr[i];
            // Both selector results must be Comparable, and compareValues puts null before any
            // non-null value. For selectors [age, name], comparing (30, "B") with (30, "A") gives
            // 0 on age, then a positive result on name.
            k = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
            if (k != 0) {
                break;
            }
            i++;
        }
        // With no selectors, or when every selector gives equal values, this returns 0.
        return k;
    }
}
