/*
 * Defines the only message the reducer handles, which carries the heuristic statuses and the final
 * performance class together.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.store

import ru.gardetra.sbis.perf.utils.PerformanceClass

internal sealed interface Msg {
    data class OnDataChanged(val heuristics: List<HeuristicStatus>, val finalClass: PerformanceClass) : Msg
}
