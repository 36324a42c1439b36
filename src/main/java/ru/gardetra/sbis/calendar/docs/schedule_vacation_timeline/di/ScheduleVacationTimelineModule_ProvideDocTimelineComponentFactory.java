/*
 * Builds a DocTimelineComponent by pulling four dependencies from their providers and handing
 * them, with the module instance, to the module's provideDocTimelineComponent method. get()
 * resolves the providers in parameter order on every call and keeps no result, so any caching or
 * scoping must come from whoever wraps this factory. The static provideDocTimelineComponent lets
 * callers that already hold the four values skip the providers while still rejecting a null result
 * from the module.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationDocflowApiContainer;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationTimelineModule_ProvideDocTimelineComponentFactory implements Factory<DocTimelineComponent> {
  /**
   * The module instance whose provider method does the actual construction; it is held for the
   * factory's whole lifetime.
   */
  private final ScheduleVacationTimelineModule module;

  private final Provider<CalendarCommonDependency> dependencyProvider;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<ScheduleVacationDocflowApiContainer> docflowApiContainerProvider;

  private final Provider<TimelineDI> timelineDiProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ScheduleVacationTimelineModule_ProvideDocTimelineComponentFactory(
      ScheduleVacationTimelineModule module, Provider<CalendarCommonDependency> dependencyProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<ScheduleVacationDocflowApiContainer> docflowApiContainerProvider,
      Provider<TimelineDI> timelineDiProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.storeOwnerProvider = storeOwnerProvider;
    this.docflowApiContainerProvider = docflowApiContainerProvider;
    this.timelineDiProvider = timelineDiProvider;
  }

  @Override
  public DocTimelineComponent get() {
    // Each call makes the four Provider.get() calls left to right, so a provider that builds a
    // fresh object yields a fresh one per call.
    return provideDocTimelineComponent(module, dependencyProvider.get(), storeOwnerProvider.get(), docflowApiContainerProvider.get(), timelineDiProvider.get());
  }

  public static ScheduleVacationTimelineModule_ProvideDocTimelineComponentFactory create(
      ScheduleVacationTimelineModule module, Provider<CalendarCommonDependency> dependencyProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<ScheduleVacationDocflowApiContainer> docflowApiContainerProvider,
      Provider<TimelineDI> timelineDiProvider) {
    return new ScheduleVacationTimelineModule_ProvideDocTimelineComponentFactory(module, dependencyProvider, storeOwnerProvider, docflowApiContainerProvider, timelineDiProvider);
  }

  public static DocTimelineComponent provideDocTimelineComponent(
      ScheduleVacationTimelineModule instance, CalendarCommonDependency dependency,
      ViewModelStoreOwner storeOwner, ScheduleVacationDocflowApiContainer docflowApiContainer,
      TimelineDI timelineDI) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a DocTimelineComponent returned from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocTimelineComponent(dependency, storeOwner, docflowApiContainer, timelineDI));
  }
}
