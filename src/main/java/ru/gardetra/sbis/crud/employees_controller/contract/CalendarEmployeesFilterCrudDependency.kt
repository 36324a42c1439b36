package ru.gardetra.sbis.crud.employees_controller.contract

import io.reactivex.functions.Function

import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Класс зависимостей для взаимодействия с CRUD для получения списков сотрудников.
 *
 * @param listItemMapper конвертер элементов списка CRUD во внутренние ВМ для списка.
 *
 * @param <ITEM_MODEL> тип представления внутренней ВМ списка сотрудников
 */
class CalendarEmployeesFilterCrudDependency<ITEM_MODEL>(val listItemMapper: Function<ListResult<EmployeeItem, EmployeeItem>, PagedListResult<ITEM_MODEL>>)
