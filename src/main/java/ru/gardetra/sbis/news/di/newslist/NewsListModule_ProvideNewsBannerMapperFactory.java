/*
 * Supplies a BannerMapper to Dagger by calling NewsListModule.provideNewsBannerMapper with an
 * SbisThemedContext. The context is held as a Provider and resolved only when get() runs. It is
 * then passed through the static provideNewsBannerMapper, which also serves callers that already
 * have a context.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsListModule_ProvideNewsBannerMapperFactory implements Factory<BannerMapper> {
  private final NewsListModule module;

  // Resolved anew on each get(), so the mapper receives whatever context the Provider returns at
  // that moment.
  private final Provider<SbisThemedContext> contextProvider;

  public NewsListModule_ProvideNewsBannerMapperFactory(NewsListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerMapper get() {
    return provideNewsBannerMapper(module, contextProvider.get());
  }

  public static NewsListModule_ProvideNewsBannerMapperFactory create(NewsListModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new NewsListModule_ProvideNewsBannerMapperFactory(module, contextProvider);
  }

  public static BannerMapper provideNewsBannerMapper(NewsListModule instance,
      SbisThemedContext context) {
    // Turns a null result from the module into a NullPointerException. No instance is kept between
    // calls.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsBannerMapper(context));
  }
}
