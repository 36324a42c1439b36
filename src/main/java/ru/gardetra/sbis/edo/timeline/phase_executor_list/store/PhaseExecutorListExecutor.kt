/*
 * Handles the side effects of the phase executor list store. The LoadPhase action fetches phase
 * data through the use case on the IO dispatcher. Filter and search intents become reducer
 * messages, and click intents build navigation labels for the attachment viewer or the passage
 * details screen. Every message and label goes through safeDispatch or safePublish, which relaunch
 * onto Dispatchers.Main.immediate, so the IO coroutine never calls dispatch or publish off the
 * main thread.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.decl.fullName
import ru.gardetra.sbis.attachments.decl.oldAttachmentId
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.use_case.GetPhaseInfoUseCase
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStore.Message
import ru.gardetra.sbis.edo.timeline.presentation.buildAttachmentViewerSliderArgs
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.edo.timeline.presentation.indexForViewer
import ru.gardetra.sbis.mobile.docflow.generated.SignType
import ru.gardetra.sbis.mobile.docflow.generated.TlExecutor
import ru.gardetra.sbis.mobile.docflow.generated.TlStateViewModel
import ru.gardetra.sbis.regulation.generated.PhaseType

/**
 * Исполнитель для [PhaseExecutorListStore]
 *
 * @property getPhaseInfo UseCase, подгружающий данные этапа.
 */
internal class PhaseExecutorListExecutor(
    private val getPhaseInfo: GetPhaseInfoUseCase
): CoroutineExecutor<PhaseExecutorListStore.Intent, PhaseExecutorListStore.Action,
        PhaseExecutorListStore.State, Message, PhaseExecutorListStore.Label>() {

    override fun executeAction(action: PhaseExecutorListStore.Action, getState: () -> PhaseExecutorListStore.State) {
        when (action) {
            // State is read once before the launch. The coroutine uses config from this snapshot,
            // and a non-null phaseInfo ends the action with no fetch, so repeating LoadPhase does
            // not reload.
            PhaseExecutorListStore.Action.LoadPhase -> getState().let { state ->
                if(state.phaseInfo != null) return
                scope.launch(Dispatchers.IO) {
                    val cfg = state.config
                    // Runs on the IO dispatcher; a null result is the only case that this code
                    // turns into OnPhaseLoadError.
                    val phase = getPhaseInfo(cfg.docExtId, cfg.eventCloudId)
                    if(phase != null){
                        safeDispatch(Message.OnPhaseLoaded(phase))
                    }else{
                        safeDispatch(Message.OnPhaseLoadError)
                    }
                }
            }
        }
    }

    /**
     * Filter and search intents only forward their values as messages. Click intents read config
     * from the current state and end in a published label, not a state change.
     */
    override fun executeIntent(intent: PhaseExecutorListStore.Intent, getState: () -> PhaseExecutorListStore.State) {
        when (intent) {
            is PhaseExecutorListStore.Intent.OnPassageFilterChecked -> {
                safeDispatch(Message.OnCheckedPassageFilterChanged(intent.passage))
            }
            is PhaseExecutorListStore.Intent.OnSearchQueryChanged -> {
                safeDispatch(Message.OnSearchQueryChanged(intent.query))
            }
            is PhaseExecutorListStore.Intent.OnPassageAttachmentClick -> {
                onPassageAttachmentClick(
                    getState().config.documentType,
                    intent.attachment,
                    intent.attachments
                )
            }
            is PhaseExecutorListStore.Intent.OnPassageClick -> {
                onPassageClick(getState().config.eventRawData, intent.viewModel)
            }
        }
    }

    /**
     * Произошёл клик по вложению прохода.
     */
    private fun onPassageAttachmentClick(
        blObjectName: String,
        clickedAttachment: FileInfoViewModel,
        attachments: List<FileInfoViewModel>
    ) {
        // The builder receives the whole attachment list plus the clicked item's index within it.
        // The two function references tell it how to read each file's id and full name.
        val studioArgs = buildAttachmentViewerSliderArgs(
            blObjectName,
            attachments,
            attachments.indexForViewer(clickedAttachment),
            FileInfoViewModel::oldAttachmentId,
            FileInfoViewModel::fullName
        )
        safePublish(PhaseExecutorListStore.Label.ShowAttachmentViewerSliderScreen(studioArgs))
    }

    /**
     * Нажатие на проход.
     */
    private fun onPassageClick(
        eventRawData: TimelineEvent.RawData?,
        viewModel: TlStateViewModel?
    ) {
        // Both the view model and the event raw data are required; if either is null, nothing is
        // published and the click is ignored.
        if (viewModel == null) return
        val eventData = eventRawData ?: return
        // Passage details are assembled from the clicked row alone: a single executor with
        // executorsCount 1, isApproval true only when the event has an approvalAuthor, a zero
        // message counter and no attachments.
        val passageData = viewModel.let {
            val passage = it.passage
            // A missing passage falls back to an empty name, NOT_SIGNED, no end date and
            // isReassignment false. The type is always START.
            TimelinePassage.RawData(
                id = it.id,
                action = passage?.passageName ?: "",
                comment = passage?.comment,
                type = PhaseType.START,
                color = it.phaseColor,
                startDatetime = it.begin,
                endDatetime = passage?.finished,
                executors = listOf(it.executor.toDocFace()),
                factExecutors = it.executor.factExecutor.map { i -> i.toDocFace() },
                signType = passage?.signType ?: SignType.NOT_SIGNED,
                isInProgress = it.isInProgress,
                isReassignment = passage?.isReassignment ?: false,
                isApproval = eventData.approvalAuthor != null,
                nonEdoMessagesCounter = 0,
                attachments = emptyList(),
                eventCloudId = eventData.eventCloudId,
                passageId = eventData.passageId,
                isMassEvent = eventData.isMassEvent,
                executorsCount = 1
            )
        }
        safePublish(PhaseExecutorListStore.Label.ShowPassageDetailsScreen(eventData, passageData))
    }

    // Вспомогательные методы.

    /** Выполнить [block] в Main-потоке. */
    private fun inMain(block: CoroutineScope.() -> Unit) {
        // Main.immediate runs the block at once when already on the main thread, so intents from
        // the UI dispatch synchronously, while calls from the IO coroutine are switched to main
        // first.
        scope.launch(Dispatchers.Main.immediate) {
            block()
        }
    }

    /** Для безопасного обновления состояния в Main-потоке. */
    private fun safeDispatch(action: Message) = inMain {
        dispatch(action)
    }

    /** Для безопасной публикации лейбла в Main-потоке. */
    private fun safePublish(label: PhaseExecutorListStore.Label) = inMain {
        publish(label)
    }

    /** Сконвертировать [TlExecutor] в [DocFace]. */
    private fun TlExecutor.toDocFace() = DocFace().also {
        it.uuid = uuid
        it.surname = surname
        it.name = name
        it.fullName = fullName
        it.shortName = shortName
        it.type = type
        it.url = url
    }
}
