/*
 * Builds load data by handing the model string, unchanged, straight to V1_2.z.
 */
package app.loader

import app.image.load.LoadData
import com.google.android.gms.internal.measurement.V1_2
import target.request.RequestOptions

class StringLoader : ModelDataLoader<String, LoadData> {
    override fun buildLoadData(model: String, options: RequestOptions) = V1_2.z(model)
}
