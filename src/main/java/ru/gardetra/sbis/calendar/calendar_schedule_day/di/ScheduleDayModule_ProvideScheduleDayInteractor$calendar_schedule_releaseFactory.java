/*
 * Assembles the ScheduleDayInteractor from nine collaborators: the DaySchedule working-schedule
 * CRUD, the GroupOfDays days CRUD, the events and settings CRUD objects, the department filter
 * CRUD, the days list filter, a ResourceProvider, a DepartmentMapper and the common calendar
 * dependency. Each arrives as a Provider and is resolved only inside get(). All of them are then
 * passed with ScheduleDayModule to the static provide method, which null-checks what the module
 * builds. Nothing is cached, so one get() means nine provider lookups and one module call.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal.ScheduleDayInteractor;
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.data.DepartmentItem;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScheduleDayModule_ProvideScheduleDayInteractor$calendar_schedule_releaseFactory implements Factory<ScheduleDayInteractor> {
  private final ScheduleDayModule module;

  // Its DaySchedule type matches the CRUD type the list filter factory takes, so the interactor
  // and the filter work with the same kind of working schedule data.
  private final Provider<CalendarWorkingScheduleCrud<DaySchedule>> workingScheduleCrudProvider;

  // Typed as the GroupOfDays days CRUD; the module receives it under the parameter name
  // daysCommandWrapper.
  private final Provider<CalendarDaysCrud<GroupOfDays>> daysCommandWrapperProvider;

  private final Provider<CalendarEventsCrud> eventsCrudProvider;

  private final Provider<CalendarSettingsCrud> settingsCrudProvider;

  private final Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> departmentFilterCrudProvider;

  private final Provider<CalendarDaysListFilter> daysListFilterProvider;

  // The field shares its name with the ResourceProvider type it yields, so resourceProvider.get()
  // returns a ResourceProvider object, not another Provider.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DepartmentMapper> departmentMapperProvider;

  // Resolved last in get(), so an exception from any earlier provider prevents this lookup.
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public ScheduleDayModule_ProvideScheduleDayInteractor$calendar_schedule_releaseFactory(
      ScheduleDayModule module,
      Provider<CalendarWorkingScheduleCrud<DaySchedule>> workingScheduleCrudProvider,
      Provider<CalendarDaysCrud<GroupOfDays>> daysCommandWrapperProvider,
      Provider<CalendarEventsCrud> eventsCrudProvider,
      Provider<CalendarSettingsCrud> settingsCrudProvider,
      Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> departmentFilterCrudProvider,
      Provider<CalendarDaysListFilter> daysListFilterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DepartmentMapper> departmentMapperProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.workingScheduleCrudProvider = workingScheduleCrudProvider;
    this.daysCommandWrapperProvider = daysCommandWrapperProvider;
    this.eventsCrudProvider = eventsCrudProvider;
    this.settingsCrudProvider = settingsCrudProvider;
    this.departmentFilterCrudProvider = departmentFilterCrudProvider;
    this.daysListFilterProvider = daysListFilterProvider;
    this.resourceProvider = resourceProvider;
    this.departmentMapperProvider = departmentMapperProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public ScheduleDayInteractor get() {
    // Java evaluates the nine get() calls left to right in field order before the module is
    // invoked; if, say, the events CRUD provider throws, the settings, filter, resource, mapper
    // and common dependency providers are never called and no interactor is built.
    return provideScheduleDayInteractor$calendar_schedule_release(module, workingScheduleCrudProvider.get(), daysCommandWrapperProvider.get(), eventsCrudProvider.get(), settingsCrudProvider.get(), departmentFilterCrudProvider.get(), daysListFilterProvider.get(), resourceProvider.get(), departmentMapperProvider.get(), calendarCommonDependencyProvider.get());
  }

  // Only stores the providers; no collaborator is resolved until get() runs, so creating the
  // factory does not touch any of them.
  public static ScheduleDayModule_ProvideScheduleDayInteractor$calendar_schedule_releaseFactory create(
      ScheduleDayModule module,
      Provider<CalendarWorkingScheduleCrud<DaySchedule>> workingScheduleCrudProvider,
      Provider<CalendarDaysCrud<GroupOfDays>> daysCommandWrapperProvider,
      Provider<CalendarEventsCrud> eventsCrudProvider,
      Provider<CalendarSettingsCrud> settingsCrudProvider,
      Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> departmentFilterCrudProvider,
      Provider<CalendarDaysListFilter> daysListFilterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DepartmentMapper> departmentMapperProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new ScheduleDayModule_ProvideScheduleDayInteractor$calendar_schedule_releaseFactory(module, workingScheduleCrudProvider, daysCommandWrapperProvider, eventsCrudProvider, settingsCrudProvider, departmentFilterCrudProvider, daysListFilterProvider, resourceProvider, departmentMapperProvider, calendarCommonDependencyProvider);
  }

  // Usable directly with already resolved collaborators, bypassing the Providers; its parameters
  // follow the same order as the module method it calls below.
  public static ScheduleDayInteractor provideScheduleDayInteractor$calendar_schedule_release(
      ScheduleDayModule instance, CalendarWorkingScheduleCrud<DaySchedule> workingScheduleCrud,
      CalendarDaysCrud<GroupOfDays> daysCommandWrapper, CalendarEventsCrud eventsCrud,
      CalendarSettingsCrud settingsCrud,
      CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> departmentFilterCrud,
      CalendarDaysListFilter daysListFilter, ResourceProvider resourceProvider,
      DepartmentMapper departmentMapper, CalendarCommonDependency calendarCommonDependency) {
    // If the module returns null the call throws a NullPointerException, so consumers of
    // ScheduleDayInteractor never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleDayInteractor$calendar_schedule_release(workingScheduleCrud, daysCommandWrapper, eventsCrud, settingsCrud, departmentFilterCrud, daysListFilter, resourceProvider, departmentMapper, calendarCommonDependency));
  }
}
