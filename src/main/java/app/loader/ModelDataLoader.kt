/*
 * Turns a model of type T plus request options into nullable LoadData.
 */
package app.loader

import app.image.load.LoadData
import target.request.RequestOptions

interface ModelDataLoader<T : Any, V> {

    fun buildLoadData(model: T, options: RequestOptions): LoadData?
}
