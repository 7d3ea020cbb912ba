package app.main

// comparator сортировки по убыванию таймстемпа
class DescendingTimestampComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Operands are swapped to sort in descending order. Each element must be a Pair whose
        // first value is a Long.
        return compareValues((o2 as Pair<*, *>).first as Long, (o1 as Pair<*, *>).first as Long)
    }
}
