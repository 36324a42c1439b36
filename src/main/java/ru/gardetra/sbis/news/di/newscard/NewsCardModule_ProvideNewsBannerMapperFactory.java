/*
 * Supplies the BannerMapper binding for NewsCardScope, built by
 * NewsCardModule.provideNewsBannerMapper from a SbisThemedContext. The context's Provider is held
 * until get, which reads it and passes the value through the static helper. That helper also
 * serves callers that already hold a context.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideNewsBannerMapperFactory implements Factory<BannerMapper> {
  private final NewsCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NewsCardModule_ProvideNewsBannerMapperFactory(NewsCardModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerMapper get() {
    // The context is fetched afresh on each get, so the mapper is built from whatever context the
    // Provider returns at that moment.
    return provideNewsBannerMapper(module, contextProvider.get());
  }

  public static NewsCardModule_ProvideNewsBannerMapperFactory create(NewsCardModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new NewsCardModule_ProvideNewsBannerMapperFactory(module, contextProvider);
  }

  public static BannerMapper provideNewsBannerMapper(NewsCardModule instance,
      SbisThemedContext context) {
    // Turns a null BannerMapper from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsBannerMapper(context));
  }
}
