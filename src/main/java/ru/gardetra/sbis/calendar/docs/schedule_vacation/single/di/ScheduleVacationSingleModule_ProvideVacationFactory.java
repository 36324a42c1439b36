/*
 * Yields the DependencyProvider wrapping VacationController by calling the module's
 * provideVacation on every get(). The result has the same type the repository factory in this
 * package reads from its vacProvider.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.VacationController;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationSingleModule_ProvideVacationFactory implements Factory<DependencyProvider<VacationController>> {
  private final ScheduleVacationSingleModule module;

  public ScheduleVacationSingleModule_ProvideVacationFactory(
      ScheduleVacationSingleModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<VacationController> get() {
    return provideVacation(module);
  }

  public static ScheduleVacationSingleModule_ProvideVacationFactory create(
      ScheduleVacationSingleModule module) {
    return new ScheduleVacationSingleModule_ProvideVacationFactory(module);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which turns a null return into a
   * NullPointerException. There is no caching here, so whether callers share one wrapper depends
   * on the module method.
   */
  public static DependencyProvider<VacationController> provideVacation(
      ScheduleVacationSingleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVacation());
  }
}
