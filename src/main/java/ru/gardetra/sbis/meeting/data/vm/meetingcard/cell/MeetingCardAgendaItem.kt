/*
 * Holds one agenda row of the meeting card: text, position, attachments, result flag, optional
 * click action and a speaker that may be null or replaced later. The base cell gets the GENERAL
 * section and a key joined from class name, section and index, so items sharing an index share a
 * key.
 */
package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell

import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM

/**
 * Ячейка повестки на экране подробностей встречи.
 * @property titleAgenda описание повестки
 * @property indexNumb номер повестки в списке начиная с 1
 * @property attachments список сущностей вложений данной повестки
 */
data class MeetingCardAgendaItem(
    var personItemVM: PersonItemVM?,
    val titleAgenda: String,
    val indexNumb: Int,
    val attachments: List<MeetingCardAgendaAttachmentItem> = emptyList(),
    val hasResult: Boolean,
    val actionClick: (() -> Unit)? = null,
) : BaseCardCell(
    CardSectionType.GENERAL, String.format(
        "%s-%s-%d",
        MeetingCardAgendaItem::class.java.name,
        CardSectionType.GENERAL.toString(),
        indexNumb
    )
) {

    /**
     * Empty when no speaker is set.
     */
    val namePerson: String get() {
        return personItemVM?.name ?: ""
    }

    val descriptionPerson: String get() {
        return personItemVM?.lineDescriptionOne() ?: ""
    }

    override fun getViewType(): Int = ContentViewType.CARD_AGENDA_ITEM.value

    fun havePerson(): Boolean = personItemVM != null

    /**
     * Index 3 yields "3.".
     */
    fun indexText(): String {
        return indexNumb.toString() + "."
    }
}
