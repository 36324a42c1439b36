/*
 * Builds TimelineMessageResourcesHolder objects for Dagger by keeping a provider of the themed
 * context and, on each get(), passing the context it yields to the holder's constructor through
 * newInstance.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimelineMessageResourcesHolder_Factory implements Factory<TimelineMessageResourcesHolder> {
  private final Provider<SbisThemedContext> themedContextProvider;

  public TimelineMessageResourcesHolder_Factory(Provider<SbisThemedContext> themedContextProvider) {
    this.themedContextProvider = themedContextProvider;
  }

  @Override
  public TimelineMessageResourcesHolder get() {
    // Each call reads the provider again and builds a new holder, so nothing is cached here.
    return newInstance(themedContextProvider.get());
  }

  public static TimelineMessageResourcesHolder_Factory create(
      Provider<SbisThemedContext> themedContextProvider) {
    return new TimelineMessageResourcesHolder_Factory(themedContextProvider);
  }

  /**
   * Lets callers that already hold a context build a holder without a provider.
   */
  public static TimelineMessageResourcesHolder newInstance(SbisThemedContext themedContext) {
    return new TimelineMessageResourcesHolder(themedContext);
  }
}
