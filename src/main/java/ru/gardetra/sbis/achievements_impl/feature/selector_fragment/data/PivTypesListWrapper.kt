/*
 * Loads the list of types through PivDocumentController and returns each result as a
 * ListResultModel tagged LIST or REFRESH. list does the initial load and turns a missing network
 * connection into an error model. refresh reacts to the maps sent by the subscription that
 * setCallbackAndReturnSubscription creates: it maps known error codes to error models and
 * otherwise reloads. The controller is taken from the DependencyProvider on every call.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data

import androidx.annotation.WorkerThread
import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.ControllerFilters
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.piv_document.generated.ErrorCodeEnum
import ru.gardetra.sbis.piv_document.generated.PivDocumentController
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Обертка для загрузки списка типов ДУПР.
 * Реализует [ru.gardetra.sbis.list.base.data.ServiceWrapper].
 */
internal class PivTypesListWrapper @Inject constructor(
    private val controller: DependencyProvider<PivDocumentController>,
    private val networkUtils: NetworkUtils
) : ServiceWrapper<ListResultModel, ControllerFilters> {

    @Throws(SbisException::class)
    @WorkerThread
    override fun list(filter: ControllerFilters): ListResultModel {
        // The controller is queried before the connectivity check. When offline, this result is
        // discarded and the error model, with firstPageIsEmpty set to true, is returned instead.
        val list = controller.get().typesList(filter.pivTypeFilter)
        return if (!networkUtils.isConnected) {
            ListResultModel.getErrorModel(UpdateType.LIST, ControllerTypeError.NETWORK_IS_UNAVAILABLE)
        } else {
            ListResultModel(
                listPivTypes = list,
                firstPageIsEmpty = list.result.isEmpty(),
                updateType = UpdateType.LIST
            )
        }
    }

    @WorkerThread
    override fun refresh(filter: ControllerFilters, refreshData: Map<String, String>): ListResultModel {
        // Only error maps with a known code return early. An event map, or an error with any other
        // code, goes on to typesListRefresh below. Example: type error with error NETWORK_OFFLINE
        // gives a REFRESH error model with NETWORK_IS_UNAVAILABLE.
        if (refreshData["type"] == "error") {
            when (refreshData["error"]) {
                ErrorCodeEnum.NETWORK_OFFLINE.name ->
                    return ListResultModel.getErrorModel(
                        UpdateType.REFRESH,
                        ControllerTypeError.NETWORK_IS_UNAVAILABLE
                    )

                ErrorCodeEnum.UNKNOWN.name,
                ErrorCodeEnum.INCORRECT_DATA.name -> {
                    Timber.e("PivTypesListWrapper error: ${refreshData["error"]}")
                    return ListResultModel.getErrorModel(UpdateType.REFRESH, ControllerTypeError.SERVICE_UNAVAILABLE)
                }
            }
        }
        val list = controller.get().typesListRefresh(filter.pivTypeFilter)
        return ListResultModel(
            listPivTypes = list,
            firstPageIsEmpty = list.result.isEmpty(),
            updateType = UpdateType.REFRESH
        )
    }

    @WorkerThread
    override fun setCallbackAndReturnSubscription(function: (Map<String, String>) -> Unit): Subscription =
        PivTypeDataRefreshedAndErrorSubscription(controller.get()) { function(it) }
}
