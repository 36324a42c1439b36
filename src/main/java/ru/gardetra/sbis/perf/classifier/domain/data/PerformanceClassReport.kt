package ru.gardetra.sbis.perf.classifier.domain.data

import ru.gardetra.sbis.perf.classifier.heuristics.algorithm.PerformanceResolveAlgorithm
import ru.gardetra.sbis.perf.utils.PerformanceClass

/**
 * Класс-отчёт с описанием проделанной работы в ходе вычисления perfomance класса
 * @see PerformanceClass
 */
data class PerformanceClassReport(
    val proposedClass: PerformanceClass,
    val votes: List<HeuristicVote>,
    val enabledVotes: List<HeuristicVote>,
    val algorithm: PerformanceResolveAlgorithm
)
