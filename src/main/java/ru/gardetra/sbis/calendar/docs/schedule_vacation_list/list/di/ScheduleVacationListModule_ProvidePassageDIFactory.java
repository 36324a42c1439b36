/*
 * Supplies PassageDI to Dagger by calling the module's providePassageDI and rejecting a null
 * result. Each get() goes through the static method, so this factory keeps no PassageDI of its
 * own.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationListModule_ProvidePassageDIFactory implements Factory<PassageDI> {
  /**
   * The module whose provider method runs on every get().
   */
  private final ScheduleVacationListModule module;

  public ScheduleVacationListModule_ProvidePassageDIFactory(ScheduleVacationListModule module) {
    this.module = module;
  }

  @Override
  public PassageDI get() {
    return providePassageDI(module);
  }

  public static ScheduleVacationListModule_ProvidePassageDIFactory create(
      ScheduleVacationListModule module) {
    return new ScheduleVacationListModule_ProvidePassageDIFactory(module);
  }

  public static PassageDI providePassageDI(ScheduleVacationListModule module) {
    // Throws NullPointerException if the module returns null, because a provider method without a
    // nullable annotation must return a value.
    return Preconditions.checkNotNullFromProvides(module.providePassageDI());
  }
}
