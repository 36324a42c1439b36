package ru.gardetra.sbis.calendar.usecase.profiles

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.calendar.generated.EmployeeFilter
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterListFilter
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterRepository
import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.service.generated.ListResult

/**
 * [UseCase] отвечает за загрузку сотрудников конкретного подразделения с сервера.
 *
 * @property repository Репозиторий сотрудников.
 */
class LoadEmployeesUseCaseImpl(
    private val repository: CalendarEmployeesFilterRepository
) : LoadEmployeesUseCase {

    /**
     * Shared by all calls; departmentUuid is overwritten on each invoke.
     */
    private val builderFilter = CalendarEmployeesFilterListFilter()

    override fun invoke(department: UUID): Observable<ListResult<EmployeeItem, EmployeeItem>> = builderFilter.run {
        departmentUuid = department
        // The filter is built when invoke is called, not at subscription, and asks for ten
        // employees only.
        val filter = queryBuilder().itemsCount(10).build() as EmployeeFilter
        // Emits at most one result and never calls onComplete. If refresh throws, the exception is
        // passed to the subscriber through onError.
        Observable.create<ListResult<EmployeeItem, EmployeeItem>> { emitter ->
            try {
                val result = repository.refresh(filter)
                emitter.onNext(result)
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }.subscribeOn(Schedulers.io())
    }
}
