/*
 * Dagger factory that builds the toolbar content interactor from two dependencies: the article
 * controller and a mapper from ArticleDetailsHead to SingleArticleToolbarVM. Each get resolves
 * both providers, delegates to the module's provideDetailsHeadInteractor and rejects a null
 * result. The static provideDetailsHeadInteractor performs the same construction from values that
 * are already resolved. create is the form the component uses while wiring.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarContentInteractor;
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarVM;
import ru.gardetra.sbis.wiki.generated.ArticleController;
import ru.gardetra.sbis.wiki.generated.ArticleDetailsHead;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.singlearticle.di.SingleArticleHostScope")
@QualifierMetadata
@DaggerGenerated
public final class SingleArticleHostModule_ProvideDetailsHeadInteractorFactory implements Factory<SingleArticleToolbarContentInteractor> {
  private final SingleArticleHostModule module;

  private final Provider<DependencyProvider<ArticleController>> controllerProvider;

  /**
   * The mapper turns the article head into the toolbar view model; in the component it is scoped
   * and built from the themed context.
   */
  private final Provider<Function<ArticleDetailsHead, SingleArticleToolbarVM>> mapperProvider;

  public SingleArticleHostModule_ProvideDetailsHeadInteractorFactory(SingleArticleHostModule module,
      Provider<DependencyProvider<ArticleController>> controllerProvider,
      Provider<Function<ArticleDetailsHead, SingleArticleToolbarVM>> mapperProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SingleArticleToolbarContentInteractor get() {
    // The controller is resolved before the mapper; with the component's scoped providers, both
    // return cached objects after their first resolution.
    return provideDetailsHeadInteractor(module, controllerProvider.get(), mapperProvider.get());
  }

  public static SingleArticleHostModule_ProvideDetailsHeadInteractorFactory create(
      SingleArticleHostModule module,
      Provider<DependencyProvider<ArticleController>> controllerProvider,
      Provider<Function<ArticleDetailsHead, SingleArticleToolbarVM>> mapperProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new SingleArticleHostModule_ProvideDetailsHeadInteractorFactory(module, controllerProvider, mapperProvider);
  }

  public static SingleArticleToolbarContentInteractor provideDetailsHeadInteractor(
      SingleArticleHostModule instance,
      DependencyProvider<ArticleController> controller,
      Function<ArticleDetailsHead, SingleArticleToolbarVM> mapper) {
    // Null from the module becomes a NullPointerException carrying Dagger's provides-method
    // message.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailsHeadInteractor(controller, mapper));
  }
}
