package ru.gardetra.sbis.perf.classifier.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic.HeuristicId
import ru.gardetra.sbis.perf.classifier.heuristics.algorithm.PerformanceResolveAlgorithm
import ru.gardetra.sbis.perf.classifier.heuristics.algorithm.PriorityVoteAlgorithm

/**
 * Класс предоставляющий интерфейс для настройки класса производительности под нужды пользователя.
 *
 * @param defaultAlgorithm алгоритм разрешения конфликтов между эвристиками при расчете класса устройства
 */
class HeuristicsConfigurator(
    defaultAlgorithm: PerformanceResolveAlgorithm = PriorityVoteAlgorithm()
) {

    /**
     * Выбранный алгоритм разрешения конфликтов между эвристиками.
     */
    val currentAlgorithm = MutableStateFlow(defaultAlgorithm)

    /** Множество отключенных эвристик */
    private val disabledIds = MutableStateFlow<Set<HeuristicId>>(emptySet())

    /**
     * Проверяет, не находится ли указанная эвристика в исключенных.
     * @param id эвристика которую мы проверяем
     */
    fun isEnabled(id: HeuristicId): Boolean = id !in disabledIds.value

    /**
     * Добавляет указанную эвристику в исключенные или наоборот.
     * @param id идентификатор эвристики
     * @param enabled включить ли данную эвристику
     */
    fun setEnabled(id: HeuristicId, enabled: Boolean) {
        // update retries on conflict, so concurrent toggles do not lose writes. Repeating a call
        // gives an equal set, and StateFlow does not re-emit equal values. Example: {A} with
        // setEnabled(B, false) gives {A, B}; then setEnabled(A, true) gives {B}.
        disabledIds.update { set -> if (enabled) set - id else set + id }
    }
}
