/*
 * Builds load data for an okio Path by handing its toString form to V1_2.d.
 */
package app.loader

import app.image.load.LoadData
import com.google.android.gms.internal.measurement.V1_2
import okio.Path
import target.request.RequestOptions

class PathLoader : ModelDataLoader<Path, LoadData> {
    override fun buildLoadData(model: Path, options: RequestOptions): LoadData = V1_2.d(model.toString())
}
