package app.ui.items

import com.work.api.model.Sport

/**
 * Item da lista que expõe o seu esporte.
 */
interface SportProvider {

  /**
   * Lets callers read an item's sport without knowing its concrete type.
   */
  val sport: Sport
}
