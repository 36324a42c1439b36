/*
 * Drives the MVIKotlin store for a timeline stage details screen, turning one loaded stage into
 * list sections for the view. The ProcessStageDetails action starts the load on the IO dispatcher.
 * The result is mapped into state items, an optional attachments section and an optional dates
 * section, then dispatched as OnSectionsChanged on the main thread. The load also saves
 * revertEventId, which the later RollbackPhase intent reads, so rollback only works after a load
 * has finished. Close and RollbackPhase are answered by publishing labels.
 */
package ru.gardetra.sbis.edo.timeline.v2.details

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground
import ru.gardetra.sbis.edo.timeline.v2.component.list.mapper.toDefaultState
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.mobile.docflow.generated.TlPassage
import ru.gardetra.sbis.mobile.docflow.generated.TlStageDetails
import ru.gardetra.sbis.mobile.docflow.generated.TlStageDetailsDate
import ru.gardetra.sbis.mobile.docflow.generated.TlStateByExecutor
import ru.gardetra.sbis.richtext.converter.RichTextConverter

/** @SelfDocumented */
internal class DocTLStageDetailsExecutor(
    private val docflowApiContainer: DocflowApiContainer,
    private val config: DocTLStageDetailsConfig,
    private val attachmentCardListViewer: AttachmentCardListViewer,
) : CoroutineExecutor<
    DocTLStageDetailsStore.Intent,
    DocTLStageDetailsStore.Action,
    DocTLStageDetailsStore.State,
    DocTLStageDetailsStore.Message,
    DocTLStageDetailsStore.Label>() {

    /**
     * Built lazily in REGISTRY view mode and passed to toDefaultState for every load's state
     * items.
     */
    private val attachmentRegisterModelMapper: AttachmentRegisterModelMapper by lazy {
        EdoTimelinePlugin.attachmentModelMapperFactory.get().createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY)
    }

    private val richTextConverter: RichTextConverter by lazy {
        EdoTimelinePlugin.richTextConverter
    }

    /**
     * Mutates the shared attachmentCardListViewer by setting its catalog params before asking it
     * for a section, so each load repoints the viewer at that stage's event. The stage needs both
     * eventId and catalogId; if either is null, null is returned and the content section has no
     * attachments.
     */
    private fun getAttachmentSectionItem(stageDetails: TlStageDetails): BindingItem<*>? {
        val eventId = stageDetails.eventId
        val catalogId = stageDetails.catalogId
        if (eventId != null && catalogId != null) {
            attachmentCardListViewer.setCatalogParams(
                DocumentParams(
                    "Событие",
                    catalogId,
                    CloudObject(eventId.toString())
                )
            )
            return attachmentCardListViewer.asAttachmentSection(Options(showAttachments = true))
        }
        return null
    }

    /**
     * The item exists only when the begin date passes takeIfNotEmpty. End date and lead time are
     * each checked the same way, and a failing one is passed as null rather than hiding the item.
     */
    private fun getDatesItem(stageDetails: TlStageDetails): DocTLStageDetailsDatesItem? {
        val beginDate = stageDetails.beginDate?.takeIfNotEmpty()
        return if (beginDate != null) {
            DocTLStageDetailsDatesItem(
                model = DocTLStageDetailsDatesItemModel(
                    beginDate = beginDate,
                    endDate = stageDetails.endDate?.takeIfNotEmpty(),
                    leadTime = stageDetails.leadTime?.takeIfNotEmpty()
                ),
                itemBackground = DocTimelineItemBackground.LIBRARY
            )
        } else null
    }

    /**
     * Written by each completed load and read by the RollbackPhase intent. It stays null before
     * the first load and when the stage has no revert event.
     */
    private var revertEventId: Long? = null

    private fun getStageDetails() {
        // The API call blocks, so it runs on IO. The dispatch below is moved back to the main
        // thread.
        scope.launch(Dispatchers.IO) {
            val stageDetails = docflowApiContainer.docflowApi
                .createTimeline()
                .createPhaseDetails()
                .getStageDetails(config.documentId, config.eventUuid, config.stateUUID)

            // Stored before the message is built, so isRollbackAvailable and a later RollbackPhase
            // intent see the same value.
            revertEventId = stageDetails.revertEventId

            val items = stageDetails.toStateItems()
            val attachmentsSectionItem = getAttachmentSectionItem(stageDetails)
            val datesItem = getDatesItem(stageDetails)

            // State items come first and the attachments section item, when present, comes last.
            val contentItems = buildList {
                addAll(items)
                attachmentsSectionItem?.let { add(it) }
            }
            // This section is marked last when no dates section follows it.
            val contentSection = Section(contentItems, SectionOptions(false, isLast = datesItem == null))

            // The dates section is added only when the stage has a non-empty begin date
            val sections = datesItem?.let {
                // Example: when a dates item exists, two sections are returned and the content
                // section has isLast false. When there is none, the single content section has
                // isLast true.
                listOf(contentSection, Section(listOf(it), SectionOptions(false, isLast = true)))
            } ?: listOf(contentSection)

            // Dispatch has to happen on the main thread. Rollback availability is derived from
            // whether revertEventId is non-null.
            scope.launchMainNow {
                dispatch(
                    DocTLStageDetailsStore.Message.OnSectionsChanged(
                        sections = sections,
                        eventTitle = stageDetails.title,
                        eventIcon = stageDetails.icon,
                        isRollbackAvailable = revertEventId != null
                    )
                )
            }
        }
    }

    // Returns object if (date && title) are both not empty, otherwise returns null
    private fun TlStageDetailsDate.takeIfNotEmpty(): TlStageDetailsDate? {
        // Example: a date with text but an empty title gives null, so the caller drops that date.
        return if (date.isNotEmpty() && title.isNotEmpty()) this else null
    }

    /**
     * Wraps the stage fields into a TlStateByExecutor keyed by the config's stateUUID. It reuses
     * the timeline's shared toDefaultState mapping with details-screen flags and messages hidden,
     * and keeps only the resulting items.
     */
    private fun TlStageDetails.toStateItems(): List<Item<*, *>> = TlStateByExecutor(
        uuid = config.stateUUID,
        passage = TlPassage(title = passageTitle),
        comment = comment,
        executor = executor,
        factExecutor = factExecutor,
        sign = sign,
    ).let { stageState ->
        stageState.toDefaultState(
            null, 0, 0, attachmentRegisterModelMapper, richTextConverter, TextColor.DEFAULT,
            contractor = contractor,
            customSignOwnerName = signOwner?.name,
            isDetailsScreen = true,
            areMessagesShown = false,
            itemBackground = DocTimelineItemBackground.LIBRARY,
        )
    }.items


    // Интенты
    override fun executeIntent(intent: DocTLStageDetailsStore.Intent, getState: () -> DocTLStageDetailsStore.State) {
        // Close needs no state and only asks the view to close the fragment.
        when (intent) {
            is DocTLStageDetailsStore.Intent.Close -> {
                publish(DocTLStageDetailsStore.Label.CloseFragment)
            }
            is DocTLStageDetailsStore.Intent.RollbackPhase -> {
                // With a saved revertEventId, rollback is shown for the config's document ids.
                // With none, safeThrow is called instead of publishing, which happens if the
                // intent arrives before a load completes or for a stage without a revert event.
                revertEventId?.let { revertEventId ->
                    publish(
                        DocTLStageDetailsStore.Label.ShowRollback(
                            docflowApiContainer = docflowApiContainer,
                            documentIds = DocTimelineDocumentIds(
                                uuid = config.documentId.uuid,
                                extId = config.documentId.extId,
                                type = config.documentId.type
                            ),
                            eventCloudId = revertEventId
                        )
                    )
                } ?: safeThrow(IllegalStateException("Unexpected nullable revertEventId"))
            }
        }
    }

    // Эффекты
    override fun executeAction(action: DocTLStageDetailsStore.Action, getState: () -> DocTLStageDetailsStore.State) {
        // ProcessStageDetails is the only action, and it starts the stage load.
        when (action) {
            is DocTLStageDetailsStore.Action.ProcessStageDetails -> getStageDetails()
        }
    }
}
