package ru.gardetra.sbis.perf.classifier.domain.data

import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic.HeuristicId
import ru.gardetra.sbis.perf.utils.PerformanceClass

/**
 * Голос реализации PerformanceHeuristic
 */
data class HeuristicVote(
    val id: HeuristicId,
    val proposedClass: PerformanceClass,
    val meta: Map<String, Any> = emptyMap()
)
