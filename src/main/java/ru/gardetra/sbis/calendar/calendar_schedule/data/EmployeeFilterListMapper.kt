/*
 * Adapts the generated employee list response into the paged list model, as an RxJava Function so
 * it can be passed anywhere a mapping function is expected.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.data

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.generated.ListResultOfEmployeeItemEmployeeItem
import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult

class EmployeeFilterListMapper : Function<ListResultOfEmployeeItemEmployeeItem, PagedListResult<EmployeeItem>> {
    override fun apply(listResultOfEmployeeItemEmployeeItem: ListResultOfEmployeeItemEmployeeItem): PagedListResult<EmployeeItem> {
        // Copies the result list and haveMore flag unchanged; items are not filtered or converted
        // here.
        return PagedListResult(listResultOfEmployeeItemEmployeeItem.result, listResultOfEmployeeItemEmployeeItem.haveMore)
    }
}
