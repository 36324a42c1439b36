/*
 * Builds the list of sections for the business trip card by combining trip data with linked
 * documents, additional fields, timeline messages and attachments. Trip data comes from three
 * places merged into one stream: the read subscription, completed commit transactions, and values
 * pushed through loadData or emitDataFromStore. Each trip that matches the requested document
 * reconfigures the attachments, timeline, additional fields and linked documents components, and
 * their flows in turn feed the same combine in subscribeData. The lambda properties and
 * lifecycleScope must be set before subscribeData is collected, because the combine reads them
 * while building each result.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

import timber.log.Timber

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentMode
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.isNotEmpty
import ru.gardetra.sbis.calendar.constants.EdoConfigIdMenu
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.items.TaskItemViewHolder
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.calendar.events.business_trip.helper.configureBusinessTrip
import ru.gardetra.sbis.calendar.events.business_trip.helper.toListItems
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDetailMapHelper
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.addCell
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentAttachmentsHolder
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentCellFactory
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.businessTripDocumentAttachmentAdditionalParams
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.DividerCell
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.SummaryPlacement
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/**
 * Репозиторий по карточке просмотра командировки.
 */
@BusinessTripDocumentScope
internal class BusinessTripDocumentRepository @Inject constructor(
    private val businessTripUseCaseWrapper: BusinessTripUseCaseWrapper,
    private val timelineComponent: DocTimelineComponent,
    private val businessTripDocumentCellFactory: BusinessTripDocumentCellFactory,
    private val attachmentsHolder: BusinessTripDocumentAttachmentsHolder,
    private val additionalFieldsComponent: AddFieldsComponent,
    private val docflowApi: DocflowApiProvider,
    private val linkedDocumentsComponent: LinkedDocsComponent,
    private val calendarTasksFeature: CalendarTasksFeature?,
    private val context: SbisThemedContext,
    private val helper: BusinessTripDetailMapHelper,
    @Named("BackgroundScheduler")
    private val ioDispatcher: CoroutineDispatcher,
    private val linkedDocsDI: LinkedDocsDI,
    private val docflowApiContainer: BusinessTripDocflowApiContainer,
) {

    /**
     * Rx streams from the holder and the linked documents component are turned into flows here, so
     * that subscribeData can combine them with the other coroutine sources.
     */
    private val attachmentsFlow = attachmentsHolder.listStateObservable.asFlow()
    private val timelineMessagesFlow = timelineComponent.sections
    private val timelineMessagesCounterFlow = timelineComponent.messagesCounters
    /**
     * Each item set the additional fields component emits is turned into list items before it
     * reaches the combine.
     */
    private val additionalFieldsFlow = additionalFieldsComponent.items.map { it.toListItems() }

    private val linkedDocumentsFlow = linkedDocumentsComponent.observableItems.asFlow()

    /**
     * Updated from every matching trip in createBusinessTripDataFlow, so it holds the placement of
     * the latest trip that reached the card, or null before the first one.
     */
    var summaryPlacement: SummaryPlacement? = null

    /**
     * These callbacks are read each time subscribeData builds sections, and onSyncErrorCode is
     * read for each read result. Reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getDestinationsGrouped: () -> List<BTDestinationGrouped>
    lateinit var getExpenseGrouped: () -> List<BTExpenseGrouped>
    lateinit var onDestinationClick: (BtDestinationDtoUi) -> Unit
    lateinit var onResultChange: (String) -> Unit
    lateinit var onErrorClick: () -> Unit
    lateinit var onParticipantItemClick: (BtParticipantDtoUi) -> Unit
    lateinit var onTaskClick: (UUID) -> Unit
    lateinit var onSyncErrorCode: (SyncErrorCode) -> Unit

    /**
     * Only used when task cells are built for linked corrections, but it still has to be set
     * before that happens.
     */
    lateinit var lifecycleScope: CoroutineScope
    /**
     * This flow has no replay and no buffer, so a value emitted while nobody collects
     * subscribeData is dropped. While a collector is active, emit suspends until that collector
     * takes the value.
     */
    private val businessTripFlow = MutableSharedFlow<BusinessTripDto>()

    /**
     * Both sources are seeded, so the pair exists before the timeline component emits anything.
     * Without the seeds, combine would hold back the whole card until both timeline flows had
     * produced a value.
     */
    private val timelineFlow =
        combine(
            timelineMessagesFlow.onStart { emit(emptyList()) },
            timelineMessagesCounterFlow.onStart { emit(DocTimelineMessagesCounters.EMPTY) }
        ) { messages, messageCounter ->
            messages to messageCounter
        }

    private fun createBusinessTripDataFlow(btUuid: UUID, docTypeString: String): Flow<BusinessTripDtoUi> {
        // Milliseconds are taken from nanoTime only to log latency. For example, a start of 1_000
        // and an arrival at 1_250 logs an elapsed time of 250.
        val startSubscriptionTime = System.nanoTime() / 1_000_000
        // No source here is seeded, so nothing is emitted until a trip for this document arrives
        // from one of the three streams.
        return merge(
            businessTripUseCaseWrapper.readBusinessTripUseCase
                .invokeSubscribe()
                .map { (businessTripDto, readResultCode) ->
                    onSyncErrorCode(readResultCode)
                    // onSyncErrorCode gets the code of every read result, before the null and
                    // document filters below, so it also sees results for other documents.
                    businessTripDto
                },
            businessTripUseCaseWrapper.commitTransactionCompleteUseCase
                .invoke()
                .map { (result, _) ->
                    result
                },
            businessTripFlow
        ) // объединяем запросы, чтобы получить данные в любом случае.
            // startSubscriptionTime используется для отслеживания времени, через которое приходит результат
            .onEach { businessTripDto ->
                val elapsedTime = (System.nanoTime() / 1_000_000) - startSubscriptionTime
                // This log comes before filterNotNull, so null results are logged as well.
                Timber.d("BusinessTripDocument.read: Elapsed time from subscription is $elapsedTime, result is $businessTripDto")
            }
            .filterNotNull() // на вход может прийти null, надо быть готовыми к этому
            .filter { businessTripDto -> businessTripDto.docUuid == btUuid && businessTripDto.docTypeString == docTypeString } // нужно слушать только по текущему документу
            .map {  businessTripDto -> businessTripDto.toUiModel() }
            .onEach { it ->
                summaryPlacement = it.summaryPlacement
                // Attachments are reconfigured and refreshed for every matching trip that has a
                // document, and not only for the first one.
                it.rpDocument?.doc?.let { doc ->
                    attachmentsHolder.configureAttachments(doc.uuid, doc.type, doc.cloudId)
                    attachmentsHolder.refresh()
                }
                // The timeline is pointed at the same document ids and refreshed, and that refresh
                // feeds timelineFlow later.
                it.rpDocument?.doc?.let { doc ->
                    timelineComponent.setConfig(DocTimelineConfig(
                        documentIds = DocTimelineDocumentIds(uuid = doc.uuid, extId = doc.extId, type = doc.type),
                        participantClickHandler = null
                    ))
                    timelineComponent.refresh()
                }
                // This runs even when rpDocument is null, and the value is passed through
                // unchanged.
                additionalFieldsComponent.configureBusinessTrip(it.rpDocument, docflowApi, AddFieldsComponentMode.VIEW, businessTripDocumentAttachmentAdditionalParams)
                val document = it.rpDocument?.doc
                // The linked documents config is set only when the trip has linked documents and a
                // document. If not, any earlier config stays as it was.
                if(it.rpDocument?.linkedDocument?.isNotEmpty() == true && document != null) {
                    linkedDocumentsComponent.setConfig(
                        LinkedDocsConfig(
                            sourceUuid = it.docUuid,
                            sourceCloudId = document.cloudId,
                            di = linkedDocsDI,
                            sourceExtId = document.extId,
                            sourceType = document.type,
                            docflowApiContainer = docflowApiContainer
                        )
                    )
                }
            }
    }

    /**
     * Used when the trip detail is the only content. It gives one section without a bottom margin,
     * built by the same cell factory call as the full layout.
     */
    private fun createBasicSections(btDto: BusinessTripDtoUi, addFields: List<Item<*, *>>): Sections {
        val sectionsList = mutableListOf<Section>(
            Section(items = businessTripDocumentCellFactory.createBusinessTripDocumentDetail(
                btDto, getDestinationsGrouped(), getExpenseGrouped(), onDestinationClick, onParticipantItemClick, onErrorClick,
                onResultChange, addFields
            ), Options(false, hasBottomMargin = false))
        )
        // The dark background is forced here just as on the full path, so the card looks the same
        // whichever way it was built.
        return Sections(SectionsHolder(sectionsList, forceBackgroundColor = ForceBackgroundColor.DARK))
    }

    /**
     * Each call builds a new DividerCell, so no divider instance is shared between rebuilt lists.
     * isFullSpan stretches it across the full width of the list.
     */
    private fun getBottomDivider(): Item<*, *> {
        val dividerCell = DividerCell()
        return BindingItem(
            dividerCell,
            dividerCell.layoutId,
            dividerCell,
            ru.gardetra.sbis.list.view.item.Options(isFullSpan = true)
        )
    }

    /**
     * Передать данные из store в поток данных.
     */
    suspend fun emitDataFromStore(businessTripDto: BusinessTripDto){
        // Pushes a trip that came from the store into the merged stream. It still passes the uuid
        // and type filter, so it only shows up if it matches the subscribed document.
        businessTripFlow.emit(businessTripDto)
    }

    /**
     * Загрузка данных.
     */
    suspend fun loadData(btUuid: UUID, btEventUuid: UUID?, docTypeString: String){
        // The trip read once is sent through the same shared flow, so it takes the same filter,
        // mapping and component setup as subscription results. The second element of the read
        // result is ignored.
        businessTripFlow.emit(businessTripUseCaseWrapper.readBusinessTripUseCase.invokeRead(btUuid, btEventUuid, docTypeString).first)
    }

    /**
     * Подписаться на слушание данных.
     * @return - [Flow].
     */
    fun subscribeData(btUuid: UUID, docTypeString: String): Flow<BusinessTripDocumentData> =
        combine(
            createBusinessTripDataFlow(btUuid, docTypeString),
            linkedDocumentsFlow.onStart { emit(emptyList()) },
            additionalFieldsFlow.onStart { emit(emptyList()) },
            timelineFlow.flowOn(Dispatchers.Main),
            attachmentsFlow.onStart { emit(AttachmentListState(0,0,0))}
        ) { businessTripDto, linkedDocuments, addFields, timeline, attachments ->
            val isBasicSections = addFields.isEmpty() && linkedDocuments.isEmpty() && !attachments.isNotEmpty() && businessTripDto.linkedCorrections.isEmpty()
            // Basic case: a document exists, but there are no additional fields, linked documents,
            // attachments, corrections or timeline messages. Only the detail section is built, and
            // the counters are reported as EMPTY instead of timeline.second.
            if(businessTripDto.rpDocument != null && isBasicSections && timeline.first.isEmpty()){ // ситуация, когда ничего не пришло кроме деталей по командировке
               return@combine BusinessTripDocumentData(
                   businessTripDto,
                   emptyList(),
                   null,
                   createBasicSections(businessTripDto, addFields),
                   DocTimelineMessagesCounters.EMPTY
               )
            }
            else if(businessTripDto.rpDocument == null){
               // Without rpDocument the result carries the trip but no sections, so the card has
               // nothing to list.
               return@combine BusinessTripDocumentData(
                   businessTripDto,
                   emptyList(),
                   null,
                   null,
                   DocTimelineMessagesCounters.EMPTY
               )
            }
            // From here on rpDocument is non-null. Hidden tab ids can suppress only the
            // attachments and timeline sections. Linked documents and tasks ignore them.
            val hiddenTabs = businessTripDto.rpDocument?.hiddenTabsIds
            val sectionsList = mutableListOf<Section>()
            val isHiddenAttachments = hiddenTabs?.contains(EdoConfigIdMenu.SECTION_ATTACHMENT.idName) == true
            val isHiddenTimeline = businessTripDto.rpDocument?.hiddenTabsIds?.contains(EdoConfigIdMenu.SECTION_TIMELINE.idName) == true
            // Section order is fixed: linked documents, trip detail, tasks, attachments, then the
            // timeline sections.
            if(linkedDocuments.isNotEmpty()) sectionsList.add(Section(items = linkedDocuments, Options(false, hasBottomMargin = false)))
            sectionsList.add(Section(items = businessTripDocumentCellFactory.createBusinessTripDocumentDetail(
                businessTripDto, getDestinationsGrouped(), getExpenseGrouped(), onDestinationClick, onParticipantItemClick, onErrorClick,
                onResultChange, addFields
            ), Options(false, hasBottomMargin = false)))
            // The task section exists only when the feature is present and the trip has linked
            // corrections.
            calendarTasksFeature?.let {
                if (businessTripDto.linkedCorrections.isNotEmpty()){
                    val cells = businessTripDto.linkedCorrections.map {
                        // Inside this map, it is each linked correction and not the feature.
                        TaskItemViewHolder(it, calendarTasksFeature, context, onTaskClick, lifecycleScope)
                    }
                    val items = mutableListOf<Item<*, *>>().apply {
                        // A header cell sized by the task count comes first. For example, two
                        // corrections give the header plus two task cells, which makes three
                        // items.
                        addCell(helper.getSubtasksCell(cells.size))
                        addAll(cells)
                    }
                    sectionsList.add(Section(items = items, Options(false)))
                }
            }
            // attachmentsHolder.attachments is passed as the section's one item. The attachments
            // state is used only to decide whether to show it.
            if(attachments.isNotEmpty() && !isHiddenAttachments) sectionsList.add(Section(items = listOf(attachmentsHolder.attachments), Options(false)))
            if(!isHiddenTimeline && timeline.first.isNotEmpty()) sectionsList.addAll(
                timeline.first.mapIndexed{ index, section ->
                    if (index == timeline.first.size - 1){
                        // A divider is added only to the last timeline section, and only if that
                        // section has items. With three sections, just the section at index 2 gets
                        // it.
                        if (section.items.isNotEmpty())
                            Section(items = section.items + getBottomDivider(), Options(false))
                        else section
                    } else section
                }
            )
            // This result includes addFields, the attachments item and the real timeline counters,
            // unlike the two early returns. flowOn(ioDispatcher) below runs this combine off the
            // main thread, while timelineFlow is still collected on Main because of its own
            // flowOn.
            BusinessTripDocumentData(
                businessTripDto,
                addFields,
                attachmentsHolder.attachments,
                Sections(SectionsHolder(sectionsList, forceBackgroundColor = ForceBackgroundColor.DARK)),
                timeline.second
            )
        }.flowOn(ioDispatcher)
}
