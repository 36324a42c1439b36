package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Обработчик события обновления списка фонов на стороне контроллера.
 */
@Keep
abstract class OnUpdateBackdropsCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
