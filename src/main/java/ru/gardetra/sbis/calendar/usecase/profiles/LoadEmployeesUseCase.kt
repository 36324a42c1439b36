package ru.gardetra.sbis.calendar.usecase.profiles

import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.service.generated.ListResult

/**
 * UseCase загружает сотрудников конкретного подразделения на сервере.
 */
interface LoadEmployeesUseCase {

    /**
     * Загружает сотрудников выбранного подразделения.
     */
    operator fun invoke(department: UUID): Observable<ListResult<EmployeeItem, EmployeeItem>>

}
