/*
 * Adapts the record book controller to the generic list service: list and refresh call the
 * controller on a worker thread and wrap the result in RecordbookResultModel tagged LIST or
 * REFRESH, while refresh events arrive as parameter maps through a subscription. Paging is off,
 * since both anchors and hasNext return false, so everything is one page.
 */
package ru.gardetra.sbis.cadres.features.recordbook.data

import androidx.annotation.WorkerThread
import javax.inject.Inject
import ru.gardetra.sbis.cadres.data.ControllerTypeError
import ru.gardetra.sbis.cadres.data.DataRefreshedAndErrorSubscription
import ru.gardetra.sbis.cadres.data.RecordbookResultModel
import ru.gardetra.sbis.cadres.data.UpdateType
import ru.gardetra.sbis.cadres.generated.EmploymentRecordBook
import ru.gardetra.sbis.cadres.generated.RecordBookFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import timber.log.Timber

/**
 * Класс-реализация сервис-обертки для связи с контроллером трудовой книжки.
 *
 * @property controller контроллер трудовой книжки.
 * @property networkUtils вспомогательные функции для работы с сетью.
 */
class EmploymentRecordbookServiceWrapper @Inject constructor(
    private val controller: DependencyProvider<EmploymentRecordBook>,
    private val networkUtils: NetworkUtils
) : ServiceWrapper<RecordbookResultModel, RecordBookFilter>, ResultHelper<Any, RecordbookResultModel> {

    /**
     * The subscription forwards every map it delivers to the callback unchanged.
     */
    override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Any {
        return DataRefreshedAndErrorSubscription(controller.get()) { map ->
            callback(map)
        }
    }

    override fun getAnchorForNextPage(result: RecordbookResultModel): Any {
        return false
    }

    override fun getAnchorForPreviousPage(result: RecordbookResultModel): Any {
        return false
    }

    override fun isEmpty(result: RecordbookResultModel): Boolean {
        return result.list.isEmpty()
    }

    @WorkerThread
    override fun list(extraFilter: RecordBookFilter): RecordbookResultModel {
        return  with(controller.get()) {
            val list = list(extraFilter)

            // An empty result while offline is reported as a network error, not as an empty list;
            // offline with rows, or online with none, gives a normal model whose second argument
            // flags emptiness.
            if (!networkUtils.isConnected && list.isEmpty()) {
                RecordbookResultModel.getErrorModel(
                    updateType = UpdateType.LIST,
                    typeError = ControllerTypeError.NETWORK_IS_UNAVAILABLE
                )
            } else {
                RecordbookResultModel(list, list.isEmpty(), UpdateType.LIST)
            }
        }
    }

    @WorkerThread
    override fun refresh(extraFilter: RecordBookFilter, refreshingParameters: Map<String, String>): RecordbookResultModel {
        return  when {
            // A refresh triggered by an error event skips the controller call and returns a
            // service-unavailable error model, logging the error text from the map.
            refreshingParameters["type"] == "error" -> {
                Timber.e("EmploymentRecordBook error: ${refreshingParameters["error"]}")
                RecordbookResultModel.getErrorModel(
                    updateType = UpdateType.REFRESH,
                    typeError = ControllerTypeError.SERVICE_UNAVAILABLE
                )
            }

            else -> {
                // profileUUID holds what the controller's refresh returns; isEmpty on it sets the
                // empty flag, and unlike list no network check is made here.
                val profileUUID = controller.get().refresh(extraFilter)
                RecordbookResultModel(profileUUID, profileUUID.isEmpty(), UpdateType.REFRESH)
            }
        }
    }

    override fun hasNext(result: RecordbookResultModel): Boolean {
        return false
    }
}
