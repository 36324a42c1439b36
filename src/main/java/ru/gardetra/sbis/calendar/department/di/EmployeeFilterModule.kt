/*
 * Wires the employee filter screen under one scope. EmployeeMapper feeds EmployeeFilterListMapper,
 * which goes through the CRUD dependency into CalendarEmployeesFilterCrud. That CRUD supplies the
 * interactor's command wrapper and the list filter, and both go to the presenter along with the
 * subscription manager. Each provider is scoped, so one component instance builds each object
 * once.
 */
package ru.gardetra.sbis.calendar.department.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.Date
import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.department.contract.internal.EmployeeFilterContract
import ru.gardetra.sbis.calendar.department.data.mapper.EmployeeFilterListMapper
import ru.gardetra.sbis.calendar.department.data.mapper.EmployeeMapper
import ru.gardetra.sbis.calendar.department.interactor.EmployeeFilterInteractor
import ru.gardetra.sbis.calendar.department.interactor.EmployeeFilterInteractorImpl
import ru.gardetra.sbis.calendar.department.presentation.presenter.EmployeeFilterPresenter
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterCrud
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterListFilter
import ru.gardetra.sbis.crud.employees_controller.contract.CalendarEmployeesFilterCrudDependency
import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Модуль зависимостей внутри скоупа экрана выбора руководителя подразделения.
 *
 */
@Module
internal class EmployeeFilterModule {

    companion object {
        const val DEPARTMENT_UUID = "parentDepartmentUuid"
        const val ORG_TYPE = "OrgType"
        const val FROM_DATE = "from_date"
        const val TO_DATE = "to_date"
    }

    @Provides
    @EmployeeFilterScope
    fun provideBaseItemMapper(): BaseItemMapper {
        return BaseItemMapper()
    }

    @Provides
    @EmployeeFilterScope
    fun provideEmployeeFilterInteractor(employeeFilterCrud: CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>>): EmployeeFilterInteractor {
        // The interactor gets only the CRUD's command wrapper, not the CRUD itself.
        return EmployeeFilterInteractorImpl(employeeFilterCrud.commandWrapper)
    }

    @Provides
    @EmployeeFilterScope
    @JvmName("provideSubscriptionManager\$calendar_department_release")
    internal fun provideSubscriptionManager(eventManagerServiceSubscriber: EventManagerServiceSubscriber): SubscriptionManager {
        // Wraps the scoped subscriber from provideEventManagerSubscriber, so both live as long as
        // the component.
        return SubscriptionManager(eventManagerServiceSubscriber)
    }

    /**
     * Context is neither bound by the factory nor provided here, so it comes from the
     * CalendarCommonComponent dependency.
     */
    @Provides
    @EmployeeFilterScope
    @JvmName("provideEventManagerSubscriber\$calendar_department_release")
    internal fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    /**
     * Only the department id and org type reach the presenter; the period dates go to
     * EmployeeMapper alone. NetworkUtils and ScrollHelper, like Context, come from the
     * CalendarCommonComponent dependency.
     */
    @Provides
    @EmployeeFilterScope
    @JvmName("provideEmployeeFilterPresenter\$calendar_department_release")
    internal fun provideEmployeeFilterPresenter(
        interactor: EmployeeFilterInteractor, @Named(DEPARTMENT_UUID) departUuid: UUID?,
        @Named(ORG_TYPE) orgType: CalendarOrgTypeFilter?, filter: CalendarEmployeesFilterListFilter,
        subscriptionManager: SubscriptionManager, networkUtils: NetworkUtils,
        scrollHelper: ScrollHelper
    ): EmployeeFilterContract.Presenter {
        return EmployeeFilterPresenter(
            interactor, departUuid, orgType, filter, subscriptionManager,
            networkUtils, scrollHelper
        )
    }

    /**
     * Built from the same scoped CRUD as the interactor's command wrapper, so the filter and the
     * commands share one CRUD.
     */
    @Provides
    @EmployeeFilterScope
    @JvmName("provideEmployeeFilterListFilter\$calendar_department_release")
    internal fun provideEmployeeFilterListFilter(crud: CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>>): CalendarEmployeesFilterListFilter =
        crud.createListFilter()

    /**
     * Dagger matches the mapper on its full generic Function type, so this parameter type must
     * match what provideListMapper returns.
     */
    @Provides
    @EmployeeFilterScope
    @JvmName("provideEmployeFilterCrudDependency\$calendar_department_release")
    internal fun provideEmployeFilterCrudDependency(mapper: Function<ListResult<EmployeeItem, EmployeeItem>, PagedListResult<BaseItem<DepartmentItem>>>): CalendarEmployeesFilterCrudDependency<BaseItem<DepartmentItem>> =
        CalendarEmployeesFilterCrudDependency(mapper)

    @Provides
    @EmployeeFilterScope
    @JvmName("provideEmployeeFilterCrud\$calendar_department_release")
    internal fun provideEmployeeFilterCrud(dependency: CalendarEmployeesFilterCrudDependency<BaseItem<DepartmentItem>>): CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>> =
        CalendarEmployeesFilterCrud(dependency)

    /**
     * Returned as the generic Function type, not the concrete class, because that is the key the
     * CRUD dependency requests.
     */
    @Provides
    @EmployeeFilterScope
    @JvmName("provideListMapper\$calendar_department_release")
    internal fun provideListMapper(itemMapper: EmployeeMapper): Function<ListResult<EmployeeItem, EmployeeItem>, PagedListResult<BaseItem<DepartmentItem>>> {
        return EmployeeFilterListMapper(itemMapper)
    }

    /**
     * Either date may be null; in that case EmployeeMapper leaves the matching dismissal or hire
     * flag false for every employee.
     */
    @Provides
    @EmployeeFilterScope
    fun provideEmployeeMapper(
        context: Context,
        baseItemMapper: BaseItemMapper,
        @Named(FROM_DATE) fromDate: Date?,
        @Named(TO_DATE) toDate: Date?
    ): EmployeeMapper {
        return EmployeeMapper(context, baseItemMapper, fromDate, toDate)
    }
}
