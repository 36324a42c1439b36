/*
 * Declares a contract that bundles three things for complect cards: a paged list command, a
 * reactive subscription to data-update events, and the repository behind them.
 */
package ru.gardetra.sbis.reporting.complect_card_controller.crud

import io.reactivex.Observable
import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedComplectCardControllerCallback
import ru.gardetra.sbis.mobile.eo.generated.DataUpdatedCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reporting.complect_card_controller.ReportingComplectCard

interface ReportingComplectCardCommandWrapper {

    /**
     * The command yields PagedListResult of cards, while the repository's list type is
     * ListResultOfReportingComplectCard, so callers of each see different result types.
     */
    val listCommand: BaseListObservableCommand<PagedListResult<ReportingComplectCard>, ReportingComplectCardViewFilter, DataRefreshedComplectCardControllerCallback>

    /**
     * The Subscription comes wrapped in an Observable so it can join an Rx chain.
     */
    fun subscribeDataUpdated(callback: DataUpdatedCallback): Observable<Subscription>

    val repository: ReportingComplectCardRepository
}
