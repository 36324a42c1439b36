/*
 * Adapts the motivation controller's KPI entry calls to the list framework's service and
 * result-helper contracts. list and refresh fetch the entries for a filter and wrap them in a
 * MotivationListResultModel tagged LIST or REFRESH. setCallbackAndReturnSubscription hooks the
 * controller's data-refreshed and error events for KPI entries, and refresh reads the same kind of
 * params through isErrorCallback. The helper methods then interpret those models: paging is
 * switched off, and the stub decision depends on error status and on an empty refreshed page.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.data

import androidx.annotation.WorkerThread

import javax.inject.Inject

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.motivation.feature.common.data.ControllerTypeError
import ru.gardetra.sbis.motivation.feature.common.data.ErrorStatus
import ru.gardetra.sbis.motivation.feature.common.data.MotivationDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.common.data.UpdateType
import ru.gardetra.sbis.motivation.feature.common.data.isErrorCallback
import ru.gardetra.sbis.motivation.feature.common.data.takeErrorMsg
import ru.gardetra.sbis.motivation.generated.KpiEntryFilter
import ru.gardetra.sbis.motivation.generated.KpiEntryList
import ru.gardetra.sbis.motivation.generated.MethodMotivationFlags
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Обертка обеспечивающая взаимодействие с методами контроллера для записей KPI, а также данными получаемыми из них
 */
class KpiDetailsWrapper @Inject constructor(
    private val controller: DependencyProvider<MotivationController>,
    private val networkUtils: NetworkUtils
) : ServiceWrapper<MotivationListResultModel, KpiEntryFilter>, ResultHelper<Any, MotivationListResultModel> {

    @WorkerThread
    override fun list(filter: KpiEntryFilter): MotivationListResultModel {
        // The controller call is synchronous, which is why the method is marked for a worker
        // thread.
        val kpiList: KpiEntryList = controller.get().kpiEntries(filter)
        // The network error is chosen only when the device is offline and nothing came back.
        // Offline with 3 entries gives a normal model, offline with 0 gives
        // NETWORK_IS_UNAVAILABLE, and online with 0 gives an empty model with firstPageIsEmpty
        // true.
        return if (!networkUtils.isConnected && kpiList.result.isEmpty()) {
            MotivationListResultModel.getErrorModel(
                UpdateType.LIST, ControllerTypeError.NETWORK_IS_UNAVAILABLE
            )
        } else {
            MotivationListResultModel(kpiList, kpiList.result.isEmpty(), UpdateType.LIST)
        }
    }

    @WorkerThread
    override fun refresh(filter: KpiEntryFilter, params: Map<String, String>): MotivationListResultModel {
        // When the event params mark an error, the controller is not queried. The message is
        // logged and a REFRESH error model with SERVICE_UNAVAILABLE is returned.
        return if (params.isErrorCallback) {
            Timber.e("KpiDetailsWrapper error: ${params.takeErrorMsg()}")
            MotivationListResultModel.getErrorModel(UpdateType.REFRESH, ControllerTypeError.SERVICE_UNAVAILABLE)
        } else {
            // The refresh path uses kpiEntriesRefresh rather than the kpiEntries call that list
            // makes.
            val kpiList: KpiEntryList = controller.get().kpiEntriesRefresh(filter)
            // firstPageIsEmpty, together with the REFRESH type, is what makes isStub show a stub
            // for an empty refresh.
            MotivationListResultModel(
                list = kpiList,
                firstPageIsEmpty = kpiList.result.isEmpty(),
                updateType = UpdateType.REFRESH
            )
        }
    }

    @WorkerThread
    override fun setCallbackAndReturnSubscription(callback: (params: Map<String, String>) -> Unit): Subscription {
        // Each call creates a new subscription filtered to the KPI_ENTRIES method flag, and every
        // event's params are passed unchanged to the callback.
        val subscription = MotivationDataRefreshedAndErrorSubscription()
        subscription.setupDRESubscription(MethodMotivationFlags.KPI_ENTRIES) { params ->
            callback(params)
        }
        return subscription
    }

    /**
     * All entries arrive in one response, so there is never a next page, and both anchors below
     * are just false.
     */
    override fun hasNext(result: MotivationListResultModel): Boolean = false

    override fun isEmpty(result: MotivationListResultModel): Boolean {
        // Reads the entries that list or refresh stored in the model, assuming they are a
        // KpiEntryList.
        val list: KpiEntryList = result.list as KpiEntryList
        return list.result.isEmpty()
    }

    /**
     * && binds tighter than ||, so any ErrorStatus is a stub. Otherwise only an empty REFRESH
     * result is one, which means an empty LIST result is not a stub by this check.
     */
    override fun isStub(result: MotivationListResultModel): Boolean {
        return result.status is ErrorStatus || result.updateType == UpdateType.REFRESH && result.firstPageIsEmpty
    }

    override fun getAnchorForNextPage(result: MotivationListResultModel): Any {
        return false
    }

    override fun getAnchorForPreviousPage(result: MotivationListResultModel): Any {
        return false
    }
}
