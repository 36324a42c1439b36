/*
 * Extends PagedListResult with the current department and its parent folder, either of which may
 * be null, alongside the items, haveMore flag and metadata.
 */
package ru.gardetra.sbis.calendar.department.data.model

import ru.gardetra.sbis.calendar.data.DepartmentModel
import ru.gardetra.sbis.mvp.data.model.PagedListResult

internal class DepartmentPagedListResult<DATA>(
    list: List<DATA>,
    haveMore: Boolean,
    metadata: HashMap<String, String>?,
    val department: DepartmentModel?,
    val parentFolder: DepartmentModel?
) : PagedListResult<DATA>(list, haveMore, metadata)
