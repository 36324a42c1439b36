/*
 * Builds the content controller dependency by letting ArticleContentsModule derive it from the
 * wiki service dependency. The wiki service comes from the knowledge singleton component through
 * GetWikiServiceProvider, so this factory is where that parent service enters the article contents
 * graph. Its result feeds the service wrapper.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wiki.generated.ContentController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvideWikiContentControllerFactory implements Factory<DependencyProvider<ContentController>> {
  private final ArticleContentsModule module;

  // Resolved on every call to get; the parent component's getter behind it must not return null,
  // or GetWikiServiceProvider throws.
  private final Provider<DependencyProvider<WikiService>> wikiServiceProvider;

  public ArticleContentsModule_ProvideWikiContentControllerFactory(ArticleContentsModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    this.module = module;
    this.wikiServiceProvider = wikiServiceProvider;
  }

  @Override
  public DependencyProvider<ContentController> get() {
    return provideWikiContentController(module, wikiServiceProvider.get());
  }

  public static ArticleContentsModule_ProvideWikiContentControllerFactory create(
      ArticleContentsModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    return new ArticleContentsModule_ProvideWikiContentControllerFactory(module, wikiServiceProvider);
  }

  public static DependencyProvider<ContentController> provideWikiContentController(
      ArticleContentsModule instance, DependencyProvider<WikiService> wikiService) {
    // Throws NullPointerException if the module returns null for the controller.
    return Preconditions.checkNotNullFromProvides(instance.provideWikiContentController(wikiService));
  }
}
