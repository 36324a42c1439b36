package ru.gardetra.sbis.calendar.calendar_statistics.store.domain

import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.schedule_control.generated.ViolationAnchor

/**
 * Результат создания пагинации по нарушениям.
 *
 * @param data данные статистики.
 * @param hasMore true, если данные для загрузки еще есть, иначе - false.
 * @param next якорь нарушения для загрузки следующей страницы.
 *
 * @see PagedListResult
 */
data class ViolationsPagedListResult(
    val data: List<CalendarStatisticsItem>,
    val hasMore: Boolean,
    val next: ViolationAnchor?
) : PagedListResult<CalendarStatisticsItem>(data, hasMore)
