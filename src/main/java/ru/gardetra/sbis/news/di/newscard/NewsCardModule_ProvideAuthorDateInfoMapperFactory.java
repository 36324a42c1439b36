/*
 * Supplies an AuthorDateInfoMapper for the news card graph from a themed context via
 * NewsCardModule.provideAuthorDateInfoMapper. It shares its context input and
 * dagger.internal.Provider type with the attachment mapper factory. Like that factory, it resolves
 * the context only when get() runs.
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
public final class NewsCardModule_ProvideAuthorDateInfoMapperFactory implements Factory<ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper> {
  private final NewsCardModule module;

  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  public NewsCardModule_ProvideAuthorDateInfoMapperFactory(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call fetches the context and asks the module anew; nothing is stored between calls.
   */
  @Override
  public ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper get() {
    return provideAuthorDateInfoMapper(module, contextProvider.get());
  }

  public static NewsCardModule_ProvideAuthorDateInfoMapperFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    return new NewsCardModule_ProvideAuthorDateInfoMapperFactory(module, contextProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper provideAuthorDateInfoMapper(NewsCardModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorDateInfoMapper(context));
  }
}
