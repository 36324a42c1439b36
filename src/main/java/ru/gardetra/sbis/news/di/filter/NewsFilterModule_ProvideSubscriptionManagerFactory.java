/*
 * Creates the SubscriptionManager binding out of an EventManagerServiceSubscriber, the same type
 * that NewsFilterModule.provideEventManagerSubscriber supplies. get() first resolves the
 * subscriber from its Provider. It then passes the subscriber and the stored NewsFilterModule to
 * the static provideSubscriptionManager, which calls the module and refuses a null result.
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
 * Factory of {@link NewsFilterModule#provideSubscriptionManager}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.NewsFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFilterModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final NewsFilterModule module;

  // Source of the subscriber, resolved lazily so that a subscriber is only built when a
  // SubscriptionManager is requested.
  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public NewsFilterModule_ProvideSubscriptionManagerFactory(NewsFilterModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The subscriber must exist before the module can build the manager, so it is fetched first;
    // each call repeats both steps.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static NewsFilterModule_ProvideSubscriptionManagerFactory create(NewsFilterModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new NewsFilterModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(NewsFilterModule instance, EventManagerServiceSubscriber subscriber) {
    // Throws NullPointerException if provideSubscriptionManager returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
