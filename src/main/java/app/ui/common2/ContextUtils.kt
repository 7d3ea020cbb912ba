/*
 * Gathers stateless helpers that read a Context's theme, resources and configuration, and that
 * drive system services for the soft keyboard, screen size and vibration. The color lookups chain:
 * getColorFromAttr and getColorStateListOrNull both fall back on getColorStateList, and the
 * keyboard helpers share hideKeyboardFromView. The keyboard, string, night-mode and vibration
 * helpers accept null and then do nothing or return false or an empty string.
 */
package app.ui.common2

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Point
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

object ContextUtils {

    /**
     * Length in milliseconds of the one-shot pulse that vibrateShort plays at the default
     * amplitude.
     */
    private const val SHORT_VIBRATION_MS = 20L

    /**
     * The theme's value of an attribute, references resolved; 0 when the theme lacks it.
     */
    @JvmStatic
    fun getThemeAttrValue(context: Context, attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return value.data
    }

    /**
     * A color attribute; one that points to a color state list gives its default color.
     */
    @JvmStatic
    fun getColorFromAttr(context: Context, attr: Int): Int {
        return getColorStateList(context, attr)?.defaultColor ?: 0
    }

    @JvmStatic
    fun getColorStateList(context: Context, attr: Int): ColorStateList? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return null
        // A resourceId other than 0 means the attribute led to a resource, such as a color
        // selector, which is loaded with all its states. Otherwise data holds a plain ARGB color,
        // which is wrapped as a single-state list.
        if (value.resourceId != 0) return ContextCompat.getColorStateList(context, value.resourceId)
        return ColorStateList.valueOf(value.data)
    }

    /**
     * Takes a color resource or a color attribute; null when the id is neither.
     */
    @JvmStatic
    fun getColorStateListOrNull(context: Context, anyResId: Int): ColorStateList? {
        return try {
            ContextCompat.getColorStateList(context, anyResId)
        } catch (e: Exception) {
            // ContextCompat throws when the id is not a color resource, and the same id is then
            // tried as a theme attribute.
            getColorStateList(context, anyResId)
        }
    }

    @JvmStatic
    fun getStringOrEmpty(context: Context?, resId: Int): String {
        return try {
            context?.getString(resId) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * True when the configuration is in night mode.
     */
    @JvmStatic
    fun getConfigBoolean(context: Context?): Boolean {
        val uiMode = context?.resources?.configuration?.uiMode ?: return false
        // Masks out the night bits of uiMode, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // give false.
        return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    @JvmStatic
    fun getScreenSize(context: Context): Point {
        // currentWindowMetrics needs API 30. Its bounds cover the whole window, system bars
        // included.
        val bounds = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .currentWindowMetrics.bounds
        return Point(bounds.width(), bounds.height())
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        // Prefers the focused view; without one, the window's decor view still supplies a window
        // token to hide against.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hideKeyboardFromView(view)
    }

    @JvmStatic
    fun hideKeyboardFromView(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun closeKeyboard(view: View?) {
        view?.clearFocus()
        hideKeyboardFromView(view)
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        // Focus is requested first because showSoftInput acts on the view that has focus.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun vibrateShort(context: Context?) {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        vibrator.vibrate(VibrationEffect.createOneShot(SHORT_VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
