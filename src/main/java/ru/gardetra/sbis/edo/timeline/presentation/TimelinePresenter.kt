/*
 * Drives the document timeline list. setConfig stores a TimelineConfig and starts a synchronising
 * load. refresh asks the interactor for the data, and onTimelineChanged maps the result to view
 * models on an io thread, then emits a TimelineState through stateEmitter on the main thread.
 * Three subscriptions made in init react to message status, timeline refresh and message counter
 * events by triggering refresh(false). Passage, header and attachment clicks are forwarded to the
 * router. Coroutine state changes run in a MainScope, and dispose must be called to disable the
 * subscriptions, cancel that scope and release the media player.
 */
package ru.gardetra.sbis.edo.timeline.presentation

import dagger.Reusable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.util.EnumSet
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.fullName
import ru.gardetra.sbis.attachments.decl.oldAttachmentId
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.previewInfo
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.communication_decl.communicator.media.getServiceObject
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.design.cloud_view.thread.data.ThreadDataMapper
import ru.gardetra.sbis.edo.timeline.component.TimelineMessagesCounterEmitter
import ru.gardetra.sbis.edo.timeline.component.TimelineStateEmitter
import ru.gardetra.sbis.edo.timeline.decl.Timeline
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter
import ru.gardetra.sbis.edo.timeline.decl.TimelineState
import ru.gardetra.sbis.edo.timeline.domain.MessagesRepository
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractor
import ru.gardetra.sbis.edo.timeline.phase_executor_list.PhaseExecutorListConfig
import ru.gardetra.sbis.edo.timeline.phase_executor_list.safeRequireEventCloudId
import ru.gardetra.sbis.edo.timeline.presentation.clicks.HeaderPassageClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.clicks.PassageClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineVM
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineVMMapper
import ru.gardetra.sbis.edo.timeline.router.TimelineRouter
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.messages_events_wrapper.MessagesEvents
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileTimelineCallback
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedTimelineEventPayload
import ru.gardetra.sbis.mobile.docflow.generated.DocMessage
import ru.gardetra.sbis.mobile.docflow.generated.DocPhase
import ru.gardetra.sbis.mobile.docflow.generated.MessagesRefreshedCallback
import ru.gardetra.sbis.mobile.docflow.generated.MessagesRefreshedEventPayload
import ru.gardetra.sbis.mobile.docflow.generated.TimelineFilter
import ru.gardetra.sbis.mobile.docflow.generated.TimelineMetadata
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import timber.log.Timber

/**
 * Log tag shared by log() and the result-size line in refresh.
 */
private const val TIMELINE_LOG_TAG = "TimelineUI"

/**
 * Presenter таймлайна.
 */
@Reusable
internal class TimelinePresenter @Inject constructor(
    private val interactor: TimelineInteractor,
    private val vmMapper: TimelineVMMapper,
    private val router: TimelineRouter,
    private val stateEmitter: TimelineStateEmitter,
    private val messagesCounterEmitter: TimelineMessagesCounterEmitter,
    private val messagesRepository: MessagesRepository,
    private val mediaPlayer: MediaPlayer?,
    private val timelineDI: TimelineDI
) : TimelineAttachmentClickHandler, PassageClickHandler, HeaderPassageClickHandler {

    /** Конфигурация таймлайна. */
    private var config: TimelineConfig? = null

    /** Текущий список таймлайна. */
    private var timelineVM: TimelineVM? = null

    /** Подписка на обновление таймлайна. */
    private var timelineSubscription: Subscription? = null

    /** Подписка на обновление сообщений. */
    private var messagesSubscription: Subscription? = null

    /** Подписка на обновление счётчиков таймлайна. */
    private var messagesCountSubscription: Subscription? = null

    /** Текущий запрос списка таймлайна с синхронизацией. */
    private var currentListRequest: UUID? = null

    /** Текущий запрос на обновление списка таймлайна. */
    private var currentRefreshRequest: UUID? = null

    private val refreshDisposable = SerialDisposable()

    /** Диспоузбл для [TimelinePresenter.onTimelineChanged]. */
    private val mappingDisposable = SerialDisposable()

    /** Признак обновления списка. */
    private var isTimelineUpdating = false

    /** Предыдущие данные счётчика сообщений. */
    private var lastTimelineMessagesCounter: TimelineMessagesCounter? = null

    /**
     * Runs its coroutines on the main dispatcher, so the request ids, isTimelineUpdating and
     * changedMessages are changed from the main thread without locks. The scope is cancelled in
     * dispose.
     */
    private val mainScope = MainScope()

    /**
     * Message ids whose status event arrived while mapping was in progress, or before the message
     * appeared in the list. They are rechecked after each mapping finishes.
     */
    private val changedMessages = mutableSetOf<String>()

    /**
     * Emits Loading at construction, before any config exists. The subscriptions are assigned
     * inside launched coroutines, so each field is set later, not when the constructor returns.
     */
    init {
        stateEmitter.sendTimelineState(TimelineState.Loading())
        // Подписываемся на события обновления сообщений.
        mainScope.launch {
            messagesSubscription = messagesRepository.listenOnRefreshEvents(
                object : DataRefreshedMessageControllerCallback() {
                    override fun onEvent(param: HashMap<String, String>) {
                        log("onMessageControllerCallback: $param")
                        // Events without a message id are ignored.
                        val messageId = param[MessagesEvents.EVENT_KEY_MESSAGE_ID] ?: return
                        val status = param[MessagesEvents.MESSAGE_STATUS_KEY]
                        val error = param[MessagesEvents.EVENT_KEY_ERROR]
                        val hasUnAttachedPhone = (error == MessagesEvents.EVENT_UNATTACHED_PHONE_NUMBER_ERROR)
                        // Only the statuses "sent" and "changed", or the unattached-phone error,
                        // lead to a status update; any other event is dropped.
                        val hasSentStatus = (status == "sent" || status == "changed")
                        if (hasUnAttachedPhone || hasSentStatus) updateSendingStatus(messageId)
                    }
                }
            )
        }
        // Подписываемся на события обновления таймлайна.
        mainScope.launch {
            timelineSubscription = interactor.subscribeToTimelineRefreshedEvent(
                object : DataRefreshedMobileTimelineCallback() {
                    override fun onEvent(param: DataRefreshedTimelineEventPayload) {
                        log("onTimelineRefreshedEvent: $param")
                        // Refreshes without sync only for events whose uuid equals the current
                        // config's uuid.
                        if (param.uuid == config?.uuid) refresh(false)
                    }
                }
            )
        }
        // Подписываемся на события счётчика сообщений.
        mainScope.launch {
            messagesCountSubscription = interactor.subscribeToMessageRefreshedEvent(
                object : MessagesRefreshedCallback() {
                    override fun onEvent(param: MessagesRefreshedEventPayload) {
                        log("onMessageRefreshedEvent: $param")
                        // Events for another timeline are skipped.
                        if (param.uuid != config?.uuid) return
                        val currentSummary = TimelineMessagesCounter(
                            all = param.allMessagesCount.toInt(),
                            unread = param.unreadMessagesCount.toInt()
                        )
                        // The counter is emitted only when it changes, and a refresh is added only
                        // when the total changes after an earlier counter exists. Example:
                        // previous (all 5, unread 2) and new (5, 0) emits without a refresh; new
                        // (6, 1) also calls refresh(false). The first event only emits.
                        if (currentSummary != lastTimelineMessagesCounter) {
                            if (lastTimelineMessagesCounter != null && lastTimelineMessagesCounter?.all != currentSummary.all) {
                                refresh(false)
                            }

                            messagesCounterEmitter.sendTimelineMessagesCounter(currentSummary)
                            lastTimelineMessagesCounter = currentSummary
                        }
                    }
                }
            )
        }
    }

    /**
     * Scans every passage of every event on the Default dispatcher. It returns false when no
     * timeline has been mapped yet.
     */
    private suspend fun hasMessage(messageUuid: String): Boolean = withContext(Dispatchers.Default) {
        timelineVM?.events?.asSequence()?.map { it.passages }?.flatten()
            ?.firstOrNull { it.hasMessage(messageUuid) } != null
    }

    private fun log(message: String) {
        Timber.tag(TIMELINE_LOG_TAG).d(message)
    }

    /**
     * Создаёт конфигурацию списка исполнителей этапа для [eventRawData].
     */
    private fun createPhaseExecutorListConfig(
        eventRawData: TimelineEvent.RawData,
        passageRawData: TimelinePassage.RawData? = null
    ): PhaseExecutorListConfig? {
        // Returns null if the timeline has no document type yet, that is before the first mapping,
        // or if the config has no extId. Both cases are reported through safeThrow, and callers
        // then skip navigation.
        val docType = timelineVM?.documentType
        if (docType == null) {
            safeThrow(IllegalStateException("Document type is null."))
            return null
        }

        val extId = config?.extId
        if (extId == null) {
            safeThrow(IllegalStateException("ExtId is null."))
            return null
        }
        // passageId and passageName come from the passage when one is given. A header click passes
        // none, so they fall back to the event's passageId and title.
        return PhaseExecutorListConfig(
            timelineDI = timelineDI,
            docflowApiContainer = null,
            documentType = docType,
            docExtId = extId,
            docUuid = null,
            eventCloudId = eventRawData.safeRequireEventCloudId(),
            passageId = passageRawData?.passageId ?: eventRawData.passageId,
            passageName = passageRawData?.action ?: eventRawData.title,
            eventRawData = eventRawData,
            passageRawData = passageRawData
        )
    }

    /**
     * Обработать клик по сообщению сообщения из таймлайна.
     */
    private fun onMessageClicked(message: DocMessage, messageUuid: UUID) {
        // Only messages with fieldDialogMessage open a conversation. The thread's dialog uuid,
        // read from the service object, takes precedence over the message's own dialogUuid.
        message.fieldDialogMessage?.let {
            val threadData = ThreadDataMapper.getThreadData(getServiceObject(it.message.serviceObject))
            val dialogUuid = threadData?.dialogUuid ?: it.dialogUuid
            router.showConversationScreen(dialogUuid, messageUuid)
        }
    }

    /**
     * Обработать клик по персоне.
     */
    private fun onPersonClicked(personUuid: UUID) {
        router.showPersonScreen(personUuid)
    }

    /**
     * Обновление таймлайна при получении новых данных.
     */
    private fun onTimelineChanged(timelineData: ListResult<DocPhase, TimelineMetadata>) {
        // Stays true until the main-thread subscriber stores the new result; meanwhile, status
        // events are queued. SerialDisposable.set disposes any mapping still pending, so only the
        // newest result is applied.
        isTimelineUpdating = true
        mappingDisposable.set(
            Single.fromCallable { config?.hideActivePhase ?: false }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map {
                // Преобразование неизменяемых данных в вью модели
                vmMapper.map(
                    serviceResult = timelineData.result,
                    docType = timelineData.metadata?.docType ?: "",
                    hideActivePhase = it,
                    onMessageClick = ::onMessageClicked,
                    personClickListener = ::onPersonClicked,
                    attachmentClickHandler = this,
                    passageCH = this,
                    onItemsChanged = ::onTimelineItemsChanged,
                    oldEvents = timelineVM?.events ?: listOf(),
                    headerPassageClickHandler = this,
                    isTransparentBackground = config?.isTransparentBackground ?: false
                )
            }
            .map {
                // The state is built on the io thread, together with the view models, before
                // switching back to the main thread.
                val state = createState(it.events)
                it to state
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                timelineVM = it.first
                isTimelineUpdating = false
                stateEmitter.sendTimelineState(it.second)
                // Queued ids found in the new list are removed, and one refresh(false) covers all
                // of them. Ids not yet present stay queued for the next mapping.
                if (changedMessages.isNotEmpty()) {
                    mainScope.launch {
                        var refreshNeeded = false
                        changedMessages.toList().forEach {
                            if (hasMessage(it)) {
                                changedMessages.remove(it)
                                refreshNeeded = true
                            }
                        }
                        if (refreshNeeded) refresh(false)
                    }
                }
            }
        )
    }

    /** Обработать изменения таймлайна. */
    private fun onTimelineItemsChanged(events: List<TimelineEvent>) {
        // обновить список
        stateEmitter.sendTimelineState(createState(events))
    }

    /**
     * Flattens the items of each event, in order, into a single section without top margin or
     * dividers and with a footer.
     */
    private fun createState(events: List<TimelineEvent>): TimelineState {
        val elements = mutableListOf<Item<*, *>>()
        // преобразовать в список для отображения
        events.forEach { elements.addAll(it.items()) }
        // собрать состояние таймлайна
        val sectionOptions = Options(
            hasTopMargin = false,
            hasDividers = false,
            showFooter = true
        )
        return TimelineState.Completed(
            Timeline(listOf(Section(elements, sectionOptions)))
        )
    }

    /** Обновить данные таймлайна. */
    fun refresh(isWithSync: Boolean) {
        // Does nothing until setConfig has run. The captured config is compared again before the
        // result is applied.
        val context = config ?: return
        mainScope.launch {
            // A sync call is skipped while another sync call is in flight, and the same holds for
            // a plain refresh. A sync call and a refresh can still run at the same time.
            if (isWithSync && currentListRequest != null) return@launch else if (!isWithSync && currentRefreshRequest != null) return@launch
            log("refresh isWithSync $isWithSync")
            // A fresh id marks this request; at the end it is cleared only if it is still the
            // current one, so a newer request's marker survives.
            val uuid = UUID.randomUUID()
            val filter = TimelineFilter(context.cloudId, context.uuid, context.extId, context.type)

            val data = if (isWithSync) {
                currentListRequest = uuid
                log("List call $uuid $filter")
                interactor.list(filter)
            } else {
                currentRefreshRequest = uuid
                log("Refresh call $uuid $filter")
                interactor.refresh(filter)
            }
            Timber.tag(TIMELINE_LOG_TAG).d("${if (isWithSync) "List" else "Refresh"} $uuid result size - ${data.result.size}")
            // Results for a config that has since been replaced are dropped, using equality of the
            // captured config with the current one.
            if (context == config) onTimelineChanged(data)

            if (currentListRequest == uuid) {
                currentListRequest = null
            } else if (currentRefreshRequest == uuid) {
                currentRefreshRequest = null
            }
        }
    }

    /** Задать данные для отображения. */
    fun setConfig(config: TimelineConfig) {
        // An equal config causes no reload.
        if (this.config == config) return
        log("setConfig $config")
        this.config = config
        // The clearing is queued on the main dispatcher ahead of refresh's launch, so a list call
        // still running for the old config does not block the new sync.
        mainScope.launch { currentListRequest = null }
        refresh(true)
    }

    /** Освободить ресурсы. */
    fun dispose() {
        // Subscriptions are disabled and nulled, and cancelling the scope stops pending refreshes
        // and status checks.
        refreshDisposable.dispose()
        mappingDisposable.dispose()
        timelineSubscription?.disable()
        timelineSubscription = null
        messagesSubscription?.disable()
        messagesSubscription = null
        messagesCountSubscription?.disable()
        messagesCountSubscription = null
        mainScope.cancel()
        mediaPlayer?.release()
    }

    override fun onPassageAttachmentClick(
        attachment: FileInfoViewModel,
        attachments: List<FileInfoViewModel>
    ) {
        // The document type serves as the viewer's object name. With no mapped timeline the click
        // is reported through safeThrow and ignored.
        val folderUuid = timelineVM?.documentType ?:
            return safeThrow(IllegalStateException("TimelineVM is null on onAttachmentClicked"))
        router.showViewerSliderScreen(
            buildAttachmentViewerSliderArgs(
                blObjectName = folderUuid,
                attachments = attachments,
                selectedAttachmentPosition = attachments.indexForViewer(attachment),
                getAttachmentId = FileInfoViewModel::oldAttachmentId,
                getAttachmentName = FileInfoViewModel::fullName
            )
        )
    }

    override fun onPassageClick(
        eventRawData: TimelineEvent.RawData,
        passageRawData: TimelinePassage.RawData
    ) {
        // Opens the passage details screen with the passage's attachments replaced by an empty
        // list.
        fun showPassageDetails() {
            router.showPassageDetailsScreen(
                eventRawData,
                passageRawData.copy(attachments = emptyList())
            )
        }

        // A passage of an ordinary event opens its details. A passage of a mass event opens the
        // executor list instead, when a config can be built.
        if (!eventRawData.isMassEvent) {
            showPassageDetails()
            return
        }
        createPhaseExecutorListConfig(eventRawData, passageRawData)?.let {
            router.showPhaseExecutorListScreen(it)
        }
    }

    override fun onHeaderPassageClick(eventRawData: TimelineEvent.RawData) {
        // A header click acts only for mass events.
        if (!eventRawData.isMassEvent) return
        createPhaseExecutorListConfig(eventRawData)?.let {
            router.showPhaseExecutorListScreen(it)
        }
    }

    /**
     * A refresh happens only when the message is already in the mapped list and no mapping is
     * running; otherwise the id is queued in changedMessages.
     */
    private fun updateSendingStatus(messageId: String) {
        mainScope.launch {
            if (isTimelineUpdating) {
                changedMessages.add(messageId)
                return@launch
            }

            if (hasMessage(messageId)) {
                refresh(false)
            } else changedMessages.add(messageId)
        }
    }
}

/**
 * Builds viewer-slider arguments for any attachment type from two accessor functions. Preview info
 * and a flags provider are filled only for FileInfoViewModel and MessageAttachment, and stay null
 * for any other type.
 */
fun <T> buildAttachmentViewerSliderArgs(
    blObjectName: String,
    attachments: List<T>,
    selectedAttachmentPosition: Int,
    getAttachmentId: (T) -> AttachmentId,
    getAttachmentName: (T) -> String
): ViewerSliderArgs {
    // Default viewer actions without DISCUSS. EnumSet.copyOf throws if the remaining collection is
    // empty and is not itself an EnumSet. One resolver is shared by every attachment.
    val allowedActions = AllowedActionResolver.FromActions(
        EnumSet.copyOf(defaultViewerAllowedActions - AttachmentActionType.DISCUSS)
    )
    val viewerArgs = attachments.map {
        RegularAttachmentViewerArgs(
            attachmentParams = RegularAttachmentParams(blObjectName, getAttachmentId(it)),
            title = getAttachmentName(it),
            allowedActionResolver = allowedActions,
            previewInfo = when (it) {
                is FileInfoViewModel -> it.previewInfo()
                is MessageAttachment -> it.previewInfo()
                else -> null
            },
            flagsProvider = when (it) {
                is FileInfoViewModel -> AttachmentFlagsProvider.ByFileInfoViewModel(it)
                is MessageAttachment -> AttachmentFlagsProvider.ByAttachmentModel(it)
                else -> null
            }
        )
    }
    // Copies the arguments into an ArrayList and shows the thumbnail strip.
    // selectedAttachmentPosition is passed through unchecked.
    return ViewerSliderArgs(
        ArrayList(viewerArgs),
        selectedAttachmentPosition,
        thumbnailListDisplayArgs = ThumbnailListDisplayArgs(visible = true)
    )
}

/**
 * Matches by both attachId and redId. An attachment not in the list gives -1, which becomes 0, so
 * the viewer opens on the first item.
 */
fun List<FileInfoViewModel>.indexForViewer(attachment: FileInfoViewModel): Int {
    val position = indexOfFirst { it.attachId == attachment.attachId && it.redId == attachment.redId }
    return if (position < 0) 0 else position
}
