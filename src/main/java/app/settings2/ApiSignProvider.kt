/*
 * Supplies a CustomApiSign value through its single no-argument sign method.
 */
package app.settings2

import com.work.app.model.CustomApiSign

interface ApiSignProvider {
    fun sign(): CustomApiSign
}
