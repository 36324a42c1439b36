/*
 * Abstract listener receiving an orgId UUID and an Int counter per event; name defaults to empty.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID

abstract class OnSummaryUnreadCountersChangeCallback(val name: String = "") {

    companion object

    fun name(): String = name

    abstract fun onEvent(
        orgId: UUID,
        counter: Int
    )
}
