package ru.gardetra.sbis.crud.days_controller

import java.util.Date
import java.util.HashMap

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.calendar.generated.DaysController
import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.calendar.generated.EventSyncSubscription
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Репозиторий для получения данных о днях и событиях контроллера календаря
 */
interface CalendarDaysRepository : BaseListRepository<ListResult<GroupOfDays, HashMap<String, String>>, DaysGroupFilter, DaysController.DataRefreshedCallback> {

    /**
     * Создаёт обобщённый абстрактный класс подписки на события текущих пользователь календаря.
     */
    fun createEventSyncSubscription(): EventSyncSubscription

    /**
     * Получает дни для отображения.
     *
     * @param start                     Дата начала запроса.
     * @param end                       Дата окончания запроса.
     * @param filter                    Фильтр.
     * @param withRefresh               Обновить.
     * @param useAlreadyLoadedDataLogic Использовать уже загруженные данные.
     * @param enlargeInterval           Расширить интервал запроса.
     */
    @Throws(SbisException::class)
    fun getByDate(
        start: Date,
        end: Date,
        filter: DaysGroupFilter,
        withRefresh: Boolean,
        useAlreadyLoadedDataLogic: Boolean,
        enlargeInterval: Boolean
    ): List<GroupOfDays>

    /**
     * This is separate from the data-refreshed subscriptions of BaseListRepository and registers a
     * DataPossiblyUpdatedCallback instead. The caller keeps the returned Subscription. Calling
     * this twice gives two independent subscriptions that deliver the same events.
     */
    fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: DaysController.DataPossiblyUpdatedCallback): Subscription
}
