package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Callback of [LoaderEventEvent]: получает имя события загрузчика и его параметры.
 */
@Keep
abstract class LoaderEventCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(name: String, params: HashMap<String, String>)
}
