/*
 * Builds the complaint screen's MVIKotlin store, turning a complaint click into either a
 * background complain-and-block request or a label that tells the UI where to go. The executor
 * maps each Complaint to a ComplainReasonType and attaches it to a copy of the use case. For abuse
 * categories it blocks and complains on the IO dispatcher, shows a notification and publishes
 * CloseScreen. The executor dispatches no messages, so state stays at its initial value.
 */
package ru.gardetra.sbis.complain_service.domain.mvi.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.complain.data.ComplainReasonType
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.complain_service.ComplainServiceFeatureFacade
import ru.gardetra.sbis.complain_service.domain.buildParams
import ru.gardetra.sbis.complain_service.domain.model.Complaint
import ru.gardetra.sbis.complain_service.domain.showNotification

internal class ComplainStoreFactory(private val useCase: ComplainUseCase, private val storeFactory: StoreFactory) {

    private sealed interface Action

    private sealed interface Message

    /**
     * The returned object delegates every Store call to the store the factory builds; the
     * bootstrapper is given no actions, so nothing runs until an intent arrives.
     */
    fun create(): ComplainStore =
        object : ComplainStore,
            Store<ComplainStore.Intent, ComplainStore.State, ComplainStore.Label> by storeFactory.create(
                name = "CrmChatFilterStore",
                initialState = ComplainStore.State(),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = { ExecutorImpl(useCase) },
                reducer = ReducerImpl()
            ) {}

    private class ExecutorImpl(private val useCase: ComplainUseCase) :
        CoroutineExecutor<ComplainStore.Intent, Action, ComplainStore.State, Message, ComplainStore.Label>() {

        val complainService: ComplainService = ComplainServiceFeatureFacade.getComplainService()

        /**
         * Holds the running request so that repeated clicks while it is active are ignored; it is
         * cleared in the finally block.
         */
        private var complainJob: Job? = null

        override fun executeIntent(intent: ComplainStore.Intent, getState: () -> ComplainStore.State) = when (intent) {
            is ComplainStore.Intent.ComplaintClick -> handleComplaint(intent.complaint)
        }

        private fun handleComplaint(complaint: Complaint) {
            when (complaint) {
                Complaint.FRAUD,
                Complaint.SPAM,
                Complaint.OFFENSIVE_CONTENT -> complainAndBlock(complaint)
                // Neither branch contacts the service; ANOTHER_REASON hands the comment screen a
                // use case copy already carrying the OTHER reason.
                Complaint.APPLICATION_PROBLEM -> publish(ComplainStore.Label.ShowGoToHelpDialog)
                Complaint.ANOTHER_REASON -> publish(
                    ComplainStore.Label.GoToCommentScreen(useCase.copyWithReason(complaint.toComplainReasonType()))
                )
            }
        }

        private fun complainAndBlock(complaint: Complaint) {
            if (complainJob?.isActive == true) return
            complainJob = scope.launch {
                try {
                    val result = withContext(Dispatchers.IO) {
                        // Blocking runs before the complaint and only when personToBlock is
                        // non-null; if it throws, the complaint is skipped, but finally still
                        // closes the screen.
                        useCase.personToBlock?.let(complainService::blockPerson)
                        complainService.complain(useCase.copyWithReason(complaint.toComplainReasonType()).buildParams())
                    }
                    showNotification(result)
                } finally {
                    // The screen is closed whether the complaint succeeded or not
                    complainJob = null
                    publish(ComplainStore.Label.CloseScreen)
                }
            }
        }

        /**
         * Fixed one-to-one mapping, for example OFFENSIVE_CONTENT becomes ANGRY and ANOTHER_REASON
         * becomes OTHER.
         */
        fun Complaint.toComplainReasonType(): ComplainReasonType =
            when(this) {
                Complaint.FRAUD -> ComplainReasonType.FRAUD
                Complaint.SPAM -> ComplainReasonType.SPAM
                Complaint.OFFENSIVE_CONTENT -> ComplainReasonType.ANGRY
                Complaint.APPLICATION_PROBLEM -> ComplainReasonType.APPLICATION_ISSUE
                Complaint.ANOTHER_REASON -> ComplainReasonType.OTHER
            }
    }

    private class ReducerImpl : Reducer<ComplainStore.State, Message> {
        /**
         * Ignores both the message and the current state and returns a fresh default state.
         */
        override fun ComplainStore.State.reduce(msg: Message): ComplainStore.State = ComplainStore.State()
    }
}
