/*
 * Produces the article menu presenter from four inputs: the transfer model, the interactor, the
 * share link router and the knowledge dependency. get reads each input from its provider, in
 * argument order, on every call. It passes them with the module to the static providePresenter,
 * which forwards to ArticleOptionsModule.providePresenter and rejects a null result. Each call
 * yields a new presenter unless a caching provider wraps this factory.
 */
package ru.gardetra.sbis.knowledge.articleoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsInteractor;
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsTransferModel;
import ru.gardetra.sbis.knowledge.articleoptions.ui.ArticleMenuContract;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.util.menu.ShareLinkRouter;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articleoptions.di.ArticleOptionsScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleOptionsModule_ProvidePresenterFactory implements Factory<ArticleMenuContract.Presenter> {
  private final ArticleOptionsModule module;

  private final Provider<ArticleOptionsTransferModel> modelProvider;

  private final Provider<ArticleOptionsInteractor> interactorProvider;

  private final Provider<ShareLinkRouter> shareLinkRouterProvider;

  /**
   * Despite its name, this field supplies a KnowledgeDependency itself, not a DependencyProvider
   * wrapper like the controller and wiki service bindings use.
   */
  private final Provider<KnowledgeDependency> dependencyProvider;

  public ArticleOptionsModule_ProvidePresenterFactory(ArticleOptionsModule module,
      Provider<ArticleOptionsTransferModel> modelProvider,
      Provider<ArticleOptionsInteractor> interactorProvider,
      Provider<ShareLinkRouter> shareLinkRouterProvider,
      Provider<KnowledgeDependency> dependencyProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.interactorProvider = interactorProvider;
    this.shareLinkRouterProvider = shareLinkRouterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ArticleMenuContract.Presenter get() {
    // Calling get here triggers get on all four providers, so any cost or failure in building the
    // interactor or the router shows up when the presenter is created.
    return providePresenter(module, modelProvider.get(), interactorProvider.get(), shareLinkRouterProvider.get(), dependencyProvider.get());
  }

  public static ArticleOptionsModule_ProvidePresenterFactory create(
      ArticleOptionsModule module, Provider<ArticleOptionsTransferModel> modelProvider,
      Provider<ArticleOptionsInteractor> interactorProvider,
      Provider<ShareLinkRouter> shareLinkRouterProvider,
      Provider<KnowledgeDependency> dependencyProvider) {
    return new ArticleOptionsModule_ProvidePresenterFactory(module, modelProvider, interactorProvider, shareLinkRouterProvider, dependencyProvider);
  }

  public static ArticleMenuContract.Presenter providePresenter(ArticleOptionsModule module,
      ArticleOptionsTransferModel model, ArticleOptionsInteractor interactor,
      ShareLinkRouter shareLinkRouter, KnowledgeDependency dependency) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(model, interactor, shareLinkRouter, dependency));
  }
}
