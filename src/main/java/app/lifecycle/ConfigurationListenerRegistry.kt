package app.lifecycle

import C1.a_2
import android.content.res.Configuration

/** Interface that supports the addition and removal of [Configuration] listeners.*/
interface ConfigurationListenerRegistry {
    /**
     * Removal takes a listener instance, so keep the one passed to add.
     */
    fun addOnConfigurationChangedListener(listener: a_2<Configuration>)
    fun removeOnConfigurationChangedListener(listener: a_2<Configuration>)
}
