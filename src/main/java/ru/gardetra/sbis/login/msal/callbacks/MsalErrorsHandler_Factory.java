/*
 * Constructs an MsalErrorsHandler around an EventsTracker taken from the provider. create() only
 * stores the provider, so no tracker is requested until the first get(). Each get() then builds a
 * new handler through newInstance.
 */
package ru.gardetra.sbis.login.msal.callbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.events_tracker.EventsTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MsalErrorsHandler_Factory implements Factory<MsalErrorsHandler> {
  private final Provider<EventsTracker> trackerProvider;

  public MsalErrorsHandler_Factory(Provider<EventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MsalErrorsHandler get() {
    return newInstance(trackerProvider.get());
  }

  public static MsalErrorsHandler_Factory create(Provider<EventsTracker> trackerProvider) {
    return new MsalErrorsHandler_Factory(trackerProvider);
  }

  public static MsalErrorsHandler newInstance(EventsTracker tracker) {
    return new MsalErrorsHandler(tracker);
  }
}
