package app.lormeRa

import app.ui.base.SingleEventLiveData

/**
 * A one-shot refresh request of the championship matches screen: each request reaches the
 * observers registered at that moment once.
 */
typealias RefreshSignal = SingleEventLiveData<Unit>
