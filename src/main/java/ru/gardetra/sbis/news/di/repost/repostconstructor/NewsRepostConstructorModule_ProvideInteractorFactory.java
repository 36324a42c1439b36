/*
 * Builds the repost-constructor interactor on demand. Each get pulls a feed-controller
 * DependencyProvider and a publication-channel mapper from their providers, hands both to
 * NewsRepostConstructorModule.provideInteractor and rejects a null result. The mapper input has
 * the same type that NewsRepostConstructorModule_ProvideRepostPublicationChannelMapperFactory
 * returns. The result has the type that NewsRepostConstructorModule_ProvideRepostPresenterFactory
 * takes as its interactor.
 */
package ru.gardetra.sbis.news.di.repost.repostconstructor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsRepostConstructorModule_ProvideInteractorFactory implements Factory<ru.gardetra.sbis.news.data.interactor.repost.NewsRepostConstructorInteractor> {
  /**
   * The module instance whose provideInteractor does the actual construction; the factory only
   * gathers its arguments.
   */
  private final NewsRepostConstructorModule module;

  /**
   * Yields the DependencyProvider wrapper for FeedController, and that wrapper, not a
   * FeedController, is what the module method receives.
   */
  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> providerProvider;

  private final Provider<ru.gardetra.sbis.news.data.interactor.repost.NewsRepostPublicationChannelMapper> mapperProvider;

  public NewsRepostConstructorModule_ProvideInteractorFactory(NewsRepostConstructorModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> providerProvider, Provider<ru.gardetra.sbis.news.data.interactor.repost.NewsRepostPublicationChannelMapper> mapperProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ru.gardetra.sbis.news.data.interactor.repost.NewsRepostConstructorInteractor get() {
    // Both inputs are fetched again on every call, the controller wrapper first and the mapper
    // second, and nothing is kept here, so three get calls mean three module calls.
    return provideInteractor(module, providerProvider.get(), mapperProvider.get());
  }

  public static NewsRepostConstructorModule_ProvideInteractorFactory create(NewsRepostConstructorModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> providerProvider, Provider<ru.gardetra.sbis.news.data.interactor.repost.NewsRepostPublicationChannelMapper> mapperProvider) {
    return new NewsRepostConstructorModule_ProvideInteractorFactory(module, providerProvider, mapperProvider);
  }

  /**
   * Static, so the same construction can run with ready arguments and skip the providers entirely.
   */
  public static ru.gardetra.sbis.news.data.interactor.repost.NewsRepostConstructorInteractor provideInteractor(NewsRepostConstructorModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController> provider, ru.gardetra.sbis.news.data.interactor.repost.NewsRepostPublicationChannelMapper mapper) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // interactor being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(provider, mapper));
  }
}
