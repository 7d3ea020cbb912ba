/*
 * Builds a non-cancelable alert dialog with a transparent window, then lets a single-event live
 * data drive it through a DialogVisibilityObserver bound to the stored lifecycle owner. show()
 * only creates and stores the dialog and owner. observe() must come after it, because with no
 * stored owner it returns without subscribing.
 */
package app.dialog2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import app.ui.base.SingleEventLiveData

class DialogHolder {
    var lifecycleOwner: LifecycleOwner? = null

    @JvmField
    var dialog: AlertDialog? = null

    fun show(context: Context?, owner: LifecycleOwner?) {
        // A null context or owner returns early, leaving any earlier dialog and owner in place.
        context ?: return
        owner ?: return

        // The dialog content comes from a layout resource
        val builder = AlertDialog.Builder(context)
        builder.setView(2131558451)
        // The dialog cannot be dismissed by the back key or an outside touch.
        builder.setCancelable(false)
        val dialog = builder.create()
        this.dialog = dialog
        this.lifecycleOwner = owner
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun observe(data: SingleEventLiveData<*>) {
        val owner = lifecycleOwner ?: return
        val observer = DialogVisibilityObserver(this)
        data.observe(owner, observer)
    }
}
