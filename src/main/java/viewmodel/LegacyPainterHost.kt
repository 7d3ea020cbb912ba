/*
 * Declares an empty subclass of BaseViewModel that adds no members.
 */
package viewmodel

import app.ui.base.BaseViewModel

class LegacyPainterHost : BaseViewModel()
