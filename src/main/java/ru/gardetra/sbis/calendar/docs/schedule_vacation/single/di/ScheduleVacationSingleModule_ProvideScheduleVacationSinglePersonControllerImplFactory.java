/*
 * Supplies ScheduleVacationSinglePersonController instances for Dagger injection by delegating to
 * ScheduleVacationSingleModule's provide method. The factory holds one module, and each get() call
 * routes through the static provide helper, which rejects a null result.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSinglePersonController;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationSingleModule_ProvideScheduleVacationSinglePersonControllerImplFactory implements Factory<ScheduleVacationSinglePersonController> {
  /**
   * Module whose provideScheduleVacationSinglePersonControllerImpl() is called on every get();
   * this class keeps no instance of its own.
   */
  private final ScheduleVacationSingleModule module;

  public ScheduleVacationSingleModule_ProvideScheduleVacationSinglePersonControllerImplFactory(
      ScheduleVacationSingleModule module) {
    this.module = module;
  }

  @Override
  public ScheduleVacationSinglePersonController get() {
    // Shares the static helper, so code holding only a module gets the same null check.
    return provideScheduleVacationSinglePersonControllerImpl(module);
  }

  public static ScheduleVacationSingleModule_ProvideScheduleVacationSinglePersonControllerImplFactory create(
      ScheduleVacationSingleModule module) {
    return new ScheduleVacationSingleModule_ProvideScheduleVacationSinglePersonControllerImplFactory(module);
  }

  public static ScheduleVacationSinglePersonController provideScheduleVacationSinglePersonControllerImpl(
      ScheduleVacationSingleModule instance) {
    // Throws if the module returns null, so injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleVacationSinglePersonControllerImpl());
  }
}
