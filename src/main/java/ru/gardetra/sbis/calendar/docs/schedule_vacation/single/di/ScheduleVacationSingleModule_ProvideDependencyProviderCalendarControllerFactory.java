/*
 * Supplies a CalendarCrud instance to Dagger by calling the module's
 * provideDependencyProviderCalendarController method. The get method, the create helper and the
 * static provide method all end in one static call, which rejects a null result.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
public final class ScheduleVacationSingleModule_ProvideDependencyProviderCalendarControllerFactory implements Factory<CalendarCrud<?>> {
  /**
   * The module is kept as given. Nothing checks it for null here, so a null module fails only when
   * get runs.
   */
  private final ScheduleVacationSingleModule module;

  public ScheduleVacationSingleModule_ProvideDependencyProviderCalendarControllerFactory(
      ScheduleVacationSingleModule module) {
    this.module = module;
  }

  @Override
  public CalendarCrud<?> get() {
    // No instance is cached in this factory, so each get call asks the module again.
    return provideDependencyProviderCalendarController(module);
  }

  public static ScheduleVacationSingleModule_ProvideDependencyProviderCalendarControllerFactory create(
      ScheduleVacationSingleModule module) {
    return new ScheduleVacationSingleModule_ProvideDependencyProviderCalendarControllerFactory(module);
  }

  public static CalendarCrud<?> provideDependencyProviderCalendarController(
      ScheduleVacationSingleModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencyProviderCalendarController());
  }
}
