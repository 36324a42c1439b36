/*
 * Discards a paged list result of activity item cells, so it fits where a result callback is
 * required but there is nothing to do with it.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/** Обработчик результата события активности дня. */
internal object OnEventResultConsumer : (PagedListResult<BaseItem<CalendarActivityItemCell>>) -> Unit {

    override fun invoke(unusedResult: PagedListResult<BaseItem<CalendarActivityItemCell>>) = Unit
}
