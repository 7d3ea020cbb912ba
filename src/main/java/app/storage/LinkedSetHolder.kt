package app.storage

import app.settings2.LinkedSetStorage

/**
 * Holds ids in memory only; they are lost with the instance.
 */
class LinkedSetHolder : LinkedSetStorage {

    // Используем LinkedHashSet для сохранения порядка добавления
    private val ids: LinkedHashSet<String> = linkedSetOf()

}
