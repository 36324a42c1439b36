/*
 * Drives a two-way paginated violation list. The base presenter loads pages through the
 * interactor's list command. The query is narrowed to the date range, violation type and optional
 * event UUID given to the constructor. Cloud errors from the interactor appear as messages in the
 * empty view. Violation updates, data refresh events and every resume each trigger a full reload,
 * and the subscriptions opened in init are released in onDestroy.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.presentation.presenter

import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.VErrorStatusCode
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationCloudException
import ru.gardetra.sbis.schedule_control.generated.ViolationExceptionThrownCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.schedulecontrol.data.getViolationEmptyViewErrorId
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListContract
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListInteractor
import ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationListItemVM
import ru.gardetra.sbis.schedulecontrol.violationlist.domain.ViolationListUiFilter
import ru.gardetra.sbis.schedulecontrol.violationlist.usecase.SubscribeViolationUpdatedUseCase
import timber.log.Timber

/**
 * Общая логика работы с списком нарушений.
 *
 */

internal class ViolationListPresenterImpl(
        private val interactor: ViolationListInteractor,
        svuuc: SubscribeViolationUpdatedUseCase,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        filter: ViolationListUiFilter,
        private val dateBegin: String,
        private val dateEnd: String,
        private val violationType: String,
        private val violationEventUuid: UUID?
) :
        BaseListAbstractTwoWayPaginationPresenter<
                ViolationListContract.View,
                UniversalBindingItem,
                ListFilter,
                ViolationFilter,
                DataRefreshedCallback
                >(filter, subscriptionManager, networkUtils),
        ViolationListContract.Presenter {

    // Assigned when the error subscription is emitted, and kept so onDestroy can disable it.
    private var violationExceptionThrownSubscription: Subscription? = null
    private val disposer = CompositeDisposable()

    init {
        // The error code is mapped to a message resource. The view update runs on the UI thread
        // through runOnUiThread, and runSafely logs any Exception instead of letting it escape the
        // callback.
        disposer += interactor.subscribeViolationExceptionThrown(
                object : ViolationExceptionThrownCallback() {
                    override fun onEvent(vCloudException: ViolationCloudException) {
                        runOnUiThread {
                            runSafely {
                                mView?.showMessageInEmptyView(getEmptyViewErrorId(vCloudException.errorCode))
                            }
                        }
                    }
                })
                .subscribe(
                        { violationExceptionThrownSubscription = it },
                        { Timber.e(it) }
                )

        // Each emission of the violation-updated use case reloads the list through
        // onRefreshCallback(null).
        disposer += svuuc().subscribe { onRefreshCallback(null) }
    }

    // Logs and swallows any Exception thrown by block. Throwables that are not Exceptions still
    // propagate.
    private fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    // The builder must be a ViolationListFilterBuilder, or the cast throws ClassCastException.
    // Base settings are applied first, then the constructor's dates, type string and event UUID,
    // which may be null.
    override fun configureListQuery(builder: ListFilter.Builder<UniversalBindingItem, ViolationFilter>) {
        super.configureListQuery(builder)
        with(builder as ViolationListUiFilter.ViolationListFilterBuilder) {
            dateBegin(dateBegin)
            dateEnd(dateEnd)
            violationTypeString(violationType)
            violationEventUuid(violationEventUuid)
        }
    }

    // A message id is returned only when there is no connection: the no-connection stub text.
    // Otherwise the result is 0.
    override fun getEmptyViewErrorId(): Int {
        return if (!mNetworkUtils.isConnected) StubViewCase.NO_CONNECTION.messageRes else 0
    }

    override fun getListObservableCommand(): BaseListObservableCommand<out PagedListResult<UniversalBindingItem>, ViolationFilter, DataRefreshedCallback> {
        return interactor.listCommand
    }

    // Base teardown runs first. Then the platform error subscription is disabled and released, and
    // the Rx subscriptions are cleared, so their callbacks stop reaching this presenter.
    override fun onDestroy() {
        super.onDestroy()
        violationExceptionThrownSubscription?.disable()
        violationExceptionThrownSubscription = null
        disposer.clear()
    }

    // Assumes each clicked item is a ViolationListItemVM; any other item type makes the cast
    // throw.
    override fun onItemClick(item: UniversalBindingItem) {
        mView?.openViolationDetails(item as ViolationListItemVM)
    }

    // An empty or null page while offline is marked hasMore false before the base processes it.
    // After that, the network error is shown. For example, offline with a null dataList: hasMore
    // becomes false, the list is updated, then processNetworkError runs. Online results, or
    // non-empty ones, pass to the base unchanged.
    override fun processUpdatingDataListResult(result: PagedListResult<UniversalBindingItem>, isRefresh: Boolean) {
        val isEmptyData = result.dataList.isNullOrEmpty()
        if (isEmptyData && !mNetworkUtils.isConnected) {
            result.setHasMore(false)
            super.processUpdatingDataListResult(result, isRefresh)
            processNetworkError()
        } else {
            super.processUpdatingDataListResult(result, isRefresh)
        }
    }

    // Every resume reloads the list after the base resume handling.
    override fun viewIsResumed() {
        super.viewIsResumed()
        onRefreshCallback(null)
    }

    internal fun getEmptyViewErrorId(vErrorStatusCode: VErrorStatusCode) = getViolationEmptyViewErrorId(vErrorStatusCode)

    // Each refresh event reloads the list and ignores the filter it carries. Any exception is
    // logged instead of escaping the callback.
    override fun getDataRefreshCallback() = object : DataRefreshedCallback() {
        override fun onEvent(filter: ViolationFilter) {
            try {
                onRefreshCallback(null);
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    // Returns true unconditionally. displayViewState then gives the view the stored dataList
    // together with mDataListOffset.
    override fun isNeedToDisplayViewState(): Boolean = true

    override fun displayViewState(view: ViolationListContract.View) {
        view.updateDataList(dataList, mDataListOffset)
    }
}
