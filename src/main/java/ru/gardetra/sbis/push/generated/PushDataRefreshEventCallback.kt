package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

/**
 * Callback of [PushDataRefreshEventEvent]: получает параметры обновления данных.
 */
@Keep
abstract class PushDataRefreshEventCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>)
}
