package base

import android.app.Application

/**
 * Superclass of the app's Application, BaseApplication. It adds nothing to Application.
 */
open class BaseSuperApplication : Application()
