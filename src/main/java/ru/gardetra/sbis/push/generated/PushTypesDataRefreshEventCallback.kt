package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

/**
 * Callback of [PushTypesDataRefreshEventEvent]: получает параметры обновления типов оповещений.
 */
@Keep
abstract class PushTypesDataRefreshEventCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>)
}
