/*
 * Supplies a ScheduleVacationSingleRepository to the Dagger graph by delegating to
 * ScheduleVacationSingleModule.provideScheduleVacationSingleRepository. The component builds the
 * factory through create with the module and seven dependency providers, then calls get(). Each
 * get() resolves every provider and asks the module for a repository. The static provide method
 * can also be called directly with values that are already resolved.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController;
import ru.gardetra.sbis.wtm_doc.generated.VacationController;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationSingleModule_ProvideScheduleVacationSingleRepositoryFactory implements Factory<ScheduleVacationSingleRepository> {
  /**
   * The module instance whose provide method builds the repository; every get() calls this same
   * object.
   */
  private final ScheduleVacationSingleModule module;

  /**
   * This field and the six below it map one-to-one onto the module method's arguments, apart from
   * the module itself. None of them is queried until get() runs.
   */
  private final Provider<ScheduleVacationCrud> vacCrudProvider;

  private final Provider<DependencyProvider<PersonControllerWrapper>> personProvider;

  private final Provider<DependencyProvider<VacationController>> vacProvider;

  private final Provider<CalendarEventsCrud> eventProvider;

  private final Provider<CalendarDocInfoCrud> docInfoProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<DependencyProvider<ExtDaysController>> extDaysProvider;

  public ScheduleVacationSingleModule_ProvideScheduleVacationSingleRepositoryFactory(
      ScheduleVacationSingleModule module,
      Provider<ScheduleVacationCrud> vacCrudProvider,
      Provider<DependencyProvider<PersonControllerWrapper>> personProvider,
      Provider<DependencyProvider<VacationController>> vacProvider,
      Provider<CalendarEventsCrud> eventProvider, Provider<CalendarDocInfoCrud> docInfoProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<DependencyProvider<ExtDaysController>> extDaysProvider) {
    this.module = module;
    this.vacCrudProvider = vacCrudProvider;
    this.personProvider = personProvider;
    this.vacProvider = vacProvider;
    this.eventProvider = eventProvider;
    this.docInfoProvider = docInfoProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.extDaysProvider = extDaysProvider;
  }

  /**
   * Each call resolves all seven providers once, left to right, and asks the module for a
   * repository. Nothing is cached here, so a second call runs the module method again; any
   * single-instance behaviour for the ScheduleVacationSingle scope has to come from whatever wraps
   * this factory.
   */
  @Override
  public ScheduleVacationSingleRepository get() {
    return provideScheduleVacationSingleRepository(module, vacCrudProvider.get(), personProvider.get(), vacProvider.get(), eventProvider.get(), docInfoProvider.get(), calendarCommonDependencyProvider.get(), extDaysProvider.get());
  }

  /**
   * Only stores the providers, so creating the factory resolves no dependency and cannot fail
   * because one is missing a value.
   */
  public static ScheduleVacationSingleModule_ProvideScheduleVacationSingleRepositoryFactory create(
      ScheduleVacationSingleModule module,
      Provider<ScheduleVacationCrud> vacCrudProvider,
      Provider<DependencyProvider<PersonControllerWrapper>> personProvider,
      Provider<DependencyProvider<VacationController>> vacProvider,
      Provider<CalendarEventsCrud> eventProvider, Provider<CalendarDocInfoCrud> docInfoProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<DependencyProvider<ExtDaysController>> extDaysProvider) {
    return new ScheduleVacationSingleModule_ProvideScheduleVacationSingleRepositoryFactory(module, vacCrudProvider, personProvider, vacProvider, eventProvider, docInfoProvider, calendarCommonDependencyProvider, extDaysProvider);
  }

  /**
   * Lets a caller that already holds the resolved values build the repository without going
   * through provider objects.
   */
  public static ScheduleVacationSingleRepository provideScheduleVacationSingleRepository(
      ScheduleVacationSingleModule instance, ScheduleVacationCrud vacCrud,
      DependencyProvider<PersonControllerWrapper> person,
      DependencyProvider<VacationController> vac, CalendarEventsCrud event,
      CalendarDocInfoCrud docInfo, CalendarCommonDependency calendarCommonDependency,
      DependencyProvider<ExtDaysController> extDays) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null repository fails here rather than later inside the store.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleVacationSingleRepository(vacCrud, person, vac, event, docInfo, calendarCommonDependency, extDays));
  }
}
