/*
 * Abstract listener that receives one person UUID per data refresh event, under an optional name.
 */
package ru.gardetra.sbis.profiles.generated

import java.util.UUID

/**
 * Событие обновления данных
 */
abstract class DataRefreshedPersonDetailedControllerCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Subclasses handle the refresh of the given person.
     */
    abstract fun onEvent(personUuid: UUID)

    internal companion object; /*dummy*/
}
