/*
 * Supplies a PersonCollageLineViewPool built by NewsCardModule from an SbisThemedContext; the pool
 * type is an input of the motivation recipient mapper factory in this package. get() resolves the
 * context from its Provider and calls the static helper, which asks the module and rejects a null
 * pool.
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
public final class NewsCardModule_ProvidePersonCollageLineViewPoolFactory implements Factory<ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool> {
  private final NewsCardModule module;

  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  public NewsCardModule_ProvidePersonCollageLineViewPoolFactory(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool get() {
    // Each call resolves the context and asks the module again; this factory holds no pool between
    // calls.
    return providePersonCollageLineViewPool(module, contextProvider.get());
  }

  public static NewsCardModule_ProvidePersonCollageLineViewPoolFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    return new NewsCardModule_ProvidePersonCollageLineViewPoolFactory(module, contextProvider);
  }

  public static ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool providePersonCollageLineViewPool(NewsCardModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCollageLineViewPool(context));
  }
}
