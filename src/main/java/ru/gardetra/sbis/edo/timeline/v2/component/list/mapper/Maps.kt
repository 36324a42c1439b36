/*
 * Turns docflow timeline records (executor states, passage states, approval and reassignment
 * groups, TlFnsEvent events and approval requests) into DocTimelineUiState models for the timeline
 * list, and builds styled CharSequence texts with spans along the way. The chain builders call
 * TlStateByExecutor.toDefaultState for each inner state and add a collapse item at the end, so one
 * chain becomes one nested list. Private helpers build the passage titles, executor lines,
 * signature icons, message-count toggles and avatar lists; most of them take the themed context
 * from EdoTimelinePlugin and fall back to wrapping the application when it is null. The caller
 * passes booleanPropertiesMap, which holds each state's message visibility by uuid and is filled
 * lazily the first time a state is mapped. toViewerArgs separately turns attachment models into
 * file viewer arguments.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.mapper

import android.content.Context
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.AttrRes
import java.util.UUID
import kotlin.math.roundToInt
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.text_span.span.TextGravitySpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.getDimen
import ru.gardetra.sbis.edo.doc.priority.mapper.DocPriorityVMFactory
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.createLimitedViewerActionResolver
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.appendAttrColoredIcon
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineApprovalsChainClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineAttachmentsClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineMessagesToggleClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelinePassageComponentStarter
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineReassignmentsChainClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineStateByPassageClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.collapse.DocTimelineCollapseApprovalsItemModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.collapse.DocTimelineCollapseReassignmentsItemModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.contractor.DocTimelineContractorItemModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.event.DocTimelineEventDetailsOpener
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.state.DocTimelineStateItemModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.state.DocTimelineUiState
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelineApprovalRequestModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelineCommentModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelineIconModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelinePassageModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelineTextModel
import ru.gardetra.sbis.edo.timeline.v2.toIconColor
import ru.gardetra.sbis.edo.timeline.v2.toSabyMobileIcon
import ru.gardetra.sbis.edo.timeline.v2.toTextColor
import ru.gardetra.sbis.mobile.docflow.generated.ChangeLimitComment
import ru.gardetra.sbis.mobile.docflow.generated.ChangeLimits
import ru.gardetra.sbis.mobile.docflow.generated.TlApprovalGroup
import ru.gardetra.sbis.mobile.docflow.generated.TlApprovalRequest
import ru.gardetra.sbis.mobile.docflow.generated.TlBroadcastMessage
import ru.gardetra.sbis.mobile.docflow.generated.TlContractor
import ru.gardetra.sbis.mobile.docflow.generated.TlFace
import ru.gardetra.sbis.mobile.docflow.generated.TlFnsEvent
import ru.gardetra.sbis.mobile.docflow.generated.TlMessage
import ru.gardetra.sbis.mobile.docflow.generated.TlReassignmentGroup
import ru.gardetra.sbis.mobile.docflow.generated.TlReminderMessage
import ru.gardetra.sbis.mobile.docflow.generated.TlSignType
import ru.gardetra.sbis.mobile.docflow.generated.TlStateByExecutor
import ru.gardetra.sbis.mobile.docflow.generated.TlStateByPassage
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Строка с иконкой подписи, цвет которой зависит от типа подписи, и именем владельца подписи при его наличии.
 */
internal fun TlSignType.toIconInfoModel(context: Context, signOwnerName: String?): CharSequence =
    SbisSpannableStringBuilder().apply {
        /**
         * Добавит иконку с цветом из атрибута, шрифтом иконок и сдвигом относительно базовой линии.
         */
        fun appendAttrColoredIcon(
            icon: SabyFontIcon,
            @AttrRes tint: Int
        ) {
            // The shift is the 3xs font size scaled by ICON_BASELINE_SHIFT_FACTOR and rounded, so
            // a 10 px size gives 1.32, which rounds to 1 px.
            val baseLineShift =
                (context.getDimen(DesignR.attr.fontSize_3xs_scaleOff) * ICON_BASELINE_SHIFT_FACTOR).roundToInt()
            // The builder's length before and after the append marks exactly the icon's
            // characters, so the spans below cover only the icon and not the text around it.
            val iconSpanStart = length
            this.appendAttrColoredIcon(SbisThemedContext(context), icon, tint)
            val iconSpanEnd = length
            // The exclusive-exclusive flags keep text appended later, such as the owner name, out
            // of the icon font.
            setSpan(CustomTypefaceSpan(icon.getTypeface(context)), iconSpanStart, iconSpanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Flag 0 is passed here, unlike the typeface span above, which uses explicit exclusive
            // flags.
            setSpan(TextGravitySpan(baseLineShift), iconSpanStart, iconSpanEnd, 0)
        }

        // Builds the layout for a single signature: with an owner it gives " (icon Name)", and
        // without one it gives a space followed by the icon.
        fun appendSignIconWithOwner(@AttrRes colorAttr: Int) {
            // The owner name comes from the caller, and getExecutorInfo prefers the state's own
            // signOwner over it.
            if (signOwnerName != null) {
                append(" (")
                appendAttrColoredIcon(
                    SabyIcon.Icon.signature,
                    colorAttr
                )
                append(" $signOwnerName)")
            } else {
                // The leading space separates the icon from the executor or contractor name that
                // callers have already put in front of this text.
                append(' ')
                appendAttrColoredIcon(
                    SabyIcon.Icon.signature,
                    colorAttr
                )
            }
        }

        // Any sign type other than the three handled below falls to else, so the result is an
        // empty builder and callers append nothing.
        when (this@toIconInfoModel) {
            TlSignType.MINE -> {
                appendSignIconWithOwner(DesignR.attr.secondaryMarkerSelectedItemColor)
            }

            TlSignType.FOREIGN -> {
                appendSignIconWithOwner(DesignR.attr.markerColor)
            }

            // Both signatures are shown as two icons with no owner name and no leading space,
            // first in the marker color and then in the secondary marker color.
            TlSignType.BOTH -> {
                appendAttrColoredIcon(
                    SabyIcon.Icon.signature,
                    DesignR.attr.markerColor
                )
                append(' ')
                appendAttrColoredIcon(
                    SabyIcon.Icon.signature,
                    DesignR.attr.secondaryMarkerSelectedItemColor
                )
            }

            else -> Unit
        }
    }

/**
 * Returns an empty string when there is no passage. A deferred signer wins over the executor
 * check. Example: title "Approve", executor A and fact executor B give "Approve (B)", while a
 * deferred signer C gives "Approve C" without parentheses.
 */
private fun TlStateByExecutor.getPassageTitle(): CharSequence {
    val fact = factExecutor
    val exec = executor
    val deferredSigner = deferredSigner
    val txtPassage = passage ?: return ""
    return when {
        deferredSigner != null -> "${txtPassage.title} ${deferredSigner.name}"
        // The fact executor is named only when both faces exist and their uuids differ, so a state
        // done by the assigned executor keeps the plain title.
        exec != null && fact != null && exec.uuid != fact.uuid ->
            "${txtPassage.title} (${fact.name})"

        else -> txtPassage.title
    }
}

/**
 * Returns null when there is no executor. Otherwise it gives the executor name in executorColor,
 * followed by the signature text from toIconInfoModel.
 */
private fun TlStateByExecutor.getExecutorInfo(signOwnerName: String? = null): CharSequence? {
    val exec = executor ?: return null
    // themedAppContext may be null, and then a themed wrapper around the application is used
    // instead, so that getValue can resolve theme attributes.
    val context = EdoTimelinePlugin.themedAppContext ?: SbisThemedContext(EdoTimelinePlugin.application)
    val color = executorColor.toTextColor()
    return SbisSpannableStringBuilder().apply {
        append(exec.name)
        // The span is set before the signature text is appended, so the color covers only the name
        // and the icons keep their own tint.
        setSpan(ForegroundColorSpan(color.getValue(context)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A sign owner stored on the state takes precedence over the name passed by the caller,
        // which is used only when signOwner or its name is null.
        append(sign.toIconInfoModel(context, signOwner?.name ?: signOwnerName))
    }
}

/**
 * Builds the message counter shown on an item: a message icon in the secondary icon color at X2L
 * size, then a space and the count, each with its own text appearance.
 */
private fun getMessagesToggle(
    messagesCount: Int
): CharSequence? {
    // Zero or a negative count gives null, so items without messages get no toggle text at all.
    if (messagesCount <= 0) {
        return null
    }
    val context = EdoTimelinePlugin.themedAppContext ?: SbisThemedContext(EdoTimelinePlugin.application)
    // This uses the same shift factor as the signature icons, but based on the l font size,
    // because this icon is drawn larger.
    val baseLineShift =
        (context.getDimen(DesignR.attr.fontSize_l_scaleOff) * ICON_BASELINE_SHIFT_FACTOR).roundToInt()
    return SbisSpannableStringBuilder().apply {
        // At this point the builder holds only the icon symbol, so every span from 0 to length
        // below styles the icon alone.
        append(SabyIcon.Icon.emptyMessage.symbol)
        setSpan(CustomTypefaceSpan(SabyIcon.Icon.emptyMessage.getTypeface(context)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(StyleColor.SECONDARY.getIconColor(context)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(AbsoluteSizeSpan(FontSize.X2L.getScaleOnDimen(context).roundToInt()), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(TextGravitySpan(baseLineShift), 0, length, 0)
        // Пробел и число сообщений со своими стилями текста
        append(
            " ",
            TextAppearanceSpan(context, R.style.EdoTimelineItemMessageToggleSpaceStyle),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The count is written in decimal, for example 3 gives "icon 3", and it has its own
        // TextAppearanceSpan, separate from the icon spans.
        append(
            "$messagesCount",
            TextAppearanceSpan(context, R.style.EdoTimelineItemMessageToggleTextStyle),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Passes the passage's own executor count and color, so the count prefix reflects executorsCount
 * and not the number of faces in the list.
 */
private fun TlStateByPassage.getExecutorsInfo(): CharSequence? {
    return executors.getExecutorsInfo(executorsCount, executorColor)
}

/**
 * Returns null for an empty list. Faces are deduplicated by name, keeping the first occurrence,
 * and at most five names are joined with ", ".
 */
private fun ArrayList<TlFace>.getExecutorsInfo(
    executorsCount: Int,
    executorsColor: String? = null
): CharSequence? {
    if (isEmpty()) {
        return null
    }
    // add returns false for a name already seen, so filterTo drops later faces that repeat a name
    // even when their uuids differ.
    val uniqueElements = HashSet<String>()
    // Исполнители без повторяющихся имён
    val elements: ArrayList<TlFace> = filterTo(ArrayList()) { uniqueElements.add(it.name) }
    val context = EdoTimelinePlugin.themedAppContext ?: SbisThemedContext(EdoTimelinePlugin.application)
    val builder = SbisSpannableStringBuilder()
    val color = executorsColor?.toTextColor()

    // Only above two executors is the count prefix added and the color applied. Example: a count
    // of 4 with faces A, B, A, C gives "4: A, B, C", colored over the whole string when a color is
    // given.
    if (executorsCount > 2) {
        builder.append("$executorsCount: ")
        elements.getFirstFiveNames(builder::append)
        color?.let { builder.setSpan(ForegroundColorSpan(it.getValue(context)), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    } else {
        // With one or two executors the names are appended without a prefix and without a color
        // span, even when executorsColor is set.
        elements.getFirstFiveNames(builder::append)
    }
    return builder
}

/**
 * block receives the full piece of text to append, so the caller only has to append in order.
 */
private fun List<TlFace>.getFirstFiveNames(block: (String) -> SbisSpannableStringBuilder) {
    // Only the first element has no comma, so six names give "A, B, C, D, E", and the rest are
    // dropped silently.
    take(5)
        .forEachIndexed { index, face -> block(if (index == 0) face.name else ", " + face.name) }
}

private fun List<TlMessage>.hasBroadcastMessages(): Boolean {
    return none {
        it.getValue() is TlBroadcastMessage ||
            it.getValue() is TlReminderMessage
    }
}

/**
 * The color span is set before the signature text is appended, so only the title is tinted.
 * Passing null as the owner means a MINE or FOREIGN sign shows just a space and the icon.
 */
internal fun TlContractor.getContractorInfo(
    textColor: TextColor
): CharSequence {
    val context = EdoTimelinePlugin.themedAppContext ?: SbisThemedContext(EdoTimelinePlugin.application)

    return SbisSpannableStringBuilder().apply {
        append(title)
        setSpan(
            ForegroundColorSpan(textColor.getValue(context)),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        append(sign.toIconInfoModel(context, null))
    }
}

/**
 * Builds the timeline item for a passage state. The passage title is used as it is, without
 * getPassageTitle, and the executor line and avatars come from the list of executors.
 */
internal fun TlStateByPassage.toDefaultState(
    uuid: UUID?,
    eventListIndex: Int,
    listIndex: Int,
    attachmentsClickHandler: DocTimelineAttachmentsClickHandler,
    messagesToggleClickHandler: DocTimelineMessagesToggleClickHandler,
    stateByPassageClickHandler: DocTimelineStateByPassageClickHandler,
    eventCloudId: Long?,
    messagesMapper: DocTimelineMessagesMapper? = null,
    areMessagesShown: Boolean,
    itemBackground: DocTimelineItemBackground
): DocTimelineUiState.Default {
    // The avatar list holds at most four faces, and it is null when there are no executors.
    val photoData: List<PhotoData>? = getPhotoData()
    // The item is never marked as a details screen here, and messages are mapped only when a
    // messagesMapper is given; otherwise the list is empty.
    return DocTimelineUiState.Default(
        DocTimelineStateItemModel(
            uuid,
            null,
            passage?.run {
                DocTimelinePassageModel(
                    DocTimelineTextModel(title, textColor.toTextColor()),
                    passageId,
                    nextPhaseNames,
                    icon?.run { DocTimelineIconModel(sbisMobileIcon.toSabyMobileIcon(), iconColor.toIconColor()) }
                )
            },
            null,
            getExecutorsInfo(),
            null,
            photoData,
            null,
            null,
            null,
            null,
            null,
            eventCloudId,
            emptyList(),
            null,
            getMessagesToggle(messageCount.toInt()),
            eventListIndex,
            null,
            null,
            null,
            null,
            listIndex,
            null,
            null,
            attachmentsClickHandler,
            messagesToggleClickHandler,
            null,
            null,
            stateByPassageClickHandler,
            messages.hasBroadcastMessages()
        ),
        messagesMapper?.map(messages, itemBackground) ?: emptyList(),
        areMessagesShown,
        false,
        itemBackground
    )
}

/**
 * This is the main per-executor item builder, which the chain builders below also use. The
 * optional arguments fill the chain indexes, click handlers and approval-limit overrides, and they
 * stay null when the state is outside a chain.
 */
internal fun TlStateByExecutor.toDefaultState(
    uuid: UUID?,
    eventListIndex: Int,
    listIndex: Int,
    attachmentRegisterModelMapper: AttachmentRegisterModelMapper,
    richTextConverter: RichTextConverter,
    approvalRequestTextColor: TextColor,
    eventUuid: UUID? = null,
    stageUuid: UUID? = null,
    approvalsChainIndex: Int? = null,
    approvalsChainItemsCount: Int? = null,
    reassignmentsChainIndex: Int? = null,
    contractor: TlContractor? = null,
    approvalRequestChangeLimitComment: List<ChangeLimitComment>? = null,
    passageComponentStarter: DocTimelinePassageComponentStarter? = null,
    attachmentsClickHandler: DocTimelineAttachmentsClickHandler? = null,
    messagesToggleClickHandler: DocTimelineMessagesToggleClickHandler? = null,
    approvalsChainClickHandler: DocTimelineApprovalsChainClickHandler? = null,
    reassignmentsChainClickHandler: DocTimelineReassignmentsChainClickHandler? = null,
    messagesMapper: DocTimelineMessagesMapper? = null,
    detailsOpener: DocTimelineEventDetailsOpener? = null,
    customSignOwnerName: String? = null,
    isDetailsScreen: Boolean = false,
    areMessagesShown: Boolean,
    itemBackground: DocTimelineItemBackground
): DocTimelineUiState.Default = DocTimelineUiState.Default(
    DocTimelineStateItemModel(
        uuid,
        contractor?.let {
            // The contractor line is colored with the executor's color, not the contractor's own,
            // and getContractorInfo appends the contractor's signature icons.
            DocTimelineContractorItemModel(it.uuid, it.getContractorInfo(executorColor.toTextColor()), it.roamingOperator, it.eventDate)
        },
        passage?.run {
            // The title goes through getPassageTitle, so it can name the actual or deferred
            // signer, while its color stays the passage's textColor.
            DocTimelinePassageModel(
                DocTimelineTextModel(this@toDefaultState.getPassageTitle(), textColor.toTextColor()),
                passageId,
                nextPhaseNames,
                icon?.run { DocTimelineIconModel(sbisMobileIcon.toSabyMobileIcon(), iconColor.toIconColor()) }
            )
        },
        comment?.run { DocTimelineCommentModel(richTextConverter.convert(text), color.toTextColor()) },
        getExecutorInfo(customSignOwnerName),
        deferredSignComment?.let {
            // The deferred-sign comment goes through the same rich-text converter as the regular
            // comment, so both are rendered the same way.
            DocTimelineCommentModel(richTextConverter.convert(it.text), it.color.toTextColor())
        },
        getPhotoData(),
        stageUuid,
        eventUuid,
        date,
        activeEventUuid,
        deferredActiveEventUuid,
        null,
        files.map {
            // Each attachment is mapped on its own, so the list keeps the order and size of files.
            attachmentRegisterModelMapper.map(it)
        },
        approvalRequest?.toApprovalRequestModel(
            approvalRequestChangeLimitComment,
            approvalRequestTextColor,
            richTextConverter,
            attachmentRegisterModelMapper
        ),
        getMessagesToggle(messageCount.toInt()),
        eventListIndex,
        reassignmentsChainIndex,
        approvalsChainIndex,
        approvalsChainItemsCount,
        null,
        listIndex,
        detailsOpener,
        passageComponentStarter,
        attachmentsClickHandler,
        messagesToggleClickHandler,
        reassignmentsChainClickHandler,
        approvalsChainClickHandler,
        null,
        messages.hasBroadcastMessages()
    ),
    messagesMapper?.map(messages, itemBackground) ?: emptyList(),
    areMessagesShown,
    isDetailsScreen,
    itemBackground
)

/**
 * Produces the list for an approval group: one item per inner state, then finalState, then a
 * CollapseApprovals item, in that order. Every item shares the same eventListIndex, listIndex and
 * approvalsChainIndex, and stagesCount is passed as the item count.
 */
internal fun TlApprovalGroup.toApprovalsChainState(
    uuid: UUID,
    eventListIndex: Int,
    listIndex: Int,
    approvalRequestTextColor: TextColor,
    attachmentRegisterModelMapper: AttachmentRegisterModelMapper,
    approvalsChainIndex: Int,
    approvalsChainClickHandler: DocTimelineApprovalsChainClickHandler,
    finalState: TlStateByExecutor,
    attachmentsClickHandler: DocTimelineAttachmentsClickHandler,
    richTextConverter: RichTextConverter,
    messagesToggleClickHandler: DocTimelineMessagesToggleClickHandler? = null,
    messagesMapper: DocTimelineMessagesMapper? = null,
    booleanPropertiesMap: MutableMap<UUID, Boolean>,
    isRevealed: Boolean,
    lastEventWithMessagesIndex: Int?,
    lastStateWithMessagesIndex: Int?,
    itemBackground: DocTimelineItemBackground
): DocTimelineUiState.ApprovalsChain = DocTimelineUiState.ApprovalsChain(
    uuid,
    states.map { state ->
        state.toDefaultState(
            uuid = state.uuid!!,
            eventListIndex = eventListIndex,
            listIndex = listIndex,
            attachmentRegisterModelMapper = attachmentRegisterModelMapper,
            richTextConverter = richTextConverter,
            approvalRequestTextColor = approvalRequestTextColor,
            approvalsChainIndex = approvalsChainIndex,
            approvalsChainItemsCount = stagesCount.toInt(),
            attachmentsClickHandler = attachmentsClickHandler,
            messagesToggleClickHandler = messagesToggleClickHandler,
            approvalsChainClickHandler = approvalsChainClickHandler,
            messagesMapper = messagesMapper,
            areMessagesShown = if (lastStateWithMessagesIndex != null) {
                // getOrPut keeps a value already stored for this uuid, so a visibility saved on an
                // earlier mapping outlives recomputation, and only a new uuid gets the default
                // below. state.uuid!! throws if a state has no uuid.
                booleanPropertiesMap.getOrPut(state.uuid!!) {
                    // The default is true only when the latest event and state with messages match
                    // this chain's eventListIndex and listIndex. Because the whole chain shares
                    // one listIndex, a match opens the messages of every state in it.
                    lastEventWithMessagesIndex?.takeIf { index -> index == eventListIndex && lastStateWithMessagesIndex == listIndex } != null
                }
            } else false,
            itemBackground = itemBackground
        )
    } + finalState.toDefaultState(
        uuid = finalState.uuid!!,
        eventListIndex = eventListIndex,
        listIndex = listIndex,
        attachmentRegisterModelMapper = attachmentRegisterModelMapper,
        richTextConverter = richTextConverter,
        approvalRequestTextColor = approvalRequestTextColor,
        approvalsChainIndex = approvalsChainIndex,
        approvalsChainItemsCount = stagesCount.toInt(),
        approvalRequestChangeLimitComment = changeLimitComments,
        attachmentsClickHandler = attachmentsClickHandler,
        messagesToggleClickHandler = messagesToggleClickHandler,
        approvalsChainClickHandler = approvalsChainClickHandler,
        messagesMapper = messagesMapper,
        areMessagesShown = if (lastStateWithMessagesIndex != null) {
            // Only the final state gets changeLimitComments from the group, which override the
            // approval request's own comments in toApprovalRequestModel.
            booleanPropertiesMap.getOrPut(finalState.uuid!!) {
                lastEventWithMessagesIndex?.takeIf { index -> index == eventListIndex && lastStateWithMessagesIndex == listIndex } != null
            }
        } else false,
        itemBackground = itemBackground
    ) + DocTimelineUiState.CollapseApprovals(
        DocTimelineCollapseApprovalsItemModel(eventListIndex, approvalsChainIndex, approvalsChainClickHandler),
        itemBackground
    ),
    isRevealed,
    itemBackground
)

/**
 * Produces a reassignment chain: a header item summarising the group and a list of the inner
 * states followed by a CollapseReassignments item. Unlike the approval chain, inner states are
 * numbered from 1 by their position.
 */
internal fun TlReassignmentGroup.toReassignmentsChainState(
    uuid: UUID,
    eventListIndex: Int,
    listIndex: Int,
    approvalRequestTextColor: TextColor,
    attachmentRegisterModelMapper: AttachmentRegisterModelMapper,
    reassignmentsChainClickHandler: DocTimelineReassignmentsChainClickHandler,
    reassignmentsChainIndex: Int,
    attachmentsClickHandler: DocTimelineAttachmentsClickHandler,
    richTextConverter: RichTextConverter,
    messagesToggleClickHandler: DocTimelineMessagesToggleClickHandler? = null,
    messagesMapper: DocTimelineMessagesMapper? = null,
    booleanPropertiesMap: MutableMap<UUID, Boolean>,
    isRevealed: Boolean,
    lastEventWithMessagesIndex: Int?,
    lastStateWithMessagesIndex: Int?,
    itemBackground: DocTimelineItemBackground
): DocTimelineUiState.ReassignmentsChain = DocTimelineUiState.ReassignmentsChain(
    uuid,
    DocTimelineStateItemModel(
        null,
        null,
        passage?.run {
            // The header title appends stagesCount in parentheses after the passage title, for
            // example "Review (3 раз)".
            DocTimelinePassageModel(
                DocTimelineTextModel(
                    "$title (${this@toReassignmentsChainState.stagesCount} раз)",
                    textColor.toTextColor()
                ),
                passageId,
                nextPhaseNames,
                icon?.run { DocTimelineIconModel(sbisMobileIcon.toSabyMobileIcon(), iconColor.toIconColor()) }
            )
        },
        null,
        executors.getExecutorsInfo(executors.size),
        null,
        executors.getPhotoData(),
        null,
        null,
        null,
        null,
        null,
        null,
        emptyList(),
        null,
        getMessagesToggle(messageCount.toInt()),
        eventListIndex,
        reassignmentsChainIndex,
        null,
        null,
        null,
        listIndex,
        null,
        null,
        attachmentsClickHandler,
        null,
        reassignmentsChainClickHandler,
        null,
        null
    ),
    states.mapIndexed { index, state ->
        state.toDefaultState(
            uuid = state.uuid,
            eventListIndex = eventListIndex,
            listIndex = index + 1,
            attachmentRegisterModelMapper = attachmentRegisterModelMapper,
            richTextConverter = richTextConverter,
            approvalRequestTextColor = approvalRequestTextColor,
            reassignmentsChainIndex = reassignmentsChainIndex,
            attachmentsClickHandler = attachmentsClickHandler,
            messagesToggleClickHandler = messagesToggleClickHandler,
            reassignmentsChainClickHandler = reassignmentsChainClickHandler,
            messagesMapper = messagesMapper,
            areMessagesShown = if (lastStateWithMessagesIndex != null) {
                // The getOrPut key uses state.uuid!!, so a null uuid that toDefaultState would
                // accept throws here whenever lastStateWithMessagesIndex is set.
                booleanPropertiesMap.getOrPut(state.uuid!!) {
                    // Inner list indexes start at 1, so with a matching event and
                    // lastStateWithMessagesIndex 2 only the second state opens its messages by
                    // default.
                    lastEventWithMessagesIndex?.takeIf { it == eventListIndex && lastStateWithMessagesIndex == (index + 1) } != null
                }
            } else false,
            itemBackground = itemBackground
        )
    } + DocTimelineUiState.CollapseReassignments(
        DocTimelineCollapseReassignmentsItemModel(eventListIndex, reassignmentsChainIndex, reassignmentsChainClickHandler),
        itemBackground
    ),
    isRevealed,
    itemBackground
)

/**
 * Builds the item for a TlFnsEvent: only the comment, files, message toggle and comment icon are
 * filled, and the list index is always 0. Messages are mapped through the messagesMapper held by
 * statesMapper.
 */
internal fun TlFnsEvent.toDefaultState(
    uuid: UUID?,
    index: Int,
    attachmentRegisterModelMapper: AttachmentRegisterModelMapper,
    statesMapper: DocTimelineStatesMapper,
    richTextConverter: RichTextConverter,
    attachmentsClickHandler: DocTimelineAttachmentsClickHandler,
    messagesToggleClickHandler: DocTimelineMessagesToggleClickHandler? = null,
    areMessagesShown: Boolean,
    itemBackground: DocTimelineItemBackground
): DocTimelineUiState.Default = DocTimelineUiState.Default(
    DocTimelineStateItemModel(
        uuid,
        null,
        null,
        comment?.run {
            // The comment color comes from the event's comment, not from the item background or
            // any executor color.
            DocTimelineCommentModel(richTextConverter.convert(text), color.toTextColor())
        },
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        files.map {
            // Each attachment is mapped in order, as for executor states.
            attachmentRegisterModelMapper.map(it)
        },
        null,
        getMessagesToggle(messageCount.toInt()),
        index,
        null,
        null,
        null,
        commentIcon?.run { DocTimelineIconModel(sbisMobileIcon.toSabyMobileIcon(), iconColor.toIconColor()) },
        0,
        null,
        null,
        attachmentsClickHandler,
        messagesToggleClickHandler,
        null,
        null,
        null,
        messages.hasBroadcastMessages()
    ),
    statesMapper.messagesMapper?.map(messages, itemBackground) ?: emptyList(),
    areMessagesShown,
    false,
    itemBackground
)

/**
 * Each change-limit comment with a usable limit pair becomes one text line, and comments whose
 * pair is null are left out. The face becomes PersonData with an initials stub, and the comment
 * and files are converted as for states.
 */
private fun TlApprovalRequest.toApprovalRequestModel(
    customChangeLimits: List<ChangeLimitComment>?,
    textColor: TextColor,
    richTextConverter: RichTextConverter,
    attachmentRegisterModelMapper: AttachmentRegisterModelMapper
) = DocTimelineApprovalRequestModel(
    buildList {
        (customChangeLimits ?: changeLimitComments)
            // Пропускаем комментарии без текстовых лимитов
            .forEach { comment ->
                comment.limits.toTextPair()?.let { limitsPair ->
                    SbisSpannableStringBuilder().apply {
                        // The opening text is written only when there is a first limit, so a
                        // missing first limit also leaves out comment.begin.
                        limitsPair.first?.let { firstLimit ->
                            append(comment.begin)
                            append(firstLimit)
                        }
                        // limitsMiddle, the second limit and comment.end are all written together,
                        // only when the second limit exists. Example: begin "from ", first "A",
                        // middle " to ", second "B" and end "." give "from A to B." on one line.
                        limitsPair.second?.let { secondLimit ->
                            append(comment.limitsMiddle)
                            append(secondLimit)
                            append(comment.end)
                        }
                        // The newline is added to every included line, the last one included, so
                        // the joined list ends with a line break.
                        append("\n")
                    }.also { add(it) }
                }
            }
    },
    face?.run {
        PersonData(uuid, url, InitialsStubData(stub.initials, stub.backgroundColorHex))
    },
    face?.name,
    comment?.run {
        DocTimelineCommentModel(richTextConverter.convert(text), color.toTextColor())
    },
    textColor,
    files.map {
        attachmentRegisterModelMapper.map(it)
    },
)

/**
 * Returns a pair of texts for a date or priority limit, and null for any other kind.
 */
private fun ChangeLimits.toTextPair(): Pair<CharSequence?, CharSequence?>? {
    val context = EdoTimelinePlugin.themedAppContext ?: SbisThemedContext(EdoTimelinePlugin.application)
    return when {
        // A date limit needs both ends; if either is missing the result is null and the comment is
        // skipped.
        isDateChangeLimit() -> {
            val from = getFieldDateChangeLimit()?.from
            val to = getFieldDateChangeLimit()?.to
            if (from != null && to != null) from to to else null
        }

        // A priority limit always gives a pair, even when both ends are null, so the comment still
        // produces a line that may hold only the newline.
        isDocPriorityChangeLimit() -> Pair(
            getFieldDocPriorityChangeLimit()?.from?.let { DocPriorityVMFactory.createStyledPriority(context, it, false) },
            getFieldDocPriorityChangeLimit()?.to?.let { DocPriorityVMFactory.createStyledPriority(context, it, false) }
        )

        else -> null
    }
}

// region AttachmentRegisterModel

/**
 * Создает список моделей данных для открытия просмотрщика файлов из списка вложений на основе данных, полученных с сервиса
 *
 * @param blObjectName Таблица, к которой относится вложение
 * @param allowedActionResolver Интерфейс для определения разрешенных действий
 */
internal fun List<AttachmentRegisterModel>.toViewerArgs(
    blObjectName: String,
    allowedActionResolver: AllowedActionResolver? = null
): List<RegularAttachmentViewerArgs> {
    // Each file's own AttachmentId is used. A limited action
    // resolver is created separately for each file.
    return map { file ->
        RegularAttachmentViewerArgs(
            attachmentParams = RegularAttachmentParams(
                blObjectName = blObjectName,
                attachmentId = file.id,
                fileType = file.type
            ),
            allowedActionResolver = createLimitedViewerActionResolver(allowedActionResolver),
            flagsProvider = AttachmentFlagsProvider.ByAttachmentModel(file),
            previewInfo = file.previewInfo
        )
    }
}
// endregion AttachmentRegisterModel

/**
 * Доля размера шрифта, на которую иконка сдвигается относительно базовой линии.
 */
private const val ICON_BASELINE_SHIFT_FACTOR = 0.132f

/**
 * Returns one avatar for the executor, or null when there is none. Empty initials or background
 * strings count as missing.
 */
private fun TlStateByExecutor.getPhotoData(): List<PhotoData>? {
    val exec = executor ?: return null
    // An empty string is turned into null, so the when below can check for a missing value with a
    // null test.
    val backgroundColorHex = exec.stub.backgroundColorHex.takeIf { it.isNotEmpty() }
    val initials = exec.stub.initials.takeIf { it.isNotEmpty() }
    // A background without initials gives no stub at all, so the avatar then depends only on the
    // url.
    val initialsStubData = when {
        initials != null && backgroundColorHex != null -> InitialsStubData(initials, backgroundColorHex)
        // When there is no background color, the stub gets 0 through another constructor instead
        // of a hex string.
        initials != null -> InitialsStubData(initials, 0)
        else -> null
    }
    // The result always has exactly one element when an executor exists.
    return listOf(PersonData(exec.uuid, exec.url, initialsStubData))
}

/**
 * A passage state's avatars come from its executors list, with the same limit of four faces.
 */
private fun TlStateByPassage.getPhotoData(): List<PhotoData>? {
    return executors.getPhotoData()
}

/**
 * Returns null for an empty list, so callers can leave out the avatar block instead of drawing an
 * empty one.
 */
private fun ArrayList<TlFace>.getPhotoData(): List<PhotoData>? {
    if (isEmpty()) {
        return null
    }
    // At most four faces are shown, each made from uuid and url only, without an initials stub.
    return take(4).map {
        PersonData(it.uuid, it.url)
    }
}
