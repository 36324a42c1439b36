/*
 * Supplies the article list's ArticleController dependency. Each get() takes the WikiService
 * dependency from its provider and passes it to the module's provideController, rejecting a null
 * result. No caching happens here; the ArticleListScope in the metadata is only recorded for the
 * component that wraps this factory.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wiki.generated.ArticleController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
public final class ArticleListModule_ProvideControllerFactory implements Factory<DependencyProvider<ArticleController>> {
  private final ArticleListModule module;

  private final Provider<DependencyProvider<WikiService>> wikiServiceProvider;

  public ArticleListModule_ProvideControllerFactory(ArticleListModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    this.module = module;
    this.wikiServiceProvider = wikiServiceProvider;
  }

  @Override
  public DependencyProvider<ArticleController> get() {
    // The WikiService provider is read on every call, so the module receives whatever that
    // provider returns at that moment.
    return provideController(module, wikiServiceProvider.get());
  }

  public static ArticleListModule_ProvideControllerFactory create(ArticleListModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    return new ArticleListModule_ProvideControllerFactory(module, wikiServiceProvider);
  }

  public static DependencyProvider<ArticleController> provideController(ArticleListModule instance,
      DependencyProvider<WikiService> wikiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers can rely on a non-null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideController(wikiService));
  }
}
