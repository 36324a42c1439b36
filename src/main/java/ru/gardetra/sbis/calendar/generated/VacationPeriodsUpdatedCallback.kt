/*
 * Named listener base that receives each VacationPreviewResult through onEvent.
 */
package ru.gardetra.sbis.calendar.generated

abstract class VacationPeriodsUpdatedCallback(val name: String = "") {
    abstract fun onEvent(result: VacationPreviewResult)

    fun name(): String = name

    companion object
}
