package ru.gardetra.sbis.consultations.generated

import java.util.UUID

/**
 * name() returns the constructor value, empty by default.
 */
abstract class OnConsultationChangedCallback(val name: String = "") {

    companion object

    fun name(): String = name

    abstract fun onEvent(
        consultationId: UUID
    )
}
