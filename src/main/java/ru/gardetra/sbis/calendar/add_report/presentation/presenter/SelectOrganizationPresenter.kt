/*
 * Drives a searchable list of organizations used to attach a report to an organization. The list
 * comes from the organization interactor's list command as a single page, because the page size is
 * Int.MAX_VALUE and older, newer and automatic paging are all switched off. Choosing an
 * organization copies the selected report with that orgId and sends it through the report update
 * command. On success it fires a review event and tells the view the report was added. While a
 * view is attached, network state changes can trigger onNetworkConnected, and both that
 * subscription and any pending update are disposed in onDestroy.
 */
package ru.gardetra.sbis.calendar.add_report.presentation.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.calendar.add_report.R
import ru.gardetra.sbis.calendar.add_report.contract.internal.SelectOrganizationContract
import ru.gardetra.sbis.calendar.add_report.interactor.OrganizationInteractor
import ru.gardetra.sbis.calendar.add_report.interactor.ReportInteractor
import ru.gardetra.sbis.calendar.review.CalendarReviewEvent
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.SearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.reporting.ReportBaseItem
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationModel
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationControllerFilter
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationListFilter
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel
import ru.gardetra.sbis.review.decl.ReviewFeature

import timber.log.Timber

internal class SelectOrganizationPresenter(
        private val interactor: OrganizationInteractor,
        private val reportInteractor: ReportInteractor,
        private val reviewFeature: ReviewFeature?,
        filter: ReportingOrganizationListFilter,
        manager: SubscriptionManager,
        utils: NetworkUtils,
        helper: ScrollHelper,
        private val selectedReport : ReportingReportModel
) : SearchableListAbstractTwoWayPaginationPresenter<SelectOrganizationContract.View, BaseItem<ReportBaseItem>, ReportingOrganizationListFilter , ReportingOrganizationControllerFilter>(
        filter,manager, utils, helper), SelectOrganizationContract.Presenter {

    /**
     * Pending report update; a new selection disposes it first, so only the latest selection's
     * result reaches the view.
     */
    private var updateDisposable: Disposable? = null

    /**
     * Holds the network state subscription made in attachView; it is disposed in onDestroy.
     */
    private var disposer = CompositeDisposable()

    override fun getListObservableCommand(): ListObservableCommand<out PagedListResult<BaseItem<ReportBaseItem>>, ReportingOrganizationControllerFilter> =
            interactor.commandWrapper.listCommand

    /**
     * Checks run in order, so a missing connection wins over search: an offline empty search shows
     * the no-connection stub. When connected, a non-empty query gives the empty-search text and an
     * empty one gives the no-reports text.
     */
    override fun getEmptyViewErrorId(): Int =
            if (!mNetworkUtils.isConnected) {
                StubViewCase.NO_CONNECTION.messageRes
            } else if (mSearchQuery.isNotEmpty()) {
                ru.gardetra.sbis.design.R.string.design_empty_search_error_string
            } else if (mSearchQuery.isEmpty()) {
                R.string.calendar_add_report_no_reports_to_display
            } else {
                StubViewCase.SBIS_ERROR.messageRes
            }

    override fun onDestroy() {
        updateDisposable?.dispose()
        disposer.dispose()
        super.onDestroy()
    }

    /**
     * Exceptions from the base refresh are logged and swallowed, so a failed refresh does not
     * propagate to the caller.
     */
    override fun onRefreshCallback(map: HashMap<String, String>?) {
        try {
            super.onRefreshCallback(map)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onSearchQueryChanged(query: String) {
        // The view hears of the new query before the base class reacts to it.
        mView?.onSearchQueryChanged(query)
        super.onSearchQueryChanged(query)
    }

    override fun selectOrganization(model: ReportingOrganizationModel) {
        updateDisposable?.dispose()
        // copy keeps every other field of the selected report and only replaces orgId with the
        // chosen organization's.
        val report = selectedReport.copy(orgId = model.orgId)
        val single = reportInteractor.reportCommandWrapper.updateCommand.update(report)
                .subscribe({
                    reviewFeature?.onEvent(CalendarReviewEvent.REPORT_ADDED, 300L)
                    mView?.onReportAdded()
                }, {
                    Timber.e(it)
                })
        updateDisposable = single
    }

    override fun displayViewState(view: SelectOrganizationContract.View) {
        super.displayViewState(view)
        // Pushes the current list and offset again after the base state is restored, so the view
        // shows the rows already held in dataList.
        mView?.updateDataList(dataList, mDataListOffset)
    }

    override fun attachView(view: SelectOrganizationContract.View) {
        super.attachView(view)

        // scan has no seed, so the first state becomes the accumulator and each later state is
        // compared with it. A true state arriving after a false accumulator, e.g. false then true,
        // calls onNetworkConnected; the accumulator then becomes old && new.
        disposer += mNetworkUtils.networkStateObservable().scan { old, new ->
            if (old != new && new) {
                onNetworkConnected()
            }
            old && new
        }.subscribe()
    }

    /**
     * With this size and every paging check below returning false, the whole list loads as one
     * page.
     */
    override fun getPageSize() = Int.MAX_VALUE

    override fun isNeedToDisplayViewState() = true

    override fun isNewerPaginationSupported() = false

    override fun isNeedLoadOlderPage(page: Int) = false

    override fun isNeedLoadNewerPage(page: Int) = false

    override fun isNeedAutoLoadingNextPage() = false
}
