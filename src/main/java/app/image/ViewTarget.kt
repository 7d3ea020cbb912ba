/*
 * Image target bound to an Android View that receives the loaded image.
 */
package app.image

import android.view.View

interface ViewTarget<T : View> : ImageTarget {

    val view: T?
}
