/*
 * Builds load data for a File by handing its path string to V1_2.d.
 */
package app.loader

import app.image.load.LoadData
import com.google.android.gms.internal.measurement.V1_2
import target.request.RequestOptions
import java.io.File

class FileLoader : ModelDataLoader<File, LoadData> {
    override fun buildLoadData(model: File, options: RequestOptions): LoadData = V1_2.d(model.path)
}
