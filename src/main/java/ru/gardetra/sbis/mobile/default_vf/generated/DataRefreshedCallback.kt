package ru.gardetra.sbis.mobile.default_vf.generated

import androidx.annotation.Keep

/**
 * Subclasses supply onEvent; unnamed callbacks all report the same empty name.
 */
@Keep
abstract class DataRefreshedCallback(val name: String = "") {

    /**
     * @return имя колбэка, по умолчанию пустая строка
     */
    fun name(): String = name

    abstract fun onEvent()
}
