/*
 * Declares the contract for loading and holding the employee vacation schedule collection.
 * Implementations fetch a page by filter and pagination, store a collection for a given year and
 * expose the grid mapper. The view plugs in two callbacks as settable properties: one receives
 * mapped person and schedule block pairs, the other shows or hides the loading indicator.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain

import kotlin.Pair
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.SchedulePersonViewData
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.VSAnchor
import ru.gardetra.sbis.wtm_doc.generated.VSFilter

@JvmDefaultWithoutCompatibility
interface IScheduleVacationListCrud3 {

    var collectionDto: Collection<EmployeeVSDto>?

    var updatingCollection: (list: List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>>) -> Unit

    var isShowLoadingProgress: (isShow: Boolean) -> Unit

    val getCount: Int

    fun getCollectionObject(filter: VSFilter, pagination: Pagination<VSAnchor>): Collection<EmployeeVSDto>

    fun setCollection(collection: Collection<EmployeeVSDto>?, year: Int)

    fun getMapper(): ScheduleVacationListGridNewMapper

}
