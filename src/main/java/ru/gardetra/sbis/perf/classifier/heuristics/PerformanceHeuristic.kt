package ru.gardetra.sbis.perf.classifier.heuristics

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.perf.classifier.domain.data.HeuristicVote
import kotlin.jvm.JvmInline

/**
 * Интерфейс реализации [PerformanceHeuristic]
 */
interface PerformanceHeuristic {
    /**
     * The returned id is compared by value with PriorityVoteAlgorithm's crucial ids, so the string
     * must match exactly to get priority.
     */
    fun id(): HeuristicId

    /**
     * [vote] — производит вычисления, на основании которых [PerformanceHeuristic] предлагает некий класс "производительности"
     * для данного устройства([context]), предоставляет некоторую мета-информацию о выполненных вычислениях в параметере [HeuristicVote.meta]
     *
     * @see HeuristicVote
     */
    suspend fun vote(context: Context): HeuristicVote

    @Parcelize
    @JvmInline
    value class HeuristicId(val value: String) : Parcelable
}
