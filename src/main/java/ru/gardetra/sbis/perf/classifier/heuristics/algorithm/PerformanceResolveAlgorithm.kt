package ru.gardetra.sbis.perf.classifier.heuristics.algorithm

import ru.gardetra.sbis.perf.classifier.domain.data.HeuristicVote
import ru.gardetra.sbis.perf.utils.PerformanceClass

/**
 * представляет алгоритм вычисления итогового perfomance класса, на основе собранных голосов реализаций [PerformanceHeuristic]:
 * каждая такая реализация вычисляет класс на основании каких-то своих внутренних правил
 *
 * @see HeuristicVote
 */
interface PerformanceResolveAlgorithm {
    /**
     * Производит расчёты по алгоритму.
     * @param votes всех голоса по которым нужен расчёт
     * @return рассчитанный класс
     */
    fun resolve(votes: Collection<HeuristicVote>): PerformanceClass
}
