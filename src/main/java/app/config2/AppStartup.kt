/*
 * Extends DeepLinkHandler with four properties that all refer to one empty string list, each
 * assigned from the previous one.
 */
package app.config2

import android.app.Application
import app.deeplink2.DeepLinkHandler

class AppStartup(application: Application) : DeepLinkHandler(application) {
    val showVideoItemsNavigation = emptyList<String>()
    val showVideoCardsMyBets = showVideoItemsNavigation
    val showVideoCardsHistory = showVideoCardsMyBets
    val showVideoCardsIncoming = showVideoCardsHistory
}
