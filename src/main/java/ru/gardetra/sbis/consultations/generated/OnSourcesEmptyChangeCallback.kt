/*
 * Abstract listener receiving a Boolean sourcesNotExists flag per event; name defaults to empty.
 */
package ru.gardetra.sbis.consultations.generated

abstract class OnSourcesEmptyChangeCallback(val name: String = "") {

    companion object

    fun name(): String = name

    abstract fun onEvent(
        sourcesNotExists: Boolean
    )
}
