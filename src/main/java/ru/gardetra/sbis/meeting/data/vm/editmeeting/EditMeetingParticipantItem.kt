/*
 * A participant row on the meeting edit form. It wraps a person view model into the PARTICIPANTS
 * section and carries a swipe state. Its key joins the class name, the section and the person's
 * UUID, so the same person always yields the same key.
 */
package ru.gardetra.sbis.meeting.data.vm.editmeeting

import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.data.vm.base.items.BasePersonStatusItem
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder

/**
 * Вью-модель участника встречи на форме редактирования встречи
 */
class EditMeetingParticipantItem(personItemVM: PersonItemVM,
                                 override val swipeableVm: SwipeableVm,
                                 openedData: ParticipantOpenData?) : BasePersonStatusItem(
    personItemVM,
    CardSectionType.PARTICIPANTS,
    String.format("%s-%s-%s", EditMeetingParticipantItem::class.java.name, CardSectionType.PARTICIPANTS.toString(), personItemVM.personData.uuid),
    openedData),
    SwipeableVmHolder {
    override fun getViewType(): Int =
        ContentViewType.EDIT_PARTICIPANT_PERSON_ITEM.value

    /**
     * Equality first requires the exact same class, so a base item with equal data never matches
     * this one. After that it defers entirely to the superclass, and swipeableVm is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        return true
    }

    /**
     * Reuses the superclass hash so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
