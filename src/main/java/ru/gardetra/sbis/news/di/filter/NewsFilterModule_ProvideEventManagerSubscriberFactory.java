/*
 * Supplies the EventManagerServiceSubscriber binding by delegating to
 * NewsFilterModule.provideEventManagerSubscriber, which takes no other inputs. The factory is
 * built once through create() or the constructor, and each get() forwards to the static
 * provideEventManagerSubscriber. That static method calls the module and rejects a null result.
 */
package ru.gardetra.sbis.news.di.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.content.Context;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.data.repository.FeedFilterChannelRepository;
import ru.gardetra.sbis.news.data.repository.FeedFilterChannelRepositoryImpl;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter;
import ru.gardetra.sbis.socnet.generated.FeedFilterController;
import ru.gardetra.sbis.socnet.generated.SocnetService;
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber;
import ru.gardetra.sbis.socnet_common.util.SocnetScrollHelperFactory;

/**
 * Factory of {@link NewsFilterModule#provideEventManagerSubscriber}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.NewsFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFilterModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  // Module instance whose method produces the subscriber; it is held for the factory's lifetime
  // and read on every get().
  private final NewsFilterModule module;

  public NewsFilterModule_ProvideEventManagerSubscriberFactory(NewsFilterModule module) {
    this.module = module;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // Calls the module again on every invocation; this factory keeps no cached result, so any
    // reuse depends on how the caller wraps it.
    return provideEventManagerSubscriber(module);
  }

  public static NewsFilterModule_ProvideEventManagerSubscriberFactory create(NewsFilterModule module) {
    return new NewsFilterModule_ProvideEventManagerSubscriberFactory(module);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(NewsFilterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null subscriber from this method.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber());
  }
}
