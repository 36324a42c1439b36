/*
 * Produces a WebViewButtonMapper for the news card by handing the themed context to
 * NewsCardModule.provideWebViewButtonMapper. get() resolves the context on each call, and the
 * static helper turns a null result into a NullPointerException.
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
public final class NewsCardModule_ProvideWebViewButtonMapperFactory implements Factory<ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper> {
  private final NewsCardModule module;

  /**
   * Source of the themed context, fetched lazily inside get() rather than when the factory is
   * built.
   */
  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  public NewsCardModule_ProvideWebViewButtonMapperFactory(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper get() {
    // The factory keeps nothing between calls, so each get() returns whatever the module method
    // returns that time.
    return provideWebViewButtonMapper(module, contextProvider.get());
  }

  public static NewsCardModule_ProvideWebViewButtonMapperFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    return new NewsCardModule_ProvideWebViewButtonMapperFactory(module, contextProvider);
  }

  public static ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper provideWebViewButtonMapper(NewsCardModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context) {
    // Direct entry for callers that already hold the context; it skips the providers but keeps the
    // null check.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewButtonMapper(context));
  }
}
