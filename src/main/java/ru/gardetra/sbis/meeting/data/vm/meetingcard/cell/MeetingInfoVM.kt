/*
 * Holds the general-information cell of a meeting card. It is a data class of already formatted
 * text fields, placed in the GENERAL section and drawn as CARD_GENERAL_INFO. Periodicity members
 * are delegated to a provider built from periodicalDescription, and location members to one built
 * from eventPlace. The started and state-visibility flags are worked out from state and stateText
 * on every read.
 */
package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell

import android.text.Spannable
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.data.vm.base.EventPlace
import ru.gardetra.sbis.meeting.data.vm.base.items.EventBaseInfo
import ru.gardetra.sbis.meeting.data.vm.base.items.EventLocationProvider
import ru.gardetra.sbis.meeting.data.vm.base.items.EventLocationProviderImpl
import ru.gardetra.sbis.meeting.data.vm.base.items.PeriodicEventProvider
import ru.gardetra.sbis.meeting.data.vm.base.items.PeriodicEventProviderImpl
import ru.gardetra.sbis.meetings.generated.MeetingState
import ru.gardetra.sbis.meetings.generated.MeetingType

data class MeetingInfoVM(
    override val type: MeetingType,
    override val state: MeetingState,
    override val periodicalDescription: String,
    private val eventPlace: EventPlace?,
    override val typeName: String,
    override val stateText: String,
    override val name: String,
    override val description: Spannable?,
    override val startDate: String,
    override val durationTime: String,
    val subtitle: String,
    val modifiedDateText: String,
    val intervieweeModel: IntervieweeModel
): BaseCardCell(CardSectionType.GENERAL, MeetingInfoVM::class.java.name),
    EventBaseInfo,
    PeriodicEventProvider by PeriodicEventProviderImpl(periodicalDescription),
    EventLocationProvider by EventLocationProviderImpl(eventPlace) {
    override fun getViewType(): Int =
        ContentViewType.CARD_GENERAL_INFO.value

    /**
     * Only MeetingState.STARTED gives true. The value is not stored, so a copy with another state
     * answers on its own.
     */
    val isStarted: Boolean
        get() = state == MeetingState.STARTED

    /**
     * An empty stateText hides the state. Any non-empty text shows it, even plain whitespace.
     */
    override val showState: Boolean
        get() = stateText.isNotEmpty()
}
