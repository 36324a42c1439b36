/*
 * Supplies TimelineInteractorImpl instances: each get call reads a Lazy<MobileTimeline> from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package ru.gardetra.sbis.edo.timeline.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimelineInteractorImpl_Factory implements Factory<TimelineInteractorImpl> {
  // The factory hands the Lazy wrapper itself to the interactor and never reads its value, so
  // getting an interactor does not force the MobileTimeline inside to be computed.
  private final Provider<Lazy<MobileTimeline>> mobileTimelineProvider;

  public TimelineInteractorImpl_Factory(Provider<Lazy<MobileTimeline>> mobileTimelineProvider) {
    this.mobileTimelineProvider = mobileTimelineProvider;
  }

  @Override
  public TimelineInteractorImpl get() {
    // Nothing is cached here, so each call builds a new interactor.
    return newInstance(mobileTimelineProvider.get());
  }

  public static TimelineInteractorImpl_Factory create(
      Provider<Lazy<MobileTimeline>> mobileTimelineProvider) {
    return new TimelineInteractorImpl_Factory(mobileTimelineProvider);
  }

  public static TimelineInteractorImpl newInstance(Lazy<MobileTimeline> mobileTimeline) {
    return new TimelineInteractorImpl(mobileTimeline);
  }
}
