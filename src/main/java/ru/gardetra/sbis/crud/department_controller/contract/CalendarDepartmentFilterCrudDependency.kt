package ru.gardetra.sbis.crud.department_controller.contract

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.generated.ListResultOfDepartmentSearchResultDtoMapOfStringString
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Контэйнер зависимостей для зависимостей в конструкторе репозитория
 *
 * @param listItemMapper маппер для преобразования результата списка подразделений в [PagedListResult]
 */
class CalendarDepartmentFilterCrudDependency<ITEM_MODEL>(
        val listItemMapper: Function<ListResultOfDepartmentSearchResultDtoMapOfStringString,
                PagedListResult<ITEM_MODEL>>
)
