/*
 * Whether a group's sub-item rows are listed under it.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data

enum class GroupState {
    EXPANDED, COLLAPSED
}
