/*
 * Declares the meeting card callbacks for a candidate tap, the result icon and adding a result, on
 * top of the inherited invitation-button clicks.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card

import java.util.UUID

import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardResultEditData
import ru.gardetra.sbis.meetings_common.ui.invitation_button.MeetingButtonClickListener

interface MeetingCardActionListener : MeetingButtonClickListener {
    fun onClickCandidate(link: String?, personId: UUID)

    fun onResultIconClick()

    fun onAddResultClick(resultData: MeetingCardResultEditData)
}
