/*
 * Supplies a MotivationRecipientMapper built by NewsCardModule from an SbisThemedContext and a
 * PersonCollageLineViewPool. The pool is the type produced by the person collage view pool factory
 * in this package, which itself needs the same themed context type. get() resolves the context,
 * then the pool, and passes both to the static helper, which calls the module and refuses null.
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
public final class NewsCardModule_ProvideMotivationRecipientMapperFactory implements Factory<ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper> {
  private final NewsCardModule module;

  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  /**
   * Provider of the view pool; like the context, it is resolved only inside get().
   */
  private final Provider<ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool> personViewPoolProvider;

  public NewsCardModule_ProvideMotivationRecipientMapperFactory(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, Provider<ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool> personViewPoolProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.personViewPoolProvider = personViewPoolProvider;
  }

  @Override
  public ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper get() {
    // Left-to-right evaluation resolves the context before the pool; if resolving the context
    // throws, the pool is never asked for.
    return provideMotivationRecipientMapper(module, contextProvider.get(), personViewPoolProvider.get());
  }

  public static NewsCardModule_ProvideMotivationRecipientMapperFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, Provider<ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool> personViewPoolProvider) {
    return new NewsCardModule_ProvideMotivationRecipientMapperFactory(module, contextProvider, personViewPoolProvider);
  }

  public static ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper provideMotivationRecipientMapper(NewsCardModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context, ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool personViewPool) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationRecipientMapper(context, personViewPool));
  }
}
