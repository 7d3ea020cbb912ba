/*
 * Plain holder that passes session, menuProvider and settings around together as one value.
 */
package app.menu4

import app.menu2.MenuProvider
import app.storage.StorageRegistry
import com.work.app.other.AcCheckParamsFactory

class MenuBundle(
    val session: StorageRegistry,
    val menuProvider: MenuProvider,
    val settings: AcCheckParamsFactory
)
