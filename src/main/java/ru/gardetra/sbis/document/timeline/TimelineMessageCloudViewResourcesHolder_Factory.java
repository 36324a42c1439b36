/*
 * Supplies TimelineMessageCloudViewResourcesHolder instances, each built from a SbisThemedContext
 * fetched from the single stored provider on every get() call.
 */
package ru.gardetra.sbis.document.timeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TimelineMessageCloudViewResourcesHolder_Factory implements Factory<TimelineMessageCloudViewResourcesHolder> {
  // Typed as SbisThemedContext rather than a plain Context, so the binding graph must offer that
  // exact type for this holder to be built.
  private final Provider<SbisThemedContext> contextProvider;

  public TimelineMessageCloudViewResourcesHolder_Factory(
      Provider<SbisThemedContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimelineMessageCloudViewResourcesHolder get() {
    return newInstance(contextProvider.get());
  }

  public static TimelineMessageCloudViewResourcesHolder_Factory create(
      Provider<SbisThemedContext> contextProvider) {
    return new TimelineMessageCloudViewResourcesHolder_Factory(contextProvider);
  }

  // Skips providers entirely, letting code that already has a themed context construct the holder
  // directly.
  public static TimelineMessageCloudViewResourcesHolder newInstance(SbisThemedContext context) {
    return new TimelineMessageCloudViewResourcesHolder(context);
  }
}
