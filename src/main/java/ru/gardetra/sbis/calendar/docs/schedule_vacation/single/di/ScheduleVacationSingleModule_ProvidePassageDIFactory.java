/*
 * Supplies a PassageDI instance to Dagger from ScheduleVacationSingleModule.providePassageDI. The
 * get method goes through the static providePassageDI helper, so calls through an instance and
 * static calls share the same null check.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
public final class ScheduleVacationSingleModule_ProvidePassageDIFactory implements Factory<PassageDI> {
  /**
   * The constructor and create store this reference without checking it for null.
   */
  private final ScheduleVacationSingleModule module;

  public ScheduleVacationSingleModule_ProvidePassageDIFactory(ScheduleVacationSingleModule module) {
    this.module = module;
  }

  @Override
  public PassageDI get() {
    // Each call reaches the module anew, because nothing is cached in this class.
    return providePassageDI(module);
  }

  public static ScheduleVacationSingleModule_ProvidePassageDIFactory create(
      ScheduleVacationSingleModule module) {
    return new ScheduleVacationSingleModule_ProvidePassageDIFactory(module);
  }

  public static PassageDI providePassageDI(ScheduleVacationSingleModule instance) {
    // A null from the module method raises NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.providePassageDI());
  }
}
