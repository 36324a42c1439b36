/*
 * Supplies a DependencyProvider of FeedFilterController. get() resolves the SocnetService provider
 * and passes it to NewsFilterModule.provideController, and the static provideController rejects a
 * null result. create() and the constructor only store the module and the provider, so nothing is
 * resolved until get() is called.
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
 * Factory of {@link NewsFilterModule#provideController}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.NewsFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFilterModule_ProvideControllerFactory implements Factory<DependencyProvider<FeedFilterController>> {
  private final NewsFilterModule module;

  // Each get() resolves this again and calls the module again, so the factory itself caches
  // nothing.
  private final Provider<DependencyProvider<SocnetService>> providerProvider;

  public NewsFilterModule_ProvideControllerFactory(NewsFilterModule module, Provider<DependencyProvider<SocnetService>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public DependencyProvider<FeedFilterController> get() {
    return provideController(module, providerProvider.get());
  }

  public static NewsFilterModule_ProvideControllerFactory create(NewsFilterModule module, Provider<DependencyProvider<SocnetService>> providerProvider) {
    return new NewsFilterModule_ProvideControllerFactory(module, providerProvider);
  }

  // Static, so the call can be made without a factory instance, using an already resolved
  // SocnetService provider.
  public static DependencyProvider<FeedFilterController> provideController(NewsFilterModule instance, DependencyProvider<SocnetService> provider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null here.
    return Preconditions.checkNotNullFromProvides(instance.provideController(provider));
  }
}
