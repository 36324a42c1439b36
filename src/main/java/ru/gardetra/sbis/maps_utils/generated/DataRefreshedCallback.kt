package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

/**
 * Callback of [DataRefreshedEvent]: получает поля результата построения маршрута (см. [CallbackFieldsNames]).
 */
@Keep
abstract class DataRefreshedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>?)
}
