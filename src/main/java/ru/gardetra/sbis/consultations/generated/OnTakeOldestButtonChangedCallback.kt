package ru.gardetra.sbis.consultations.generated

/**
 * name() returns the constructor value, empty by default.
 */
abstract class OnTakeOldestButtonChangedCallback(val name: String = "") {

    companion object

    fun name(): String = name

    abstract fun onEvent(
        visible: Boolean
    )
}
