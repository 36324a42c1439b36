package ru.gardetra.sbis.calendar.generated

import java.util.UUID

/**
 * Realiza la notificación sobre los cambios de datos actualizados en la cuadrícula.
 */
abstract class DefaultGridUpdatedCallback (
    /**
     * Nombre
     */
    val name: String = ""
) {

    abstract fun onEvent(uuid: UUID)


    /**
     * Returns the name given at construction, empty by default.
     */
    fun name(): String {
        return this.name
    }

    companion object {
    }
}
