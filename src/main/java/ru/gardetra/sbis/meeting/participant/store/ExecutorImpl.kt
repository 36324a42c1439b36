/*
 * Decides which participant card to open and announces it to the view layer as a label. On the
 * Init action it reads the open data from state: ready data goes straight to OpenCard, while
 * request data is first resolved through MeetingService on the IO dispatcher. OpenCard maps the
 * open type to a person, client or assignee label carrying the participant id. A failed request is
 * logged and dispatches a message that shows the stub instead of opening a card.
 */
package ru.gardetra.sbis.meeting.participant.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.meeting.data.mapper.mapToParticipantOpenData
import ru.gardetra.sbis.meeting.participant.OpenType
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData
import ru.gardetra.sbis.meetings.generated.MeetingService
import timber.log.Timber

/**
 * Implementation for main [CoroutineExecutor] for [ParticipantCardStore].
 */
internal class ExecutorImpl : CoroutineExecutor<ParticipantCardStore.Intent, Action, ParticipantCardStore.State, Message, ParticipantCardStore.Label>() {

    /**
     * Created on first use, so the service is only obtained once a request actually runs.
     */
    private val service by lazy { MeetingService.instance() }

    override fun executeAction(action: Action, getState: () -> ParticipantCardStore.State) {
        when (action) {
            Action.Init -> {
                when (val data = getState().openData) {
                    is ParticipantOpenData.Ready -> {
                        executeIntent(ParticipantCardStore.Intent.OpenCard(data))
                    }
                    is ParticipantOpenData.Request -> {
                        executeIntent(ParticipantCardStore.Intent.RequestOpenData(data))
                    }
                }
            }
        }
    }

    override fun executeIntent(intent: ParticipantCardStore.Intent, getState: () -> ParticipantCardStore.State) {
        when (intent) {
            is ParticipantCardStore.Intent.RequestOpenData -> {
                // Launched in the executor's scope, so the work is tied to the store's lifetime.
                // Only the service call moves to IO, and the result is handled back in the scope's
                // context.
                scope.launch {
                    val result = runCatching {
                        withContext(Dispatchers.IO) {
                            // A null response throws at the non-null assertion and is caught by
                            // runCatching, so it takes the same failure path as any other error.
                            service.getParticipantOpenerData(
                                intent.data.meetingId,
                                intent.data.id
                            )!!.mapToParticipantOpenData()
                        }
                    }
                    result.onSuccess { response ->
                        executeIntent(ParticipantCardStore.Intent.OpenCard(response))
                    }
                    result.onFailure {
                        Timber.w(it)
                        dispatch(Message.UpdateStubVisibility(true))
                    }
                }
            }
            is ParticipantCardStore.Intent.OpenCard -> {
                publish(
                    when (intent.data.openType) {
                        OpenType.PERSON -> ParticipantCardStore.Label.ShowPersonCard(intent.data.id)
                        OpenType.CLIENT -> ParticipantCardStore.Label.ShowClientCard(intent.data.id)
                        OpenType.ASSIGNEE -> ParticipantCardStore.Label.ShowAssigneeCard(intent.data.id)
                    }
                )
            }
        }
    }
}
