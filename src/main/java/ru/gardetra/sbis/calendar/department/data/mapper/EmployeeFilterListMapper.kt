/*
 * Converts one page of employee service results into a paged list of department items, handing
 * each element to EmployeeMapper.
 */
package ru.gardetra.sbis.calendar.department.data.mapper

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Преобразует список работников в список исходящих моделей
 *
 */
internal class EmployeeFilterListMapper(private val mapper: EmployeeMapper) :
    Function<ListResult<EmployeeItem, EmployeeItem>, PagedListResult<BaseItem<DepartmentItem>>> {

    override fun apply(data: ListResult<EmployeeItem, EmployeeItem>): PagedListResult<BaseItem<DepartmentItem>> {
        // Keeps element order and copies haveMore as is, so an empty page still tells the caller
        // whether more pages follow.
        return PagedListResult(data.result.map { mapper.apply(it) }, data.haveMore)
    }
}
