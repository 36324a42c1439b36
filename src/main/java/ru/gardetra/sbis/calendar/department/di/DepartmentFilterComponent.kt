/*
 * Declares the scoped Dagger component for the department filter, built from
 * DepartmentFilterModule on top of CalendarCommonComponent. A Factory call supplies the parent
 * department UUID and the host view model. After that, the component injects a
 * DepartmentFilterFragment or hands out the presenter directly.
 */
package ru.gardetra.sbis.calendar.department.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.calendar.department.contract.internal.DepartmentFilterContract
import ru.gardetra.sbis.calendar.department.presentation.fragment.department.DepartmentFilterFragment
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel

@Component(dependencies = [CalendarCommonComponent::class], modules = [DepartmentFilterModule::class])
@DepartmentFilterScope
internal interface DepartmentFilterComponent {

    val presenter: DepartmentFilterContract.Presenter

    fun inject(fragment: DepartmentFilterFragment)

    @Component.Factory
    interface Factory {
        // parentDepartmentUuid may be null. It is bound under the module's PARENT_DEPARTMENT_UUID
        // name, which the presenter provider requests.
        fun create(
            commonComponent: CalendarCommonComponent,
            @BindsInstance @Named(DepartmentFilterModule.PARENT_DEPARTMENT_UUID) parentDepartmentUuid: UUID?,
            @BindsInstance hostViewModel: CalendarHostViewModel
        ): DepartmentFilterComponent
    }
}
