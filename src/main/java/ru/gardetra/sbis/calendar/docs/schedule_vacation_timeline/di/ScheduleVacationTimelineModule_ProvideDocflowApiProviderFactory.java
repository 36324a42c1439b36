/*
 * Supplies the ScheduleVacationDocflowApiContainer by delegating to the module's no-argument
 * provideDocflowApiProvider, with no other inputs. Each get() calls the module method again and
 * keeps nothing, and the static helper throws on a null result.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationDocflowApiContainer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationTimelineModule_ProvideDocflowApiProviderFactory implements Factory<ScheduleVacationDocflowApiContainer> {
  private final ScheduleVacationTimelineModule module;

  public ScheduleVacationTimelineModule_ProvideDocflowApiProviderFactory(
      ScheduleVacationTimelineModule module) {
    this.module = module;
  }

  @Override
  public ScheduleVacationDocflowApiContainer get() {
    return provideDocflowApiProvider(module);
  }

  public static ScheduleVacationTimelineModule_ProvideDocflowApiProviderFactory create(
      ScheduleVacationTimelineModule module) {
    return new ScheduleVacationTimelineModule_ProvideDocflowApiProviderFactory(module);
  }

  public static ScheduleVacationDocflowApiContainer provideDocflowApiProvider(
      ScheduleVacationTimelineModule instance) {
    // A null from the module method ends in a NullPointerException here rather than reaching the
    // classes that depend on this container.
    return Preconditions.checkNotNullFromProvides(instance.provideDocflowApiProvider());
  }
}
