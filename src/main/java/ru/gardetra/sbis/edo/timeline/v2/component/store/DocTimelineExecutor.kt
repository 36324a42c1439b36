/*
 * Drives a document timeline store: it creates a native HierarchicalTimeline controller for the
 * configured document, reads its data on the IO dispatcher, maps it into list items on the Default
 * dispatcher and dispatches them as one list section. SetConfig must come first, because until
 * initController has stored a controller every refresh only logs and returns. Native refresh
 * events arrive through eventCallback, become store actions and lead back to refresh(false). Item
 * click handlers implemented here either open other screens or flip flags on the mapped states in
 * uiEvents and re-dispatch the list. Those flags are also stored by state UUID in
 * booleanPropertiesMap, which the mappers share.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import android.util.Log
import android.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineSpoilerOptions
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineState
import ru.gardetra.sbis.edo.timeline.phase_executor_list.PhaseExecutorListActivity
import ru.gardetra.sbis.edo.timeline.phase_executor_list.PhaseExecutorListConfig
import ru.gardetra.sbis.edo.timeline.v2.DocTimelineRouter
import ru.gardetra.sbis.edo.timeline.v2.component.DocTimelineIPassageFactory
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineApprovalsChainClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineAttachmentsClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineDialogMessageClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineMessagesToggleClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelinePassageComponentStarter
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineReassignmentsChainClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineStateByPassageClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.event.DocTimelineEvent
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.event.DocTimelineEventDetailsOpener
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.toItemBackground
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.spoiler.DocTimelineSpoilerItemModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.state.DocTimelineUiState
import ru.gardetra.sbis.edo.timeline.v2.component.list.mapper.DocTimelineContractorsMapper
import ru.gardetra.sbis.edo.timeline.v2.component.list.mapper.DocTimelineEventsMapper
import ru.gardetra.sbis.edo.timeline.v2.component.list.mapper.DocTimelineMessagesMapper
import ru.gardetra.sbis.edo.timeline.v2.component.list.mapper.DocTimelineStatesMapper
import ru.gardetra.sbis.edo.timeline.v2.component.list.mapper.toViewerArgs
import ru.gardetra.sbis.edo.timeline.v2.flatten
import ru.gardetra.sbis.edo.timeline.v2.logDocTL
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedHierarchicalTimelineCallback
import ru.gardetra.sbis.mobile.docflow.generated.Features
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.HierarchicalTimeline
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.TlData
import ru.gardetra.sbis.mobile.docflow.generated.TlDataRefreshed
import ru.gardetra.sbis.mobile.docflow.generated.TlExternalEvent
import ru.gardetra.sbis.mobile.docflow.generated.TlFnsEvent
import ru.gardetra.sbis.mobile.docflow.generated.TlInternalEvent
import ru.gardetra.sbis.mobile.docflow.generated.TlMessagesRefreshed
import ru.gardetra.sbis.mobile.docflow.generated.TlRefreshedEventPayload
import ru.gardetra.sbis.mobile.docflow.generated.TlState
import ru.gardetra.sbis.mobile.docflow.generated.TlStateByExecutor
import ru.gardetra.sbis.mobile.docflow.generated.TlStateByPassage
import ru.gardetra.sbis.mobile.docflow.generated.TlSyncError
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import timber.log.Timber

/**
 * Log tag used only by the message view prefetch logging below.
 */
private const val TAG = "DOC_TIMELINE"

/**
 * The executor is itself every click handler and starter interface listed here, and it passes
 * itself as `this` into the mappers, so clicks on mapped items come back into this instance.
 */
internal class DocTimelineExecutor(
    private val docflowApiContainer: DocflowApiContainer,
    private val passageComponent: PassageComponent,
    private val timelineDI: TimelineDI,
    private val router: DocTimelineRouter,
): CoroutineExecutor<DocTimelineStore.Intent, DocTimelineStore.Action, DocTimelineState, DocTimelineStore.Message, Unit>(),
    DocTimelinePassageComponentStarter,
    DocTimelineAttachmentsClickHandler,
    DocTimelineMessagesToggleClickHandler,
    DocTimelineEventDetailsOpener,
    DocTimelineReassignmentsChainClickHandler,
    DocTimelineApprovalsChainClickHandler,
    DocTimelineStateByPassageClickHandler,
    DocTimelineDialogMessageClickHandler {

    /**
     * Pending finish of the host activity scheduled by onStateByPassageClick; it runs in the
     * fragment's lifecycleScope, not in the executor scope.
     */
    private var closeAfterRollbackJob: Job? = null
    /**
     * Job that creates the controller and subscribes to it; cancelled when the document changes or
     * on dispose.
     */
    private var initControllerJob: Job? = null
    private var subscription: Subscription? = null
    /**
     * Null until initController finishes and again while a new document is being set up; refresh
     * ignores requests while it is null.
     */
    private var controller: HierarchicalTimeline? = null
    private var config: DocTimelineConfig? = null
    /**
     * Last read result that was not skipped; only its revertEventId is used, when sections are
     * dispatched.
     */
    private var timelineData: TlData? = null

    /**
     * Only ever set to true, so once the spoiler is expanded it stays expanded for the life of
     * this executor, even if the document changes.
     */
    private var isSpoilerExpanded: Boolean = false
    private var isFeatureActivated: Boolean = false
    /**
     * Sticky flag: it is reset only when a new controller is created and is otherwise ORed with
     * each read's meta flag.
     */
    private var isMessagesSyncedAtLeastOne: Boolean = false
    /**
     * UUID of the last added message and how many reads have tried to open the messages of the
     * latest state with messages; counts run 0, 1, 2 and the value is then cleared.
     */
    private var addedMessageProcessAttempts: Pair<UUID, Int>? = null

    /**
     * Bridges native refresh notifications into store actions: each known payload type becomes an
     * Action run through executeAction inside scope.launchMainNow, and an unknown type is reported
     * through safeThrow and produces no action.
     */
    private val eventCallback = object : DataRefreshedHierarchicalTimelineCallback(){
        override fun onEvent(params: TlRefreshedEventPayload) {
            logDocTL { "On native data refreshed event: $params" }
            when(val eventValue = params.value) {
                is TlMessagesRefreshed -> DocTimelineStore.Action.ProcessMessagesRefreshedEvent(eventValue)

                is TlDataRefreshed -> DocTimelineStore.Action.ProcessDataRefreshedEvent(eventValue)

                is TlSyncError -> DocTimelineStore.Action.ProcessSyncError(eventValue)

                else -> {
                    safeThrow(IllegalStateException("Unexpected event ${params.value}"))
                    null
                }
            }?.let { action -> scope.launchMainNow { executeAction(action) } }
        }
    }

    private val messagesViewComponentsFactory: MessageViewComponentsFactory =
        EdoTimelinePlugin.messageViewComponentsFactory.get()

    private val conversationProvider: ConversationProvider? =
        EdoTimelinePlugin.conversationProvider?.get()

    /**
     * Pool of message views built against the app context wrapped in the special messages theme;
     * it is shared with messagesMapper and prefetched at most once, by
     * prefetchMessageViewsIfNeeded.
     */
    private val messageViewPool: MessageViewPool =
        messagesViewComponentsFactory.createMessageViewPool(
            ContextThemeWrapper(
                EdoTimelinePlugin.themedAppContext!!,
                R.style.EdoTimelineSpecialMessagesTheme
            )
        )

    /**
     * Guards the prefetch so it is started once per executor, set before the prefetch coroutine
     * starts.
     */
    private var isMessageViewPoolPrefetchStarted = false

    private val messagesMapper: DocTimelineMessagesMapper =
        DocTimelineMessagesMapper(messageViewPool, messagesViewComponentsFactory.createMessageViewDataMapper(
            EdoTimelinePlugin.themedAppContext!!), this)

    private val attachmentRegisterModelMapper: AttachmentRegisterModelMapper by lazy {
        AttachmentRegisterModelMapperProvider()
    }

    private val richTextConverter: RichTextConverter by lazy {
        RichTextConverterProvider()
    }

    private val contractorsMapper: DocTimelineContractorsMapper = DocTimelineContractorsMapper()

    /**
     * Expanded or revealed flags keyed by state UUID. The same instance is handed to statesMapper
     * and mapper, and mapping runs on Dispatchers.Default while click handling writes to it from
     * the executor scope, so a concurrent map is used.
     */
    private val booleanPropertiesMap: ConcurrentHashMap<UUID, Boolean> = ConcurrentHashMap()
    private val statesMapper: DocTimelineStatesMapper = DocTimelineStatesMapper(booleanPropertiesMap,
        messagesMapper, attachmentRegisterModelMapper, richTextConverter,
        this,
        this,
        this,
        this,
        this,
        this,
        this)

    private val mapper: DocTimelineEventsMapper = DocTimelineEventsMapper(booleanPropertiesMap,
        statesMapper, contractorsMapper, attachmentRegisterModelMapper,
        this,
        this,
        this,
        this,
        this,
        richTextConverter)

    /**
     * Result of the latest mapping. Event and chain indices from clicks point into this list, and
     * toggles change its state objects in place before re-dispatching.
     */
    private var uiEvents: List<DocTimelineEvent> = emptyList()

    // Паспортный контроллер инициализируем только при первом обращении
    private val iPassageFactory: ControllerFactory<IPassage> by lazy {
        DocTimelineIPassageFactory(docflowApiContainer)
    }

    /**
     * Refresh from the UI reads with sync enabled, while refreshes caused by native events read
     * without it.
     */
    override fun executeIntent(intent: DocTimelineStore.Intent, getState: () -> DocTimelineState) {
        when (intent) {
            is DocTimelineStore.Intent.SetConfig -> setConfig(intent.config)

            DocTimelineStore.Intent.Refresh -> refresh(true)

            DocTimelineStore.Intent.ExpandSpoiler -> expandSpoiler()
        }
    }

    override fun executeAction(
        action: DocTimelineStore.Action,
        getState: () -> DocTimelineState
    ) {
        logDocTL { "Event to controller: $action" }
        when (action) {
            is DocTimelineStore.Action.ProcessMessagesRefreshedEvent -> processMessagesRefreshedEvent(action.event)

            is DocTimelineStore.Action.ProcessDataRefreshedEvent -> processDataRefreshedEvent(action.event)

            is DocTimelineStore.Action.ProcessSyncError -> processSyncError(action.error)

            is DocTimelineStore.Action.ProcessMessagesToggleClick -> processMessagesToggleClick(action)

            is DocTimelineStore.Action.ProcessReassignmentsChainClick -> processReassignmentChainClick(action)

            is DocTimelineStore.Action.ProcessApprovalsChainClick -> processApprovalsChainClick(action)
        }
    }

    /**
     * After super.dispose(), the controller job and subscription are dropped so no more native
     * events reach eventCallback. The rollback finish job lives in the fragment's scope, so it
     * must be cancelled here explicitly.
     */
    override fun dispose() {
        logDocTL { "Dispose" }
        super.dispose()
        initControllerJob?.cancel()
        initControllerJob = null
        subscription?.disable()
        subscription = null
        closeAfterRollbackJob?.cancel()
        closeAfterRollbackJob = null
    }

    /**
     * Click callbacks from list items are turned into actions and run through executeAction inside
     * the executor scope, as the native events are.
     */
    override fun onMessagesToggleClick(eventIndex: Int, stateIndex: Int) {
        scope.launchMainNow {
            executeAction(
                DocTimelineStore.Action.ProcessMessagesToggleClick(
                    eventIndex,
                    stateIndex
                )
            )
        }
    }

    override fun onReassignmentsChainClick(eventIndex: Int, chainIndex: Int) {
        scope.launchMainNow {
            executeAction(
                DocTimelineStore.Action.ProcessReassignmentsChainClick(
                    eventIndex,
                    chainIndex
                )
            )
        }
    }

    override fun onApprovalsChainClick(eventIndex: Int, chainIndex: Int) {
        scope.launchMainNow {
            executeAction(
                DocTimelineStore.Action.ProcessApprovalsChainClick(
                    eventIndex,
                    chainIndex
                )
            )
        }
    }

    /**
     * Does nothing until a config with document ids has been set.
     */
    override fun openEventDetails(eventUuid: UUID, stateUuid: UUID) {
        config?.documentIds?.let { ids ->
            router.showPassageDetailsScreen(docflowApiContainer, ids, eventUuid, stateUuid)
        }
    }

    override fun startPassageComponent(fragmentManager: FragmentManager, activeEventUuid: UUID) {
        // Only starts when the config allows passage opening. Each call builds a new lazy
        // IPassage, and the factory behind it is itself created on first use.
        config?.takeIf { it.isPassageOpeningAllowed }?.also { conf ->
            passageComponent.start(
                fragmentManager,
                PassageConfig(
                    object : PassageDI { override fun iPassage() = lazy { iPassageFactory.createController() } },
                    PassageDocumentIds(
                        id = conf.documentIds.uuid,
                        type = conf.documentIds.type,
                        activeEventId = activeEventUuid,
                        docExtId = conf.documentIds.extId
                    ),
                    PassageDataProvider.Default
                )
            )
        }
    }

    override fun onAttachmentsClick(
        attachments: List<AttachmentRegisterModel>,
        initialPosition: Int,
        fragment: Fragment
    ) {
        // Without a config, the document type and the allowed-action resolver needed for the
        // viewer args are unknown, so the click is ignored.
        val conf = config ?: return
        val resolvedModels: List<RegularAttachmentViewerArgs> = attachments.toViewerArgs(
            conf.documentIds.type,
            conf.attachmentAllowedActionResolver
        )
        // The viewer opens on the fixed list of converted attachments at initialPosition.
        val sliderArgs = ViewerSliderArgs(
            ViewerArgsSource.Fixed(
                resolvedModels,
                initialPosition
            ),
            ThumbnailListDisplayArgs(true)
        )
        fragment.startActivity(
            EdoTimelinePlugin.viewerSliderIntentFactory.get().createViewerSliderIntent(
                fragment.requireContext(),
                sliderArgs
            )
        )
    }

    override fun onDialogMessageClick(dialogUuid: UUID, messageUuid: UUID) {
        router.showMessagesDialog(conversationProvider, dialogUuid, messageUuid)
    }

    override fun onStateByPassageClick(
        fragment: Fragment,
        eventCloudId: Long,
        passageName: String,
        passageId: Long?
    ) {
        // Both the document type and extId are required to open the executor list; the task UUID
        // may be null.
        val docType: String = config?.documentIds?.type ?: return
        val docCloudId: String = config?.documentIds?.extId ?: return
        val taskCloudId: UUID? = config?.documentIds?.uuid

        fragment.startActivity(PhaseExecutorListActivity.newIntent(fragment.requireContext(), PhaseExecutorListConfig(
            timelineDI,
            docflowApiContainer,
            docType,
            docCloudId,
            taskCloudId,
            eventCloudId,
            passageId,
            passageName,
            null,
            null
        )))
        // After opening the executor list, the current activity is finished after 700 ms. A
        // previous pending finish is cancelled first, so at most one is scheduled.
        closeAfterRollbackJob?.cancel()
        closeAfterRollbackJob = fragment.lifecycleScope.launch {
            delay(700)
            fragment.requireActivity().finish()
        }
    }

    /**
     * The Default state at stateIndex in the flattened list flips its messages flag. A false
     * result means no Default state was at that index, which is reported instead of
     * re-dispatching.
     */
    private fun processMessagesToggleClick(action: DocTimelineStore.Action.ProcessMessagesToggleClick) {
        val hasChanges: Boolean = switchMessageToggleOnState(
            eventIndex = action.eventIndex,
            stateIndex = action.stateIndex
        )
        if (hasChanges) dispatchSections()
        else safeThrow(IllegalStateException("Unexpected nullable state"))
    }

    private fun processReassignmentChainClick(action: DocTimelineStore.Action.ProcessReassignmentsChainClick) {
        // chainIndex counts only ReassignmentsChain states of the event, so index 1 is the second
        // such chain whatever other states come between. A missing chain is reported, not thrown.
        val state: DocTimelineUiState.ReassignmentsChain? = uiEvents[action.eventIndex].states
            .filterIsInstance<DocTimelineUiState.ReassignmentsChain>()
            .getOrNull(action.chainIndex)

        if (state == null) {
            safeThrow(IllegalStateException("Unexpected nullable state"))
            return
        }

        // The revealed flag is flipped both on the UI state and in the shared map under the
        // chain's UUID, so the two stay equal after the next mapping.
        state.isRevealed = !state.isRevealed
        val uuid: UUID = state.uuid
        booleanPropertiesMap[uuid] = !booleanPropertiesMap[uuid]!!

        dispatchSections()
    }

    private fun processApprovalsChainClick(action: DocTimelineStore.Action.ProcessApprovalsChainClick) {
        // Same as the reassignment chain handler, but counting only ApprovalsChain states of the
        // event.
        val state: DocTimelineUiState.ApprovalsChain? = uiEvents[action.eventIndex].states
            .filterIsInstance<DocTimelineUiState.ApprovalsChain>()
            .getOrNull(action.chainIndex)

        if (state == null) {
            safeThrow(IllegalStateException("Unexpected nullable state"))
            return
        }

        state.isRevealed = !state.isRevealed
        val uuid: UUID = state.uuid
        booleanPropertiesMap[uuid] = !booleanPropertiesMap[uuid]!!

        dispatchSections()
    }

    private fun processDataRefreshedEvent(event: TlDataRefreshed) {
        // When the native side asks for expansion, the spoiler opens first. That dispatches the
        // current items, and the read that follows then dispatches fresh ones.
        if (event.needExpand && isSpoilerCollapsed()) {
            expandSpoiler()
        }
        refresh(false)
    }

    private fun processMessagesRefreshedEvent(event: TlMessagesRefreshed) {
        // Counters are dispatched even when the event carries no list changes.
        event.counters?.let { counters ->
            dispatch(DocTimelineStore.Message.OnMessagesCountersChanged(counters))
        }

        // Before the first message sync, added messages are not tracked for auto-opening. A new
        // last-added UUID restarts the attempt count at 0, and the same UUID keeps its current
        // count.
        if (isMessagesSyncedAtLeastOne) {
            event.added.lastOrNull()?.message?.uuid?.run {
                if (addedMessageProcessAttempts?.first != this) addedMessageProcessAttempts = this to 0
            }
        }

        if (event.added.isEmpty() && event.changed.isEmpty() && event.deleted.isEmpty()) {
            // Не перечитываем данные, если изменений нет
            return
        }

        // New messages after the first sync open a collapsed spoiler so they become visible.
        if (isMessagesSyncedAtLeastOne && isSpoilerCollapsed() && event.added.isNotEmpty()) {
            expandSpoiler()
        }

        refresh(false)
    }

    private fun processSyncError(error: TlSyncError) {
        dispatch(DocTimelineStore.Message.OnSyncError(error))
    }

    /**
     * Expanding is one-way and idempotent; a repeated call does not re-dispatch.
     */
    private fun expandSpoiler() {
        if (isSpoilerExpanded) return
        logDocTL { "Expand spoiler" }

        isSpoilerExpanded = true
        dispatchSections()
    }

    /**
     * Collapsed only when folding is on for the document type, the config enables the spoiler and
     * it has not been expanded yet.
     */
    private fun isSpoilerCollapsed() = isFeatureActivated && config?.spoilerOptions == DocTimelineSpoilerOptions.Enabled && !isSpoilerExpanded

    private fun setConfig(config: DocTimelineConfig) {
        val oldConfig: DocTimelineConfig? = this.config

        this.config = config

        // On the first call oldConfig is null, so the controller is always created then. Later
        // configs for the same document ids only replace the stored config, with no re-read.
        if (oldConfig?.documentIds != config.documentIds) {
            isFeatureActivated = Features.instance().timelineFoldingIsOn(config.documentIds.type)
            initController(config.documentIds)
        }
    }

    private fun refresh(withSync: Boolean) {
        // Returns through the log helper when there is no controller yet. If launchMainNow gives
        // back null, the same log path is taken.
        val controller: HierarchicalTimeline = controller ?: return onControllerUninitialized()
        scope.launchMainNow {
            val timeline: TlData? = read(controller, withSync).also {
                logDocTL { "read result (withSync: $withSync): ${it != null}" }
            }
            if (timeline != null) {
                processReadResult(timeline)
            }
        } ?: onControllerUninitialized()
    }

    private fun initController(documentIds: DocTimelineDocumentIds) {
        // The old job, subscription and controller are cleared before the new one starts, so
        // events and refreshes for the previous document stop while the new one is created.
        initControllerJob?.cancel()
        subscription?.disable()
        subscription = null
        controller = null
        isMessagesSyncedAtLeastOne = false
        initControllerJob = scope.launchMainNow {
            // Controller creation and subscription happen on the IO dispatcher. Events reach
            // eventCallback through the subscription.
            var pendingSubscription: Subscription? = null
            try {
                val (timeline, subscription) = withContext(Dispatchers.IO) {
                    val timeline: HierarchicalTimeline = docflowApiContainer.docflowApi.createTimeline()
                        .createHierarchicalTimeline(DocumentId(documentIds.uuid, documentIds.extId, documentIds.type))
                    val sub: Subscription = timeline.dataRefreshed().subscribe(eventCallback)
                    pendingSubscription = sub
                    timeline to sub
                }

                controller = timeline
                this@DocTimelineExecutor.subscription = subscription
                // Ownership has moved to the field, so the finally block must not disable it.
                pendingSubscription = null
            } finally {
                pendingSubscription?.disable()
            }

            // The first read after creation syncs, like an explicit Refresh intent.
            refresh(true)
        }
    }

    private fun onControllerUninitialized() {
        logDocTL { "Action requested for controller, but controller is not initialized. Ignored" }
    }

    private suspend fun read(
        controller: HierarchicalTimeline,
        withSync: Boolean
    ): TlData? = withContext(Dispatchers.IO) {
        controller.read(withSync)
    }

    private suspend fun processReadResult(timelineData: TlData) {
        isMessagesSyncedAtLeastOne = isMessagesSyncedAtLeastOne || timelineData.meta.isMessagesSyncedAtLeastOne
        // An empty result that has never synced is dropped entirely: the previous timelineData and
        // uiEvents stay and nothing is dispatched.
        val countersAreNotNeedToDisplay: Boolean = (timelineData.data.isEmpty() && !timelineData.meta.isSyncedAtLeastOne)
        if (countersAreNotNeedToDisplay) return

        this.timelineData = timelineData

        // Детекция последнего функционального состояния для автоматического раскрытия сообщений
        val indicesOfLastStateWithMessages: Pair<Int, Int>? = getLastStateWithMessagesIndices(timelineData)

        // Mapping runs off the main thread. The located indices let the mapper treat the latest
        // state with messages specially, and unified block offsets pick Offset.M instead of
        // Offset.XL.
        uiEvents = withContext(Dispatchers.Default) {
            mapper.map(
                timelineData.data,
                indicesOfLastStateWithMessages?.first,
                indicesOfLastStateWithMessages?.second,
                config.toItemBackground(),
                if (config?.hasUnifiedBlockOffsets == true) Offset.M else Offset.XL,
            )
        }

        prefetchMessageViewsIfNeeded(uiEvents)

        // Пытаемся раскрыть сообщения последнего состояния с сообщениями, не более 3 попыток
        addedMessageProcessAttempts?.run {
            // Attempts only run while a message UUID is tracked. Trace from (uuid, 0): a failed
            // toggle gives (uuid, 1), then (uuid, 2), then null after the third failure. A state
            // whose messages are already shown also counts as a failure, because forcing true
            // changes nothing.
            when {
                indicesOfLastStateWithMessages != null -> {
                    val (exEventIndex, exStateIndex) = indicesOfLastStateWithMessages
                    val success: Boolean = switchMessageToggleOnState(exEventIndex, exStateIndex, true)
                    if (success) addedMessageProcessAttempts = null
                    else addedMessageProcessAttempts = addedMessageProcessAttempts.increase()
                }
                else -> addedMessageProcessAttempts = addedMessageProcessAttempts.increase()
            }
        }

        dispatchSections()
    }

    /**
     * Прогревает пул view сообщений, если в событиях есть сообщения ([hasMessages]) и прогрев ещё не запускался.
     */
    private fun prefetchMessageViewsIfNeeded(uiEvents: List<DocTimelineEvent>) {
        if (!isMessageViewPoolPrefetchStarted && hasMessages(uiEvents)) {
            isMessageViewPoolPrefetchStarted = true
            // Runs on Dispatchers.Default inside the executor scope. A failure is logged and the
            // timing is still reported; runs longer than 3 ms log at INFO, others at DEBUG.
            scope.launch(Dispatchers.Default) {
                debug(false) { TAG to "Prefetching message views" }
                val startTime = System.currentTimeMillis()
                try {
                    messageViewPool.prefetch()
                } catch (e: Exception) {
                    Timber.tag(TAG).w(e, "Failed to prefetch message views")
                }
                val delay = System.currentTimeMillis() - startTime
                val isLong = delay > 3L
                edoLog(if (isLong) Log.INFO else Log.DEBUG) {
                    TAG to "Prefetching of message views completed within $delay ms"
                }
            }
        }
    }

    /**
     * stateIndex counts positions in flattenDefaults, so chain entries and their nested Default
     * states take slots, while collapse markers do not. With targetValue null the flag always
     * flips. With true, a hidden state flips to shown and returns true, and a shown one returns
     * false. The new value is stored in the shared map when the state model has a UUID.
     */
    private fun switchMessageToggleOnState(
        eventIndex: Int,
        stateIndex: Int,
        targetValue: Boolean? = null
    ): Boolean = (uiEvents[eventIndex].states
        .flattenDefaults()
        .getOrNull(stateIndex) as? DocTimelineUiState.Default)
        ?.let { state ->
            // Если `targetValue` задан, переключаем только при отличии от него, иначе выполняем toggle сообщений
            if (targetValue == null || state.areMessagesShown != targetValue) {
                state.areMessagesShown = !state.areMessagesShown
                state.model.uuid?.also { uuid ->
                    booleanPropertiesMap[uuid] = state.areMessagesShown
                }
                true
            } else false
        } ?: false

    private fun dispatchSections() {
        // The spoiler replaces the list only when there is something to hide; with no events the
        // list is empty and not collapsed.
        val isSpoilerCollapsed = isSpoilerCollapsed() && uiEvents.isNotEmpty()

        val items: MutableList<Item<out Any, out RecyclerView.ViewHolder>> = mutableListOf()
        if (isSpoilerCollapsed) {
            items.add(createSpoilerItem())
        } else {
            uiEvents.forEach { e -> items.addAll(e.items) }
        }
        logDocTL { "Dispatch ui (isSpoilerCollapsed: $isSpoilerCollapsed): $items" }
        // All items go into one section with dividers, or into no section when there are none.
        val sections = if (items.isEmpty()) emptyList() else
            listOf(
                Section(
                    items,
                    SectionOptions(false, hasDividers = true)
                )
            )

        dispatch(
            DocTimelineStore.Message.OnSectionsChanged(
                sections,
                timelineData?.revertEventId,
                isSpoilerCollapsed
            )
        )
    }

    /**
     * Builds the index space used by switchMessageToggleOnState and hasMessages. For example,
     * [Default A, ReassignmentsChain R with nested [Default B, other], CollapseApprovals] gives
     * [A, R, B]. A chain whose nestedStates is null is left out together with its nested states.
     */
    private fun List<DocTimelineUiState>.flattenDefaults(): List<DocTimelineUiState> {
        return buildList {
            this@flattenDefaults.forEach { state ->
                when (state) {
                    is DocTimelineUiState.Default -> this += state
                    is DocTimelineUiState.CollapseApprovals,
                    is DocTimelineUiState.CollapseReassignments -> Unit
                    is DocTimelineUiState.ReassignmentsChain -> state.nestedStates?.let { nestedStates ->
                        this += state
                        this += nestedStates.filterIsInstance<DocTimelineUiState.Default>()
                    }
                    is DocTimelineUiState.ApprovalsChain -> state.nestedStates?.let { nestedStates ->
                        this += state
                        this += nestedStates.filterIsInstance<DocTimelineUiState.Default>()
                    }
                }
            }
        }
    }

    /**
     * Returns the event index and the flattened state index of the latest state that has dialog
     * messages, or null when none has any. It also prunes the shared flag map when that state has
     * no stored flag yet.
     */
    private fun getLastStateWithMessagesIndices(result: TlData): Pair<Int, Int>? {
        // Идентификаторы всех состояний в данных
        val lastStateUuids: Set<UUID> = result.data
            .flatMap { event ->
                when (val v = event.value) {
                    is TlInternalEvent -> v.states.flatten().mapNotNull { getStateUuid(it) }
                    is TlExternalEvent -> v.states.mapNotNull { it.uuid }
                    is TlFnsEvent -> listOfNotNull(v.uuid)
                    else -> emptyList()
                }
            }
            .toSet()

        // Events are scanned from the end. With 5 events, reversed index 0 maps back to evI 4, and
        // the first event that contains a matching state wins.
        return result.data.asReversed().withIndex().firstNotNullOfOrNull { (i, event) ->
            val evI = result.data.size - 1 - i

            // External states are wrapped in TlState and an Fns event becomes one executor state,
            // so all three event kinds can be searched the same way.
            val stateList: List<TlState> = when (val value = event.value) {
                is TlInternalEvent -> value.states
                is TlExternalEvent -> value.states.map { TlState().apply { setValue(it) } }
                is TlFnsEvent -> listOf(
                    TlState().apply {
                        // конвертируем TlFnsEvent -> TlStateByExecutor для организации поиска сообщений
                        setValue(TlStateByExecutor(uuid = value.uuid, messages = value.messages))
                    }
                )

                else -> emptyList()
            }

            val statesFlatten: List<Any?> = stateList.flatten()
            // The last matching state in the flattened list is found. With 4 flattened states and
            // a match at reversed index 1, the original index is 4 - 1 - 1 = 2.
            val stateIndex: Int? = statesFlatten
                .asReversed()
                .withIndex()
                .firstOrNull { stateHasMessages(it.value) }
                ?.let { statesFlatten.size - it.index - 1 }

            if (stateIndex != null) {
                // A state with no stored flag means the data has changed, so flags of states
                // absent from the current data are dropped. Flags of states still present are
                // kept.
                getStateUuid(statesFlatten.getOrNull(stateIndex))?.let { uuid: UUID ->
                    if (booleanPropertiesMap[uuid] == null) {
                        // Оставляем только флаги состояний, присутствующих в текущих данных
                        booleanPropertiesMap.keys.retainAll { it in lastStateUuids }
                    }
                }
                evI to stateIndex
            } else null
        }
    }

    /**
     * Accepts a raw executor or passage state or one wrapped in TlState. Anything else, or a null
     * messages list, counts as having no dialog messages.
     */
    private fun stateHasMessages(state: Any?): Boolean {
        return when(state) {
            is TlStateByExecutor -> state.messages?.any() { it.isDialogMessage() } ?: false

            is TlStateByPassage -> state.messages?.any { it.isDialogMessage() } ?: false

            is TlState -> when(val value = state.value) {
                is TlStateByExecutor -> value.messages?.any { it.isDialogMessage() } ?: false

                is TlStateByPassage -> value.messages?.any { it.isDialogMessage() } ?: false

                else -> false
            }

            else -> false
        }
    }

    /**
     * Mirrors stateHasMessages: the UUID comes from a raw or wrapped executor or passage state,
     * and null is returned for any other type.
     */
    private fun getStateUuid(state: Any?): UUID? {
        return when(state) {
            is TlStateByExecutor -> state.uuid
            is TlStateByPassage -> state.uuid
            is TlState -> when(val value = state.value) {
                is TlStateByExecutor -> value.uuid
                is TlStateByPassage -> value.uuid
                else -> null
            }
            else -> null
        }
    }

    /**
     * True as soon as any Default state in the flattened states of any event has message items;
     * used only to decide whether to prefetch message views.
     */
    private fun hasMessages(events: List<DocTimelineEvent>): Boolean {
        if (events.isEmpty()) return false
        events.forEach { event ->
            val states = event.states.flattenDefaults()
            if (states.isNotEmpty()) {
                states.forEach { state ->
                    if (state is DocTimelineUiState.Default && state.messagesItems.isNotEmpty()) return true
                }
            }
        }
        return false
    }

    /**
     * Counts only up from 0 or 1: (u, 0) becomes (u, 1), (u, 1) becomes (u, 2), and (u, 2) or a
     * null receiver becomes null, ending the attempts.
     */
    private fun Pair<UUID, Int>?.increase(): Pair<UUID, Int>? = if (this != null && second in 0..1) first to second + 1 else null

    private fun createSpoilerItem(): Item<out Any, out RecyclerView.ViewHolder> {
        // The model flag is the inverse of hasUnifiedBlockOffsets, treating a missing config as
        // not unified.
        val model = DocTimelineSpoilerItemModel(config?.hasUnifiedBlockOffsets != true)
        return BindingItem(
            model,
            R.layout.edotimeline_spoiler_item,
            model,
            Options(
                clickAction = { onSpoilerClick() },
                isClickable = true,
                isTransparentBackground = config?.isTransparentBackground ?: false
            )
        )
    }

    private fun onSpoilerClick() {
        // Goes through the ExpandSpoiler intent so that a spoiler click takes the same path as an
        // expand request from the store.
        scope.launchMainNow { executeIntent(DocTimelineStore.Intent.ExpandSpoiler) }
    }
}
