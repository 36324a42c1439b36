/*
 * Supplies a DependencyProvider of ArticleController by passing the WikiService dependency
 * provider to ArticleHostModule.provideArticleController. get() reads the upstream provider afresh
 * and calls the module each time, so any reuse depends on whoever wraps this factory. The static
 * method lets a caller that already holds the values skip the factory object.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wiki.generated.ArticleController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.host.di.ArticleHostScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleHostModule_ProvideArticleControllerFactory implements Factory<DependencyProvider<ArticleController>> {
  private final ArticleHostModule module;

  private final Provider<DependencyProvider<WikiService>> wikiServiceProvider;

  public ArticleHostModule_ProvideArticleControllerFactory(ArticleHostModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    this.module = module;
    this.wikiServiceProvider = wikiServiceProvider;
  }

  @Override
  public DependencyProvider<ArticleController> get() {
    // Resolves the WikiService dependency before calling the module, so a failure upstream
    // surfaces here.
    return provideArticleController(module, wikiServiceProvider.get());
  }

  public static ArticleHostModule_ProvideArticleControllerFactory create(
      ArticleHostModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    return new ArticleHostModule_ProvideArticleControllerFactory(module, wikiServiceProvider);
  }

  public static DependencyProvider<ArticleController> provideArticleController(
      ArticleHostModule instance, DependencyProvider<WikiService> wikiServiceProvider) {
    // Throws a NullPointerException if the module method returns null, so consumers never receive
    // a null controller provider.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleController(wikiServiceProvider));
  }
}
