/*
 * Implements the complect card command wrapper by exposing the injected list command and
 * repository and adding one operation: subscribing a callback to data-updated events. The
 * repository performs that subscription, and the result is wrapped in an Observable that delivers
 * the Subscription on the background schedulers supplied by BaseInteractor.
 */
package ru.gardetra.sbis.reporting.complect_card_controller.crud

import io.reactivex.Observable
import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedComplectCardControllerCallback
import ru.gardetra.sbis.mobile.eo.generated.DataUpdatedCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reporting.complect_card_controller.ReportingComplectCard

/**
 * Реализация [ReportingComplectCardCommandWrapper] на списочных командах.
 */
internal class ReportingComplectCardCommandWrapperImpl(
    override val listCommand: BaseListObservableCommand<PagedListResult<ReportingComplectCard>, ReportingComplectCardViewFilter, DataRefreshedComplectCardControllerCallback>,
    override val repository: ReportingComplectCardRepository
) : BaseInteractor(), ReportingComplectCardCommandWrapper {

    /**
     * fromCallable defers the repository call, so no callback is registered until this Observable
     * is subscribed, and each subscription registers it again.
     */
    override fun subscribeDataUpdated(callback: DataUpdatedCallback): Observable<Subscription> =
        Observable
            .fromCallable { repository.subscribeDataUpdatedEvent(callback) }
            .compose(getObservableBackgroundSchedulers())
}
