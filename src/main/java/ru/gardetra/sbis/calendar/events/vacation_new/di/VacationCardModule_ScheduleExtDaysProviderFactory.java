/*
 * Supplies the DependencyProvider<ExtDaysController> matching the repository factory's
 * extDaysProvider argument, by calling VacationCardModule.scheduleExtDaysProvider. The module
 * method name does not match the type it provides, so finding this binding by the controller type
 * alone will miss the method name.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationCardModule_ScheduleExtDaysProviderFactory implements Factory<DependencyProvider<ExtDaysController>> {
  private final VacationCardModule module;

  public VacationCardModule_ScheduleExtDaysProviderFactory(VacationCardModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ExtDaysController> get() {
    return scheduleExtDaysProvider(module);
  }

  public static VacationCardModule_ScheduleExtDaysProviderFactory create(VacationCardModule module) {
    return new VacationCardModule_ScheduleExtDaysProviderFactory(module);
  }

  public static DependencyProvider<ExtDaysController> scheduleExtDaysProvider(
      VacationCardModule instance) {
    // Rejects a null wrapper from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.scheduleExtDaysProvider());
  }
}
