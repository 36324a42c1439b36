/*
 * Abstract listener whose onEvent takes no arguments; name defaults to empty.
 */
package ru.gardetra.sbis.consultations.generated

abstract class OnSummaryConsultationCountersChangeCallback(val name: String = "") {

    companion object

    fun name(): String = name

    abstract fun onEvent()
}
