/*
 * Builds the FeedFilterChannelRepository binding from two inputs: a DependencyProvider wrapping
 * FeedFilterController and a ChannelListUIFilter. Both arrive as Provider objects at construction
 * but are only resolved inside get(). get() then passes the resolved values and the stored
 * NewsFilterModule to the static provideRepository, which calls the module and rejects a null
 * repository.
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
 * Factory of {@link NewsFilterModule#provideRepository}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.NewsFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFilterModule_ProvideRepositoryFactory implements Factory<FeedFilterChannelRepository> {
  private final NewsFilterModule module;

  // Provider of the controller wrapper; the wrapper itself, not the controller, is what reaches
  // the module method.
  private final Provider<DependencyProvider<FeedFilterController>> controllerProvider;

  private final Provider<ChannelListUIFilter> filterProvider;

  // Only stores references and calls no provider, so constructing the factory does not trigger
  // building any dependency.
  public NewsFilterModule_ProvideRepositoryFactory(NewsFilterModule module, Provider<DependencyProvider<FeedFilterController>> controllerProvider, Provider<ChannelListUIFilter> filterProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public FeedFilterChannelRepository get() {
    // Resolves the controller wrapper before the filter, following Java's left-to-right argument
    // evaluation. Each call fetches both anew from their providers and asks the module for a fresh
    // repository.
    return provideRepository(module, controllerProvider.get(), filterProvider.get());
  }

  public static NewsFilterModule_ProvideRepositoryFactory create(NewsFilterModule module, Provider<DependencyProvider<FeedFilterController>> controllerProvider, Provider<ChannelListUIFilter> filterProvider) {
    return new NewsFilterModule_ProvideRepositoryFactory(module, controllerProvider, filterProvider);
  }

  public static FeedFilterChannelRepository provideRepository(NewsFilterModule instance, DependencyProvider<FeedFilterController> controller, ChannelListUIFilter filter) {
    // Throws NullPointerException instead of returning null if the module's provideRepository
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controller, filter));
  }
}
