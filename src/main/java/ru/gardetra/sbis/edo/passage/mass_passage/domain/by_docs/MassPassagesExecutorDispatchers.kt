package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Параметры диспетчеров для массового выполнения маршрута.
 *
 * @property calculation `CoroutineDispatcher` для расчётов.
 * @property io `CoroutineDispatcher` для операций ввода-вывода.
 */
data class MassPassagesExecutorDispatchers(
    val calculation: CoroutineDispatcher,
    val io: CoroutineDispatcher,
) {
    /**
     * Default and IO are shared process-wide singletons, so every fallback instance compares equal
     * to any other under data-class equality.
     */
    companion object {

        /**
         * Диспетчеры по умолчанию: [Dispatchers.Default] для расчётов и [Dispatchers.IO] для ввода-вывода.
         */
        fun parcelFallback() = MassPassagesExecutorDispatchers(Dispatchers.Default, Dispatchers.IO)
    }
}
