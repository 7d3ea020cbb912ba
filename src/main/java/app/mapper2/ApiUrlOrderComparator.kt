/*
 * Orders ApiUrl values by ascending order field using compareValues.
 */
package app.mapper2

import com.work.app.model.ApiUrl

class ApiUrlOrderComparator : Comparator<ApiUrl> {

    override fun compare(o1: ApiUrl, o2: ApiUrl) = compareValues(o1.order, o2.order)
}
