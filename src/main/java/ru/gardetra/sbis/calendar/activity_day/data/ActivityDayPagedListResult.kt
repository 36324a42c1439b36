package ru.gardetra.sbis.calendar.activity_day.data

import ru.gardetra.sbis.calendar.generated.DayInfo
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.Schedule
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Расширенная модель для хранения в [PagedListResult] данных об активности за день.
 *
 * @property mainEvent  - событие бар
 * @property dayInfo    - информация о дне
 * @property schedule   - график работы
 * @property dataNew    - модель данных для отрисовки
 * @param data          - данные для отображения на экране
 * @param hasMore       - признак, что есть или нет ещё не загруженные данные
 */
class ActivityDayPagedListResult(
        val mainEvent: EventDto?,
        var dayInfo: DayInfo,
        val schedule: Schedule?,
        data: ArrayList<BaseItem<CalendarActivityItemCell>>,
        hasMore: Boolean,
        val dataNew: ActivityListUI,
) : PagedListResult<BaseItem<CalendarActivityItemCell>>(data, hasMore)
