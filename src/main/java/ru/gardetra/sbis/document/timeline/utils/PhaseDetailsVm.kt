/*
 * Holds the three timeline items that the phase details screen binds as one view model. As a data
 * class it gets value equality and copy over these fields.
 */
package ru.gardetra.sbis.document.timeline.utils

import ru.gardetra.sbis.document.timeline.data.TimelineHeaderItem
import ru.gardetra.sbis.document.timeline.data.TimelinePhaseDetailsItem
import ru.gardetra.sbis.document.timeline.data.TimelinePhaseTopItem

data class PhaseDetailsVm(
    val headerItem: TimelineHeaderItem,
    val topItem: TimelinePhaseTopItem,
    val phaseDetailsItem: TimelinePhaseDetailsItem
)
