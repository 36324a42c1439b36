/*
 * Adapts the record book controller to the list framework. Refresh and list query the controller
 * on a worker thread and wrap the records in RecordbookResultModel, turning failures into error
 * models whose type depends on network state. Refresh learns of controller errors through the
 * params map that the subscription delivers. The data is one page, so the paging methods report no
 * next page.
 */
package ru.gardetra.sbis.cadres.recordbook.data

import androidx.annotation.WorkerThread
import javax.inject.Inject
import ru.gardetra.sbis.cadres.data.ControllerTypeError
import ru.gardetra.sbis.cadres.data.DataRefreshedAndErrorSubscription
import ru.gardetra.sbis.cadres.data.RecordbookResultModel
import ru.gardetra.sbis.cadres.data.UpdateType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.record_book.generated.EmploymentRecordBook
import ru.gardetra.sbis.record_book.generated.RecordBookFilter
import timber.log.Timber

/**
 * Обёртка контроллера работы с книжкой сотрудника [EmploymentRecordBook]
 *
 * @property controller контроллер получения трудовой книжки.
 * @property networkUtils утилиты для проверки статуса сети.
 *
 */
internal class EmploymentRecordbookServiceWrapper @Inject constructor(
    private val controller: DependencyProvider<EmploymentRecordBook>,
    private val networkUtils: NetworkUtils
) : ServiceWrapper<RecordbookResultModel, RecordBookFilter>, ResultHelper<Any, RecordbookResultModel> {

    override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Subscription? {
        // Each event map from the controller is passed unchanged to the list callback.
        return DataRefreshedAndErrorSubscription(controller.get()) { callback(it) }
    }

    @WorkerThread
    override fun refresh(filter: RecordBookFilter, params: Map<String, String>): RecordbookResultModel {
        return when {
            // A type of "error" means the controller failed, so it is not queried: online gives
            // SERVICE_UNAVAILABLE, offline gives NETWORK_IS_UNAVAILABLE.
            params["type"] == "error" -> {
                Timber.e("EmploymentRecordBook error: ${params["error"]}")
                val errorType =
                    if (networkUtils.isConnected()) ControllerTypeError.SERVICE_UNAVAILABLE
                    else ControllerTypeError.NETWORK_IS_UNAVAILABLE
                RecordbookResultModel.getErrorModel(UpdateType.REFRESH, errorType)
            }
            else -> {
                val list = controller.get().refresh(filter)
                RecordbookResultModel(list, list.isEmpty(), UpdateType.REFRESH)
            }
        }
    }

    @WorkerThread
    override fun list(filter: RecordBookFilter): RecordbookResultModel {
        val list = controller.get().list(filter)
        return when {
            // Offline with no records becomes a network error, a non-empty list is shown even
            // offline, and an empty list while online stays an ordinary result.
            networkUtils.isConnected() || list.isNotEmpty() ->
                RecordbookResultModel(list, list.isEmpty(), UpdateType.LIST)
            else -> RecordbookResultModel.getErrorModel(
                UpdateType.LIST, ControllerTypeError.NETWORK_IS_UNAVAILABLE
            )
        }
    }

    override fun isEmpty(result: RecordbookResultModel): Boolean = result.list.isEmpty()

    /**
     * No paging: hasNext is always false and both anchors are a placeholder false.
     */
    override fun hasNext(result: RecordbookResultModel): Boolean = false

    override fun getAnchorForNextPage(result: RecordbookResultModel): Any = false

    override fun getAnchorForPreviousPage(result: RecordbookResultModel): Any = false

}
