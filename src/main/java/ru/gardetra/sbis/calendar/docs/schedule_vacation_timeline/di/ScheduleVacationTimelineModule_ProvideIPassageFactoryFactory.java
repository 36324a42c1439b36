/*
 * Supplies a ControllerFactory for IPassage by calling the module's no-argument
 * provideIPassageFactory on every get(), caching nothing. The static provideIPassageFactory lets
 * callers invoke the module method directly while still rejecting a null return.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationTimelineModule_ProvideIPassageFactoryFactory implements Factory<ControllerFactory<IPassage>> {
  private final ScheduleVacationTimelineModule module;

  public ScheduleVacationTimelineModule_ProvideIPassageFactoryFactory(
      ScheduleVacationTimelineModule module) {
    this.module = module;
  }

  @Override
  public ControllerFactory<IPassage> get() {
    return provideIPassageFactory(module);
  }

  public static ScheduleVacationTimelineModule_ProvideIPassageFactoryFactory create(
      ScheduleVacationTimelineModule module) {
    return new ScheduleVacationTimelineModule_ProvideIPassageFactoryFactory(module);
  }

  public static ControllerFactory<IPassage> provideIPassageFactory(
      ScheduleVacationTimelineModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers of this binding can rely on a non-null controller factory.
    return Preconditions.checkNotNullFromProvides(instance.provideIPassageFactory());
  }
}
