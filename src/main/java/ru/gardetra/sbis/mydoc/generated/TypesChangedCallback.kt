package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

/** Обработчик события об изменении типов документов */
@Keep
abstract class TypesChangedCallback(
    val name: String = ""
) {
    fun name(): String = name

    abstract fun onEvent()
}
