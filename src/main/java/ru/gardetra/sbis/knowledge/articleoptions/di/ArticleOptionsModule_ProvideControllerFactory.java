/*
 * Supplies the article options graph with a DependencyProvider of ArticleController, built by
 * ArticleOptionsModule.provideController from the WikiService provider given to this factory. get
 * reads the wiki service from its provider on every call and passes it, with the module, to the
 * static provideController, which rejects a null result. Any caching comes from whatever wraps
 * this factory, not from the factory itself.
 */
package ru.gardetra.sbis.knowledge.articleoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wiki.generated.ArticleController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articleoptions.di.ArticleOptionsScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleOptionsModule_ProvideControllerFactory implements Factory<DependencyProvider<ArticleController>> {
  private final ArticleOptionsModule module;

  private final Provider<DependencyProvider<WikiService>> wikiServiceProvider;

  public ArticleOptionsModule_ProvideControllerFactory(ArticleOptionsModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    this.module = module;
    this.wikiServiceProvider = wikiServiceProvider;
  }

  @Override
  public DependencyProvider<ArticleController> get() {
    return provideController(module, wikiServiceProvider.get());
  }

  public static ArticleOptionsModule_ProvideControllerFactory create(ArticleOptionsModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    return new ArticleOptionsModule_ProvideControllerFactory(module, wikiServiceProvider);
  }

  public static DependencyProvider<ArticleController> provideController(ArticleOptionsModule module,
      DependencyProvider<WikiService> wikiService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null controller fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideController(wikiService));
  }
}
