/*
 * Builds the ArticleOptionsInteractor by handing ArticleOptionsModule.provideInteractor a
 * controller DependencyProvider and an ArticleOptionsMapper, each taken from its own provider. get
 * fetches both on every call, controller first and then mapper, and defers to the static
 * provideInteractor, which can also be called directly with values already in hand. The scope
 * metadata names ArticleOptionsScope, but the factory itself keeps nothing between calls.
 */
package ru.gardetra.sbis.knowledge.articleoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsInteractor;
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsMapper;
import ru.gardetra.sbis.wiki.generated.ArticleController;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articleoptions.di.ArticleOptionsScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleOptionsModule_ProvideInteractorFactory implements Factory<ArticleOptionsInteractor> {
  private final ArticleOptionsModule module;

  /**
   * Both inputs stay as providers until get runs, so creating this factory does not yet build the
   * controller or the mapper.
   */
  private final Provider<DependencyProvider<ArticleController>> controllerProvider;

  private final Provider<ArticleOptionsMapper> articleOptionsMapperProvider;

  public ArticleOptionsModule_ProvideInteractorFactory(ArticleOptionsModule module,
      Provider<DependencyProvider<ArticleController>> controllerProvider,
      Provider<ArticleOptionsMapper> articleOptionsMapperProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.articleOptionsMapperProvider = articleOptionsMapperProvider;
  }

  @Override
  public ArticleOptionsInteractor get() {
    return provideInteractor(module, controllerProvider.get(), articleOptionsMapperProvider.get());
  }

  public static ArticleOptionsModule_ProvideInteractorFactory create(ArticleOptionsModule module,
      Provider<DependencyProvider<ArticleController>> controllerProvider,
      Provider<ArticleOptionsMapper> articleOptionsMapperProvider) {
    return new ArticleOptionsModule_ProvideInteractorFactory(module, controllerProvider, articleOptionsMapperProvider);
  }

  public static ArticleOptionsInteractor provideInteractor(ArticleOptionsModule module,
      DependencyProvider<ArticleController> controller, ArticleOptionsMapper articleOptionsMapper) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // interactor reaching the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(controller, articleOptionsMapper));
  }
}
