/*
 * Adapts MotivationController's all-badges calls to the list framework. list loads a page, refresh
 * reloads after a subscription event, and the ResultHelper methods read paging state from the
 * MotivationAllList inside each result model. Network loss and error callbacks become error models
 * instead of controller data.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.data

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
import ru.gardetra.sbis.motivation.generated.MethodMotivationFlags
import ru.gardetra.sbis.motivation.generated.MotivationAllFilter
import ru.gardetra.sbis.motivation.generated.MotivationAllList
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Хелпер для мапинга результатов (обёрток) выходных данных контроллера к принимаемым фильтрам.
 */
internal class BadgesListWrapper @Inject constructor(
    private val controllerProvider: DependencyProvider<MotivationController>,
    private val networkUtils: NetworkUtils
) : ServiceWrapper<MotivationListResultModel, MotivationAllFilter>,
    ResultHelper<Any, MotivationListResultModel> {

    /**
     * Paging only moves forward, because there is never an anchor for an earlier page.
     */
    override fun getAnchorForPreviousPage(modelResult: MotivationListResultModel): Any? = null

    /**
     * Like the other readers below, this casts list to MotivationAllList, so any result model
     * passed in must wrap that type.
     */
    override fun hasNext(modelResult: MotivationListResultModel): Boolean {
        return (modelResult.list as MotivationAllList).haveMore
    }

    override fun getAnchorForNextPage(modelResult: MotivationListResultModel): Any {
        return (modelResult.list as MotivationAllList).anchor
    }

    override fun isEmpty(modelResult: MotivationListResultModel): Boolean {
        return (modelResult.list as MotivationAllList).result.isEmpty()
    }

    /**
     * && binds tighter than ||. A stub is shown for any ErrorStatus, or for a REFRESH whose first
     * page is empty. An empty first page from list alone is not a stub here.
     */
    override fun isStub(modelResult: MotivationListResultModel): Boolean =
        modelResult.status is ErrorStatus ||
                modelResult.updateType == UpdateType.REFRESH && modelResult.firstPageIsEmpty

    @WorkerThread
    override fun list(filter: MotivationAllFilter): MotivationListResultModel {
        // The controller is queried before the network check, so data it returns while offline is
        // still used.
        val list = controllerProvider.get().all(filter)
        return when {
            // Example: offline with 0 results gives a NETWORK_IS_UNAVAILABLE error model. Offline
            // with 3 results, or online with 0, gives a normal LIST model whose empty flag follows
            // the result.
            !networkUtils.isConnected && list.result.isEmpty() ->
                MotivationListResultModel.getErrorModel(UpdateType.LIST, ControllerTypeError.NETWORK_IS_UNAVAILABLE)
            else ->
                MotivationListResultModel(list, list.result.isEmpty(), UpdateType.LIST)
        }
    }

    @WorkerThread
    override fun refresh(filter: MotivationAllFilter, data: Map<String, String>): MotivationListResultModel {
        return when {
            // An error callback skips the controller entirely: the message is logged and a
            // SERVICE_UNAVAILABLE model tagged REFRESH is returned.
            data.isErrorCallback -> {
                Timber.e("BadgesListWrapper error: ${data.takeErrorMsg()}")
                MotivationListResultModel.getErrorModel(UpdateType.REFRESH, ControllerTypeError.SERVICE_UNAVAILABLE)
            }
            else -> {
                val list = controllerProvider.get().allRefresh(filter)
                MotivationListResultModel(list, list.result.isEmpty(), UpdateType.REFRESH)
            }
        }
    }

    @WorkerThread
    override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Subscription {
        // Subscribes with the ALL method flag and forwards each received map unchanged to
        // callback.
        return MotivationDataRefreshedAndErrorSubscription().apply {
            setupDRESubscription(MethodMotivationFlags.ALL) { callback(it) }
        }
    }
}
