/*
 * A function object that accepts a paged list result of calendar activity cells and discards it
 * without reading it.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * As a private object it is one shared instance, visible only within this file, with no state of
 * its own.
 */
private object EmptyPagedResultHandler : (PagedListResult<BaseItem<CalendarActivityItemCell>>) -> Unit {
    override fun invoke(result: PagedListResult<BaseItem<CalendarActivityItemCell>>) = Unit
}
