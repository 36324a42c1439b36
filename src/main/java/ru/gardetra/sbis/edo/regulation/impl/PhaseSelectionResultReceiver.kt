package ru.gardetra.sbis.edo.regulation.impl

import ru.gardetra.sbis.edo.regulation.decl.config.PhaseSelectionResult

/**
 * Интерфейс для получения результатов выбора фазы согласования.
 *
 * Содержит метод [emitResult] для передачи результата выбора фазы согласования
 * в [PhaseSelectionComponentImpl].
 *
 * @see PhaseSelectionComponentImpl
 */
interface PhaseSelectionResultReceiver {

    /**
     * Отправка результата выбора фазы согласования.
     *
     * Метод эмитит полученный [PhaseSelectionResult] в `SharedFlow`.
     *
     * @param result результат выбора фазы согласования.
     *
     * @see PhaseSelectionComponentImpl.results
     */
    suspend fun emitResult(result: PhaseSelectionResult)
}
