/*
 * Supplies the repost publication-channel mapper by calling
 * NewsRepostConstructorModule.provideRepostPublicationChannelMapper, which needs nothing but the
 * module itself. Its result type is the mapper input of
 * NewsRepostConstructorModule_ProvideInteractorFactory.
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
public final class NewsRepostConstructorModule_ProvideRepostPublicationChannelMapperFactory implements Factory<ru.gardetra.sbis.news.data.interactor.repost.NewsRepostPublicationChannelMapper> {
  private final NewsRepostConstructorModule module;

  public NewsRepostConstructorModule_ProvideRepostPublicationChannelMapperFactory(NewsRepostConstructorModule module) {
    this.module = module;
  }

  @Override
  public ru.gardetra.sbis.news.data.interactor.repost.NewsRepostPublicationChannelMapper get() {
    // No inputs and no caching: each call asks the module for a mapper again.
    return provideRepostPublicationChannelMapper(module);
  }

  public static NewsRepostConstructorModule_ProvideRepostPublicationChannelMapperFactory create(NewsRepostConstructorModule module) {
    return new NewsRepostConstructorModule_ProvideRepostPublicationChannelMapperFactory(module);
  }

  public static ru.gardetra.sbis.news.data.interactor.repost.NewsRepostPublicationChannelMapper provideRepostPublicationChannelMapper(NewsRepostConstructorModule instance) {
    // Rejects a null mapper with NullPointerException, so the interactor is never handed one.
    return Preconditions.checkNotNullFromProvides(instance.provideRepostPublicationChannelMapper());
  }
}
