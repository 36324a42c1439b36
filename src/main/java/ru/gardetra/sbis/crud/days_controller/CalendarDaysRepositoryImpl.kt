/*
 * Serves calendar day groups from a days controller obtained through a provider, and caches each
 * result by person and start date. getByDate may answer from the cache. Otherwise it widens the
 * range by grouping type, writes the range into the filter, loads through list() or refresh() and
 * stores the result. The other methods subscribe callbacks to controller events.
 */
package ru.gardetra.sbis.crud.days_controller

import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.calendar.generated.DaysController
import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.EventSyncSubscription
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

import timber.log.Timber

internal class CalendarDaysRepositoryImpl(private val controller: DependencyProvider<DaysController>) :
    CalendarDaysRepository {

    /**
     * Cache keyed by person UUID and start Calendar; storing under an equal key replaces the older
     * entry.
     */
    private val legendDays = linkedMapOf<Pair<UUID, Calendar>, MutableList<GroupOfDays>>()

    override fun createEventSyncSubscription(): EventSyncSubscription = controller.get().createEventSyncSubscription()

    @Throws(SbisException::class)
    override fun getByDate(
        start: Date,
        end: Date,
        filter: DaysGroupFilter,
        withRefresh: Boolean,
        useAlreadyLoadedDataLogic: Boolean,
        enlargeInterval: Boolean
    ): List<GroupOfDays> {
        val startCalendar = Calendar.getInstance().apply { time = start }
        val endCalendar = Calendar.getInstance().apply { time = end }
        // The cache is read only when both flags are true, but every call that gets past this
        // check writes to it.
        if (withRefresh && useAlreadyLoadedDataLogic) {
            val cached = legendDays[filter.personUuid to startCalendar]
            if (cached != null) return cached
        }
        // расширяем интервал запроса в зависимости от типа группировки
        if (enlargeInterval) {
            // Example: MONTH turns 15 April–15 May into 15 January–15 August; INTERVAL on a phone
            // turns the 10th–12th into the 3rd–19th, and on a tablet widens by 30 days each side;
            // other types keep the range.
            when (filter.groupOfDayType) {
                GroupOfDayType.MONTH -> {
                    startCalendar.add(Calendar.MONTH, -3) // три месяца назад
                    endCalendar.add(Calendar.MONTH, +3) // три месяца вперед
                }
                GroupOfDayType.INTERVAL -> {
                    val additionalDatesCount = when (filter.device) {
                        Device.TABLET -> TABLET_ADDITIONAL_DATES_COUNT
                        else -> MOBILE_ADDITIONAL_DATES_COUNT
                    }
                    startCalendar.add(Calendar.DAY_OF_MONTH, -additionalDatesCount) // смежные дни назад
                    endCalendar.add(Calendar.DAY_OF_MONTH, +additionalDatesCount) // смежные дни вперед
                }
                else -> { }
            }
        }
        // The caller's filter is changed in place and keeps the widened range after the call.
        filter.dateFrom = startCalendar.time
        filter.dateTo = endCalendar.time
        // withRefresh true loads through list(), false through refresh(). The cache key uses
        // startCalendar after widening, so with enlargeInterval the entry is stored under the
        // shifted start.
        val result = if (withRefresh) list(filter).result else refresh(filter).result
        // кэшируем полученные данные
        legendDays.put(filter.personUuid to startCalendar, result)
        return result
    }

    /**
     * Подписаться на событие изменений календаря.
     */
    override fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: DaysController.DataPossiblyUpdatedCallback): Subscription {
        return controller.get().dataPossiblyUpdated().subscribe(callback)
    }

    /**
     * Day counts added on each side for INTERVAL grouping: 30 for TABLET, 7 for any other device.
     */
    private companion object {
        /** Количество выбираемых смежных дат на Мобильном */
        private const val MOBILE_ADDITIONAL_DATES_COUNT = 7

        /** Количество выбираемых смежных дат на Планшете */
        private const val TABLET_ADDITIONAL_DATES_COUNT = 30
    }

    /**
     * Получить страницу списка с учетом фильтра.
     */
    @Throws(SbisException::class)
    override fun list(filter: DaysGroupFilter): ListResult<GroupOfDays, HashMap<String, String>> {
        // Any Exception from the controller is logged at debug level and replaced by a new
        // ListResult(), so the caller gets a result instead of the exception.
        return try {
            controller.get().list(filter)
        } catch (e: Exception) {
            Timber.d(e)
            ListResult()
        }
    }

    /**
     * Обновить список с учетом фильтра.
     */
    @Throws(SbisException::class)
    override fun refresh(filter: DaysGroupFilter): ListResult<GroupOfDays, HashMap<String, String>> {
        // Errors are handled the same way as in list().
        return try {
            controller.get().refresh(filter)
        } catch (e: Exception) {
            Timber.d(e)
            ListResult()
        }
    }

    /**
     * Установить объект объект, который будет получать callback-ы {@link DaysController.notifyDataRefreshed()}
     */
    fun setDataRefreshCallback(callback: DaysController.DataRefreshedCallback): Subscription {
        // Does the same as subscribeDataRefreshedEvent; each call adds another subscription.
        return controller.get().dataRefreshed().subscribe(callback)
    }

    /**
     * Подписаться на callback-ы {@link DaysController.notifyDataRefreshed()}
     */
    override fun subscribeDataRefreshedEvent(callback: DaysController.DataRefreshedCallback): Subscription {
        return controller.get().dataRefreshed().subscribe(callback)
    }
}
