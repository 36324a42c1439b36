package ru.gardetra.sbis.perf.classifier.heuristics.algorithm

import ru.gardetra.sbis.perf.classifier.domain.data.HeuristicVote
import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic.HeuristicId
import ru.gardetra.sbis.perf.utils.PerformanceClass
import ru.gardetra.sbis.perf.utils.PerformanceClass.LOW
import ru.gardetra.sbis.perf.utils.PerformanceClass.UNDEFINED

/**
 * Реализация algorithm, которая приоритизирует отдельные eвристики, ключи к приоритетом передаются конструктором [crucialHeuristicsIds]
 * если такая eвристика предлагает класс [LOW], она будет доминировать над результатом остальных
 *
 * Во всех остальных случаях, ищет самый часто предлагаемый класс
 *
 * @see PerformanceResolveAlgorithm
 */
class PriorityVoteAlgorithm(
    private val crucialHeuristicsIds: Set<HeuristicId> = setOf(
        HeuristicId("BlockedListHeuristic"),
        HeuristicId("ThermalStatusHeuristic"),
        HeuristicId("BatteryTempHeuristic")
    )
) : PerformanceResolveAlgorithm {

    override fun resolve(votes: Collection<HeuristicVote>): PerformanceClass {
        // A single LOW from a crucial heuristic wins, however many other votes disagree.
        val forcedOne = votes.firstOrNull { it.id in crucialHeuristicsIds && it.proposedClass == LOW }
        if (forcedOne != null) {
            return LOW
        }

        // UNDEFINED votes never count toward the majority.
        val votesWithoutForbidden = votes.filter { it.proposedClass != UNDEFINED }

        val votesPerfomance = votesWithoutForbidden.groupingBy { it.proposedClass }
            .eachCount()

        return votesPerfomance.determineWinner()
    }

    private fun Map<PerformanceClass, Int>.determineWinner(): PerformanceClass {
        val maxCount = values.maxOrNull() ?: 0
        // On a tie, the class declared first in PerformanceClass wins. With no counted votes, no
        // count equals zero, so the result is LOW.
        return PerformanceClass.entries.find { this[it] == maxCount } ?: LOW
    }
}
