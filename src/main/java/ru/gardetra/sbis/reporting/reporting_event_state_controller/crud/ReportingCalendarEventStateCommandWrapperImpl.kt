/*
 * Exposes the event-state list and read commands together with the repository, and turns the
 * repository's blocking action calls into RxJava Singles. Each call is wrapped in
 * Single.fromCallable, so the repository is touched only when the Single is subscribed, and is
 * then passed through the transformer from getSingleBackgroundSchedulers inherited from
 * BaseInteractor.
 */
package ru.gardetra.sbis.reporting.reporting_event_state_controller.crud

import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedCalendarEventStateControllerCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState

class ReportingCalendarEventStateCommandWrapperImpl(
        override val listCommand: BaseListObservableCommand<PagedListResult<ReportingCalendarEventState>, ReportingCalendarEventStateFilterNative, DataRefreshedCalendarEventStateControllerCallback>,
        override val readCommand: ReadObservableCommand<ReportingCalendarEventState>,
        override val repository: ReportingCalendarEventStateRepository
) : BaseInteractor(), ReportingCalendarEventStateCommandWrapper {

    override fun availableActions(id: UUID): Single<List<ReportAction>> {
        // An exception from the repository, or a null result, reaches the subscriber as onError
        // rather than being thrown here.
        return Single.fromCallable { repository.availableActions(id) }.compose(getSingleBackgroundSchedulers())
    }

    override fun doAction(id: UUID, action: ReportAction, comment: String?): Single<Boolean> {
        // The comment is forwarded unchanged, so null is allowed.
        return Single.fromCallable { repository.doAction(id, action, comment) }.compose(getSingleBackgroundSchedulers())
    }
}
