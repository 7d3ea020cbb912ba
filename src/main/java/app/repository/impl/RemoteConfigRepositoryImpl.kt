/*
 * Sets up remote configuration once, at construction. It reads a JSON config cached in app storage
 * and applies it, or applies the defaults when that file is missing or does not parse. It then
 * records which of the two was used in a state flow. Both getConfig and getConfigFlow expose that
 * flow, which starts at CACHED_FROM_ADMIN or DEFAULT. After the config is applied, the selector
 * model is reset.
 */
package app.repository.impl

import android.app.Application
import app.config.ConfigStore
import app.config.DefaultRemoteConfig
import app.config.JsonRemoteConfig
import app.filter2.RemoteConfigProvider
import app.remote.RemoteConfigApplier
import app.storage.ApplicationStorageImpl
import app.ui.selectorModel.SelectorModel
import app.files.FileUtils
import com.google.firebase.firestore.FirebaseFirestore
import com.work.app.model.RemoteConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import java.io.File

internal class RemoteConfigRepositoryImpl(
    app: Application,
    configStore: ConfigStore,
    private val selectorModel: SelectorModel,
    firestore: FirebaseFirestore,
    storage: ApplicationStorageImpl,
) : RemoteConfigProvider, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    private val _source: MutableStateFlow<RemoteConfigSource>

    override fun getConfig(): RemoteConfigSource? = _source.value
    override fun getConfigFlow(): Flow<RemoteConfigSource?> = _source

    init {
        val applier = RemoteConfigApplier(app, configStore)

        // Config cached on disk; a file that does not parse is deleted and the defaults are used.
        val file = File(storage.context.filesDir, "json_config_statProd")
        var cached: JsonRemoteConfig? = null
        if (file.exists()) {
            val text = FileUtils.readText(file)
            // Only JSON parsing is guarded here; any Throwable it raises leaves json as null.
            val json = try {
                JSONObject(text)
            } catch (e: Throwable) {
                try {
                    // A failing delete is swallowed, so a bad cache never stops construction and
                    // defaults are still applied.
                    file.delete()
                } catch (ignored: Throwable) {
                }
                null
            }
            if (json != null) {
                cached = JsonRemoteConfig(json)
            }
        }

        val source: RemoteConfigSource
        if (cached != null) {
            applier.applyConfig(cached)

            source = RemoteConfigSource.CACHED_FROM_ADMIN
        } else {
            applier.applyConfig(DefaultRemoteConfig)
            source = RemoteConfigSource.DEFAULT
        }
        // _source has no initializer, so it is assigned here after the config has been applied and
        // the source is known.
        _source = MutableStateFlow(source)

        // The reset runs last, after the configuration it may depend on has been applied.
        selectorModel.reset()
    }
}
