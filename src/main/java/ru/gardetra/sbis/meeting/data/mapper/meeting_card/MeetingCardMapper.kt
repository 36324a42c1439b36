/*
 * Builds the meeting card screen model from a MeetingBase. createUIModel first gathers general
 * info: the info VM, numbered agendas, attachment and record lists. It then builds the
 * participant, result and task sections, the group name and photo, the video link, participant
 * ids, toolbar actions and the bottom button model; apply pairs the event with that VM into a
 * MeetingCardModel. Sections are added in a fixed order: general, participants, results (skipped
 * while the meeting is CREATED), then tasks. Section builders return null when there is nothing to
 * show, and those values go to addSection unchanged.
 */
package ru.gardetra.sbis.meeting.data.mapper.meeting_card

import android.content.Context
import android.content.res.ColorStateList

import javax.inject.Provider

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardActionListener
import ru.gardetra.sbis.meeting.common.applyFilterOnlyLeaves
import ru.gardetra.sbis.meeting.data.mapper.EventBaseMapper
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.button.CardMeetingButtonVMMapper
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardSection
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType.GENERAL
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType.PARTICIPANTS
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType.RESULTS
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType.TASKS
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.data.vm.base.items.CardAttachmentsItem
import ru.gardetra.sbis.meeting.data.vm.meetingcard.AgendaResultData
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardButtonVM
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardModel
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardResultEditData
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardVM
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingToolbarAction
import ru.gardetra.sbis.meeting.data.vm.meetingcard.ResultIconState
import ru.gardetra.sbis.meeting.data.vm.meetingcard.ResultModel
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaItem
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaResultItem
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardResultItem
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardTaskItem
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCommonGeneralInfo
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.AddedSectionHeader
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.ParticipantsSectionHeader
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingButtonState
import ru.gardetra.sbis.meetings.generated.MeetingState
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.meetings.generated.Participant
import ru.gardetra.sbis.meetings.generated.ParticipationStatus
import ru.gardetra.sbis.meetings_common.Utils
import ru.gardetra.sbis.meetings_common.ui.invitation_button.model.ButtonTransferModel
import ru.gardetra.sbis.richtext.converter.TextConverter

/**
 * Преобразует [MeetingBase] в [MeetingCardVM]
 */
internal class MeetingCardMapper(
    context: Context,
    resourceProvider: ResourceProvider,
    textConverter: TextConverter,
    private val attachmentsViewer: AttachmentCardListViewer,
    private val recordsViewer: AttachmentCardListViewer,
    private val cardFilter: SectionStateStorage,
    private val meetingCardActionListener: Provider<MeetingCardActionListener>
) : EventBaseMapper<MeetingCardVM, MeetingCardModel>(context, resourceProvider) {

    /**
     * Created on first access. The listener Provider is resolved once at that point and passed in
     * as a value, whereas agendasMapper below receives the Provider itself.
     */
    private val infoMapper by lazy { MeetingInfoVMMapper(context, meetingCardActionListener.get(), textConverter) }
    private val agendasMapper by lazy { MeetingCardAgendaVMMapper(context, meetingCardActionListener) }
    private val participantItemMapper by lazy { MeetingCardParticipantItemVMMapper(context) }

    /**
     * Each call rebuilds every section from the event. The attachment and record viewers are the
     * same injected instances on every call, so only their filter is reapplied.
     */
    override fun createUIModel(event: MeetingBase): MeetingCardVM {
        val infoVM = infoMapper.apply(event)
        // halfHeightScreen is half the screen height in pixels, e.g. 2400 px gives 1200 (integer
        // division, so 2401 also gives 1200).
        val generalInfo =
            MeetingCommonGeneralInfo(
                meetingInfoVM = infoVM,
                agendas = createAgendas(event),
                attachments = createAttachments(),
                records = createRecords(),
                halfHeightScreen = DeviceUtils.getScreenHeightInPx(context) / 2,
                collapsedSection = cardFilter.isSectionExpanded(CardSectionType.GENERAL)
            )
        // The result section is always built here, even when it is later left out because the
        // meeting is still CREATED.
        val resultSection = createResultSection(event)
        val participantSection = createParticipantsSection(event)
        val taskSection = createTaskSection(event)

        val groupName = event.group?.name.orEmpty()
        val imageSize = context.resources.getDimensionPixelSize(
            ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_large_size
        )
        // A photo URL is produced only when a group exists and its photoUrl is not blank. It is
        // resized to the large profile photo dimension; otherwise an empty string is used.
        val groupPhotoId = event.group?.takeIf { it.photoUrl.isNotBlank() }?.let { Utils.formatResizeImageUrl(it.photoUrl, imageSize) } ?: ""
        val linkVideoConf = event.videocallLink
        // Ids keep the order of event.participants and are converted to strings.
        val participantIds = event.participants.map { it.profileId.toString() }
        return MeetingCardVM(
            groupName = groupName,
            groupPhoto = groupPhotoId,
            videoCallLink = linkVideoConf,
            commonInfo = generalInfo,
            participantIds = participantIds,
            editMeetingDialogActions = meetingEditOptionData(event),
            buttonVM = createButtonVM(event)
        ).apply {
            addSection(createCardHeaderSection(generalInfo))
            addSection(participantSection)
            // The state is read from the mapped info VM, not from the event directly.
            if (infoVM.state != MeetingState.CREATED) {
                addSection(resultSection)
            }
            addSection(taskSection)
        }
    }

    override fun apply(event: MeetingBase, vm: MeetingCardVM): MeetingCardModel {
        return MeetingCardModel(event, vm)
    }

    /**
     * Agendas are numbered from 1, so list index 0 is passed as the pair (1, agenda). The result
     * is cast to MeetingCardAgendaItem, and every item is marked visible when its section is
     * expanded.
     */
    private fun createAgendas(model: MeetingBase) =
        model.agendas.mapIndexed { i, agenda -> agendasMapper.apply(Pair(i.plus(1), agenda)) as MeetingCardAgendaItem }
            .map { item -> item.apply { isShownIfSectionExpanded = true } }

    private fun createAttachments(): CardAttachmentsItem {
        // The leaves-only filter is applied to the shared viewer before wrapping it, so every
        // rebuilt card uses the filtered list.
        attachmentsViewer.applyFilterOnlyLeaves()
        return CardAttachmentsItem(
            attachmentListViewHolder = attachmentsViewer
        ).apply {
            isShownIfSectionExpanded = true
        }
    }

    private fun createRecords(): CardAttachmentsItem {
        // Records reuse the attachment cell class but are tagged CARD_RECORD_ITEM, so they are
        // distinguished from the attachments cell, which uses the default type.
        recordsViewer.applyFilterOnlyLeaves()
        return CardAttachmentsItem(
            attachmentListViewHolder = recordsViewer,
            type = ContentViewType.CARD_RECORD_ITEM
        ).apply {
            isShownIfSectionExpanded = true
        }
    }

    private fun createButtonVM(model: MeetingBase): MeetingCardButtonVM? {
        // A new button mapper is created per call, and only the first element of its result is
        // used. When that element is null, no button VM is returned at all, even if a result icon
        // could have been built.
        val buttonVm = CardMeetingButtonVMMapper(
            context = context,
            resourceProvider = resourceProvider,
            invitationButtonClickListener = meetingCardActionListener.get()
        ).apply(ButtonTransferModel(model)).first
        return if (buttonVm != null) {
            MeetingCardButtonVM(
                uuid = model.id,
                resultModel = model.mapResultModelIcon(),
                invitationModel = buttonVm
            )
        } else {
            null
        }
    }

    private fun createTaskSection(model: MeetingBase): BaseCardSection? {
        // Returns null for an empty task list. Tasks whose doc type is null are dropped, so the
        // section can exist with no items when every task lacks a type; the filter ensures the !!
        // below sees a non-null type.
        if (model.tasks.isEmpty()) return null
        return BaseCardSection(sectionType = TASKS).apply {
            addItems(
                model.tasks
                    .filter { it.doc.type != null }
                    .map { MeetingCardTaskItem(taskId = it.doc.doc.uuid, docType = it.doc.type!!.docType) }
            )
        }
    }

    private fun createParticipantsSection(model: MeetingBase): BaseCardSection? {
        // The section needs both a non-empty participant list and a positive numberOfParticipants.
        // The header cell goes first, and participants for which the item mapper returns null are
        // skipped.
        if (model.participants.isEmpty() || model.numberOfParticipants <= 0) return null
        return BaseCardSection(sectionType = PARTICIPANTS).apply {
            addItem(cell = mapParticipantsHeaderCell(model.type, model.participants))
            addItems(model.participants.mapNotNull { participantItemMapper.apply(it) })
        }
    }

    /**
     * A result counts as present only when it is not blank, for both the common result and each
     * agenda result.
     */
    private fun createResultSection(model: MeetingBase): BaseCardSection? {
        val commonResult = model.result
        val isCommonResultExist = commonResult.isNotBlank()
        val agendaResults = model.agendas.filter { !it.result.isNullOrBlank() }
        val isAgendaResultExist = agendaResults.isNotEmpty()

        // The section is dropped only when nothing is there to show and nothing can be added. For
        // example, no results and canManageResult false gives null, while no results with
        // canManageResult true gives a header-only section.
        if (!isCommonResultExist && !isAgendaResultExist && !model.canManageResult) {
            return null
        }

        // The listener is fetched from the Provider at click time, not when the card is built.
        val addResultData = { data: MeetingCardResultEditData ->
            meetingCardActionListener.get().onAddResultClick(data)
        }

        // Кнопка добавления в заголовке доступна, только если общего результата ещё нет
        val allowShow = !isCommonResultExist && model.canManageResult
        // Unlike the header button, this listener exists whenever results can be managed. It
        // therefore also opens an existing common result for editing.
        val addCommonResultClickListener: (() -> Unit)? =
            if (!model.canManageResult)
                null
            else {
                { addResultData(MeetingCardResultEditData(commonResult)) }
            }

        return BaseCardSection(RESULTS).apply {
            addItem(
                AddedSectionHeader(
                    type = RESULTS,
                    name = resourceProvider.getString(ru.gardetra.sbis.meetings_common.R.string.meetings_common_header_results),
                    nameTextColor = StyleColor.PRIMARY.getTextColor(context),
                    isShowButton = allowShow
                ).apply {
                    // The header action follows allowShow, so it is null whenever the add button
                    // is hidden.
                    clickAddButtonAction = if (!allowShow) null else {
                        { addResultData(MeetingCardResultEditData(commonResult)) }
                    }
                }
            )
            // Lets a section that holds only its header stay visible while a common result can
            // still be added.
            isShowIfOnlyHeader = allowShow
            // Numbers count positions among agendas that have results, not the original agenda
            // order. For example, if only agendas 1 and 3 have results, they are shown as 1 and 2.
            if (isAgendaResultExist) {
                addItems(
                    agendaResults.mapIndexed { index, agenda ->
                        val number = index + 1
                        // Each agenda result opens the editor prefilled with its text, agenda id,
                        // displayed number and full description.
                        val clickListener = if (!model.canManageResult) {
                            null
                        } else {
                            {
                                addResultData(
                                    MeetingCardResultEditData(
                                        result = agenda.result.orEmpty(),
                                        agendaData = AgendaResultData(
                                            id = agenda.id,
                                            indexNumb = number,
                                            textAgenda = agenda.fullDescription
                                        )
                                    )
                                )
                            }
                        }
                        MeetingCardAgendaResultItem(
                            indexNumb = number,
                            id = agenda.id,
                            agendaName = agenda.fullDescription,
                            result = agenda.result,
                            actionClick = clickListener
                        )
                    }
                )
                // Общий результат выводится последним пунктом после результатов по пунктам повестки
                if (isCommonResultExist) {
                    // The common result takes the next number after the agenda results (three
                    // agenda results give number 4). It has a null id, which keeps it apart from
                    // the agenda entries.
                    addItem(MeetingCardAgendaResultItem(
                        indexNumb = agendaResults.size.plus(1),
                        id = null,
                        agendaName = context.getString(ru.gardetra.sbis.meeting.R.string.meeting_card_add_common_result_title),
                        result = commonResult,
                        actionClick = addCommonResultClickListener

                    ))
                }
            } else if (isCommonResultExist) {
                // Without agenda results, the common result is shown as a plain result cell with
                // no number or agenda title.
                addItem(
                    MeetingCardResultItem(
                        result = commonResult,
                        actionClick = addCommonResultClickListener
                    )
                )
            }
        }
    }

    /**
     * Any agendas suppress the icon entirely. Otherwise a non-empty common result gives
     * SCROLL_TO_RESULT, and a manageable, non-cancelled meeting without a result gives ADD_RESULT.
     * This check uses isNotEmpty, so a whitespace-only result still gives SCROLL_TO_RESULT here,
     * even though createResultSection treats it as absent.
     */
    private fun MeetingBase.mapResultModelIcon(): ResultModel? {
        val state: ResultIconState? = when {
            this.agendas.isNotEmpty() -> null
            this.result.isNotEmpty() -> ResultIconState.SCROLL_TO_RESULT
            this.state != MeetingState.CANCELED && this.canManageResult -> ResultIconState.ADD_RESULT
            else -> null
        }
        // The icon is tinted with the theme's secondaryIconColor, and the click resolves the
        // listener only when it fires.
        return state?.let {
            ResultModel(
                buttonModel = SbisButtonModel(
                    icon = SbisButtonTextIcon(
                        icon = it.icon,
                        style = SbisButtonIconStyle(
                            ColorStateList.valueOf(
                                ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.secondaryIconColor)
                            )
                        )
                    ),
                    onClick = { meetingCardActionListener.get().onResultIconClick() }
                ),
                state = state
            )
        }
    }

    private fun createCardHeaderSection(generalInfo: MeetingCommonGeneralInfo): BaseCardSection {
        return BaseCardSection(sectionType = GENERAL).apply { addItem(generalInfo) }
    }

    /**
     * Counts come from the full participant list, including participants the item mapper drops.
     * UNKNOWN statuses feed unknownCount, and interviews use a different section title.
     */
    private fun mapParticipantsHeaderCell(eventType: MeetingType, persons: List<Participant>): BaseCardCell {
        val countAccepted = persons.statusCount(ParticipationStatus.ACCEPTED)
        val countRejected = persons.statusCount(ParticipationStatus.REJECTED)
        val countRequired = persons.statusCount(ParticipationStatus.UNKNOWN)
        val offColorIcon = StyleColor.UNACCENTED.getTextColor(context)
        val titleId = when (eventType) {
            MeetingType.INTERVIEW -> ru.gardetra.sbis.meeting.R.string.meeting_card_who_is_holding
            else -> ru.gardetra.sbis.meeting.R.string.meeting_card_section_header_participants
        }
        val title = resourceProvider.getString(titleId)
        val textColor = StyleColor.PRIMARY.getTextColor(context)
        return ParticipantsSectionHeader(
            acceptedCount = countAccepted,
            rejectedCount = countRejected,
            unknownCount = countRequired,
            countTextColor = offColorIcon,
            name = title,
            nameTextColor = textColor
        )
    }

    /**
     * Actions are added in the order Edit, ShareLink, Finish, Cancel, Delete, each guarded by its
     * own condition. Finish and Cancel both depend on canFinish, but Finish is also left out when
     * the button state is already FINISH.
     */
    private fun meetingEditOptionData(role: MeetingBase) = mutableListOf<MeetingToolbarAction>()
        .addOption(role.canEdit) { MeetingToolbarAction.Edit }
        .addOption(role.webLink.isNotBlank()) { MeetingToolbarAction.ShareLink(role.webLink) }
        .addOption(role.canFinish && role.buttonState != MeetingButtonState.FINISH) { MeetingToolbarAction.Finish }
        .addOption(role.canFinish) { MeetingToolbarAction.Cancel }
        .addOption(role.canDelete) { MeetingToolbarAction.Delete }

    /**
     * Counts participants whose status equals the given one exactly; for an empty list the result
     * is 0.
     */
    private fun List<Participant>.statusCount(status: ParticipationStatus): Int =
        count { it.participationStatus == status }
}
