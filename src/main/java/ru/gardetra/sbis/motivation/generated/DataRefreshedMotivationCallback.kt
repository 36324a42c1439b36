/*
 * Base for listeners of motivation data-refresh events, each identified by a name.
 */
package ru.gardetra.sbis.motivation.generated

/**
 * Событие обновления методов данных
 */
abstract class DataRefreshedMotivationCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Receives the details of each refresh.
     */
    abstract fun onEvent(information: DataRefreshedInformationMotivation)

    internal companion object; /*dummy*/
}
