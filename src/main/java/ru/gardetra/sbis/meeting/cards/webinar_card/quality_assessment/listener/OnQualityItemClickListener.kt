/*
 * Callback through which each assessment cell reports the constant it shows when tapped.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.listener

import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityControlSelections

interface OnQualityItemClickListener {
    fun onItemClick(selections: QualityControlSelections)
}
