/*
 * Supplies the ArticleListRepository by giving the module a DependencyProvider of
 * ArticleController, taken from its one provider each time get() runs.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListRepository;
import ru.gardetra.sbis.wiki.generated.ArticleController;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleListModule_ProvideRepositoryFactory implements Factory<ArticleListRepository> {
  private final ArticleListModule module;

  /**
   * Two layers of providers: get() here yields the DependencyProvider itself, and the module
   * receives that, not an ArticleController.
   */
  private final Provider<DependencyProvider<ArticleController>> controllerProvider;

  public ArticleListModule_ProvideRepositoryFactory(ArticleListModule module,
      Provider<DependencyProvider<ArticleController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ArticleListRepository get() {
    // No repository is stored; every call reaches the module with a freshly resolved controller
    // provider.
    return provideRepository(module, controllerProvider.get());
  }

  public static ArticleListModule_ProvideRepositoryFactory create(
      ArticleListModule module,
      Provider<DependencyProvider<ArticleController>> controllerProvider) {
    return new ArticleListModule_ProvideRepositoryFactory(module, controllerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null repository from the module into a NullPointerException
   * at injection time.
   */
  public static ArticleListRepository provideRepository(
      ArticleListModule instance, DependencyProvider<ArticleController> controller) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRepository(controller));
  }
}
