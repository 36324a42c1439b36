package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Callback of [DataRefreshedBnpCountersControllerEvent].
 * @param name - provide the name of callback
 */
@Keep
abstract class DataRefreshedBnpCountersControllerCallback(val name: String = "") {

    /**
     * Returns the value passed to the constructor, the same as the name property.
     */
    fun name(): String = name

    abstract fun onEvent(param: HashMap<String, String>)
}
