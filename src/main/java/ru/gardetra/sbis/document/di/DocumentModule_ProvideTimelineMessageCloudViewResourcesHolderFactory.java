/*
 * Builds a TimelineMessageCloudViewResourcesHolder through DocumentModule from a SbisThemedContext
 * rather than a plain Android Context. Its output type is one of the two inputs of
 * DocumentModule_ProvideTimelineMessageViewPoolFactory, which also takes a SbisThemedContext. The
 * message view pool and its resources holder can therefore be built from the same themed context.
 */
package ru.gardetra.sbis.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.timeline.TimelineMessageCloudViewResourcesHolder;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideTimelineMessageCloudViewResourcesHolderFactory implements Factory<TimelineMessageCloudViewResourcesHolder> {
  private final DocumentModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public DocumentModule_ProvideTimelineMessageCloudViewResourcesHolderFactory(
      DocumentModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimelineMessageCloudViewResourcesHolder get() {
    // The themed context is fetched on each call and the module is invoked again each time. This
    // class does not hold on to a holder.
    return provideTimelineMessageCloudViewResourcesHolder(module, contextProvider.get());
  }

  public static DocumentModule_ProvideTimelineMessageCloudViewResourcesHolderFactory create(
      DocumentModule module, Provider<SbisThemedContext> contextProvider) {
    return new DocumentModule_ProvideTimelineMessageCloudViewResourcesHolderFactory(module, contextProvider);
  }

  public static TimelineMessageCloudViewResourcesHolder provideTimelineMessageCloudViewResourcesHolder(
      DocumentModule instance, SbisThemedContext context) {
    // A null holder from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineMessageCloudViewResourcesHolder(context));
  }
}
