/*
 * Produces a TimelineDI by resolving the docflow API container from its provider and passing it to
 * the module's provideTimelineDI. The container is fetched inside get() each time, not at
 * construction, so it need not be available when this factory is built, and the result is never
 * cached here. The static provideTimelineDI applies the same null check for callers already
 * holding a container.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationDocflowApiContainer;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationTimelineModule_ProvideTimelineDIFactory implements Factory<TimelineDI> {
  private final ScheduleVacationTimelineModule module;

  /**
   * Source of the container handed to the module; it is not queried until get() is called.
   */
  private final Provider<ScheduleVacationDocflowApiContainer> docflowApiContainerProvider;

  public ScheduleVacationTimelineModule_ProvideTimelineDIFactory(
      ScheduleVacationTimelineModule module,
      Provider<ScheduleVacationDocflowApiContainer> docflowApiContainerProvider) {
    this.module = module;
    this.docflowApiContainerProvider = docflowApiContainerProvider;
  }

  @Override
  public TimelineDI get() {
    return provideTimelineDI(module, docflowApiContainerProvider.get());
  }

  public static ScheduleVacationTimelineModule_ProvideTimelineDIFactory create(
      ScheduleVacationTimelineModule module,
      Provider<ScheduleVacationDocflowApiContainer> docflowApiContainerProvider) {
    return new ScheduleVacationTimelineModule_ProvideTimelineDIFactory(module, docflowApiContainerProvider);
  }

  public static TimelineDI provideTimelineDI(ScheduleVacationTimelineModule instance,
      ScheduleVacationDocflowApiContainer docflowApiContainer) {
    // Throws a NullPointerException if the module returns null for the given container.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineDI(docflowApiContainer));
  }
}
