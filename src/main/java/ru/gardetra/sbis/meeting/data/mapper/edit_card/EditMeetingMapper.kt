/*
 * Builds the edit-meeting screen model from a MeetingBase. createUIModel first runs the info
 * mapper, then builds a general section and a participants section. The general section holds the
 * info item, an attachments item, and a records item only when the event has all folders. The
 * participants section holds a counted header followed by one item per mapped participant. apply
 * only pairs the event with an already built EditMeetingVM inside an EditMeetingModel.
 */
package ru.gardetra.sbis.meeting.data.mapper.edit_card

import android.content.Context

import javax.inject.Provider

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.edit_card.listener.SwipeDeleteListener
import ru.gardetra.sbis.meeting.cards.extentions.hasAllFolders
import ru.gardetra.sbis.meeting.data.mapper.EventBaseMapper
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardSection
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.data.vm.base.items.CardAttachmentsItem
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingInfoVM
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingModel
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingVM
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditableInfoVM
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.CountableSectionHeader
import ru.gardetra.sbis.meetings.generated.MeetingBase

/**
 * Маппер события в модель экрана редактирования собрания.
 *
 * @param context     Для доступа к строковым ресурсам.
 * @param resourceProvider    Для доступа к строковым ресурсам.
 */
internal class EditMeetingMapper(
    context: Context,
    resourceProvider: ResourceProvider,
    private val attachmentsViewer: AttachmentCardListViewer,
    private val recordsViewer: AttachmentCardListViewer,
    private val swipeDelete: Provider<SwipeDeleteListener>,
    editableInfo: EditableInfoVM
) : EventBaseMapper<EditMeetingVM, EditMeetingModel>(context, resourceProvider) {

    /**
     * Created once per mapper, so every createUIModel call reuses the same EditableInfoVM. The
     * info mapper refills it with the event's name and full description on each call.
     */
    private val infoMapper = EditMeetingInfoVMMapper(context, editableInfo)
    /**
     * Lazy, so swipeDelete.get() is called only when the first participants section is built.
     * Every later participant is mapped with that same listener instance.
     */
    private val participantItemMapper by lazy {
        EditMeetingParticipantItemVMMapper(context, swipeDelete.get())
    }

    /**
     * Формирует секцию с основной информацией о собрании.
     */
    private fun createEditMeetingGeneralInfoSection(
        meetingInfo: EditMeetingInfoVM,
        attachments: CardAttachmentsItem,
        records: CardAttachmentsItem?
    ): BaseCardSection {
        // Items are added in display order: info, attachments, then records. When records is null
        // the let block is skipped and the section holds just two items.
        return BaseCardSection(CardSectionType.GENERAL).also {section ->
            section.addItem(meetingInfo)
            section.addItem(attachments)
            records?.let(section::addItem)
        }
    }

    /**
     * Формирует секцию с участниками собрания.
     */
    private fun createEditParticipantsSection(meeting: MeetingBase): BaseCardSection {
        // The header count is the size of the raw participants list, for example 4 participants
        // give a count of 4. It appears above the participant items because it is added first.
        return BaseCardSection(CardSectionType.PARTICIPANTS).also { section ->
            CountableSectionHeader(
                CardSectionType.PARTICIPANTS,
                meeting.participants.size,
                StyleColor.UNACCENTED.getTextColor(context),
                resourceProvider.getString(R.string.meeting_card_section_header_participants),
                StyleColor.PRIMARY.getTextColor(context)
            ).also(section::addItem)
            // mapNotNull keeps only participants for which the item mapper returns a non-null
            // item.
            section.addItems(meeting.participants.mapNotNull { participant ->
                participantItemMapper.apply(participant)
            })
        }
    }

    override fun apply(event: MeetingBase, vm: EditMeetingVM): EditMeetingModel {
        return EditMeetingModel(event, vm)
    }

    override fun createUIModel(event: MeetingBase): EditMeetingVM {
        val meetingInfoVM = infoMapper.apply(event)
        val attachments = CardAttachmentsItem(attachmentsViewer)
        // The records item reuses CardAttachmentsItem, but with the separate records viewer and
        // the CARD_RECORD_ITEM view type. It is created only when hasAllFolders() is true,
        // otherwise null is passed on and no records item is added.
        val records = if (event.hasAllFolders()) {
            CardAttachmentsItem(recordsViewer, ContentViewType.CARD_RECORD_ITEM)
        } else {
            null
        }
        // The same meetingInfoVM is both the EditMeetingVM constructor argument and the first item
        // of the general section.
        return EditMeetingVM(meetingInfoVM).apply {
            addNotEmptySection(
                createEditMeetingGeneralInfoSection(meetingInfoVM, attachments, records)
            )
            addNotEmptySection(createEditParticipantsSection(event))
        }
    }
}
