/*
 * Abstract listener that receives string key-value parameters of a locale data refresh, under an
 * optional name.
 */
package ru.gardetra.sbis.profiles.generated

import java.util.HashMap

/**
 * Событие обновления данных
 */
abstract class DataRefreshedProfileLocaleControllerCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Subclasses read the refresh parameters from the map.
     */
    abstract fun onEvent(params: HashMap<String, String>)

    internal companion object; /*dummy*/
}
