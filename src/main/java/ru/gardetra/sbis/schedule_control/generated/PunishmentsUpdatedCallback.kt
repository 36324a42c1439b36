package ru.gardetra.sbis.schedule_control.generated

import java.util.ArrayList
import java.util.UUID

/**
 * Коллбек, который вызывается в момент обновления данных о взысканиях.
 */
abstract class PunishmentsUpdatedCallback
(
    val name: String = ""
) {
    // Returns the constructor value, which is an empty string when no name was given.
    fun name(): String {
        return name
    }

    /**
     * Колбэк загрузки списка налагаемых взысканий
     * @param violationUuid  id нарушения
     * @param punishments  список взысканий
     */
    abstract fun onEvent(violationUuid: UUID, punishments: ArrayList<PunishmentViewModel>)

    companion object {
    }
}
