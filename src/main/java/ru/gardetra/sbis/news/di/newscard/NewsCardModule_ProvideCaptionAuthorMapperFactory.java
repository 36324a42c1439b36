/*
 * Supplies a CaptionAuthorInfoMapper for the news card by asking NewsCardModule to build one from
 * an SbisThemedContext. create stores the module and a Provider of the context. get() fetches the
 * context only at that moment and hands both to the static helper, which rejects a null result.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideCaptionAuthorMapperFactory implements Factory<ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper> {
  private final NewsCardModule module;

  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  public NewsCardModule_ProvideCaptionAuthorMapperFactory(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper get() {
    // No mapper is cached in this factory: each call fetches the context again and asks the module
    // for a new result.
    return provideCaptionAuthorMapper(module, contextProvider.get());
  }

  public static NewsCardModule_ProvideCaptionAuthorMapperFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    return new NewsCardModule_ProvideCaptionAuthorMapperFactory(module, contextProvider);
  }

  public static ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper provideCaptionAuthorMapper(NewsCardModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCaptionAuthorMapper(context));
  }
}
