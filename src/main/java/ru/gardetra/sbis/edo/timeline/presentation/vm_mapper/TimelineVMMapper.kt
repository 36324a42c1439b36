/*
 * Turns a flat list of document phases into a timeline view model. map groups the phases by phase
 * group id. For each group, prepareRawData builds a summary, with one icon from prepareEventIcon
 * and a rendered approval comment. The passage mapper and the header factory then build that
 * group's items. Groups with neither a start nor an end time are dropped. The final events list is
 * shared with the passage change callback, so that callback sees the list map built.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import android.text.SpannableString

import java.util.ArrayList
import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.edo.timeline.presentation.clicks.HeaderPassageClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.clicks.PassageClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineVM
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.isInProgress
import ru.gardetra.sbis.mobile.docflow.generated.DocMessage
import ru.gardetra.sbis.mobile.docflow.generated.DocPhase
import ru.gardetra.sbis.mobile.docflow.generated.DocPhasesIcon
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

import timber.log.Timber

internal class TimelineVMMapper @Inject constructor(
    private val headerItemVMFactory: EventHeaderItemVMFactory,
    private val passageVMMapper: TimelinePassageVMMapper,
    private val loginInterface: LoginInterface,
    private val richTextConverter: RichTextConverter,
) {
    /**
     * Идентификатор авторизованного пользователя.
     */
    private val currentUserId: String? by lazy {
        // Read once on first access and cached by lazy, including a null result, so a missing
        // account makes every later map call on this instance return an empty timeline.
        loginInterface.currentAccount?.personId
    }

    /**
     * Collapses the icons of all phases in a group into one, counting IN_PROGRESS together with
     * ACCORDED.
     */
    private fun prepareEventIcon(phases: List<DocPhase>): DocPhasesIcon {
        var confirmedCount = 0
        var declinedCount = 0
        var revertedCount = 0
        var accordedCount = 0
        phases.forEach { phase ->
            when (phase.icon) {
                DocPhasesIcon.CONFIRMED -> confirmedCount++
                DocPhasesIcon.DECLINED -> declinedCount++
                DocPhasesIcon.REVERTED -> revertedCount++
                DocPhasesIcon.ACCORDED, DocPhasesIcon.IN_PROGRESS -> accordedCount++
                else -> {}
            }
        }
        // Fixed priority regardless of counts: [DECLINED, DECLINED, CONFIRMED] gives CONFIRMED,
        // and [IN_PROGRESS] alone gives ACCORDED.
        return when {
            confirmedCount > 0 -> DocPhasesIcon.CONFIRMED
            declinedCount > 0 -> DocPhasesIcon.DECLINED
            revertedCount > 0 -> DocPhasesIcon.REVERTED
            accordedCount > 0 -> DocPhasesIcon.ACCORDED
            else -> DocPhasesIcon.NO_ICON
        }
    }

    private fun prepareRawData(
        groupId: String,
        groupItems: List<DocPhase>,
    ): TimelineEvent.RawData {
        // groupItems is never empty here, because groups are created only when a phase is added,
        // so first() cannot throw. Most fields come from this first phase, while icon,
        // isInProgress and hasNonEmptyActions look at the whole group.
        val first = groupItems.first()
        return TimelineEvent.RawData(
            id = groupId,
            phaseId = first.phaseInfo.uuid,
            title = first.phaseInfo.title,
            state = first.event?.event?.state,
            firstPhaseType = first.phaseInfo.type,
            icon = prepareEventIcon(groupItems),
            isInProgress = groupItems.any { phase -> phase.isInProgress },
            hasNonEmptyActions = groupItems.any { phase -> phase.passageName.isNotEmpty() },
            startDatetime = first.event?.event?.begin,
            endDatetime = first.event?.event?.end,
            approvalAuthor = first.approvalAuthor,
            approvalComment = first.validApprovalComment(),
            approvalAttachments = first.approvalFiles,
            eventUUID = first.event?.event?.uuid,
            eventCloudId = first.eventCloudId,
            passageId = first.passageId,
            isMassEvent = first.isMassEvent,
        )
    }

    /**
     * Null or blank comments give null. If rich text conversion throws, the error is logged and
     * the result is treated as blank, so the raw text is returned instead.
     */
    private fun DocPhase.validApprovalComment(): CharSequence? =
        approvalComment?.takeUnless { it.isBlank() }?.let { text ->
            val spannableText = try {
                richTextConverter.convert(text)
            } catch (e: Exception) {
                Timber.d(e)
                SpannableString("")
            }
            if (spannableText.isNotBlank()) {
                spannableText
            } else {
                text
            }
        }

    fun map(serviceResult: ArrayList<DocPhase>,
            docType: String,
            hideActivePhase: Boolean,
            onMessageClick: (message: DocMessage, eventUuid: UUID) -> Unit,
            personClickListener: (uuid: UUID) -> Unit,
            attachmentClickHandler: TimelineAttachmentClickHandler,
            passageCH: PassageClickHandler,
            onItemsChanged: (List<TimelineEvent>) -> Unit,
            oldEvents: List<TimelineEvent>,
            headerPassageClickHandler: HeaderPassageClickHandler?,
            isTransparentBackground: Boolean): TimelineVM {
        // With no current user, only the document type is kept and the timeline has no events.
        val currentUserId = currentUserId ?: return TimelineVM(docType, emptyList())
        val phasesByGroupId = mutableMapOf<String, MutableList<DocPhase>>().apply {
            // mutableMapOf keeps insertion order, so groups appear in the order their first phase
            // arrives in serviceResult.
            var cnt = 0
            serviceResult.forEach {
                // Этапы без группы попадают каждый в свою отдельную группу
                val groupId = it.phaseGroupId?.toLong()?.toString()
                    ?: "unique_group_prefix_${++cnt}"
                getOrPut(groupId) { mutableListOf() }.add(it)
            }
        }

        // Filled only after all groups are mapped. The change callback below captures this list,
        // so it must be populated before any passage reports a change.
        val eventsList = mutableListOf<TimelineEvent>()
        val eventsArray = phasesByGroupId.map { (groupId, groupItems) ->
            val rawData = prepareRawData(groupId, groupItems)

            // An event with neither a start nor an end datetime becomes null and is removed by
            // filterNotNull.
            val event = if (rawData.startDatetime != null || rawData.endDatetime != null) {
                // Previous passages are matched by group id, so the passage mapper can work from
                // the earlier state of the same event.
                val oldEvent = oldEvents.firstOrNull { it.id == groupId }
                val oldPassages = oldEvent?.passages ?: emptyList()
                val passages = passageVMMapper.map(groupId, groupItems,
                    onMessageClick, personClickListener, attachmentClickHandler,
                    { passage -> passageCH.onPassageClick(rawData, passage) },
                    { onItemsChanged(eventsList) },
                    oldPassages, isTransparentBackground)
                val headerItem = headerItemVMFactory.createEventHeaderItem(
                    rawData,
                    headerPassageClickHandler?.let { handler -> { handler.onHeaderPassageClick(rawData) } },
                    attachmentClickHandler,
                    isTransparentBackground)
                TimelineEvent(groupId, rawData, passages, headerItem, currentUserId, hideActivePhase)
            } else {
                null
            }
            event
        }.filterNotNull()
        eventsList.addAll(eventsArray)

        return TimelineVM(docType, eventsList)
    }
}
