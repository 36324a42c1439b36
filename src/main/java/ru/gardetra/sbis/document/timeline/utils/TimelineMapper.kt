/*
 * Turns a list of DocPhase records into the TimelineTree that the document timeline shows, and
 * builds the detail model for a single phase. prepareTimelineTree splits the phases into runs that
 * share a group id. Each run becomes a header root node with phase nodes under it and message
 * nodes under each phase. build then runs a fixed sequence of passes over every root node, and
 * those passes read the sub-header builder chosen by the first one. The TimelineIds.CloudClick
 * passed in is shared mutable state: message mapping writes the dispatch time and dialog of the
 * latest simple message into it, and prepareTimelineTree clears the time again before returning.
 */
package ru.gardetra.sbis.document.timeline.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan

import com.mikepenz.iconics.IconicsDrawable

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.floor
import kotlin.math.max

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.withoutTime
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.design.cloud_view.model.AttachmentCloudContent
import ru.gardetra.sbis.design.cloud_view.model.DefaultCloudViewData
import ru.gardetra.sbis.design.cloud_view.model.ReceiverInfo
import ru.gardetra.sbis.design.cloud_view.model.ServiceCloudContent
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.document.timeline.TimelineIds
import ru.gardetra.sbis.document.timeline.data.CollageTimelineSubHeaderItem
import ru.gardetra.sbis.document.timeline.data.DateContainer
import ru.gardetra.sbis.document.timeline.data.GroupTimelineSubHeaderItem
import ru.gardetra.sbis.document.timeline.data.MessageSeparatorDecoration
import ru.gardetra.sbis.document.timeline.data.PersonsContainer
import ru.gardetra.sbis.document.timeline.data.TimelineHeaderItem
import ru.gardetra.sbis.document.timeline.data.TimelineMessageAttachment
import ru.gardetra.sbis.document.timeline.data.TimelineMessageItem
import ru.gardetra.sbis.document.timeline.data.TimelinePersonModel
import ru.gardetra.sbis.document.timeline.data.TimelinePhase
import ru.gardetra.sbis.document.timeline.data.TimelinePhaseDetailsItem
import ru.gardetra.sbis.document.timeline.data.TimelinePhaseTopItem
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.task_common.R
import ru.gardetra.sbis.task_common.data.DocMessage
import ru.gardetra.sbis.task_common.data.DocPhase
import ru.gardetra.sbis.task_common.data.DocPhaseIcon
import ru.gardetra.sbis.task_common.data.DocumentPhaseColor
import ru.gardetra.sbis.task_common.data.DocumentState
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.FaceType
import ru.gardetra.sbis.task_common.data.SignState
import ru.gardetra.sbis.task_common.utils.DiUtils
import ru.gardetra.sbis.task_common.utils.Utils
import ru.gardetra.sbis.task_common.utils.toPhotoData
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Не предназначен для использования вне библиотеки.
 *
 * Создает иерархичный список [TimelineTree] для отображения таймлайна.
 *
 * Таймлайн представляет собой список [TimelineNode]<[TimelineHeaderItem], [TimelinePhase]>.
 *
 * При маппинге полученых данных будут последовательно созданы объекты [TimelineHeaderItem] с типом дочернего элемента [TimelinePhase].
 * Заголовки [TimelineHeaderItem] являются [TimelineTree.rootNodes].
 *
 * У [TimelinePhase] также могут быть потомки - список [TimelineMessageItem].
 * Если в списке одна фаза, содержащая только сообщения, в таймлайн добавляется плоский список сообщений.
 *
 * @property mResourceProvider          реализация [TaskCardResourcesProvider].
 * @property currentUuid                uuid текущего пользователя.
 * @property timelineMessagesViewPool   пул view сообщений
 * @property richTextConverter          конвертер богатого текста
 * @property dateFormatter              форматирует дату по шаблону [DateFormatTemplate]
 *
 * @param li                            интерфейс авторизации, из него получаем uuid.
 */
@Deprecated(message = "Переход на CRUD-овый модуль задач")
internal class TimelineMapper(
        private val mResourceProvider: TaskCardResourcesProvider,
        private val timelineMessagesViewPool: MessagesViewPool,
        li: LoginInterface,
        private val richTextConverter: TextConverter,
        private var dateFormatter: (Date?, DateFormatTemplate) -> String,
) {

    /**
     * Constructor used for injection. It fills the formatter parameter with
     * DateFormatUtils.format, while the primary constructor lets any other formatting function be
     * passed in.
     */
    @Inject
    constructor(
            provider: TaskCardResourcesProvider,
            pool: MessagesViewPool,
            li: LoginInterface,
            converter: TextConverter,
    ) : this(provider, pool, li, converter, { date, template -> DateFormatUtils.format(date, template) })

    /**
     * Resolved once, when the mapper is built. createMessage compares each message's senderUuid
     * with it to mark the current user's own messages.
     */
    private val currentUuid: String = DiUtils.getPersonUuid(li)

    /**
     * Создает иерархичный список [TimelineTree] для отображения таймлайна.
     *
     * @param phases список [DocPhase]
     * @param clickActions содержит данные о последнем сообщении во всей ленте
     *
     * @return список [TimelineTree] для отображения таймлайна.
     */
    internal fun prepareTimelineTree(
            phases: List<DocPhase>,
            clickActions: TimelineIds.CloudClick,
    ): TimelineTree {
        // The per-phase height estimate handed to the tree comes from the attachment list item
        // height dimension.
        val timeline = TimelineTree(
                estimatedPhaseHeight = mResourceProvider.resourceProvider.getDimensionPixelSize(R.dimen.task_common_list_item_attachment_item_height)
        )

        // A single phase whose only content is messages (see emptyPhaseWithMessages) is shown as a
        // flat list of messages, with no header or phase node. Two or more phases, or one phase
        // with any other content, go through the grouping below.
        if (phases.size == 1 && phases.first().emptyPhaseWithMessages()) {
            //единственная фаза содержит только сообщения по диалогу
            timeline.addFlatList(prepareMessageItems(phases.first().messages, clickActions))
        } else {
            // Collected groups, each holding its phases, its total message count and whether a
            // multi-executor phase in it has ended.
            val groups = mutableListOf<PhaseGroupDetails>()
            var currentPhaseGroup = mutableListOf<DocPhase>()
            // Long.MIN_VALUE means "no group". createTimelinePhase stores the same sentinel for a
            // null phaseGroupId.
            var groupId = Long.MIN_VALUE
            // Sum of the phases' message list sizes, broadcast messages included. It becomes the
            // group's messageCount.
            var groupHasAnyMessages = 0
            var isGroupExecuted = false

            phases.forEach { phase ->
                //если текущая фаза не принадлежит предыдущей группе -> формируем группу
                val currentGroupId = phase.phaseGroupId ?: Long.MIN_VALUE
                // The current group is closed before this phase when the phase has no group id or
                // its id differs from the previous phase's id. So ungrouped phases always stand
                // alone, and only adjacent phases with equal ids share a group: ids 5, 5, null, 7,
                // 5 give the groups [5, 5], [null], [7], [5]. The isNotEmpty check keeps the first
                // phase from closing an empty group.
                if (currentPhaseGroup.isNotEmpty() && (currentGroupId == Long.MIN_VALUE || currentGroupId != groupId)) {
                    // The closed group keeps the list as it is. A fresh list is assigned
                    // afterwards, so the stored list is not cleared.
                    groups.add(PhaseGroupDetails(groupId, currentPhaseGroup, groupHasAnyMessages, isGroupExecuted))
                    //обнуляем состояние
                    currentPhaseGroup = mutableListOf()
                    groupHasAnyMessages = 0
                    isGroupExecuted = false
                }

                //обновляем состояние
                currentPhaseGroup.add(phase)
                groupHasAnyMessages += phase.messages.size
                // Once any multi-executor phase of the group has an end date, the flag stays true.
                // Until then, each multi-executor phase overwrites it with whether its own end is
                // set.
                if (phase.phaseIsMultiExecutor && !isGroupExecuted) {
                    isGroupExecuted = phase.end != null
                }

                // Remembered so that the next phase can tell whether it continues this group.
                groupId = currentGroupId
            }
            // добавляем последнюю сформированную группу
            if (phases.isNotEmpty()) {
                // The last group is never closed inside the loop. The guard matters for an empty
                // phases list, where an empty group would make phases[0] below throw.
                groups.add(PhaseGroupDetails(groupId, currentPhaseGroup, groupHasAnyMessages, isGroupExecuted))
            }

            // The header is built from the first phase's TimelinePhase but carries the group's id,
            // which detectSubHeaderBuilder reads later. Only the first phase is created with
            // isFirstInGroup = true. Every phase node is added after its header, in input order.
            groups.forEach { phaseGroupDetail ->
                val firstPhase = createPhaseNode(phaseGroupDetail.phases[0], phaseGroupDetail, true, clickActions)
                val header = createHeader(firstPhase.data, phaseGroupDetail.phases[0], phaseGroupDetail.groupId)
                timeline.apply {
                    addRootNode(header)
                    addNode(firstPhase)
                    for (i in 1 until phaseGroupDetail.phases.size) {
                        val node = createPhaseNode(phaseGroupDetail.phases[i], phaseGroupDetail, false, clickActions)
                        addNode(node)
                    }
                }

                // A group starts collapsed only when all of these hold: it has more than one
                // phase, its phases have no messages (broadcast ones included), the first phase
                // has no messages, and no multi-executor phase in it has ended. Example: three
                // phases with zero messages and no ended multi-executor phase give expanded =
                // false, while one message anywhere gives true.
                val expanded = !(phaseGroupDetail.phases.size > 1 && phaseGroupDetail.messageCount <= 0
                        && !header.data.hasMessages && !phaseGroupDetail.partiallyExecuted)

                header.data.isExpanded = expanded
                header.lastChild?.requestToShowCollapseToggle(expanded)
            }

            // Reached only with an empty phases list. The dialog uuid is cleared so that no
            // earlier value stays behind.
            if (groups.isEmpty()) {
                clickActions.lastDialogUuid = ""
            }
        }

        // Reset in both branches, so the next call starts comparing dispatch times from scratch.
        // lastDialogUuid is kept as this call's result.
        clickActions.maxDispatchTime = null
        return build(timeline)
    }

    /**
     * Преобразует текущее содержимое списка таймлайна. Добавляет дополнительные данные для отображения
     *
     * @param timelineTree список [TimelineTree]
     */
    private fun build(timelineTree: TimelineTree): TimelineTree =
            timelineTree
                    .apply {
                        // detectSubHeaderBuilder must run first, because every later pass reads
                        // data.subHeaderItemBuilder. updateHeaderState runs before
                        // setIconConditions because the icon color depends on the state it sets.
                        // The collage and group passes exclude each other, since a header holds at
                        // most one builder type.
                        rootNodes.forEach { node ->
                            node.detectSubHeaderBuilder()
                            node.markChildThatResponsibleForCollapse()
                            node.markSubPhases()
                            node.updateHeaderState()
                            node.updateTitleColorIfInProgress()
                            node.setIconConditions()
                            node.defineCollageParamsIfNeed()
                            node.defineGroupParamsIfNeed()
                        }
                    }

    /**
     * Формирует данные для детального отображения фазы.
     */
    internal fun preparePhaseDetails(
            phase: DocPhase,
    ): PhaseDetailsVm {
        // Zero counts give an empty message count string and hasMessages = false. No group end
        // date is passed, so formDates sets areAllPhasesInGroupInProgress to true.
        val timelinePhase = createTimelinePhase(phase = phase, messageCount = 0, visibleMessageCount = 0, isPhaseDetails = true)
        val header = createTimelineHeaderItem(timelinePhase, phase, timelinePhase.groupId).apply {
            // Set here because the build passes that normally assign header icons are not run for
            // phase details.
            icon = getPhaseIcon(timelinePhase.phaseIcon, timelinePhase.state)
        }
        // The phase's in-progress flag is passed as isSingleRoleInGroup, so the details of an
        // unfinished phase show neither messages nor duration.
        return PhaseDetailsVm(
                header = header,
                top = TimelinePhaseTopItem.getInstance(timelinePhase),
                bottom = createPhaseDetailsItem(phase, timelinePhase.dates.isInProgress)
        )
    }

    /**
     * Создает модель для описания фазы
     *
     * @param phase данные о фазе
     * @param messageCount кол-во сообщений в фазе, включая broadcast
     * @param visibleMessageCount кол-во отображаемых сообщений в таймлайне, исключая broadcast
     * @param isPhaseDetails признак того, что фаза используется для детального отображения
     * @param date дата окончания последней фазы в группе
     *
     * @return [TimelinePhase]
     */
    private fun createTimelinePhase(
            phase: DocPhase,
            messageCount: Int,
            visibleMessageCount: Int,
            isPhaseDetails: Boolean = false,
            date: Date? = null
    ): TimelinePhase {
        //Decoration
        val itemDecoration = MessageSeparatorDecoration(
                color = mResourceProvider.separatorColor,
                height = mResourceProvider.separatorDelimiterHeight,
                fontSize = mResourceProvider.separatorViewTextSize
        )

        // Dates
        val dates = formDates(phase, date)

        // Faces (участники)
        val persons = formFaces(phase).apply {
            // The executor name is orange while the phase is in progress (not a reassignment and
            // no valid end date). Otherwise it uses the accent color.
            executorNameColor = if (dates.isInProgress) {
                mResourceProvider.colorOrange
            } else {
                mResourceProvider.colorTextAccent
            }
        }


        // Line breaks become spaces so the comment stays on one line.
        val trimmedComment = Utils.replaceLineBreaksWithSpaces(phase.comment)

        // toTimelinePhase
        val done = phase.event
        // When the phase's event is a reassignment, a non-empty comment is pushed onto a new line.
        // An empty comment stays empty.
        val appendWith = if (trimmedComment.isNotEmpty() && done.isReassign) "\n" else ""
        val fullOrTrimmedComment = appendWith + trimmedComment

        // A null phaseGroupId is stored as Long.MIN_VALUE, the "no group" sentinel that grouping
        // and detectSubHeaderBuilder rely on. The shown count leaves out broadcast messages and is
        // blank at zero, while hasMessages includes them. So a phase with only two broadcast
        // messages shows no count but has hasMessages = true.
        return TimelinePhase(
                phaseId = phase.phaseId,
                eventId = phase.eventId,
                groupId = phase.phaseGroupId ?: Long.MIN_VALUE,
                title = phase.phaseTitle,
                colorEnum = phase.phaseColor,
                phaseIcon = phase.phaseIcon,
                passageColor = mResourceProvider.getColor(phase.passageColor.colorValue),
                passageName = phase.buildPassageName(),
                state = DocumentState.fromValue(phase.docEventState.toShort()),
                term = phase.term,
                secondaryDate = phase.formattedDate,
                messageCount = if (visibleMessageCount > 0) visibleMessageCount.toString() else "",
                hasMessages = messageCount > 0,
                attachments = phase.attachments,
                signIcon = getSignIcon(phase.signState),
                phaseDetails = isPhaseDetails,
                dates = dates,
                comment = fullOrTrimmedComment,
                persons = persons,
                separatorDecoration = itemDecoration,
        )
    }

    /**
     * Returns an empty string for a missing date. Otherwise the day with short month and then the
     * time are inserted, in that order, into the phaseDetailDateFormat pattern.
     */
    private fun formatPhaseDetailDateTime(date: Date?): String {
        if (date == null) return ""
        val formatedDate = dateFormatter(date, DateFormatTemplate.DAY_WITH_SHORT_MONTH)
        val time = dateFormatter(date, DateFormatTemplate.ONLY_TIME)
        return String.format(mResourceProvider.phaseDetailDateFormat, formatedDate, time)
    }

    /**
     * A missing begin or end is replaced by the current time, so an unfinished phase is measured
     * up to now. Every other getEventDuration parameter keeps its default, so only the largest
     * unit is shown.
     */
    private fun formatPhaseEventDuration(phase: DocPhase) =
            getEventDuration(phase.begin ?: Date(), phase.end ?: Date())

    /**
     * Составляет строку с продолжительностью события исходя из дат начала и окончания.
     *
     * @param startDate         дата начала события
     * @param endDate           дата окончания события
     * @param addPluralPostfix  не обрезать пробелы у подписей единиц измерения
     * @param includeMinutes    включить минуты
     * @param firstLevelOnly    показывать в строке результата только месяцы или недели, если они есть
     *
     * @return String            строка с продолжительностью события
     */
    private fun getEventDuration(startDate: Date, endDate: Date, addPluralPostfix: Boolean = true, includeMinutes: Boolean = true, firstLevelOnly: Boolean = true): String {
        // The calendar only holds the duration in milliseconds. Subtracting months or weeks from
        // it leaves the remainder used for the finer units.
        val calendar = Calendar.getInstance()
        val rez = StringBuilder()
        val timeNow = (endDate.time - startDate.time)
        calendar.timeInMillis = timeNow
        // TimeUnit.convert truncates, so 2 days 23 hours give 2.
        var diffInDays = TimeUnit.DAYS.convert(timeNow, TimeUnit.MILLISECONDS)

        // Months are counted as 30 days, by integer division, so 75 days give 2 months. Only more
        // than 30 days reach this branch, so exactly 30 days fall to weeks and give 4.
        if (diffInDays > 30) {
            val value = (diffInDays / 30).toDouble()
            rez.append(floor(value).toInt())
            var label = mResourceProvider.monthLabel
            // Without the plural postfix, whitespace and control characters around the label are
            // trimmed.
            if (!addPluralPostfix) {
                label = label.trim { it <= ' ' }
            }
            rez.append(label)
            calendar.add(Calendar.MONTH, -floor(value).toInt())
            diffInDays = TimeUnit.DAYS.convert(calendar.timeInMillis, TimeUnit.MILLISECONDS)
            // With firstLevelOnly set, the month count alone is returned and the remainder is
            // ignored.
            if (firstLevelOnly) {
                return rez.toString().trim { it <= ' ' }
            }
        } else if (diffInDays >= 7) {
            // Durations of 7 to 30 days are shown in whole weeks, so 20 days give 2.
            val value = (diffInDays / 7).toDouble()
            rez.append(floor(value).toInt())
            var label = mResourceProvider.weekLabel
            if (!addPluralPostfix) {
                label = label.trim { it <= ' ' }
            }
            rez.append(label)
            calendar.add(Calendar.WEEK_OF_YEAR, -floor(value).toInt())
            diffInDays = TimeUnit.DAYS.convert(calendar.timeInMillis, TimeUnit.MILLISECONDS)
            if (firstLevelOnly) {
                return rez.toString().trim { it <= ' ' }
            }
        }

        // When a week count is already in the result, the day, hour and minute parts are skipped.
        // This matters only when firstLevelOnly is false, since otherwise the week branch has
        // already returned.
        if (!rez.toString().contains(mResourceProvider.weekLabel.trim { it <= ' ' })) {

            // Under a week the result is in whole days with hours dropped, so 3 days 5 hours give
            // 3 days.
            if (diffInDays > 0) {
                rez.append(diffInDays)
                var label = mResourceProvider.dayLabel
                if (!addPluralPostfix) {
                    label = label.trim { it <= ' ' }
                }
                rez.append(label)
                calendar.add(Calendar.DAY_OF_WEEK, -diffInDays.toInt())
            } else {
                // Under a day the result is in whole hours, so 5 hours 40 minutes give 5.
                val diffInHours = TimeUnit.HOURS.convert(calendar.timeInMillis, TimeUnit.MILLISECONDS)
                if (diffInHours > 0) {
                    rez.append(diffInHours)
                    var label = mResourceProvider.hourLabel
                    if (!addPluralPostfix) {
                        label = label.trim { it <= ' ' }
                    }
                    rez.append(label)
                } else {
                    // Under an hour the result is in minutes, at least 1, so 20 seconds show as 1
                    // minute. A negative duration (end before begin) also lands here, because
                    // truncation keeps its days and hours at or below zero, and it shows as 1
                    // minute. With includeMinutes false this case gives an empty string.
                    if (includeMinutes) {
                        val diffInMinutes = TimeUnit.MINUTES.convert(calendar.timeInMillis, TimeUnit.MILLISECONDS)

                        rez.append(max(1L, diffInMinutes))
                        var label = mResourceProvider.minLabel
                        if (!addPluralPostfix) {
                            label = label.trim { it <= ' ' }
                        }
                        rez.append(label)
                    }
                }
            }
        }
        // Removes the trailing space of the last label.
        return rez.toString().trim { it <= ' ' }
    }

    /**
     * Проецирует данные фазы в элемент [TimelineHeaderItem] для отображения в UI.
     *
     * @param phase объект [TimelinePhase]
     * @param phase3 объект [DocPhase]
     * @param groupId id группировки из [DocPhase.getPhaseGroupId]
     *
     * @return [TimelineNode] с [TimelineHeaderItem]
     */
    private fun createHeader(
            phase: TimelinePhase,
            phase3: DocPhase,
            groupId: Long = Long.MIN_VALUE,
    ): TimelineNode<TimelineHeaderItem, TimelinePhase> =
            TimelineNode(createTimelineHeaderItem(phase, phase3, groupId))

    /**
     * Создание заголовка таймлайна. Содержит общую инфу по всему таймлайну либо о отдельном его сегменте.
     */
    private fun createTimelineHeaderItem(
            phase: TimelinePhase,
            phase3: DocPhase,
            groupId: Long
    ) =
            TimelineHeaderItem(
                    groupId = groupId,
                    eventId = phase3.eventId,
                    title = phase.title,
                    titleColor = (if (phase.dates.isInProgress) mResourceProvider.colorOrange
                    else mResourceProvider.timelineHeaderColor),
                    secondaryDate = phase3.formattedDate,
                    state = phase.state,
                    approvalComment = phase3.approvalComment ?: "",
                    hasMessages = phase3.messages.isNotEmpty(),
                    isInProgress = phase.dates.isInProgress,
                    areAllPhasesInGroupInProgress = phase.dates.areAllPhasesInGroupInProgress,
            ).apply {
                // approvalResult keeps its default when the phase has no approval result.
                phase3.approvalResult?.let {
                    approvalResult = if (it) {
                        TimelineHeaderItem.ApprovalResult.SUCCESS
                    } else {
                        TimelineHeaderItem.ApprovalResult.FAILURE
                    }
                }
                phase3.authorFace?.let {
                    // Only a person face keeps its uuid. Any other face type gets an empty uuid
                    // but still gets a name, photo and type.
                    authorUuid = if (it.type == FaceType.PERSON) {
                        it.uuid
                    } else ""
                    authorName = getPersonShortName(it)
                    authorPhoto = it.toPhotoData(mResourceProvider.authorPhotoSize)
                    authorType = it.type
                }
            }

    /**
     * Maps one DocMessage to a cloud item. date is the dispatch time of the previous message in
     * the same list, and it decides whether this message shows its own date.
     */
    private fun createMessage(message: DocMessage, date: Date?): TimelineMessageItem {
        //Флаг того, что автор - текущий пользователь
        val isSenderMe = currentUuid == message.senderUuid

        // The rich text is converted once. A service message shows it as plain text inside a
        // ServiceCloudContent colored by its service type, and its main text is the conversion of
        // an empty string.
        val spannableMessage = richTextConverter.convert(message.message)

        //Текст сообщения; у служебного сообщения текст выводится отдельным контентом
        val messageContent = if (!message.isServiceMessage) {
            spannableMessage
        } else {
            richTextConverter.convert("")
        }

        val defaultData = DefaultCloudViewData(
                text = messageContent,
                attachments = if (message.isServiceMessage) {
                    listOf(ServiceCloudContent(spannableMessage.toString(), mResourceProvider.getSystemMessageTextColor(message.serviceType)))
                } else {
                    // A null attachment list and an empty one both give no attachments. Each
                    // attachment is wrapped for the cloud view.
                    message.attachments.takeIf { !it.isNullOrEmpty() }?.map {
                        AttachmentCloudContent(TimelineMessageAttachment(it), true)
                    } ?: emptyList()
                }
        )

        // The receiver carries only a display name and the receiver count. Its name is empty for a
        // broadcast; otherwise it uses the same surname-and-initial form as the sender.
        return TimelineMessageItem.create(
                id = message.id,
                uuid = message.uuid,
                dialogUuid = message.dialogUuid,
                data = defaultData,
                actionsProvider = timelineMessagesViewPool,
                sender = TimelinePersonModel(
                        uuid = message.senderUuid,
                        photo = message.senderInfo.toPhotoData(mResourceProvider.senderPhotoSize),
                        name = if (isSenderMe) {
                            // The current user's messages show the provider's fixed string. Other
                            // messages show the surname, a space, the first letter of the first
                            // name and a dot. An empty first name leaves the surname, a space and
                            // a dot.
                            mResourceProvider.iAmSenderString
                        } else {
                            "${message.senderName.lastName} ${message.senderName.firstName.let { if (it.isNotEmpty()) it.substring(0, 1) else it }}."
                        },
                        type = message.senderInfo.type,
                        isMe = isSenderMe,
                ),
                receiver = ReceiverInfo(
                        TimelinePersonModel(
                                uuid = "",
                                photo = PersonData(),
                                name = if (message.isBroadcast) {
                                    ""
                                } else {
                                    "${message.receiverSurname} ${message.receiverName.let { if (it.isNotEmpty()) it.substring(0, 1) else it }}."
                                },
                                type = FaceType.UNKNOWN,
                        ),
                        message.receiverCount
                ),
                dateTime = if (date != null && date.withoutTime() == message.dispatchTime.withoutTime()) {
                    // No date is shown when the message was sent on the same calendar day as the
                    // previous message in the list. The first message of a list always shows its
                    // date.
                    null
                } else {
                    message.dispatchTime
                },
                dispatchTime = message.dispatchTime,
                isBus = isSenderMe,
                broadcast = message.isBroadcast,
                mentioned = message.isForMe,
        )
    }

    /**
     * Создает детали фазы с исполнителем (фактическим, если он есть)
     */
    private fun createPhaseDetailsItem(phase: DocPhase, isSingleRoleInGroup: Boolean): TimelinePhaseDetailsItem {
        //отображаем того, кто фактически выполняет задачу, иначе назначенного исполнителя
        val executor = phase.factExecutorFace ?: phase.executorFace

        // The executor is the fact executor when present, else the assigned one. One of the two
        // must be set or the !! throws. Begin and end texts are blank for missing dates, while the
        // duration treats a missing date as now.
        return TimelinePhaseDetailsItem(
                phaseTitle = phase.phaseTitle,
                executor = executor!!.getPersonShortName(),
                begin = formatPhaseDetailDateTime(phase.begin),
                end = formatPhaseDetailDateTime(phase.end),
                duration = formatPhaseEventDuration(phase),
                hasMessages = !isSingleRoleInGroup,
                hasDuration = !isSingleRoleInGroup
        )
    }

    /**
     * Собирает NodeItem фаза/сообщения ([TimelinePhase]/[TimelineMessageItem])
     *
     * @param phaseDetails данные о фазе
     * @param phaseGroupDetails данные о списке фаз, содержащихся в группе
     * @param isFirstInGroup первая фаза в группе
     * @param click содержит данные о последнем сообщении во всей ленте
     */
    private fun createPhaseNode(
            phaseDetails: DocPhase,
            phaseGroupDetails: PhaseGroupDetails,
            isFirstInGroup: Boolean,
            click: TimelineIds.CloudClick,
    ): TimelineNode<TimelinePhase, TimelineMessageItem> {
        // messageCount counts every message and decides hasMessages. realMessageCount leaves out
        // broadcast messages and is the number shown.
        val messageCount: Int = phaseDetails.messages.size
        val realMessageCount: Int = phaseDetails.messages.count { !it.isBroadcast }

        // Every phase of a group gets the end date of the group's last phase, so formDates sees
        // the same group end for all of them. A null group end sets areAllPhasesInGroupInProgress
        // for every phase. The separator decoration is tagged with the phase's compositeId.
        return createTimelinePhase(phaseDetails, messageCount, realMessageCount, date = phaseGroupDetails.phases.lastOrNull()?.end)
                .apply { separatorDecoration.itemId = compositeId }
                .let { TimelineNode<TimelinePhase, TimelineMessageItem>(it) }
                .apply {
                    data.firstInGroup = isFirstInGroup
                    val messagesNodeList: MutableList<TimelineMessageItem> = prepareMessageItems(phaseDetails.messages, click)
                    // Messages become leaf child nodes of the phase node, in list order.
                    addChildrenNode(messagesNodeList.map { TimelineNode(it) })
                }
    }

    /**
     * Создает элементы сообщений таймлайна и запоминает в [click] время и диалог самого позднего сообщения.
     */
    private fun prepareMessageItems(
            docMessages: List<DocMessage>,
            click: TimelineIds.CloudClick,
    ): MutableList<TimelineMessageItem> =
            mutableListOf<TimelineMessageItem>().also { timelineMessages ->
                if (docMessages.isEmpty()) {
                    // An empty list resets both tracked fields and returns an empty result.
                    click.apply {
                        lastDialogUuid = ""
                        maxDispatchTime = null
                    }
                }

                // Starts as null, so the first message of each list always keeps its date.
                var lastMessageDate: Date? = null
                docMessages.forEach { docMessage ->
                    timelineMessages.add(createMessage(docMessage, lastMessageDate)
                            .apply {
                                // Only Simple items update the tracker, and only when their time
                                // is strictly later than the stored one. A missing stored time
                                // compares as Long.MIN_VALUE, so the first simple message always
                                // wins, and equal times keep the earlier message's dialog. The
                                // tracker is not reset between phases, so it ends up holding the
                                // latest simple message across all lists mapped since the last
                                // reset.
                                if (this is TimelineMessageItem.Simple && docMessage.dispatchTime.time > (click.maxDispatchTime?.time ?: Long.MIN_VALUE)
                                ) {
                                    click.apply {
                                        maxDispatchTime = docMessage.dispatchTime
                                        lastDialogUuid = docMessage.dialogUuid
                                    }
                                }
                            })
                    // Stored only after the item is created, so each message is compared with its
                    // predecessor.
                    lastMessageDate = docMessage.dispatchTime
                }
            }

    /**
     * Создает требуемый параметр иконки.
     * @param  docPhaseIcon иконка фазы
     */
    private fun getPhaseIcon(docPhaseIcon: DocPhaseIcon, state: DocumentState): IconicsDrawable? =
        when (docPhaseIcon) {
            // CONFIRMED is green only when the state is CONFIRM, and light grey otherwise.
            DocPhaseIcon.CONFIRMED -> {
                Pair(
                        SbisMobileIcon.Icon.smi_Successful,
                        if (state == DocumentState.CONFIRM) DocumentPhaseColor.GREEN.colorValue
                        else mResourceProvider.colorLightGreyRes
                )
            }
            // DECLINED is red for DECLINE or ERROR, and light grey otherwise.
            DocPhaseIcon.DECLINED -> {
                Pair(
                        SbisMobileIcon.Icon.smi_UnsuccessBig,
                        if (state == DocumentState.DECLINE || state == DocumentState.ERROR) DocumentPhaseColor.RED.colorValue
                        else mResourceProvider.colorLightGreyRes
                )
            }
            // REVERTED uses the accent color whatever the state.
            DocPhaseIcon.REVERTED -> {
                Pair(
                        SbisMobileIcon.Icon.smi_Undo,
                        mResourceProvider.colorTextAccent1Res
                )
            }
            else -> Pair(null, 0)
        }.let {
            // Every other icon value, IN_PROGRESS and NO_ICON included, gives no drawable.
            if (it.first != null) mResourceProvider.initIconStateDrawable(it.first!!, it.second, mResourceProvider.timelineStateIconSize) else null
        }

    /**
     * Возвращает содержимое параметра для начала фазы и конца фазы для Таймлайна
     */
    private fun formDates(phase: DocPhase, nextPhase: Date?): DateContainer =
            DateContainer().apply {
                // A missing begin is taken as now. An end earlier than begin is dropped, so such a
                // phase counts as having no end.
                val begin = phase.begin ?: Date()
                val end = phase.end?.takeIf { !it.before(begin) }
                // A reassignment is never in progress. Any other phase is in progress until it has
                // a valid end.
                isInProgress = !phase.isReassign && end == null
                // nextPhase holds the end of the group's last phase. A null value means the group
                // has not finished.
                areAllPhasesInGroupInProgress = nextPhase == null
                // The primary date is the phase's own end for a finished phase that is not a
                // reassignment. Otherwise it is the group end, and without a group end it is the
                // begin date inserted into beginDateFormat.
                primary = if (!phase.isReassign && end != null) {
                    dateFormatter(end, DateFormatTemplate.WITHOUT_YEAR)
                } else if (nextPhase != null) {
                    dateFormatter(nextPhase, DateFormatTemplate.WITHOUT_YEAR)
                } else {
                    String.format(mResourceProvider.beginDateFormat, dateFormatter(begin, DateFormatTemplate.WITHOUT_YEAR))
                }
                // Only a finished reassignment gets a secondary date. It shows just the time of
                // its end when the group end (or, without one, its own end) falls on the begin
                // day. Otherwise it shows the end date without the year.
                secondary = if (end != null && phase.isReassign) {
                    val date = nextPhase ?: end
                    if (date.withoutTime() == begin.withoutTime()) {
                        dateFormatter(end, DateFormatTemplate.ONLY_TIME)
                    } else {
                        dateFormatter(end, DateFormatTemplate.WITHOUT_YEAR)
                    }
                } else {
                    ""
                }
            }

    /**
     * Формирует содержимое участников сегмента таймлайна.
     *
     * @param phase [DocPhase]
     */
    private fun formFaces(phase: DocPhase): PersonsContainer =
            PersonsContainer().apply {
                // Executor fields stay at their defaults when there is no assigned executor. A
                // non-person executor gets an empty uuid.
                phase.executorFace?.let { person ->
                    executorUuid =
                            if (person.type == FaceType.PERSON) person.uuid else ""
                    executorName = SpannableString(person.getPersonShortName())
                    executorPhoto = person.toPhotoData(mResourceProvider.executorPhotoSize)
                    executorType = person.type
                }

                phase.factExecutorFace?.let { factExecutor ->
                    factExecutorUuid = factExecutor.uuid
                    factExecutorName = factExecutor.getPersonShortName()
                    // A non-blank fact executor name is appended in parentheses and shrunk to
                    // 0.823 of the size. The span starts at the old name's length, so it covers
                    // the space, the brackets and the added name, while the assigned executor's
                    // name keeps full size.
                    if (factExecutorName.isNotBlank()) {
                        with(executorName) {
                            executorName = SpannableString(
                                    String.format("%s (%s)", toString(), factExecutorName)
                            ).apply {
                                setSpan(
                                        RelativeSizeSpan(0.823f), this@with.length, this.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
                // Uses the author's full name, unlike the short names above. It is null when there
                // is no author.
                authorName = phase.authorFace?.fullname
            }

    /**
     * Настраивает заголовок для отображения групповой фазы.
     */
    private fun TimelineNode<TimelineHeaderItem, TimelinePhase>.defineGroupParamsIfNeed() {
        (data.subHeaderItemBuilder as? GroupTimelineSubHeaderItem.Builder)?.let { group ->
            val MAX_GROUP_COUNT = 4
            // More than four phases show a hidden-count text; six phases fill the format with 2.
            if (group.subItemCount > MAX_GROUP_COUNT) {
                val hiddenPassageCountFormatBase = mResourceProvider.hiddenPassageCountFormat
                group.hiddenGroupCount = String.format(hiddenPassageCountFormatBase, group.subItemCount - MAX_GROUP_COUNT)
            }
            val children: List<TimelinePhase> = children
            val persons: MutableList<TimelinePhase> = mutableListOf()
            val childrenCount: Int = childrenCount
            // At most four avatars are shown. With more than four children these are the first
            // three plus the last, so six children give indices 0, 1, 2 and 5. Phases whose
            // executor has no photo are skipped, so fewer avatars may appear.
            if (childrenCount > MAX_GROUP_COUNT) {
                persons.addAll(children.subList(0, MAX_GROUP_COUNT - 1))
                persons.add(getChild(childrenCount - 1))
            } else {
                persons.addAll(children)
            }
            group.personViewData = persons.mapNotNull { it.persons.executorPhoto }
        }
    }

    /**
     * Настраивает заголовок для отображения коллажа исполнителей.
     */
    private fun TimelineNode<TimelineHeaderItem, TimelinePhase>.defineCollageParamsIfNeed() {
        (data.subHeaderItemBuilder as? CollageTimelineSubHeaderItem.Builder)?.let { collageBuilder ->
            val rootChildren = children

            val sb = StringBuilder()
            // Only phases with a non-blank executor name add a name, and only its text before the
            // first space. That is the surname when one is set, since short names put the surname
            // first.
            val phasesWithExecutor: List<TimelinePhase> = rootChildren.filter { it.persons.executorName.isNotBlank() }
            for (containerSettings in phasesWithExecutor) {
                val executorNameWrapped = containerSettings.persons.executorName
                sb.append(executorNameWrapped.toString().substringBefore(" "))
                sb.append(", ")
            }
            // Drops the final ", " separator, so two executors give "A, B".
            collageBuilder.collageNames = sb.substring(0, sb.length - 2)
            collageBuilder.collageNamesColor = if (data.isInProgress) {
                mResourceProvider.colorOrange
            } else {
                mResourceProvider.colorTextAccent
            }
            // Avatars come from all children as long as a photo exists, including children skipped
            // above for a blank name.
            collageBuilder.personViewData = rootChildren.mapNotNull { it.persons.executorPhoto }
        }
    }

    /**
     * Проверяет, что фаза не содержит ничего, кроме сообщений.
     */
    private fun DocPhase.emptyPhaseWithMessages() =
            listOf(phaseTitle, approvalComment, passageName, comment).all { it.isNullOrBlank() } and
                    /**
                     * The infix and evaluates both sides. The result is true only when title,
                     * approval comment, passage name and comment are all null or blank, there are
                     * no attachments, there is no author or executor face, and at least one
                     * message exists.
                     */
                    attachments.isEmpty() and
                    listOf(authorFace, executorFace).all { it == null }
                    && messages.isNotEmpty()

    /**
     * Short name of a face, taken from its PersonName.
     */
    private fun Face.getPersonShortName(): String =
            personName.getPersonShortName()

    /**
     * Surname, then first name, with a space only when a surname exists. Both parts empty give an
     * empty string.
     */
    private fun PersonName.getPersonShortName(): String =
            buildString {
                append(lastName)
                if (lastName.isNotEmpty()) append(" ")
                append(firstName)
            }

    /**
     * Формирует текстовую подпись этапа по согласованию/подписанию документа с учетом делегирования
     *
     * @return подпись прохода согласования с учетом делегирования прохода
     */
    private fun DocPhase.buildPassageName(): SpannableString =
            if (phaseGroupId != null && isReassign) {
                // Only a reassigned phase inside a group gets the reassign marker after a space.
                // From the end of the passage name to the end of the text, a 0.75 size span and
                // the typeface span are applied, so both also cover the space.
                String.format("%s %s", passageName, mResourceProvider.reassignedIconFormat).let {
                    SpannableString(it).apply {
                        setSpan(
                                RelativeSizeSpan(0.75f),
                                passageName.length,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                                mResourceProvider.getSbisTypefaceSpan(),
                                passageName.length,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } else {
                SpannableString(passageName)
            }

    /**
     * Создает иконку подписи.
     * @param  signState состояние подписи
     */
    private fun getSignIcon(signState: SignState): IconicsDrawable? =
            when (signState) {
                // Own and simple electronic signatures share the medal icon in the accent color.
                // An external signature uses the sign color, and any other state has no icon.
                SignState.OWN, SignState.SIMPLE_ELECTRONIC_SIGNATURE -> Pair(SbisMobileIcon.Icon.smi_medal, mResourceProvider.colorTextAccent1Res)
                SignState.EXTERNAL -> Pair(SbisMobileIcon.Icon.smi_medal, mResourceProvider.colorSignIconRes)
                else -> Pair(null, 0)
            }.let {
                if (it.first != null) mResourceProvider.initIconStateDrawable(it.first!!, it.second, mResourceProvider.timelineStateIconSize) else null
            }

    /**
     * Метод выставляет состояние заголовку.
     */
    private fun TimelineNode<TimelineHeaderItem, TimelinePhase>.updateHeaderState() {
        // A header without phases keeps its state.
        if (childrenCount == 0) return
        // A group header takes the last phase's state. A collage header that is not in progress
        // takes the state of the first phase that is CONFIRM or DECLINE, else the first phase's
        // state. A header with no builder keeps the state it got from its first phase.
        when (data.subHeaderItemBuilder) {
            is GroupTimelineSubHeaderItem.Builder -> data.state = lastChild!!.state
            is CollageTimelineSubHeaderItem.Builder -> {
                if (!data.isInProgress) {
                    data.state = children.firstOrNull { (it.state == DocumentState.CONFIRM || it.state == DocumentState.DECLINE) }?.state
                            ?: children.first().state
                }
            }
            else -> {

            }
        }
    }

    /**
     * Изменяет цвет заголовка, если все фазы группы в процессе выполнения.
     */
    private fun TimelineNode<TimelineHeaderItem, TimelinePhase>.updateTitleColorIfInProgress(): TimelineHeaderItem =
            data.apply {
                // The flag comes from the first phase, and all phases of a group share the group
                // end date, so the title turns orange when the group's last phase has no end.
                // build does not use the returned item.
                if (data.areAllPhasesInGroupInProgress) {
                    data.titleColor = mResourceProvider.colorOrange
                }
            }

    /**
     * Метод определения параметра по одному из четырех состояний для отображения на Таймлайне.
     */
    private fun TimelineNode<TimelineHeaderItem, TimelinePhase>.setIconConditions() {
        // A single or ungrouped phase gives the header its own icon. A group or collage uses the
        // strongest icon among its phases, in the order CONFIRMED, DECLINED, REVERTED,
        // IN_PROGRESS, NO_ICON, so one declined and one confirmed phase give CONFIRMED. The color
        // then follows the header state set by updateHeaderState.
        data.icon = if (children.isNotEmpty()) {
            getPhaseIcon(
                    when (data.subHeaderItemBuilder) {
                        null -> getChild(0).phaseIcon
                        else -> when {
                            children.any { it.phaseIcon == DocPhaseIcon.CONFIRMED }    -> DocPhaseIcon.CONFIRMED
                            children.any { it.phaseIcon == DocPhaseIcon.DECLINED }     -> DocPhaseIcon.DECLINED
                            children.any { it.phaseIcon == DocPhaseIcon.REVERTED }     -> DocPhaseIcon.REVERTED
                            children.any { it.phaseIcon == DocPhaseIcon.IN_PROGRESS }  -> DocPhaseIcon.IN_PROGRESS
                            else -> DocPhaseIcon.NO_ICON
                        }
                    },
                    data.state
            )
        } else null
    }

    /**
     * Проверяет, нужно ли показывать последнему дочернему элементу иконку раскрытия или сворачивания цепи фаз.
     */
    private fun TimelineNode<TimelineHeaderItem, TimelinePhase>.markChildThatResponsibleForCollapse() {
        // Only group and collage headers get a toggle. They always have more than one child, so
        // the last index exists.
        if (data.subHeaderItemBuilder == null) return

        val lastChild = getChild(childrenCount - 1)
        lastChild.hasCollapseToggle = true
    }

    /**
     * Отмечает дочерние элементы [TimelinePhase] флагом [TimelinePhase.isSubPhase], если у заголовка
     * есть билдер подзаголовка (кроме последнего элемента групповой фазы)
     */
    private fun TimelineNode<TimelineHeaderItem, TimelinePhase>.markSubPhases() {
        // Without a builder no phase is a sub-phase. In a group every phase except the last is
        // flagged, and in a collage all phases are. The list returned by mapIndexed is discarded;
        // only the flags matter.
        val subHeaderItemBuilder = data.subHeaderItemBuilder ?: return
        children.mapIndexed { i, phase ->
            if (!(subHeaderItemBuilder is GroupTimelineSubHeaderItem.Builder && childrenCount - 1 == i)) {
                phase.isSubPhase = true
            }
            phase
        }
    }

    /**
     * Метод определения типа прохода фаз согласно id группы и количеству фаз.
     */
    private fun TimelineNode<TimelineHeaderItem, TimelinePhase>.detectSubHeaderBuilder() {
        val groupId: Long = data.groupId
        val phasesCount: Int = childrenCount

        // No group id, or a single phase, means no builder. Two or more phases with a non-negative
        // id make a group builder sized by the phase count. A negative id other than
        // Long.MIN_VALUE makes a collage builder.
        data.subHeaderItemBuilder = when {
            groupId != Long.MIN_VALUE && phasesCount > 1 -> when {
                phasesCount > 1 && groupId >= 0 -> GroupTimelineSubHeaderItem.Builder(
                        phasesCount
                ).apply { this.groupId = groupId }
                phasesCount > 1 && groupId < 0 -> CollageTimelineSubHeaderItem.Builder().apply {
                    this.groupId = groupId
                }
                else -> error("Неизвестный тип билдера подзаголовка фазы")
            }
            else -> null
        }
    }
}
