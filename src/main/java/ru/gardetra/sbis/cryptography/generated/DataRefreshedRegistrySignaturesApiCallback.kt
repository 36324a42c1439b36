package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Коллбэк для получения события обновления данных реестра подписей.
 */
@Keep abstract class DataRefreshedRegistrySignaturesApiCallback(val name: String = "")
{
    /**
     * Получить название события.
     */
    fun name(): String = name

    /**
     * Abstract, so every subclass must handle the Boolean event payload.
     */
    abstract fun onEvent(param: Boolean)
}
