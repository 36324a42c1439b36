package ru.gardetra.sbis.crud.generated

import androidx.annotation.Keep

/**
 * Callback of the data refresh event of a controller.
 * @param name - provide the name of callback
 */
@Keep
abstract class DataRefreshCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>)
}
