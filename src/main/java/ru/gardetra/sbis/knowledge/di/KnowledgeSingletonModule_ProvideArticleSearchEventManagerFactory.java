/*
 * Creates ArticleSearchEventManager objects by calling the module's
 * provideArticleSearchEventManager. The method takes no inputs and rejects a null result. Each get
 * call runs the module method again, so sharing one manager relies on the caller's memoizing
 * wrapper.
 */
package ru.gardetra.sbis.knowledge.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventManager;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeSingletonModule_ProvideArticleSearchEventManagerFactory implements Factory<ArticleSearchEventManager> {
  private final KnowledgeSingletonModule module;

  public KnowledgeSingletonModule_ProvideArticleSearchEventManagerFactory(
      KnowledgeSingletonModule module) {
    this.module = module;
  }

  @Override
  public ArticleSearchEventManager get() {
    // Without a wrapper, two get calls would yield whatever two separate module calls return.
    return provideArticleSearchEventManager(module);
  }

  public static KnowledgeSingletonModule_ProvideArticleSearchEventManagerFactory create(
      KnowledgeSingletonModule module) {
    return new KnowledgeSingletonModule_ProvideArticleSearchEventManagerFactory(module);
  }

  public static ArticleSearchEventManager provideArticleSearchEventManager(
      KnowledgeSingletonModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleSearchEventManager());
  }
}
