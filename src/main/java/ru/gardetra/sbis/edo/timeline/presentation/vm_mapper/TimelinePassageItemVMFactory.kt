package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.AttrRes
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.withoutTime
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.edo.common.mapper.avatarData
import ru.gardetra.sbis.edo.common.mapper.desc
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM
import ru.gardetra.sbis.edo.timeline.presentation.view.TimelineItem
import ru.gardetra.sbis.edo.timeline.presentation.view.createItem
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.appendAttrColored
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.appendAttrColoredIcon
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.toUIColorAttr
import ru.gardetra.sbis.mobile.docflow.generated.SignType
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabyfonts.SabyIcon
import java.util.UUID
import javax.inject.Inject

/**
 * Фабрика для создания моделей [TimelineItem] с относящимися к ним [IBaseItemVM]. По [TimelinePassage.RawData]
 * формируется 2 записи таймлайна с [PassageItemVM].
 *
 * @property resourceProvider поставщик ресурсов.
 * @property themedContext привязанный к теме [Context].
 * @property attachmentRegisterModelMapper маппер преобразования объекта данных о файле в модель реестра.
 */
internal class TimelinePassageItemVMFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val themedContext: SbisThemedContext,
    private val attachmentRegisterModelMapper: AttachmentRegisterModelMapper
) {
    /**
     * Создает пару записей таймлайна с [PassageItemVM] по [TimelinePassage.RawData].
     *
     * @param rawData сырые данные записи.
     * @param withStartDatetime приводить ли время начала во views с датами.
     *        Актуально, если передана непустая [rawData.startDatetime].
     *        Если true, время преобразуется в строку [prepareStartDatetime].
     * @param withMessages учитывать ли счетчик сообщений.
     * @param personClickListener слушатель клика по фейсу участника.
     * @param attachmentClickHandler обработчик клика по вложению.
     * @param passageClickHandler обработчик клика по маршруту.
     * @param isTransparentBackground прозрачный ли фон записей.
     */
    fun createItems(
        rawData: TimelinePassage.RawData,
        withStartDatetime: Boolean,
        withMessages: Boolean,
        personClickListener: (UUID) -> Unit,
        attachmentClickHandler: TimelineAttachmentClickHandler?,
        passageClickHandler: ((TimelinePassage.RawData) -> Unit)?,
        isTransparentBackground: Boolean
    ): Pair<TimelineItem<PassageItemVM.Start, *>, TimelineItem<PassageItemVM.End, *>> {
        // The VMs are built first and only then wrapped into layout items. Only the start item
        // receives the passage click handler.
        val (startItemVM, endItemVM) = createItemsVMs(
            rawData, withStartDatetime, withMessages, personClickListener, attachmentClickHandler
        )
        return Pair(
            createPassageStartItem(startItemVM, rawData, passageClickHandler, isTransparentBackground),
            createPassageEndItem(endItemVM, isTransparentBackground)
        )
    }

    /**
     * Создает модели представлений для создания 2 записей [PassageItemVM] по [TimelinePassage.RawData].
     *
     * @param rawData сырые данные записи.
     * @param withStartDatetime приводить ли время начала во views с датами.
     *        Актуально, если передана непустая [rawData.startDatetime].
     *        Если true, время преобразуется в строку [prepareStartDatetime].
     * @param withMessages учитывать ли счетчик сообщений.
     * @param personClickListener слушатель клика по фейсу участника.
     * @param attachmentClickHandler обработчик клика по вложению.
     */
    fun createItemsVMs(
        rawData: TimelinePassage.RawData,
        withStartDatetime: Boolean,
        withMessages: Boolean,
        personClickListener: (UUID) -> Unit,
        attachmentClickHandler: TimelineAttachmentClickHandler?,
    ): Pair<PassageItemVM.Start, PassageItemVM.End> {
        // One color attribute is shared by the action text and the reassignment icon, so both
        // always match.
        val attrRes = rawData.color.toUIColorAttr()
        val action = preparePassageAction(rawData, attrRes) // действие
        val actionIcon = preparePassageActionIcon(rawData, attrRes) // иконка переназначения
        val comment = preparePassageComment(rawData) // комментарий
        val startDatetime = prepareStartDatetime(rawData, withStartDatetime) // время начала
        val endDatetime = prepareEndDatetime(rawData) // время окончания
        // Both ids are built from rawData.id with distinct suffixes, so the two rows of one
        // passage never share an id. For example, id 42 gives "42_start_item" and "42_end_item".
        val startItemId = "${rawData.id}_start_item"
        val endItemId = "${rawData.id}_end_item"
        // Both VMs get the same action, action icon, comment and end time, so the start and end
        // rows show matching text.
        return Pair(
            createPassageStartItemVM(
                startItemId, rawData, action, actionIcon, comment,
                startDatetime, endDatetime, withMessages, personClickListener
            ),
            createPassageEndItemVM(
                endItemId, rawData, action, actionIcon, comment,
                endDatetime, attachmentClickHandler
            )
        )
    }

    // region VMs

    /** Создает [PassageItemVM.Start]. */
    private fun createPassageStartItemVM(
        id: String,
        rawData: TimelinePassage.RawData,
        action: CharSequence,
        actionIcon: CharSequence?,
        comment: Spannable,
        startDatetime: CharSequence?,
        endDatetime: CharSequence?,
        withMessages: Boolean,
        personClickListener: (UUID) -> Unit,
    ): PassageItemVM.Start {
        // Zero hides the counter, because visibility is derived from messagesCount > 0.
        val messagesCount = if (withMessages) rawData.nonEdoMessagesCounter else 0
        // заполняем функцию клика по фейсу только если один исполнитель с приватным фейсом
        val onPhotoClick = if (rawData.executors.size == 1) {
            // A missing uuid also leaves the click unset. Every other case falls back to a no-op
            // lambda, so the VM always gets a non-null handler.
            rawData.executors.first().takeIf { it.type == FaceType.PRIVATE_FACE }?.uuid?.let {
                { personClickListener.invoke(it) }
            }
        } else {
            null
        }
        return PassageItemVM.Start(
            itemId = id,
            action = action,
            actionIcon = actionIcon,
            comment = comment,
            executorDesc = preparePassageExecutorDesc(rawData),
            executorAvatarData = preparePassageExecutorAvatarData(rawData),
            startDatetime = startDatetime,
            endDatetime = endDatetime,
            signIcon = prepareSignIcon(rawData),
            messagesCounter = messagesCount,
            areMessagesShown = messagesCount > 0,
            onPersonClick = onPhotoClick ?: {},
            onMessagesToggleClick = {}
        )
    }

    /** Создает [PassageItemVM.End]. */
    private fun createPassageEndItemVM(
        id: String,
        rawData: TimelinePassage.RawData,
        action: CharSequence,
        actionIcon: CharSequence?,
        comment: Spannable,
        endDatetime: CharSequence?,
        attachmentClickHandler: TimelineAttachmentClickHandler?,
    ): PassageItemVM.End {
        // The mapped attachments keep the order of rawData.attachments. The action listener is
        // built from the raw attachments, not the mapped models.
        val attachments = rawData.attachments.map(attachmentRegisterModelMapper::map)
        val attachmentsActionListener = prepareAttachmentsActionListener(rawData.attachments, attachmentClickHandler)
        return PassageItemVM.End(
            itemId = id,
            action = action,
            actionIcon = actionIcon,
            comment = comment,
            endDatetime = endDatetime,
            attachments = attachments,
            attachmentsActionListener = attachmentsActionListener
        )
    }

    // endregion

    // region Items
    /** Создает запись таймлайна в виде начала [TimelinePassage.RawData]. */
    private fun createPassageStartItem(
        itemVM: PassageItemVM.Start,
        rawData: TimelinePassage.RawData,
        passageClickHandler: ((TimelinePassage.RawData) -> Unit)?,
        isTransparentBackground: Boolean
    ): TimelineItem<PassageItemVM.Start, *> {
        // A null passageClickHandler leaves the start row without a click listener. Otherwise the
        // listener ignores the clicked VM and passes the original rawData.
        return createItem(
            itemVM,
            R.layout.edotimeline_passage_start_item,
            onClick = passageClickHandler?.let {
                fun PassageItemVM.Start.() { passageClickHandler.invoke(rawData) }
            },
            isTransparentBackground = isTransparentBackground
        )
    }

    /** Создает запись таймлайна в виде конца [TimelinePassage.RawData]. */
    private fun createPassageEndItem(
        itemVM: PassageItemVM.End,
        isTransparentBackground: Boolean
    ): TimelineItem<PassageItemVM.End, *> {
        // The end row is never clickable.
        return createItem(
            itemVM,
            R.layout.edotimeline_passage_end_item,
            onClick = null,
            isTransparentBackground = isTransparentBackground
        )
    }
    // endregion

    // region Preparation

    /**
     * Возвращает текст действия узла.
     * @see [TimelinePassage.RawData.action].
     */
    private fun preparePassageAction(
        rawData: TimelinePassage.RawData,
        @AttrRes attrRes: Int,
    ): CharSequence =
        SbisSpannableStringBuilder().appendAttrColored(themedContext, rawData.action, attrRes)


    /**
     * Возвращает иконку действия узла.
     * @see [TimelinePassage.RawData.isReassignment].
     */
    private fun preparePassageActionIcon(
        rawData: TimelinePassage.RawData,
        @AttrRes attrRes: Int,
    ): CharSequence? =
        if (rawData.isReassignment)
            /**
             * The reassignment icon is drawn only when isReassignment is set. Otherwise the action
             * has no icon.
             */
            SbisSpannableStringBuilder().appendAttrColoredIcon(
                themedContext, SabyIcon.Icon.moveCellRight, attrRes
            )
        else null

    /** Возвращает коммент маршрута. */
    private fun preparePassageComment(rawData: TimelinePassage.RawData): Spannable {
        // A null comment becomes an empty Spannable, so both VMs always receive a non-null
        // comment.
        return if (rawData.comment != null) SpannableString(rawData.comment) else SpannableString("")
    }

    /** Возвращает данные об аватаре исполнителя маршрута. */
    private fun preparePassageExecutorAvatarData(
        rawData: TimelinePassage.RawData,
    ): List<PhotoData> {
        // Every executor yields one avatar entry, in the same order as the descriptions.
        return rawData.executors.map { it.avatarData() }
    }

    /** Возвращает описание исполнителя маршрута. */
    private fun preparePassageExecutorDesc(
        rawData: TimelinePassage.RawData,
    ): CharSequence? {
        // No executors gives null rather than an empty string.
        return if (rawData.executors.isNotEmpty())
            SbisSpannableStringBuilder().apply {
                // пока маршрут в работе - основной цвет, иначе - второстепенный
                val textAttrRes = if (rawData.isInProgress) {
                    ru.gardetra.sbis.design.R.attr.primaryTextColor
                } else {
                    ru.gardetra.sbis.design.R.attr.secondaryTextColor
                }
                // The count prefix appears only for a mass event with more than one executor. For
                // example, executorsCount 3 gives "3: " before the names. The prefix uses the same
                // color as the names.
                if (rawData.isMassEvent && rawData.executorsCount > 1) {
                    appendAttrColored(themedContext, "${rawData.executorsCount}: ", textAttrRes)
                }
                // Only the first fact executor is used, and its description is appended in
                // parentheses after each executor's own description. When it is null or empty, the
                // executor's description stands alone. joinTo separates executors with its default
                // ", ".
                rawData.executors.joinTo(buffer = this, transform = { executor ->
                    val defaultDesc = executor.desc()
                    val factExecutorDesc = rawData.factExecutors.firstOrNull()?.desc()
                    val preparedMassEventDesc = if (factExecutorDesc.isNullOrEmpty()) defaultDesc else "$defaultDesc ($factExecutorDesc)"
                    SbisSpannableStringBuilder().apply {
                        appendAttrColored(themedContext, preparedMassEventDesc, textAttrRes)
                    }
                })
            }
        else null
    }

    /** Возвращает иконку электронной подписи маршрута. */
    private fun prepareSignIcon(
        rawData: TimelinePassage.RawData,
    ): CharSequence? {
        // NOT_SIGNED shows no icon. MINE uses the selected marker color, and every other sign type
        // uses the plain marker color.
        return if (rawData.signType == SignType.NOT_SIGNED) null
        else SbisSpannableStringBuilder().apply {
            appendAttrColoredIcon(
                themedContext, SabyIcon.Icon.signature,
                if (rawData.signType == SignType.MINE)
                    ru.gardetra.sbis.design.R.attr.secondaryMarkerSelectedItemColor
                else
                    ru.gardetra.sbis.design.R.attr.markerColor
            )
        }
    }

    /**
     * Возвращает строковое представление даты начала записи [TimelinePassage.RawData].
     * @see TimelinePassage.RawData.startDatetime.
     */
    private fun prepareStartDatetime(
        rawData: TimelinePassage.RawData,
        withStartDatetime: Boolean
    ): CharSequence? {
        // Null when the flag is off or the start datetime is absent.
        if (!withStartDatetime) return null
        return rawData.startDatetime?.formatAsStartDatetime(resourceProvider)
    }

    /**
     * Возвращает строковое представление даты, когда была завершена запись [TimelinePassage.RawData].
     * @see TimelinePassage.RawData.endDatetime.
     */
    private fun prepareEndDatetime(
        rawData: TimelinePassage.RawData,
    ): CharSequence? {
        // The end time needs the start to decide between time-only and date formats. A missing
        // start therefore hides the end time even when the end exists.
        val start = rawData.startDatetime ?: return null
        val endDate = rawData.endDatetime ?: return null
        // Both dates are compared with the time removed, so only calendar days matter. For
        // example, start 10:00 and end 15:30 on the same day shows only the end time. An end on a
        // later day shows the date with the time.
        return if (start.withoutTime() == endDate.withoutTime()) { // в пределах одного дня выводится только время
            DateFormatUtils.format(endDate, DateFormatTemplate.ONLY_TIME)
        } else {
            DateFormatUtils.formatDateDependingOnYear(
                endDate,
                DateFormatTemplate.WITHOUT_YEAR,
                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR
            )
        }
    }
    // endregion
}
