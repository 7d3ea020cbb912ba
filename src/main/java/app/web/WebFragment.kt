/*
 * Declares a view model type with nothing beyond what BaseViewModel provides.
 */
package app.web

import app.ui.base.BaseViewModel

class WebFragment : BaseViewModel() {



}
