/*
 * Wraps three SBIS controllers as cold Kotlin flows for a vacation calendar: positions by year,
 * vacations by year mapped into CalendarVacationDictPeriods, and vacation balance previews. Each
 * flow first subscribes to a controller refresh event, then makes a direct request and emits its
 * result, so a refresh raised during that request can still reach the collector. If the request
 * fails, the subscription is disabled and the error is rethrown to the collector. Cancelling or
 * closing the flow disables the subscription in awaitClose. All work runs on Dispatchers.IO
 * through flowOn.
 */
package ru.gardetra.sbis.calendar.vacation.dict.data.repository

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.vacation.dict.data.CalendarVacationDictPeriods
import ru.gardetra.sbis.calendar.vacation.dict.data.CalendarVacationItem
import ru.gardetra.sbis.calendar.vacation.dict.data.toVacationList
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearController
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearDto
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearFilter
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearResult
import ru.gardetra.sbis.wtm_doc.generated.SimpleVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationByYearController
import ru.gardetra.sbis.wtm_doc.generated.VacationByYearFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationByYearResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationsByYearSorted

import timber.log.Timber

/**
 * Подключение контроллера для работы со справочником отпусков
 *
 * @property vac - работа с отпусками
 * @property vacByYear - работа с отпусками
 * @property login - работа с персоной
 * @property positionByYearController - работа с должностями за год
 */
class CalendarVacationDictRepositorySbis(
    private val vac: VacationCrud,
    private val vacByYear: DependencyProvider<VacationByYearController>,
    private val login: LoginInterface,
    private val positionByYearController: DependencyProvider<PositionByYearController>,
) : CalendarVacationDictRepository, LoginInterface by login {


    /**
     * Маппинг модели данных
     */
    private val mapperPlan = object : MapperInterface<VacationsByYearSorted, CalendarVacationDictPeriods> {
        // Builds one list with future vacations first, then past ones, and converts each element
        // through the private overload below.
        override fun map(from: VacationsByYearSorted): CalendarVacationDictPeriods {
            return with(from) {
                CalendarVacationDictPeriods(from.futureVacations.plus(from.pastVacations).map { map(it) })
            }
        }

        // Null position, organisation and regulation names become empty strings, so
        // CalendarVacationItem always receives non-null text; start and end dates are wrapped into
        // Joda LocalDate.
        private fun map(from: SimpleVacationInfoDto): CalendarVacationItem {
            return with(from) {
                CalendarVacationItem(
                    workId = workId,
                    chainId = chainId,
                    positionName = positionName ?: "",
                    orgName = orgName ?: "",
                    startDate = LocalDate(dateStart),
                    endDate = LocalDate(dateEnd),
                    list = type.toVacationList(),
                    daysCnt = daysCount,
                    type = regulationName ?: "",
                    docUuid = docUuid
                )
            }
        }
    }




    /**
     * Emits the position list for the person and year, then every later refresh; the flow never
     * completes by itself and ends only when the collector cancels it.
     */
    override fun getPositionYear(
        personUuid: UUID,
        year: Long
    ): Flow<ArrayList<PositionByYearDto>> {
        return callbackFlow {
            val subscription = positionByYearController.get().dataRefreshed().subscribe(object : PositionByYearController.DataRefreshedCallback(){
                override fun onEvent(result: PositionByYearResult) {
                    // trySendBlocking blocks the callback thread until the channel accepts the
                    // value, rather than dropping it.
                    trySendBlocking(result.positions)
                }})
            // The subscription is enabled before list() so that a refresh caused by that request
            // is delivered.
            subscription.enable()
            try {
                val result = positionByYearController.get().list(
                    PositionByYearFilter(
                        personUuid = personUuid,
                        year = year
                    )
                )
                send(result.result)
            } catch (e: Throwable) {
                // Without this, a failed request would leave the callback registered, because
                // awaitClose is never reached.
                subscription.disable()
                throw e
            }
            // Runs on cancellation or channel close and unregisters the callback.
            awaitClose{
                    subscription.disable()
                }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Получить корутинный поток данных отпуска
     *
     * @param personUUID - уникальный идентификатор персоны
     * @param chainId - идентификатор цепочки
     * @param date - дата
     * @return Flow<CalendarVacationDictPeriods> - корутинный поток данных отпуска
     */
    override fun getVacations(
        personUUID: UUID,
        chainId: Long?,
        date: LocalDate
    ): Flow<CalendarVacationDictPeriods> {
        // Emits the mapped direct result for the year of date, then at most one refresh result for
        // the same year; after that the channel closes and the flow completes.
        return callbackFlow {
            Timber.d("getVacations: start $date")

            val subscription = vacByYear.get().dataRefreshed().subscribe(object : VacationByYearController.DataRefreshedCallback() {
                override fun onEvent(result: VacationByYearResult) {
                    Timber.d("getVacations: callback list size=${result.vacations.futureVacations.size} error msg ${result.errorMessage} year = ${result.filter.year}")
                    // Events for other years are ignored; for date 2024-03-15 the filter year is
                    // 2024L, so an event with filter.year 2023 neither emits nor closes the
                    // channel.
                    if(result.filter.year == date.year.toLong()){
                        try {
                            // trySend drops the value instead of suspending when the buffer is
                            // full; a mapping exception here is only logged.
                            trySend(mapperPlan.map(result.vacations))
                        } catch (e: Exception) {
                            Timber.e("getVacations: ошибка при парсинге данных отпусков ${e.message}")
                        }
                        // The channel is closed even after a mapping error, so the flow still
                        // completes after the first matching event; awaitClose then disables the
                        // subscription.
                        channel.close()
                    }

                }
            })

            try {
                val result = vacByYear.get().list(
                    VacationByYearFilter(
                        personUuid = personUUID,
                        chainId = chainId,
                        year = date.year.toLong()
                    )
                )
                Timber.d("getVacations: request list size=${result.pastVacations.size}")


                // This mapping runs inside the outer try, so a mapper exception reaches the catch
                // below and fails the flow.
                val filterResult = mapperPlan.map(result)
                send(filterResult)
            } catch (e: Throwable) {
                subscription.disable()
                throw e
            }
            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits the direct VacationPreviewResult for the date, then at most one refresh whose
     * dateStart falls in the same year, and completes after it.
     */
    override fun getVacationsPeriods(
        personUUID: UUID,
        chainId: Long?,
        date: LocalDate
    ): Flow<VacationPreviewResult> {
        return callbackFlow {
            Timber.d("getVacationsPeriods: start")
            val subscription = vac.controller.get().vacationPeriodsUpdated().subscribe(object : VacationController.VacationPeriodsUpdatedCallback() {
                override fun onEvent(result: VacationPreviewResult) {
                    // These values feed only the debug log; the year-end balance takes precedence
                    // over the plain remaining days.
                    val days = result.vacationBalanceOnYearEnd?.remainingDays ?: result.remainingDays
                    val list = result.vacationBalanceOnYearEnd?.balanceTree?.size
                    val errorMsg = result.errorMessage
                    val dateStart = result.dateStart
                    Timber.d("getVacationsPeriods: days $days callback list size=$list error code error msg $errorMsg datestart=$dateStart")
                    // Принимаем только результат за год запрошенной даты
                    if(result.dateStart?.let { LocalDate(it.time).year == date.year } == true){
                        trySend(result)
                        // Closing after the first accepted event ends the flow; later refreshes
                        // are not delivered.
                        channel.close()
                    }

                }
            })

            try {
                // The Joda date is converted to java.util.Date for the controller, and the calling
                // screen is always CallingScreenType.VSCH.
                val vacPeriod = vac.controller.get().getVacationPeriods(
                    personUuid = personUUID,
                    chainId = chainId,
                    date = date.toDate(),
                    callingScreen = CallingScreenType.VSCH
                )
                send(vacPeriod)
            } catch (e: Throwable) {
                subscription.disable()
                throw e
            }
            // Unregisters the callback on cancellation or after the close above.
            awaitClose { subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }
}
