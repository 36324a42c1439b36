/*
 * Dagger module that assembles the schedule screen's employee loading chain.
 * EmployeeFilterListMapper feeds the filter crud dependency, which builds the filter crud, and
 * that crud's repository backs LoadEmployeesUseCase. Every binding is ScheduleScope, so one
 * component instance reuses a single object per type.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.calendar_schedule.data.EmployeeFilterListMapper
import ru.gardetra.sbis.calendar.generated.ListResultOfEmployeeItemEmployeeItem
import ru.gardetra.sbis.calendar.usecase.profiles.LoadEmployeesUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.LoadEmployeesUseCaseImpl
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterCrud
import ru.gardetra.sbis.crud.employees_controller.contract.CalendarEmployeesFilterCrudDependency
import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult

@Module
internal class ScheduleModule {

    @Provides
    @ScheduleScope
    internal fun provideCalendarEmployeesFilterCrud(context: Context, dependency: CalendarEmployeesFilterCrudDependency<EmployeeItem>): CalendarEmployeesFilterCrud<EmployeeItem> {
        return CalendarEmployeesFilterCrud(dependency)
    }

    /**
     * Gets its mapper through the generic Function type, which provideListMapper below supplies.
     */
    @Provides
    @ScheduleScope
    internal fun provideEmployeFilterCrudDependency(mapper: Function<ListResultOfEmployeeItemEmployeeItem, PagedListResult<EmployeeItem>>): CalendarEmployeesFilterCrudDependency<EmployeeItem> {
        return CalendarEmployeesFilterCrudDependency(mapper)
    }

    /**
     * Bound as the Function type, not as EmployeeFilterListMapper, because that is the type the
     * dependency provider requests.
     */
    @Provides
    @ScheduleScope
    internal fun provideListMapper(): Function<ListResultOfEmployeeItemEmployeeItem, PagedListResult<EmployeeItem>> {
        return EmployeeFilterListMapper()
    }

    /**
     * The use case receives only the crud's repository, not the crud itself.
     */
    @Provides
    @ScheduleScope
    internal fun provideLoadEmployeesUseCase(crud: CalendarEmployeesFilterCrud<EmployeeItem>): LoadEmployeesUseCase =
        LoadEmployeesUseCaseImpl(crudRepository = crud.repository)
}
