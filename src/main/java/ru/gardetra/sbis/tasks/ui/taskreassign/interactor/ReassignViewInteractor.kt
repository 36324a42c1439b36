/*
 * Reports a long certificate operation on the RxBus for one prepared passage. Starting posts a
 * started event with the event id given at construction. Stopping either executes the passage
 * through PassagesInteractor and posts the outcome, or posts the failure message directly. The
 * passage id, phases and comment are fixed when the object is built.
 */
package ru.gardetra.sbis.tasks.ui.taskreassign.interactor

import android.annotation.SuppressLint

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.task_common.data.Phase
import ru.gardetra.sbis.tasks.event.SearchingForCertificateStartedEvent
import ru.gardetra.sbis.tasks.event.SearchingForCertificateStoppedEvent
import ru.gardetra.sbis.tasks.repository.base.ViewInteractorFacade

/**
 * Имплементация интерактора, оповещающего об операциях переназначения задачи (ожидание сертификата).
 */
class ReassignViewInteractor(
    private val passagesInteractor: PassagesInteractor,
    private val rxBus: RxBus,
    private val eventId: Long,
    private val passageId: Long,
    private val phases: List<Phase>,
    private val comment: String) : ViewInteractorFacade() {

    /** @SelfDocumented */
    override fun startLongOperation(type: Byte, message: String) {
        // type and message are ignored, and only the event id from the constructor is posted.
        rxBus.post(SearchingForCertificateStartedEvent(eventId))
    }

    /** @SelfDocumented */
    @SuppressLint("CheckResult")
    override fun stopLongOperation(eventId: Long, success: Boolean, message: String) {
        // The eventId parameter shadows the field, so the executed passage and the stopped events
        // both use the id passed to this call.
        if (success) {
            // The execute call subscribes on the io scheduler. Success posts a stopped event with
            // true, and an error posts false with the throwable's localized message.
            passagesInteractor.execute(eventId, passageId, phases, comment)
                .subscribe({
                    // событие об успешном выполнении перехода
                    rxBus.post(SearchingForCertificateStoppedEvent(eventId, true))
                }, { throwable ->
                    // событие об ошибке выполнения перехода
                    rxBus.post(SearchingForCertificateStoppedEvent(eventId, false, throwable.localizedMessage))
                })
        } else {
            // The operation failed, so the passage is not executed and its message is forwarded
            // unchanged.
            rxBus.post(SearchingForCertificateStoppedEvent(eventId, false, message))
        }
    }
}
