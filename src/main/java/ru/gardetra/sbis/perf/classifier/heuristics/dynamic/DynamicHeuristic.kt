package ru.gardetra.sbis.perf.classifier.heuristics.dynamic

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic

/**
 * Динамическая эвристика -- способна переобновлять свой результат на основе внешних факторов.
 * Например, изменения количества доступной RAM.
 */
interface DynamicHeuristic : PerformanceHeuristic {

    /**
     * Вызывается в момент детектирования эвристикой необходимости в актуализации своих данных.
     */
    fun onChanged(): Flow<Unit>
}
