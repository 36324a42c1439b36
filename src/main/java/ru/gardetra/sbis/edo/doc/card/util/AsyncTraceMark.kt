package ru.gardetra.sbis.edo.doc.card.util

import androidx.tracing.Trace
import kotlin.random.Random

/**
 * Метка для асинхронных трассировочных участков, позволяет начать трассировку из одного места, а закончить в другом
 *
 * @param cookie Уникальный номер метки
 *
 * @param sectionName Отложенный показатель имени трассировочного участка. Подробнее см. [Trace.beginAsyncSection]
 */
internal class AsyncTraceMark(
    private val cookie: Int,
    private val sectionName: Lazy<String>
) {
    /**
     * Начать трассировку
     */
    fun start() {
        // The name is computed only when tracing is enabled, so the lazy value is never built
        // otherwise.
        if (Trace.isEnabled()) {
            Trace.beginAsyncSection(sectionName.value, cookie)
        }
    }

    /**
     * Закончить трассировку
     */
    fun finish() {
        if (Trace.isEnabled()) {
            // Closes the section opened by start, so the name and cookie must match it.
            Trace.endAsyncSection(sectionName.value, cookie)
        }
    }

    companion object {
        /**
         * Сгенерировать метку со случайным [cookie] значением
         */
        fun generate(lazy: Lazy<String>) = AsyncTraceMark(Random.nextInt(), lazy)
    }
}
