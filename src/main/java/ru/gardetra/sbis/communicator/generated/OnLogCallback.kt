package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Callback события вывода сообщения в лог */
@Keep
abstract class OnLogCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
