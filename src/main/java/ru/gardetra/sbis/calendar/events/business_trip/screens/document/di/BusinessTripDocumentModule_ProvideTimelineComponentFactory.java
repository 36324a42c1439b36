/*
 * Builds a TimelineComponent for the business trip document screen by delegating to the module's
 * provideTimelineComponent. get resolves the event-card dependency, the fragment used as store
 * owner and the TimelineDI from their providers on each call, then passes them to the static
 * method, which calls the module and rejects a null result.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;

/**
 * The annotations record the scope and the absence of qualifiers for Dagger's tooling.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripDocumentModule_ProvideTimelineComponentFactory implements Factory<TimelineComponent> {
  private final BusinessTripDocumentModule module;

  private final Provider<CalendarEventCardsDependency> dependencyProvider;

  /**
   * Supplies the Fragment that is passed on as the store owner.
   */
  private final Provider<Fragment> storeOwnerProvider;

  private final Provider<TimelineDI> timelineDIProvider;

  public BusinessTripDocumentModule_ProvideTimelineComponentFactory(
      BusinessTripDocumentModule module, Provider<CalendarEventCardsDependency> dependencyProvider,
      Provider<Fragment> storeOwnerProvider, Provider<TimelineDI> timelineDIProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.storeOwnerProvider = storeOwnerProvider;
    this.timelineDIProvider = timelineDIProvider;
  }

  @Override
  public TimelineComponent get() {
    // Each call asks all three providers again, so a fresh lookup happens per get.
    return provideTimelineComponent(module, dependencyProvider.get(), storeOwnerProvider.get(), timelineDIProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get runs.
   */
  public static BusinessTripDocumentModule_ProvideTimelineComponentFactory create(
      BusinessTripDocumentModule module, Provider<CalendarEventCardsDependency> dependencyProvider,
      Provider<Fragment> storeOwnerProvider, Provider<TimelineDI> timelineDIProvider) {
    return new BusinessTripDocumentModule_ProvideTimelineComponentFactory(module, dependencyProvider, storeOwnerProvider, timelineDIProvider);
  }

  public static TimelineComponent provideTimelineComponent(BusinessTripDocumentModule instance,
      CalendarEventCardsDependency dependency, Fragment storeOwner, TimelineDI timelineDI) {
    // If the module method returns null, this throws instead of handing null to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineComponent(dependency, storeOwner, timelineDI));
  }
}
