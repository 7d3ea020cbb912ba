package app.loader

import android.content.Context
import android.content.res.Resources
import app.image.load.LoadData
import com.google.android.gms.internal.measurement.V1_2
import target.request.RequestOptions

/**
 * Maps an Android resource id to an android.resource uri, or returns null
 * when the id does not name a known resource.
 */
class ResourceIdLoader : ModelDataLoader<Int, LoadData> {
    override fun buildLoadData(model: Int, options: RequestOptions): LoadData? {
        val context: Context = options.context

        // The lookup only checks that the id exists; an unknown id throws NotFoundException and
        // gives null.
        try {
            val resourceEntryName: String? = context.resources.getResourceEntryName(model)
            if (resourceEntryName == null) {
                return null
            }
        } catch (e: Resources.NotFoundException) {
            return null
        }

        // The numeric id, not the entry name, goes into the uri.
        return V1_2.z("android.resource://${context.packageName}/$model")
    }
}
