/*
 * Adapts SalaryController to the list framework's contract for the salary calendar, turning
 * controller year lists into MotivationListResultModel values tagged LIST or REFRESH. list does
 * the first blocking load. A subscription from setCallbackAndReturnSubscription delivers
 * controller messages as string maps, and refresh turns such a map into either an error model or a
 * new controller call. The prepayment methods pass straight through to the controller.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.data

import androidx.annotation.WorkerThread
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.motivation.feature.common.data.ControllerTypeError
import ru.gardetra.sbis.motivation.feature.common.data.DataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.ErrorStatus
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.common.data.SalaryDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.UpdateType
import ru.gardetra.sbis.motivation.feature.common.data.isErrorCallback
import ru.gardetra.sbis.motivation.feature.common.data.takeErrorMsg
import ru.gardetra.sbis.motivation.generated.MethodSalaryFlags
import ru.gardetra.sbis.motivation.generated.Prepayment
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.motivation.generated.SalaryYearFilter
import ru.gardetra.sbis.motivation.generated.SalaryYearList
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Промежуточный слой между [PagingEntity] и [SalaryController].
 *
 * @property controller -- контроллер.
 * @property networkUtils -- хелпер для определения статуса подключения.
 *
 * @see PagingEntity
 * @see SalaryYearList
 * @see SalaryController
 */
class SalaryCalendarWrapper @Inject constructor(
    private val controller: DependencyProvider<SalaryController>,
    private val networkUtils: NetworkUtils
) : ServiceWrapper<MotivationListResultModel, SalaryYearFilter>,
    ResultHelper<Any, MotivationListResultModel> {

    /**
     * Обработка запроса получения списка записей по годам.
     *
     * @param filter -- фильтр.
     *
     * @return -- результат получения списка.
     */
    @WorkerThread
    override fun list(filter: SalaryYearFilter): MotivationListResultModel {
        // Blocking controller call made before the connectivity check, so any data the controller
        // returns while offline is still shown.
        val list = controller.get().calendar(filter)
        // Offline is treated as an error only when nothing came back. Offline with three years
        // gives a normal model; offline with a null or empty result gives the
        // NETWORK_IS_UNAVAILABLE error model.
        return if (!networkUtils.isConnected() && list.result.isNullOrEmpty()) {
            MotivationListResultModel.getErrorModel(
                UpdateType.LIST,
                ControllerTypeError.NETWORK_IS_UNAVAILABLE
            )
        } else {
            // The second argument is true when result is null or empty. Online, an empty list is a
            // normal LIST model, not an error.
            MotivationListResultModel(list, list.result.isNullOrEmpty(), UpdateType.LIST)
        }
    }

    /**
     * All years arrive in one response, so there is never a next page, and both anchors are false.
     */
    override fun hasNext(model: MotivationListResultModel) = false

    override fun getAnchorForNextPage(model: MotivationListResultModel) = false

    override fun getAnchorForPreviousPage(model: MotivationListResultModel) = false

    /**
     * && binds tighter than ||. Any ErrorStatus is a stub, but emptiness counts only for REFRESH
     * models, so an empty first LIST load is not a stub here.
     */
    override fun isStub(model: MotivationListResultModel): Boolean {
        return model.status is ErrorStatus
                || model.updateType == UpdateType.REFRESH && model.firstPageIsEmpty
    }

    override fun isEmpty(model: MotivationListResultModel): Boolean {
        // Precondition: model.list must be a SalaryYearList, or the cast throws
        // ClassCastException. A null result counts as empty.
        return (model.list as SalaryYearList).result.isNullOrEmpty()
    }


    /**
     * Уставка callback'а для прослушки сообщений ошибки от контроллера.
     *
     * @param callback -- функция.
     * @return -- подписка.
     */
    @WorkerThread
    override fun setCallbackAndReturnSubscription(callback: (Map<String, String>?) -> Unit): Subscription {
        // Listens only to the CALENDAR and CALENDAR_PAYOUT flags. Each map, including null, is
        // forwarded unchanged to callback, and the caller owns the returned subscription.
        return SalaryDataRefreshedAndErrorSubscription()
            .apply {
                this.setupDRESubscription(
                    listOf(
                        MethodSalaryFlags.CALENDAR,
                        MethodSalaryFlags.CALENDAR_PAYOUT,
                    ),
                    callback = { callback(it) }
                )
            }
    }

    /**
     * Обработка запроса обновления списка записей.
     *
     * @param filter -- фильтр.
     * @param response -- параметры обновления.
     *
     * @return -- экземпляр [MotivationListResultModel].
     */
    @WorkerThread
    override fun refresh(
        filter: SalaryYearFilter,
        response: Map<String, String>
    ): MotivationListResultModel {
        // An error map short-circuits: it is logged and mapped to SERVICE_UNAVAILABLE without
        // calling the controller.
        return if (response.isErrorCallback()) {
            Timber.e("SalaryCalendarWrapper error: ${response.takeErrorMsg()}")
            MotivationListResultModel.getErrorModel(
                UpdateType.REFRESH,
                ControllerTypeError.SERVICE_UNAVAILABLE
            )
        } else {
            // Calls calendarRefresh rather than calendar. The REFRESH tag makes isStub treat an
            // empty result as a stub.
            val list = controller.get().calendarRefresh(filter)
            MotivationListResultModel(list, list.result.isNullOrEmpty(), UpdateType.REFRESH)
        }
    }

    /**
     * Обработка запроса получения аванса.
     *
     * @param sum -- заявленная сумма.
     *
     * @return -- экземпляр [Prepayment].
     */
    fun getPrePayment(sum: Double): Prepayment? {
        // Passes the requested sum through; a null from the controller is returned unchanged.
        return controller.get().requestPrepayment(sum)
    }

    /**
     * Обработка запроса отказа от аванса.
     *
     * @return -- экземпляр [Prepayment].
     */
    fun cancelPrePayment(): Prepayment? {
        return controller.get().cancelPrepayment()
    }
}
