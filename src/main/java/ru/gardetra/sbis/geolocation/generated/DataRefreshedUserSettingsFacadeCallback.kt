/*
 * Abstract event callback with no arguments; subclasses implement onEvent, and name() returns the
 * constructor label, which defaults to empty.
 */
package ru.gardetra.sbis.geolocation.generated

abstract class DataRefreshedUserSettingsFacadeCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent()

    companion object
}
