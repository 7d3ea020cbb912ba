/*
 * Loads and saves a nullable Main value, so loading may return null.
 */
package app.settings2

import com.work.adminapi.model.Main

interface MainStore {
    fun loadMain(): Main?
    fun saveMain(main: Main?)
}
