/*
 * Dagger factory for the article controller binding; it holds the module and a provider of the
 * wiki service. On each get it resolves the wiki service and passes it to the module's
 * provideArticleController. It does no caching itself: the component wraps it in DoubleCheck,
 * matching the SingleArticleHostScope recorded in the metadata.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wiki.generated.ArticleController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.singlearticle.di.SingleArticleHostScope")
@QualifierMetadata
@DaggerGenerated
public final class SingleArticleHostModule_ProvideArticleControllerFactory implements Factory<DependencyProvider<ArticleController>> {
  private final SingleArticleHostModule module;

  private final Provider<DependencyProvider<WikiService>> wikiServiceProvider;

  public SingleArticleHostModule_ProvideArticleControllerFactory(SingleArticleHostModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    this.module = module;
    this.wikiServiceProvider = wikiServiceProvider;
  }

  @Override
  public DependencyProvider<ArticleController> get() {
    // The wiki service provider is resolved on every call, so each get produces a new module
    // result unless the caller caches it.
    return provideArticleController(module, wikiServiceProvider.get());
  }

  public static SingleArticleHostModule_ProvideArticleControllerFactory create(
      SingleArticleHostModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    return new SingleArticleHostModule_ProvideArticleControllerFactory(module, wikiServiceProvider);
  }

  public static DependencyProvider<ArticleController> provideArticleController(
      SingleArticleHostModule instance, DependencyProvider<WikiService> wikiServiceProvider) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleController(wikiServiceProvider));
  }
}
