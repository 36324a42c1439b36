package ru.gardetra.sbis.calendar.activity_day.contract.internal

import io.reactivex.Observable
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityInteractor
import ru.gardetra.sbis.calendar.generated.ActivityFilter
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCommandWrapper

/**
 * Интерактор события активности.
 */
interface CalendarActivityDayInteractor: TrackingActivityInteractor {

    /**
     * Отдает команду для выполнения внутри интеракторов.
     * Используется для выполнения actions с активностью.
     *
     * @return - команда типа [CalendarActivityCommandWrapper].
     */
    fun getCalendarActivityDayCommandWrapper(): CalendarActivityCommandWrapper<BaseItem<CalendarActivityItemCell>>

    /**
     * Метод, возвращающий Observable с последним фильтром активности.
     *  @return - Oбъект Observable
     */
    fun getLastActivityFilter(): Observable<ActivityTypeForFilter>

    /**
     * Запросить активность с определенного места на карте
     *
     * @param filter - информация о запрошенном фильтре
     */
    fun getActivityByMapMarkId(filter: ActivityFilter): Observable<List<ActivityItemDto>>
}
