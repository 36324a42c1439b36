/*
 * Returns a MessagesViewPool from DocumentModule.provideTimelineMessageViewPool, given a
 * SbisThemedContext and a TimelineMessageCloudViewResourcesHolder. Both inputs come from providers
 * that are looked up in get(). The holder is the type that
 * DocumentModule_ProvideTimelineMessageCloudViewResourcesHolderFactory produces. Nothing is cached
 * here, so each get() asks both providers and the module again.
 */
package ru.gardetra.sbis.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool;
import ru.gardetra.sbis.document.timeline.TimelineMessageCloudViewResourcesHolder;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideTimelineMessageViewPoolFactory implements Factory<MessagesViewPool> {
  private final DocumentModule module;

  private final Provider<SbisThemedContext> contextProvider;

  // The holder has its own provider, so its lifetime is decided wherever that provider comes from,
  // not by this class.
  private final Provider<TimelineMessageCloudViewResourcesHolder> timelineMessageCloudViewResourcesHolderProvider;

  public DocumentModule_ProvideTimelineMessageViewPoolFactory(DocumentModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<TimelineMessageCloudViewResourcesHolder> timelineMessageCloudViewResourcesHolderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.timelineMessageCloudViewResourcesHolderProvider = timelineMessageCloudViewResourcesHolderProvider;
  }

  @Override
  public MessagesViewPool get() {
    // The context is looked up before the holder, following left-to-right argument evaluation. An
    // exception from either lookup stops the module call.
    return provideTimelineMessageViewPool(module, contextProvider.get(), timelineMessageCloudViewResourcesHolderProvider.get());
  }

  public static DocumentModule_ProvideTimelineMessageViewPoolFactory create(DocumentModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<TimelineMessageCloudViewResourcesHolder> timelineMessageCloudViewResourcesHolderProvider) {
    return new DocumentModule_ProvideTimelineMessageViewPoolFactory(module, contextProvider, timelineMessageCloudViewResourcesHolderProvider);
  }

  public static MessagesViewPool provideTimelineMessageViewPool(DocumentModule instance,
      SbisThemedContext context, TimelineMessageCloudViewResourcesHolder resourcesHolder) {
    // Static path for callers that already have the context and holder. It skips both providers
    // but keeps the null check and throws a NullPointerException on a null pool.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineMessageViewPool(context, resourcesHolder));
  }
}
