/*
 * Supplies a DependencyProvider of KnowledgeBaseController by handing the WikiService dependency
 * provider to ArticleHostModule.provideController. get() asks the upstream provider and the module
 * on every call and stores no result. The static method performs the same call with values the
 * caller already holds.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.host.di.ArticleHostScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleHostModule_ProvideControllerFactory implements Factory<DependencyProvider<KnowledgeBaseController>> {
  private final ArticleHostModule module;

  private final Provider<DependencyProvider<WikiService>> wikiServiceProvider;

  public ArticleHostModule_ProvideControllerFactory(ArticleHostModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    this.module = module;
    this.wikiServiceProvider = wikiServiceProvider;
  }

  @Override
  public DependencyProvider<KnowledgeBaseController> get() {
    // Nothing is cached here; two get() calls produce two module calls.
    return provideController(module, wikiServiceProvider.get());
  }

  public static ArticleHostModule_ProvideControllerFactory create(ArticleHostModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    return new ArticleHostModule_ProvideControllerFactory(module, wikiServiceProvider);
  }

  public static DependencyProvider<KnowledgeBaseController> provideController(ArticleHostModule instance,
      DependencyProvider<WikiService> wikiServiceProvider) {
    // A null from the module method becomes an immediate NullPointerException instead of
    // propagating to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideController(wikiServiceProvider));
  }
}
