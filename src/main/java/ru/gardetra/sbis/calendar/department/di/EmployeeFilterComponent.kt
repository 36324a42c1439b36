/*
 * Dagger component for the employee filter screen: its factory takes the shared calendar component
 * and binds the parent department id, org type and period dates, all nullable, while
 * EmployeeFilterModule builds the rest under one scope. The fragment is injected through inject,
 * and presenter exposes the scoped presenter.
 */
package ru.gardetra.sbis.calendar.department.di

import dagger.BindsInstance
import dagger.Component

import java.util.Date
import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.calendar.department.contract.internal.EmployeeFilterContract
import ru.gardetra.sbis.calendar.department.presentation.fragment.employee.EmployeeFilterFragment
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter

/**
 * Компонент руководителя подразделения.
 *
 */
@Component(
    modules = [EmployeeFilterModule::class],
    dependencies = [CalendarCommonComponent::class]
)
@EmployeeFilterScope
internal interface EmployeeFilterComponent {

    /**
     * Возвращает презентер руководителей подразделения
     */
    val presenter: EmployeeFilterContract.Presenter

    /**
     * Фабрика компонента
     */
    @Component.Factory
    interface Factory {
        fun create(
            calendarCommonComponent: CalendarCommonComponent,
            @BindsInstance @Named("parentDepartmentUuid") departmentUuid: UUID?,
            @BindsInstance @Named("OrgType") orgType: CalendarOrgTypeFilter?,
            @BindsInstance @Named("from_date") fromDate: Date?,
            @BindsInstance @Named("to_date") toDate: Date?,
        ): EmployeeFilterComponent
    }

    fun inject(fragment: EmployeeFilterFragment)
}
