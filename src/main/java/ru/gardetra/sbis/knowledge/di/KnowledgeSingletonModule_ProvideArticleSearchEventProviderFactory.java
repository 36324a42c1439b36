/*
 * Creates ArticleSearchEventProvider objects by calling the module's
 * provideArticleSearchEventProvider with a manager from the injected provider. When the dispatcher
 * factory receives that same memoized manager provider, both objects see one manager instance.
 * Each get call fetches the manager and calls the module again unless the caller caches the
 * result. A null result is rejected.
 */
package ru.gardetra.sbis.knowledge.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventManager;
import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeSingletonModule_ProvideArticleSearchEventProviderFactory implements Factory<ArticleSearchEventProvider> {
  private final KnowledgeSingletonModule module;

  // Must be the same memoized provider the dispatcher factory gets if the two are to share a
  // manager.
  private final Provider<ArticleSearchEventManager> managerProvider;

  public KnowledgeSingletonModule_ProvideArticleSearchEventProviderFactory(
      KnowledgeSingletonModule module, Provider<ArticleSearchEventManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ArticleSearchEventProvider get() {
    // Resolving the manager happens before the module method, so the manager exists before the
    // event provider is built.
    return provideArticleSearchEventProvider(module, managerProvider.get());
  }

  public static KnowledgeSingletonModule_ProvideArticleSearchEventProviderFactory create(
      KnowledgeSingletonModule module, Provider<ArticleSearchEventManager> managerProvider) {
    return new KnowledgeSingletonModule_ProvideArticleSearchEventProviderFactory(module, managerProvider);
  }

  public static ArticleSearchEventProvider provideArticleSearchEventProvider(
      KnowledgeSingletonModule instance, ArticleSearchEventManager manager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleSearchEventProvider(manager));
  }
}
