/*
 * Creates ArticleSearchEventDispatcher objects by calling the module's
 * provideArticleSearchEventDispatcher with a manager taken from the injected manager provider. The
 * manager is fetched on every get call. Any reuse comes from the wrapper the caller puts around
 * this factory, as the component does with DoubleCheck. A null result from the module method is
 * rejected.
 */
package ru.gardetra.sbis.knowledge.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventDispatcher;
import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventManager;

/**
 * The scope annotation only records PerApp; the caching itself comes from the caller's wrapper.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeSingletonModule_ProvideArticleSearchEventDispatcherFactory implements Factory<ArticleSearchEventDispatcher> {
  private final KnowledgeSingletonModule module;

  private final Provider<ArticleSearchEventManager> managerProvider;

  public KnowledgeSingletonModule_ProvideArticleSearchEventDispatcherFactory(
      KnowledgeSingletonModule module, Provider<ArticleSearchEventManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ArticleSearchEventDispatcher get() {
    // The manager is resolved first, so it is built at this point if it has not been built yet.
    return provideArticleSearchEventDispatcher(module, managerProvider.get());
  }

  public static KnowledgeSingletonModule_ProvideArticleSearchEventDispatcherFactory create(
      KnowledgeSingletonModule module, Provider<ArticleSearchEventManager> managerProvider) {
    return new KnowledgeSingletonModule_ProvideArticleSearchEventDispatcherFactory(module, managerProvider);
  }

  // Static, so code that already holds a manager can call it without a factory instance.
  // checkNotNullFromProvides throws NullPointerException when the module returns null.
  public static ArticleSearchEventDispatcher provideArticleSearchEventDispatcher(
      KnowledgeSingletonModule instance, ArticleSearchEventManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleSearchEventDispatcher(manager));
  }
}
