/*
 * Accepts a paged list result of department items and discards it, so invoking it has no side
 * effect and it can stand wherever such a result callback is required.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult

@Suppress("NOTHING_TO_INLINE")
internal object FilterButtonResultIgnorer : (PagedListResult<BaseItem<DepartmentItem>>) -> Unit {
    override fun invoke(t: PagedListResult<BaseItem<DepartmentItem>>) {}
}
