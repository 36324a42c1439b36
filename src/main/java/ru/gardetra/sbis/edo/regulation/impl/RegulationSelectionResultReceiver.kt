package ru.gardetra.sbis.edo.regulation.impl

import ru.gardetra.sbis.edo.regulation.decl.config.RegulationSelectionResult

/**
 * Интерфейс для получения результатов выбора регламента.
 *
 * Содержит метод [emitResult] для передачи результата выбора регламента
 * в [RegulationSelectionComponentImpl].
 *
 * @see RegulationSelectionComponentImpl
 */
interface RegulationSelectionResultReceiver {

    /**
     * Отправка результата выбора регламента.
     *
     * Метод эмитит полученный [RegulationSelectionResult] в `SharedFlow`.
     *
     * @param result результат выбора регламента.
     *
     * @see RegulationSelectionComponentImpl.results
     */
    suspend fun emitResult(result: RegulationSelectionResult)
}
