/*
 * Wraps a participants collage model as a card cell in the participants section, with an
 * identifier formed from the class name and the section's string form joined by a hyphen.
 */
package ru.gardetra.sbis.meeting.data.vm.base.items

import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meetings_common.vm.CollagePersonsWithNamesVM

/**
 * Модель коллажа участников мероприятия
 *
 * @property collagePersonsWithNamesVM модель коллажа участников с их именами
 */
data class ParticipantsCollageItem(
    val collagePersonsWithNamesVM: CollagePersonsWithNamesVM
) : BaseCardCell(
    CardSectionType.PARTICIPANTS,
    String.format("%s-%s", ParticipantsCollageItem::class.java.name, CardSectionType.PARTICIPANTS.toString())
) {
    /**
     * The view type is fixed, and data-class equality depends only on collagePersonsWithNamesVM.
     */
    override fun getViewType(): Int =
        ContentViewType.CARD_PARTICIPANTS_COLLAGE.value
}
