/*
 * Supplies the DependencyProvider<VacationScheduleController> matching the repository factory's
 * scheduleProvider argument, by calling VacationCardModule.scheduleProvider with no other inputs.
 * Each get() calls the module again. The static scheduleProvider gives the same result to a caller
 * that already holds the module.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationCardModule_ScheduleProviderFactory implements Factory<DependencyProvider<VacationScheduleController>> {
  private final VacationCardModule module;

  public VacationCardModule_ScheduleProviderFactory(VacationCardModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<VacationScheduleController> get() {
    return scheduleProvider(module);
  }

  public static VacationCardModule_ScheduleProviderFactory create(VacationCardModule module) {
    return new VacationCardModule_ScheduleProviderFactory(module);
  }

  public static DependencyProvider<VacationScheduleController> scheduleProvider(
      VacationCardModule instance) {
    // Once the module's wrapper passes the null check, it is returned unchanged; a null makes the
    // check throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.scheduleProvider());
  }
}
