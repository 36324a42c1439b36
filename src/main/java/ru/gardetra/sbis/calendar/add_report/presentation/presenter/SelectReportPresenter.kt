/*
 * Drives the screen where a user picks a report from one searchable list, built on a two-way
 * pagination base presenter with paging in both directions and auto-loading switched off. List
 * data comes from the report list command, and a subscription callback reruns the refresh path
 * when data changes. Choosing a report first asks whether single-organization mode is on: if so,
 * the report is bound to the first organization found and saved; otherwise the view is told to
 * open organization selection. Subscriptions made here are held in one CompositeDisposable that is
 * released only in onDestroy.
 */
package ru.gardetra.sbis.calendar.add_report.presentation.presenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.calendar.add_report.contract.internal.SelectReportContract
import ru.gardetra.sbis.calendar.add_report.interactor.OrganizationInteractor
import ru.gardetra.sbis.calendar.add_report.interactor.ReportInteractor
import ru.gardetra.sbis.calendar.review.CalendarReviewEvent
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedReportSubscriptionControllerCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.reporting.ReportBaseItem
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationControllerFilter
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationListFilter
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportListFilter
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportSubscriptionViewFilter
import ru.gardetra.sbis.review.decl.ReviewFeature
import timber.log.Timber

/**
 * Презентер логики экрана выбора отчета.
 *
 * @param interactor             интерактор для списка отчетов
 * @param organizationInteractor интерактор для списка организаций
 * @param reviewFeature          фича отзывов
 * @param filter                 фильтр списка
 * @param manager                подписка на обновление списка
 * @param utils                  утилита работы с сетью
 * @param helper                 утилита для работы со скроллом
 */
internal class SelectReportPresenter(
    private val interactor: ReportInteractor,
    private val organizationInteractor: OrganizationInteractor,
    private val reviewFeature: ReviewFeature?,
    filter: ReportingReportListFilter,
    manager: SubscriptionManager,
    utils: NetworkUtils,
    helper: ScrollHelper
) : BaseSearchableListAbstractTwoWayPaginationPresenter<SelectReportContract.View, BaseItem<ReportBaseItem>,
        ReportingReportListFilter, ReportingReportSubscriptionViewFilter, DataRefreshedReportSubscriptionControllerCallback>(filter, manager, utils, helper),
    SelectReportContract.Presenter {

    /**
     * Holds the report-selection and network-state subscriptions and is disposed only in
     * onDestroy, so subscriptions added by repeated attachView calls stay alive until then.
     */
    private val disposable = CompositeDisposable()
    /**
     * Cleared when the organization lookup is subscribed and restored in doFinally, so taps
     * arriving during that request are ignored; the multi-organization branch never changes it.
     */
    private var selectingReportAvailable = true

    /**
     * Checks in order: no connection wins over everything, then a non-empty search query picks the
     * search stub, and an empty query picks the no-reports stub.
     */
    override fun getEmptyViewErrorId(): Int = if (!mNetworkUtils.isConnected) {
        StubViewCase.NO_CONNECTION.messageRes
    } else if (mSearchQuery.isNotEmpty()) {
        ru.gardetra.sbis.design.R.string.design_empty_search_error_string
    } else if (mSearchQuery.isEmpty()) {
        ru.gardetra.sbis.calendar.add_report.R.string.calendar_add_report_no_reports_to_display
    } else {
        StubViewCase.SBIS_ERROR.messageRes
    }

    override fun getListObservableCommand() = interactor.reportCommandWrapper.listCommand

    /**
     * The subscription event carries no data, so the refresh runs with an empty map, and any
     * exception it throws is dropped here.
     */
    override fun getDataRefreshCallback(): DataRefreshedReportSubscriptionControllerCallback {
        return object : DataRefreshedReportSubscriptionControllerCallback() {
            override fun onEvent() {
                try {
                    onRefreshCallback(HashMap())
                } catch (e: Exception) {
                    // ошибки обновления игнорируются
                }

            }
        }
    }

    /**
     * With the largest possible page size, everything loads as one page, which is why the paging
     * checks below all return false.
     */
    override fun getPageSize() = Integer.MAX_VALUE

    override fun isNeedAutoLoadingNextPage() = false

    override fun isNeedToDisplayViewState() = true

    override fun isNeedLoadNewerPage(pageIndex: Int) = false

    override fun isNeedLoadOlderPage(pageIndex: Int) = false

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    override fun isNewerPaginationSupported() = false

    /**
     * Exceptions from the base refresh are logged rather than rethrown.
     */
    override fun onRefreshCallback(dataMap: HashMap<String, String>?) {
        try {
            super.onRefreshCallback(dataMap)
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    override fun onReportSelected(model: ReportingReportModel) {
        if (!selectingReportAvailable) return
        // An empty organization list makes dataList[0] throw inside the stream, and the error goes
        // to the error handler below, which only logs it.
        disposable.plusAssign(interactor
            .eoServiceCommandWrapper
            .isSingleOrgMode()
            .switchMap { singleOrgMode ->
                if (singleOrgMode) {
                    // The filter is tied to the chosen report, so the organization lookup is
                    // limited to that report.
                    val listFilter = ReportingOrganizationListFilter()
                    listFilter.reportModel = model

                    // The combiner of flatMap drops the update result and emits false, meaning no
                    // organization choice is needed because the report was saved with the found
                    // orgId.
                    organizationInteractor
                        .commandWrapper
                        .listCommand
                        .list(listFilter.queryBuilder().build() as ReportingOrganizationControllerFilter)
                        .map { value -> value.dataList[0] }
                        .doOnSubscribe { selectingReportAvailable = false }
                        .flatMap({ orgItem ->
                            interactor
                                .reportCommandWrapper
                                .updateCommand
                                .update(model.copy(orgId = orgItem.data.orgId))
                        }, { _, _ -> false })
                        .doFinally { selectingReportAvailable = true }
                } else {
                    // Emits true, so the subscriber opens organization selection for this report.
                    Observable.just(true)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ needSelectOrganization ->
                if (needSelectOrganization) {
                    mView?.showSelectOrganizationScreen(model)
                } else {
                    // The 300L value is passed to the review feature unchanged before the view is
                    // told the report was added.
                    reviewFeature?.onEvent(CalendarReviewEvent.REPORT_ADDED, 300L)
                    mView?.onReportAdded()
                }
            }, { Timber.e(it) }))
    }

    override fun onSearchQueryChanged(query: String) {
        // The view is updated before the base presenter reacts to the new query.
        mView?.onSearchQueryChanged(query)
        super.onSearchQueryChanged(query)
    }

    override fun displayViewState(view: SelectReportContract.View) {
        super.displayViewState(view)
        // After the base restores its state, the current list and offset are pushed to the view
        // again.
        mView?.updateDataList(dataList, mDataListOffset)
    }

    override fun attachView(view: SelectReportContract.View) {
        super.attachView(view)

        // scan passes the first state through without the lambda. After that, the accumulator is
        // the AND of itself and each new state, so once it becomes false it stays false. For
        // example, the sequence true, false, true, true calls onNetworkConnected on each of the
        // last two values.
        disposable.plusAssign((mNetworkUtils.networkStateObservable().scan { t1, t2 ->
            if (t1 != t2 && t2) {
                onNetworkConnected()
            }
            t1 && t2
        }).subscribe())
    }
}
