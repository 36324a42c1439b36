/*
 * Wraps one meeting participant as a cell of the participants section, passing the person view
 * model, the opened-participant data and a key of class name, section name and the person's uuid
 * to BasePersonStatusItem.
 */
package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell

import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.data.vm.base.items.BasePersonStatusItem
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM

/**
 * Модель отображения конкретного участника встречи в списке для раздела [CardSectionType.PARTICIPANTS].
 */
class MeetingCardParticipantItem(
    personItemVM: PersonItemVM,
    openedData: ParticipantOpenData?
) : BasePersonStatusItem(
    personItemVM, CardSectionType.PARTICIPANTS,
    String.format(
        "%s-%s-%s",
        MeetingCardParticipantItem::class.java.name, CardSectionType.PARTICIPANTS.toString(), personItemVM.personData.uuid
    ), openedData
) {
    /**
     * Returns the participant-person constant, which sets this cell apart from the other card
     * cells.
     */
    override fun getViewType(): Int {
        return ContentViewType.CARD_PARTICIPANT_PERSON_ITEM.value
    }
}
