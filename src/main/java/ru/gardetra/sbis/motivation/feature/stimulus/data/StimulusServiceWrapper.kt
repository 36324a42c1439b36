/*
 * Loads stimulus data from the motivation controller and wraps it in a MotivationListResultModel
 * for the list framework. Both list and refresh query two controller methods, the constant one and
 * the additional grouped one, and bundle the results into a BaseListOfStimulus. The screen counts
 * as empty only when both results are empty. The subscription listens to refresh and error events
 * for the same two methods.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.data

import androidx.annotation.WorkerThread
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.motivation.feature.common.data.ControllerTypeError
import ru.gardetra.sbis.motivation.feature.common.data.MotivationDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.ErrorStatus
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.common.data.isErrorCallback
import ru.gardetra.sbis.motivation.feature.common.data.takeErrorMsg
import ru.gardetra.sbis.motivation.feature.common.data.UpdateType
import ru.gardetra.sbis.motivation.generated.MethodMotivationFlags
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation.generated.MotivationFilter
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

class StimulusServiceWrapper @Inject constructor(
    private val controller: DependencyProvider<MotivationController>,
    private val networkUtils: NetworkUtils
) : ServiceWrapper<MotivationListResultModel, MotivationFilter>,
    ResultHelper<Any, MotivationListResultModel> {

    /**
     * Both anchors are null and hasNext is false, so the whole stimulus list is one page.
     */
    override fun getAnchorForPreviousPage(model: MotivationListResultModel): Any? = null

    override fun getAnchorForNextPage(model: MotivationListResultModel): Any? = null

    override fun hasNext(model: MotivationListResultModel): Boolean = false

    /**
     * Assumes model.list holds a BaseListOfStimulus, as the non-error models built by list and
     * refresh do.
     */
    override fun isEmpty(model: MotivationListResultModel): Boolean =
        isEmpty(model.list as BaseListOfStimulus)

    /**
     * A stub shows on any error status, or after a refresh whose firstPageIsEmpty flag is set; an
     * empty list result alone is not checked here.
     */
    override fun isStub(model: MotivationListResultModel): Boolean =
        model.status is ErrorStatus ||
                (model.updateType == UpdateType.REFRESH && model.firstPageIsEmpty)

    @WorkerThread
    override fun list(filter: MotivationFilter): MotivationListResultModel {
        val listOfStimulus = BaseListOfStimulus(
            controller.get().constant(filter),
            controller.get().additionalGrouped(filter)
        )
        return when {
            // The network error model is used only when offline and both lists are empty; offline
            // with data, say two constants and no additions, still returns it.
            !networkUtils.isConnected() && isEmpty(listOfStimulus) ->
                MotivationListResultModel.getErrorModel(UpdateType.LIST, ControllerTypeError.NETWORK_IS_UNAVAILABLE)
            else ->
                MotivationListResultModel(listOfStimulus, isEmpty(listOfStimulus), UpdateType.LIST)
        }
    }

    @WorkerThread
    override fun refresh(filter: MotivationFilter, map: MutableMap<String, String>): MotivationListResultModel {
        // An error callback cuts the refresh short: it is logged and a SERVICE_UNAVAILABLE model
        // is returned without querying the controller.
        if (map.isErrorCallback()) {
            Timber.e("StimulusServiceWrapper error: ${map.takeErrorMsg()}")
            return MotivationListResultModel.getErrorModel(UpdateType.REFRESH, ControllerTypeError.SERVICE_UNAVAILABLE)
        }
        // Uses the refresh variants of the same two controller queries that list uses.
        val listOfStimulus = BaseListOfStimulus(
            controller.get().constantRefresh(filter),
            controller.get().additionalGroupedRefresh(filter)
        )
        return MotivationListResultModel(listOfStimulus, isEmpty(listOfStimulus), UpdateType.REFRESH)
    }

    @WorkerThread
    override fun setCallbackAndReturnSubscription(function: (MutableMap<String, String>) -> Unit): Subscription {
        return MotivationDataRefreshedAndErrorSubscription().apply {
            // Subscribes only to the two methods this wrapper queries, and passes each event map
            // unchanged to the caller's function.
            setupDRESubscription(
                listOf(
                    MethodMotivationFlags.CONSTANT,
                    MethodMotivationFlags.ADDITIONAL_GROUPED
                )
            ) {
                function(it)
            }
        }
    }

    /**
     * A single non-empty result is enough to count as content.
     */
    private fun isEmpty(stimulus: BaseListOfStimulus): Boolean =
        stimulus.additionListResult.result.isEmpty() && stimulus.constantListResult.result.isEmpty()
}
