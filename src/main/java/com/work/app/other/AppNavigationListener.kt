/*
 * Receives the main activity through attach and opens URL strings through navigateTo.
 */
package com.work.app.other

import com.work.app.ui.mainFlow.MainActivity

interface AppNavigationListener {
    fun attach(activity: MainActivity)

    fun navigateTo(url: String)
}
