/*
 * Abstract listener receiving a Long counter per event; name defaults to empty.
 */
package ru.gardetra.sbis.consultations.generated

abstract class OnUnreadMsgCounterChangeCallback(val name: String = "") {

    companion object

    fun name(): String = name

    abstract fun onEvent(
        counter: Long
    )
}
