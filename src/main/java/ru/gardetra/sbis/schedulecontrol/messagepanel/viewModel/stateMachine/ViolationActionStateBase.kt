/*
 * Gives violation action states a shared run sequence. A subclass supplies makeAction to build the
 * operation and processResult to handle its success, and performAction subscribes to it. While the
 * operation runs, a progress dialog is shown. When it ends, whether it succeeds or fails, the
 * dialog is hidden and the machine is sent back to the clean state. Errors are logged and then
 * shown to the user in a form that depends on their type.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine

import io.reactivex.Completable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.view.AlertDialogData
import ru.gardetra.sbis.message_panel.view.ProgressDialogLiveData
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.BaseState
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.CleanStateEvent
import ru.gardetra.sbis.schedule_control.generated.FormValidationException
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.MessagePanelViolationViewModel

import timber.log.Timber

/**
 * Базовое состояние, в котором выполняется действие над нарушением
 */
abstract class ViolationActionStateBase<T : SessionEvent> internal constructor(
    model: MessagePanelViolationViewModel
) : BaseState<MessageResult, SendMessageResult, CommunicatorDraftMessage>(model) {

    /**
     * Обработчик ошибок.
     */
    private val errorConsumer = Consumer<Throwable> { e ->
        Timber.w(e)
        // Validation errors get an alert dialog with their user message, other SbisException
        // errors a toast with their message, and anything else a generic localized toast.
        when (e) {
            is FormValidationException -> {
                liveData.showAlertDialog(AlertDialogData(e.errorUserMessage))
            }
            is SbisException -> {
                liveData.showToast(e.errorUserMessage)
            }
            else -> {
                liveData.showToast(model.resourceProvider.getString(R.string.schedule_control_server_response_other_error))
            }
        }
    }

    abstract val publishSubject: PublishSubject<Violation>

    abstract fun makeAction(event: T): Completable

    abstract fun processResult(session: T)

    /**
     * Выполнить действие.
     */
    fun performAction(event: T) {
        // Adding the subscription to disposer ties its lifetime to the state's disposer.
        disposer += makeAction(event)
            .doOnSubscribe {
                // Runs on subscribe, so the dialog appears before makeAction's work starts.
                liveData.processDialog(
                    ProgressDialogLiveData(
                        true,
                        ru.gardetra.sbis.design.R.string.design_please_wait,
                        false
                    )
                )
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so the dialog is hidden and the
                // clean event is fired in every case. It runs after the subscriber's callbacks, so
                // processResult or errorConsumer still act while this state is current.
                liveData.processDialog(ProgressDialogLiveData(false))
                // false is passed as needToClean, which the violation machine forwards to
                // CleanSendViolationState.
                fire(CleanStateEvent(false))
            }
            .subscribe(
                { processResult(event) },
                errorConsumer
            )
    }
}
