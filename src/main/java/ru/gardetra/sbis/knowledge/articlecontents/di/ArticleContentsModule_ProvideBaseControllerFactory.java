/*
 * Builds the DependencyProvider of KnowledgeBaseController for the article-contents scope from a
 * DependencyProvider of WikiService, through ArticleContentsModule.provideBaseController. get()
 * resolves the wiki service provider and hands it to the static helper, which calls the module and
 * rejects null.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvideBaseControllerFactory implements Factory<DependencyProvider<KnowledgeBaseController>> {
  private final ArticleContentsModule module;

  private final Provider<DependencyProvider<WikiService>> wikiServiceProvider;

  public ArticleContentsModule_ProvideBaseControllerFactory(ArticleContentsModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    this.module = module;
    this.wikiServiceProvider = wikiServiceProvider;
  }

  @Override
  public DependencyProvider<KnowledgeBaseController> get() {
    // Each call resolves wikiServiceProvider again and asks the module for a new result. This
    // class caches nothing, so any single instance for the scope recorded above must come from
    // whatever wraps this factory.
    return provideBaseController(module, wikiServiceProvider.get());
  }

  public static ArticleContentsModule_ProvideBaseControllerFactory create(
      ArticleContentsModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    return new ArticleContentsModule_ProvideBaseControllerFactory(module, wikiServiceProvider);
  }

  public static DependencyProvider<KnowledgeBaseController> provideBaseController(
      ArticleContentsModule instance, DependencyProvider<WikiService> wikiService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseController(wikiService));
  }
}
