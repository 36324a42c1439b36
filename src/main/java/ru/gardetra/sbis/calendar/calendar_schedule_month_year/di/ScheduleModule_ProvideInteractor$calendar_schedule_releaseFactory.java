/*
 * Assembles the ScheduleMonthYearInteractor, the object that pulls together the schedule screen's
 * data sources. These are the working-schedule CRUD, the department filter CRUD, the events CRUD,
 * the department mapper, the days CRUD and list filter, the profiles command wrapper, the common
 * calendar dependency and an Android Context. The constructor and create store ten collaborators:
 * the module plus nine providers, and resolve none of them. On each get, all nine providers are
 * resolved in a fixed order and passed to the static method. That method calls ScheduleModule and
 * throws when the interactor it returns is null.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor.ScheduleMonthYearInteractor;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.data.DepartmentItem;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper;
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideInteractor$calendar_schedule_releaseFactory implements Factory<ScheduleMonthYearInteractor> {
  private final ScheduleModule module;

  /**
   * Working-schedule CRUD over WorkingSchedule, matching the type the working-schedule list filter
   * and dependency factories deal in.
   */
  private final Provider<CalendarWorkingScheduleCrud<WorkingSchedule>> crudProvider;

  /**
   * The same department filter CRUD type produced by the department filter CRUD factory, so the
   * interactor and the department list filter can receive CRUDs from one source.
   */
  private final Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> departmentFilterCrudProvider;

  private final Provider<CalendarEventsCrud> eventsCrudProvider;

  private final Provider<DepartmentMapper> departmentMapperProvider;

  /**
   * Despite its name, this provider yields a CalendarDaysCrud of GroupOfDays; it is passed on
   * under the parameter name daysCommandWrapper.
   */
  private final Provider<CalendarDaysCrud<GroupOfDays>> daysCommandWrapperProvider;

  /**
   * Days list filter kept separate from the days CRUD; both are resolved on every get.
   */
  private final Provider<CalendarDaysListFilter> daysListFilterProvider;

  private final Provider<ProfilesCommandWrapper> profilesCommandWrapperProvider;

  /**
   * Common calendar dependency, resolved per get like the rest; nothing here checks it for null.
   */
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<Context> contextProvider;

  /**
   * Parameter order matters: the static provide method and the module call take the same sequence,
   * and swapping two providers of the same type would compile but feed the wrong object to the
   * module.
   */
  public ScheduleModule_ProvideInteractor$calendar_schedule_releaseFactory(ScheduleModule module,
      Provider<CalendarWorkingScheduleCrud<WorkingSchedule>> crudProvider,
      Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> departmentFilterCrudProvider,
      Provider<CalendarEventsCrud> eventsCrudProvider,
      Provider<DepartmentMapper> departmentMapperProvider,
      Provider<CalendarDaysCrud<GroupOfDays>> daysCommandWrapperProvider,
      Provider<CalendarDaysListFilter> daysListFilterProvider,
      Provider<ProfilesCommandWrapper> profilesCommandWrapperProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
    this.departmentFilterCrudProvider = departmentFilterCrudProvider;
    this.eventsCrudProvider = eventsCrudProvider;
    this.departmentMapperProvider = departmentMapperProvider;
    this.daysCommandWrapperProvider = daysCommandWrapperProvider;
    this.daysListFilterProvider = daysListFilterProvider;
    this.profilesCommandWrapperProvider = profilesCommandWrapperProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScheduleMonthYearInteractor get() {
    // Providers are evaluated left to right, from crud through context; if, for example, the
    // fourth one, eventsCrudProvider, throws, the remaining six are never asked and no interactor
    // is built. Every input is resolved again on each call, so repeated get calls may receive new
    // collaborators.
    return provideInteractor$calendar_schedule_release(module, crudProvider.get(), departmentFilterCrudProvider.get(), eventsCrudProvider.get(), departmentMapperProvider.get(), daysCommandWrapperProvider.get(), daysListFilterProvider.get(), profilesCommandWrapperProvider.get(), calendarCommonDependencyProvider.get(), contextProvider.get());
  }

  public static ScheduleModule_ProvideInteractor$calendar_schedule_releaseFactory create(
      ScheduleModule module,
      Provider<CalendarWorkingScheduleCrud<WorkingSchedule>> crudProvider,
      Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> departmentFilterCrudProvider,
      Provider<CalendarEventsCrud> eventsCrudProvider,
      Provider<DepartmentMapper> departmentMapperProvider,
      Provider<CalendarDaysCrud<GroupOfDays>> daysCommandWrapperProvider,
      Provider<CalendarDaysListFilter> daysListFilterProvider,
      Provider<ProfilesCommandWrapper> profilesCommandWrapperProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<Context> contextProvider) {
    // Stores providers only; no dependency is created until get runs, so building this factory has
    // no side effects on the others.
    return new ScheduleModule_ProvideInteractor$calendar_schedule_releaseFactory(module, crudProvider, departmentFilterCrudProvider, eventsCrudProvider, departmentMapperProvider, daysCommandWrapperProvider, daysListFilterProvider, profilesCommandWrapperProvider, calendarCommonDependencyProvider, contextProvider);
  }

  public static ScheduleMonthYearInteractor provideInteractor$calendar_schedule_release(
      ScheduleModule instance, CalendarWorkingScheduleCrud<WorkingSchedule> crud,
      CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> departmentFilterCrud,
      CalendarEventsCrud eventsCrud, DepartmentMapper departmentMapper,
      CalendarDaysCrud<GroupOfDays> daysCommandWrapper, CalendarDaysListFilter daysListFilter,
      ProfilesCommandWrapper profilesCommandWrapper,
      CalendarCommonDependency calendarCommonDependency, Context context) {
    // Only the interactor returned by the module is null-checked, raising NullPointerException on
    // null; each of the nine arguments reaches the module exactly as its provider supplied it.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$calendar_schedule_release(crud, departmentFilterCrud, eventsCrud, departmentMapper, daysCommandWrapper, daysListFilter, profilesCommandWrapper, calendarCommonDependency, context));
  }
}
