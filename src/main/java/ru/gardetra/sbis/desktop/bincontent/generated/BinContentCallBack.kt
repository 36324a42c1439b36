package ru.gardetra.sbis.desktop.bincontent.generated

import androidx.annotation.Keep

/**
 * Обратный вызов загрузки ресурса в кеш.
 */
@Keep
abstract class BinContentCallBack(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
