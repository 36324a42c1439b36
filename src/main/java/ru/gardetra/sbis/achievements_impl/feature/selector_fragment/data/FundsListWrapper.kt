/*
 * Loads the fund list from the piv document controller for the list framework, and turns
 * controller error events into error results. list fetches the first page. refresh either converts
 * an error map from the subscription into an error model or fetches again.
 * setCallbackAndReturnSubscription forwards the controller's refresh and error events to the
 * framework callback. All three are marked to run on a worker thread.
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
 * Сервис получения списка фондов.
 *
 * @property controller обертка над контроллером получения данных.
 */
internal class FundsListWrapper @Inject constructor(
    private val controller: DependencyProvider<PivDocumentController>,
    private val networkUtils: NetworkUtils
) : ServiceWrapper<ListResultModel, ControllerFilters> {

    @WorkerThread
    @Throws(SbisException::class)
    override fun list(filters: ControllerFilters): ListResultModel {
        val fundsList = controller.get().fundsList(filters.fundListFilter)
        // An empty result counts as a network error only while offline. For example, offline with
        // three funds still shows the list, and online with no funds gives an ordinary model
        // flagged firstPageIsEmpty.
        return if (!networkUtils.isConnected() && fundsList.result.isEmpty()) {
            ListResultModel.getErrorModel(UpdateType.LIST, ControllerTypeError.NETWORK_IS_UNAVAILABLE)
        } else {
            ListResultModel(fundsList, updateType = UpdateType.LIST, firstPageIsEmpty = fundsList.result.isEmpty())
        }
    }

    @WorkerThread
    override fun refresh(filters: ControllerFilters, value: Map<String, String>): ListResultModel {
        // Error maps carry the code name under "error", as BasePivSubscription builds them.
        // NETWORK_OFFLINE becomes a network error, and UNKNOWN and INCORRECT_DATA are logged and
        // become service unavailable.
        if (value["type"] == "error") {
            when (value["error"]) {
                ErrorCodeEnum.NETWORK_OFFLINE.name -> return ListResultModel.getErrorModel(
                    UpdateType.REFRESH,
                    ControllerTypeError.NETWORK_IS_UNAVAILABLE
                )
                ErrorCodeEnum.UNKNOWN.name,
                ErrorCodeEnum.INCORRECT_DATA.name -> {
                    Timber.e("FundsListWrapper error: ${value["error"]}")
                    return ListResultModel.getErrorModel(
                        UpdateType.REFRESH,
                        ControllerTypeError.SERVICE_UNAVAILABLE
                    )
                }
            }
        }
        // Non-error events, and error codes not listed above, fall through to a fresh fetch
        // through fundsListRefresh.
        val fundsListRefresh = controller.get().fundsListRefresh(filters.fundListFilter)
        return ListResultModel(
            fundsListRefresh,
            updateType = UpdateType.REFRESH,
            firstPageIsEmpty = fundsListRefresh.result.isEmpty()
        )
    }

    @WorkerThread
    override fun setCallbackAndReturnSubscription(callback: (value: Map<String, String>) -> Unit): Subscription =
        PivFundsDataRefreshedAndErrorSubscription(controller.get()) {
            callback(it)
        }
}
