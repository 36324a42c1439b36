/*
 * Turns the module's provideAttachmentsHolder method into a Factory: get() takes a
 * CalendarCommonDependency from its provider and passes it with the module to the static
 * provideAttachmentsHolder, which rejects a null result. The component wraps this factory in
 * DoubleCheck, so in that graph the module method runs once.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store.ScheduleVacationAttachmentsHolder;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationCardTimelineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleVacationCardTimelineModule_ProvideAttachmentsHolderFactory implements Factory<ScheduleVacationAttachmentsHolder> {
  private final ScheduleVacationCardTimelineModule module;

  // Resolved on each get(), so the dependency is read at the moment the holder is built, not when
  // this factory is created.
  private final Provider<CalendarCommonDependency> dependencyProvider;

  public ScheduleVacationCardTimelineModule_ProvideAttachmentsHolderFactory(
      ScheduleVacationCardTimelineModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScheduleVacationAttachmentsHolder get() {
    return provideAttachmentsHolder(module, dependencyProvider.get());
  }

  // Same as the constructor; the component uses this form to wire the factory.
  public static ScheduleVacationCardTimelineModule_ProvideAttachmentsHolderFactory create(
      ScheduleVacationCardTimelineModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    return new ScheduleVacationCardTimelineModule_ProvideAttachmentsHolderFactory(module, dependencyProvider);
  }

  public static ScheduleVacationAttachmentsHolder provideAttachmentsHolder(
      ScheduleVacationCardTimelineModule instance, CalendarCommonDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null holder.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsHolder(dependency));
  }
}
