/*
 * A PagedListResult subtype for department pages; every constructor argument is passed unchanged
 * to the base class.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.data

import java.util.HashMap

import ru.gardetra.sbis.mvp.data.model.PagedListResult

class DepartmentPagedListResult<DATA>(dataList: List<DATA>, haveNext: Boolean, metadata: HashMap<String, String>?) : PagedListResult<DATA>(dataList, haveNext, metadata)
