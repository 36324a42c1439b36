/*
 * Adapts the salary controller's payout calls to the generic list service and result-helper
 * contracts. list reads payouts for a UUID, and refresh reads them again after a change callback
 * arrives. setCallbackAndReturnSubscription ties that callback to the payout-list and
 * payout-calendar change flags. The helper methods then classify each result model: errors and
 * empty refreshes become stubs, and no paging anchors are given, so the whole list is one page.
 */
package ru.gardetra.sbis.motivation.feature.payouts.data

import androidx.annotation.WorkerThread
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.motivation.feature.common.data.ControllerTypeError
import ru.gardetra.sbis.motivation.feature.common.data.ErrorStatus
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.common.data.SalaryDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.UpdateType
import ru.gardetra.sbis.motivation.feature.common.data.isErrorCallback
import ru.gardetra.sbis.motivation.feature.common.data.takeErrorMsg
import ru.gardetra.sbis.motivation.generated.MethodSalaryFlags
import ru.gardetra.sbis.motivation.generated.PayoutGroup
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Сервис получения информации по списку выплат
 */
class PayoutsWrapper @Inject constructor(
    private val controller: DependencyProvider<SalaryController>,
    private val networkUtils: NetworkUtils,
) : ServiceWrapper<MotivationListResultModel, UUID>,
    ResultHelper<Any, MotivationListResultModel> {

    @WorkerThread
    override fun list(params: UUID): MotivationListResultModel {
        // The controller is fetched from the provider on every call rather than held in a field.
        val list = controller.get().payoutList(params)
        // An error model is returned only when the device is offline and nothing came back, so an
        // offline call that returns items still shows them. An online empty result becomes a
        // normal model with firstPageIsEmpty set.
        return if (!networkUtils.isConnected() && list.isEmpty()) {
            MotivationListResultModel.getErrorModel(
                UpdateType.LIST,
                ControllerTypeError.NETWORK_IS_UNAVAILABLE
            )
        } else {
            MotivationListResultModel(list, list.isEmpty(), UpdateType.LIST)
        }
    }

    @WorkerThread
    override fun refresh(params: UUID, data: Map<String, String>): MotivationListResultModel {
        // On an error callback the controller is not called at all; the error text is logged and
        // the model carries SERVICE_UNAVAILABLE with the REFRESH type.
        return if (isErrorCallback(data)) {
            Timber.e("PayoutsWrapper error: ${data.takeErrorMsg()}")
            MotivationListResultModel.getErrorModel(
                UpdateType.REFRESH,
                ControllerTypeError.SERVICE_UNAVAILABLE
            )
        } else {
            // A successful refresh uses payoutRefresh instead of payoutList and tags the model
            // REFRESH, which isStub relies on.
            val list = controller.get().payoutRefresh(params)
            MotivationListResultModel(list, list.isEmpty(), UpdateType.REFRESH)
        }
    }

    @WorkerThread
    override fun setCallbackAndReturnSubscription(callBack: (Map<String, String>) -> Unit): Subscription {
        // The subscription listens for two flags, and each notification's map is passed to the
        // caller's callback unchanged, so refresh receives the same map.
        return SalaryDataRefreshedAndErrorSubscription().apply {
            setupDRESubscription(
                listOf(
                    MethodSalaryFlags.PAYOUT_LIST,
                    MethodSalaryFlags.CALENDAR_PAYOUT,
                ),
                callback = {
                    callBack.invoke(it)
                }
            )
        }
    }

    override fun isStub(model: MotivationListResultModel): Boolean {
        // The && binds tighter than the ||. For example, an error model gives true, an empty
        // REFRESH model gives true, and an empty LIST model without an error gives false.
        return model.status is ErrorStatus ||
                model.updateType == UpdateType.REFRESH && model.firstPageIsEmpty
    }

    override fun isEmpty(model: MotivationListResultModel): Boolean {
        // The model's list must be an ArrayList at runtime for this cast to succeed.
        return (model.list as ArrayList<PayoutGroup>).isEmpty()
    }

    /**
     * Both anchors are the constant false because payouts are never paged.
     */
    override fun getAnchorForNextPage(model: MotivationListResultModel): Any {
        return false
    }

    override fun getAnchorForPreviousPage(model: MotivationListResultModel): Any {
        return false
    }

    /**
     * Always false, so no next page is ever requested after the first list.
     */
    override fun hasNext(model: MotivationListResultModel): Boolean = false
}
