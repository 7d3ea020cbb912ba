package app.lifecycle

import androidx.core.util.Consumer
import android.content.res.Configuration

/** Interface that supports the addition and removal of [Configuration] listeners.*/
interface ConfigurationListenerRegistry {
    /**
     * Removal takes a listener instance, so keep the one passed to add.
     */
    fun addOnConfigurationChangedListener(listener: Consumer<Configuration>)
    fun removeOnConfigurationChangedListener(listener: Consumer<Configuration>)
}
