package compat

import android.os.Bundle
import app.ui.selectorFlow.SelectorBundle

object BundleReader {

    /**
     * Reads the SelectorDialog argument with the typed getSerializable (API 33 and above); null when
     * the key is absent or holds another class.
     */
    fun readSerializable(bundle: Bundle): SelectorBundle? =
        bundle.getSerializable("SelectorDialog_selector_bundle", SelectorBundle::class.java)
}
