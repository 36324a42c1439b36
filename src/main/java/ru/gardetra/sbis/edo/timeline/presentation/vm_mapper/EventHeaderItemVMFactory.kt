/*
 * Turns raw timeline event data into a header view model and then into a list item. The view model
 * method picks the Default variant when there is no approval author, and the Approval variant
 * otherwise. The Approval variant adds the comment, author data, mapped attachments and an
 * attachment listener. The item method then picks the layout for each variant. Both variants share
 * helpers for title color, icon and date text, which rely on the themed context and the resource
 * provider.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import android.text.SpannableString

import javax.inject.Inject

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.edo.common.mapper.avatarData
import ru.gardetra.sbis.edo.common.mapper.desc
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM
import ru.gardetra.sbis.edo.timeline.presentation.view.TimelineItem
import ru.gardetra.sbis.edo.timeline.presentation.view.createItem
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.appendAttrColored
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.toUIIcon
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

internal class EventHeaderItemVMFactory @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val thhemedContext: SbisThemedContext,
        private val attachmentRegisterModelMapper: AttachmentRegisterModelMapper
) {

    /**
     * Formats the end date with the year-dependent templates; returns null when the event has no
     * end date.
     */
    private fun prepareHeaderEndDatetime(rawData: TimelineEvent.RawData) =
            rawData.endDatetime?.let { it.format(resourceProvider) }

    private fun prepareHeaderIcon(rawData: TimelineEvent.RawData) = rawData.icon.toUIIcon(thhemedContext)

    /**
     * Places the formatted start date into the start template; returns null when there is no start
     * date.
     */
    private fun prepareHeaderStartDatetime(rawData: TimelineEvent.RawData) =
            rawData.startDatetime?.let { it.formatAsStartDatetime(resourceProvider) }

    /**
     * The title color is resolved from theme attributes: primary while the event is in progress,
     * secondary otherwise.
     */
    private fun prepareHeaderTitle(rawData: TimelineEvent.RawData) =
            SbisSpannableStringBuilder().appendAttrColored(
                    thhemedContext,
                    rawData.title,
                    if (rawData.isInProgress) R.attr.primaryTextColor else R.attr.secondaryTextColor
            )

    /**
     * The approval item gets an explicit onClick = null, while the default item uses createItem's
     * default for that argument. In both cases the view model still holds clickHandler.
     */
    fun createEventHeaderItem(
            rawData: TimelineEvent.RawData,
            clickHandler: (() -> Unit)?,
            attachmentClickHandler: TimelineAttachmentClickHandler,
            isTransparentBackground: Boolean
    ): TimelineItem<out EventHeaderItemVM, *> = when (val eventHeaderItemVM = createEventHeaderItemVM(rawData, clickHandler, attachmentClickHandler)) {
        is EventHeaderItemVM.Default -> createItem(
                eventHeaderItemVM,
                layoutResId = ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_event_header_item,
                isTransparentBackground = isTransparentBackground
        )
        is EventHeaderItemVM.Approval -> createItem(
                eventHeaderItemVM,
                layoutResId = ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_event_approval_header_item,
                onClick = null,
                isTransparentBackground = isTransparentBackground
        )
    }

    /**
     * A non-null approvalAuthor selects Approval. In that branch a null comment becomes an empty
     * span, null approvalAttachments become an empty list, and the same null list gives no
     * listener. Author clicks do nothing.
     */
    fun createEventHeaderItemVM(
            rawData: TimelineEvent.RawData,
            clickHandler: (() -> Unit)?,
            attachmentClickHandler: TimelineAttachmentClickHandler?
    ): EventHeaderItemVM = if (rawData.approvalAuthor == null) {
        // In both variants, events that are in progress or have non-empty actions show the
        // prefixed start time, and the others show only the end time. Either value is null when
        // its date is missing.
        EventHeaderItemVM.Default(
                rawData.id,
                rawData.eventCloudId,
                title = prepareHeaderTitle(rawData),
                icon = prepareHeaderIcon(rawData),
                startDatetime = if (rawData.isInProgress || rawData.hasNonEmptyActions) prepareHeaderStartDatetime(rawData) else prepareHeaderEndDatetime(rawData),
                onClick = clickHandler
        )
    } else EventHeaderItemVM.Approval(
            rawData.id,
            rawData.eventCloudId,
            title = prepareHeaderTitle(rawData),
            icon = prepareHeaderIcon(rawData),
            startDatetime = if (rawData.isInProgress || rawData.hasNonEmptyActions) prepareHeaderStartDatetime(rawData) else prepareHeaderEndDatetime(rawData),
            approvalComment = SpannableString(rawData.approvalComment ?: ""),
            authorName = rawData.approvalAuthor.desc(),
            authorAvatarData = rawData.approvalAuthor.avatarData(),
            onAuthorClick = {},
            attachments = rawData.approvalAttachments?.map { attachmentRegisterModelMapper.map(it) } ?: emptyList(),
            attachmentsActionListener = prepareAttachmentsActionListener(rawData.approvalAttachments, attachmentClickHandler),
            onClick = clickHandler
    )
}
