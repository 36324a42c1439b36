package ru.gardetra.sbis.common.util.bridge

import android.content.Context

/**
 * Интерфейс для получения [Android][Context]-контекста.
 */
interface ContextProvider {

    /**
     * Получает ссылку на [Context].
     *
     * @return [Context] ассоциированный с этим поставщиком контекста.
     */
    val context: Context

}
