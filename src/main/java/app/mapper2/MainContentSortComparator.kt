/*
 * Orders Main.Content items by ascending sort value via compareValues.
 */
package app.mapper2

import com.work.app.model.Main

class MainContentSortComparator : Comparator<Main.Content> {

    override fun compare(o1: Main.Content, o2: Main.Content): Int = compareValues(o1.sort, o2.sort)
}
