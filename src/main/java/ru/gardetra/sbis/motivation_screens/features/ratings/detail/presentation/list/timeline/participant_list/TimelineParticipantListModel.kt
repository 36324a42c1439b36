/*
 * Holds the data for one timeline cell: a title, comment and date, the participant photos to show,
 * and the full participant count.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.participant_list

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.TimelineModel

internal data class TimelineParticipantListModel(
    override val title: String,
    override val comment: String,
    override val receiveDate: String,
    val participants: List<PhotoData>,
    val allParticipantsCount: Int
) : TimelineModel {
    /**
     * An empty participants list hides the avatar row, even when allParticipantsCount is above
     * zero.
     */
    val participantsIsVisible get() = participants.isNotEmpty()
}
