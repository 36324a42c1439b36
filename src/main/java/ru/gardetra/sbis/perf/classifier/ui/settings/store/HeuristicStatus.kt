package ru.gardetra.sbis.perf.classifier.ui.settings.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.perf.classifier.heuristics.PerformanceHeuristic
import ru.gardetra.sbis.perf.utils.PerformanceClass

/**
 * Состояние эвристики.
 * @param id идентификатор эвристики.
 * @param proposedClass предлагаемый класс производительности.
 * @param meta метаданные эвристики.
 * @param isEnabled признак, используется или нет данная эвристика.
 */
@Parcelize
internal data class HeuristicStatus(
    val id: PerformanceHeuristic.HeuristicId,
    val proposedClass: PerformanceClass,
    val meta: Map<String, String>,
    val isEnabled: Boolean
) : Parcelable
