/*
 * Immutable row data shown for one heuristic in the settings list.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.ui

data class HeuristicListItem(
    val name: String,
    val proposedClass: String,
    val meta: String,
    val isEnabled: Boolean
)
