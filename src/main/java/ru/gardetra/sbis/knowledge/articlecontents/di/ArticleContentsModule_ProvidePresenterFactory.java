/*
 * Assembles the ArticleContentsContract.Presenter, the end of the dependency chain in this
 * package, from seven inputs: the entity, the list interactor, a scroll helper, the
 * pending-visible controller, the pagination stub content provider, network utilities and a
 * subscription manager. get() resolves every provider in declaration order, and the static helper
 * hands the values to ArticleContentsModule.providePresenter and rejects null. The action handler
 * factory receives this factory's output only through a Provider. That is what lets the presenter
 * depend on the entity while the entity, through the mapper and the handler, refers back to the
 * presenter.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsEntity;
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsListInteractor;
import ru.gardetra.sbis.knowledge.articlecontents.ui.ArticleContentsContract;
import ru.gardetra.sbis.knowledge.util.pagination.PaginationStubContentProvider;
import ru.gardetra.sbis.knowledge.util.pagination.pendingvisible.PendingVisibleController;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvidePresenterFactory implements Factory<ArticleContentsContract.Presenter> {
  private final ArticleContentsModule module;

  // entityProvider and interactorProvider both lead to an ArticleContentsEntity, since the
  // interactor's repository is built from one too. Whether these are the same instance is decided
  // by the binding's scoping, not here.
  private final Provider<ArticleContentsEntity> entityProvider;

  private final Provider<ArticleContentsListInteractor> interactorProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<PendingVisibleController> pendingVisibleControllerProvider;

  // The stub content provider type is also an input of the entity factory.
  private final Provider<PaginationStubContentProvider> stubContentProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ArticleContentsModule_ProvidePresenterFactory(ArticleContentsModule module,
      Provider<ArticleContentsEntity> entityProvider,
      Provider<ArticleContentsListInteractor> interactorProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<PendingVisibleController> pendingVisibleControllerProvider,
      Provider<PaginationStubContentProvider> stubContentProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.entityProvider = entityProvider;
    this.interactorProvider = interactorProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.pendingVisibleControllerProvider = pendingVisibleControllerProvider;
    this.stubContentProvider = stubContentProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public ArticleContentsContract.Presenter get() {
    // Resolving entityProvider first builds the mapper and the action handler. The handler factory
    // passes the presenter Provider to the module without calling it, so this get() is not
    // re-entered by that step.
    return providePresenter(module, entityProvider.get(), interactorProvider.get(), scrollHelperProvider.get(), pendingVisibleControllerProvider.get(), stubContentProvider.get(), networkUtilsProvider.get(), subscriptionManagerProvider.get());
  }

  public static ArticleContentsModule_ProvidePresenterFactory create(ArticleContentsModule module,
      Provider<ArticleContentsEntity> entityProvider,
      Provider<ArticleContentsListInteractor> interactorProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<PendingVisibleController> pendingVisibleControllerProvider,
      Provider<PaginationStubContentProvider> stubContentProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // create is equivalent to the constructor. Both only store the providers, and nothing is
    // resolved until get() is called.
    return new ArticleContentsModule_ProvidePresenterFactory(module, entityProvider, interactorProvider, scrollHelperProvider, pendingVisibleControllerProvider, stubContentProvider, networkUtilsProvider, subscriptionManagerProvider);
  }

  public static ArticleContentsContract.Presenter providePresenter(ArticleContentsModule instance,
      ArticleContentsEntity entity, ArticleContentsListInteractor interactor,
      ScrollHelper scrollHelper, PendingVisibleController pendingVisibleController,
      PaginationStubContentProvider stubContentProvider, NetworkUtils networkUtils,
      SubscriptionManager subscriptionManager) {
    // A null presenter from the module throws NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(entity, interactor, scrollHelper, pendingVisibleController, stubContentProvider, networkUtils, subscriptionManager));
  }
}
