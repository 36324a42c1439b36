/*
 * Supplies the article list presenter by collecting eleven dependencies, from the knowledge base
 * UUID and list interactor to the router, and passing them to the module's providePresenter. The
 * constructor and create() only store providers. get() resolves all of them in one fixed order and
 * forwards them, with the module, to the static providePresenter, which delegates and rejects a
 * null presenter. The same parameter order runs through the fields, the constructor, create(),
 * get() and both providePresenter signatures, and each position must line up with the module
 * method's parameters.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleItemRatingInteractor;
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListInteractor;
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleListContract;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleListUiFilter;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.router.ArticleListRouter;
import ru.gardetra.sbis.knowledge.util.pagination.PaginationStubContentProvider;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArticleListModule_ProvidePresenterFactory implements Factory<ArticleListContract.Presenter> {
  private final ArticleListModule module;

  /**
   * Supplies a bare UUID, a type that says nothing of its meaning. The provider passed in this
   * position must therefore be the one for the knowledge base identifier, since nothing in the
   * type checks it.
   */
  private final Provider<UUID> knowledgeBaseUuidProvider;

  private final Provider<ArticleListInteractor> interactorProvider;

  private final Provider<ArticleListUiFilter> filterProvider;

  private final Provider<ArticleItemRatingInteractor> ratingInteractorProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<ArticleListSearchQuery> searchQueryProvider;

  /**
   * Named for what it holds, a PaginationStubContentProvider, but the field itself is a
   * javax.inject.Provider wrapping it and is resolved with get() like the rest.
   */
  private final Provider<PaginationStubContentProvider> stubContentProvider;

  /**
   * Holds a provider of ActionBlockSettings.Factory, so get() passes the presenter a factory
   * object rather than finished settings.
   */
  private final Provider<ActionBlockSettings.Factory> actionBlockSettingsFactoryProvider;

  private final Provider<ArticleListRouter> routerProvider;

  public ArticleListModule_ProvidePresenterFactory(
      ArticleListModule module,
      Provider<UUID> knowledgeBaseUuidProvider,
      Provider<ArticleListInteractor> interactorProvider,
      Provider<ArticleListUiFilter> filterProvider,
      Provider<ArticleItemRatingInteractor> ratingInteractorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<ArticleListSearchQuery> searchQueryProvider,
      Provider<PaginationStubContentProvider> stubContentProvider,
      Provider<ActionBlockSettings.Factory> actionBlockSettingsFactoryProvider,
      Provider<ArticleListRouter> routerProvider) {
    this.module = module;
    this.knowledgeBaseUuidProvider = knowledgeBaseUuidProvider;
    this.interactorProvider = interactorProvider;
    this.filterProvider = filterProvider;
    this.ratingInteractorProvider = ratingInteractorProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.searchQueryProvider = searchQueryProvider;
    this.stubContentProvider = stubContentProvider;
    this.actionBlockSettingsFactoryProvider = actionBlockSettingsFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ArticleListContract.Presenter get() {
    // All eleven providers are resolved before the module is called, so a provider that throws
    // stops the presenter from being built. Each get() makes a fresh call to the module, and no
    // instance is kept here.
    return providePresenter(
        module,
        knowledgeBaseUuidProvider.get(),
        interactorProvider.get(),
        filterProvider.get(),
        ratingInteractorProvider.get(),
        subscriptionManagerProvider.get(),
        networkUtilsProvider.get(),
        scrollHelperProvider.get(),
        searchQueryProvider.get(),
        stubContentProvider.get(),
        actionBlockSettingsFactoryProvider.get(),
        routerProvider.get());
  }

  /**
   * Same effect as the constructor; it only stores references and resolves nothing.
   */
  public static ArticleListModule_ProvidePresenterFactory create(
      ArticleListModule module,
      Provider<UUID> knowledgeBaseUuidProvider,
      Provider<ArticleListInteractor> interactorProvider,
      Provider<ArticleListUiFilter> filterProvider,
      Provider<ArticleItemRatingInteractor> ratingInteractorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<ArticleListSearchQuery> searchQueryProvider,
      Provider<PaginationStubContentProvider> stubContentProvider,
      Provider<ActionBlockSettings.Factory> actionBlockSettingsFactoryProvider,
      Provider<ArticleListRouter> routerProvider) {
    return new ArticleListModule_ProvidePresenterFactory(
        module,
        knowledgeBaseUuidProvider,
        interactorProvider,
        filterProvider,
        ratingInteractorProvider,
        subscriptionManagerProvider,
        networkUtilsProvider,
        scrollHelperProvider,
        searchQueryProvider,
        stubContentProvider,
        actionBlockSettingsFactoryProvider,
        routerProvider);
  }

  /**
   * Static entry for callers that already hold resolved dependencies. checkNotNullFromProvides
   * throws NullPointerException when the module returns null, so a broken providePresenter shows
   * up at injection time instead of on first use of the presenter.
   */
  public static ArticleListContract.Presenter providePresenter(
      ArticleListModule instance,
      UUID knowledgeBaseUuid,
      ArticleListInteractor interactor,
      ArticleListUiFilter filter,
      ArticleItemRatingInteractor ratingInteractor,
      SubscriptionManager subscriptionManager,
      NetworkUtils networkUtils,
      ScrollHelper scrollHelper,
      ArticleListSearchQuery searchQuery,
      PaginationStubContentProvider stubContentProvider,
      ActionBlockSettings.Factory actionBlockSettingsFactory,
      ArticleListRouter router) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(
            knowledgeBaseUuid,
            interactor,
            filter,
            ratingInteractor,
            subscriptionManager,
            networkUtils,
            scrollHelper,
            searchQuery,
            stubContentProvider,
            actionBlockSettingsFactory,
            router));
  }
}
