/*
 * Supplies the article-filter controller dependency. get() pulls the wiki service from its
 * injected provider and passes it, with the held module, to the static provideController, which
 * calls the module and rejects a null result. Because get() routes through the static helper, it
 * and any direct caller follow the same path. Each get() asks the service provider and the module
 * again, and any caching is left to whatever wraps this factory.
 */
package ru.gardetra.sbis.knowledge.articlefilter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wiki.generated.ArticleController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlefilter.di.ArticleFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleFilterModule_ProvideControllerFactory implements Factory<DependencyProvider<ArticleController>> {
  private final ArticleFilterModule module;

  private final Provider<DependencyProvider<WikiService>> serviceProvider;

  public ArticleFilterModule_ProvideControllerFactory(ArticleFilterModule module,
      Provider<DependencyProvider<WikiService>> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DependencyProvider<ArticleController> get() {
    return provideController(module, serviceProvider.get());
  }

  public static ArticleFilterModule_ProvideControllerFactory create(ArticleFilterModule module,
      Provider<DependencyProvider<WikiService>> serviceProvider) {
    return new ArticleFilterModule_ProvideControllerFactory(module, serviceProvider);
  }

  public static DependencyProvider<ArticleController> provideController(ArticleFilterModule instance,
      DependencyProvider<WikiService> service) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // controller provider never reaches the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideController(service));
  }
}
