/*
 * Abstract listener that receives the UUID list of a data refresh event, under an optional name.
 */
package ru.gardetra.sbis.profiles.generated

import java.util.ArrayList
import java.util.UUID

/**
 * Событие обновления данных
 */
abstract class DataRefreshedEmployeeProfileControllerCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Subclasses handle the refreshed identifiers passed in the list.
     */
    abstract fun onEvent(list: ArrayList<UUID>)

    internal companion object; /*dummy*/
}
