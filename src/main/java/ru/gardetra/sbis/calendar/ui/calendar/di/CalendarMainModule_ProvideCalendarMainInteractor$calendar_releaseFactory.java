/*
 * Builds the CalendarMainInteractor by pulling nine inputs from their providers and passing them,
 * together with the module, into CalendarMainModule's
 * provideCalendarMainInteractor$calendar_release. The inputs are the person controller, two
 * calendar CRUD objects, the events, settings and department-filter CRUDs, the calendar
 * dependency, the date picker repository and an Android Context. The constructor and create only
 * store the providers, and nothing is resolved until get runs. The static method takes
 * already-resolved values, so it can make the same module call without a factory.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarDependency;
import ru.gardetra.sbis.calendar.data.DepartmentItem;
import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarMainInteractor;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.date_picker.free.DatePickerRepository;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalendarMainModule_ProvideCalendarMainInteractor$calendar_releaseFactory implements Factory<CalendarMainInteractor> {
  private final CalendarMainModule module;

  // The person controller is held inside DependencyProvider and is passed on still wrapped,
  // leaving it to the module and interactor to take the controller out.
  private final Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider;

  // This field and calendarCommandWrapperProvider have the same type,
  // Provider<CalendarCrud<CalendarDto>>, so only their position tells them apart. Swapping them in
  // the constructor, create or get would still compile, but it would give the module the wrong
  // CRUD object.
  private final Provider<CalendarCrud<CalendarDto>> calendarCrudProvider;

  private final Provider<CalendarEventsCrud> calendarEventsCrudProvider;

  private final Provider<CalendarSettingsCrud> calendarSettingsCrudProvider;

  private final Provider<CalendarDependency> calendarDependencyProvider;

  private final Provider<CalendarCrud<CalendarDto>> calendarCommandWrapperProvider;

  private final Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> departmentFilterCrudProvider;

  private final Provider<DatePickerRepository> datePickerRepositoryProvider;

  // The Context comes from its own provider like every other input, and the factory only forwards
  // it.
  private final Provider<Context> contextProvider;

  public CalendarMainModule_ProvideCalendarMainInteractor$calendar_releaseFactory(
      CalendarMainModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider,
      Provider<CalendarCrud<CalendarDto>> calendarCrudProvider,
      Provider<CalendarEventsCrud> calendarEventsCrudProvider,
      Provider<CalendarSettingsCrud> calendarSettingsCrudProvider,
      Provider<CalendarDependency> calendarDependencyProvider,
      Provider<CalendarCrud<CalendarDto>> calendarCommandWrapperProvider,
      Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> departmentFilterCrudProvider,
      Provider<DatePickerRepository> datePickerRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.personControllerProvider = personControllerProvider;
    this.calendarCrudProvider = calendarCrudProvider;
    this.calendarEventsCrudProvider = calendarEventsCrudProvider;
    this.calendarSettingsCrudProvider = calendarSettingsCrudProvider;
    this.calendarDependencyProvider = calendarDependencyProvider;
    this.calendarCommandWrapperProvider = calendarCommandWrapperProvider;
    this.departmentFilterCrudProvider = departmentFilterCrudProvider;
    this.datePickerRepositoryProvider = datePickerRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarMainInteractor get() {
    // Java evaluates arguments left to right, so the ten provider lookups run in the order
    // written, and all of them finish before the module method is called. If any lookup throws, no
    // interactor is built. The argument order matches the module method's parameter order.
    return provideCalendarMainInteractor$calendar_release(module, personControllerProvider.get(), calendarCrudProvider.get(), calendarEventsCrudProvider.get(), calendarSettingsCrudProvider.get(), calendarDependencyProvider.get(), calendarCommandWrapperProvider.get(), departmentFilterCrudProvider.get(), datePickerRepositoryProvider.get(), contextProvider.get());
  }

  public static CalendarMainModule_ProvideCalendarMainInteractor$calendar_releaseFactory create(
      CalendarMainModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider,
      Provider<CalendarCrud<CalendarDto>> calendarCrudProvider,
      Provider<CalendarEventsCrud> calendarEventsCrudProvider,
      Provider<CalendarSettingsCrud> calendarSettingsCrudProvider,
      Provider<CalendarDependency> calendarDependencyProvider,
      Provider<CalendarCrud<CalendarDto>> calendarCommandWrapperProvider,
      Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> departmentFilterCrudProvider,
      Provider<DatePickerRepository> datePickerRepositoryProvider,
      Provider<Context> contextProvider) {
    // create only calls the constructor, so both give the same factory; the provider arguments
    // must stay in the same order, above all the two CalendarCrud providers.
    return new CalendarMainModule_ProvideCalendarMainInteractor$calendar_releaseFactory(module, personControllerProvider, calendarCrudProvider, calendarEventsCrudProvider, calendarSettingsCrudProvider, calendarDependencyProvider, calendarCommandWrapperProvider, departmentFilterCrudProvider, datePickerRepositoryProvider, contextProvider);
  }

  public static CalendarMainInteractor provideCalendarMainInteractor$calendar_release(
      CalendarMainModule instance, DependencyProvider<PersonControllerWrapper> personController,
      CalendarCrud<CalendarDto> calendarCrud, CalendarEventsCrud calendarEventsCrud,
      CalendarSettingsCrud calendarSettingsCrud, CalendarDependency calendarDependency,
      CalendarCrud<CalendarDto> calendarCommandWrapper,
      CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> departmentFilterCrud,
      DatePickerRepository datePickerRepository, Context context) {
    // If the module returns a null interactor, checkNotNullFromProvides throws a
    // NullPointerException here, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMainInteractor$calendar_release(personController, calendarCrud, calendarEventsCrud, calendarSettingsCrud, calendarDependency, calendarCommandWrapper, departmentFilterCrud, datePickerRepository, context));
  }
}
