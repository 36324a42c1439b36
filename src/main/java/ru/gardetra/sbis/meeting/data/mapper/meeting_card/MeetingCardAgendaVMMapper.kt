/*
 * Turns a numbered agenda question, given as a pair of its number and the generated Agenda, into a
 * MeetingCardAgendaItem. The item holds an optional author, the attachment items, a results flag
 * and a click action. The action asks the parent card to open result editing for this question. It
 * passes an empty text together with the question's id, number and full description. The listener
 * is taken from the Provider only when the action runs, not when the item is built.
 */
package ru.gardetra.sbis.meeting.data.mapper.meeting_card

import android.content.Context

import javax.inject.Provider

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardActionListener
import ru.gardetra.sbis.meeting.data.mapper.BaseVMMapper
import ru.gardetra.sbis.meeting.data.vm.meetingcard.AgendaResultData
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardResultEditData
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaAttachmentItem
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaItem
import ru.gardetra.sbis.meetings.generated.Agenda
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM

/**
 * Маппер для вопросов повестки.
 *
 * @param context
 * @param meetingCardActionListener провайдер события для взаимодействия с родительской карточкой.
 */
class MeetingCardAgendaVMMapper(
    val context: Context,
    private val meetingCardActionListener: Provider<MeetingCardActionListener>
) : BaseVMMapper<Pair<Int, Agenda>, MeetingCardAgendaItem>(context) {

    /**
     * The Int in the pair is the question number. It is shown on the item and is also sent back in
     * AgendaResultData; this mapper takes it as given and does not compute it.
     */
    override fun createBlank(source: Pair<Int, Agenda>): MeetingCardAgendaItem {
        val (num, agenda) = source
        val profile = agenda.profile
        val attachments = agenda.attachments
            .map { MeetingCardAgendaAttachmentItem(it.id, it.title, it.extension) }
        // The author stays null when the agenda has no profile. Otherwise the name is last name, a
        // space, then first name: lastName "A" and firstName "B" give "A B". The initials stub is
        // built from that same string.
        val author = profile?.run {
            val name = "$lastName $firstName"
            val personVM = PersonItemVM(
                PersonData(
                    profileId,
                    photoUrl,
                    InitialsStubData.InitialsHelper.createByFullName(name)
                ),
                name,
                position
            )
            return@run personVM
        }
        val fullDescription = agenda.fullDescription
        val result = agenda.result
        // A null result and an empty result both count as no results.
        val hasResults = !result.isNullOrEmpty()
        // The lambda captures agenda and num, so a later click reports the values read during this
        // mapping.
        return MeetingCardAgendaItem(author, fullDescription, num, attachments, hasResults) {
            meetingCardActionListener.get().onAddResultClick(
                MeetingCardResultEditData(
                    "",
                    AgendaResultData(agenda.id, num, agenda.fullDescription)
                )
            )
        }
    }
}
