/*
 * Builds the schedule data layer shared by the month and year screens, one instance per
 * ScheduleScope component, since every provider here carries that scope. Mappers feed crud
 * dependency objects, which build the crud classes; provideInteractor then takes each crud's
 * commandWrapper, along with the days list filter, the profiles command wrapper and the current
 * account's personId, which is null when there is no current account. Profiles flow from a
 * PersonControllerWrapper provider through ProfilesRepositoryImpl to one
 * ProfilesCommandWrapperImpl, shared by the interactor and LoadUserProfileUseCase. Context,
 * CalendarCommonDependency and DependencyProvider<PersonControllerWrapper> are not bound here, so
 * the including component must supply them.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.DepartmentFilterListMapper
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor.ScheduleMonthYearInteractor
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor.ScheduleMonthYearInteractorImpl
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor.mapper.ScheduleItemMapper
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.generated.ListResultOfDepartmentSearchResultDtoMapOfStringString
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingScheduleWorkingScheduleMetadata
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCaseImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCrud
import ru.gardetra.sbis.crud.department_controller.contract.CalendarDepartmentFilterCrudDependency
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapperImpl
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepository
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepositoryImpl
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCrud
import ru.gardetra.sbis.crud.working_schedule_controller.contract.CalendarWorkingScheduleCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper

/**
 * Модуль даггера с общими зависимостями графика для месяца и года.
 *
 * @see ScheduleMonthComponent
 */
@Module
class ScheduleModule {

    //region Interactor

    @Provides
    @ScheduleScope
    internal fun provideInteractor(
        workingScheduleCrud: CalendarWorkingScheduleCrud<WorkingSchedule>,
        departmentFilterCrud: CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>,
        calendarEventsCrud: CalendarEventsCrud,
        departmentMapper: DepartmentMapper,
        calendarDaysCrud: CalendarDaysCrud<GroupOfDays>,
        calendarDaysListFilter: CalendarDaysListFilter,
        profileCommandWrapper: ProfilesCommandWrapper,
        commonDependency: CalendarCommonDependency,
        context: Context
    ): ScheduleMonthYearInteractor =
        ScheduleMonthYearInteractorImpl(
            workingScheduleCrud.commandWrapper,
            departmentFilterCrud.commandWrapper,
            calendarEventsCrud.commandWrapper,
            departmentMapper,
            calendarDaysCrud.commandWrapper,
            calendarDaysListFilter,
            profileCommandWrapper,
            context,
            commonDependency.getLoginInterface().getCurrentAccount()?.personId
        )

    //endregion

    //region Mapper

    @ScheduleScope
    @Provides
    fun provideBaseItemMapper() = BaseItemMapper()

    /**
     * Reuses the scoped BaseItemMapper, so department mapping and any other consumer in this
     * component share one mapper instance.
     */
    @Provides
    @ScheduleScope
    fun provideDepartmentMapper(
        context: Context,
        baseItemMapper: BaseItemMapper
    ) = DepartmentMapper(context, baseItemMapper)

    /**
     * Dagger matches bindings by the full generic type, so this Function type must stay identical
     * to the parameter of provideCalendarWorkingScheduleDependency; changing either type argument
     * on one side alone leaves that dependency unresolved.
     */
    @Provides
    @ScheduleScope
    internal fun provideMapper(): Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<WorkingSchedule>> =
        ScheduleItemMapper()

    /**
     * Wraps the scoped DepartmentMapper; its exact Function type is the key that
     * provideDepartmentFilterCrudDependency requests.
     */
    @Provides
    @ScheduleScope
    internal fun provideListMapper(mapper: DepartmentMapper): Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> =
        DepartmentFilterListMapper(mapper)

    /**
     * Only consumer here is provideCalendarDaysDependency, which wraps it into the days crud
     * dependency.
     */
    @Provides
    @ScheduleScope
    internal fun provideGroupOfDaysMapper(): GroupOfDaysMapper = GroupOfDaysMapper()

    //endregion

    //region Crud

    @Provides
    @ScheduleScope
    internal fun provideCalendarWorkingScheduleDependency(
        mapper: Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<WorkingSchedule>>
    ) = CalendarWorkingScheduleCrudDependency(mapper)

    /**
     * The crud is built from its dependency object alone; the interactor uses only its
     * commandWrapper.
     */
    @Provides
    @ScheduleScope
    internal fun provideCalendarWorkingScheduleCrud(
        context: Context,
        dependencies: CalendarWorkingScheduleCrudDependency<WorkingSchedule>
    ) = CalendarWorkingScheduleCrud(dependencies)

    /**
     * Creates the filter from the same scoped crud instance, so filter and crud belong to one
     * component.
     */
    @Provides
    @ScheduleScope
    internal fun provideCalendarWorkingScheduleListFilter(
        crud: CalendarWorkingScheduleCrud<WorkingSchedule>
    ) = crud.createListFilter()

    /**
     * Second stage of the department chain: list mapper into dependency, then crud, then filter.
     */
    @Provides
    @ScheduleScope
    internal fun provideDepartmentFilterCrudDependency(
        mapper: Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>
    ) = CalendarDepartmentFilterCrudDependency(mapper)

    /**
     * The interactor receives only this crud's commandWrapper.
     */
    @Provides
    @ScheduleScope
    internal fun provideDepartmentFilterCrud(
        context: Context,
        dependencies: CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>
    ) = CalendarDepartmentFilterCrud(dependencies)

    /**
     * The bound type is whatever createListFilter returns, so that type is the key consumers must
     * request.
     */
    @Provides
    @ScheduleScope
    internal fun provideDepartmentFilterListFilter(
        crud: CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>
    ) = crud.createListFilter()

    /**
     * Needs no dependency object; the interactor uses only its commandWrapper.
     */
    @Provides
    @ScheduleScope
    internal fun provideCalendarEventsCrud() = CalendarEventsCrud()

    /**
     * Feeds the days crud below, which is typed by GroupOfDays to match this mapper.
     */
    @Provides
    @ScheduleScope
    internal fun provideCalendarDaysDependency(
        mapper: GroupOfDaysMapper
    ) = CalendarDaysCrudDependency(mapper)

    @Provides
    @ScheduleScope
    internal fun provideCalendarDaysCrud(
        context: Context,
        dependencies: CalendarDaysCrudDependency<GroupOfDays>
    ) = CalendarDaysCrud(dependencies)

    /**
     * The inferred return type of createListFilter is the key Dagger binds, and provideInteractor
     * requests CalendarDaysListFilter, so these must agree.
     */
    @Provides
    @ScheduleScope
    internal fun provideCalendarDaysListFilter(
        crud: CalendarDaysCrud<GroupOfDays>
    ) = crud.createListFilter()

    //endregion

    //region ProfilesCommandWrapper

    @Provides
    @ScheduleScope
    fun provideProfilesCommandWrapper(profilesRepository: ProfilesRepository): ProfilesCommandWrapper {
        // Being scoped, this one wrapper is injected into both provideInteractor and
        // provideLoadUserProfileUseCase.
        return ProfilesCommandWrapperImpl(profilesRepository)
    }

    @Provides
    @ScheduleScope
    fun provideProfilesRepository(personControllerProvider: DependencyProvider<PersonControllerWrapper>): ProfilesRepository {
        // The provider parameter is not bound in this module, so it must come from the component.
        return ProfilesRepositoryImpl(personControllerProvider)
    }

    //endregion

    //region LoadUserProfileUseCase

    @Provides
    @ScheduleScope
    internal fun provideLoadUserProfileUseCase(profilesCommandWrapper: ProfilesCommandWrapper): LoadUserProfileUseCase {
        // Built on the shared command wrapper, so profile loads go through the same repository as
        // the interactor.
        return LoadUserProfileUseCaseImpl(profilesCommandWrapper)
    }

    //endregion
}
