/*
 * Callbacks through which an image load reports its start, success and error results.
 */
package app.image

import app.image.load.LoadResult

interface ImageTarget {

    fun onStart2(result: LoadResult?)

    fun onSuccess(result: LoadResult?)

    fun onError(result: LoadResult?)
}
