/*
 * Builds load data for an Android Uri by handing its toString form to V1_2.z.
 */
package app.loader

import android.net.Uri
import app.image.load.LoadData
import com.google.android.gms.internal.measurement.V1_2
import target.request.RequestOptions

class UriLoader : ModelDataLoader<Uri, LoadData> {
    override fun buildLoadData(model: Uri, options: RequestOptions): LoadData = V1_2.z(model.toString())
}
